/*
 * Shows the stored remotes in a list backed by an injected adapter, and lets the user delete
 * several of them in a selection mode, open a filter sheet, or start adding a remote through a
 * two-page setup sheet. The visibility of binding.ivDelete serves as the mode flag: VISIBLE means
 * normal browsing and GONE means selection mode, and the back, filter and cancel handlers branch
 * on it. Selection lives in the shared SelectedRemotes object and is reported back through the
 * static selectionCallback, which recolours the select-all icon and the delete card. Filter chips
 * write their choices into PairingPreferences as they toggle, and each chip keeps its on/off state
 * in its label's contentDescription. Loading and deleting are both delegated to the
 * activity-scoped view model.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import adapters.DeletedRemotesAdapter
import ads.CastManager
import ads.NativeAdListener
import ads.RemoteConfig
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import base.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import callbacks.SelectionCallback
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.RemoteFragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.ClickDebouncer
import utils.PairingPreferences
import utils.SelectedRemotes
import dagger.hilt.android.AndroidEntryPoint
import databinding.FooterBinding
import app.binding.FragmentRemoteBinding
import app.binding.HistoryItemBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.remote.RemoteFragment
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.LayoutRes
import app.resources.ThemeRes
import app.resources.ViewIds

/**
 * Fragment screen for browsing, bulk-deleting and filtering remotes; Hilt injects the adapter, and
 * the fragment installs its own selection callback into the shared companion slot.
 */
@AndroidEntryPoint
class FilteredRemotesFragment : BaseFragment() {
    /**
     * Inflated on first access and kept for the fragment's whole life, so every onCreateView
     * returns the same view tree, and the selection callback updates that same tree.
     */
    val binding by lazy { FragmentRemoteBinding.inflate(layoutInflater) }

    /**
     * Injected by Hilt; this fragment switches its selection mode through toggleSelectionMode and
     * disableSelectionMode and refreshes its rows through setRemotes.
     */
    @Inject
    lateinit var adapter: DeletedRemotesAdapter

    /**
     * Starts empty and is read by the selection callback, the delete-mode entry and select-all.
     * While it is empty, delete mode refuses to open and the callback always takes its unchecked
     * branch.
     */
    var remotes: List<Remote_data> = emptyList()

    /**
     * Scoped to the host activity, so loadRemotes and deleteSelectedRemotes act on the same
     * instance that other fragments of that activity get through activityViewModels.
     */
    val viewModel: RemoteFragmentViewModel by activityViewModels()

    /**
     * Remembers the callback this instance installed, so onDestroy can tell whether the static
     * slot still holds it or a newer instance has replaced it.
     */
    private var ownSelectionCallback: SelectionCallback? = null

    /**
     * Intercepts back so that leaving the screen first goes through an interstitial; navigation up
     * happens only from the dismissed or failed callbacks, so until one of them fires the user
     * stays on this screen.
     */
    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CastManager.showInterstitial(
                    requireActivity(),
                    RemoteConfig.interstitialConfig(),
                    true,
                    false,
                    "filter_remote",
                    object : NativeAdListener {
                        // Navigates only after the ad closes, so the ad is never cut off by the
                        // screen change.
                        override fun onAdDismissed(screenName: String?) {
                            findNavController().navigateUp()
                        }

                        // Nothing is done when the ad appears; leaving waits for dismissal.
                        override fun onAdShowed(screenName: String?) {

                        }

                        // A failed ad must still let the user leave, so this takes the same path
                        // as dismissal.
                        override fun onAdFailed(screenName: String) {
                            findNavController().navigateUp()

                        }

                        override fun onBannerReady(isReady: Boolean, screenName: String?) {
                        }

                    }
                )
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // each new view registers a fresh one from onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Installs the selection callback, starts loading through the view model and launches the
     * collector for the lifecycle of this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.let {
            it.logScreenView("filtered_Remotes_fragment")
        }

        // Receives selection changes. value true with a non-empty list enables the delete card
        // and, if everything is selected, checks select-all. Otherwise it unchecks select-all and
        // greys out delete only when nothing is selected.
        selectionCallback = object : SelectionCallback {
            override fun onSelectionChanged(value: Boolean) {
                if (value && remotes.isNotEmpty()) {
                    val listSize = remotes.size
                    // With 3 remotes and 3 selected, the checked icon shows. With 2 selected, only
                    // the delete colour changes and the icon keeps whatever it showed before.
                    if (SelectedRemotes.getSelected().size == listSize) {
                        binding.ivSelectAll.setImageResource(DrawableRes.icChecked)
                        binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteEnabled))
                    } else {
                        binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteEnabled))
                    }
                } else {
                    // With value false but one remote still selected, the icon unchecks while the
                    // delete card stays enabled, because the colour reset needs a selection count
                    // of 0.
                    binding.ivSelectAll.setImageResource(DrawableRes.icUnchecked)
                    if (SelectedRemotes.getSelected().size == 0) {
                        binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteDisabled))
                    }
                }
            }

        }
        // Kept so onDestroy clears the static slot only while it still points at this instance's
        // callback.
        ownSelectionCallback = selectionCallback
        super.onCreate(savedInstanceState)
        // The view model starts loading before the collector below is launched.
        viewModel.loadRemotes()
        lifecycleScope.launch {
            // The block starts once the fragment is at least CREATED and is cancelled only when
            // the fragment is destroyed, so in practice the collector runs once for the fragment's
            // lifetime.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                RemotesCollectorCoroutine(this@FilteredRemotesFragment)
            }
        }
    }

    /**
     * Wires the normal-mode toolbar and returns the lazily built root. Listeners are set here,
     * while the delete-card listeners are set in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewLifecycleOwner already exists during onCreateView, so the back callback can be
        // registered here against the view's lifecycle.
        registerBackCallback()
        binding.loadingView.playAnimation()
        binding.ivFilter.setOnClickListener(::onFilterClick)
        // Select-all belongs to selection mode only, so it starts hidden.
        binding.ivSelectAll.visibility = View.GONE
        binding.rvRemotes.adapter = adapter
        binding.ivBack.visibility = View.VISIBLE
        // The add button does not navigate directly. It resets to normal mode and opens the setup
        // sheet.
        binding.btnAddRemote.setOnClickListener(::onSelectModeClick)
        // ivBack either leaves the screen or leaves selection mode, depending on the mode flag.
        binding.ivBack.setOnClickListener(::onCancelSelectionClick)
        return binding.root
    }

    /**
     * The delete card starts hidden and greyed out. Only onDeleteRemotesClick shows it, and the
     * selection callback or select-all recolours it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteDisabled))
        binding.cvDelete.visibility = View.GONE

        // Tapping the card opens the delete confirmation, while tapping ivDelete enters selection
        // mode.
        binding.cvDelete.setOnClickListener(::onDeleteClick)
        binding.ivDelete.setOnClickListener(::onDeleteRemotesClick)
        binding.ivSelectAll.setOnClickListener(::onSelectAllClick)
    }


    /**
     * Filtering is offered only in normal mode, where ivDelete is visible. In selection mode the
     * tap is ignored.
     */
    private fun onFilterClick(view: View) {
        if (binding.ivDelete.visibility == View.VISIBLE) {
            showFilterSheet(requireContext())
        }
    }

    /**
     * Builds the filter bottom sheet: finds every chip, paints the default Wi-Fi state, attaches
     * toggle handlers, then replays clicks so the chips match the filters already applied in
     * PairingPreferences. Chip state is kept in each label's contentDescription ("active" or
     * "inactive"), and each toggle adds or removes the matching Constant in the selected filters.
     */
    private fun showFilterSheet(context: Context) {

        (activity as? MainActivity)?.let {
            it.onEmptyEvent("filter_sheet_opened")
        }

        // Default selections
        var selectedType = "wifi"
        var selectedRemote = "chromecast"
        // Clears the stored filter results each time the sheet opens.
        PairingPreferences.setFilterResults(arrayListOf())

        // The theme, the missing title, the transparent window background and the full-width
        // layout together let the sheet's own rounded layout show through.
        val sheetDialog = BottomSheetDialog(context, ThemeRes.bottomSheetDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(LayoutRes.filterBottomSheet)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        sheetDialog.show()

        // Every lookup is nullable and every later use goes through ?. or a safe cast, so a view
        // the layout lacks is simply skipped.
        val clWifi: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clWifi)
        val clIr: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clIr)
        val ivWifi: ImageView? = sheetDialog.findViewById(ViewIds.ivWifi)
        val ivIr: ImageView? = sheetDialog.findViewById(ViewIds.ivIr)
        val tvWifi: TextView? = sheetDialog.findViewById(ViewIds.tvWifi)
        val tvIr: TextView? = sheetDialog.findViewById(ViewIds.tvIr)
        val sectionWifi: ConstraintLayout? = sheetDialog.findViewById(ViewIds.sectionWifi)
        val sectionIr: ConstraintLayout? = sheetDialog.findViewById(ViewIds.sectionIr)
        val clChromecast: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clChromecast)
        val clFireTv: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clFireTv)
        val clRoku: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clRoku)
        val tvChromecast: TextView? = sheetDialog.findViewById(ViewIds.tvChromecast)
        val tvFireTv: TextView? = sheetDialog.findViewById(ViewIds.tvFireTv)
        val tvRoku: TextView? = sheetDialog.findViewById(ViewIds.tvRoku)
        val clTv: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clTv)
        val clAc: ConstraintLayout? = sheetDialog.findViewById(ViewIds.clAc)
        val ivTv: ImageView? = sheetDialog.findViewById(ViewIds.ivTv)
        val tvTv: TextView? = sheetDialog.findViewById(ViewIds.tvTv)
        val ivAc: ImageView? = sheetDialog.findViewById(ViewIds.ivAc)
        val tvAc: TextView? = sheetDialog.findViewById(ViewIds.tvAc)

        // Fire TV is marked "active" here while the others are "inactive". The programmatic Fire
        // TV click further down therefore turns it off first and removes FIRE_TV again.
        tvChromecast?.contentDescription = "inactive"
        tvRoku?.contentDescription = "inactive"
        tvFireTv?.contentDescription = "active"
        tvTv?.contentDescription = "inactive"

        val list = PairingPreferences.getSelectedFilters()

        // FIRE_TV is added up front. The IR branch below removes it again, and the Wi-Fi branch's
        // first Fire TV click removes it through the toggle.
        list.add(Constant.FIRE_TV)


        clAc?.setBackgroundResource(DrawableRes.bgChipInactive)
        clTv?.setBackgroundResource(DrawableRes.bgChipInactive)
        clFireTv?.setBackgroundResource(DrawableRes.bgChipInactive)
        tvAc?.contentDescription = "inactive"
        clWifi?.setBackgroundResource(DrawableRes.bgChipActive)
        clIr?.setBackgroundResource(DrawableRes.bgChipInactive)
        // selectedType was set to "wifi" just above, so this block runs: it paints the Wi-Fi tab
        // and the Fire TV chip active, shows the Wi-Fi section and sets selectedRemote to
        // "fire_tv".
        if (selectedType == "wifi") {
            tvFireTv?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))
            clFireTv?.setBackgroundResource(DrawableRes.bgChipActive)
            clChromecast?.setBackgroundResource(DrawableRes.bgChipInactive)
            clRoku?.setBackgroundResource(DrawableRes.bgChipInactive)
            clWifi?.setBackgroundResource(DrawableRes.bgChipActive)
            clIr?.setBackgroundResource(DrawableRes.bgChipInactive)
            ivWifi?.setColorFilter(ContextCompat.getColor(context, ColorRes.activeContent))
            tvWifi?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))
            sectionWifi?.visibility = View.VISIBLE
            sectionIr?.visibility = View.GONE
            selectedRemote = "fire_tv"
        } else if (selectedType == "ir") {
            clWifi?.setBackgroundResource(DrawableRes.bgChipInactive)
            clIr?.setBackgroundResource(DrawableRes.bgChipActive)
            sectionWifi?.visibility = View.GONE
            sectionIr?.visibility = View.VISIBLE
            selectedRemote = "ac"
        }

        // Sync UI with selection
        when (selectedRemote) {
            "chromecast" -> {
                clChromecast?.setBackgroundResource(DrawableRes.bgChipActive)
                clFireTv?.setBackgroundResource(DrawableRes.bgChipInactive)
                clRoku?.setBackgroundResource(DrawableRes.bgChipInactive)
            }

            "fire_tv" -> {
                // selectedRemote is "fire_tv" at this point, so this case repaints Fire TV as the
                // only active Wi-Fi chip.
                clFireTv?.setBackgroundResource(DrawableRes.bgChipActive)
                clChromecast?.setBackgroundResource(DrawableRes.bgChipInactive)
                clRoku?.setBackgroundResource(DrawableRes.bgChipInactive)
            }

            "roku" -> {
                clRoku?.setBackgroundResource(DrawableRes.bgChipActive)
                clFireTv?.setBackgroundResource(DrawableRes.bgChipInactive)
                clChromecast?.setBackgroundResource(DrawableRes.bgChipInactive)
            }

            "tv" -> {
                clTv?.setBackgroundResource(DrawableRes.bgChipActive)
                clAc?.setBackgroundResource(DrawableRes.bgChipInactive)

            }

            "ac" -> {
                clAc?.setBackgroundResource(DrawableRes.bgChipActive)
                clTv?.setBackgroundResource(DrawableRes.bgChipInactive)

            }
        }

        // Handlers

        clChromecast?.setOnClickListener { view ->
            onChromecastToggle(tvChromecast, context, clChromecast, { selectedRemote = it }, view)
        }

        // Each Wi-Fi chip handler passes a lambda that records the chip in selectedRemote when the
        // toggle switches it on.
        clFireTv?.setOnClickListener { view ->
            onFireTvToggle(tvFireTv, context, clFireTv, { selectedRemote = it }, view)
        }

        clRoku?.setOnClickListener { view ->
            onRokuToggle(tvRoku, context, clRoku, { selectedRemote = it }, view)
        }
        // The AC toggle takes no selection lambda, so turning AC on leaves selectedRemote
        // unchanged.
        clAc?.setOnClickListener {
            onAcToggle(tvAc, context, clAc, it)
        }
        clTv?.setOnClickListener { view ->
            onTvToggle(tvTv, context, clTv, { selectedRemote = it }, view)
        }


        // Tapping the Wi-Fi tab resets every chip and lands on Fire TV alone. The fragment is
        // passed so the helper can call requireContext.
        clWifi?.setOnClickListener {
            applyIrSection(
                ivIr,
                context,
                tvIr,
                this,
                clWifi,
                clIr,
                ivWifi,
                tvWifi,
                sectionWifi,
                sectionIr,
                tvFireTv,
                tvRoku,
                clRoku,
                tvChromecast,
                clChromecast,
                clFireTv,
                tvAc,
                tvTv,
                ivTv,
                ivAc,
                it
            )
        }

        // Tapping the IR tab resets every chip and lands on TV alone.
        clIr?.setOnClickListener {
            applyWifiSection(
                ivWifi,
                context,
                tvWifi,
                this,
                clWifi,
                clIr,
                tvTv,
                ivIr,
                tvIr,
                clTv,
                sectionWifi,
                sectionIr,
                tvAc,
                clAc,
                tvChromecast,
                tvFireTv,
                tvRoku,
                ivTv,
                ivAc,
                it
            )
        }

        // Restores the sheet from the applied filters. Without IR_REMOTE or IR_AC the Wi-Fi state
        // is shown, otherwise the IR state; either way, chip clicks are replayed so each chip ends
        // active exactly when its constant is applied.
        if (!PairingPreferences.getAppliedFilters().contains(Constant.IR_REMOTE) &&
            !PairingPreferences.getAppliedFilters().contains(Constant.IR_AC)
        ) {
            tvFireTv?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))
            clFireTv?.setBackgroundResource(DrawableRes.bgChipActive)
            clChromecast?.setBackgroundResource(DrawableRes.bgChipInactive)
            clRoku?.setBackgroundResource(DrawableRes.bgChipInactive)
            clWifi?.setBackgroundResource(DrawableRes.bgChipActive)
            clIr?.setBackgroundResource(DrawableRes.bgChipInactive)
            ivWifi?.setColorFilter(ContextCompat.getColor(context, ColorRes.activeContent))
            tvWifi?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))
            sectionWifi?.visibility = View.VISIBLE
            sectionIr?.visibility = View.GONE
            // Fire TV is "active" here, so this click switches it off and removes FIRE_TV.
            // Example: with applied {ROKU}, Fire TV goes off, the Fire TV check fails, and the
            // Roku click turns Roku on and adds ROKU.
            clFireTv?.performClick()
            if (PairingPreferences.getAppliedFilters().contains(Constant.FIRE_TV)) {
                // Second click on Fire TV: now "inactive", so it turns back on and re-adds FIRE_TV
                // when that filter was applied.
                clFireTv?.performClick()
            }
            if (PairingPreferences.getAppliedFilters().contains(Constant.ROKU)) {
                clRoku?.performClick()
            }
            if (PairingPreferences.getAppliedFilters().contains(Constant.CHROMECAST)) {
                clChromecast?.performClick()
            }
        } else {
            // IR state: the Wi-Fi section is hidden and every chip label is reset to the inactive
            // colour before the applied IR chips are clicked back on.
            clWifi?.setBackgroundResource(DrawableRes.bgChipInactive)
            clIr?.setBackgroundResource(DrawableRes.bgChipActive)
            sectionWifi?.visibility = View.GONE
            sectionIr?.visibility = View.VISIBLE
            clTv?.setBackgroundResource(DrawableRes.bgChipInactive)
            tvTv?.contentDescription = "inactive"
            // Undoes the FIRE_TV added above, since Wi-Fi chips are not in play while the IR
            // section is shown.
            list.remove(Constant.FIRE_TV)
            // Reset all colors
            tintTextViews(
                tvChromecast,
                tvFireTv,
                tvRoku,
                tvAc,
                tvTv,
                context = context
            )
            tintImageViews(ivTv, ivAc, context = context)
            ivWifi?.setColorFilter(ContextCompat.getColor(context, ColorRes.inactiveContent))
            tvWifi?.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.inactiveContent))
            clWifi?.setBackgroundResource(DrawableRes.bgChipInactive)
            clIr?.setBackgroundResource(DrawableRes.bgChipActive)
            tvTv?.contentDescription = "inactive"
            ivIr?.setColorFilter(ContextCompat.getColor(context, ColorRes.activeContent))
            tvIr?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))
            sectionWifi?.visibility = View.GONE
            sectionIr?.visibility = View.VISIBLE
            // TV and AC labels are "inactive" at this point, so each click turns its chip on and
            // adds IR_REMOTE or IR_AC.
            if (PairingPreferences.getAppliedFilters().contains(Constant.IR_REMOTE)) {
                clTv?.performClick()
            }
            if (PairingPreferences.getAppliedFilters().contains(Constant.IR_AC)) {
                clAc?.performClick()
            }
        }


        // Chip toggles have already written the selection into PairingPreferences, so Apply only
        // closes the sheet.
        sheetDialog.findViewById<Button>(ViewIds.btnApply)?.let {
            with(ClickDebouncer) {
                it.setOnSafeClickListener {
                    sheetDialog.dismiss()
                }
            }


        }
        // Closing also keeps every toggle made while the sheet was open, because the changes were
        // written as they happened.
        sheetDialog.findViewById<ImageView>(ViewIds.ivClose)?.setOnClickListener {
            onDialogDismissClick(sheetDialog, it)
        }

    }

    /**
     * Helpers and the callback slot live here so they can be used without an instance. The slot
     * therefore outlives any single fragment.
     */
    companion object {
        /**
         * Set by each instance's onCreate, so the newest instance wins. onDestroy clears it only
         * while it still holds that instance's callback.
         */
        var selectionCallback: SelectionCallback? = null

        /**
         * filterIsInstance drops nulls and non-TextViews, so missing chips can be passed freely.
         */
        private fun tintTextViews(vararg views: View?, context: Context) {
            views.filterIsInstance<TextView>().forEach {
                it.setTextColor(ContextCompat.getColor(context, ColorRes.inactiveContent))
            }
        }

        /**
         * Same filtering as tintTextViews: nulls and non-ImageViews are skipped.
         */
        private fun tintImageViews(vararg views: View?, context: Context) {
            views.filterIsInstance<ImageView>().forEach {
                it.setColorFilter(ContextCompat.getColor(context, ColorRes.inactiveContent))
            }
        }

        /**
         * Run when the Wi-Fi tab is tapped. It clears the selected filters, greys every label and
         * the IR tab, paints the Wi-Fi tab active, shows the Wi-Fi section, marks Roku and
         * Chromecast inactive, then clicks Fire TV. Because Fire TV was just marked "inactive",
         * that click turns it on and adds FIRE_TV. clWifi is cast without ?, which holds because
         * the listener is only set when clWifi was found.
         */
        private fun applyIrSection(
            ivIr: View?,
            context: Context,
            tvIr: TextView?,
            fragment: FilteredRemotesFragment,
            clWifi: View?,
            clIr: View?,
            ivWifi: View?,
            tvWifi: View?,
            sectionWifi: View?,
            sectionIr: View?,
            tvFireTv: View?,
            tvRoku: View?,
            clRoku: View?,
            tvChromecast: View?,
            clChromecast: View?,
            clFireTv: View?,
            tvAc: View?,
            tvTv: View?,
            ivTv: View?,
            ivAc: View?,
            it: View
        ) {
            // Clearing first means switching tabs discards every chip chosen in the other section.
            PairingPreferences.getSelectedFilters().clear()

            // Reset all colors
            tintTextViews(
                tvChromecast,
                tvFireTv,
                tvRoku,
                tvAc,
                tvTv,
                context = context
            )
            // The two IR icons are greyed alongside the labels, so neither IR chip looks selected
            // after the switch.
            tintImageViews(ivTv, ivAc, context = context)
            (ivIr as? ImageView)?.setColorFilter(ContextCompat.getColor(context, ColorRes.inactiveContent))
            (tvIr as? TextView)?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), ColorRes.inactiveContent)
            )

            (clWifi as ConstraintLayout).setBackgroundResource(DrawableRes.bgChipActive)
            (clIr as? ConstraintLayout)?.setBackgroundResource(DrawableRes.bgChipInactive)

            (ivWifi as? ImageView)?.setColorFilter(ContextCompat.getColor(context, ColorRes.activeContent))
            (tvWifi as? TextView)?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))

            (sectionWifi as? ConstraintLayout)?.visibility = View.VISIBLE
            (sectionIr as? ConstraintLayout)?.visibility = View.GONE

            (tvFireTv as? TextView)?.contentDescription = "inactive"
            (tvRoku as? TextView)?.setTextColor(ContextCompat.getColor(context, ColorRes.inactiveContent))
            (clRoku as? ConstraintLayout)?.setBackgroundResource(DrawableRes.bgChipInactive)
            (tvRoku as? TextView)?.contentDescription = "inactive"
            (tvChromecast as? TextView)?.setTextColor(ContextCompat.getColor(context, ColorRes.inactiveContent))
            (clChromecast as? ConstraintLayout)?.setBackgroundResource(DrawableRes.bgChipInactive)
            (tvChromecast as? TextView)?.contentDescription = "inactive"

            (clFireTv as? ConstraintLayout)?.performClick()
        }

        /**
         * Run when the IR tab is tapped. It clears the selected filters, greys the labels and the
         * Wi-Fi tab, paints the IR tab active, marks TV "inactive" and clicks it, which turns TV
         * on, adds IR_REMOTE and sets selectedRemote to "tv". It then shows the IR section and
         * leaves AC off.
         */
        private fun applyWifiSection(
            ivWifi: View?,
            context: Context,
            tvWifi: TextView?,
            fragment: FilteredRemotesFragment,
            clWifi: View?,
            clIr: View?,
            tvTv: View?,
            ivIr: View?,
            tvIr: TextView?,
            clTv: View?,
            sectionWifi: View?,
            sectionIr: View?,
            tvAc: View?,
            clAc: View?,
            tvChromecast: View?,
            tvFireTv: View?,
            tvRoku: View?,
            ivTv: View?,
            ivAc: View?,
            it: View
        ) {
            // Clearing first means switching to IR drops any Wi-Fi chips chosen earlier.
            PairingPreferences.getSelectedFilters().clear()

            // Reset all
            tintTextViews(
                tvChromecast,
                tvFireTv,
                tvRoku,
                tvAc,
                tvTv,
                context = context
            )
            // The TV and AC icons go inactive here, and the TV click below recolours only the TV
            // label and chip background, not its icon.
            tintImageViews(ivTv, ivAc, context = context)
            (ivWifi as? ImageView)?.setColorFilter(ContextCompat.getColor(context, ColorRes.inactiveContent))
            (tvWifi as? TextView)?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), ColorRes.inactiveContent)
            )

            (clWifi as? ConstraintLayout)?.setBackgroundResource(DrawableRes.bgChipInactive)
            (clIr as? ConstraintLayout)?.setBackgroundResource(DrawableRes.bgChipActive)

            (tvTv as? TextView)?.contentDescription = "inactive"
            (ivIr as? ImageView)?.setColorFilter(ContextCompat.getColor(context, ColorRes.activeContent))
            (tvIr as? TextView)?.setTextColor(ContextCompat.getColor(context, ColorRes.activeContent))

            (clTv as? ConstraintLayout)?.performClick()

            (sectionWifi as? ConstraintLayout)?.visibility = View.GONE
            (sectionIr as? ConstraintLayout)?.visibility = View.VISIBLE

            (tvAc as? TextView)?.setTextColor(ContextCompat.getColor(context, ColorRes.inactiveContent))
            (clAc as? ConstraintLayout)?.setBackgroundResource(DrawableRes.bgChipInactive)
            (tvAc as? TextView)?.contentDescription = "inactive"
        }
    }


    /**
     * Flips the AC chip. A description other than "inactive" (including null when the label is
     * missing) switches it off and removes IR_AC; otherwise it switches on and adds IR_AC.
     */
    private fun onAcToggle(
        tvAc: TextView?,
        ctx: Context,
        clAc: ConstraintLayout?,
        it: View
    ) {
        // isInactive is true when the chip is currently on. With tvAc null it is also true, so
        // only the removal from the filters takes effect.
        val isInactive = tvAc?.contentDescription != "inactive"
        if (isInactive) {
            tvAc?.setTextColor(ContextCompat.getColor(ctx, ColorRes.inactiveContent))
            clAc?.setBackgroundResource(DrawableRes.bgChipInactive)
            tvAc?.contentDescription = "inactive"
            PairingPreferences.getSelectedFilters().remove(Constant.IR_AC)
        } else {
            clAc?.setBackgroundResource(DrawableRes.bgChipActive)
            tvAc?.setTextColor(ContextCompat.getColor(ctx, ColorRes.activeContent))
            tvAc?.contentDescription = "active"
            PairingPreferences.getSelectedFilters().add(Constant.IR_AC)
        }
    }

    /**
     * Closes the filter sheet. Applied chips are already stored, so nothing is rolled back.
     */
    private fun onDialogDismissClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Same toggle as AC for CHROMECAST. It reports "chromecast" through onRemoteSelected only when
     * switching on.
     */
    private fun onChromecastToggle(
        tvChromecast: TextView?,
        ctx: Context,
        clChromecast: ConstraintLayout?,
        onRemoteSelected: (String) -> Unit,
        it: View
    ) {
        val isInactive = tvChromecast?.contentDescription != "inactive"
        if (isInactive) {
            tvChromecast?.setTextColor(ContextCompat.getColor(ctx, ColorRes.inactiveContent))
            clChromecast?.setBackgroundResource(DrawableRes.bgChipInactive)
            tvChromecast?.contentDescription = "inactive"
            PairingPreferences.getSelectedFilters().remove(Constant.CHROMECAST)
        } else {
            clChromecast?.setBackgroundResource(DrawableRes.bgChipActive)
            tvChromecast?.setTextColor(ContextCompat.getColor(ctx, ColorRes.activeContent))
            tvChromecast?.contentDescription = "active"
            PairingPreferences.getSelectedFilters().add(Constant.CHROMECAST)
            onRemoteSelected("chromecast")
        }
    }

    /**
     * Toggle for FIRE_TV. The sheet's restore logic relies on this flipping state on every click,
     * so two clicks leave the chip where it started.
     */
    private fun onFireTvToggle(
        tvFireTv: TextView?,
        ctx: Context,
        clFireTv: ConstraintLayout?,
        onRemoteSelected: (String) -> Unit,
        it: View
    ) {
        val isInactive = tvFireTv?.contentDescription != "inactive"
        if (isInactive) {
            tvFireTv?.setTextColor(ContextCompat.getColor(ctx, ColorRes.inactiveContent))
            clFireTv?.setBackgroundResource(DrawableRes.bgChipInactive)
            tvFireTv?.contentDescription = "inactive"
            PairingPreferences.getSelectedFilters().remove(Constant.FIRE_TV)
        } else {
            clFireTv?.setBackgroundResource(DrawableRes.bgChipActive)
            tvFireTv?.setTextColor(ContextCompat.getColor(ctx, ColorRes.activeContent))
            tvFireTv?.contentDescription = "active"
            PairingPreferences.getSelectedFilters().add(Constant.FIRE_TV)
            onRemoteSelected("fire_tv")
        }
    }

    /**
     * Toggle for ROKU. It reports "roku" only when switching on.
     */
    private fun onRokuToggle(
        tvRoku: TextView?,
        ctx: Context,
        clRoku: ConstraintLayout?,
        onRemoteSelected: (String) -> Unit,
        it: View
    ) {
        val isInactive = tvRoku?.contentDescription != "inactive"
        if (isInactive) {
            tvRoku?.setTextColor(ContextCompat.getColor(ctx, ColorRes.inactiveContent))
            clRoku?.setBackgroundResource(DrawableRes.bgChipInactive)
            tvRoku?.contentDescription = "inactive"
            PairingPreferences.getSelectedFilters().remove(Constant.ROKU)
        } else {
            clRoku?.setBackgroundResource(DrawableRes.bgChipActive)
            tvRoku?.setTextColor(ContextCompat.getColor(ctx, ColorRes.activeContent))
            tvRoku?.contentDescription = "active"
            PairingPreferences.getSelectedFilters().add(Constant.ROKU)
            onRemoteSelected("roku")
        }
    }

    /**
     * Toggle for IR_REMOTE. Unlike the other chips, it reports "tv" to onRemoteSelected after both
     * switching on and switching off.
     */
    private fun onTvToggle(
        tvTv: TextView?, ctx: Context, clTv: ConstraintLayout?, onRemoteSelected: (String) -> Unit,
        it: View
    ) {
        val isInactive = tvTv?.contentDescription != "inactive"
        if (isInactive) {
            tvTv?.setTextColor(ContextCompat.getColor(ctx, ColorRes.inactiveContent))
            clTv?.setBackgroundResource(DrawableRes.bgChipInactive)
            tvTv?.contentDescription = "inactive"
            PairingPreferences.getSelectedFilters().remove(Constant.IR_REMOTE)
        } else {
            clTv?.setBackgroundResource(DrawableRes.bgChipActive)
            tvTv?.setTextColor(ContextCompat.getColor(ctx, ColorRes.activeContent))
            tvTv?.contentDescription = "active"
            PairingPreferences.getSelectedFilters().add(Constant.IR_REMOTE)

        }
        onRemoteSelected("tv")
    }

    /**
     * Returns to normal mode (empty selection, delete and filter icons shown, select-all
     * unchecked, adapter selection off) and then opens the add-remote setup sheet.
     */
    private fun onSelectModeClick(view: View) {
        SelectedRemotes.getSelected().clear()
        binding.ivSelectAll.visibility = View.GONE
        binding.ivDelete.visibility = View.VISIBLE
        binding.ivFilter.visibility = View.VISIBLE
        binding.cvDelete.visibility = View.GONE
        binding.ivSelectAll.setImageResource(DrawableRes.icUnchecked)
        // disableSelectionMode is used here instead of toggleSelectionMode, so the adapter ends up
        // out of selection mode whatever state it was in.
        adapter.disableSelectionMode()
        showSetupSheet()
    }

    /**
     * Back arrow: in normal mode it clears the selection and pops this screen; in selection mode
     * it restores the normal toolbar and flips the adapter back.
     */
    private fun onCancelSelectionClick(view: View) {

        (activity as? MainActivity)?.let {
            it.onEmptyEvent("exit_delete")
        }
        // ivDelete is VISIBLE only in normal mode, so this branch leaves the screen.
        if (binding.ivDelete.visibility == View.VISIBLE) {
            SelectedRemotes.getSelected().clear()
            findNavController().popBackStack()

        } else {
            SelectedRemotes.getSelected().clear()
            binding.ivSelectAll.visibility = View.GONE
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivFilter.visibility = View.VISIBLE
            binding.cvDelete.visibility = View.GONE
            // toggleSelectionMode flips the adapter's state, so this relies on the adapter being
            // in selection mode, which onDeleteRemotesClick set.
            adapter.toggleSelectionMode()
        }
    }

    /**
     * Delete card tap: logs the tap, and if at least one remote is selected, shows a confirmation
     * sheet with cancel, delete and close actions. With nothing selected it only logs.
     */
    private fun onDeleteClick(view: View) {
        (activity as? MainActivity)?.let {
            it.onEmptyEvent("delete_remotes")
        }
        val selectedCount = SelectedRemotes.getSelected().size
        if (selectedCount != 0) {

            (activity as? MainActivity)?.let {
                it.onEmptyEvent("deleting_remotes")
            }

            // A fresh sheet and binding are built on every tap, so earlier sheets hold no
            // listeners for this one.
            val bottomSheetBinding = FooterBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(requireContext())

            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetBinding.btnCancel.setOnClickListener {
                onDeleteCancelClick(bottomSheetDialog)
            }

            bottomSheetBinding.btnDelete.setOnClickListener {
                onDeleteConfirmClick(this, bottomSheetDialog)
            }
            bottomSheetBinding.ivClose.setOnClickListener {
                onDismissClick(bottomSheetDialog)
            }

            bottomSheetDialog.show()
        }
    }

    /**
     * Cancel only closes the confirmation sheet, and the selection stays as it was.
     */
    private fun onDeleteCancelClick(
        bottomSheetDialog: BottomSheetDialog
    ) {
        bottomSheetDialog.dismiss()
    }

    /**
     * Deletes the selection through the fragment passed in and closes the confirmation sheet.
     */
    private fun onDeleteConfirmClick(
        fragment: FilteredRemotesFragment,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // The view model is activity-scoped and performs the delete of the selected remotes off the
        // main thread (Room refuses it there); the sheet closes straight after the call.
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.viewModel.deleteSelectedRemotes() }

        // Dismissal does not wait for the delete; the launched job belongs to the fragment's
        // lifecycleScope and is cancelled if the fragment is destroyed first.
        bottomSheetDialog.dismiss()
    }


    /**
     * The close icon behaves like cancel.
     */
    private fun onDismissClick(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.dismiss()
    }

    /**
     * ivDelete tap: with remotes present it enters selection mode, swapping the filter and delete
     * icons for select-all and a greyed delete card; with an empty list it only shows a toast.
     */
    private fun onDeleteRemotesClick(view: View) {
        if (remotes.isNotEmpty()) {
            // Flips the adapter into selection mode; onCancelSelectionClick flips it back.
            adapter.toggleSelectionMode()
            binding.ivSelectAll.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.GONE
            binding.ivFilter.visibility = View.GONE
            binding.cvDelete.visibility = View.VISIBLE
            binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteDisabled))
        } else {
            Toast.makeText(requireContext(), "No Remotes to Delete", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Select-all toggles on the image tag. A tag that isn't "checked" (null on first use) selects
     * a copy of every remote; "checked" empties the selection. The adapter is then given a fresh
     * copy of the list so its rows redraw. Example: with 4 remotes and no tag, all 4 are selected
     * and the delete card turns enabled.
     */
    private fun onSelectAllClick(view: View) {
        if (binding.ivSelectAll.tag != "checked") {
            binding.ivSelectAll.setImageResource(DrawableRes.icChecked)
            binding.ivSelectAll.tag = "checked"
            binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteEnabled))
            // A copy is stored so later changes to SelectedRemotes do not alter remotes itself.
            SelectedRemotes.setSelected(remotes.toMutableList())
        } else {
            binding.ivSelectAll.setImageResource(DrawableRes.icUnchecked)
            binding.ivSelectAll.tag = "unchecked"
            SelectedRemotes.setSelected(mutableListOf())
            binding.cvDelete.setCardBackgroundColor(requireContext().getColor(ColorRes.deleteDisabled))
        }
        adapter.setRemotes(remotes.toMutableList())
    }

    /**
     * Two-page add-remote sheet. Page one picks smart or IR remote; page two, reached only for IR,
     * picks TV or AC. Default selections are made by performing clicks after the listeners are
     * attached.
     */
    private fun showSetupSheet() {
        val dialogBinding = HistoryItemBinding.inflate(layoutInflater)
        val sheetDialog = BottomSheetDialog(requireContext(), ThemeRes.bottomSheetDialogTheme).apply {
            // Opens fully expanded, so both pages' content is visible without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setContentView(dialogBinding.root)
        }

        dialogBinding.cvSmartRemote.setOnClickListener { onPageOneSelected(dialogBinding) }
        dialogBinding.cvIrRemote.setOnClickListener { onPageTwoSelected(dialogBinding) }
        // This click must come after cvSmartRemote's listener is set, or it would do nothing. It
        // makes smart remote the default, leaving irRemoteCheck INVISIBLE.
        dialogBinding.cvSmartRemote.performClick()
        dialogBinding.cvAc.setOnClickListener { onPageThreeSelected(dialogBinding) }
        dialogBinding.cvTv.setOnClickListener { onPageFourSelected(dialogBinding) }
        // TV is made the default IR type, so tvCheck is VISIBLE and acCheck GONE before the user
        // reaches page two.
        dialogBinding.cvTv.performClick()
        dialogBinding.btnNext.setOnClickListener { onDialogNextClick(dialogBinding, sheetDialog) }
        dialogBinding.ivBack.setOnClickListener { onDialogBackClick(dialogBinding) }
        dialogBinding.btnContinue.setOnClickListener { onDialogApplyClick(dialogBinding, sheetDialog) }
        sheetDialog.show()
    }

    /**
     * Continue on the IR page: whichever check is visible decides the saved remote type (IR_AC or
     * IR_REMOTE). It then navigates to the IR remote screen, clears
     * RemoteFragment.isTvRemoteEnabled and closes the sheet. The page selectors keep only one
     * check visible, so one branch runs.
     */
    private fun onDialogApplyClick(
        dialogBinding: HistoryItemBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        if (dialogBinding.acCheck.visibility == View.VISIBLE) {
            PairingPreferences.setSelectedRemoteType(Constant.IR_AC)
            // A navigation failure is swallowed, so the type and flag are still saved and the
            // sheet still closes.
            try {
                findNavController().navigate(ViewIds.irRemoteFragment)
            } catch (e: Exception) {
            }
            RemoteFragment.isTvRemoteEnabled = false
            bottomSheetDialog.dismiss()
        }
        if (dialogBinding.tvCheck.visibility == View.VISIBLE) {
            PairingPreferences.setSelectedRemoteType(Constant.IR_REMOTE)
            RemoteFragment.isTvRemoteEnabled = false
            try {
                findNavController().navigate(ViewIds.irRemoteFragment)
            } catch (e: Exception) {
            }
            bottomSheetDialog.dismiss()

        }
    }

    /**
     * Returns from the IR-type page to the remote-type page without changing any selection.
     */
    private fun onDialogBackClick(dialogBinding: HistoryItemBinding) {
        dialogBinding.layoutRemoteType.visibility = View.VISIBLE
        dialogBinding.layoutIrType.visibility = View.GONE
    }

    /**
     * Next on page one: with IR chosen, it moves to the IR-type page; with smart chosen
     * (irRemoteCheck INVISIBLE), it navigates to the smart remote screen, saves SMART_REMOTE and
     * closes. Navigation errors are swallowed.
     */
    private fun onDialogNextClick(
        dialogBinding: HistoryItemBinding,
        bottomSheetDialog: BottomSheetDialog
    ) {
        if (dialogBinding.layoutRemoteType.visibility == View.VISIBLE && dialogBinding.irRemoteCheck.visibility == View.VISIBLE) {
            dialogBinding.layoutRemoteType.visibility = View.GONE
            dialogBinding.layoutIrType.visibility = View.VISIBLE
        } else if (dialogBinding.irRemoteCheck.visibility == View.INVISIBLE) {
            try {
                findNavController().navigate(ViewIds.smartTvRemoteFragment3)
            } catch (e: Exception) {
            }
            PairingPreferences.setSelectedRemoteType(Constant.SMART_REMOTE)
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Marks TV as the IR type. It shows tvCheck and hides acCheck, which onDialogApplyClick reads,
     * and swaps card colours and icons to match.
     */
    private fun onPageFourSelected(
        dialogBinding: HistoryItemBinding,
    ) {
        dialogBinding.cvTv.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
        dialogBinding.cvAc.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))
        dialogBinding.tvAcDesc.setTextColor(requireContext().getColor(ColorRes.inactiveContent))
        dialogBinding.tvAcTitle.setTextColor(requireContext().getColor(ColorRes.unselectedTitle))
        dialogBinding.tvTvDesc.setTextColor(requireContext().getColor(ColorRes.activeContent))
        dialogBinding.tvTvTitle.setTextColor(requireContext().getColor(ColorRes.selectedTitle))
        dialogBinding.tvCheck.visibility = View.VISIBLE
        dialogBinding.acCheck.visibility = View.GONE
        dialogBinding.ivTv.setImageResource(DrawableRes.icTvSelected)
        dialogBinding.ivAc.setImageResource(DrawableRes.icAcUnselected)
    }

    /**
     * Marks AC as the IR type. It shows acCheck and hides tvCheck, so Continue saves IR_AC.
     */
    private fun onPageThreeSelected(
        dialogBinding: HistoryItemBinding,
    ) {
        dialogBinding.cvAc.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
        dialogBinding.cvTv.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))
        dialogBinding.tvAcDesc.setTextColor(requireContext().getColor(ColorRes.activeContent))
        dialogBinding.tvAcTitle.setTextColor(requireContext().getColor(ColorRes.selectedTitle))
        dialogBinding.tvTvDesc.setTextColor(requireContext().getColor(ColorRes.inactiveContent))
        dialogBinding.tvTvTitle.setTextColor(requireContext().getColor(ColorRes.unselectedTitle))
        dialogBinding.tvCheck.visibility = View.GONE
        dialogBinding.acCheck.visibility = View.VISIBLE
        dialogBinding.ivTv.setImageResource(DrawableRes.icTvUnselected)
        dialogBinding.ivAc.setImageResource(DrawableRes.icAcSelected)
    }

    /**
     * Marks IR remote on page one. A VISIBLE irRemoteCheck makes Next open the IR-type page.
     */
    private fun onPageTwoSelected(
        dialogBinding: HistoryItemBinding,
    ) {
        dialogBinding.ivIrRemote.setImageResource(DrawableRes.icIrRemoteSelected)
        dialogBinding.ivSmartRemote.setImageResource(DrawableRes.icSmartRemoteUnselected)
        dialogBinding.cvIrRemote.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
        dialogBinding.cvSmartRemote.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))
        dialogBinding.tvSmartRemoteTitle.setTextColor(
            requireContext().getColor(ColorRes.unselectedTitle)
        )
        dialogBinding.tvSmartRemoteDesc.setTextColor(requireContext().getColor(ColorRes.inactiveContent))
        dialogBinding.tvIrRemoteTitle.setTextColor(requireContext().getColor(ColorRes.selectedTitle))
        dialogBinding.tvIrRemoteDesc.setTextColor((requireContext().getColor(ColorRes.activeContent)))
        dialogBinding.irRemoteCheck.visibility = View.VISIBLE
        dialogBinding.smartRemoteCheck.visibility = View.INVISIBLE
    }

    /**
     * Marks smart remote on page one. An INVISIBLE irRemoteCheck makes Next go to the smart remote
     * screen.
     */
    private fun onPageOneSelected(
        dialogBinding: HistoryItemBinding,
    ) {
        dialogBinding.cvSmartRemote.setCardBackgroundColor(requireContext().getColor(ColorRes.selectedCard))
        dialogBinding.tvSmartRemoteTitle.setTextColor(requireContext().getColor(ColorRes.selectedTitle))
        dialogBinding.tvSmartRemoteDesc.setTextColor(requireContext().getColor(ColorRes.activeContent))
        dialogBinding.cvIrRemote.setCardBackgroundColor(requireContext().getColor(ColorRes.unselectedCard))
        dialogBinding.tvIrRemoteTitle.setTextColor(requireContext().getColor(ColorRes.unselectedTitle))
        dialogBinding.tvIrRemoteDesc.setTextColor(requireContext().getColor(ColorRes.inactiveContent))
        dialogBinding.smartRemoteCheck.visibility = View.VISIBLE
        dialogBinding.irRemoteCheck.visibility = View.INVISIBLE
        dialogBinding.ivSmartRemote.setImageResource(DrawableRes.icSmartRemoteSelected)
        dialogBinding.ivIrRemote.setImageResource(DrawableRes.icIrRemoteUnselected)
    }


    /**
     * Logs an event each time the screen resumes; nothing else happens here.
     */
    override fun onResume() {
        super.onResume()

        (activity as? MainActivity)?.let {
            it.logEvent("filter_remote_on_resume")
        }

    }

    /**
     * Clears the static callback only if it still holds this instance's callback, so a newer
     * instance that replaced it keeps working after this one is destroyed.
     */
    override fun onDestroy() {
        if (selectionCallback === ownSelectionCallback) {
            selectionCallback = null
        }
        ownSelectionCallback = null
        super.onDestroy()
    }

    /**
     * Logs an event each time the screen pauses.
     */
    override fun onPause() {
        super.onPause()

        (activity as? MainActivity)?.let {
            it.logEvent("filter_remote_on_pause")
        }

    }
}
