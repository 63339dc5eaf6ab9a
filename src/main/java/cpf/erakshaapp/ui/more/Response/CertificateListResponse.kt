/*
 * Holds the certificate list parsed by Gson; unlike most sibling responses here, its status
 * arrives as a String, not an Int.
 */
package cpf.erakshaapp.ui.more.Response

import com.google.gson.annotations.SerializedName
import cpf.erakshaapp.ui.more.Model.CertificateDataModel

class CertificateListResponse (
    @SerializedName("status")
    val status: String,
    @SerializedName("response")
    val response: List<CertificateDataModel>
)
