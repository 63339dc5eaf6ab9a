/*
 * Loads a chapter's details and saves the user's position in a chapter, both for the user id
 * stored in the preferences. Each method creates a new MutableLiveData, starts the request through
 * onEnqueue and returns the holder. Only a reply that passes both the raw and the wrapped success
 * checks sets the value; every failure is only logged.
 */
package cpf.erakshaapp.data.repositories.chapter

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.chapterDetail.ChapterResponse
import cpf.erakshaapp.data.local.save_history.SaveHistoryResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue

/**
 * A chapter's posts and the current user's reading history; each call returns a new holder that
 * stays empty if the request fails.
 */
class ChapterRepository(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) {

    fun getChapterDetail(courseId: String, chapterId: String): MutableLiveData<ChapterResponse> {
        val data: MutableLiveData<ChapterResponse> = MutableLiveData()

        // The stored user id goes first, followed by the course id and the chapter id.
        api.getChapterDetail(prefs.currentUserId.toString(), courseId, chapterId).onEnqueue(
            {
                // A response that fails this raw check is dropped without logging. One that passes
                // but whose wrapper reports failure logs its error message.
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting chapter detail: ${response.errorMessage}")
                    }
                }
            },
            {
                logConsole("Error in getting chapter detail: $it")
            }
        )
        return data
    }

    /**
     * Saves the reading position in a chapter for the current user; all fields are sent as given.
     */
    fun saveUserHistory(
        postPosition: String,
        courseId: String,
        chapterId: String,
        postId: String,
        type: String,
        complete: String
    ): MutableLiveData<SaveHistoryResponse> {
        val data: MutableLiveData<SaveHistoryResponse> = MutableLiveData()

        // The arguments are positional, so their order must match the API declaration: user id,
        // then postPosition, courseId, chapterId, postId, type and complete.
        api.saveUserHistory(prefs.currentUserId.toString(), postPosition, courseId, chapterId, postId, type, complete).onEnqueue(
            {
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in saving history: ${response.errorMessage}")
                    }
                }
            },
            {
                // On a call failure nothing is set, so observers of the holder never fire.
                logConsole("Error in saving history: $it")
            }
        )
        return data
    }
}
