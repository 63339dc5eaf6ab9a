/*
 * Provides PostActionsRepository objects by way of
 * HathUthaoRepositoryModule.provideHathUthaoRepoSource. Each get() takes an APIs and an
 * AppPreferenceHelper from the stored providers and passes them through the static proxy, which
 * checks the repository for null. create and the constructor are interchangeable, and the proxy
 * lets a caller skip the providers entirely.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.hath_uthao.PostActionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HathUthaoRepositoryModule_ProvideHathUthaoRepoSourceFactory implements Factory<PostActionsRepository> {
  private final HathUthaoRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public HathUthaoRepositoryModule_ProvideHathUthaoRepoSourceFactory(
      HathUthaoRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PostActionsRepository get() {
    // The APIs provider runs before the preferences provider, and both run again on every call.
    return proxyProvideHathUthaoRepoSource(module, apiProvider.get(), prefsProvider.get());
  }

  public static HathUthaoRepositoryModule_ProvideHathUthaoRepoSourceFactory create(
      HathUthaoRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new HathUthaoRepositoryModule_ProvideHathUthaoRepoSourceFactory(module, apiProvider, prefsProvider);
  }

  /**
   * A caller with both objects in hand can call this directly, with the same null check.
   */
  public static PostActionsRepository proxyProvideHathUthaoRepoSource(
      HathUthaoRepositoryModule module,
      APIs api,
      AppPreferenceHelper prefs) {
    // NullPointerException with this message replaces a null return from the module method.
    return Preconditions.checkNotNull(
        module.provideHathUthaoRepoSource(api, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
