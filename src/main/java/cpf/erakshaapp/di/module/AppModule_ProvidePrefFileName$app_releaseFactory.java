/*
 * Wraps the AppModule's preference-file-name method as a Dagger Factory of String. It needs no
 * providers, only the module, which each get() call asks again through the static proxy.
 */
package cpf.erakshaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePrefFileName$app_releaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePrefFileName$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvidePrefFileName$app_release(module);
  }

  public static AppModule_ProvidePrefFileName$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidePrefFileName$app_releaseFactory(module);
  }

  /**
   * A null name from the module causes a NullPointerException with the given message instead of
   * being returned.
   */
  public static String proxyProvidePrefFileName$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePrefFileName$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
