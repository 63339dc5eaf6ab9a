package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

/**
 * One help question with its answer; expanded has no SerializedName and is controlled by the list
 * UI.
 */
data class HelpModel(
    @SerializedName("question_id") val question_id: String,
    @SerializedName("post_id") val post_id: String,
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("user_id") val user_id: String,
    var expanded: Boolean
)
