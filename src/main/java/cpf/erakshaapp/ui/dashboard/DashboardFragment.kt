/*
 * Builds the dashboard screen: a toolbar greeting the stored user name, an options menu that
 * routes to other screens, and a two-page ViewPager of MyCourseList pages linked to a TabLayout.
 * onViewCreated sets up the toolbar, then passes the category titles to setupCategoriesTab. That
 * method creates one page per title, binds the tabs to the pager, and reapplies the tab icons on
 * each page change. As MyCourseList's NoCourseFavouritedListener, the fragment switches once to
 * the second page when told no course is favourited.
 */
package cpf.erakshaapp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import cpf.erakshaapp.R
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

class DashboardFragment : BaseFragment(),MyCourseList.NoCourseFavouritedListener {

    companion object {
        fun newInstance():DashboardFragment = DashboardFragment()
    }

    /**
     * Must be injected before onViewCreated reads currentUserName, otherwise the lateinit access
     * throws.
     */
    @Inject lateinit var prefs: PreferenceHelper
    private var categories: MutableList<String>? = null
    /**
     * Starts at 0 and becomes 1 after the first automatic switch in noCourseFavourited, so that
     * jump happens at most once per fragment instance.
     */
    private var loadFlag:Int=0;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.dashboard_toolbar).setTitle("Hello, ${prefs.currentUserName}")
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.dashboard_toolbar))

        categories = ArrayList()

        // Order matters: position 0 is your courses and position 1 is all courses. setUpTabIcons
        // and noCourseFavourited both rely on these positions.
        categories!!.add(0,getString(R.string.your_course))
        categories!!.add(1,getString(R.string.all_courses))

        setupCategoriesTab(categories!!)
    }



    private fun setupCategoriesTab(categories: List<String>?) {
        val courseListFragemnts: MutableList<MyCourseList> = ArrayList()
        val titles: MutableList<String> = ArrayList()

        // Clears existing tabs so that a repeated setup does not leave stale ones before the tabs
        // are rebuilt from the adapter.
        requireView().findViewById<TabLayout>(R.id.tabs_courses).removeAllTabs()
        if(categories!=null)
        {
            logConsole("list is not null")
            for (category in categories)
            {
                titles.add(category)
                // The titles and pages lists grow in step, so the page at index i always carries
                // the title at index i.
                courseListFragemnts.add(MyCourseList.newInstance(category))
            }
        }
        logConsole("courseListFragemnts.size "+courseListFragemnts.size)
        // Uses childFragmentManager because the pages are nested inside this fragment.
        val mAdapter = DashboardPagerAdapter(childFragmentManager, courseListFragemnts, titles)
        requireView().findViewById<ViewPager>(R.id.pager_courses).adapter=mAdapter

        // ViewPager raises a limit below 1 to 1, so the neighbouring page is still kept alive.
        requireView().findViewById<ViewPager>(R.id.pager_courses).setOffscreenPageLimit(0)

        // setupWithViewPager recreates the tabs from the adapter's page titles, which drops any
        // icons. That is why setUpTabIcons runs afterwards.
        requireView().findViewById<TabLayout>(R.id.tabs_courses).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_courses))

        requireView().findViewById<ViewPager>(R.id.pager_courses).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // notifyDataSetChanged makes the linked TabLayout repopulate its tabs from the
                // adapter, losing their icons. The icons are therefore set again right after.
                requireView().findViewById<ViewPager>(R.id.pager_courses).adapter?.notifyDataSetChanged();
                setUpTabIcons();
            }

        })

        setUpTabIcons()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * getTabAt returns null when that tab does not exist, and the safe call then skips it.
     */
    fun setUpTabIcons() {
        requireView().findViewById<TabLayout>(R.id.tabs_courses).getTabAt(0)?.setIcon(R.drawable.ic_courses)
        requireView().findViewById<TabLayout>(R.id.tabs_courses).getTabAt(1)?.setIcon(R.drawable.ic_acourses)

    }

    /**
     * Every branch only routes through UIRouter, and the method always returns false, so the
     * selection is not reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.menu_help ->{
                logConsole("help menu clicked")

                UIRouter.showHelpFragment(activity,true)
            }

            R.id.menu_settings ->{
                logConsole("profile menu clicked")
                UIRouter.showSettingsActivity(activity,true)
            }
            R.id.menu_profile -> {
                logConsole("profile menu clicked")
                UIRouter.showProfileFragment(activity,"",true)
            }

            R.id.menu_about ->{
                logConsole("about menu clicked")
                UIRouter.showAboutFragment(activity,true)
            }

            R.id.menu_annexure ->{
                logConsole("about menu clicked")
                UIRouter.showAnnexureActivity(activity,true)
            }

            R.id.menu_starred ->{
                logConsole("profile menu clicked")
                UIRouter.showStarredActivity(activity,true)
            }
        }

        return false
    }

    /**
     * Called from MyCourseList. Only the first call moves the pager to page 1 (all courses); later
     * calls do nothing because loadFlag is already 1.
     */
    override fun noCourseFavourited() {
        if(loadFlag==0)
        {
            loadFlag=1;
            requireView().findViewById<ViewPager>(R.id.pager_courses).setCurrentItem(1)
        }
    }
}
