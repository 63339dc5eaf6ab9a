/*
 * Exposes ArticleRepositoryModule's repository method as a Dagger Factory of ArticleRepository. It
 * holds the module together with providers of the network APIs, the article DAO and the preference
 * helper. Nothing is resolved at construction or in create(); the work happens in get(), which
 * feeds all three resolved dependencies to the module via the static proxy.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.local.article.ArticleDao;
import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.article.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleRepositoryModule_ProvideArticleDataSourceFactory implements Factory<ArticleRepository> {
  private final ArticleRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<ArticleDao> daoProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public ArticleRepositoryModule_ProvideArticleDataSourceFactory(ArticleRepositoryModule module,
      Provider<APIs> apiProvider, Provider<ArticleDao> daoProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ArticleRepository get() {
    // Arguments evaluate left to right, so the APIs, DAO and preference providers are asked in
    // that order. A provider that throws stops the later ones from being called and keeps the
    // module method from running.
    return proxyProvideArticleDataSource(module, apiProvider.get(), daoProvider.get(), prefsProvider.get());
  }

  public static ArticleRepositoryModule_ProvideArticleDataSourceFactory create(
      ArticleRepositoryModule module, Provider<APIs> apiProvider,
      Provider<ArticleDao> daoProvider, Provider<AppPreferenceHelper> prefsProvider) {
    return new ArticleRepositoryModule_ProvideArticleDataSourceFactory(module, apiProvider, daoProvider, prefsProvider);
  }

  /**
   * Returns the module's repository unchanged, or throws NullPointerException with the message if
   * the module returned null.
   */
  public static ArticleRepository proxyProvideArticleDataSource(ArticleRepositoryModule instance,
      APIs api, ArticleDao dao, AppPreferenceHelper prefs) {
    return Preconditions.checkNotNull(instance.provideArticleDataSource(api, dao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
