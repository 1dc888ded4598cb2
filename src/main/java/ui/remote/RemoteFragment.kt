/*
 * Builds the home screen of the remote app: a tabbed pager of rooms, shortcut cards for TV brands,
 * a native ad slot and a bottom sheet for editing or deleting a saved remote. onCreate sets up the
 * pager, the ad slot, a shared callback that opens the sheet, and a collector of the view model's
 * events, while onViewCreated asks the view model to load remotes and registers the click handlers
 * and a loading listener that picks the next screen. Most click paths write their choices into the
 * PairingPreferences and ConnectionManager singletons before navigating, so the destination
 * screens read the state from there. The binding is created lazily and is first touched in
 * onCreate, so the same view tree is built before onCreateView and is returned again on every
 * later view creation.
 */
package ui.remote

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import adapters.BrandsAdapter
import app.binding.ButtonPanelBinding
import base.BaseFragment
import app.binding.HomeScreenBinding
import listeners.LoadingListener
import app.callbacks.RemoteCallback
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import app.ui.RoomTabsAdapter
import utils.ConnectionManager
import utils.ClickDebouncer
import utils.PairingPreferences
import ads.AdSessionManager
import ads.BillingHelper
import ads.CastManager
import ads.NativeAdListener
import ads.NativeAdManager
import ads.NativeLayout
import ads.RemoteConfig
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.domain.events.BrivaRioEvent
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.RemoteFragmentViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import brivario.BrivaRioFragment
import android.content.Context

class RemoteFragment : BaseFragment(), NativeAdListener {
    /**
     * Inflated on first access, which happens in onCreate before onCreateView, so every
     * onCreateView returns this same root view rather than a fresh one.
     */
    private val binding by lazy { HomeScreenBinding.inflate(layoutInflater) }
    private var tabAdapterHelper = BrandsAdapter()

    /**
     * Scoped to the activity, so the view model and its event stream outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel: RemoteFragmentViewModel by activityViewModels()

    /**
     * Prefix for the pause and resume analytics events, giving names such as
     * "remote_fragment_on_pause".
     */
    private var screenName: String = "remote_fragment"

    /**
     * Shared across all instances of this fragment; onCreate replaces remoteCallback, and onPause
     * resets isSheetShowing and lastRemoteName.
     */
    companion object {
        private var isSheetShowing = false
        var isTvRemoteEnabled = false
        /**
         * Readable from other classes but assigned only here, in onCreate, so a selection is
         * delivered to whichever instance of this fragment was created last.
         */
        var remoteCallback: RemoteCallback? = null
            private set
        var lastRemoteName = ""
            private set
    }

    /**
     * Sets the smart remote type, clears the connected device and marks the home flow for every
     * brand, but logs the click, stores the brand and navigates only when the host is
     * MainActivity; for example "lg" logs "home_brands_clicked_lg" and stores "lg" as the selected
     * device.
     */
    private fun openBrandRemote(brandName: String) {
        PairingPreferences.remoteType = Constant.SMART_REMOTE
        ConnectionManager.connectedDevice = null
        PairingPreferences.homeFlow = true
        (activity as? MainActivity)?.let {
            it.onEmptyEvent("home_brands_clicked_${brandName}")
            PairingPreferences.selectedDevice = brandName
            // Navigation only happens while home is still the current destination, so a click that
            // lands after the screen has moved on does nothing.
            if (findNavController().currentDestination?.id == ViewIds.homeFragment) {
                findNavController().navigate(ViewIds.J1, null, Constant.myNavOptions)
            }
        }
    }

    /**
     * Keeps a persistent visit count and logs one of four events by its new value: a missing key
     * reads as 0, so the first visit counts 1, then 2 and 3 get their own events and 4 or more log
     * the normal event.
     */
    private fun countHomeScreenVisit() {
        val sharedPreferences = requireContext().getSharedPreferences(
            Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE
        )
        var counter = sharedPreferences.getInt("counter", 0)
        counter++
        val editor = sharedPreferences.edit()
        (activity as? MainActivity)?.let {
            if (counter == 1) {
                it.logEvent("home_screen_created_first_time")
            } else if (counter == 2) {
                it.logEvent("home_screen_created_second_time")
            } else if (counter == 3) {
                it.logEvent("home_screen_created_thirst_time")
            } else {
                it.logEvent("home_screen_created_normal_time")
            }
        }
        // The write sits outside the MainActivity check, so the count grows even when no event is
        // logged; apply stores it in the background.
        editor.putInt("counter", counter)
        editor.apply()
    }

    /**
     * ViewPager Init
     * */
    private fun setUpViewPager() {
        // Any exception here is only logged, so a failure part way leaves the tabs attached but
        // not restyled.
        try {
            binding.tabLayout.visibility = View.VISIBLE
            // Keeps one page on each side of the current one alive.
            binding.viewPager.offscreenPageLimit = 1
            val tabList = Constant.homeTabList
            // Keeps the pager's state out of the saved instance state, which suits a view tree
            // that this fragment keeps for its whole life.
            binding.viewPager.isSaveEnabled = false
            // The mediator creates one tab per adapter item and calls configureTab for each
            // position; it is attached before the loop so that tabCount already matches the
            // adapter.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: Tab, position: Int ->
                tabList.let {
                    configureTab(
                        it, tab, position
                    )
                }
            }.attach()
            // The first child of the TabLayout is the strip that holds the tab views, so each
            // tab's margins are reset to zero before styleTabs sets them.
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab =
                    (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val layoutParams = tab.layoutParams as MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                tab.requestLayout()
            }
            // With 0 and 8, the first tab gets 0 before it and 8 after it, middle tabs 8 on both
            // sides and the last tab 8 before it and 0 after it.
            styleTabs(binding.tabLayout, 0, 8)
        } catch (e: Exception) {
            Log.d("Error ", "setUpViewPager: ${e.message}")
        }
    }

    /**
     * Maps the label at this position in Constant.homeTabList to a string and an icon; "All" gets
     * text only, and a label not listed leaves the tab blank. Positions come from the adapter, so
     * the list must have at least as many entries as the adapter has items.
     */
    private fun configureTab(tabList: List<String>, tab: Tab, position: Int) {
        when (tabList[position].toString()) {
            "All" -> {
                tab.text = requireContext().getString(StringRes.i)
            }

            "Living Room" -> {
                tab.text = requireContext().getString(StringRes.o0)
                tab.icon = requireContext().getDrawable(DrawableRes.J0)
            }

            "Bedroom" -> {
                tab.text = requireContext().getString(StringRes.p)
                tab.icon = requireContext().getDrawable(DrawableRes.k)
            }

            "Kitchen" -> {
                tab.text = requireContext().getString(StringRes.m0)
                tab.icon = requireContext().getDrawable(DrawableRes.F0)
            }

            "Office" -> {
                tab.text =
                    requireContext().getString(StringRes.M0)
                tab.icon =
                    requireContext().getDrawable(DrawableRes.b1)
            }

            "Dining Room" -> {
                tab.text =
                    requireContext().getString(StringRes.C)
                tab.icon =
                    requireContext().getDrawable(DrawableRes.D)
            }

            "Others" -> {
                tab.text =
                    requireContext().getString(StringRes.N0)
                tab.icon =
                    requireContext().getDrawable(DrawableRes.j1)
            }

            else -> {}
        }
    }

    /**
     * Sets both the relative and the absolute margins, so the values hold whichever pair the
     * layout ends up resolving.
     */
    private fun setTabMargins(
        layoutParams: MarginLayoutParams, startMargin: Int, endMargin: Int
    ) {
        layoutParams.marginStart = startMargin
        layoutParams.marginEnd = endMargin
        layoutParams.leftMargin = startMargin
        layoutParams.rightMargin = endMargin
    }

    /**
     * Each brand button
     * */
    private fun setUpBrandCards() = with(binding) {
        ClickDebouncer.debounce(rokuContainer) {
            PairingPreferences.homeFlow = true
            PairingPreferences.selectedDevice = Constant.ROKU
            if (findNavController().currentDestination?.id == ViewIds.homeFragment) {
                findNavController().navigate(ViewIds.J1, null, Constant.myNavOptions)
            }
            (activity as? MainActivity)?.let {
                it.logEvent("wifi_remote_roku_selected")
            }
        }
        ClickDebouncer.debounce(samsungContainer) {
            openBrandRemote("samsung")
        }
        ClickDebouncer.debounce(lgContainer) {
            openBrandRemote("lg")
        }
        ClickDebouncer.debounce(chromecastContainer) {
            openBrandRemote(Constant.CHROMECAST)
            // This assignment also stores the device when the host is not MainActivity, a case
            // where openBrandRemote skips it.
            PairingPreferences.selectedDevice = Constant.CHROMECAST
        }
        ClickDebouncer.debounce(fireTvContainer) {
            PairingPreferences.homeFlow = true
            (activity as? MainActivity)?.let {
                it.logEvent("wifi_remote_firetv_selected")
            }
            (activity as? MainActivity)?.let {
                PairingPreferences.selectedDevice = Constant.FIRE_TV
                if (findNavController().currentDestination?.id == ViewIds.homeFragment) {
                    findNavController().navigate(ViewIds.J1, null, Constant.myNavOptions)
                }
            }
        }
    }

    /**
     * Holds the last sheet shown, so that onDestroyView can dismiss it together with the view.
     */
    private var bottomSheet: BottomSheetDialog? = null

    /**
     * Builds a new sheet on each call. With a null remote, edit stores null and uses "Bedroom" as
     * the room, and delete only closes the sheet.
     */
    private fun showRemoteSheet(remote: Remote_data?) {
        val sheetBinding = ButtonPanelBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), ThemeRes.b)
        bottomSheet = dialog
        dialog.setContentView(sheetBinding.root)
        ClickDebouncer.debounce(sheetBinding.editRemote) {
            PairingPreferences.selectedRemote = remote

            PairingPreferences.firstRun = true
            // A remote without a location falls back to "Bedroom", the same default that the add
            // flow uses for the "All" tab.
            PairingPreferences.roomName = remote?.location ?: "Bedroom"
            findNavController().navigate(ViewIds.e9, null, Constant.myNavOptions)
            dialog.dismiss()
        }
        ClickDebouncer.debounce(sheetBinding.deleteRemote) {
            // The delete runs on the IO dispatcher in the fragment's lifecycle scope, and the
            // sheet closes at once without waiting for it to finish.
            lifecycleScope.launch(Dispatchers.IO) {
                remote?.let { viewModel.deleteRemote(it) }
            }
            dialog.dismiss()
        }
        ClickDebouncer.debounce(sheetBinding.closeEdit) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Works on the tab strip inside the TabLayout and does nothing if that child is not a
     * ViewGroup. With a single tab, the first branch of the when wins, since it matches position 0
     * before the last-tab check.
     */
    private fun styleTabs(
        tabLayout: TabLayout, normalMargin: Int, selectedExtraMargin: Int
    ) {
        val tabs = tabLayout.getChildAt(0)
        if (tabs is ViewGroup) {
            for (i in 0 until tabs.childCount) {
                val tab = tabs.getChildAt(i)
                // A zero minimum width together with WRAP_CONTENT lets each tab shrink to its own
                // text and icon instead of a fixed minimum.
                tab.minimumWidth = 0
                // The 35 is in raw pixels, so the visible padding changes with screen density.
                tab.setPadding(35, tab.paddingTop, 35, tab.paddingBottom)

                if (tab.layoutParams is MarginLayoutParams) {
                    val layoutParams = tab.layoutParams as MarginLayoutParams
                    when (i) {
                        0 -> {
                            setTabMargins(layoutParams, normalMargin, selectedExtraMargin)
                            layoutParams.width = LayoutParams.WRAP_CONTENT
                            layoutParams.height = tab.layoutParams.height
                        }

                        tabs.childCount - 1 -> {
                            setTabMargins(layoutParams, selectedExtraMargin, normalMargin)
                            layoutParams.width = LayoutParams.WRAP_CONTENT

                        }

                        else -> {
                            setTabMargins(
                                layoutParams, selectedExtraMargin, selectedExtraMargin
                            )
                            layoutParams.width = LayoutParams.WRAP_CONTENT

                        }
                    }
                }
            }
            // One layout request after all tabs are changed covers every tab.
            tabLayout.requestLayout()
        }
    }

    /**
     * Cancelled in both onDestroyView and onDestroy.
     */
    private var sheetJob: Job? = null

    /**
     * Set to the number of remotes in the latest Success event.
     */
    private var pendingCount = 0

    private lateinit var viewpagerAdapter: RoomTabsAdapter

    private var isEditing: Boolean = false
    /**
     * Removed in both onDestroyView and onDestroy.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Kept so that a later onViewCreated can remove the old listener before adding a new one.
     */
    private var tabSelectedListener: OnTabSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onCreate: ")

        // The adapter is given the fragment's lifecycle rather than the view's, matching a view
        // tree that lives as long as the fragment.
        viewpagerAdapter = RoomTabsAdapter(childFragmentManager, lifecycle, requireContext())
        binding.viewPager.adapter = viewpagerAdapter
        binding.viewPager.isSaveEnabled = false

        setUpViewPager()
        AdSessionManager.sessionState.setActive(false)
        binding.viewPager.isNestedScrollingEnabled = true

        countHomeScreenVisit()


        // Replaces the shared callback, so a remote chosen from a pager page opens the sheet in
        // this instance.
        remoteCallback = object : RemoteCallback {
            override fun onRemoteSelected(remote: Remote_data?) {
                showRemoteSheet(remote)
            }
        }

        // show native ad here from the cache if available

        activity?.let { act ->
            if (act is MainActivity) {
                act.checkForcedUpdate()
                // The cached ad is checked first and shown at once; if a load is under way the
                // slot is shown and this fragment waits for it; otherwise a non-premium user
                // starts a preload and waits, and a premium user gets the slot hidden.
                val cachedAd = NativeAdManager.currentHomeAd
                when {
                    cachedAd != null -> {
                        // show from cache
                        binding.includedContent.root.visibility = View.VISIBLE
                        NativeAdManager.populateStyledNativeAdView(
                            NativeAdManager.currentHomeAd,
                            act,
                            binding.includedContent.parentNativeContainer,
                            binding.includedContent.admobNativeContainer,
                            NativeLayout.NATIVE_3A,
                            "",
                            RemoteConfig.nativeCornerRadius
                        )
                    }

                    NativeAdManager.isHomeLoading -> {
                        binding.includedContent.root.visibility = View.VISIBLE
                        // wait for callback
                        NativeAdManager.callback = this
                    }

                    else -> {
                        if (!BillingHelper.isPremium()) {
                            binding.includedContent.root.visibility = View.VISIBLE

                            NativeAdManager.preloadHomeAd(
                                act, RemoteConfig.homeNativeAdId, "home_"
                            )
                            // wait for callback
                            NativeAdManager.callback = this
                        } else {
                            binding.includedContent.root.visibility = View.GONE
                        }

                    }
                }

            }
        }



        // Collection is tied to the fragment's lifecycle: it starts at each STARTED state and is
        // cancelled on stop. Only Success changes anything, showing the content layout and
        // recording how many remotes came back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is BrivaRioEvent.Empty -> {

                        }

                        is BrivaRioEvent.Failure -> {

                        }

                        is BrivaRioEvent.Loading -> {
                        }

                        is BrivaRioEvent.Success -> {
                            Log.d("FlowSuccess", "Flow Data Recieved with Success")
                            binding.contentLayout.visibility = View.VISIBLE
                            pendingCount = event.remotes.size
                        }
                    }
                }
            }

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onCreateView: ")

        // Returns the lazily built root, the same instance on every call.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onDestroy: ")
        // Runs the same cleanup as onDestroyView, in case the fragment is destroyed without that
        // path having done it.
        sheetJob?.cancel()
        backCallback?.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onDestroyView: ")
        sheetJob?.cancel()
        backCallback?.remove()
        // The sheet closes with the view, so it cannot outlive the window.
        bottomSheet?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onPause: ")
        (activity as? MainActivity)?.let {
            it.logEvent("${screenName}_on_pause")
        }
        Log.d("RemoteFragment", "onPause: ")
        // Clears the shared sheet state, so returning to this screen starts with no remote name
        // remembered and no sheet marked as showing.
        lastRemoteName = ""
        isSheetShowing = false
    }

    override fun onResume() {
        super.onResume()
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onResume: ")
        (activity as? MainActivity)?.let {
            it.logEvent("${screenName}_on_resume")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FRAGMENT_LIFE_CYCLE_TAG", "REMOTE_FRAGMENT -- > onViewCreated: ")
        // The loaded remotes arrive through the events collector started in onCreate.
        viewModel.loadRemotes()

        ClickDebouncer.debounce(binding.acremote) {
            // The AC remote type is set before navigating; this path has no check on the current
            // destination.
            PairingPreferences.remoteType = Constant.IR_AC
            findNavController().navigate(ViewIds.h)
        }
        // Tells MainActivity through a static setter that this screen's view has been created.
        MainActivity.setRemoteFragmentVisible(true)

        binding.rokuContainer.setOnClickListener { onRokuClicked(it) }
        binding.cardTwo.setOnClickListener { onSonyClicked(it) }
        binding.samsungContainer.setOnClickListener { onSamsungClicked(it) }
        binding.lgContainer.setOnClickListener { onLgClicked(it) }
        binding.fireTvContainer.setOnClickListener { onFireTvClicked(it) }

        // The listener is stored statically on BrivaRioFragment, and the status picks the route:
        // null starts adding a remote, false goes to F9, and true goes to s5 when no IR name is
        // stored or to v otherwise. Each navigate call is wrapped so that a failed navigation is
        // ignored.
        BrivaRioFragment.listener = (object : LoadingListener {
            override fun onLoaded(status: Boolean?) {
                PairingPreferences.firstRun = true
                if (status == null) {
                    // The selected tab's label becomes the room; for example "Kitchen" stays
                    // "Kitchen", while "All" falls back to "Bedroom".
                    val selectedTab =
                        Constant.homeTabList[binding.tabLayout.selectedTabPosition]
                            .toString()
                    if (selectedTab == "All") {
                        PairingPreferences.roomName = "Bedroom"
                    } else {
                        PairingPreferences.roomName = selectedTab
                    }
                    activity?.let { act ->
                        if (act is MainActivity) {
                            PairingPreferences.remoteType = Constant.SMART_REMOTE
                            isEditing = false
                            ConnectionManager.connectedDevice = null
                            PairingPreferences.irName = ""
                            try {
                                // Devices with an infrared emitter go to K8 and others to bc. The
                                // event is logged either way, because any navigation failure is
                                // caught first.
                                val hasIrEmitter = requireContext().packageManager.hasSystemFeature(
                                    "android.hardware.consumerir"
                                )
                                if (hasIrEmitter) {
                                    findNavController().navigate(ViewIds.K8)
                                } else {
                                    PairingPreferences.remoteType = Constant.SMART_REMOTE
                                    findNavController().navigate(ViewIds.bc)
                                }
                            } catch (_: Exception) {

                            }
                            act.logEvent("home_add_remoted_clicked")
                        }

                    }


                } else {
                    if (!status) {
                        activity?.let { act ->
                            if (act is MainActivity) {
                                act.onEmptyEvent("going_to_smart_tv_remote")
                            }
                            try {
                                findNavController().navigate(ViewIds.F9, null, Constant.myNavOptions)
                            } catch (_: Exception) {
                            }

                        }
                    } else {
                        if (PairingPreferences.irName == "") {
                            try {
                                findNavController().navigate(ViewIds.s5, null, Constant.myNavOptions)
                            } catch (_: Exception) {
                            }
                            activity?.let {
                                if (it is MainActivity) {
                                    it.onEmptyEvent("going_to_ir_tv_remote")
                                }
                            }
                        } else {
                            activity?.let { act ->
                                if (act is MainActivity) {
                                    act.onEmptyEvent("going_to_ir_ac_remote")
                                }
                                try {
                                    findNavController().navigate(ViewIds.v, null, Constant.myNavOptions)
                                } catch (_: Exception) {
                                }
                            }
                        }

                    }
                }
            }
        })

        // The binding is reused across view creations, so without this removal each new view would
        // stack another listener on the same TabLayout.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        val tabListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                activity?.let {
                    if (it is MainActivity) it.onEmptyEvent("remote_tab_selected")
                }
                // SRC_IN keeps the icon's shape and replaces its colour, x for the selected tab
                // and k in onTabUnselected.
                var color: Int =
                    ContextCompat.getColor(requireContext(), ColorRes.x)
                tab?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            override fun onTabUnselected(tab: Tab?) {
                var color: Int =
                    ContextCompat.getColor(requireContext(), ColorRes.k)

                tab?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            override fun onTabReselected(tab: Tab?) {
            }
        }
        tabSelectedListener = tabListener
        binding.tabLayout.addOnTabSelectedListener(tabListener)

        setUpBrandCards()

        activity?.let {
            if (it is MainActivity) {
                it.logEvent("remote_tab_screen_created")
            }
        }
        val sharedPreferences = requireContext().getSharedPreferences(
            Constant.SHARED_PREFERENCE,
            Context.MODE_PRIVATE
        )

        // Once the stored splash count reaches 2, an in-app review is requested on every view
        // creation after that.
        val counter = sharedPreferences.getInt("splashcounter", 0)
        Log.d("SplashCounter", "onViewCreated: $counter")

        if (counter >= 2) {
            activity?.let {
                if (it is MainActivity) {
                    it.requestInAppReview()
                }
            }
        }

        val editor = sharedPreferences.edit()
        editor?.putBoolean("firstTimeRating", true)
        // commit writes the flag synchronously on the calling thread, unlike the apply used in
        // countHomeScreenVisit.
        editor?.commit()


    }


    /**
     * Unlike the debounced Roku handler, this one does not set the home flow, and it logs the
     * event after navigating.
     */
    private fun onRokuClicked(view: View) {
        PairingPreferences.selectedDevice = Constant.ROKU
        if (findNavController().currentDestination?.id == ViewIds.homeFragment) {
            findNavController().navigate(ViewIds.J1, null, Constant.myNavOptions)
        }
        activity?.let {
            if (it is MainActivity) {
                it.logEvent("wifi_remote_roku_selected")
            }
        }
    }

    /**
     * Registered on cardTwo, the only brand card that has no debounced handler.
     */
    private fun onSonyClicked(view: View) {
        openBrandRemote("sony")
    }

    private fun onSamsungClicked(view: View) {
        openBrandRemote("samsung")


    }

    private fun onLgClicked(view: View) {
        openBrandRemote("lg")
    }

    /**
     * Both logging and storing the device need MainActivity as the host, so with any other host
     * this click does nothing.
     */
    private fun onFireTvClicked(view: View) {
        activity?.let {
            if (it is MainActivity) {
                it.logEvent("wifi_remote_firetv_selected")
            }
        }
        activity?.let {
            if (it is MainActivity) {
                PairingPreferences.selectedDevice = Constant.FIRE_TV
                if (findNavController().currentDestination?.id == ViewIds.homeFragment) {
                    findNavController().navigate(ViewIds.J1, null, Constant.myNavOptions)
                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // When this fragment becomes the visible page and CastManager reports no cast available,
        // the ad slot is hidden.
        if (menuVisible) {
            if (!CastManager.isCastAvailable(requireContext())) {
                binding.includedContent.root.visibility = View.GONE
            }
        }

    }

    override fun showNativeAd(ad: NativeAd) {
        super.showNativeAd(ad)

        // Fills the same containers, with the same layout and corner radius, as the cached-ad path
        // in onCreate, using the fragment's context in place of the activity.
        NativeAdManager.populateStyledNativeAdView(
            ad,
            requireContext(),
            binding.includedContent.parentNativeContainer,
            binding.includedContent.admobNativeContainer,
            NativeLayout.NATIVE_3A,
            "",
            RemoteConfig.nativeCornerRadius
        )
    }

    override fun onAdError(error: String?) {
        super.onAdError(error)
    }

    override fun onAdFailed(error: String) {
        super.onAdFailed(error)
        // Collapses the ad slot so that a failed load leaves no empty space.
        binding.includedContent.root.visibility = View.GONE
    }

    /**
     * This and the later callbacks only forward to NativeAdListener's defaults; the screen changes
     * its layout only in showNativeAd and onAdFailed.
     */
    override fun onAdLoaded(ad: NativeAd) {
        super.onAdLoaded(ad)

    }

    override fun onAdClicked(provider: String) {
        super.onAdClicked(provider)

    }

    override fun onAdPaid(ad: NativeAd) {
        super.onAdPaid(ad)

    }

    override fun onAdImpression(ad: NativeAd) {
        super.onAdImpression(ad)

    }

    override fun onAdHidden(provider: String) {
        super.onAdHidden(provider)

    }

    override fun onAdShown(provider: String) {
        super.onAdShown(provider)

    }

    override fun onAdRefreshed(ad: NativeAd) {
        super.onAdRefreshed(ad)


    }
}
