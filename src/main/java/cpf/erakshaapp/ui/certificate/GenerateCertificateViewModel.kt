package cpf.erakshaapp.ui.certificate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.certificate.CertificateResponse
import cpf.erakshaapp.data.repositories.generate_certificate.GenerateCertificateRepository

import javax.inject.Inject

/**
 * Pass-through to the repository; each call returns the LiveData of a new request.
 */
class GenerateCertificateViewModel @Inject constructor(private val repository: GenerateCertificateRepository) : ViewModel() {

    /**
     * userName is forwarded unchanged, and the certificate screen passes an empty string.
     */
    fun getCertificate(userName: String, courseId: String): MutableLiveData<CertificateResponse> {
        return repository.getCertificate(userName, courseId)
    }
}
