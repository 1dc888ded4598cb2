/*
 * Shows one kind of casting media, video, image or audio, in a RecyclerView and sends taps on to
 * the cast screens. The media type read from PairingPreferences picks the adapter once, when the
 * fragment is constructed, and picks the layout manager again in onViewCreated. Items arrive
 * through a DataListener that onViewCreated registers with MediaResourcesFragment and
 * onDestroyView swaps for an empty one. Tap handlers first write URLs into ConnectionManager's
 * queue or image list, then run CastManager.showAd and navigate from its callbacks. onCreateView
 * must set binding before onViewCreated or the data callback reads it.
 */
package ui.casting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.CastManager
import ads.RemoteConfig
import app.binding.ListHeaderBinding
import app.binding.ListRowBinding
import callbacks.ClickListener
import callbacks.QueueListener
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.domain.models.PlayMediaResource
import com.example.universaltvremote.presentation.activity.MainActivity
import app.files.MediaAdapter as AudioAdapter
import app.files.ThumbnailAdapter as ImagesAdapter
import app.files.MediaAdapter2 as VideoAdapter
import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.MediaResourcesFragment
import listeners.DataListener
import listeners.ItemClickListener
import utils.ClickDebouncer
import utils.ConnectionManager
import utils.PairingPreferences

class CastingFragment : Fragment(){
    private lateinit var binding: ListHeaderBinding

    /**
     * Evaluated at construction, so the media type must already be stored when this fragment is
     * created; each branch ends with its adapter as the value of the if expression. The listeners
     * only run on taps, after the view exists, which is why they can call layoutInflater and
     * requireContext.
     */
    private val adapter: RecyclerView.Adapter<*> = if ((PairingPreferences.getMediaType() == "video")) {
        val mediaAdapter = VideoAdapter()
        // A queue tap shows an ad and then opens the cast control screen; navigation sits in both
        // onAdClosed and onAdFailed, so the user reaches that screen whether the ad shows or not.
        mediaAdapter.setUpdateListener(object : QueueListener {
            override fun onQueueClick() {
                val activity: FragmentActivity? = activity
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // the nullable activity is checked first.
                if (activity != null) {
                    CastManager.showAd(
                        requireActivity(),
                        (RemoteConfig.getRemoteConfigFetched()),
                        true,
                        false,
                        "casting_media",
                        object : CastManager.AdListener {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                // Navigates only while mediaResourcesFragment is the current
                                // destination. Once the first navigate runs the destination
                                // changes, so a later callback, or a screen change during the ad,
                                // does not push the cast screen a second time.
                                val dest = this@CastingFragment.findNavController().currentDestination
                                if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                    this@CastingFragment.findNavController()
                                        .navigate(R.id.castControlFragment)
                                }
                                // Only the closed path calls onEmpty, and only when the host is
                                // MainActivity; a failed ad skips it.
                                val activity: FragmentActivity? = activity
                                if (activity != null) {
                                    if (activity is MainActivity)
                                    {
                                        activity.onEmpty()
                                    }
                                }
                            }

                            override fun onAdFailed() {
                                val dest = this@CastingFragment.findNavController().currentDestination
                                if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                    this@CastingFragment.findNavController()
                                        .navigate(R.id.castControlFragment)
                                }
                            }
                        })
                }

            }
        })
        mediaAdapter.setItemClickListener(object : ItemClickListener {
            override fun onMenuClick(itemview: View, url: String, x: Float, y: Float) {
                // A new popup and its binding are built for every menu tap, so no state is kept
                // between taps.
                val popupBinding = ListRowBinding.inflate(layoutInflater)
                val dialog = PopupWindow(requireContext())
                // The popup gets a transparent background drawable so that isOutsideTouchable can
                // dismiss it on a touch outside, without drawing a frame of its own.
                dialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.isOutsideTouchable = true
                dialog.elevation = 5.0f
                dialog.contentView = (popupBinding.root)
                // with(ClickDebouncer) brings onDebouncedClick into scope for the three popup
                // buttons.
                with(ClickDebouncer) {
                    popupBinding.playPhone.onDebouncedClick {
                        dialog.dismiss()
                    }
                    popupBinding.addQueue.onDebouncedClick {
                        // Inserts at index 0, so the newest URL goes to the front: a queue of [a,
                        // b] becomes [c, a, b] after adding c.
                        ConnectionManager.getQueue().add(0,url)
                        dialog.dismiss()
                    }
                    popupBinding.cast.onDebouncedClick {
                        // For video, Cast puts the URL at the front of the queue and navigates
                        // straight away with no ad, unlike the queue button above.
                        ConnectionManager.getQueue().add(0,url)
                        this@CastingFragment.findNavController()
                            .navigate(R.id.castControlFragment)
                        dialog.dismiss()
                    }
                }

                // Anchors the popup under the tapped row's view; the x and y arguments are not
                // used for placement.
                dialog.showAsDropDown(itemview)
            }
        })
        mediaAdapter
    } else if (PairingPreferences.getMediaType() == ("image")) {
        // Image items get no popup menu; a tap goes straight to the ad and then to the image cast
        // screen.
        val thumbnailAdapter = ImagesAdapter()
        thumbnailAdapter.setClickListener(object : ClickListener {
            override fun onItemClick(data: MutableList<*>, position: Int) {
                // The tapped position is stored before the ad runs so the image cast screen can
                // read which image to show once navigation happens, in this list.
                ConnectionManager.setImageFiles(data.map { (it as PlayMediaResource).url })
                ConnectionManager.setSelectedPosition(position)
                val activity: FragmentActivity? = activity
                if (activity != null) {
                    CastManager.showAd(
                        requireActivity(),
                        (RemoteConfig.getRemoteConfigFetched()),
                        true,
                        false,
                        "casting_media",
                        object : CastManager.AdListener {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                val dest = this@CastingFragment.findNavController().currentDestination
                                if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                    this@CastingFragment.findNavController()
                                        .navigate(R.id.imageCastFragment)
                                }
                                val activity: FragmentActivity? = activity
                                if (activity != null) {
                                    if (activity is MainActivity)
                                    {
                                        activity.onEmpty()
                                    }
                                }
                            }

                            override fun onAdFailed() {
                                val dest = this@CastingFragment.findNavController().currentDestination
                                if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                    this@CastingFragment.findNavController()
                                        .navigate(R.id.imageCastFragment)
                                }
                            }
                        }
                    )
                }
            }
        })
        thumbnailAdapter
    } else {
        // Audio is the fallback for any media type other than the two matched above.
        val mediaAdapter = AudioAdapter()
        mediaAdapter.setQueueListener(object : QueueListener {
            override fun onQueueClick() {
                val activity: FragmentActivity? = activity
                if (activity != null) {
                    CastManager.showAd(
                        requireActivity(),
                        (RemoteConfig.getRemoteConfigFetched()),
                        true,
                        false,
                        "casting_media",
                        object : CastManager.AdListener {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                val dest = this@CastingFragment.findNavController().currentDestination
                                if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                    this@CastingFragment.findNavController()
                                        .navigate(R.id.castControlFragment)
                                }
                                val activity: FragmentActivity? = activity
                                if (activity != null) {
                                    if (activity is MainActivity)
                                    {
                                        activity.onEmpty()
                                    }
                                }
                            }

                            override fun onAdFailed() {
                                val dest = this@CastingFragment.findNavController().currentDestination
                                if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                    this@CastingFragment.findNavController()
                                        .navigate(R.id.castControlFragment)
                                }
                            }
                        }

                    )
                }
            }
        })
        mediaAdapter.setClickListener(object : ItemClickListener {
            override fun onMenuClick(itemview: View, url: String, x: Float, y: Float) {
                val popupBinding = ListRowBinding.inflate(layoutInflater)
                val dialog = PopupWindow(requireContext())
                dialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.isOutsideTouchable = true
                dialog.elevation = 5.0f
                dialog.contentView = (popupBinding.root)
                with(ClickDebouncer) {
                    popupBinding.playPhone.onDebouncedClick {
                        dialog.dismiss()
                    }
                    popupBinding.addQueue.onDebouncedClick {
                        ConnectionManager.getQueue().add(0,url)
                        dialog.dismiss()
                    }
                    popupBinding.cast.onDebouncedClick {
                        // For audio, Cast adds the URL and then shows an ad, unlike the video
                        // popup, which navigates at once.
                        ConnectionManager.getQueue().add(0,url)
                        val activity: FragmentActivity? = activity
                        if (activity != null) {
                            CastManager.showAd(
                                requireActivity(),
                                (RemoteConfig.getRemoteConfigFetched()),
                                true,
                                false,
                                "casting_media",
                                object : CastManager.AdListener {
                                    override fun onAdClosed() {
                                        super.onAdClosed()
                                        val dest = this@CastingFragment.findNavController().currentDestination
                                        if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                            this@CastingFragment.findNavController()
                                                .navigate(R.id.castControlFragment)
                                        }
                                        val activity: FragmentActivity? = activity
                                        if (activity != null) {
                                            if (activity is MainActivity)
                                            {
                                                activity.onEmpty()
                                            }
                                        }
                                    }

                                    override fun onAdFailed() {
                                        val dest = this@CastingFragment.findNavController().currentDestination
                                        if (dest != null && dest.id == R.id.mediaResourcesFragment) {
                                            this@CastingFragment.findNavController()
                                                .navigate(R.id.castControlFragment)
                                        }
                                    }
                                })
                        }
                        // The popup closes right after showAd is called, before any ad callback;
                        // the callbacks navigate on their own and never touch the dialog.
                        dialog.dismiss()
                    }
                }

                dialog.showAsDropDown(itemview)
            }
        })
        mediaAdapter
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the lateinit binding, which the data callback reads later; it must run before
        // onViewCreated.
        binding = ListHeaderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Reuses the adapter from construction, so a new view after onDestroyView shows the same
        // adapter instance.
        binding.recyclerView.adapter = adapter
        // Video uses a grid of 2 columns, images a grid of 4, and every other type a vertical
        // list.
        binding.recyclerView.layoutManager = if (PairingPreferences.getMediaType() == (Constant.VIDEO)) GridLayoutManager(requireContext(), 2) else if(PairingPreferences.getMediaType() == (Constant.IMAGE)) GridLayoutManager(requireContext(),4) else LinearLayoutManager(requireContext())


        MediaResourcesFragment.setMediaCallback(object : DataListener {
            override fun onDataFetched(data: MutableList<*>) {
                Log.i("Files", "dataFetched: Interface called")
                if ((PairingPreferences.getMediaType() == Constant.VIDEO)) {
                    (binding.recyclerView.getAdapter() as VideoAdapter).setData(data)
                } else if ((PairingPreferences.getMediaType() == (Constant.IMAGE))) {
                    (binding.recyclerView.getAdapter() as ImagesAdapter).setItems(data)
                } else {
                    (binding.recyclerView.getAdapter() as AudioAdapter).setItems(data)
                }

            }

        })

        // This is the listener left in place after onViewCreated, since each setMediaCallback call
        // replaces the one before. The adapter casts below assume getMediaType still selects the
        // class chosen when the field was built, or they throw ClassCastException.
        MediaResourcesFragment.setMediaCallback(object : DataListener {
            override fun onDataFetched(data: MutableList<*>) {
                // A non-empty list hides the empty-state layout and hands the items to the
                // adapter; an empty list shows the placeholder for the current type instead.
                if (data.size != 0) {

                    binding.contentLayout.visibility = (View.GONE)

                    when {
                        (PairingPreferences.getMediaType() == Constant.VIDEO) -> {
                            (binding.recyclerView.getAdapter() as VideoAdapter).setData(data)
                        }
                        (PairingPreferences.getMediaType() == (Constant.IMAGE)) -> {
                            (binding.recyclerView.getAdapter() as ImagesAdapter).setItems(data)
                        }
                        else -> {
                            (binding.recyclerView.getAdapter() as AudioAdapter).setItems(data)
                        }
                    }


                } else if (PairingPreferences.getMediaType() == Constant.VIDEO) {
                    // The empty state for video sets its own drawable and string; the image and
                    // audio branches below do the same with theirs, so all three share one layout.
                    binding.contentLayout.visibility = (View.VISIBLE)
                    binding.thumbnail.setImageDrawable(requireContext().getDrawable(R.drawable.casting_fragment_empty_video))
                        binding.titleText.setText (R.string.no_video_found)
                }
                else if (PairingPreferences.getMediaType() == (Constant.IMAGE)) {
                    binding.contentLayout.visibility = (View.VISIBLE)
                    binding.thumbnail.setImageDrawable(requireContext().getDrawable(R.drawable.casting_fragment_empty_image))
                    binding.titleText.setText (R.string.no_images_found)
                }
                else {
                    // Reached for any empty result whose type is neither video nor image, which
                    // matches the audio adapter choice above.
                    binding.contentLayout.setVisibility(View.VISIBLE)
                    binding.thumbnail.setImageDrawable(requireContext().getDrawable(R.drawable.casting_fragment_empty_audio))
                        binding.titleText.setText (R.string.no_audio_found)
                }

            }

        })

    }

    override fun onDestroyView() {
        // Replaces the registered listener so it no longer holds this fragment or its binding;
        // onViewCreated registers it again when a new view is built.
        MediaResourcesFragment.setMediaCallback(object : DataListener {
            override fun onDataFetched(data: MutableList<*>) {
            }
        })
        super.onDestroyView()
    }
}
