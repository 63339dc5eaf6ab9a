/*
 * Exposes the AppModule's Context method as a Dagger Factory, pairing the module instance with a
 * provider of CyberPeaceApp. get() requests the application object, passes it to the module
 * through the static proxy and returns the resulting Context.
 */
package cpf.erakshaapp.di.module;

import android.content.Context;

import cpf.erakshaapp.application.CyberPeaceApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<CyberPeaceApp> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<CyberPeaceApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<CyberPeaceApp> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * The module method must not return null: checkNotNull throws NullPointerException carrying the
   * message when it does, so a null Context never reaches a consumer.
   */
  public static Context proxyProvideContext(AppModule instance, CyberPeaceApp application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
