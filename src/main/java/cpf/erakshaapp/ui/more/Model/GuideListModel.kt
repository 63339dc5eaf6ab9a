package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

/**
 * One guide of the guide_list and guide_search replies; the screens show heading and content.
 */
data class GuideListModel(
    @SerializedName("guide_id") val guide_id: String,
    @SerializedName("heading") val heading: String,
    @SerializedName("content") val content: String,
    @SerializedName("status") val status: String,
    @SerializedName("created_date") val created_date: String
)
