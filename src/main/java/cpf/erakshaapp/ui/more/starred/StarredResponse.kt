/*
 * Top-level Gson response: a status plus the nested ResponseData payload.
 */
package cpf.erakshaapp.ui.more.starred

import com.google.gson.annotations.SerializedName

class StarredResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("response")
    val response: ResponseData
)
