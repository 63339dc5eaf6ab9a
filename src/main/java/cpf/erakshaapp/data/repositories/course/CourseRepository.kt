/*
 * Fetches the chapters of a course for the user id stored in the preferences, returning a LiveData
 * holder that the request callbacks fill.
 */
package cpf.erakshaapp.data.repositories.course

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.chapter.CourseResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CourseRepository @Inject constructor(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) {

    /**
     * The chapters of one course for the current user; the holder stays empty if the request
     * fails.
     */
    fun getCourseChapters(courseId: String, categoryType: String): MutableLiveData<CourseResponse> {
        val data: MutableLiveData<CourseResponse> = MutableLiveData()

        // The category type is sent along with the course id, after the stored user id.
        api.getCourseChapters(prefs.currentUserId.toString(), courseId, categoryType).onEnqueue(
            {
                // Two checks guard the value: a raw response that fails is dropped silently, and a
                // wrapped response that fails is logged. In both cases, as on a call failure,
                // observers see no value.
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting chapters: ${response.errorMessage}")
                    }
                }
            },
            {
                logConsole("Error in getting chapters: $it")
            }
        )
        return data
    }
}
