/*
 * Shows six tabs, from Hath Uthao through Contact, each backed by a child fragment paged in a
 * ViewPager. onViewCreated builds the titles from string resources and passes them to
 * setupCategoriesTab. That method pairs each title by index with a page fragment inside a
 * MorePageViewAdapter. It then binds the TabLayout to the pager so the tabs take their labels from
 * the adapter. Every view lookup goes through requireView(), so setup can only run once the view
 * has been created.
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
import cpf.erakshaapp.ui.more.HathUthaoFragment
import cpf.erakshaapp.ui.more.AchievementsFragment
import cpf.erakshaapp.ui.more.GuideFragment
import cpf.erakshaapp.ui.more.NewsFeedFragment
import cpf.erakshaapp.ui.more.contactus.ContactUsFragment
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerFragment
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

private const val ARG_PARAM1 = ""

/**
 * A simple [Fragment] subclass
 * Use the [FragmentMore.newInstance] factory method to
 * create an instance of this fragment.
 */
 class FragmentMore : Fragment() {
    var viewPager: ViewPager? = null

    private lateinit var categories: MutableList<String>

    @Inject
    lateinit var prefs: PreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        return inflater.inflate(R.layout.fragment_more, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Recreated on every view creation, so titles never accumulate across view rebuilds.
        categories = ArrayList()

        // Titles 0 to 5 must stay in the same order as the six fragments added in
        // setupCategoriesTab, because the adapter matches them by index.
        categories.add(0, getString(R.string.hath_uthao))

        categories.add(1, getString(R.string.news_feed))

        categories.add(2, getString(R.string.achievements))

        categories.add(3, getString(R.string.Guide))

        categories.add(4, getString(R.string.nodal_officers))

        categories.add(5, getString(R.string.Contact))


        setupCategoriesTab(categories)

    }

    /**
     * A null list leaves no titles, and getPageTitle would then throw for the first page. Callers
     * must supply one title per page.
     */
    private fun setupCategoriesTab(categories: List<String>?) {

        val pageFragments: MutableList<Fragment> = ArrayList()

        val categoryTitels: MutableList<String> = ArrayList()

        // Drops any tabs already present; setupWithViewPager rebuilds them from the adapter.
        requireView().findViewById<TabLayout>(R.id.tabs_courses).removeAllTabs()

           if (categories != null) {
            logConsole("list is not null")
            categories.forEachIndexed { _, name ->
                categoryTitels.add(name)

            }
        }

        logConsole("courseListFragemnts.size " + pageFragments.size)

        // Page order here sets tab order, with HathUthao first and ContactUs last. Two pages come
        // from newInstance factories and four from plain constructors.
        pageFragments.add(HathUthaoFragment())

        pageFragments.add(NewsFeedFragment())

        pageFragments.add(AchievementsFragment())

        pageFragments.add(GuideFragment())

        pageFragments.add(NodalOfficerFragment.newInstance())

        pageFragments.add(ContactUsFragment.newInstance())


        // childFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        val adapter =

            MorePageViewAdapter(childFragmentManager, pageFragments, categoryTitels)

        requireView().findViewById<ViewPager>(R.id.pager_courses).adapter = adapter

        // On the first tab, a limit of 4 keeps pages 1 to 4 alive but not page 5 (Contact). On
        // page 5, page 0 is the one that may be released.
        requireView().findViewById<ViewPager>(R.id.pager_courses).offscreenPageLimit =
            4

        requireView().findViewById<TabLayout>(R.id.tabs_courses)

            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_courses))


        // First color applies to unselected tabs, second to the selected tab.
        requireView().findViewById<TabLayout>(R.id.tabs_courses).setTabTextColors(

            Color.parseColor("#787878"),

            Color.parseColor("#242424")

        )
    }

     /**
      * Puts icons on the first two tabs only, and getTabAt's null result for a missing tab makes
      * the ?. call skip it. setupWithViewPager rebuilds the tabs, so this must run after
      * setupCategoriesTab or the icons are lost.
      */
     fun setUpTabIcons() {
        requireView().findViewById<TabLayout>(R.id.tabs_courses)
            .getTabAt(0)?.setIcon(R.drawable.ic_courses)


        requireView().findViewById<TabLayout>(R.id.tabs_courses)
            .getTabAt(1)?.setIcon(R.drawable.ic_acourses)
    }

    /**
     * Returns the prebuilt fragment for each position instead of creating a new one in getItem.
     * titles must be at least as long as fragments, since both are indexed by the same position.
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
         * Adds no arguments, so it is equivalent to calling the constructor.
         */
        fun newInstance() =

            FragmentMore().apply {


            }
    }
}
