/*
 * Loads the contact list for the stored user. The holder receives the body on success, and null
 * when no user id is stored, when the server reports an error or when the call fails.
 */
package cpf.erakshaapp.data.repositories.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.contactus.ContactUsResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole

/**
 * Repository for the Contact Us entries
 */

class ContactUsRepository(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) : ContactUsDataSource {

    override fun getContactUsList(): LiveData<ContactUsResponse?> {

        val data = MutableLiveData<ContactUsResponse?>()

        val userId = prefs.getCurrentUserId()

        if (userId != null) {

            onEnqueue(api.getContactUsList(userId), {

                val apiResponse = ApiResponse(it)
                if (apiResponse.isSuccessful) {
                    // postValue can be called from any thread; the value reaches observers later,
                    // on the main thread.
                    data.postValue(apiResponse.body)
                } else {
                    logConsole("Error in getting contacts: ${apiResponse.errorMessage}")
                    data.postValue(null)
                }
            }, {
                logConsole("Error in getting contacts: $it")
                data.postValue(null)
            })
        } else {
            // Without a stored user no request is made, and null is posted.
            data.postValue(null)
        }

        return data
    }
}
