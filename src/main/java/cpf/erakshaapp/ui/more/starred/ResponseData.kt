/*
 * Gson payload holding a message and the starred item list.
 */
package cpf.erakshaapp.ui.more.starred

import com.google.gson.annotations.SerializedName

class ResponseData(
    @SerializedName("Message")
    val message: String,
    @SerializedName("data")
    val data: List<StarredModel>
)
