/*
 * Builds DashBoardRepository instances from three dependencies: an APIs, a LessonsDao and an
 * AppPreferenceHelper. get() pulls one value from each stored provider and passes them to
 * DashBoardRepositoryModule.provideListOfLessonsSource through the static proxy, which rejects a
 * null result. The LessonsDao argument can come from the separate factory in this package that
 * calls provideListOfLessonsDao, but this class only sees a Provider.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.dashboard.LessonsDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.dashboard.DashBoardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardRepositoryModule_ProvideListOfLessonsSourceFactory implements Factory<DashBoardRepository> {
  private final DashBoardRepositoryModule module;

  private final Provider<APIs> apiProvider;

  /**
   * Its get() runs on every get() of this factory, so whether the same DAO is reused depends on
   * how that provider is scoped.
   */
  private final Provider<LessonsDao> daoProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public DashBoardRepositoryModule_ProvideListOfLessonsSourceFactory(
      DashBoardRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<LessonsDao> daoProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DashBoardRepository get() {
    // The arguments are resolved left to right (API, DAO, preferences); if an earlier provider
    // throws, the later ones are skipped and no repository is built.
    return proxyProvideListOfLessonsSource(module, apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }

  public static DashBoardRepositoryModule_ProvideListOfLessonsSourceFactory create(
      DashBoardRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<LessonsDao> daoProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new DashBoardRepositoryModule_ProvideListOfLessonsSourceFactory(module, apiProvider, daoProvider, prefsProvider);
  }

  /**
   * The parameter order must match provideListOfLessonsSource's signature (api, lessonsDao,
   * prefs).
   */
  public static DashBoardRepository proxyProvideListOfLessonsSource(
      DashBoardRepositoryModule module,
      APIs api,
      LessonsDao lessonsDao,
      AppPreferenceHelper prefs) {
    // A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideListOfLessonsSource(api, lessonsDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
