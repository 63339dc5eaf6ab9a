/*
 * Gson model pairing a name with organization details read from the JSON key "datails".
 */
package cpf.erakshaapp.data.local.contactus

import com.google.gson.annotations.SerializedName

data class ContactUsItem(
    val name: String = "",

    @SerializedName("datails")
    val orgDetails: List<OrgDetail> = emptyList()
)
