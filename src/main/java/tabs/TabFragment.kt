package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import ads.RemoteConfig
import app.binding.TabPagerBinding
import app.ui.RemotePagerAdapter
import base.BaseFragment
import com.example.universaltvremote.R
import com.example.universaltvremote.presentation.fragment.HomeFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The home's tab pager (TabPagerBinding): the pages of RemotePagerAdapter under their tabs, and the
 * top bar's ways to Settings, Feedback, Premium and How-to-use. HomeFragment is the destination
 * that shows it.
 */
open class TabFragment : BaseFragment() {

    private var _binding: TabPagerBinding? = null
    protected val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = RemotePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The titles follow RemotePagerAdapter's pages for the same showFreemiumChange value.
        val titles = if (RemoteConfig.showFreemiumChange) {
            listOf(R.string.home_tab_smart_tv, R.string.home_tab_remotes, R.string.home_tab_cast, R.string.home_tab_browser)
        } else {
            listOf(R.string.home_tab_smart_tv, R.string.home_tab_cast, R.string.home_tab_browser)
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.setText(titles[position]) }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                HomeFragment.currentTabPosition = position
            }
        })
        binding.pager.setCurrentItem(HomeFragment.currentTabPosition, false)

        binding.button.setOnClickListener { findNavController().navigate(R.id.openSettings) }
        binding.buttonSecond.setOnClickListener { findNavController().navigate(R.id.openFeedback) }
        binding.buttonThird.setOnClickListener { findNavController().navigate(R.id.openHowToUse) }
        binding.animation.setOnClickListener { findNavController().navigate(R.id.openPremium) }

        // The "report bug" launcher shortcut reaches home with this argument; it opens Feedback once.
        if (arguments?.getBoolean("move_to_feedback_fragment_from_home") == true) {
            arguments?.putBoolean("move_to_feedback_fragment_from_home", false)
            findNavController().navigate(R.id.openFeedback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
