/*
 * Gives Dagger a FavouritePostListRepository. get() fetches an APIs and an AppPreferenceHelper
 * from the injected providers and hands them, through the static proxy, to
 * FavouritePostRepositoryModule.provideFavPostsDataSource. create is a static wrapper around the
 * constructor, and the proxy can be used alone when the caller already holds both dependencies.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.favourite_list.FavouritePostListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritePostRepositoryModule_ProvideFavPostsDataSourceFactory implements Factory<FavouritePostListRepository> {
  private final FavouritePostRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public FavouritePostRepositoryModule_ProvideFavPostsDataSourceFactory(
      FavouritePostRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FavouritePostListRepository get() {
    // No memoisation happens here, so two get() calls invoke provideFavPostsDataSource twice.
    return proxyProvideFavPostsDataSource(module, apiProvider.get(), prefsProvider.get());
  }

  public static FavouritePostRepositoryModule_ProvideFavPostsDataSourceFactory create(
      FavouritePostRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new FavouritePostRepositoryModule_ProvideFavPostsDataSourceFactory(module, apiProvider, prefsProvider);
  }

  /**
   * The module receives exactly the two objects passed in, with no further checks on the inputs.
   */
  public static FavouritePostListRepository proxyProvideFavPostsDataSource(
      FavouritePostRepositoryModule module,
      APIs api,
      AppPreferenceHelper prefs) {
    // Only the return value is null-checked; a null result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideFavPostsDataSource(api, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
