/*
 * Turns ArticleRepositoryModule's DAO method into a Dagger Factory for ArticleDao, storing the
 * module and an AppDatabase provider. Each get() call resolves the database and asks the module
 * for the DAO through the static proxy, so the module method runs on every call.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.article.ArticleDao;
import cpf.erakshaapp.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleRepositoryModule_ProvideArticleDaoFactory implements Factory<ArticleDao> {
  private final ArticleRepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public ArticleRepositoryModule_ProvideArticleDaoFactory(ArticleRepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleDao get() {
    return proxyProvideArticleDao(module, dbProvider.get());
  }

  public static ArticleRepositoryModule_ProvideArticleDaoFactory create(
      ArticleRepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new ArticleRepositoryModule_ProvideArticleDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module becomes a NullPointerException carrying the message rather than a
   * return value.
   */
  public static ArticleDao proxyProvideArticleDao(ArticleRepositoryModule instance,
      AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideArticleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
