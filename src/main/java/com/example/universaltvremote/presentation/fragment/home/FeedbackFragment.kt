/*
 * Collects user feedback: seven toggle cards add or remove reason keys in selectedReasons, two
 * text fields take thoughts and an email, and submit joins them into a plain-text body handed to a
 * send intent. Each card keeps its checked state in its own contentDescription, which its click
 * handler reads to decide whether to select or deselect. The contact-support button and the back
 * press both call CastManager.show with a FeedbackNavCallback. That callback pops the back stack
 * when the call reports finished or skipped.
 */
package com.example.universaltvremote.presentation.fragment.home

import ads.CastManager
import ads.RemoteConfig
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import databinding.FeedbackBinding
import app.resources.ColorRes
import app.resources.StringRes
import com.example.universaltvremote.presentation.activity.MainActivity
import base.BaseFragment
import utils.ClickDebouncer

class FeedbackFragment: BaseFragment() {

    /**
     * Created on first use and reused for the fragment's lifetime, so onCreateView and every
     * listener see the same views.
     */
    private val binding by lazy { FeedbackBinding.inflate(layoutInflater) }
    /**
     * Reason keys in tap order. The crash handler removes from this list in place, while the other
     * handlers replace it with a filtered copy, so a reference taken earlier may go stale.
     */
    var selectedReasons = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Registered against the view lifecycle owner, so the callback is removed together with
        // the view.
        registerBackCallback()
        (activity as? MainActivity)?.run {
            logScreenView("feedback_fragment")
            logEvent("menu_feedback_screen_created")
        }
        return binding.root
    }

    /**
     * onPause and onResume only log events; nothing in the form is saved or restored.
     */
    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.logEvent("feedback_on_pause")
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.logEvent("feedback_on_resume")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad flag comes from RemoteConfig and the tag names this screen. Leaving the screen is
        // left to FeedbackNavCallback rather than done here.
        binding.contactSupportButton.setOnClickListener {
            CastManager.show(
                requireActivity(),
                RemoteConfig.isAdEnabled(),
                true,
                false,
                "feedback_fragment",
                FeedbackNavCallback(this)
            )
        }
        binding.crashCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("menu_feedback_crash")
            // Any value other than "checked", including the layout's initial one, counts as
            // unchecked, so the first tap selects the card.
            if (binding.crashCard.contentDescription == "checked") {
                binding.crashCard.contentDescription = "notchecked"
                binding.crashCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.crashText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    // remove drops only the first "Crash" and returns whether one was found, and
                    // that result is what gets logged.
                    Log.d("Removed",selectedReasons.remove("Crash").toString())
                } catch (_: Exception) { }
            } else {
                binding.crashCard.contentDescription = "checked"
                binding.crashCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.crashText.setTextColor(requireContext().getColor(ColorRes.textSelected))

                // Select and deselect alternate with the content description, so "Crash" is in the
                // list at most once.
                selectedReasons.add("Crash")
            }
        }


        binding.adsCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("menu_feedback_ads")
            if (binding.adsCard.contentDescription == "checked") {
                binding.adsCard.contentDescription = "notchecked"
                binding.adsCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.adsText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    // filter drops every "ads" entry and rebinds selectedReasons to the new list.
                    selectedReasons = selectedReasons.filter { it != "ads" }.toMutableList()
                } catch (_: Exception) { }
            } else {
                binding.adsCard.contentDescription = "checked"
                binding.adsCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.adsText.setTextColor(requireContext().getColor(ColorRes.textSelected))
                selectedReasons.add("ads")
            }
        }

        // Same toggle pattern as the crash card, with the key "irNotWorking" and its own analytics
        // event.
        binding.irNotWorkingCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("menu_feedback_IR_not_working")
            if (binding.irNotWorkingCard.contentDescription == "checked") {
                binding.irNotWorkingCard.contentDescription = "notchecked"
                binding.irNotWorkingCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.irNotWorkingText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    selectedReasons = selectedReasons.filter { it != "irNotWorking" }.toMutableList()
                } catch (_: Exception) { }
            } else {
                binding.irNotWorkingCard.contentDescription = "checked"
                binding.irNotWorkingCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.irNotWorkingText.setTextColor(requireContext().getColor(ColorRes.textSelected))
                selectedReasons.add("irNotWorking")
            }
        }

        // Toggles the "appNotWorking" key; the logged event name differs from the key stored in
        // the list.
        binding.appNotWorkingCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("menu_feedback_app_not_responding")
            if (binding.appNotWorkingCard.contentDescription == "checked") {
                binding.appNotWorkingCard.contentDescription = "notchecked"
                binding.appNotWorkingCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.appNotWorkingText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    selectedReasons = selectedReasons.filter { it != "appNotWorking" }.toMutableList()
                } catch (_: Exception) { }
            } else {
                binding.appNotWorkingCard.contentDescription = "checked"
                binding.appNotWorkingCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.appNotWorkingText.setTextColor(requireContext().getColor(ColorRes.textSelected))
                selectedReasons.add("appNotWorking")
            }
        }

        // Toggles the "miraCastConnection" key with the same filter-based removal.
        binding.miracastCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("menu_feedback_miracast")
            if (binding.miracastCard.contentDescription == "checked") {
                binding.miracastCard.contentDescription = "notchecked"
                binding.miracastCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.miracastText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    selectedReasons = selectedReasons.filter { it != "miraCastConnection" }.toMutableList()
                } catch (_: Exception) { }
            } else {
                binding.miracastCard.contentDescription = "checked"
                binding.miracastCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.miracastText.setTextColor(requireContext().getColor(ColorRes.textSelected))
                selectedReasons.add("miraCastConnection")
            }
        }

        // Toggles "other"; any free text for it comes from thoughtsInput at submit time, not from
        // this card.
        binding.otherCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("menu_feedback_other")
            if (binding.otherCard.contentDescription == "checked") {
                binding.otherCard.contentDescription = "notchecked"
                binding.otherCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.otherText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    selectedReasons = selectedReasons.filter { it != "other" }.toMutableList()
                } catch (_: Exception) { }
            } else {
                binding.otherCard.contentDescription = "checked"
                binding.otherCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.otherText.setTextColor(requireContext().getColor(ColorRes.textSelected))
                selectedReasons.add("other")
            }
        }

        // Toggles "wifiRemoteConnection", the last of the seven reason keys.
        binding.wifiRemoteCard.setOnClickListener {
            (activity as? MainActivity)?.logEvent("wifi_remote_connection_feedback")
            if (binding.wifiRemoteCard.contentDescription == "checked") {
                binding.wifiRemoteCard.contentDescription = "notchecked"
                binding.wifiRemoteCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardUnselected))
                binding.wifiRemoteText.setTextColor(requireContext().getColor(ColorRes.textUnselected))

                try {
                    selectedReasons = selectedReasons.filter { it != "wifiRemoteConnection" }.toMutableList()
                } catch (_: Exception) { }
            } else {
                binding.wifiRemoteCard.contentDescription = "checked"
                binding.wifiRemoteCard.setCardBackgroundColor(requireContext().getColor(ColorRes.cardSelected))
                binding.wifiRemoteText.setTextColor(requireContext().getColor(ColorRes.textSelected))
                selectedReasons.add("wifiRemoteConnection")
            }
        }

        with(ClickDebouncer) {
            binding.submitFeedback.setDebouncedClickListener {
                (activity as? MainActivity)?.logEvent("feedback_submitted")
                // All three inputs must be present. isNotEmpty accepts whitespace-only text, so a
                // single space in either field passes.
                if (binding.thoughtsInput.text.toString().isNotEmpty() && binding.emailInput.text.toString().isNotEmpty() && selectedReasons.isNotEmpty()) {
                    // Example: selecting Crash and then ads gives "Choices Crash ,ads", because
                    // the separator puts a space before the comma. The thoughts and the email then
                    // follow on their own lines.
                    val thoughts = "Choices ${selectedReasons.joinToString(" ,")}\n Thoughts: ${binding.thoughtsInput.text}\n Email ${binding.emailInput.text}"
                    sendFeedbackEmail(thoughts)
                } else {
                    // If any field is missing, the resource message is shown and nothing is sent;
                    // the selections stay as they were.
                    Toast.makeText(
                        requireContext(),
                        getString(StringRes.feedbackMissingFields),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back runs the same path as the contact-support button, so the screen is left
                // only through FeedbackNavCallback.
                binding.contactSupportButton.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun startEmailIntent(context: Context, body: String) {
        // The intent is pinned to the Gmail package. If that app cannot handle it, startActivity
        // throws and a short message tells the user that no mail app could be opened.
        try {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The recipient array, subject and body go into the standard send extras; the body
                // is the text built in the submit handler.
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Universal Tv Remote Feedback")
                putExtra(Intent.EXTRA_TEXT, body)
                setPackage("com.google.android.gm") // Gmail
                context.startActivity(this)
            }
        } catch (e: Exception) {
            // The exception text is printed to standard output; the toast is what the user sees.
            print(e.toString())
            Toast.makeText(context, "Unable to open the mail app", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the context at call time, so it must only run while the fragment is attached, which
     * holds inside the submit click handler.
     */
    private fun sendFeedbackEmail(body: String) {
        startEmailIntent(requireContext(), body)
    }

    /**
     * Holds the fragment in order to reach its activity and nav controller. Both onFinished and
     * onSkipped log the same back event and pop one destination.
     */
    class FeedbackNavCallback(private val fragment: FeedbackFragment) : CastManager.CastCallback {

        override fun onFinished() {
            super.onSkipped()
            (fragment.activity as? MainActivity)?.logEvent("feedback_screen_back")
            // popBackStack returns to the previous destination; with nothing to pop it returns
            // false and the screen stays.
            fragment.run { findNavController().popBackStack() }
        }

        override fun onSkipped() {
            (fragment.activity as? MainActivity)?.logEvent("feedback_screen_back")
            fragment.run { findNavController().popBackStack() }
        }

        override fun onStarted() {
            super.onFinished()
        }
    }
}
