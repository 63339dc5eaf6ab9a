package cpf.erakshaapp.data.local.favourite

import com.google.gson.annotations.SerializedName

/**
 * The JSON "response" array maps to this list of favourite posts.
 */
data class FavouriteListResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("response")
    val favouritePosts: List<FavouritePost>
)
