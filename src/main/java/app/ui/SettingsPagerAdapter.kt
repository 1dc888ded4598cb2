/*
 * Provides two ViewPager2 tabs, CastingFragment and SecondTabFragment, and keeps in
 * currentFragment whichever of them was created most recently.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.casting.CastingFragment
import ui.casting.SecondTabFragment

class SettingsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fragmentManager, lifecycle
    ) {
    /**
     * Set only by createFragment. Reading it before the first page is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: Fragment
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {


        when (position) {
            0 -> currentFragment = CastingFragment()
            1 -> currentFragment = SecondTabFragment()
        }

        return currentFragment
    }
}
