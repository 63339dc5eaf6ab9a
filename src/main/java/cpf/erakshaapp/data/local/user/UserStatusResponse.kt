package cpf.erakshaapp.data.local.user

import com.google.gson.annotations.SerializedName

// "login"

data class UserStatusResponse(

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("response")
    val user: List<User>
)
