/*
 * Creates FavouritePostListRepository objects for Dagger out of an APIs provider and an
 * AppPreferenceHelper provider. Both providers are kept as given and only resolved inside get().
 * Each get() call therefore yields a new repository built from whatever the providers return at
 * that moment.
 */
package cpf.erakshaapp.data.repositories.favourite_list;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritePostListRepository_Factory implements Factory<FavouritePostListRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public FavouritePostListRepository_Factory(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FavouritePostListRepository get() {
    return new FavouritePostListRepository(apiProvider.get(), prefsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; handing the providers over here does not
   * resolve them.
   */
  public static FavouritePostListRepository_Factory create(Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new FavouritePostListRepository_Factory(apiProvider, prefsProvider);
  }

  public static FavouritePostListRepository newFavouritePostListRepository(APIs api,
      AppPreferenceHelper prefs) {
    return new FavouritePostListRepository(api, prefs);
  }
}
