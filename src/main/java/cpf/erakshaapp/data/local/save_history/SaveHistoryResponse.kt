package cpf.erakshaapp.data.local.save_history

import com.google.gson.annotations.SerializedName

// "history"

class SaveHistoryResponse(
    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("response")
    val `response`: String
)
