/*
 * Declares the contract for requesting a course certificate, delivered later through LiveData.
 */
package cpf.erakshaapp.data.repositories.generate_certificate

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.certificate.CertificateResponse

interface GenerateCertificateDataSource {
    fun getCertificate(userName:String, courseId:String): MutableLiveData<CertificateResponse>
}
