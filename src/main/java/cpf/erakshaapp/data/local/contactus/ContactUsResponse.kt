/*
 * Top-level Gson reply holding a status string and the contact items under JSON key "response".
 */
package cpf.erakshaapp.data.local.contactus

import com.google.gson.annotations.SerializedName

data class ContactUsResponse(
    val status: String = "",
    @SerializedName("response") val contactUsItems: List<ContactUsItem> = emptyList(),
)
