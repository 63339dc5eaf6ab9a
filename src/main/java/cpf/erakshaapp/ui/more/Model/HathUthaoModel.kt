package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

/**
 * A question the user raised, with its answer; status is "1" while open and "2" once closed.
 */
data class HathUthaoModel(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("status") val status: String,
    @SerializedName("cd") val cd: String
)
