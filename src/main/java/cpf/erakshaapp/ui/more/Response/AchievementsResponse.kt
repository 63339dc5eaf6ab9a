/*
 * Gson maps the JSON body's integer "status" and its "response" list of achievement entries onto
 * this class.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName
import cpf.erakshaapp.ui.more.Model.AchievementsModel

class AchievementsResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: List<AchievementsModel>,
)
