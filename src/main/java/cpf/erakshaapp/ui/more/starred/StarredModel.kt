/*
 * Gson model for one starred item; every server field is kept as a string.
 */
package cpf.erakshaapp.ui.more.starred

import com.google.gson.annotations.SerializedName

data class StarredModel(
    @SerializedName("post_id")
    val post_id: String,
    @SerializedName("chapter_id")
    val chapter_id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("video")
    val video : String,
    @SerializedName("attachment")
    val attachment: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("tips")
    val tips: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("cd")
    val cd: String,
    var expanded :Boolean
)
