/*
 * Hosts a bottom navigation bar and reacts to its selections. The layout is inflated in
 * onCreateView, and the selection listener is attached in onViewCreated once that view exists.
 * Each of the four recognised menu items routes to the dashboard through UIRouter.showDashBoard
 * and marks the item as selected. Any other item is left unselected. Optional string arguments are
 * read into param1 and param2 during onCreate, but newInstance sets no arguments, so both stay
 * null when the fragment is created through it.
 */
package cpf.erakshaapp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomnavigation.BottomNavigationView

import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter

// Argument keys read in onCreate
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CoreFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CoreFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null


    /**
     * All four recognised ids do the same thing, calling UIRouter.showDashBoard(activity, true)
     * and returning true so the bar shows that item as selected. An unmatched id falls through to
     * false, which leaves the current selection unchanged.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.nav_certifications -> {
                UIRouter.showDashBoard(activity, true)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_mycourses -> {

                UIRouter.showDashBoard(activity, true)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_allcourses -> {

                UIRouter.showDashBoard(activity, true)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_more -> {

                UIRouter.showDashBoard(activity, true)
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was created without a Bundle, arguments is null and both params keep
        // their null default.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_core, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView works here because onCreateView has already returned the inflated layout.
        // That layout must contain bottom_navigation for the listener to be attached.
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CoreFragment.
         */
        @JvmStatic
        fun newInstance() =
            CoreFragment()
    }
}
