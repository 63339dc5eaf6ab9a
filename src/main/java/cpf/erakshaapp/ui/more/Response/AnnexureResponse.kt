/*
 * Gson fills this from a JSON body with an integer status and a list of annexure entries.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName
import cpf.erakshaapp.ui.more.Model.AnnexureModel

class AnnexureResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: List<AnnexureModel>
)
