/*
 * Shows the favourites screen. It inflates the layout and gets FavListViewModel through the
 * inherited factory in onCreate. Once the view exists, it subscribes to the favourite list.
 * Responses that arrive are only logged; nothing is bound to the layout.
 */
package cpf.erakshaapp.ui.fav_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.favourite.FavouriteListResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

class FavouriteListFragment : BaseFragment() {

    companion object {
        fun newInstance() = FavouriteListFragment()
    }

    @Inject
    lateinit var prefs: PreferenceHelper
    private lateinit var viewModel: FavListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favourite_list, container, false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which reads viewModel; until then the lateinit field
        // would throw on first access.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavListViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getFavouriteList().observe(this, favListObserver);
    }

    /**
     * A single observer instance, built with the fragment, skips null emissions and logs the rest.
     */
    private val favListObserver = Observer<FavouriteListResponse> { response ->
        response?.let {
            logConsole("fav list data $response")
        }
    }


}
