/*
 * Provides the nodal officer and contact us data sources as singletons, each built from the
 * network API and the preference helper.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.contactus.ContactUsDataSource
import cpf.erakshaapp.data.repositories.contactus.ContactUsRepository
import cpf.erakshaapp.data.repositories.nodalofficer.NodalOfficerDataSource
import cpf.erakshaapp.data.repositories.nodalofficer.NodalOfficerRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class MoreModule {
    @Provides
    @Singleton
    fun provideNodalOfficerDataSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): NodalOfficerDataSource {
        // Bound under the DataSource interface, so consumers inject NodalOfficerDataSource while
        // the concrete repository stays swappable here.
        return NodalOfficerRepository(api, prefs)
    }

    @Provides
    @Singleton
    fun provideContactUsDataSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): ContactUsDataSource {
        // The same interface binding is used for contact us: consumers ask for
        // ContactUsDataSource.
        return ContactUsRepository(api, prefs)
    }
}
