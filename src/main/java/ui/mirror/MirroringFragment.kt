/*
 * Shows the media-casting menu: cards for videos, images, audio, a coming-soon entry and screen
 * mirroring, plus a native ad. Each media card starts a picker. The picker's result is turned into
 * a list of URIs and mapped on the IO dispatcher into ConnectionManager. Back on the main thread,
 * the code closes the loading dialog, clears pairing, sets the media type in PairingPreferences
 * and moves to mediaCastFragment. The view binding and the ad load are set up in onCreate, before
 * any view exists. The two companion listeners are installed during the lifecycle and cleared
 * again in onDestroy.
 */
package ui.mirror

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.AdSessionManager
import ads.LoadingDialogs
import ads.NativeAdHelper
import ads.NativeLayout
import com.example.universaltvremote.R
import app.binding.DashboardBinding
import listeners.LoadingListener
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AdDismissListener
import utils.ClickDebouncer
import utils.ConnectionManager
import utils.MediaUriMapper
import utils.PairingPreferences

class MirroringFragment : BaseFragment() {
    /**
     * Used as the prefix of the analytics event sent from onPause, giving "mirroring_on_pause".
     */
    private var source = "mirroring"

    /**
     * Photo-picker launcher used for videos on every API level except 30. It is registered as a
     * property initializer because launchers must be registered before the fragment is created.
     */
    private val videoMultiPicker =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(),
        ) { uris -> onVideosPicked(uris) }

    /**
     * Photo-picker launcher for images, used on every API level except 30. It returns an empty
     * list when the user cancels.
     */
    private val imageMultiPicker =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(),
        ) { uris -> onImagesPicked(uris) }

    /**
     * Launcher for the audio chooser on all API levels, since the visual media picker only offers
     * images and video.
     */
    private val audioPicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onAudioPicked(result)
        }
    /**
     * Launcher for the API 30 fallback. It receives the raw chooser result, which onVideoPicked
     * unpacks from clipData or data.
     */
    private val videoPicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onVideoPicked(result)
        }
    private val imagePicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onImagePicked(result)
        }
    /**
     * Inflated once in onCreate and returned by every onCreateView call, so the same view tree is
     * reused if the view is destroyed and recreated.
     */
    lateinit var binding: DashboardBinding
    /**
     * Created on the first onCreate that has an activity and kept for the rest of the fragment's
     * life.
     */
    private var nativeAdHelper: NativeAdHelper? = null

    /**
     * Set by the ad-dismiss listener installed in onCreate. After any dismissal it is true.
     */
    var mirrorReady = false
    private var job: Job? = null

    /**
     * Static holders that other code can reach without a fragment reference. They point at objects
     * created by the live instance until onDestroy nulls them.
     */
    companion object MirroringCompanion {
        var adDismissListener: AdDismissListener? = null
        var loadingListener: LoadingListener? = null
    }

    /**
     * ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE, wrapped in a chooser. A multi-selection then
     * comes back in clipData and a single pick in data. launchAudioChooser and launchImageChooser
     * follow the same pattern with other MIME types.
     */
    private fun launchVideoChooser() {
        videoPicker.launch(
            Intent.createChooser(
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "video/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                },
                "Choose a file",
            ),
        )
    }

    private fun launchAudioChooser() {
        audioPicker.launch(
            Intent.createChooser(
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "audio/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                },
                "Choose a file",
            ),
        )
    }

    private fun launchImageChooser() {
        imagePicker.launch(
            Intent.createChooser(
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                },
                "Choose a file",
            ),
        )
    }

    /**
     * Handles the audio chooser result. The dialog opens first, so both branches below must
     * dismiss it, whatever the result holds.
     */
    private fun onAudioPicked(result: ActivityResult) {
        LoadingDialogs.showMediaDialog(requireActivity(), "audios")

        lifecycleScope.launch(Dispatchers.IO) {
            val uris = mutableListOf<Uri>()
            // A multi-selection arrives as clipData. For example, picking three files gives
            // itemCount 3, the loop runs for i = 0, 1, 2, and three URIs are collected.
            if (result.data?.clipData != null) {
                val count = result.data?.clipData!!.itemCount
                for (i in 0 until count) {
                    uris.add(result.data?.clipData!!.getItemAt(i).uri)
                }
            } else {
                // A single pick has no clipData and only data. A cancelled chooser has null data,
                // so the list stays empty and the else branch runs.
                result.data?.data?.let {
                    uris.add(it)
                }
            }
            Log.i("MEDIA_SELECTION_LOG", uris.toString())

            if (uris.isNotEmpty()) {
                // Audio shares setMediaFiles with video. Only the media type set afterwards tells
                // the cast screen which kind it holds. The mapping runs on IO and receives the
                // fragment's nullable context.
                ConnectionManager.setMediaFiles(uris.map { MediaUriMapper.fromUri(this@MirroringFragment.context, it) }.toMutableList())
                // Dialogs, toasts, preferences and navigation are handled on the main thread, so
                // the code switches back here after the IO work.
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    PairingPreferences.setPairing(false)
                    if (activity is MainActivity) {
                        (activity as MainActivity).logEvent("audio_casting_selected")
                    }
                    PairingPreferences.setMediaType(Constant.AUDIO)
                    if (activity is MainActivity) {
                        // Navigation happens only while the controller is still on homeFragment. A
                        // late result after the user has moved elsewhere therefore pushes no extra
                        // destination.
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            findNavController().navigate(R.id.mediaCastFragment)
                        }
                    }
                }
            } else {
                // Empty selection: the dialog opened at the start is closed before the toast.
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    Toast.makeText(requireContext(), "Please select audio files to cast.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Photo-picker callback for images. The loading dialog opens only when the list is non-empty,
     * so the cancel branch just shows a toast and has nothing to dismiss.
     */
    private fun onImagesPicked(uris: List<@JvmSuppressWildcards Uri>) {
        if (uris.isNotEmpty()) {
            LoadingDialogs.showMediaDialog(requireActivity(), "images")

            lifecycleScope.launch(Dispatchers.IO) {
                // Images go to a separate store, setImageFiles, not the one shared by audio and
                // video.
                ConnectionManager.setImageFiles(uris.map { MediaUriMapper.fromUri(this@MirroringFragment.context, it) }.toMutableList())
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    PairingPreferences.setPairing(false)
                    if (activity is MainActivity) {
                        (activity as MainActivity).logEvent("image_casting_selected")
                    }
                    PairingPreferences.setMediaType(Constant.IMAGE)
                    if (activity is MainActivity) {
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            findNavController().navigate(R.id.mediaCastFragment)
                        }
                    }
                }
            }
        } else {
            Toast.makeText(requireContext(), "Please select images to cast.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same unpacking as onAudioPicked, fed by the API 30 image chooser. Here the media type is set
     * before the analytics event, which the order of the other handlers does not do.
     */
    private fun onImagePicked(result: ActivityResult) {
        LoadingDialogs.showMediaDialog(requireActivity(), "images")

        lifecycleScope.launch(Dispatchers.IO) {
            val uris = mutableListOf<Uri>()
            if (result.data?.clipData != null) {
                val count = result.data?.clipData!!.itemCount
                for (i in 0 until count) {
                    uris.add(result.data?.clipData!!.getItemAt(i).uri)
                }
            } else {
                result.data?.data?.let {
                    uris.add(it)
                }
            }

            if (uris.isNotEmpty()) {
                ConnectionManager.setImageFiles(uris.map { MediaUriMapper.fromUri(this@MirroringFragment.context, it) }.toMutableList())
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    PairingPreferences.setPairing(false)
                    PairingPreferences.setMediaType(Constant.IMAGE)
                    if (activity is MainActivity) {
                        (activity as MainActivity).logEvent("image_casting_selected")
                    }
                    if (activity is MainActivity) {
                        Log.d("Permission", "onViewCreated: true")
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            findNavController().navigate(R.id.mediaCastFragment)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    Toast.makeText(requireContext(), "Please select images to cast.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Photo-picker callback for videos. For a non-empty list, the mapping runs in a coroutine and
     * the toast below is shown at once.
     */
    private fun onVideosPicked(uris: List<@JvmSuppressWildcards Uri>) {
        if (uris.isNotEmpty()) {
            LoadingDialogs.showMediaDialog(requireActivity(), "videos")
            lifecycleScope.launch(Dispatchers.IO) {
                ConnectionManager.setMediaFiles(uris.map { MediaUriMapper.fromUri(this@MirroringFragment.context, it) }.toMutableList())
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    PairingPreferences.setPairing(false)
                    PairingPreferences.setMediaType(Constant.VIDEO)
                    if (activity is MainActivity) {
                        (activity as MainActivity).logEvent("video_casting_selected")
                    }
                    if (activity is MainActivity) {
                        Log.d("Permission", "onViewCreated: true")
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            findNavController().navigate(R.id.mediaCastFragment)
                        }
                    }
                }
            }
            // This runs right after the coroutine is launched, so the count toast appears before
            // mapping and navigation finish. With four picks it reads "Selected 4 videos."
            Toast.makeText(requireContext(), "Selected ${uris.size} videos.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "Please select videos to cast.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * API 30 counterpart of onVideosPicked. The URIs are unpacked from clipData or data exactly as
     * in onAudioPicked.
     */
    private fun onVideoPicked(result: ActivityResult) {
        LoadingDialogs.showMediaDialog(requireActivity(), "videos")

        lifecycleScope.launch(Dispatchers.IO) {
            val uris = mutableListOf<Uri>()
            if (result.data?.clipData != null) {
                val count = result.data?.clipData!!.itemCount
                for (i in 0 until count) {
                    uris.add(result.data?.clipData!!.getItemAt(i).uri)
                }
            } else {
                result.data?.data?.let {
                    uris.add(it)
                }
            }

            if (uris.isNotEmpty()) {
                ConnectionManager.setMediaFiles(uris.map { MediaUriMapper.fromUri(this@MirroringFragment.context, it) }.toMutableList())
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    PairingPreferences.setPairing(false)
                    PairingPreferences.setMediaType(Constant.VIDEO)
                    if (activity is MainActivity) {
                        (activity as MainActivity).logEvent("video_casting_selected")
                    }
                    if (activity is MainActivity) {
                        Log.d("Permission", "onViewCreated: true")
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            findNavController().navigate(R.id.mediaCastFragment)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    LoadingDialogs.dismissMediaDialog()
                    Toast.makeText(requireContext(), "Please select videos to cast.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The binding is inflated and the native ad requested here, before onCreateView, so the ad can
     * start loading before the view is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onCreate: ")

        binding = DashboardBinding.inflate(layoutInflater)
        activity?.let {
            // The null check keeps a single helper, even if onCreate runs again on the same
            // instance.
            if (nativeAdHelper == null) {
                nativeAdHelper = NativeAdHelper(it)
            }

            // The ad is loaded into the stats panel's two containers with the NATIVE_3A layout and
            // the mirroring ad-unit string. The completion callback does nothing.
            nativeAdHelper!!.loadAdInto(
                binding.statsPanel.parentNativeContainer,
                binding.statsPanel.admobNativeContainer,
                NativeLayout.NATIVE_3A,
                it.getString(R.string.native_mirroring),
                1,
                "mirroring",
                false,
                callBack = {
                },
            )
        }

        Log.d("OnCreate", "Mirroring Fragment ")
        // The listener lives in the companion, so whatever shows the ad can report its dismissal
        // back to this instance.
        adDismissListener =
            object : AdDismissListener {
                override fun onAdDismissed() {
                    // When mirrorReady is already true and the ad container is visible, the
                    // handler returns without writing. In every other case it sets the flag to
                    // true.
                    if (mirrorReady && binding.statsPanel.parentNativeContainer.isVisible) {
                        return
                    }
                    mirrorReady = true
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onCreateView: ")
        // Returns the binding made in onCreate, not a fresh inflation from the given inflater.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onDestroy: ")
        job?.cancel()
        // Clearing the static listeners drops their references to this fragment's binding and
        // navigation once the fragment is gone.
        adDismissListener = null
        loadingListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onDestroyView: ")
        job?.cancel()
    }

    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onPause: ")

        // Logs the source-prefixed pause event, but only when hosted by MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).logEvent(
                "${source}_on_pause",
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onResume: ")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "MIRRORING_FRAGMENT -- > onViewCreated: ")

        // The THEME flag picks which of the two animations stays visible. When it is true,
        // animationView2 is hidden, otherwise animationView is, so exactly one is shown.
        if (requireContext()
                .getSharedPreferences(
                    Constant.SHARED_PREFERENCE,
                    Context.MODE_PRIVATE,
                )
                .getBoolean(Constant.THEME, false)
        ) {
            binding.animationView2.visibility = View.GONE
        } else {
            binding.animationView.visibility = View.GONE
        }
        // Each time the view is created, the interstitial-shown flag is reset and MainActivity is
        // told that mirroring is active.
        AdSessionManager.interstitialShown = false
        MainActivity.setMirroringActive(true)

        // Ignores its result argument and navigates to mediaCastFragment without the homeFragment
        // check the picker handlers use.
        loadingListener =
            object : LoadingListener {
                override fun onLoadingFinished(result: Boolean?) {
                    if (activity is MainActivity) {
                        PairingPreferences.setPairing(false)
                        findNavController().navigate(R.id.mediaCastFragment)
                    }
                }
            }

        if (activity is MainActivity) {
            (activity as MainActivity).logScreenView(
                "mirroring_fragment",
            )
        }

        setupExtras()
        setupCardClicks()
    }

    private fun setupExtras() {
    }

    /**
     * with(ClickDebouncer) brings its setSafeClickListener extension into scope for every card
     * below.
     */
    private fun setupCardClicks() {
        with(ClickDebouncer) {
            binding.videoContainer.setSafeClickListener { // Button 1: Pick Videos
                // Android 11 falls back to the system file chooser
                if (Build.VERSION.SDK_INT != 30) {
                    // The photo picker is filtered to VideoOnly, so image files cannot be selected
                    // from this card.
                    videoMultiPicker.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.VideoOnly,
                        ),
                    )
                } else {
                    launchVideoChooser()
                }
            }

            binding.imagesContainer.setSafeClickListener { // Button 2: Pick Images
                if (Build.VERSION.SDK_INT != 30) {
                    imageMultiPicker.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly,
                        ),
                    )
                } else {
                    launchImageChooser()
                }
            }

            // Audio always goes through the chooser on every API level, because the visual media
            // picker has no audio filter.
            binding.AudioContainer.setSafeClickListener { // Button 3: Pick Audios
                launchAudioChooser()
            }

            // Placeholder card: it only shows the coming-soon string.
            binding.comingSoon.setSafeClickListener { // Button 4
                Toast.makeText(
                    requireContext(),
                    getString(R.string.coming_soon),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            // Logs the mira event, then opens miracastFragment with the shared navigation options.
            // As with the pickers, it navigates only from homeFragment.
            binding.MiraContainer.setSafeClickListener { // Button 5: Mirror
                if (activity is MainActivity) {
                    (activity as MainActivity).logEvent(
                        "mira_casting_selected",
                    )
                }
                if (activity is MainActivity) {
                    if (findNavController().currentDestination?.id == R.id.homeFragment) {
                        findNavController().navigate(
                            R.id.miracastFragment,
                            null,
                            Constant
                                .myNavOptions,
                        )
                    }
                }
            }
        }
    }
}
