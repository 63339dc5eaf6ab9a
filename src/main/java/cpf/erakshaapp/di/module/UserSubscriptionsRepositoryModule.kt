/*
 * Declares nothing itself; a component that installs it also gets NetworkModule's bindings.
 */
package cpf.erakshaapp.di.module

import dagger.Module

@Module(includes = [NetworkModule::class])
class UserSubscriptionsRepositoryModule {
}
