package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.viewPager

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.CastManager
import ads.RemoteConfig
import args.FolderMediaFragmentArgs
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.presentation.activity.MainActivity
import app.files.MediaAdapter as AudioAdapter
import app.files.ThumbnailAdapter as ImagesAdapter
import app.files.MediaAdapter2 as VideoAdapter
import app.binding.ListRowBinding
import app.binding.RecyclerItemBinding2
import listeners.ImageClickListener
import listeners.ItemClickListener
import menu.ItemMenuListener
import utils.ClickDebouncer.setDebouncedClickListener
import utils.ConnectionManager
import utils.PairingPreferences
import viewmodel.MediaViewModel

class FolderMediaFragment : Fragment() {

    private val args: FolderMediaFragmentArgs by navArgs()

    // The adapter depends on the media type picked before opening the folder
    private val adapter = when (PairingPreferences.getMediaType()) {
        "video" -> VideoAdapter().apply {
            this.setUpdateListener(object : ItemClickListener {
                override fun onClick() {
                    // The listener can fire after the fragment is detached, when requireActivity
                    // would throw, so a missing activity skips the cast flow.
                    if (activity != null) {
                        CastManager.show(
                            requireActivity(), RemoteConfig.remoteConfigFetched, true, false,
                            "folder_media",
                            object : CastManager.Callback {
                                override fun onCompleted() {
                                    super.onCompleted()
                                    // Navigates only while this screen is still the current
                                    // destination, so a callback that arrives late or twice cannot
                                    // push the cast screen over another screen.
                                    if (findNavController().currentDestination?.id ==
                                        R.id.folderMediaFragment
                                    ) {
                                        findNavController().navigate(R.id.castFragment)
                                    }
                                    (activity as? MainActivity)?.onEmpty()
                                }

                                // A failed cast flow still opens the cast screen, but
                                // onEmpty is called only after a completed one.
                                override fun onFailed() {
                                    if (findNavController().currentDestination?.id ==
                                        R.id.folderMediaFragment
                                    ) {
                                        findNavController().navigate(R.id.castFragment)
                                    }
                                }

                                override fun onStarted() {
                                    super.onStarted()
                                }
                            }
                        )
                    }
                }
            })
            this.setItemClickListener(object : ItemMenuListener {
                override fun onMenuClick(
                    itemview: View, url: String, x: Float, y: Float
                ) {
                    // Each menu tap inflates a fresh row and popup, so no popup state carries over
                    // between taps.
                    val clickBinding = ListRowBinding.inflate(layoutInflater)
                    val popupWindow = PopupWindow(requireContext())
                    // Gives the popup a background so taps outside it can dismiss it.
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popupWindow.isOutsideTouchable = true
                    popupWindow.elevation = 5.0f
                    popupWindow.contentView = clickBinding.root

                    clickBinding.cast.setDebouncedClickListener {
                        // Inserts at index 0, so the chosen URL goes ahead of everything already
                        // queued.
                        ConnectionManager.queue.add(0, url)
                        if (activity != null) {
                            CastManager.show(
                                requireActivity(), RemoteConfig.remoteConfigFetched, true, false,
                                "folder_media",
                                object : CastManager.Callback {
                                    override fun onCompleted() {
                                        super.onCompleted()
                                        if (findNavController().currentDestination?.id ==
                                            R.id.folderMediaFragment
                                        ) {
                                            findNavController().navigate(R.id.castFragment)
                                        }
                                        (activity as? MainActivity)?.onEmpty()
                                    }

                                    override fun onFailed() {
                                        if (findNavController().currentDestination?.id ==
                                            R.id.folderMediaFragment
                                        ) {
                                            findNavController().navigate(R.id.castFragment)
                                        }
                                    }

                                    override fun onStarted() {
                                        super.onStarted()
                                    }

                                }
                            )
                        }
                        // The popup is dismissed even when no activity is attached and the cast
                        // flow never starts.
                        popupWindow.dismiss()
                    }
                    clickBinding.addQueue.setDebouncedClickListener {
                        ConnectionManager.queue.add(0, url)
                        popupWindow.dismiss()
                    }
                    // Playing on the phone only closes the menu here.
                    clickBinding.playPhone.setDebouncedClickListener {
                        popupWindow.dismiss()
                    }
                    // Anchors the menu below the tapped row.
                    popupWindow.showAsDropDown(itemview)
                }
            })
        }
        "image" -> ImagesAdapter().apply {
            this.setClickListener(object : ImageClickListener {
                override fun onImageClick(data: List<*>, position: Int) {
                    // Set before the cast flow starts so the image viewer opens at the tapped
                    // item.
                    ConnectionManager.currentIndex = position
                    if (activity != null) {
                        CastManager.show(
                            requireActivity(), RemoteConfig.remoteConfigFetched, true, false,
                            "folder_media",
                            object : CastManager.Callback {
                                override fun onCompleted() {
                                    super.onCompleted()
                                    if (findNavController().currentDestination?.id ==
                                        R.id.folderMediaFragment
                                    ) {
                                        // Images go to the image viewer instead of the cast
                                        // screen, whether the flow completes or fails.
                                        findNavController().navigate(R.id.imageViewerFragment)
                                    }
                                    (activity as? MainActivity)?.onEmpty()
                                }

                                override fun onFailed() {
                                    if (findNavController().currentDestination?.id ==
                                        R.id.folderMediaFragment
                                    ) {
                                        findNavController().navigate(R.id.imageViewerFragment)
                                    }
                                }

                                override fun onStarted() {
                                    super.onStarted()
                                }

                            }
                        )
                    }
                }
            })
        }
        else -> {
            AudioAdapter().apply {
                // In audio mode the queue listener and the per-item menu are separate: the first
                // starts the cast flow, the second only edits the queue.
                this.setQueueListener(object : ItemClickListener {
                    override fun onClick() {
                        if (activity != null) {
                            CastManager.show(
                                requireActivity(), RemoteConfig.remoteConfigFetched, true, false,
                                "folder_media",
                                object : CastManager.Callback {
                                    override fun onCompleted() {
                                        super.onCompleted()
                                        if (findNavController().currentDestination?.id ==
                                            R.id.folderMediaFragment
                                        ) {
                                            findNavController().navigate(R.id.castFragment)
                                        }
                                        (activity as? MainActivity)?.onEmpty()
                                    }

                                    override fun onFailed() {
                                        if (findNavController().currentDestination?.id ==
                                            R.id.folderMediaFragment
                                        ) {
                                            findNavController().navigate(R.id.castFragment)
                                        }
                                    }

                                    override fun onStarted() {
                                        super.onStarted()
                                    }

                                }
                            )
                        }
                    }
                })
                this.setClickListener(object : ItemMenuListener {
                    override fun onMenuClick(
                        itemview: View, url: String, x: Float, y: Float
                    ) {
                        (activity as? MainActivity)?.onEmptyEvent("showing_menu")
                        val clickBinding = ListRowBinding.inflate(layoutInflater)
                        val popupWindow = PopupWindow(requireContext())
                        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        popupWindow.isOutsideTouchable = true
                        popupWindow.elevation = 5.0f
                        popupWindow.contentView = clickBinding.root

                        clickBinding.cast.setDebouncedClickListener {
                            ConnectionManager.queue.add(0, url)
                            // The audio menu's cast option skips CastManager.show and the
                            // destination check, and navigates straight to the cast screen.
                            findNavController().navigate(R.id.castFragment)
                            popupWindow.dismiss()
                        }
                        clickBinding.addQueue.setDebouncedClickListener {
                            ConnectionManager.queue.add(0, url)
                            popupWindow.dismiss()
                        }
                        clickBinding.playPhone.setDebouncedClickListener {
                            popupWindow.dismiss()
                        }
                        popupWindow.showAsDropDown(itemview)
                    }
                })
            }
        }
    }

    private val mediaViewModel: MediaViewModel by viewModels()

    /**
     * Built once per fragment instance, so every onCreateView call returns the same view
     * hierarchy.
     */
    private val binding by lazy {
        RecyclerItemBinding2.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The back icon pops this screen off the back stack instead of finishing the activity.
        binding.icon.setOnClickListener {
            (activity as? MainActivity)?.onEmptyEvent("folder_media_back_pressed")
            findNavController().popBackStack()
        }
        (activity as? MainActivity)?.logScreenView("folder_media_fragment")
        // The folder name from the navigation arguments serves as both the title and the query key
        // below.
        binding.titleText.text = args.folderName
        binding.recyclerView.adapter = adapter
        // Videos use 2 columns and images 4. Audio and any other type use a single-column list.
        binding.recyclerView.layoutManager =
            when (PairingPreferences.getMediaType()) {
                Constant.VIDEO -> GridLayoutManager(requireContext(), 2)
                Constant.IMAGE -> GridLayoutManager(requireContext(), 4)
                Constant.AUDIO -> LinearLayoutManager(requireContext())
                else -> LinearLayoutManager(requireContext())
            }
        // The casts below assume the adapter built at construction was picked from the same media
        // type. If the type differs now, the cast throws. Video skips a null folder result, while
        // image and audio use !!, which throws on null.
        when (PairingPreferences.getMediaType()) {
            Constant.VIDEO -> {
                mediaViewModel.getMediaByFolder(args.folderName)?.let {
                    (binding.recyclerView.adapter as VideoAdapter).setData(it)
                }
            }
            Constant.IMAGE -> {
                (binding.recyclerView.adapter as ImagesAdapter).setItems(mediaViewModel.getMediaByFolder(args.folderName)!!)
            }
            else -> {
                (binding.recyclerView.adapter as AudioAdapter).setItems(mediaViewModel.getMediaByFolder(args.folderName)!!)
            }
        }
        return binding.root
    }
}
