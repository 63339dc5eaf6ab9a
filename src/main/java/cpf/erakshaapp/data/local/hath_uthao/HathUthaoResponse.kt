package cpf.erakshaapp.data.local.hath_uthao

import com.google.gson.annotations.SerializedName

// "questions"

data class HathUthaoResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("response")
    val response: Boolean
)
