/*
 * Passes post actions straight to PostActionsRepository. Each method forwards its arguments
 * unchanged and returns the repository's LiveData for the caller to observe; no state is held
 * here.
 */
package cpf.erakshaapp.ui.hathUthao

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.hath_uthao.HathUthaoResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.repositories.hath_uthao.PostActionsRepository

import javax.inject.Inject

class PerformPostActionsViewModel @Inject constructor(private val repository: PostActionsRepository ) : ViewModel() {
    fun raiseQuestion(postId: String, question: String): MutableLiveData<HathUthaoResponse> {
        return repository.raiseQuestion(postId, question);
    }
    /**
     * The action string goes to the repository as given; no values are checked here.
     */
    fun markFavourite(postId: String,action: String): MutableLiveData<MarkFavouriteResponse> {
        return repository.markFavourite(postId, action);
    }
}
