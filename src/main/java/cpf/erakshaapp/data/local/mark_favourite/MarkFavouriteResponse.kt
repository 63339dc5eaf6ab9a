package cpf.erakshaapp.data.local.mark_favourite

import com.google.gson.annotations.SerializedName

// "favorite" and "favorite_post"

data class MarkFavouriteResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("response")
    val response: Boolean
)
