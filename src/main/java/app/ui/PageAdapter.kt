/*
 * Supplies five ViewPager2 pages, each a new PositionFragment that is given its own index, 0
 * through 4, before being returned.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pages.PositionFragment

class PageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = PositionFragment()
        fragment.setPosition(position)
        return fragment
    }
}
