/*
 * Builds the article repository from the network API, the article DAO and the preference helper.
 * The included NetworkModule supplies APIs.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.local.article.ArticleDao
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.article.ArticleRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class ArticleRepositoryModule {

    @Provides
    @Singleton
    fun provideArticleDao(db: AppDatabase): ArticleDao {
        // Depends on the singleton AppDatabase, so the DAO and repository use the same database.
        return db.articleDao()
    }

    @Provides
    @Singleton
    fun provideArticleDataSource(
        api: APIs,
        dao: ArticleDao,
        prefs: AppPreferenceHelper
    ): ArticleRepository {
        return ArticleRepository(api, dao, prefs)
    }
}
