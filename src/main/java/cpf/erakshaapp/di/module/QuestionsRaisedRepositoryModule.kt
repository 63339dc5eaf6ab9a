/*
 * Exposes the questions-raised DAO from the shared Room database and builds the repository with
 * the API, the DAO and the preference helper.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.questions_raised.QuestionsRaisedRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class QuestionsRaisedRepositoryModule {

    @Provides
    @Singleton
    fun provideQuestionsRaisedDao(db: AppDatabase): QuestionsRaisedDao {
        return db.questionsRaisedDao()
    }

    @Provides
    @Singleton
    fun provideQuestionsRaisedSource(
        api: APIs,
        dao: QuestionsRaisedDao,
        prefs: AppPreferenceHelper
    ): QuestionsRaisedRepository {
        // Receives the singleton DAO, so it shares the same database as every other consumer of
        // that DAO.
        return QuestionsRaisedRepository(api, dao, prefs)
    }
}
