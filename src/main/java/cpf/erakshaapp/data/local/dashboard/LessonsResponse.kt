/*
 * Gson envelope holding a status string and the Lessons list under the JSON key "response".
 */
package cpf.erakshaapp.data.local.dashboard

import com.google.gson.annotations.SerializedName

class LessonsResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("response")
    val courses: List<Lessons>
)
