/*
 * Exposes the user DAO from the shared Room database and builds the login repository as a
 * singleton, with NetworkModule included.
 */
package cpf.erakshaapp.di.module

import android.content.Context
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.local.user.UserDao
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.repositories.login.LoginRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class LoginRepositoryModule {

    @Provides
    @Singleton
    fun provideUserDao(db: AppDatabase): UserDao {
        return db.userDao()
    }

    @Provides
    @Singleton
    fun provideLoginSource(
        api: APIs,
        dao: UserDao,
        context: Context
    ): LoginRepository {
        // Unlike the other repositories, this one takes the application Context rather than the
        // preference helper.
        return LoginRepository(api, dao, context)
    }
}
