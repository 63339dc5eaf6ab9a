/*
 * Shows two tabs, assessments and certificates, each backed by its own child fragment paged in a
 * ViewPager. onViewCreated builds the tab titles from string resources and hands them to
 * setupCategoriesTab. That method pairs the titles by index with the page fragments in a
 * MorePageViewAdapter. It then links the TabLayout to the pager, so the adapter's page titles
 * become the tab labels. All setup runs after the view exists because every step looks up views
 * through requireView().
 */
package cpf.erakshaapp.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import cpf.erakshaapp.R
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.more.AssessmentsDataFragment
import cpf.erakshaapp.ui.more.CertificatesDataFragment
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

private const val ARG_PARAM1 = ""

/**
 * A simple [Fragment] subclass
 * Use the [FragmentCertifications.newInstance] factory method to
 * create an instance of this fragment.
 */
 class FragmentCertifications : Fragment() {
    var viewPager: ViewPager? = null

    private lateinit var categories: MutableList<String>

    @Inject
    lateinit var prefs: PreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        return inflater.inflate(R.layout.fragment_certifications, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on each view creation, so a view recreated from the back stack starts with a
        // fresh title list.
        categories = ArrayList()

        // Title order must match the page order in setupCategoriesTab: title 0 labels
        // AssessmentsDataFragment and title 1 labels CertificatesDataFragment.
        categories.add(0, getString(R.string.assessments))

        categories.add(1, getString(R.string.certificate))


        setupCategoriesTab(categories)

    }

    /**
     * A null list leaves the titles empty, and getPageTitle would then throw for position 0.
     * Callers must pass one title per page.
     */
    private fun setupCategoriesTab(categories: List<String>?) {

        val pageFragments: MutableList<Fragment> = ArrayList()

        val categoryTitels: MutableList<String> = ArrayList()

        // Clears any existing tabs; setupWithViewPager later recreates them from the adapter's
        // titles.
        requireView().findViewById<TabLayout>(R.id.tabs_courses).removeAllTabs()

               if (categories != null) {
            logConsole("list is not null")
            categories.forEachIndexed { _, name ->
                categoryTitels.add(name)

            }
        }

        logConsole("courseListFragemnts.size " + pageFragments.size)

                pageFragments.add(AssessmentsDataFragment())

        pageFragments.add(CertificatesDataFragment())


        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than to
        // the activity's.
        val adapter =

            MorePageViewAdapter(childFragmentManager, pageFragments, categoryTitels)

        requireView().findViewById<ViewPager>(R.id.pager_courses).adapter = adapter

        // With only two pages, a limit of 4 keeps both alive, so switching tabs does not destroy
        // either page.
        requireView().findViewById<ViewPager>(R.id.pager_courses).offscreenPageLimit =
            4

        requireView().findViewById<TabLayout>(R.id.tabs_courses)

            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_courses))


        // First color is for unselected tabs, second for the selected tab.
        requireView().findViewById<TabLayout>(R.id.tabs_courses).setTabTextColors(

            Color.parseColor("#787878"),

            Color.parseColor("#242424")

        )

    }

    /**
     * Serves prebuilt fragments by position, and getItem returns the same instance each time
     * rather than creating a new one. titles must have at least as many entries as fragments,
     * since getPageTitle indexes it by the same position.
     */
    class MorePageViewAdapter(

        private val fm: FragmentManager,

        private val fragments: List<Fragment>,

        private val titles: List<String>

    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {

            return fragments[position]

        }


        override fun getCount(): Int {

            return fragments.size

        }


        override fun getPageTitle(position: Int): CharSequence? {

            return titles[position]

        }

    }

    companion object {

        /**
         * Sets no arguments, so the result is the same as calling the constructor directly.
         */
        fun newInstance() =

            FragmentCertifications().apply {


            }
    }

}
