package cpf.erakshaapp.data.local.nodalofficer

import com.google.gson.annotations.SerializedName

// "nodel_officer_list"

data class NodalOfficerResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("response")
    val nodalOfficer: List<NodalOfficer>
)
