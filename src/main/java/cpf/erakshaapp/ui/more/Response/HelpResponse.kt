/*
 * Gson maps an integer status and a list of help entries onto this class.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName
import cpf.erakshaapp.ui.more.Model.HelpModel

class HelpResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: List<HelpModel>,
)
