package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

/**
 * One news item; image may be empty and content is HTML.
 */
data class NewsFeedsModel(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("content") val content: String?
)
