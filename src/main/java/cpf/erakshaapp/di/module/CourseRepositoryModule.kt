/*
 * Exposes the chapter DAO from the shared Room database and builds the course repository, with
 * NetworkModule supplying APIs.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.local.chapter.ChapterDao
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.course.CourseRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class CourseRepositoryModule {

    @Provides
    @Singleton
    fun provideChapterDao(db: AppDatabase): ChapterDao {
        return db.chapterDao()
    }

    @Provides
    @Singleton
    fun provideCourseSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): CourseRepository {
        // The course repository takes only the API and preferences; the chapter DAO is a separate
        // binding.
        return CourseRepository(api, prefs)
    }
}
