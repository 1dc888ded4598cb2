/*
 * Shows the subscription screen: a looping intro video plays behind three plan cards whose prices
 * come from BillingHelper, and tapping a card highlights it and starts that plan's subscription.
 * onViewCreated binds the plan labels and listeners and then builds the player. onResume and
 * onPause play and pause the player, and onDestroyView stops and releases it. AdSessionManager is
 * told a modal is open from onStart, and the no-limits window flag is held only while the view
 * exists.
 */
package com.example.universaltvremote.presentation.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import app.binding.PlayerCardBinding
import app.resources.ColorRes
import app.resources.StyleRes
import ads.AdSessionManager
import ads.BillingHelper
import com.example.universaltvremote.core.RemoteApplication
import com.example.universaltvremote.presentation.activity.MainActivity
import prefs.AdManager
import utils.ClickDebouncer

class PremiumFragment : Fragment() {

    /**
     * Inflated on first access and kept for the fragment's whole lifetime, so a recreated view
     * gets the same root back.
     */
    private val binding by lazy { PlayerCardBinding.inflate(layoutInflater) }
    /**
     * Null until setupPlayer runs and again after onDestroyView, so lifecycle callbacks reach it
     * through safe calls and do nothing when it is gone.
     */
    var player: ExoPlayer? = null
    lateinit var preferences: AdManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back presses are routed to the close button, so they take the same navigate-up path as a
        // tap.
        registerBackCallback()
        (activity as? MainActivity)?.logScreenView("premium_fragment")
        // Lets the window lay out beyond the screen bounds; onDestroyView clears it so the
        // following screens get the normal window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The modal flag set in onStart is cleared here and also in onDestroyView, so it is false
        // after either step.
        AdSessionManager.setModalOpen(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdSessionManager.setModalOpen(false)
        // Releasing frees the decoder and the audio focus the player took. Nulling the field turns
        // later onResume or onPause calls into no-ops.
        player?.stop()
        player?.release()
        player = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onStart() {
        super.onStart()
        AdSessionManager.setModalOpen(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = AdManager(requireContext())
        preferences.setShowPremium(false)
        RemoteApplication.setInitialized(true)
        bindPlans()
        setupPlayer()
    }

    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the host is not MainActivity, the enabled callback still consumes the press,
                // so back does nothing.
                if (activity is MainActivity) {
                    binding.imageView28.performClick()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun resetCardColors() {
        binding.cardOne.setCardBackgroundColor(requireContext().getColor(ColorRes.cardDefault))
        binding.cardTwo.setCardBackgroundColor(requireContext().getColor(ColorRes.cardDefault))
        binding.cardThree.setCardBackgroundColor(requireContext().getColor(ColorRes.cardDefault))
    }

    /**
     * Price labels are filled only when the host is MainActivity; otherwise the layout's own text
     * stays. Each card first resets all three backgrounds, so at most one is highlighted. For
     * example, tapping cardOne and then cardTwo leaves only cardTwo selected, and every tap calls
     * subscribe again with its plan key.
     */
    private fun bindPlans() {
        (activity as? MainActivity)?.let { mainActivity ->
            binding.textTwo.setText("${BillingHelper.getWeeklyPrice(mainActivity)} - Billed weekly")
            binding.textFour.setText("${BillingHelper.getMonthlyPrice(mainActivity)} - Billed monthly")
            binding.textEight.setText("${BillingHelper.getYearlyPrice(mainActivity)} - Billed yearly")
        }

        with(ClickDebouncer) {
            binding.imageView28.setDebouncedClickListener {
                findNavController().navigateUp()
            }
        }

        binding.cardOne.setOnClickListener { v ->
            resetCardColors()
            binding.cardOne.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
            (activity as? MainActivity)?.let { BillingHelper.subscribe(it, "weekly") }
        }
        binding.cardTwo.setOnClickListener { v ->
            resetCardColors()
            binding.cardTwo.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
            (activity as? MainActivity)?.let { BillingHelper.subscribe(it, "monthly") }
        }
        binding.cardThree.setOnClickListener { v ->
            resetCardColors()
            binding.cardThree.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
            (activity as? MainActivity)?.let { BillingHelper.subscribe(it, "yearly") }
        }
    }

    private fun setupPlayer() {
        val rawUri = Uri.parse("android.resource://${requireContext().packageName}/${StyleRes.introVideo}")
        // The player handles audio focus itself and pauses when output becomes noisy, for example
        // when headphones are unplugged. REPEAT_MODE_ALL loops the single intro clip.
        player = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .apply { repeatMode = Player.REPEAT_MODE_ALL }

        player!!.apply {
            setMediaItem(MediaItem.fromUri(rawUri))
            this.playWhenReady = true
            // Starts from item 0 at position 0. Because playWhenReady is set, playback begins as
            // soon as prepare has loaded the clip.
            this.seekTo(0, 0)
            prepare()
        }

        binding.playerView.player = player
        // Errors are only logged and playback is not retried, so a failed clip leaves the view
        // without video while the plan cards keep working.
        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.d("error", "onPlayerError: " + error.message)
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                super.onPlayerErrorChanged(error)
                Log.d("error", "onPlayerErrorChanged: " + error?.message)
            }
        })
    }
}
