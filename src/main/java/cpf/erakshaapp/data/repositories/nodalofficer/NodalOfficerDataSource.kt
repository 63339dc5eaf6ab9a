package cpf.erakshaapp.data.repositories.nodalofficer

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse

/**
 * Interface for Nodal Officer Repository to work on nodal officer entities
 */

interface NodalOfficerDataSource {

    /** get nodal officers list
     */
    fun getNodalOfficersData(): MutableLiveData<NodalOfficerResponse>

}
