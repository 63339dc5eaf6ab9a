/*
 * Shows the nodal officer table: a header row reuses the entry layout with string-resource labels,
 * and a RecyclerView is filled once the ViewModel's LiveData delivers a response. The ViewModel is
 * obtained in onCreate, so it exists before onViewCreated subscribes. The observer then hides the
 * progress bar and either installs a new adapter or reveals the error text.
 */
package cpf.erakshaapp.ui.more.nodalofficer

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse
import cpf.erakshaapp.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_nodal_officer_list.*
import kotlinx.android.synthetic.main.item_nodal_officer_entry.view.*

class NodalOfficerFragment : BaseFragment() {

    companion object {
        fun newInstance() = NodalOfficerFragment()
    }

    private lateinit var nodalOfficerViewModel: NodalOfficerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nodal_officer_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nodalOfficerViewModel =
            ViewModelProviders.of(this, viewModelFactory)[NodalOfficerViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is an included row layout, so its cells are addressed with the row's ids;
        // only the organisation, phone and email cells are bolded.
        header.nodalName.text = getString(R.string.name)
        header.nodalCompany.text = getString(R.string.organisation)
        header.nodalCompany.setTypeface(header.nodalCompany.typeface, Typeface.BOLD)
        header.nodalPhone.text = getString(R.string.phone)
        header.nodalPhone.setTypeface(header.nodalPhone.typeface, Typeface.BOLD)
        header.nodalEmail.text = getString(R.string.email)
        header.nodalEmail.setTypeface(header.nodalEmail.typeface, Typeface.BOLD)
        nodalOfficerListRV.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Hidden here and again in the observer, so it stays gone whatever arrives.
        btnContinue.visibility = View.GONE
        nodalOfficerViewModel.nodalOfficersData.observe(this, nodalOfficerObserver)
    }

    private val nodalOfficerObserver = object : Observer<NodalOfficerResponse> {
        override fun onChanged(nodalOfficerResponse: NodalOfficerResponse?) {
            nodalOfficerProgressBar.visibility = View.GONE
            btnContinue.visibility = View.GONE
            // A null response counts as a load failure: the list gets no adapter and the error
            // text becomes visible. Otherwise the response's nodalOfficer list goes into a new
            // adapter that replaces any earlier one.
            nodalOfficerResponse?.apply {
                nodalOfficerListRV.adapter = NodalOfficerListAdapter(nodalOfficer)
            } ?: run {
                nodalOfficerErrorTV.visibility = View.VISIBLE
            }
        }
    }
}
