/*
 * Builds the chapter repository from the network API and the preference helper as a singleton.
 * NetworkModule is included for APIs.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.chapter.ChapterRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class ChapterRepositoryModule {

    @Provides
    @Singleton
    fun provideChapterSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): ChapterRepository {
        return ChapterRepository(api, prefs)
    }
}
