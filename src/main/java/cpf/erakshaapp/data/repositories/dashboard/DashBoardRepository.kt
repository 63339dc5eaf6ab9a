package cpf.erakshaapp.data.repositories.dashboard

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.data.local.dashboard.LessonsDao
import cpf.erakshaapp.data.local.dashboard.LessonsResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Course lists and course favourites of the current user, from the server. A failed course list
 * request gives one entry carrying only the error, as the server sends for an empty list.
 */
@Singleton
class DashBoardRepository @Inject constructor(
    private val api: APIs,
    private val dashBoardDao: LessonsDao,
    private val prefs: AppPreferenceHelper
) {

    /**
     * type is "my" for the user's favourite courses or "all" for every course.
     */
    fun getListOfCourses(type: String): MutableLiveData<LessonsResponse> {
        // A new holder per call, so each caller observes only its own request. It stays empty
        // until the reply or the failure arrives.
        val data: MutableLiveData<LessonsResponse> = MutableLiveData()

        api.getCourseList(prefs.currentUserId.toString(), type).onEnqueue(
            {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        // Set through value, which LiveData allows only on the main thread, so
                        // both callbacks must run there.
                        data.value = response.body
                    } else {
                        logConsole("Error in getting courses: ${response.errorMessage}")
                        // A failed reply still yields one placeholder entry, never an empty list.
                        // Its last field holds the error text, or "null" when there is none.
                        data.value = LessonsResponse("", listOf(Lessons("", "", "0", "", "", "FALSE", "", "", "", "0", "", 0, response.errorMessage.toString())))
                    }
            },
            {
                logConsole("Error in getting courses: $it")
                data.value = LessonsResponse("", listOf(Lessons("", "", "0", "", "", "FALSE", "", "", "", "0", "", 0, it.toString())))
            }
        )
        // Returned before the request completes.
        return data
    }

    /**
     * action is "add" or "delete"; the server's reply says whether the change was made, and a
     * failed request gives a false reply.
     */
    fun markFavourite(courseId: String, action: String): MutableLiveData<MarkFavouriteResponse> {
        val data: MutableLiveData<MarkFavouriteResponse> = MutableLiveData()

        api.markCourseFavourite(prefs.currentUserId.toString(), courseId, action).onEnqueue(
            {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in marking course favourite: ${response.errorMessage}")
                        // A rejected reply and a failed request both give false, so callers can't
                        // tell them apart.
                        data.value = MarkFavouriteResponse("", false)
                    }
            },
            {
                logConsole("Error in marking course favourite: $it")
                data.value = MarkFavouriteResponse("", false)
            }
        )
        return data
    }
}
