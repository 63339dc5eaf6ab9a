/*
 * Exposes the question DAO from the shared Room database and builds the assessment repository,
 * with NetworkModule included for the APIs binding.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.local.assessment.QuestionDao
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.assessment.AssessmentRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class AssessmentRepositoryModule {

    @Provides
    @Singleton
    fun provideAssessmentDao(db: AppDatabase): QuestionDao {
        return db.questionDao()
    }

    @Provides
    @Singleton
    fun provideAssessmentDataSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): AssessmentRepository {
        // The repository is built from the API and preferences only. The question DAO is a
        // separate binding and is not passed in here.
        return AssessmentRepository(api, prefs)
    }
}
