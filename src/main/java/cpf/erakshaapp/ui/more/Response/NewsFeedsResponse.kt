/*
 * Gson maps an integer status and a list of news feed entries onto this class.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName
import cpf.erakshaapp.ui.more.Model.NewsFeedsModel

class NewsFeedsResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: List<NewsFeedsModel>,
)
