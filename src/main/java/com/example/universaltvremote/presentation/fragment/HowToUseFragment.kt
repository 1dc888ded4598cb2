/*
 * Runs a paged walkthrough in a ViewPager2 with a page indicator, a next card, a back button and a
 * start image. The next card advances one page, and page index 4 swaps the next card for the back
 * button. The start image shows an ad through CastManager. HowToUseFragmentCallback pops this
 * screen when the ad is skipped or completed, and after completion it also calls onEmpty on
 * MainActivity.
 */
package com.example.universaltvremote.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import ads.CastManager
import ads.RemoteConfig
import app.binding.RemoteFragmentBinding
import app.ui.PageAdapter
import com.example.universaltvremote.presentation.activity.MainActivity

class HowToUseFragment : Fragment() {

    private val binding : RemoteFragmentBinding by lazy { RemoteFragmentBinding.inflate(layoutInflater) }

    /**
     * Remembered so that a repeated onViewCreated on the same lazily kept binding unregisters the
     * old listener instead of stacking a second one.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onStartClick(view: View) {
        val activity=requireActivity()
        CastManager.showAd(
                activity ,
                RemoteConfig.accessor.adConfig(),
                true ,
                false,
                "how_to_use_fragment",
                HowToUseFragmentCallback(
                    this
                )
            )
    }

    /**
     * Holds the fragment so it can navigate from it; onInit and onComplete also run the
     * interface's default onComplete and onSkip bodies.
     */
    class HowToUseFragmentCallback(private val fragment: HowToUseFragment): CastManager.Callback {
        override fun onSkip() {
            fragment.findNavController().popBackStack()
        }
        override fun onInit() {
            super.onComplete()
        }
        override fun onComplete() {
            super.onSkip()
            fragment.findNavController().popBackStack()
            // activity is null once the fragment is detached, and the is check then skips onEmpty.
            val activity = fragment.activity
            if(activity is MainActivity){
                activity.onEmpty()
            }

        }
    }

    private fun onNextClick(adapter: PageAdapter, view: View) {
        // With five pages, from index 3 this targets 4 and moves; from 4 it targets 5, which is
        // not below 5, so nothing happens.
        val currentItem = binding.pager.currentItem + 1
        if(currentItem < adapter.itemCount)
            binding.pager.setCurrentItem(currentItem, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = this.activity
        if(activity is MainActivity)
            activity.logScreenView("how_to_use_fragment")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PageAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle)
        binding.pager.adapter = adapter
        binding.indicator.setViewPager2(binding.pager)
        binding.button.setOnClickListener { onBackClick(it) }
        binding.image.setOnClickListener { onStartClick(it) }
        binding.cardView.setOnClickListener{ onNextClick(adapter, it) }

        pageCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        binding.pager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reset on every selection, so leaving index 4 restores the next card.
                binding.cardView.visibility = View.VISIBLE
                binding.button.visibility = View.GONE
                if(position == 4 ) {
                    binding.button.visibility = View.VISIBLE
                    binding.cardView.visibility = View.GONE
                }
            }
        }.also { pageCallback = it })

    }

}
