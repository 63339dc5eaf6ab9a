/*
 * Feeds a ViewPager with prebuilt tab fragments and their titles; FragmentStatePagerAdapter may
 * destroy off-screen pages, keeping only their saved state.
 */
package cpf.erakshaapp.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Tab pager of course lists; titles and fragments are index-aligned.
 */
class DashboardPagerAdapter(
    fm: FragmentManager,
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
        // Throws IndexOutOfBoundsException if titles has fewer entries than fragments.
        return titles[position]
    }
}
