/*
 * Requests a course certificate for the current user and returns it through LiveData. The public
 * call hands off to a private method that starts the request with the stored user id and the
 * course id. That method returns the holder before any result exists.
 */
package cpf.erakshaapp.data.repositories.generate_certificate

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.certificate.CertificateResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenerateCertificateRepository @Inject constructor(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) : GenerateCertificateDataSource {


    override fun getCertificate(userName:String, courseId:String): MutableLiveData<CertificateResponse> {
        return getCertificateUsingApi(userName, courseId)
    }

    private fun getCertificateUsingApi(userName:String, courseId:String): MutableLiveData<CertificateResponse> {
        val data: MutableLiveData<CertificateResponse> = MutableLiveData()

        api.getCertificate(prefs.currentUserId.toString(), courseId).onEnqueue(
            {
                    // Unlike the favourite list fetch, there is no separate HTTP status check
                    // here, so ApiResponse alone decides success.
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting category albums: ${response.errorMessage}")
                        // Setting null on failure, rather than leaving the holder unset, lets an
                        // observer stop waiting and react to the error.
                        data.value = null
                    }
            },
            {
                //Error
                data.value = null
            }
        )
        // The holder is returned at once; its value arrives later: the result on a fully successful
        // response, null when the call or its status fails.
        return data
    }

}
