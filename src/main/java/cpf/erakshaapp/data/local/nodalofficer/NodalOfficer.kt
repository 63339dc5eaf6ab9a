package cpf.erakshaapp.data.local.nodalofficer

import com.google.gson.annotations.SerializedName

/**
 * One row of the nodal officer list.
 */
data class NodalOfficer(
    @SerializedName("name")
    val name: String,

    @SerializedName("company")
    val company: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("email")
    val email: String
)
