/*
 * Declares one operation that supplies the favourite post list as observable LiveData.
 */
package cpf.erakshaapp.data.repositories.favourite_list

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.favourite.FavouriteListResponse

interface FavouritePostListDataSource {

    fun getFavouriteList(): MutableLiveData<FavouriteListResponse>
}
