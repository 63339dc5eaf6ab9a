/*
 * Builds the post actions repository from the network API and the preference helper as a
 * singleton. NetworkModule is included for APIs.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.hath_uthao.PostActionsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class HathUthaoRepositoryModule {

    @Provides
    @Singleton
    fun provideHathUthaoRepoSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): PostActionsRepository {
        return PostActionsRepository(api, prefs)
    }
}
