/*
 * Hands nodal officer data to the fragment by forwarding to the data source supplied through the
 * @Inject constructor.
 */
package cpf.erakshaapp.ui.more.nodalofficer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse
import cpf.erakshaapp.data.repositories.nodalofficer.NodalOfficerDataSource

import javax.inject.Inject

class NodalOfficerViewModel @Inject constructor(private val nodalOfficerDataSource: NodalOfficerDataSource) :
    ViewModel() {
    /**
     * The getter calls the data source on every read instead of storing the result, so a caller
     * should read it once and keep observing that object.
     */
    val nodalOfficersData: MutableLiveData<NodalOfficerResponse>
        get() = nodalOfficerDataSource.getNodalOfficersData()
}
