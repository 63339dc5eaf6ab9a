/*
 * Fetches the current user's favourite posts over the network and returns them in a LiveData
 * holder. The public call hands off to a private request method, which returns the holder at once
 * and fills it later from the callback. Both request methods read the user id from preferences on
 * each call, so a changed id takes effect on the next request.
 */
package cpf.erakshaapp.data.repositories.favourite_list

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.favourite.FavouriteListResponse
import cpf.erakshaapp.data.local.save_history.SaveHistoryResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavouritePostListRepository @Inject constructor(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) : FavouritePostListDataSource {


    override fun getFavouriteList(): MutableLiveData<FavouriteListResponse> {
        return getFavouriteListFromApi()
    }

    private fun getFavouriteListFromApi(): MutableLiveData<FavouriteListResponse> {
        val data: MutableLiveData<FavouriteListResponse> = MutableLiveData()

        api.getFavouritePosts(prefs.currentUserId.toString()).onEnqueue(
            {
                // The value is set only when both checks pass. A failed status, a refused body or
                // the empty error callback leaves the holder unset, so observers get no update at
                // all.
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        // LiveData allows setting value directly only on the main thread, so this
                        // callback must run there.
                        data.value = response.body
                    } else {
                        logConsole("Error in getting category albums: ${response.errorMessage}")
                    }
                }
            },
            {
                //Error
            }
        )
        return data
    }

    private fun addUserHistoryFromApi(
        postPosition:String,
        courseId:String,
        chapterId:String,
        postId:String,
        type:String,
        complete:String
    ): MutableLiveData<SaveHistoryResponse> {
        val data: MutableLiveData<SaveHistoryResponse> = MutableLiveData()

        // Saving history follows the same pattern: the user id and the given fields go out in one
        // request, and only a fully successful response reaches the holder.
        api.saveUserHistory(prefs.currentUserId.toString(),postPosition,courseId,chapterId,postId,type,complete).onEnqueue(
            {
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting category albums: ${response.errorMessage}")
                    }
                }
            },
            {
                //Error
            }
        )
        return data
    }

}
