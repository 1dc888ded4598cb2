/*
 * Plays a queue of audio or video entries on the connected TV through Connect SDK, serving them
 * from a local HTTP server on port 1500 that starts in onCreate. ConnectionManager holds the
 * shared queue (mediaUrls), the current index and the device. The play, previous and next buttons
 * move that index, reload the thumbnail with Glide and recompute the duration before anything is
 * sent to the TV. Casting goes either through a Roku input URL or through MediaPlayer.playMedia,
 * and a coroutine started in onCreate polls the TV position each second to drive the position text
 * and seek bar. Leaving goes through btnBack, which stops the server, clears the queue and hands
 * off to CastManager, whose callback disconnects and returns to home.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.players

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.AudioVideoPlayerBinding
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.example.universaltvremote.data.local.constants.Constant
import server.LocalMediaServer
import server.MediaUrls
import com.example.universaltvremote.presentation.activity.MainActivity
import base.BaseFragment
import dialogs.DeviceListBottomSheet
import utils.ConnectionManager
import utils.ClickDebouncer
import utils.PairingPreferences
import ads.CastManager
import ads.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AudioVideoPlayerFragment : BaseFragment() {

    /**
     * Inflated lazily once per fragment instance, so every call to onCreateView returns this same
     * root view rather than a fresh inflation.
     */
    private val binding by lazy { AudioVideoPlayerBinding.inflate(layoutInflater) }
    private val handler = Handler()
    /**
     * Starts at 1. It is appended to the URL of each non-Roku launch and then incremented, so
     * successive launches never build the same URL string.
     */
    private var playCounter = 1


    /**
     * Built with port 1500, the same port written into both casting URLs in castCurrentVideo. It
     * is stopped in onDestroy and also by btnBack.
     */
    private val server = LocalMediaServer(1500)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onCreate: ")

        // Any exception from start is logged and swallowed so the fragment still opens. The log
        // text treats that case as the server already running.
        try {
            server.start(100, true)
        } catch (e: Exception) {
            Log.d("Server", "Server Already running  ")
        }

        // The loop runs in lifecycleScope, which is cancelled when the fragment is destroyed.
        // Because delay is a cancellation point, that cancellation is the only thing that ends the
        // endless while.
        lifecycleScope.launch(Dispatchers.Main) {

            // Stops whatever the TV was playing before this screen, then waits one second before
            // the first position poll.
            ConnectionManager.getCurrentDevice()?.mediaControl?.stop(null)

            delay(1000)


            // Polls once a second, and each reply lands in PositionUpdateListener. With no device
            // or no MediaControl capability, the null-checked call chain makes the tick do
            // nothing.
            while (true) {
                ConnectionManager.getCurrentDevice()?.getCapability(MediaControl::class.java)
                    ?.getPosition(PositionUpdateListener(this@AudioVideoPlayerFragment))
                delay(1000)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onCreateView: ")
        // Needs viewLifecycleOwner, so it can only run here or later, not in onCreate.
        registerBackHandler()
        // Each time the view is created, playback starts from the first queue entry.
        // showCurrentMedia in onViewCreated reads this index.
        ConnectionManager.setCurrentIndex(0)
        return binding.root
    }

    override fun onDestroy() {

        super.onDestroy()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onDestroy: ")
        Log.d("TestingThemeChange", "onDestroy: ")
        server.stop()

    }

    override fun onDestroyView() {

        super.onDestroyView()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onDestroyView: ")
        Log.d("TestingThemeChange", "onDestroyView: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onPause: ")
        Log.d("TestingThemeChange", "on Pause: ")
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val mainActivity = activity
            mainActivity.logEvent(screenName + "_on_pause")
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onResume: ")
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val mainActivity = activity
            mainActivity.logEvent(screenName + "_on_resume")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes binding.root rather than the view argument; both are the object returned by
        // onCreateView.
        super.onViewCreated(binding.root, savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "AUDIO_VIDEO_PLAYER_FRAGMENT -- > onViewCreated: ")
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val mainActivity = activity
            mainActivity.logScreenView("audio_video_player_fragment")
        }
        // Runs before bindListeners, so the thumbnail and type label are in place before any
        // button can change the index.
        showCurrentMedia()
        bindListeners()
    }

    /**
     * Sends the entry at the current index to the TV, after stopping any previous playback in both
     * cases. Roku devices get an HTTP request to their port 8060 naming a URL on this phone's
     * server. Every other device gets a Connect SDK playMedia call with a MediaInfo pointing at
     * the same server.
     */
    fun castCurrentVideo() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            activity.onEmptyEvent("audio_video_played")
        }

        if (ConnectionManager.getCurrentDevice() == null) {
            Log.d("Connected Device ", "Connected device is null ")
        } else {
            Log.d("Connected Device ", "Connected device is- NOT  null ")
        }

        // Records the current entry in MediaUrls, which the Roku branch reads back from there
        // while the other branch reads the list directly. On an empty list this throws
        // IndexOutOfBoundsException, which the play button handler catches.
        MediaUrls.setUrl(ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()])

        Log.d("AUDIO_VIDEO_PLAYER_FRAGMENT", "playVideo: ${MediaUrls.getUrl()}")


        ConnectionManager.getCurrentDevice()?.mediaControl?.stop(null)


        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // formatIpAddress turns the Wi-Fi int address into dotted IPv4 text, the host the TV uses
        // to reach the local server.
        val ipAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)


        // Only an exact string match with "Roku" takes this branch.
        if (ConnectionManager.getCurrentDevice()?.connectedServiceNames == "Roku") {

            // Runs on an IO thread so the network request does not block the main thread. This
            // scope is not tied to the fragment, so the request continues even if the user leaves.
            CoroutineScope(Dispatchers.IO).launch {

                val url =
                    "http://${ConnectionManager.getCurrentDevice()?.ipAddress}:8060/input/15985?t=v&h=a&k=a&u=${
                        URLEncoder.encode("http://$ipAddress:1500/videos/${MediaUrls.getUrl()}")
                    }"
                println(url)
                try {
                    // The local URL is percent-encoded as UTF-8 so its slashes and colons travel
                    // as the single query value u. For entry a.mp4, u starts with http%3A%2F%2F
                    // and ends with %2Fvideos%2Fa.mp4.
                    ClickDebouncer.send(
                        "http://${ConnectionManager.getCurrentDevice()?.ipAddress}:8060/input/15985?t=v&h=a&k=a&u=${
                            URLEncoder.encode(
                                "http://$ipAddress:1500/videos/${MediaUrls.getUrl()}",
                                StandardCharsets.UTF_8.toString()
                            )
                        }"
                    )
                } catch (e: Exception) {
                    println(e.message)
                }
            }
        } else {
            val localWebServerUrl =
                "http://$ipAddress:1500/videos${ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()]}$playCounter"
            playCounter++
            Log.d("PlayVideo", "playVideo: $localWebServerUrl")
            val mediaInfo: MediaInfo = MediaInfo.Builder(localWebServerUrl, "video/*")
                .setTitle("Universal Remote")
                .setDescription("Video Casting")
                .setIcon("http://www.connectsdk.com/files/2013/9656/8845/test_image_icon.jpg")
                .build()

            // Only success touches the UI, switching to the pause icon. On error the icons stay as
            // the play button set them.
            val listener: MediaPlayer.LaunchListener = object : MediaPlayer.LaunchListener {
                override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                    Log.d("Casting", "Successfully Played")


                    binding.ivPause.visibility = View.VISIBLE
                    binding.ivPlay.visibility = View.GONE
                }

                override fun onError(error: ServiceCommandError) {
                    Log.d("Casting", "Failed To Play")
                }
            }

            val player = ConnectionManager.getCurrentDevice()?.getCapability(MediaPlayer::class.java)
                ?.mediaPlayer
            // The second argument is Connect SDK's shouldLoop flag, so the item repeats on the TV.
            player?.playMedia(mediaInfo, true, listener)


            // MediaDurationListener only logs the duration it gets back; the duration shown on
            // screen comes from updateDuration.
            player?.mediaPlayer?.getMediaInfo(MediaDurationListener())
        }
    }

    val screenName = "audio_video_player"

    /**
     * Routes the system back press to btnBack, so both paths stop the server, clear the queue and
     * disconnect the same way. Because it is tied to viewLifecycleOwner, the callback is removed
     * together with the view.
     */
    fun registerBackHandler() {

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.btnBack.performClick()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun bindListeners() {

        // Toggles on the pause icon's visibility. GONE means nothing is playing, so the click
        // casts the current entry; otherwise it pauses the TV and shows the play icon. With an
        // empty queue the click does nothing.
        binding.btnPlayPause.setOnClickListener {

            if (ConnectionManager.mediaUrls.size > 0) {
                try {
                    MediaUrls.setUrl(ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()])
                } catch (e: IndexOutOfBoundsException) {
                    // no op
                }

                // Runs before either branch, so even a pause resets seek bar progress to 0 until
                // the next position poll.
                updateDuration()



                if (binding.ivPause.visibility == View.GONE) {

                    binding.ivPause.visibility = View.VISIBLE
                    binding.ivPlay.visibility = View.GONE

                    // Any exception from casting is swallowed, and the pause icon has already been
                    // shown.
                    try {
                        castCurrentVideo()

                    } catch (e: Exception) {
                        // NO OP
                    }


                } else {
                    ConnectionManager.getCurrentDevice()?.mediaControl?.pause(null)
                    binding.ivPause.visibility = View.GONE
                    binding.ivPlay.visibility = View.VISIBLE


                }

            }
        }

        binding.btnQueue.setOnClickListener {

            ConnectionManager.mediaUrls.forEach {
                println("Url in Queue " + it)
            }

            // Shows the device picker sheet; the loop above only prints the queue.
            DeviceListBottomSheet(requireContext()).show()
        }

        binding.btnNext.setOnClickListener {

            binding.ivPause.visibility = View.GONE

        }

        binding.btnVolumeDown.setOnClickListener {

            ConnectionManager.getCurrentDevice()?.getCapability(VolumeControl::class.java)
                ?.volumeControl?.volumeDown(null)
        }

        binding.btnVolumeUp.setOnClickListener {
            ConnectionManager.getCurrentDevice()?.getCapability(VolumeControl::class.java)
                ?.volumeControl?.volumeUp(null)

        }


        // Stops the server and empties the shared queue before the CastManager flow, so these
        // entries are gone once the user leaves.
        binding.btnBack.setOnClickListener {
            server.stop()
            ConnectionManager.mediaUrls.clear()


            // DisconnectCallback handles both outcomes of this flow the same way: stop media,
            // disconnect the device and pop back to home.
            CastManager.launchAd(
                requireActivity(),
                isAd = RemoteConfig.getRemoteConfigFetched(),
                isNonFirstSession = true,
                isEdgeToEdge = false,
                adUnitId = "audio_media_player",
                callback = DisconnectCallback(this)
            )


        }

        binding.btnRewind.setOnClickListener {

            val activity = activity
            if (activity != null && activity is MainActivity) {
                val mainActivity = activity
                mainActivity.onEmptyEvent("go_back")
            }

            // Seeks only when the device reports position support. RewindPositionListener reads
            // the position and seeks back from it.
            if (ConnectionManager.getCurrentDevice()?.hasCapability("MediaControl.Position") == true) {
                Log.d(
                    "position",
                    "Position :  " + ConnectionManager
                        .getCurrentDevice()
                        ?.getCapability(MediaControl::class.java)
                        ?.mediaControl
                        ?.getPosition(RewindPositionListener())
                )
            }
        }

        binding.btnForward.setOnClickListener {

            val activity = activity
            if (activity != null && activity is MainActivity) {
                val mainActivity = activity
                mainActivity.onEmptyEvent("go_forward")
            }

            // Same gate as rewind; ForwardPositionListener reads the position and seeks 10 seconds
            // ahead.
            if (ConnectionManager.getCurrentDevice()?.hasCapability("MediaControl.Position") == true) {
                Log.d(
                    "position",
                    "Position :  " + ConnectionManager
                        .getCurrentDevice()
                        ?.getCapability(MediaControl::class.java)
                        ?.mediaControl
                        ?.getPosition(ForwardPositionListener())
                )
            }
        }

        binding.btnPrevious.setOnClickListener {

            val activity = activity
            if (activity != null && activity is MainActivity) {
                val mainActivity = activity
                mainActivity.onEmptyEvent("previous_video")
            }

            binding.ivPause.visibility = View.GONE
            binding.ivPlay.visibility = View.VISIBLE


            // Steps back with wrap-around, so index 0 in a 3-entry queue becomes 2. With an empty
            // queue the index becomes -1, and the thumbnail load below throws, which the catch
            // logs.
            if (ConnectionManager.getCurrentIndex() > 0) {
                ConnectionManager.setCurrentIndex(ConnectionManager.getCurrentIndex() - 1)
            } else {
                ConnectionManager.setCurrentIndex(ConnectionManager.mediaUrls.size - 1)
            }

            try {
                Glide.with(requireContext())
                    .load(ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()])
                    .placeholder(if (PairingPreferences.getMediaType() == "audio") DrawableRes.audioPlaceholder else DrawableRes.videoPlaceholder)
                    .into(binding.ivThumbnail)
            } catch (ex: Exception) {
                Log.d("Error", "onBindViewHolder: " + ex.message)
            }

            // Stops the TV and, with the play icon shown above, leaves the new entry waiting until
            // the user presses play.
            ConnectionManager.getCurrentDevice()?.mediaControl?.stop(null)
            updateDuration()

        }

        binding.btnNext.setOnClickListener {

            val activity = activity
            if (activity != null && activity is MainActivity) {
                val mainActivity = activity
                mainActivity.onEmptyEvent("next_video")
            }

            binding.ivPause.visibility = View.GONE
            binding.ivPlay.visibility = View.VISIBLE

            // The size check avoids a modulo by zero. With 3 entries, index 2 wraps to (2 + 1) % 3
            // = 0.
            if (ConnectionManager.mediaUrls.size > 0) {
                ConnectionManager.setCurrentIndex((ConnectionManager.getCurrentIndex() + 1) % ConnectionManager.mediaUrls.size)
            }

            try {
                Glide.with(requireContext())
                    .load(ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()])
                    .placeholder(if (PairingPreferences.getMediaType() == "audio") DrawableRes.audioPlaceholder else DrawableRes.videoPlaceholder)
                    .into(binding.ivThumbnail)
            } catch (ex: Exception) {
                Log.d("Error", "onBindViewHolder: " + ex.message)
            }


            ConnectionManager.getCurrentDevice()
                ?.getCapability(MediaControl::class.java)
                ?.mediaControl?.stop(null)
            updateDuration()


        }
    }

    /**
     * Sets the media type label and loads the current entry's thumbnail. An empty queue or a load
     * failure throws inside the try, and the ignored exception leaves the thumbnail as it was.
     */
    fun showCurrentMedia() {

        binding.tvMediaType.text =
            if (PairingPreferences.getMediaType() == Constant.VIDEO) "Video" else getString(
                StringRes.audio
            )
        try {
            Glide.with(requireContext())
                .load(ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()])
                .placeholder(if (PairingPreferences.getMediaType() == "audio") DrawableRes.audioPlaceholder else DrawableRes.videoPlaceholder)
                .into(binding.ivThumbnail)
        } catch (_: Exception) {
        }
    }

    /**
     * Reads the duration locally from the current entry with MediaMetadataRetriever and shows it
     * formatted. It sets the seek bar range in milliseconds to match the positions
     * PositionUpdateListener writes. For a 125000 ms entry the max becomes 125000 and progress
     * restarts at 0.
     */
    fun updateDuration() {

        try {
            val retriever = MediaMetadataRetriever()
            val duration = try {
                retriever.setDataSource(ConnectionManager.mediaUrls[ConnectionManager.getCurrentIndex()])
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLong()
            } finally {
                retriever.release()
            }
            // [duration] is long value in intervals of milliseconds
            val durationMillis = duration ?: 0L
            val t = ClickDebouncer.formatTime(durationMillis)
            binding.tvDuration.text = t
            binding.seekBar.progress = 0
            binding.seekBar.max = durationMillis.toInt()


        } catch (e: Exception) {
            println(e.message)
        }
    }



    /**
     * Holds the fragment so it can write into its binding; nested classes may read the outer
     * class's private members. Replies arrive once per second from the poll loop in onCreate.
     * Errors are ignored, so the display keeps its last value.
     */
    private class PositionUpdateListener(private val fragment: AudioVideoPlayerFragment) :
        MediaControl.PositionListener {
        override fun onSuccess(`object`: Long) {
            updatePositionText(`object`)
        }

        override fun onError(error: ServiceCommandError) {
        }

        private fun updatePositionText(position: Long) {
            println("Position $position" + "Converted TIme ${ClickDebouncer.formatTime(position)}")
            fragment.binding.tvPosition.text = ClickDebouncer.formatTime(position)
            fragment.binding.seekBar.progress = position.toInt()
        }
    }

    /**
     * Adds 10000 ms to the reported position and seeks there, with no upper bound; at 55000 ms it
     * seeks to 65000. Errors reading the position are ignored.
     */
    private class ForwardPositionListener : MediaControl.PositionListener {
        override fun onSuccess(`object`: Long) {
            val currentTime = `object`
            seekForward(currentTime)
        }

        override fun onError(error: ServiceCommandError) {
        }

        private fun seekForward(currentTime: Long) {
            val forwardTime = currentTime + 10000 // 10 seconds in milliseconds
            ConnectionManager.getCurrentDevice()
                ?.getCapability(MediaControl::class.java)
                ?.mediaControl?.seek(forwardTime, ForwardResponseListener())
        }


        private class ForwardResponseListener : ResponseListener<Any?> {
            override fun onSuccess(`object`: Any?) {
                Log.d("position", "Go Back 10 seconds ")
            }

            override fun onError(error: ServiceCommandError?) {
                Log.d("position", "onError: ")
            }
        }
    }


    /**
     * Seeks back 10000 ms only when more than 10000 ms have played. At 25000 it seeks to 15000,
     * while at 7000 or exactly 10000 it does nothing.
     */
    private class RewindPositionListener : MediaControl.PositionListener {
        override fun onSuccess(`object`: Long) {
            val currentTime = `object`
            seekBack(currentTime)
        }

        override fun onError(error: ServiceCommandError) {
        }

        private fun seekBack(currentTime: Long) {
            if (currentTime > 10000) {
                val backTime = currentTime - 10000 // 10 seconds in milliseconds
                ConnectionManager.getCurrentDevice()
                    ?.getCapability(MediaControl::class.java)
                    ?.mediaControl?.seek(backTime, RewindResponseListener())
            }


        }


        private class RewindResponseListener : ResponseListener<Any?> {
            override fun onSuccess(`object`: Any?) {
                Log.d("position", "Go Back 10 seconds ")
            }

            override fun onError(error: ServiceCommandError?) {
                Log.d("position", "onError: ")
            }
        }
    }

    /**
     * Both outcomes run the same three steps in order: stop playback, disconnect, then pop to
     * home. Stopping first sends the stop command while the device is still connected.
     */
    private class DisconnectCallback(private val fragment: AudioVideoPlayerFragment) :
        CastManager.Callback {
        override fun onDisconnected() {
            super.onDisconnected()

            ConnectionManager.getCurrentDevice()?.mediaControl?.stop(null);

            ConnectionManager.getCurrentDevice()?.disconnect();

            // Inclusive is false, so home (the cast page stands in it) stays on the stack and becomes the visible
            // screen.
            fragment.findNavController().popBackStack(ViewIds.homeFragment, false);
        }

        override fun onCancelled() {

            ConnectionManager.getCurrentDevice()?.mediaControl?.stop(null);

            ConnectionManager.getCurrentDevice()?.disconnect();

            fragment.findNavController().popBackStack(ViewIds.homeFragment, false);
        }
    }

    /**
     * Only logs; nothing on screen depends on this reply.
     */
    private class MediaDurationListener : MediaPlayer.MediaInfoListener {
        override fun onSuccess(mediaInfo: MediaInfo?) {
            println(mediaInfo?.duration)
            Log.d("info", "Duration: ${mediaInfo?.duration}")
        }

        override fun onError(error: ServiceCommandError?) {
            Log.d("info", "error${error?.message}")
        }
    }

    companion object

}
