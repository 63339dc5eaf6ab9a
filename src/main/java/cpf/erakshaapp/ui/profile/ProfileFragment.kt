/*
 * Shows the stored user's username on the profile screen. onCreate gets UserViewModel from
 * BaseFragment's viewModelFactory, and onViewCreated subscribes userObserver to the user list the
 * view model reads from the local database. Each emission either writes the first user's name into
 * prof_text or, if the list is null or empty, shows a toast.
 */
package cpf.erakshaapp.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var prefs: PreferenceHelper

    private lateinit var viewModel: UserViewModel

    /**
     * Only the first entry is displayed; any other users appear in the log but not on screen. The
     * call to requireView depends on LiveData delivering only to an owner that is at least
     * started, which happens after the view exists.
     */
    private val userObserver = Observer<List<User>> {
        if (!it.isNullOrEmpty()) {
            logConsole("user data $it")
            requireView().findViewById<TextView>(R.id.prof_text).text = it[0].username
            logConsole("user${it[0].username}")
        } else {
            Toast.makeText(activity, "Failed to get user from db  ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the view model exists before onViewCreated observes it. Reading
        // the lateinit property any earlier would throw.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getUserfromDb().observe(this, userObserver)
    }

    companion object{
        fun newInstance() :ProfileFragment {
            return ProfileFragment()
        }
    }

}
