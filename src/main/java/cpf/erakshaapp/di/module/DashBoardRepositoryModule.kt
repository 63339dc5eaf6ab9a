/*
 * Exposes the lessons DAO from the shared Room database and builds the dashboard repository around
 * it. NetworkModule supplies the API binding.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.local.dashboard.LessonsDao
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.dashboard.DashBoardRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class DashBoardRepositoryModule {

    @Provides
    @Singleton
    fun provideListOfLessonsDao(db: AppDatabase): LessonsDao {
        return db.lessonsDao()
    }

    @Provides
    @Singleton
    fun provideListOfLessonsSource(
        api: APIs,
        dao: LessonsDao,
        prefs: AppPreferenceHelper
    ): DashBoardRepository {
        // Takes the singleton DAO, so the repository reads the same database tables as any other
        // holder of that DAO.
        return DashBoardRepository( api, dao, prefs)
    }
}
