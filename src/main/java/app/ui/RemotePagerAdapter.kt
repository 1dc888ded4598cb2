/*
 * Chooses ViewPager2 pages from the showFreemiumChange remote config flag: four pages (smart TV
 * remote, remote, mirroring, WelveLin) when it is on, and three pages (Roku, mirroring, WelveLin)
 * when it is off. The count and the page classes each read the flag on every call, so both follow
 * its current value.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.RemoteConfig
import com.example.universaltvremote.RokuFragment
import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv.SmartTvRemoteFragment
import welvelin.WelveLinFragment
import ui.mirror.MirroringFragment
import ui.remote.RemoteFragment

class RemotePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {
    private var pageCount = 3
    var fragments: List<Fragment> = emptyList()

    override fun createFragment(position: Int): Fragment {

        return if (RemoteConfig.showFreemiumChange) {
            when (position) {
                0 -> SmartTvRemoteFragment()
                1 -> RemoteFragment()
                2 -> MirroringFragment()
                else -> WelveLinFragment()
            }
        } else {
            when (position) {
                0 -> RokuFragment()
                1 -> MirroringFragment()
                else -> WelveLinFragment()
            }
        }
    }

    override fun getItemCount(): Int {

        // For example, when the flag is on, this gives 3 + 1 = 4 pages. When it is off, positions
        // 2 and above map to WelveLinFragment.
        return if (RemoteConfig.showFreemiumChange) pageCount + 1
        else pageCount
    }
}
