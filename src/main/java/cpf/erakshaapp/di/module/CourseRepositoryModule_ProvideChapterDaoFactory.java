/*
 * Supplies ChapterDao instances by taking an AppDatabase from dbProvider and passing it to
 * CourseRepositoryModule.provideChapterDao. Both get() and direct callers of the static proxy go
 * through the same null check on the result.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.chapter.ChapterDao;
import cpf.erakshaapp.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRepositoryModule_ProvideChapterDaoFactory implements Factory<ChapterDao> {
  private final CourseRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public CourseRepositoryModule_ProvideChapterDaoFactory(
      CourseRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChapterDao get() {
    // A new provideChapterDao call is made on every get(), and nothing is cached here.
    return proxyProvideChapterDao(module, dbProvider.get());
  }

  public static CourseRepositoryModule_ProvideChapterDaoFactory create(
      CourseRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new CourseRepositoryModule_ProvideChapterDaoFactory(module, dbProvider);
  }

  /**
   * The call fails with a NullPointerException carrying the message below when the module returns
   * null.
   */
  public static ChapterDao proxyProvideChapterDao(CourseRepositoryModule module, AppDatabase db) {
    return Preconditions.checkNotNull(
        module.provideChapterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
