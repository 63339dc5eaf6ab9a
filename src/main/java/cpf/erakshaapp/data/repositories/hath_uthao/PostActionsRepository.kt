/*
 * Sends per-post actions for the current user, marking a favourite or raising a question, and
 * returns each outcome in a new LiveData holder. Both public methods hand off to private methods
 * that start an asynchronous request with the stored user id and return the holder at once. Unlike
 * the favourite list fetch, failures here produce a placeholder response with a false flag, so an
 * observer receives a value on every path the callbacks cover.
 */
package cpf.erakshaapp.data.repositories.hath_uthao

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.hath_uthao.HathUthaoResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostActionsRepository @Inject constructor(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) : PostActionsDataSource {


    /**
     * Passes straight through to the request method, with no caching or merging between repeated
     * calls.
     */
    override fun markFavourite(postId: String, action: String): MutableLiveData<MarkFavouriteResponse> {
        return markFavouriteUsingApi(postId, action)
    }

    override fun raiseQuestion(postId: String, question: String): MutableLiveData<HathUthaoResponse> {
        return raiseQuestionUsingApi(postId, question)
    }

    /**
     * Each question starts its own request; a failed status or transport error gives a false
     * response.
     */
    private fun raiseQuestionUsingApi(postId: String, question: String): MutableLiveData<HathUthaoResponse> {
        val data: MutableLiveData<HathUthaoResponse> = MutableLiveData()

        // The question text goes out unchanged with the post id, and on success the holder
        // receives the server's body.
        api.raiseQuestion(prefs.currentUserId.toString(), postId, question).onEnqueue(
            {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting category albums: ${response.errorMessage}")
                        data.value = HathUthaoResponse("", false)
                    }
            },
            {
                data.value = HathUthaoResponse("", false)
            }
        )
        return data
    }

    private fun markFavouriteUsingApi(postId: String, action: String): MutableLiveData<MarkFavouriteResponse> {
        val data: MutableLiveData<MarkFavouriteResponse> = MutableLiveData()

        // The action string is passed through as given; this method does not check its value, so
        // the server decides what it means.
        api.markPostFavourite(prefs.currentUserId.toString(), postId, action).onEnqueue(
            {
                // A failed status or transport error gives a false response, as a refused change
                // does.
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting category albums: ${response.errorMessage}")
                        data.value = MarkFavouriteResponse("", false)
                    }
            },
            {
                data.value = MarkFavouriteResponse("", false)
            }
        )
        return data
    }

}
