/*
 * Dagger factory for the FavouritePostDao binding. The constructor and create() only store the
 * module and the database provider, and nothing is resolved at that point. get() then fetches the
 * AppDatabase and passes it with the module to the static proxy, which calls
 * provideFavouritePostDao and guards against a null result.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.db.AppDatabase;
import cpf.erakshaapp.data.local.favourite.FavouritePostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FavouritePostDao from the AppDatabase.
 */
public final class FavouritePostRepositoryModule_ProvideFavouritePostDaoFactory implements Factory<FavouritePostDao> {
  private final FavouritePostRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public FavouritePostRepositoryModule_ProvideFavouritePostDaoFactory(
      FavouritePostRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavouritePostDao get() {
    // The database is asked from its provider on every call, so whether repeated calls share one
    // AppDatabase depends only on how that provider is scoped.
    return proxyProvideFavouritePostDao(module, dbProvider.get());
  }

  public static FavouritePostRepositoryModule_ProvideFavouritePostDaoFactory create(
      FavouritePostRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new FavouritePostRepositoryModule_ProvideFavouritePostDaoFactory(module, dbProvider);
  }

  public static FavouritePostDao proxyProvideFavouritePostDao(FavouritePostRepositoryModule module,
      AppDatabase db) {
    // Throws NullPointerException when provideFavouritePostDao returns null, so callers never get a
    // null DAO.
    return Preconditions.checkNotNull(
        module.provideFavouritePostDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
