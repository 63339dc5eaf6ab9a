/*
 * Serves chapter screens from ChapterRepository, supplied by Dagger. One method loads a chapter's
 * details and the other records the user's progress on a post. Neither keeps the returned
 * LiveData, so the ViewModel holds no state between calls.
 */
package cpf.erakshaapp.ui.chapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.chapterDetail.ChapterResponse
import cpf.erakshaapp.data.local.save_history.SaveHistoryResponse
import cpf.erakshaapp.data.repositories.chapter.ChapterRepository

import javax.inject.Inject

/**
 * Pass-through to the repository; each call returns the LiveData of a new request.
 */
class ChapterViewModel @Inject constructor(private val repository: ChapterRepository) : ViewModel() {

    fun getChapterDetails(courseId: String, chapterId: String): MutableLiveData<ChapterResponse> {
        return repository.getChapterDetail(courseId, chapterId)
    }

    /**
     * All six values are strings and are passed on in the order the repository expects.
     */
    fun saveUserHistory(
        postPosition: String,
        courseId: String,
        chapterId: String,
        postId: String,
        type: String,
        complete: String
    ): MutableLiveData<SaveHistoryResponse> {
        return repository.saveUserHistory(postPosition, courseId, chapterId, postId, type, complete)
    }
}
