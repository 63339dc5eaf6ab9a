/*
 * Exposes the favourite-post list to its screen by handing back the repository's LiveData
 * unchanged; the ViewModel keeps no copy, so each call returns whatever the repository gives.
 */
package cpf.erakshaapp.ui.fav_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.favourite.FavouriteListResponse
import cpf.erakshaapp.data.repositories.favourite_list.FavouritePostListRepository

import javax.inject.Inject

class FavListViewModel @Inject constructor(private val repository: FavouritePostListRepository) : ViewModel() {
    fun getFavouriteList(): MutableLiveData<FavouriteListResponse> {
        return repository.getFavouriteList()
    }
}
