/*
 * Passes the data source's contact LiveData to the fragment unchanged; the fragment treats a null
 * value in it as an error.
 */
package cpf.erakshaapp.ui.more.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.contactus.ContactUsResponse
import cpf.erakshaapp.data.repositories.contactus.ContactUsDataSource

import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    private val contactUsDataSource: ContactUsDataSource
) : ViewModel() {

    fun getContactUsList(): LiveData<ContactUsResponse?> {
        return contactUsDataSource.getContactUsList()
    }
}
