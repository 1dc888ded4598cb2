/*
 * Creates one tab per entry of the home tab list. Each tab is a new BrivaRioFragment whose tabName
 * is set to the localized string matching the entry's English label. The list is read once at
 * construction, and the tab count is its size.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import brivario.BrivaRioFragment

class RoomTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    context: Context
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    private var context: Context
    private var tabCount: Int
    private var fragments: List<Fragment> = emptyList()

    private val homeTabList: List<String?> = Constant.getHomeTabList()

    override fun createFragment(position: Int): Fragment {

        val fragment = BrivaRioFragment()

        // Matching uses the exact English labels. A null or unlisted entry leaves tabName at the
        // fragment's own default.
        when (homeTabList[position]) {
            "All" -> {
                fragment.tabName = context.getString(R.string.all)
            }
            "Living Room" -> {
                fragment.tabName = context.getString(R.string.living_room)
            }
            "Bedroom" -> {
                fragment.tabName = context.getString(R.string.bedroom)
            }
            "Kitchen" -> {
                fragment.tabName = context.getString(R.string.kitchen)
            }
            "Office" -> {
                fragment.tabName = context.getString(R.string.office)
            }
            "Dining Room" -> {
                fragment.tabName = context.getString(R.string.dining_room)
            }
            "Others" -> {
                fragment.tabName = context.getString(R.string.others)
            }
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return tabCount
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so homeTabList is
     * already set when its size is read here. Moving this block above that declaration would read
     * an uninitialized list.
     */
    init {
        this.context = context
        this.tabCount = homeTabList.size
    }
}
