/*
 * Shows a swipeable pager of the images in ConnectionManager.imageUrls and casts the selected
 * image to the connected TV, optionally as a timed slideshow. Each cast goes through
 * castSelectedImage: a Roku device gets a JPEG copy announced over HTTP on port 8060, and any
 * other device gets a Connect SDK displayImage call. Both point at the local media server on port
 * 1500, which runs from onCreate until onDestroy. The slideshow is a loop: handler runs
 * refreshTask, which advances the pager, and onPageSelected posts refreshTask again while autoPlay
 * is true. Back presses and imageOne both go through the interstitial flow, which disconnects the
 * device and returns to the home screen.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.players

import ads.CastManager
import ads.RemoteConfig
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerScreenBinding
import app.resources.DimenRes
import app.resources.DrawableRes
import app.resources.LayoutRes
import app.resources.ViewIds
import adapters.ImageAdapter
import base.BaseFragment
import com.bumptech.glide.Glide
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.casting.ImagePlayerViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import server.LocalMediaServer
import server.MediaUrls
import utils.ClickDebouncer
import utils.ConnectionManager

class ImagePlayerFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance, so every onCreateView returns the same root view.
     */
    val binding by lazy { PagerScreenBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ImagePlayerViewModel>()
    /**
     * Port 1500 must match the port in the URLs built by castSelectedImage and castImageToIp.
     */
    private var server = LocalMediaServer(1500)
    /**
     * Prefix for the analytics events logged in onPause and onResume, such as
     * "connectable_devices_on_pause".
     */
    private var deviceKey = "connectable_devices"

    companion object {

    }

    /**
     * System back is routed to a click on imageOne, so leaving by back shows the same interstitial
     * as the on-screen button. The callback is bound to viewLifecycleOwner, so it is removed when
     * the view is destroyed.
     */
    fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.imageOne.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }


    /**
     * Decodes the file to an ARGB_8888 bitmap, writes it as a quality-100 JPEG into filesDir and
     * returns the new absolute path. Any exception returns null, including the one thrown when
     * decodeFile cannot read the image and returns null.
     */
    private fun convertToJpeg(inputImagePath: String, context: Context): String? {
        try {
            // Read the input image
            val inputImage = File(inputImagePath)

            // Convert the input image to a bitmap
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val inputBitmap = BitmapFactory.decodeFile(inputImage.absolutePath, options)

            // Create a new file for the JPEG image in internal storage
            val outputDirectory = context.filesDir
            // The millisecond timestamp gives each call a new file name.
            val fileName = "ROKU_SAMPLE_UPLOAD" + System.currentTimeMillis() + ".jpg"
            val outputImage = File(outputDirectory, fileName)

            // Convert the bitmap to a JPEG image and save it to internal storage
            val outputStream: OutputStream = FileOutputStream(outputImage)
            // use closes the stream even if compress throws.
            outputStream.use { inputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

            // Recycle the bitmap to free up resources
            inputBitmap.recycle()

            // Notify that the image was converted and saved successfully in internal storage
            println("Image converted to JPEG and saved in internal storage successfully.")
            return outputImage.absolutePath  // Indicate successful conversion
        } catch (e: Exception) {
            e.printStackTrace()
            return null  // Indicate conversion failure
        }
    }

    /**
     * panelFour toggles the slideshow and imageOne leaves the screen.
     */
    fun bindClickListeners() {
        binding.panelFour.setOnClickListener { view ->
            toggleSlideshow(view)
        }

        binding.imageOne.setOnClickListener { view ->
            openDevicePicker(view)
        }
    }

    /**
     * When playing, this shows imageThree, cancels the pending advance and clears autoPlay. When
     * paused, autoPlay is set back to true inside castSelectedImage, not here.
     */
    private fun toggleSlideshow(view: View) {
        if (viewModel.autoPlay) {
            binding.imageThree.visibility = View.VISIBLE
            binding.iconThree.visibility = View.GONE
            handler.removeCallbacks(refreshTask)
            viewModel.autoPlay = false
        } else {
            // Removing before posting keeps at most one advance queued when the panel is tapped
            // repeatedly.
            handler.removeCallbacks(refreshTask)
            handler.postDelayed(refreshTask, ConnectionManager.slideDelay.toLong())
            castSelectedImage()
            binding.iconThree.visibility = View.VISIBLE
            binding.imageThree.visibility = View.GONE
        }
    }

    /**
     * This runs only when the host is MainActivity. Whether the ad is dismissed or never shown,
     * the callback logs an event, disconnects the current device and pops back to homeFragment,
     * keeping home on the stack.
     */
    private fun openDevicePicker(view: View){

        val parentActivity = activity
        if (parentActivity != null && parentActivity is MainActivity){
            CastManager.showInterstitial(requireActivity(),
                RemoteConfig.remoteConfigFetched,
                true, false,"imageplayer", object :
                    CastManager.AdCallback {
                    override fun onAdShown() {
                        super.onAdDismissed()
                    }

                    override fun onAdDismissed() {
                        super.onAdNotShown()
                        val activity = getActivity()
                        if (activity != null && activity is MainActivity) {
                            activity.onEmptyEvent("image_player_back_pressed")
                        }
                        ConnectionManager.currentDevice?.disconnect()
                        findNavController().popBackStack(
                            ViewIds.homeFragment,
                            false
                        )
                        // The host is checked again after the pop, so onEmpty is called only if
                        // the fragment still has a MainActivity.
                        val activityAfterPop = getActivity()
                        if (activityAfterPop != null && activityAfterPop is MainActivity) {
                            activityAfterPop.onEmpty()
                        }
                    }

                    override fun onAdNotShown() {
                        val activity = getActivity()
                        if (activity != null && activity is MainActivity) {
                            activity.onEmptyEvent("image_player_back_pressed")
                        }
                        ConnectionManager.currentDevice?.disconnect()
                        findNavController().popBackStack(
                            ViewIds.homeFragment,
                            false
                        )
                    }
                })
        }
    }

    /**
     * This puts the screen in the playing state but posts no advance. onResume, which runs after
     * onViewCreated, queues the first refreshTask because autoPlay is now true.
     */
    fun showInitialState() {
        viewModel.autoPlay = true
        binding.iconThree.visibility = View.VISIBLE
        binding.imageThree.visibility = View.GONE

        setupTimerSpinner()
        setupViewPager()
    }

    /**
     * Every call sets autoPlay to true, so manual casts from previous, reset or the spinner also
     * mark the slideshow as playing. The Wi-Fi address is read on the calling thread, and the
     * sending happens on an IO coroutine.
     */
    fun castSelectedImage() {
        val activity = getActivity()
        if (activity != null && activity is MainActivity) {
            activity.onEmptyEvent("images_played")
        }
        viewModel.autoPlay = true
        MediaUrls.setCurrentPath(viewModel.getCurrentImage())

        val myIpAddress: String
        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wifiManager.connectionInfo
        val ipAddress: Int = wifiInfo.getIpAddress()
        // Formatter turns the integer from WifiInfo into dotted form. This is the phone's own
        // address, which the TV uses to fetch the image.
        myIpAddress = Formatter.formatIpAddress(ipAddress)
        Log.d("IP", "Ip Address $myIpAddress")

        // A new scope is created per call and is not tied to the fragment lifecycle. Any exception
        // inside is only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.d("Myservice", "playSelectedImage: ${ConnectionManager.currentDevice?.connectedServiceNames}")
                Log.d("mystatus", "status  false")
                // With no current device the left side is null, which does not equal "Roku", so
                // that case falls through to castImageToIp.
                if (ConnectionManager.currentDevice?.connectedServiceNames.equals("Roku")) {
                    Log.d("mystatus", "sending Post request")
                    val imagePath = MediaUrls.currentPath()
                    val context = requireContext()
                    // Convert and save the image
                    val conversionSuccessful = convertToJpeg(imagePath, context)
                    if (conversionSuccessful != null) {
                        MediaUrls.setCurrentPath(conversionSuccessful)
                        Log.d("mystatus", "newpath is  $conversionSuccessful")
                    } else {

                        Log.d("mystatus", "newpath is still null   ")
                    }
                    ClickDebouncer.sendRequest(
                        "http://${ConnectionManager.currentDevice?.ipAddress}:8060/input/15985?t=p&h=a&k=a&u=" +
                                URLEncoder.encode(
                                    "http://$myIpAddress:1500/images/" + MediaUrls.currentPath(), StandardCharsets.UTF_8.toString()
                                ) + "&tr=crossfade"
                    )
                } else {
                    // Non-Roku devices are cast through the Connect SDK media player.
                    castImageToIp(myIpAddress)
                }
            } catch (ex: Exception) {
                System.out.println(ex.message)
            }
        }
    }

    /**
     * Labels map to delays of 5000, 10000, 15000 and 30000 ms in ConnectionManager. Clicking
     * footerPanel re-attaches the adapter and restores the previous selection.
     */
    fun setupTimerSpinner() {
        val timeSpinner = binding.spinner2
        val timeOptions = arrayOf("5s", "10s", "15s", "30s")
        val timeAdapter = ArrayAdapter<String>(requireContext(), LayoutRes.spinnerItem, timeOptions)

        binding.footerPanel.setOnClickListener(fun(view: View) {
            binding.spinner2.isSelected = true
            binding.spinner2.isEnabled = true
            val selected = timeSpinner.selectedItemPosition
            timeAdapter.setDropDownViewResource(LayoutRes.spinnerDropdownItem)
            timeSpinner.adapter = timeAdapter
            timeSpinner.setSelection(selected)

        })

        timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A label outside the four cases leaves the current delay unchanged.
                when (timeSpinner.selectedItem.toString()) {
                    "5s" -> ConnectionManager.setSlideDelay(5000)
                    "10s" -> ConnectionManager.setSlideDelay(10000)
                    "15s" -> ConnectionManager.setSlideDelay(15000)
                    "30s" -> ConnectionManager.setSlideDelay(30000)
                }
                // The timer is restarted at once with the new delay, and viewModel.index is synced
                // from the pager before casting. The cast sets autoPlay to true, so choosing a
                // delay also resumes a paused slideshow.
                handler.removeCallbacks(refreshTask)
                val pager = binding.slidingViewpager
                val currentIndex = pager.currentItem
                viewModel.index = currentIndex
                handler.postDelayed(refreshTask, ConnectionManager.slideDelay.toLong())

                castSelectedImage()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        timeAdapter.setDropDownViewResource(LayoutRes.spinnerDropdownItem)
        timeSpinner.adapter = timeAdapter
    }

    /**
     * Kept so a repeated setupViewPager call can unregister the old callback before registering a
     * new one, so pages never fire twice.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun setupViewPager() {
        val viewPager = binding.slidingViewpager
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val pageWidth = resources.getDimension(DimenRes.pageWidth)
        val pageMargin = resources.getDimension(DimenRes.pageMargin)
        // This sum is passed to applyPageTransform as its pageMargin argument.
        val totalPageWidth = pageWidth + pageMargin

        viewPager.setPageTransformer { page: View, position: Float ->
            applyPageTransform(totalPageWidth, page, position)
        }

        // One neighbour on each side stays laid out so the transformer can show it. Save is
        // disabled so the starting page comes from ConnectionManager.currentIndex rather than
        // restored pager state.
        viewPager.offscreenPageLimit = 1
        viewPager.isSaveEnabled = false
        val adapter = ImageAdapter(ConnectionManager.imageUrls)
        binding.slidingViewpager.adapter = adapter
        // The jump happens before the page callback is registered, so opening the screen does not
        // cast by itself.
        binding.slidingViewpager.setCurrentItem(ConnectionManager.currentIndex, false)

        // Initialize the footerImage with the current image in the list
        try {
            // An index outside the list, including any index when the list is empty, throws here,
            // and the error is only logged.
            Glide.with(requireContext())
                .load(ConnectionManager.imageUrls[ConnectionManager.currentIndex])
                .placeholder(DrawableRes.imagePlaceholder)
                .into(binding.footerImage)
        } catch (e: Exception) {
            Log.d("Error", "onBindViewHolder: ${e.message}")
        }
        binding.slidingViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each page change, whether from a swipe or from advanceSlide, cancels the pending
            // advance, re-arms it with the current delay while playing and casts the new image. This is what
            // keeps the slideshow going: refreshTask moves the pager, and this callback posts
            // refreshTask again.
            override fun onPageSelected(position: Int) {
                // Covers pages reached by swipe and by advanceSlide.
                super.onPageSelected(position)

                try {
                    Glide.with(requireContext())
                        .load(ConnectionManager.imageUrls[position])
                        .placeholder(DrawableRes.imagePlaceholder)
                        .into(binding.footerImage)
                } catch (e: Exception) {
                    Log.d("Error", "onBindViewHolder: ${e.message}")
                }

                viewModel.index = position
                val playing = viewModel.autoPlay
                handler.removeCallbacks(refreshTask)
                if (playing) {
                    // This post is what continues the slideshow, since refreshTask only moves the
                    // pager.
                    handler.postDelayed(refreshTask, ConnectionManager.slideDelay.toLong())
                }
                castSelectedImage()
                // castSelectedImage forces autoPlay to true. Restoring the saved value keeps a
                // paused slideshow paused when the user swipes.
                viewModel.autoPlay = playing
            }
        }.also { pageChangeCallback = it })

        binding.backIcon.setOnClickListener() { view ->
            onResetClicked(view)

        }
        binding.imageFour.setOnClickListener() { view ->
            onPreviousClicked(view)

        }
        binding.closeIcon.setOnClickListener() { view ->
            resetToFirstImage(view)
        }

    }

    /**
     * The pager jumps without animation. If the index changes, onPageSelected also runs and casts
     * the image.
     */
    private fun onPreviousClicked(view: View) {
        viewModel.previous()
        binding.slidingViewpager.setCurrentItem(viewModel.index, false)
        castSelectedImage()

    }

    /**
     * viewModel.index is updated here only through onPageSelected, which runs only if the pager
     * was not already on page 0.
     */
    private fun resetToFirstImage(view: View) {
        binding.slidingViewpager.setCurrentItem(0, false)
        castSelectedImage()
    }

    /**
     * Position 0 is the centred page and ±1 are its neighbours. Translation pulls the neighbours
     * inward, and scaleY is 1 − 0.15·|position|, giving 0.85 at position 1 and 0.7 at position 2.
     */
    private fun applyPageTransform(pageMargin: Float, page: View, position: Float) {
        page.translationX = -pageMargin * position
        val scaleFactor = 0.15f
        val scale = 1 - scaleFactor * Math.abs(position)
        page.scaleY = scale
    }

    /**
     * Same flow as onPreviousClicked, with the index taken from viewModel.resetIndex.
     */
    private fun onResetClicked(view: View) {
        viewModel.resetIndex()
        binding.slidingViewpager.setCurrentItem(viewModel.index, false)
        castSelectedImage()
    }

    /**
     * Appended to the link in castImageToIp and increased on each call, so consecutive links
     * differ: a path followed by 1, then the same path followed by 2.
     */
    private var castCount = 1
    /**
     * Bound to the looper of the thread that constructs the fragment, so refreshTask runs there.
     */
    val handler = Handler()
    val refreshTask = object : Runnable {
        override fun run() {
            advanceSlide()
        }
    }

    /**
     * ViewPager2 clamps the index to the last item. With 10 images, on index 9 the target 10
     * becomes 9, no page change fires, nothing re-posts refreshTask, and the slideshow stops on
     * the last image.
     */
    private fun advanceSlide() {
        val nextIndex = binding.slidingViewpager.currentItem + 1
        binding.slidingViewpager.setCurrentItem(nextIndex)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onCreate: ")
        // Any exception from start is caught and logged as the server already running, so creation
        // continues.
        try{server.start(100, true)}
        catch (e:Exception){
            Log.d("Server", "Server Already running  ")
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onCreateView: ")
        // Registered here so back is handled for each new view.
        registerBackCallback()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onDestroy: ")
        // Prevents a queued advance from touching the binding after the fragment is gone.
        handler.removeCallbacks(refreshTask)
        // The server runs from onCreate until the fragment is destroyed.
        server.stop()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onDestroyView: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onPause: ")
        val activity = getActivity()
        if (activity != null && activity is MainActivity) {
            activity.logEvent(deviceKey + "_on_pause")
        }
        // Pending advances stop while paused; onResume re-queues one if autoPlay is true.
        handler.removeCallbacks(refreshTask)

    }

    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onResume: ")
        // The advance is re-armed with the current delay each time the screen resumes while playing.
        if (viewModel.autoPlay) {
            handler.postDelayed(refreshTask, ConnectionManager.slideDelay.toLong())
        }
        val activity = getActivity()
        if (activity != null && activity is MainActivity) {
            activity.logEvent(deviceKey + "_on_resume")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "IMAGE_PLAYER_FRAGMENT -- > onViewCreated: ")
        val activity = getActivity()
        if (activity != null && activity is MainActivity) {
            activity.logScreenView("ImagePlayer_fragment")
        }
        // The initial state and pager are set up before the click listeners are bound.
        showInitialState()
        bindClickListeners()
    }

    fun castImageToIp(ipAddress: String) {
        println("Cast Image was CALLED $ipAddress")
        val link = "http://$ipAddress:1500/images/${MediaUrls.currentPath()}${castCount}"
        Log.d("CAST_IMAGE", "CastImage: $link")
        castCount++

        val mediaInfo =
            com.connectsdk.core.MediaInfo.Builder(link, "image/*").setTitle("Universal Remote")
                .setDescription("Image Casting")
                .setIcon("http://www.connectsdk.com/files/2013/9656/8845/test_image_icon.jpg")
                .build()

        val launchListener: MediaPlayer.LaunchListener = object : MediaPlayer.LaunchListener {
            override fun onError(error: ServiceCommandError) {
                Log.d("Casting", "Failed To Play")
            }

            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {
                Log.d("Casting", "Successfully Played")
            }
        }
        // A null device is only logged, and the safe calls below then skip both requests.
        if (ConnectionManager.currentDevice==null) {Log.d("Play", "Device is null  ")}

        val mediaPlayer = ConnectionManager.currentDevice
            ?.getCapability(MediaPlayer::class.java)
            ?.mediaPlayer
        mediaPlayer?.displayImage(mediaInfo, launchListener)
        // The result of this query is only logged.
        mediaPlayer?.getMediaInfo(object : MediaPlayer.MediaInfoListener {
                override fun onError(e: ServiceCommandError?) {
                    Log.d("info", ("error" + e?.message))
                }

                override fun onSuccess(info: com.connectsdk.core.MediaInfo?) {
                    Log.d("info", "Successful : ")
                }
            })

    }

}
