/*
 * Shows the nodal officer list in a dialog. Dagger injects a ViewModel factory on attach, and
 * onCreate uses it to obtain the NodalOfficerViewModel. onViewCreated labels a bold header row,
 * adds row dividers and starts observing the view model's officer data. Each emitted response
 * hides the progress bar. It then either fills the RecyclerView through a new adapter or, for a
 * null response, shows the error text.
 */
package cpf.erakshaapp.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerListAdapter
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class NodalOfficerDialogFragment : DialogFragment() {

    companion object {

        /**
         * Tag string exposed for callers; nothing in this class reads it.
         */
        const val TAG = "DialogWithData"

        fun newInstance(): NodalOfficerDialogFragment = NodalOfficerDialogFragment()

    }

    /**
     * Set in onCreate; onViewCreated reads it, so it is initialised before any view work happens.
     */
    private lateinit var nodalOfficerViewModel: NodalOfficerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is populated before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_nodal_officer_list, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidSupportInjection.inject(this)
        // ViewModelProviders scopes the view model to this fragment, so the same instance and its
        // data are returned across configuration changes while the fragment's store is kept.
        nodalOfficerViewModel = ViewModelProviders.of(this, viewModelFactory).get(NodalOfficerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header row is labelled with column titles, looked up by the same ids nodalName,
        // nodalCompany, nodalPhone and nodalEmail.
        val header = requireView().findViewById<ConstraintLayout>(R.id.header)
        header.findViewById<TextView>(R.id.nodalName).text =getString(R.string.name)
        header.findViewById<TextView>(R.id.nodalCompany).text = getString(R.string.organisation)
        // setTypeface keeps the view's current typeface and only adds bold; the name column is not
        // bolded here.
        header.findViewById<TextView>(R.id.nodalCompany).setTypeface(header.findViewById<TextView>(R.id.nodalCompany).typeface, Typeface.BOLD)

        header.findViewById<TextView>(R.id.nodalPhone).text = getString(R.string.phone)
        header.findViewById<TextView>(R.id.nodalPhone).setTypeface(header.findViewById<TextView>(R.id.nodalPhone).typeface, Typeface.BOLD)

        header.findViewById<TextView>(R.id.nodalEmail).text = getString(R.string.email)
        header.findViewById<TextView>(R.id.nodalEmail).setTypeface(header.findViewById<TextView>(R.id.nodalEmail).typeface, Typeface.BOLD)

        // Dividers are added once here; the adapter itself is attached later, when data arrives.
        requireView().findViewById<RecyclerView>(R.id.nodalOfficerListRV).addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Observation starts only after the view exists, because the observer looks up views
        // through requireView.
        nodalOfficerViewModel.nodalOfficersData.observe(this, nodalOfficerObserver)

    }

    /**
     * Initialised when the fragment is constructed, so it is ready before onViewCreated registers
     * it.
     */
    private val nodalOfficerObserver = object : Observer<NodalOfficerResponse> {

        override fun onChanged(response: NodalOfficerResponse?) {

            val progressBar = requireView().findViewById<ProgressBar>(R.id.nodalOfficerProgressBar)
            // The progress bar is hidden on every emission, whether it carries data or null.
            progressBar.visibility = View.GONE

            // A null response is treated as a load failure: no new adapter is set and the error
            // text is shown.
            if (response != null) {
                val listView = requireView().findViewById<RecyclerView>(R.id.nodalOfficerListRV)
                // Each emission builds a fresh adapter from response.nodalOfficer rather than
                // updating the existing one.
                listView.adapter = NodalOfficerListAdapter(response.nodalOfficer)
            } else {
                val errorView = requireView().findViewById<TextView>(R.id.nodalOfficerErrorTV)
                errorView.visibility = View.VISIBLE
            }

        }

    }


}
