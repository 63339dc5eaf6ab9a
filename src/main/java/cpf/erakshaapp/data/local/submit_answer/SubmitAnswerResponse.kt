package cpf.erakshaapp.data.local.submit_answer

import com.google.gson.annotations.SerializedName

// "add_user_assessment"

class SubmitAnswerResponse(
    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("response")
    val `response`: AnswerStatus
)
