package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.db.AppDatabase;
import cpf.erakshaapp.data.local.favourite.FavouritePostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the name, this supplies a FavouritePostDao from the AppDatabase, not a ChapterDao.
 */
public final class FavouritePostRepositoryModule_ProvideChapterDaoFactory implements Factory<FavouritePostDao> {
  private final FavouritePostRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public FavouritePostRepositoryModule_ProvideChapterDaoFactory(
      FavouritePostRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavouritePostDao get() {
    // dbProvider is queried on each call; no DAO is cached by this class.
    return proxyProvideChapterDao(module, dbProvider.get());
  }

  public static FavouritePostRepositoryModule_ProvideChapterDaoFactory create(
      FavouritePostRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new FavouritePostRepositoryModule_ProvideChapterDaoFactory(module, dbProvider);
  }

  public static FavouritePostDao proxyProvideChapterDao(FavouritePostRepositoryModule module,
      AppDatabase db) {
    // Throws NullPointerException when provideChapterDao returns null, so callers never get a null
    // DAO.
    return Preconditions.checkNotNull(
        module.provideChapterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
