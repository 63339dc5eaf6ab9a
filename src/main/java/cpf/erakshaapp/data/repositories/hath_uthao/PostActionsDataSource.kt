/*
 * Declares the two actions on a post, marking it favourite and raising a question, each answered
 * through its own LiveData holder.
 */
package cpf.erakshaapp.data.repositories.hath_uthao

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.hath_uthao.HathUthaoResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse

interface PostActionsDataSource {
    fun markFavourite(postId: String,action:String): MutableLiveData<MarkFavouriteResponse>
    fun raiseQuestion(postId: String,question:String): MutableLiveData<HathUthaoResponse>
}
