/*
 * Fetches the nodal officers list for the user id kept in AppPreferenceHelper and returns the
 * result through a new MutableLiveData. Every outcome is set with postValue, so the callbacks may
 * run on any thread, and each failure path posts null rather than leaving the LiveData unset.
 */
package cpf.erakshaapp.data.repositories.nodalofficer

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole

/**
 * Repository for the Nodal officer entities
 */

class NodalOfficerRepository(
    private val api: APIs,
    private val prefs:AppPreferenceHelper
) : NodalOfficerDataSource {

    /**
     * Observers get null when no user id is stored, the request fails or the HTTP status is not a
     * success.
     */
    override fun getNodalOfficersData(): MutableLiveData<NodalOfficerResponse> {

        val data = MutableLiveData<NodalOfficerResponse>()

        val userId = prefs.getCurrentUserId()

        // When no id is stored, no request is made, but null is still posted so observers get a
        // callback.
        if (userId != null) {

            onEnqueue(api.getNodalOfficersList(userId), {

                    val apiResponse = ApiResponse(it)
                    if (apiResponse.isSuccessful) {
                        data.postValue(apiResponse.body)
                    } else {
                        logConsole("Error in getting nodal officers: ${apiResponse.errorMessage}")
                        data.postValue(null)
                    }
            }, {
                // A failed request, as opposed to a non-success status, also ends in null.
                it.printStackTrace()
                data.postValue(null)
            })
        } else {
            data.postValue(null)
        }

        return data
    }
}
