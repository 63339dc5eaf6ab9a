/*
 * Produces LessonsDao objects for Dagger. get() takes an AppDatabase from dbProvider and routes it
 * through the static proxy to DashBoardRepositoryModule.provideListOfLessonsDao, which must return
 * non-null.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.dashboard.LessonsDao;
import cpf.erakshaapp.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardRepositoryModule_ProvideListOfLessonsDaoFactory implements Factory<LessonsDao> {
  private final DashBoardRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public DashBoardRepositoryModule_ProvideListOfLessonsDaoFactory(
      DashBoardRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LessonsDao get() {
    // The factory holds no cached DAO, so each call asks dbProvider and the module again.
    return proxyProvideListOfLessonsDao(module, dbProvider.get());
  }

  public static DashBoardRepositoryModule_ProvideListOfLessonsDaoFactory create(
      DashBoardRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new DashBoardRepositoryModule_ProvideListOfLessonsDaoFactory(module, dbProvider);
  }

  /**
   * A null from provideListOfLessonsDao becomes a NullPointerException with the message below, so
   * a DashBoardRepository built from this output never receives a null DAO.
   */
  public static LessonsDao proxyProvideListOfLessonsDao(DashBoardRepositoryModule module,
      AppDatabase db) {
    return Preconditions.checkNotNull(
        module.provideListOfLessonsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
