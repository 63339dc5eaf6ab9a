/*
 * Holds the parsed status and single certificate of a certificate reply.
 */
package cpf.erakshaapp.data.local.certificate

import com.google.gson.annotations.SerializedName

class CertificateResponse  (
    @SerializedName("status")
    val status : String,
    @SerializedName("response")
    val certificate : Certificate
)
