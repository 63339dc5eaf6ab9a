package cpf.erakshaapp.ui.more.Model

import com.google.gson.annotations.SerializedName

/**
 * One certificate row; certificate is the link to the PDF.
 */
data class CertificateDataModel(
    @SerializedName("course_name") val course_name: String,
    @SerializedName("date") val date: String,
    @SerializedName("certificate") val certificate: String,
    @SerializedName("thumbimage") val thumbimage: String
)
