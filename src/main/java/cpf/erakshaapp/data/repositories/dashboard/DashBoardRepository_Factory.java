/*
 * Produces DashBoardRepository objects for Dagger from three stored providers, covering the
 * network APIs, the lessons DAO and the preference helper. Construction and create() only keep the
 * providers. get() is where they are resolved, and it builds a fresh repository on every call.
 */
package cpf.erakshaapp.data.repositories.dashboard;

import cpf.erakshaapp.data.local.dashboard.LessonsDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardRepository_Factory implements Factory<DashBoardRepository> {
  private final Provider<APIs> apiProvider;

  private final Provider<LessonsDao> daoProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public DashBoardRepository_Factory(Provider<APIs> apiProvider,
      Provider<LessonsDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DashBoardRepository get() {
    // Java evaluates these arguments left to right, so the API provider is queried first, then the
    // DAO, then the preferences. If an earlier provider throws, the later ones are never asked.
    return new DashBoardRepository(apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }

  public static DashBoardRepository_Factory create(Provider<APIs> apiProvider,
      Provider<LessonsDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
    return new DashBoardRepository_Factory(apiProvider, daoProvider, prefsProvider);
  }

  /**
   * Direct construction from already resolved dependencies, passed in the same order the
   * repository constructor takes them.
   */
  public static DashBoardRepository newDashBoardRepository(APIs api, LessonsDao dashBoardDao,
      AppPreferenceHelper prefs) {
    return new DashBoardRepository(api, dashBoardDao, prefs);
  }
}
