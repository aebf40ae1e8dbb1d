/*
 * Serves a ViewPager2 one page per fragment in the given list, in list order.
 */
package car.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GalleryPagerAdapter(fragments: ArrayList<Fragment>, manager: FragmentManager, lifeCycle: Lifecycle) : FragmentStateAdapter(manager, lifeCycle) {
    /**
     * Holds the caller's list itself, not a copy.
     */
    private val fragmentList = fragments

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance; a position outside the list throws.
        return fragmentList[position]
    }

}
