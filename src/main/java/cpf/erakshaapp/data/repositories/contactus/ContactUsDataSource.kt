package cpf.erakshaapp.data.repositories.contactus

import androidx.lifecycle.LiveData
import cpf.erakshaapp.data.local.contactus.ContactUsResponse

/**
 * Interface for Contact Us Repository to get the contacts
 */

interface ContactUsDataSource {

    /**
     * The value is null when no user is stored or the request fails.
     */
    fun getContactUsList(): LiveData<ContactUsResponse?>
}
