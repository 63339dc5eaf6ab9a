/*
 * Supplies a PreferenceHelper by passing an AppPreferenceHelper from its provider to the module
 * method providePrefHelper$app_release. get() goes through the static proxy, which other code can
 * also call with an instance it already holds.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.preferences.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to AppModule.providePrefHelper, handing out the AppPreferenceHelper as a
 * PreferenceHelper.
 */
public final class AppModule_ProvidePrefHelper$app_releaseFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public AppModule_ProvidePrefHelper$app_releaseFactory(AppModule module,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The helper comes from its provider on each call, not at construction, so building this
    // factory never builds the helper.
    return proxyProvidePrefHelper$app_release(module, appPreferenceHelperProvider.get());
  }

  public static AppModule_ProvidePrefHelper$app_releaseFactory create(AppModule module,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new AppModule_ProvidePrefHelper$app_releaseFactory(module, appPreferenceHelperProvider);
  }

  public static PreferenceHelper proxyProvidePrefHelper$app_release(AppModule instance,
      AppPreferenceHelper appPreferenceHelper) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // null never reaches the caller.
    return Preconditions.checkNotNull(instance.providePrefHelper$app_release(appPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
