package cpf.erakshaapp.ui.chapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages the posts of a chapter. It reads the caller's list instance, so pages the caller inserts
 * or removes show after notifyDataSetChanged; every page is rebuilt on each change.
 */
class ChapterDetailAdapter(
    fm: FragmentManager,
    private val fragments: MutableList<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged. That is how
        // removed pages disappear and later ones shift down.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position past the end of titles yields a null title rather than an exception.
        return titles.getOrNull(position)
    }

    /**
     * Drops the page at position from the list and refreshes the pager.
     */
    fun removeView(pager: ViewPager, position: Int) {
        // position must be in range, or removeAt throws IndexOutOfBoundsException.
        fragments.removeAt(position)
        notifyDataSetChanged()
    }
}
