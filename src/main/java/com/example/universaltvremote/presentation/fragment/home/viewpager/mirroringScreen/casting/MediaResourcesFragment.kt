/*
 * Shows a two-tab pager of media for casting, with tab titles and icons chosen by
 * PairingPreferences.type, under a header with back and connection controls. In onCreate a
 * collector starts reading the view model's media flow. Each success is stored in the companion's
 * shared mediaList and passed on to mediaCallback and mediaListener. onViewCreated starts
 * LocalMediaServer, registers the folder listener and builds the tabs through setupMediaRouter. It
 * then asks the view model to load resources, which feeds that collector. Back navigation always
 * goes through the back button's click handler.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.OptionBarBinding
import app.binding.TabsScreenBinding
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import app.tracks.MediaTracker
import app.ui.SettingsPagerAdapter
import ads.CastManager
import ads.RemoteConfig
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.domain.events.MediaFetching
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.casting.MediaResourceViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import base.BaseFragment
import common.MediaResourcesArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.DataListener
import listeners.FolderListener
import media.MediaCallback
import media.MediaListener
import server.LocalMediaServer
import utils.ClickDebouncer.debounce
import utils.ConnectionManager
import utils.PairingPreferences

class MediaResourcesFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; the back callback, click handlers, setupMediaRouter and
     * onViewCreated all read it, so none of them may run before inflation.
     */
    private lateinit var binding: TabsScreenBinding
    /**
     * Only its type is read, to build the header title in onViewCreated.
     */
    private val args: MediaResourcesArgs by navArgs()
    private val mediaViewModel: MediaResourceViewModel by viewModels()
    /**
     * Prefix for the lifecycle event names, so resuming logs "media_resources_on_resume".
     */
    private var screenName = "media_resources"
    private fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Created enabled, so
        // it takes every system back press and replays the back button's click, giving both the
        // same exit path.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.back.performClick()
                }
            })
    }

    companion object {          // Listeners notified when the media list has been loaded
        /**
         * Companion fields are static: every instance shares them and they outlive any one
         * fragment.
         */
        var mediaListener: MediaListener? = null
        var mediaCallback: MediaCallback? = null
        /**
         * Holds the most recent successful result and stays null until the first success; failures
         * never clear it.
         */
        var mediaList: MutableList<Any>? = null

        /** The casting tab's list listener; a later one takes the place of the earlier. */
        fun setMediaCallback(listener: DataListener) {
            // Wraps the DataListener so the collector can call it like any other MediaCallback.
            mediaCallback = object : MediaCallback {
                override fun onMediaLoaded(media: MutableList<Any>) = listener.onDataFetched(media)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched on the fragment's lifecycle rather than the view's, so it exists from onCreate.
        // repeatOnLifecycle cancels the block on STOPPED and reruns it on each STARTED, so the 500
        // ms delay and a fresh collection happen after every return to the foreground.
        this.lifecycleScope.launch {
            this@MediaResourcesFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(500)
                mediaViewModel.media.collectLatest {
                    when (it) {
                        is MediaFetching.Success -> {

                            // Replaces any earlier list in the shared field, so listeners that
                            // read mediaList later see this result.
                            mediaList = it.data as MutableList<Any>
                            Log.d(
                                "Files",
                                "Files Successfully Loaded : Files size is " + it.data.size
                            )

                            // mediaCallback is notified before mediaListener, and each is skipped
                            // while null; both receive the same list instance.
                            mediaCallback?.onMediaLoaded(mediaList ?: arrayListOf())

                            mediaListener?.onMediaLoaded(mediaList ?: arrayListOf())
                        }
                        is MediaFetching.Failure -> Log.d(
                            "Files",
                            "Files not Loaded : " + it.error
                        )
                        is MediaFetching.Loading -> Log.d("Files", "Loading Files ")
                        is MediaFetching.Empty -> Log.d("Files", "Empty Files ")

                    }

                }

            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? MainActivity)?.logScreenView("media_resources_fragment")
        // Registering before binding is inflated is fine, because the callback only reads binding
        // when back is actually pressed.
        registerBackCallback()
        binding = TabsScreenBinding.inflate(layoutInflater)


        binding.back.debounce {
            // Both callbacks below log the same event and pop to home, so leaving happens whether
            // showInterstitial reports a close or a failure.
            CastManager.showInterstitial(
                requireActivity(),
                RemoteConfig.getCastAdId(),
                skipIfShowing = true,
                showLoader = false,
                "casting_media",
                callback = object : CastManager.Callback {
                    override fun onAdFailed() {
                        (activity as? MainActivity)?.apply {
                            this.onEmptyEvent("casting_back_pressed")
                        }
                        try {
                            // inclusive = false pops everything above home, whose cast page is the
                            // mirroring screen, and leaves it visible. Navigation errors are
                            // swallowed, so a failed pop leaves the user here.
                            findNavController().popBackStack(
                                ViewIds.homeFragment,
                                false
                            )
                        } catch (_: Exception) {
                        }
                    }

                    // Runs the interface's own onAdClosed before the shared exit steps.
                    override fun onAdClosed() {
                        super.onAdClosed()
                        (activity as? MainActivity)?.apply {
                            this.onEmptyEvent("casting_back_pressed")
                        }
                        try {
                            // Same pop as in onAdFailed; errors are swallowed the same way.
                            findNavController().popBackStack(
                                ViewIds.homeFragment,
                                false
                            )
                        } catch (_: Exception) {
                        }
                    }


                })


        }




        // Icon and tag are set once, when the view is created, from the global connectedDevice.
        // The click handler reads the tag later, and disconnecting updates it.
        if (ConnectionManager.connectedDevice == null) {
            binding.connection.setImageDrawable(requireContext().getDrawable(DrawableRes.ic_not_connected))
            binding.connection.tag = "notConnected"
        } else {
            binding.connection.setImageDrawable(requireContext().getDrawable(DrawableRes.ic_connected))
            binding.connection.tag = "Connected"
        }


        binding.connection.debounce() {

            // Needs both the tag and a live device; if either is missing, the tap takes the else
            // branch and leaves instead.
            if (binding.connection.tag == "Connected" && ConnectionManager.connectedDevice != null) {

                // A new binding and dialog are built on every tap; nothing keeps them between
                // taps.
                val bindingOptionBar = OptionBarBinding.inflate(this.layoutInflater)
                val bottomSheetDialog = BottomSheetDialog(requireContext(), ThemeRes.bottom_sheet_dialog)
                bottomSheetDialog.setContentView(bindingOptionBar.root)

                // Only dismisses, leaving the connection untouched, as leftImage does below.
                bindingOptionBar.primaryButton.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }


                bindingOptionBar.secondaryButton.setOnClickListener {
                    try {
                        // Acts only while this screen is still current, so a late tap after
                        // navigating cannot pop some other screen.
                        if (findNavController().currentDestination?.id == ViewIds.mediaResourcesFragment) {
                            try {
                                // A failing disconnect is ignored, so the device is still cleared
                                // below.
                                ConnectionManager.connectedDevice?.disconnect()
                            } catch (_: Exception) {

                            }
                            // Clearing the global reference makes every screen that checks
                            // ConnectionManager see no device.
                            ConnectionManager.connectedDevice = null

                            binding.connection.setImageDrawable(
                                requireContext().getDrawable(
                                    DrawableRes.ic_not_connected
                                )
                            )
                            try {
                                // Leaves this screen; the tag is then set on the still-held
                                // binding.
                                findNavController().popBackStack()
                            } catch (_: Exception) {
                            }
                            binding.connection.tag = "notConnected"

                        }
                    } catch (_: Exception) {
                    }

                    bottomSheetDialog.dismiss()
                }


                bindingOptionBar.leftImage.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.show()
            } else {

                // Overwrites the shared type that setupMediaRouter and loadResources read, before
                // leaving this screen.
                PairingPreferences.type = "OnlyConnect"
                if (findNavController().currentDestination?.id == ViewIds.mediaResourcesFragment) {

                    try {
                        findNavController().popBackStack()

                    } catch (_: Exception) {
                    }
                }
            }
        }


        return binding.root
    }

    /**
     * Fills two tab titles from the pairing type, configures the pager and attaches the tabs.
     * Anything thrown inside the try is swallowed.
     */
    fun setupMediaRouter() {
        try {


            val titles: Array<String> = arrayOf("", "")
            // IMAGE, AUDIO and VIDEO each get their own first title plus the shared secondary one.
            // Any other value, such as "OnlyConnect", gives "Folders" and a blank second title.
            when (PairingPreferences.type) {
                Constant.IMAGE -> {
                    titles[0] = this.getString(StringRes.tab_images)
                    titles[1] = this.getString(StringRes.tab_secondary)
                }

                Constant.AUDIO -> {
                    titles[0] = this.getString(StringRes.tab_audio)
                    titles[1] = this.getString(StringRes.tab_secondary)


                }

                Constant.VIDEO -> {
                    titles[0] = this.getString(StringRes.tab_videos)
                    titles[1] = this.getString(StringRes.tab_secondary)

                }

                else -> {
                    titles[0] = "Folders"
                    titles[1] = ""

                }
            }

            binding.viewPager.apply {
                // With one page kept offscreen, both pages of a two-page pager stay created; the
                // pager neither saves nor restores its state.
                offscreenPageLimit = 1
                isSaveEnabled = false
            }

            binding.viewPager.apply {
                // Tints tab icons on selection changes; the `!!` relies on the mediator having
                // given every tab an icon.
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {


                        tab.icon!!.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorRes.tab_icon_selected
                            ), PorterDuff.Mode.SRC_IN
                        );

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                        tab.icon!!.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorRes.tab_icon_unselected
                            ), PorterDuff.Mode.SRC_IN
                        );

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
                // Built on childFragmentManager and the view's lifecycle, so the pages belong to
                // this fragment's current view.
                val adapter =
                    SettingsPagerAdapter(
                        childFragmentManager,
                        viewLifecycleOwner.lifecycle
                    )
                binding.viewPager.adapter = adapter
                // The position indexes titles, which holds two entries; position 1 always gets the
                // secondary icon.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = titles[position]
                    if (position == 1) {
                        tab.icon = ContextCompat.getDrawable(
                            requireActivity(),
                            DrawableRes.ic_tab_secondary
                        )
                    } else {
                        // For the first tab, the icon follows the type. The folder variant is
                        // chosen by whether the tab is selected when the mediator configures it.
                        val type = PairingPreferences.type

                        tab.icon = ContextCompat.getDrawable(
                            requireActivity(),
                            if (type == Constant.VIDEO) {
                                DrawableRes.ic_tab_video
                            } else if (type == Constant.IMAGE) {
                                DrawableRes.ic_tab_image
                            } else if (type == Constant.AUDIO) {
                                DrawableRes.ic_tab_audio
                            } else {
                                if (tab.isSelected) {
                                    DrawableRes.ic_tab_folders_selected
                                } else {
                                    DrawableRes.ic_tab_folders
                                }
                            }
                        )
                    }
                }.attach()
                // Clear the default margins of every tab view
                val count: Int = binding.tabLayout.getTabCount()
                // Resets every tab's margins to zero before styleTabLayout applies its own values.
                for (i in 0 until count) {
                    val tabView: View = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                    val p: ViewGroup.MarginLayoutParams =
                        tabView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    p.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    tabView.requestLayout()
                }
                // With left 0 and right 20, two tabs end up as tab 0 with start 0 and end 20, and
                // tab 1 with start 20 and end 0.
                this@MediaResourcesFragment.styleTabLayout(
                    binding.tabLayout,
                    0,
                    20
                )
            }
        } catch (e: Exception) {
        }

    }

    // Drops the tabs' minimum width and horizontal padding and spaces them by the given margins
    private fun styleTabLayout(tabLayout: TabLayout, leftMargin: Int, rightMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabCount = tabStrip.childCount
            for (i in 0 until tabCount) {
                // Minimum width and horizontal padding go to zero so tab widths follow their
                // content.
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = 0
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                val layoutParams = tabView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = layoutParams
                    // First and last tabs get mirrored margins; any middle tab gets rightMargin on
                    // both sides.
                    if (i == 0) {
                        setTabMargins(margin, leftMargin, rightMargin)
                        margin.height = tabView.layoutParams.height
                    } else if (i == tabCount - 1) {
                        setTabMargins(margin, rightMargin, leftMargin)
                    } else {
                        setTabMargins(margin, rightMargin, rightMargin)
                        margin.width = 10
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }

    private fun setTabMargins(margin: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        // Both the relative and the absolute margins are set, so the spacing holds in either
        // layout direction.
        margin.marginStart = start
        margin.marginEnd = end
        margin.leftMargin = start
        margin.rightMargin = end
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A new server is created and started on every view creation; any exception from start
            // is taken to mean one is already running and is only logged.
            LocalMediaServer(1500).start(100, true)
        } catch (e: Exception) {

            Log.d("Server", "Server Already running  ")
        }
        // The first letter is capitalized and "s" appended, so type "video" becomes "Videos".
        binding.textView.text = args.type.capitalize() + "s"

        // Replaces any earlier folder listener with one bound to this fragment; a chosen folder's
        // name is passed as the navigation argument.
        MediaTracker.setFolderListener(object : FolderListener {
            override fun onFolderSelected(folderName: String) {
                val action = MediaResourcesFragmentDirections
                    .actionMediaResourcesFragmentToFolderMediaFragment(
                        folderName
                    )
                // Skips navigation when the fragment is detached from its activity.
                if (activity != null) {
                    findNavController().navigate(action)
                }
            }
        })

        // Tabs are built before loading starts; both setupMediaRouter and loadResources read the
        // same PairingPreferences.type.
        setupMediaRouter()
        mediaViewModel.loadResources(PairingPreferences.type)

    }

    /**
     * Resume and pause are logged as screenName-prefixed events when the host is MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.logEvent("${screenName}_on_resume")
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.logEvent("${screenName}_on_pause")
    }

    /**
     * Nothing is released here; the companion's listeners and list stay set after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
