/*
 * Runs a TV remote screen that turns button presses, touchpad gestures and typed text into named
 * commands sent over the shared connection held by ConnectionManager. Almost every key handler
 * first calls onKeyActionPerformed, which opens device selection when there is no connection and
 * otherwise counts presses toward an interstitial ad. onViewCreated wires all listeners, reads the
 * vibration setting, starts one native ad load and, on the first visit after pairing, stores the
 * device as a remote record on a background coroutine. The three tabs share one
 * reset-then-highlight routine. Pausing disables discovery, and destroying the view or fragment
 * disables and stops the connection.
 */
package com.example.universaltvremote

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ContentBinding
import app.binding.InputDialogBinding
import databinding.SecondaryBinding
import app.resources.ColorRes
import app.resources.HiltFragmentBase
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import ads.BannerAdLoader
import ads.BillingHelper
import ads.CastManager
import ads.RemoteConfig
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.activity.MainActivity
import utils.ConnectionManager
import utils.ClickDebouncer
import connection.DiscoveryController
import utils.PairingPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AdManager

@AndroidEntryPoint
class RokuFragment : HiltFragmentBase() {

        /**
         * Inflated on first access and kept for the life of the fragment instance, so each call to
         * onCreateView returns the same root view.
         */
        val binding by lazy { ContentBinding.inflate(layoutInflater) }
        /**
         * Inflated lazily from layoutInflater the first time onPause touches it; only its
         * hiddenBackButton is used here.
         */
        private val secondaryBinding by lazy { SecondaryBinding.inflate(layoutInflater) }
        @Inject
        lateinit var preferences: AdManager
        /**
         * Starts true and is replaced in onViewCreated by the stored setting; every key handler
         * checks it before vibrating for 200 ms.
         */
        private var vibrationEnabled: Boolean = true
        /**
         * Holds "Remote", "Touchpad" or "Apps", set by the matching tab click handler.
         */
        private var selectedTab = "Remote"
    /**
     * Guard for loadNativeAd so that one fragment instance makes at most one load attempt.
     */
    private var adLoaded = false

        /**
         * Counts key presses made while connected since the last interstitial attempt; the ad
         * callbacks reset it through setActionCount(0).
         */
        private var actionCount = 0
        /**
         * Lets the interstitial callback objects reset the counter from inside their anonymous
         * class.
         */
        fun setActionCount(value: Int) { actionCount = value }
        /**
         * Called at the start of nearly every key handler, before the command is sent. With no
         * connection it navigates away and leaves the counter alone; the caller's
         * getConnection()?.sendCommand then does nothing because the connection is null. With a
         * connection, every press counts toward the ad threshold.
         */
        private fun onKeyActionPerformed() {
            if (ConnectionManager.getConnection() == null) {
                // Opens the device selection screen with the shared navigation options, so a press
                // while disconnected leads the user to connect first.
                findNavController().navigate(ViewIds.select_devices_fragment, null, Constant.myNavOptions)

            } else {
                // Example: with interstitialClickCount = 5 and ads enabled, presses one to four
                // only count up, and the fifth reaches the threshold and requests the ad.
                actionCount++
                if (RemoteConfig.adsEnabled &&
                    actionCount >= RemoteConfig.interstitialClickCount
                ) {
                    // When the host is not MainActivity no ad is shown and the counter is not
                    // reset, so every later press also passes the threshold check.
                    if (activity is MainActivity) {
                        RemoteConfig.let {
                            // Uses the generic interstitial id with the capping flag from
                            // RemoteConfig and the placement tag "roku_fragment"; the callback
                            // resets the counter once the ad attempt ends.
                            CastManager.showInterstitial(requireActivity(), it.genericInterstitialAdId, true, it.showRemoteClickInterstitialWithCapping, "roku_fragment", object : CastManager.Callback {
                                override fun onDismissed() {
                                    super.onDismissed()
                                    // Resetting on dismissal means the next ad needs another full
                                    // run of presses.
                                    setActionCount(0)
                                }

                                override fun onFailed() {
                                    // A failed load also resets the counter, so a failure does not
                                    // cause a new request on every following press.
                                    setActionCount(0)
                                }

                            })

                        }


                    }

                }
            }
        }

        /**
         * Prefix for the lifecycle events logged in onPause and onResume, for example
         * "smart_tv_remote_on_pause".
         */
        private var screenName = "smart_tv_remote"
        // Screen tracking

        fun resetTabSelection() {
            // Reset footer card
            binding.cardFooter.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))

            // Reset header card
            binding.cardHeader.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))

            // Reset top card
            binding.topCard.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))

            // Reset text colors
            binding.textOne.setTextColor(requireContext().getColor(ColorRes.unselectedText))
            // textFour, textOne and titleText label the touchpad, remote and apps tabs; each tab
            // handler sets its own label back to the selected colour after this reset.
            binding.textFour.setTextColor(requireContext().getColor(ColorRes.unselectedText))
            binding.titleText.setTextColor(requireContext().getColor(ColorRes.unselectedText))

            // Hide all tab contents
            binding.layoutFifth.visibility = View.GONE
            // Hiding all three areas lets each tab handler show exactly one of them afterwards.
            binding.layoutSixth.visibility = View.GONE
            binding.scrollView.visibility = View.GONE

            // A nonzero preferenceValue locks the touchpad: any later tab change installs a
            // listener that only opens the premium dialog.
            if (preferences.preferenceValue != 0) {
                Log.d("Preference Value", "deactivateALL: ${preferences.preferenceValue}")

                // setOnTouchListener replaces the gesture listener installed in onViewCreated.
                // Returning true consumes every touch, so swipes and taps on bottomCard no longer
                // send commands.
                binding.bottomCard.setOnTouchListener { v, event ->
                    (activity as? MainActivity)?.showPremiumDialog()
                    true
                }

            }

        }

    /**
     * Runs before the view exists, so only navigation state is logged here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
                // findNavController throws when the fragment is not hosted inside a navigation
                // host, so this screen must be reached through the nav graph.
                Log.d("LastDestination ", " lAST dESTINATION +" + findNavController().previousBackStackEntry?.destination)
        Log.d("LastDestination ", " Current dESTINATION +" + findNavController().currentDestination)

    }

        /**
         * Returns the lazily created root from binding and does not use inflater or container.
         */
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View = binding.root


        /**
         * onDestroyView runs earlier and makes the same calls, so these repeat them on whatever
         * connection is still stored.
         */
        override fun onDestroy() {
            super.onDestroy()
            ConnectionManager.getConnection()?.setEnabled(false)

            ConnectionManager.getConnection()?.stop()
        }

        /**
         * Disables and then stops the shared connection when the view goes away, so the connection
         * does not outlive the screen.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            ConnectionManager.getConnection()?.setEnabled(false)
            ConnectionManager.getConnection()?.stop()
        }

        override fun onPause() {
            super.onPause()
            // Clicks the hidden back control in secondaryBinding. Any exception is swallowed, so
            // discovery is still disabled and the pause event is still logged.
            try {
                secondaryBinding.hiddenBackButton.performClick()
            } catch (e: Exception) {
            }
            // Turns off device discovery while the screen is not in the foreground.
            DiscoveryController.setEnabled(false)
            (activity as? MainActivity)?.logEvent("${screenName}_on_pause")
        }


        override fun onResume() {
            super.onResume()
            (activity as? MainActivity)?.logEvent("${screenName}_on_resume")
            // Re-evaluated on each resume, so returning from device selection with a device chosen
            // shows "Connected".
            if (ConnectionManager.getDevice() == null) {
                binding.connectBox.text = "Tap to Connect"
            } else {
                binding.connectBox.text = "Connected"
            }

        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)


            // with(ClickDebouncer) brings its debounce extension into scope for the connect box
            // listener.
            with(ClickDebouncer) {
                binding.connectBox.debounce {
                    // Works as a toggle. When a device is set, it clears both device and
                    // connection and shows the disconnected label; otherwise onKeyActionPerformed
                    // runs, which opens device selection when no connection exists.
                    if (ConnectionManager.getDevice() != null) {
                        ConnectionManager.setDevice(null)
                        ConnectionManager.setConnection(null)
                        binding.connectBox.text = "Tap to Connect"
                    } else {
                        onKeyActionPerformed()

                    }
                }
            }

            // Log event
            (activity as? MainActivity)?.logEvent("wifi_remote_screen_created")

            // Log screen view
            (activity as? MainActivity)?.logScreenView("smart_tv_remote_fragment")
            // Clears the background of layoutFourth.
            binding.layoutFourth.setBackground(null)

            // Makes the touchpad area able to take focus, including in touch mode.
            binding.bottomCard.isFocusable = true
            binding.bottomCard.isFocusableInTouchMode = true

            // Reads the stored vibration preference, which defaults to true when it has never been
            // saved.
            vibrationEnabled = requireContext().getSharedPreferences(
                Constant.SHARED_PREFERENCE,
                Context.MODE_PRIVATE
            ).getBoolean(Constant.VIBRATION, true)


            // Starts the native ad load; later calls return early because of adLoaded.
            loadNativeAd()


            // Save to DB only if not already paired
            if (!PairingPreferences.isPaired) {
                // Only reached before the pairing is recorded. remotename falls back to the brand
                // when no device is stored, and ip comes from ConnectionManager.
                val remote = Remote_data().apply {
                    location = PairingPreferences.location
                    date = ClickDebouncer.currentTime()
                    brand = PairingPreferences.getBrand()
                    remotePath = ""
                    description = ""
                    frequency = 0
                    remotename = ConnectionManager.getDevice()?.friendlyName
                        ?: PairingPreferences.getBrand()
                    ip = ConnectionManager.ipAddress
                    type = "SMART_REMOTE"

                }
                // A record is written only when a device is present; without one, the flow goes
                // straight to markComplete.
                if (ConnectionManager.getDevice() != null) {

                    // For Fire TV the record also carries ConnectionManager.description before it
                    // is inserted.
                    if (PairingPreferences.getBrand() == Constant.FIRE_TV) {
                        remote.description = ConnectionManager.description
                        // The application context outlives the fragment, which matters because the
                        // coroutine below is not bound to the fragment's lifecycle.
                        val appContext = requireContext().applicationContext
                        // The standalone IO scope keeps the insert running even if the user leaves
                        // the screen.
                        CoroutineScope(Dispatchers.IO).launch {
                            RemoteDbController(appContext).insert(remote)
                            // Read back after the insert in the same coroutine, so the insert
                            // always finishes before the read; the row that is read is then saved
                            // to PairingPreferences and the remote is marked saved.
                            val latest =
                                RemoteDbController(appContext).getLatestData()
                            PairingPreferences.saveRemote(latest)
                            PairingPreferences.markSaved(true)

                        }

                    } else if (PairingPreferences.getBrand() != Constant.SAMSUNG) {
                        // Covers every brand other than Fire TV and Samsung: the record is
                        // inserted without a description. For Samsung nothing is inserted here.
                        val appContext = requireContext().applicationContext
                        CoroutineScope(Dispatchers.IO).launch {
                            RemoteDbController(appContext).insert(remote)
                            val latest =
                                RemoteDbController(appContext).getLatestData()
                            PairingPreferences.saveRemote(latest)
                            PairingPreferences.markSaved(true)

                        }

                    }


                }

                // Completion is marked whether or not a record was written, and it is set before
                // the background insert finishes.
                PairingPreferences.markComplete(true)
            } else {
                PairingPreferences.markComplete(true)
            }

            // Each tab card resets all tabs and then highlights itself; the view argument is not
            // used by the handlers.
            binding.cardHeader.setOnClickListener { onTouchpadTabClick(view) }
            binding.cardFooter.setOnClickListener { onRemoteTabClick(view) }
            binding.topCard.setOnClickListener { onAppsTabClick(view) }
            // Fetched once and shared by all key handlers, which vibrate for 200 ms when
            // vibrationEnabled is true.
            val myVib = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // Each handler receives the shared vibrator and the clicked view.
            binding.imageTwentyTwo.setOnClickListener { onMenuClick(myVib,it) }
            binding.buttonTwenty.setOnClickListener { onYoutubeClick(myVib,it) }
            binding.imageFour.setOnClickListener { onPrimeVideoClick(myVib,it) }
            binding.imageFive.setOnClickListener { onDisneyClick(myVib,it) }
            binding.imageTwo.setOnClickListener { onYoutubeMusicClick(myVib,it) }
            binding.imageOne.setOnClickListener { onPlainButtonClick(myVib,it) }
            binding.imageThree.setOnClickListener { onSpotifyClick(myVib,it) }
            binding.imageSix.setOnClickListener { onKidsYoutubeClick(myVib,it) }
            binding.imageEight.setOnClickListener { onNetflixClick(myVib,it) }
            binding.buttonFour.setOnClickListener { onHomeClick(myVib,it) }
            binding.buttonEighteen.setOnClickListener { onBackClick(myVib,it) }
            binding.imageFourteen.setOnClickListener { onVolumeUpClick(myVib, it) }
            binding.imageTwelve.setOnClickListener { onVolumeDownClick(myVib,it) }
            binding.imageSeven.setOnClickListener { onMuteClick(myVib,it) }
            with(ClickDebouncer) {
                // Debounced keyboard button: with a connection it may open the text-entry dialog,
                // and without one it goes through onKeyActionPerformed.
                binding.rokuKeyboard.debounce {

                    // Non-premium users who have a nonzero shownCount get the premium dialog
                    // instead of the keyboard.
                    if (ConnectionManager.getConnection() != null) {
                        /* Dialog shown on keyboard option click */
                        if (preferences.shownCount != 0 && !BillingHelper.isPremium()) {
                            (activity as? MainActivity)?.showPremiumDialog()

                        } else {
                            // The keyboard open is recorded before the dialog is built, so it
                            // counts even if the user cancels.
                            preferences.recordKeyboardOpen()

                            // 1) Inflate your binding with the dialog’s root‐layout
                            val dlgBinding = InputDialogBinding.inflate(layoutInflater)
                            // 2) Build the Dialog
                            val dialog = Dialog(requireContext(), ThemeRes.dialogTheme).apply {
                                // The dialog uses the inflated binding's root as its whole
                                // content.
                                setContentView(dlgBinding.root)
                            }

                            // 3) Set width = 85% of screen width
                            val metrics = resources.displayMetrics
                            // Example: a screen 1080 px wide gives a dialog 918 px wide, because
                            // (1080 × 0.85).toInt() = 918.
                            val desiredWidth = (metrics.widthPixels * 0.85).toInt()
                            // Note: height = WRAP_CONTENT
                            dialog.window?.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // Asks the TV side to prepare for text input before the dialog
                            // appears.
                            ConnectionManager.getConnection()?.showKeyboard()
                            // 4) Show
                            dialog.show()
                            // OK only closes the dialog; text has already been sent while the user
                            // typed.
                            dlgBinding.okButton.setOnClickListener {
                                // dismiss dialog on OK as well
                                dialog.dismiss()
                            }
                            // Cancel also only closes the dialog; characters already sent are not
                            // taken back.
                            dlgBinding.cancelButton.setOnClickListener {
                                dialog.dismiss()
                            }
                            // 5) Set up the TextWatcher on the input
                            dlgBinding.inputField.addTextChangedListener(object :
                                TextWatcher {
                                private var previousCount =
                                    0
                                // One key at a time, in the order typed
                                private val keySender = Dispatchers.IO.limitedParallelism(1)

                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                    previousCount = count
                                }

                                // Decides between adding and deleting from the counts of one edit.
                                // Example: typing "a" into "ab" gives before 0 and count 1, so the
                                // text is sent. A backspace gives before 1 and count 0, so Delete
                                // is sent. Replacing one selected character gives before 1 and
                                // count 1, which also takes the Delete branch.
                                override fun onTextChanged(

                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Logs the whole field contents on every change.
                                    Log.d("Characters", s.toString())
                                    s?.toString()?.let { text ->
                                        // run your sendText() on IO
                                        lifecycleScope.launch(keySender) {
                                            when {
                                                // Only a strict growth in characters counts as
                                                // typing; equal or smaller counts fall through to
                                                // the delete branch.
                                                count > before -> {
                                                    // user added characters
                                                    if (text.isNotEmpty()) {
                                                        // Passes the whole current field text, not just the
                                                        // characters just added, to sendText.
                                                        ConnectionManager.getConnection()
                                                            ?.sendText(text.toString())
                                                    }
                                                }
                                                else -> {
                                                    // user deleted a back character (backspace)
                                                    ConnectionManager.getConnection()
                                                        ?.sendCommand("Delete")
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    // no‐op
                                }
                            })


                        }
                    } else {
                        onKeyActionPerformed()

                    }

                    // Vibrates after every keyboard press, whichever branch ran, including the
                    // premium dialog and the navigation paths.
                    if (vibrationEnabled) myVib.vibrate(200)
                }
            }

            // Second set of key bindings; each handler runs the same count, send and vibrate steps
            // as the first set.
            binding.imageTwentyOne.setOnClickListener { onBackSecondaryClick(myVib, it) }
            binding.buttonNine.setOnClickListener { onBackTertiaryClick(myVib,it) }
            binding.imageThirteen.setOnClickListener { onHomeSecondaryClick(myVib,it) }
            binding.imageSixteen.setOnClickListener { onMuteSecondaryClick(myVib,it) }
            // onPowerClick and onPowerSecondaryClick vibrate before sending Power, while the other
            // handlers send first.
            binding.imageTen.setOnClickListener { onPowerClick(myVib, it) }
            binding.buttonThirteen.setOnClickListener { onPowerSecondaryClick(myVib,it) }
            binding.buttonFive.setOnClickListener { onRightClick(myVib,it) }
            binding.buttonEight.setOnClickListener { onUpClick(myVib,it) }
            binding.buttonSix.setOnClickListener { onDownClick(myVib,it) }
            binding.buttonSeven.setOnClickListener { onLeftClick(myVib,it) }
            binding.volumeUpButton.setOnClickListener { onVolumeUpSecondaryClick(myVib,it) }
            binding.imageTwelve.setOnClickListener { onVolumeDownSecondaryClick(myVib,it) }
            binding.buttonEleven.setOnClickListener { onOkClick(myVib,it) }
            // The digit keys send their number spelled out as a word, for example "one".
            binding.buttonTwelve.setOnClickListener { onDigitOneClick(myVib,it) }
            binding.buttonSeventeen.setOnClickListener { onDigitTwoClick(myVib,it) }
            binding.buttonSixteen.setOnClickListener { onDigitThreeClick(myVib,it) }
            binding.buttonThree.setOnClickListener { onDigitFourClick(myVib,it) }
            binding.buttonTwo.setOnClickListener { onDigitFiveClick(myVib,it) }
            binding.buttonFifteen.setOnClickListener { onDigitSixClick(myVib,it) }
            binding.buttonFourteen.setOnClickListener { onDigitSevenClick(myVib,it) }
            binding.buttonOne.setOnClickListener { onDigitEightClick(myVib,it) }
            binding.buttonTen.setOnClickListener { onDigitNineClick(myVib,it) }
            binding.buttonTwentyOne.setOnClickListener { onDigitZeroClick(myVib,it) }
            // Replaces the listener set on buttonEighteen above; the later setOnClickListener call
            // on a view is the one that takes effect.
            binding.buttonEighteen.setOnClickListener { onBackProxyClick(it) }
            binding.buttonNineteen.setOnClickListener { onVolumeDownProxyClick(it) }
            binding.imageFourteen.setOnClickListener { onVolumeUpProxyClick(it) }

        // Turns bottomCard into a touchpad: a swipe performs a click on an arrow button and a
        // short tap performs a click on OK, so gestures reuse the button handlers, counting and
        // vibration included.
        binding.bottomCard.apply {
                isClickable = true
                isFocusable = true
                isFocusableInTouchMode = true
                // --- Navigation‑pad gestures ---
                val startX = Ref.FloatRef()
                val startY = Ref.FloatRef()
                val isSwipeDetected = Ref.BooleanRef()
                val touchStartTime = Ref.LongRef()

                // The gesture listener is installed only when preferenceValue is 0 or the user is
                // premium; otherwise bottomCard gets no touch handling here.
                if (preferences.preferenceValue == 0 || BillingHelper.isPremium()) {

                    // recordTouch runs for every motion event, including each move, not just once
                    // per gesture.
                    setOnTouchListener { _, event ->
                        preferences.recordTouch()

                        when (event.action) {
                            // Record the starting position
                            MotionEvent.ACTION_DOWN -> {
                                // Stores the start point and time and clears the swipe flag, so
                                // each gesture is measured from its own start.
                                startX.element = event.x
                                startY.element = event.y
                                isSwipeDetected.element = false
                                touchStartTime.element = System.currentTimeMillis()
                                true
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Once a swipe fires, later moves in the same gesture are ignored,
                                // so one drag sends one arrow.
                                if (!isSwipeDetected.element) {
                                    val dx = event.x - startX.element
                                    val dy = event.y - startY.element

                                    when {
                                        // Checks run in order and the first match wins. Example:
                                        // dx = 150 and dy = −200 sends Right, because the
                                        // horizontal checks come first. Distances are in view
                                        // pixels, and each axis needs more than 100.
                                        dx > 100 -> {
                                            // Swipe right - Right arrow
                                            binding.buttonFive.performClick()
                                            isSwipeDetected.element = true
                                        }
                                        dx < -100 -> {
                                            // Swipe left - Left arrow
                                            binding.buttonSeven.performClick()
                                            isSwipeDetected.element = true
                                        }
                                        dy > 100 -> {
                                            // Swipe down - Down arrow
                                            binding.buttonSix.performClick()
                                            isSwipeDetected.element = true
                                        }
                                        dy < -100 -> {
                                            // Swipe up - Up arrow
                                            binding.buttonEight.performClick()
                                            isSwipeDetected.element = true
                                        }
                                    }
                                }
                                // Returning true consumes moves whether or not a swipe fired.
                                true
                            }
                            MotionEvent.ACTION_UP -> {
                                // Example: a touch released after 120 ms with no swipe is shorter
                                // than 200 ms and sends OK; a touch held for 250 ms sends nothing.
                                val touchDuration = System.currentTimeMillis() - touchStartTime.element
                                // Only trigger click if it's a tap (quick touch without a swipe)
                                if (!isSwipeDetected.element && touchDuration < 200) {
                                    // Single tap - OK button
                                    binding.buttonEleven.performClick()
                                }
                                // Cleared on release as well as on the next ACTION_DOWN.
                                isSwipeDetected.element = false
                                true
                            }
                            else -> false
                        }
                    }
                }
            }


        }

        /**
         * Shows the touchpad area and highlights its card and label.
         */
        private fun onTouchpadTabClick(view: View) {
            selectedTab = "Touchpad"
            (activity as? MainActivity)?.logEvent("connected_device_touchpad_clicked")
            // Must run before the highlight below, because resetTabSelection sets all cards and
            // labels back to the unselected colours.
            resetTabSelection()
            binding.cardHeader.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
            binding.textFour.setTextColor(requireContext().getColor(ColorRes.selectedText))
            binding.layoutSixth.visibility = View.VISIBLE
        }

        /**
         * Shows layoutFifth and highlights the footer card and textOne.
         */
        private fun onRemoteTabClick(view: View) {
            selectedTab = "Remote"
            (activity as? MainActivity)?.logEvent("connected_device_remote_clicked")
            resetTabSelection()
            binding.cardFooter.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
            binding.textOne.setTextColor(requireContext().getColor(ColorRes.selectedText))
            binding.layoutFifth.visibility = View.VISIBLE
        }

        /**
         * Shows the scroll view and highlights the top card and titleText.
         */
        private fun onAppsTabClick(view: View) {
            selectedTab = "Apps"
            (activity as? MainActivity)?.logEvent("connected_device_apps_clicked")
            resetTabSelection()
            binding.topCard.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
            binding.titleText.setTextColor(requireContext().getColor(ColorRes.selectedText))
            binding.scrollView.visibility = View.VISIBLE
        }

        private fun onPlainButtonClick(v: Vibrator,view: View) {
            onKeyActionPerformed()

            if (vibrationEnabled) v.vibrate(200)
        }

        /**
         * Template for the key handlers: onKeyActionPerformed runs first, then the named command
         * is sent through the optional connection, then the device vibrates if enabled. With no
         * connection the user is taken to device selection and the send is skipped.
         */
        private fun onMenuClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("menu")
            if (vibrationEnabled) v.vibrate(200)
        }

        /**
         * App shortcut: sends the app name as the command string, and the connection is
         * responsible for handling it.
         */
        private fun onYoutubeClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Youtube")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onPrimeVideoClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("PrimeVideo")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDisneyClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Disney")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onYoutubeMusicClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("YoutubeMusic")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onSpotifyClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Spotify")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onKidsYoutubeClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("KidsYoutube")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onNetflixClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Netflix")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onHomeClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Home")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onBackClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Back")
            if (vibrationEnabled) v.vibrate(200)
        }

        /**
         * Volume commands use the lowercase strings "volup" and "voldown", unlike most other
         * commands.
         */
        private fun onVolumeUpClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("volup")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onVolumeDownClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("voldown")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onMuteClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Mute")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onBackSecondaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Back")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onBackTertiaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Back")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onHomeSecondaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Home")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onMuteSecondaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Mute")
            if (vibrationEnabled) v.vibrate(200)
        }

        /**
         * Vibrates before sending, so feedback does not wait on the send call.
         */
        private fun onPowerClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            if (vibrationEnabled) v.vibrate(200)
            ConnectionManager.getConnection()?.sendCommand("Power")
        }

        private fun onPowerSecondaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            if (vibrationEnabled) v.vibrate(200)
            ConnectionManager.getConnection()?.sendCommand("Power")
        }

        private fun onRightClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Right")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onUpClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Up")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDownClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Down")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onLeftClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Left")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onVolumeUpSecondaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("volup")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onVolumeDownSecondaryClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("voldown")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onOkClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("Ok")
            if (vibrationEnabled) v.vibrate(200)
        }

        /**
         * Digits are sent as English words, not as numerals.
         */
        private fun onDigitOneClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("one")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitTwoClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("two")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitThreeClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("three")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitFourClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("four")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitFiveClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("five")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitSixClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("six")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitSevenClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("seven")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitEightClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("eight")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitNineClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("nine")
            if (vibrationEnabled) v.vibrate(200)
        }

        private fun onDigitZeroClick(v: Vibrator, view: View) {
            onKeyActionPerformed()
            ConnectionManager.getConnection()?.sendCommand("zero")
            if (vibrationEnabled) v.vibrate(200)
        }

        // Forwards the click to the secondary back key
        private fun onBackProxyClick(view: View) {
            binding.imageTwentyOne.performClick()
        }

        // Forwards the click to the volume down key
        private fun onVolumeDownProxyClick(view: View) {
            binding.imageTwelve.performClick()
        }

        // Forwards the click to the volume up key
        private fun onVolumeUpProxyClick(view: View) {
            binding.volumeUpButton.performClick()
        }

    /**
     * Reads the activity once. When it is present, the loader fills admobNativeContainer inside
     * parentNativeContainer using the native ad id from resources.
     */
    fun loadNativeAd() {
        if (adLoaded) return
        val activity = activity

        // With no activity attached, no load is attempted.
        if (activity != null) {
            val bannerAdLoader = BannerAdLoader(activity)
            val includedLayout = binding.includedLayout
            val parentContainer = includedLayout.parentNativeContainer
            val frameLayout = includedLayout.admobNativeContainer

            // Load ad using container (no adLayout needed)
            bannerAdLoader.load(
                parentContainer,
                frameLayout,
                activity.getString(StringRes.nativeAdId)
            )
        }

        // Set even when the activity was null, so a fragment that tried while detached does not
        // try again.
        adLoaded = true
    }

    /**
     * Saves a smart remote record without needing a fragment instance, following the same insert,
     * read-back and mark-saved order as onViewCreated.
     */
    companion object SmartRemoteSaver{
        /**
         * The string argument becomes the record's description, and the context is used for the
         * database controller.
         */
        fun saveSmartRemote(context: Context,string:String){
            val remote = Remote_data().apply {
                date = ClickDebouncer.currentTime()
                brand = PairingPreferences.getBrand()
                remotePath = ""
                description = ""
                frequency = 0
                // The name is the brand with its first character title-cased, for example "abc"
                // becomes "Abc".
                remotename = PairingPreferences.getBrand().replaceFirstChar { it.titlecase() }
                ip = ConnectionManager.ipAddress
                type = "SMART_REMOTE                                                       "
            }
            // The database work runs later on the IO scope.
            try {
                remote.description = string
                // An unscoped IO coroutine: the insert and the read-back run in order on a
                // background thread and continue regardless of the caller's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    RemoteDbController(context).insert(remote)
                    val latest = RemoteDbController(context).getLatestData()
                    PairingPreferences.saveRemote(latest)
                    PairingPreferences.markSaved(true)
                }
            } catch (e: Exception) {
                Log.d("SmartTvRemoteFragment", "onViewCreated: ${e.message}")
            }



        }
    }


}
