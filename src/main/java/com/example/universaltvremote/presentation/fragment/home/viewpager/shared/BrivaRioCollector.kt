/*
 * Filters the remotes carried by each successful event down to the categories stored in
 * PairingPreferences, then pushes the result into FilteredRemotesFragment's title, count, empty
 * view and adapter. An instance is passed to a flow's collect, so emit runs once per emitted
 * event, and each run rebuilds the list from scratch with one slice per active filter, in
 * filters() order. The fragment's binding and adapter must already exist when an event arrives.
 * When the result is empty, the selection held in SelectedRemotes is cleared and the toolbar
 * leaves selection mode.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import android.util.Log
import android.view.View
import app.resources.DrawableRes
import app.resources.StringRes
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.domain.events.BrivaRioEvent
import kotlinx.coroutines.flow.FlowCollector
import utils.PairingPreferences
import utils.SelectedRemotes

/**
 * Turns each BrivaRioEvent into list and toolbar state. Events other than Success are ignored.
 */
class BrivaRioCollector(
    private val fragment: FilteredRemotesFragment,
) : FlowCollector<BrivaRioEvent> {
    /**
     * Runs inside the collecting coroutine and changes fragment views directly, so the flow has to
     * be collected on the main thread.
     */
    override suspend fun emit(value: BrivaRioEvent) = handleEvent(value)

    private fun handleEvent(event: BrivaRioEvent) {
        if (event is BrivaRioEvent.Success) {
            Log.d("InitialData", "Size of remotes: ${event.remotes.size}")
            Log.d("InitialData", "Contents of remotes: ${event.remotes}")
            // Starts empty on every event, so nothing from earlier events carries over. Slices are
            // appended in filters() order: filters IR_REMOTE then ROKU give all IR remotes
            // followed by all Roku remotes.
            val list: MutableList<Remote_data> = mutableListOf()
            for (item in PairingPreferences.filters()) {
                // Each recognised branch rewrites the title, so with several filters the last
                // recognised one decides it. For example, IR_REMOTE then ROKU ends with the smart
                // remote title.
                val filteredList =
                        when (item) {
                            // Matches the type exactly, unlike the smart branches, which accept
                            // any type containing SMART_REMOTE.
                            Constant.IR_REMOTE -> {
                                // Filter by "TV" remotes
                                val tvList =
                                        event.remotes.filter { it.type == "IR_REMOTE" }
                                Log.d(
                                        "FilterLog",
                                        "Filtered by IR_REMOTE. Size: ${tvList.size}. Content: $tvList"
                                )
                                fragment.binding.titleText.text =
                                        fragment.getString(StringRes.ir_remote_title)
                                tvList
                            }
                            Constant.IR_AC -> {
                                fragment.binding.titleText.text =
                                        fragment.getString(StringRes.ir_remote_title)
                                // Filter by "AC" type
                                val acList = event.remotes.filter { it.type == "AC" }
                                Log.d(
                                        "FilterLog",
                                        "Filtered by IR_AC. Size: ${acList.size}. Content: $acList"
                                )
                                acList
                            }
                            Constant.CHROMECAST -> {
                                fragment.binding.titleText.text =
                                        fragment.getString(StringRes.smart_remote_title)
                                // Filter by smart remotes except Roku and Fire TV
                                val chromecastList =
                                        event.remotes.filter {
                                            // A smart remote branded ROKU or FIRE_TV is excluded
                                            // here and left to those two branches instead.
                                            val isChromecastCondition =
                                                    it.type.contains("SMART_REMOTE") &&
                                                            it.brand !=
                                                            Constant.ROKU &&
                                                            it.brand !=
                                                            Constant.FIRE_TV
                                            // Logs once per remote checked, so log output grows
                                            // with the size of the list.
                                            Log.d(
                                                    "FilterLog",
                                                    "Checking CHROMECAST condition for: ${it}. Result: $isChromecastCondition"
                                            )
                                            isChromecastCondition
                                        }
                                Log.d(
                                        "FilterLog",
                                        "Filtered by CHROMECAST. Size: ${chromecastList.size}. Content: $chromecastList"
                                )
                                chromecastList
                            }
                            Constant.FIRE_TV -> {
                                fragment.binding.titleText.text =
                                        fragment.getString(StringRes.smart_remote_title)
                                // Filter by "Fire TV" brand
                                val fireTvList =
                                        event.remotes.filter {
                                            val isFireTvCondition =
                                                    it.type.contains("SMART_REMOTE") &&
                                                            it.brand == Constant.FIRE_TV
                                            Log.d(
                                                    "FilterLog",
                                                    "Checking FIRE_TV condition for: ${it}. Result: $isFireTvCondition"
                                            )
                                            isFireTvCondition
                                        }
                                Log.d(
                                        "FilterLog",
                                        "Filtered by FIRE_TV. Size: ${fireTvList.size}. Content: $fireTvList"
                                )
                                fireTvList
                            }
                            Constant.ROKU -> {
                                fragment.binding.titleText.text =
                                        fragment.getString(StringRes.smart_remote_title)
                                // Filter by "Roku" brand
                                val rokuList =
                                        event.remotes.filter {
                                            val isRokuCondition =
                                                    it.type.contains("SMART_REMOTE") &&
                                                            it.brand == Constant.ROKU
                                            Log.d(
                                                    "FilterLog",
                                                    "Checking ROKU condition for: ${it}. Result: $isRokuCondition"
                                            )
                                            isRokuCondition
                                        }
                                Log.d(
                                        "FilterLog",
                                        "Filtered by ROKU. Size: ${rokuList.size}. Content: $rokuList"
                                )
                                rokuList
                            }
                            else -> {
                                // An unrecognised filter value adds no remotes and leaves the
                                // title as it was.
                                Log.d(
                                        "FilterLog",
                                        "No filter applied. Returning original list."
                                )
                                emptyList()
                            }
                        }
                // If the same filter appears twice in filters(), its slice is appended twice. The
                // adapter copy below is deduplicated, but fragment.remotes keeps the repeats.
                list += filteredList
            }

            // Gives the prefix followed by "3)" for three remotes. The size is taken before
            // deduplication, so repeated entries are counted.
            fragment.binding.countText.text =
                    fragment.getString(StringRes.remote_count_prefix) +
                            list.size
                            .toString() + ")"
            // An empty result also resets the toolbar to its non-selecting layout: the selection
            // is cleared, select-all and cancel are hidden with the default icon restored, and
            // back and menu are shown again.
            if (list.size == 0) {
                fragment.binding.emptyView.visibility =
                        View.VISIBLE
                // Clear any selected remotes
                SelectedRemotes.selected().clear()
                fragment.binding.ivSelectAll.visibility = View.GONE
                fragment.binding.ivBack.visibility =
                        View.VISIBLE
                fragment.binding.menuButton.visibility =
                        View.VISIBLE
                fragment.binding.cancelSelectionButton.visibility = View.GONE
                fragment.binding.ivSelectAll.setImageResource(DrawableRes.select_all_default)
                // Clear the adapter list
                fragment.adapter.setRemotes(emptyList())
            } else {
                // A non-empty result only hides the empty view, and the toolbar and selection
                // state stay as they were.
                fragment.binding.emptyView.visibility =
                        View.GONE
            }
            Log.d(
                    "FinalFilterLog",
                    "Final filtered list size: ${list.size}. Content: $list"
            )
            // toSet().toList() drops entries that are equal to an earlier one and keeps first-seen
            // order, because Kotlin's toSet returns an order-preserving LinkedHashSet.
            fragment.adapter.setRemotes(list.toSet().toList())
            fragment.remotes = list
        }
    }
}
