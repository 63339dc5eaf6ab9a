/*
 * Exposes the favourite post DAO from the shared Room database and builds the favourite post list
 * repository as a singleton, with NetworkModule included for APIs.
 */
package cpf.erakshaapp.di.module

import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.local.favourite.FavouritePostDao
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.repositories.favourite_list.FavouritePostListRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(NetworkModule::class)])
class FavouritePostRepositoryModule {

    @Provides
    @Singleton
    fun provideFavouritePostDao(db: AppDatabase): FavouritePostDao {
        return db.favPostDao()
    }

    @Provides
    @Singleton
    fun provideFavPostsDataSource(
        api: APIs,
        prefs: AppPreferenceHelper
    ): FavouritePostListRepository {
        // The repository is built from the API and preferences only; the DAO is not passed here.
        return FavouritePostListRepository(api, prefs)
    }
}
