/*
 * Shows a contact list loaded through ContactUsViewModel. Once the view exists, it observes the
 * view model's LiveData, and each value hides the progress bar and then either fills the list or
 * shows the error text. A fixed header row is filled separately from string resources, using
 * OrgDetailsAdapter in header mode so its text is bold.
 */
package cpf.erakshaapp.ui.more.contactus

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.contactus.ContactUsResponse
import cpf.erakshaapp.data.local.contactus.OrgDetail
import cpf.erakshaapp.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_contact_us.view.*

class ContactUsFragment : BaseFragment() {
    companion object {
        fun newInstance(): ContactUsFragment = ContactUsFragment()
    }

    private lateinit var contactUsViewModel: ContactUsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    // This observer calls requireView(), which throws if it runs while the fragment has no view,
    // so it is registered only from onViewCreated.
    private val contactUsObserver = Observer<ContactUsResponse?> { response ->
        requireView().contactUsProgressBar.visibility = View.GONE
        if (response != null) {
            requireView().contactUsRV.adapter = ContactUsAdapter(response.contactUsItems)
        } else {
            requireView().contactUsErrorTV.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inherited viewModelFactory builds the view model, and ViewModelProviders scopes it
        // to this fragment so it survives configuration changes.
        contactUsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactUsViewModel::class.java)
        contactUsViewModel.getContactUsList().observe(this, contactUsObserver)
        // Adds a vertical divider between contact rows.
        requireView().contactUsRV.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        setHeader()
    }

    // Builds a one-item OrgDetailsAdapter from the organisation string and a single email link,
    // with isHeader true so both lines are bold, and also bolds the name text.
    private fun setHeader() {
        val organisation = getString(R.string.organisation)
        val links = listOf(getString(R.string.link_email))
        val header = OrgDetail(organisation, links)
        val adapter = OrgDetailsAdapter(listOf(header), true)
        requireView().contactName.text = getString(R.string.name)
        requireView().contactName.setTypeface(requireView().contactName.typeface, Typeface.BOLD)
        requireView().orgDetailsRV.adapter = adapter
    }
}
