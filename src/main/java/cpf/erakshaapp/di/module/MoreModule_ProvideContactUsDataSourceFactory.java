/*
 * Gives Dagger a ContactUsDataSource from MoreModule.provideContactUsDataSource. get() supplies
 * the method with an APIs and an AppPreferenceHelper drawn from its providers, by way of the
 * static proxy, which throws NullPointerException on a null result. create builds the factory the
 * same way as the constructor.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.contactus.ContactUsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideContactUsDataSourceFactory implements Factory<ContactUsDataSource> {
  private final MoreModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public MoreModule_ProvideContactUsDataSourceFactory(
      MoreModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ContactUsDataSource get() {
    // Every call gets fresh values from both providers and runs the module method again.
    return proxyProvideContactUsDataSource(module, apiProvider.get(), prefsProvider.get());
  }

  public static MoreModule_ProvideContactUsDataSourceFactory create(
      MoreModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new MoreModule_ProvideContactUsDataSourceFactory(module, apiProvider, prefsProvider);
  }

  /**
   * With both objects at hand, this can be called directly, bypassing the providers.
   */
  public static ContactUsDataSource proxyProvideContactUsDataSource(
      MoreModule module,
      APIs api,
      AppPreferenceHelper prefs) {
    return Preconditions.checkNotNull(
        module.provideContactUsDataSource(api, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
