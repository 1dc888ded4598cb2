/*
 * Shows a form for naming a paired remote and choosing a category, then saves a new remote or
 * updates the one held in PairingPreferences through SaveRemoteViewModel. onCreate asks the view
 * model to load categories and passes each list it emits to the category adapter, after six
 * built-in entries. onCreateView wires the save/update button and fills in edit-mode text.
 * onViewCreated wires the vibration switch and the back button. System back is routed to
 * avatarView's click handler, so both ways of leaving show the same ad before popping, and a
 * bottom sheet opened from saveButton adds custom categories by name and icon.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import adapters.CategoryAdapter
import base.BaseFragment
import app.binding.OptionsBinding
import app.binding.SettingsBinding
import com.example.universaltvremote.R
import ads.CastManager
import ads.RemoteConfig
import utils.ClickDebouncer
import utils.PairingPreferences
import com.example.universaltvremote.data.local.constants.Constant
import com.example.universaltvremote.data.local.database.RemoteDbController
import com.example.universaltvremote.data.local.database.Remote_data
import com.example.universaltvremote.data.local.database.category.CategoryData
import com.example.universaltvremote.presentation.activity.MainActivity
import com.example.universaltvremote.presentation.viewmodel.SaveRemoteViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class SaveRemoteFragment : BaseFragment() {
    /**
     * Built lazily from layoutInflater on first access, which is in onCreate. The same view tree
     * is then returned from onCreateView for as long as this fragment instance lives.
     */
    val binding by lazy {
        SettingsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<SaveRemoteViewModel>()
    /**
     * Prefix for the pause and resume event names, giving for example "save_remotes_on_pause".
     */
    private var screenName = "save_remotes"
    /**
     * The callback is enabled from the start and registered against viewLifecycleOwner, so it is
     * removed when the view is destroyed and repeated calls from onCreateView do not stack.
     */
    private fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Delegates to avatarView's click listener set in onViewCreated, so system back
                // shows the ad and pops exactly like the on-screen button.
                binding.avatarView.performClick()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Read in onCreate and in the save handler. As a lateinit it has to be assigned before those
     * run, otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CategoryAdapter

    /**
     * True when the input has at least one non-whitespace character, so "" and " \n " give false
     * while " a" gives true.
     */
    fun containsNonWhitespace(input: String): Boolean {
        return Regex("\\S").containsMatchIn(input)
    }

    private
    fun showAddCategorySheet() {
        // Inflated at its first use on the next lines, so each opened sheet gets its own view tree
        // and its own listeners.
        val bindingOptions
                by lazy { OptionsBinding.inflate(layoutInflater) }
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(bindingOptions.root)
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of leaving it half shown.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.show()
        // Holds the category of whichever radio button was checked last and stays null until the
        // user picks one.
        var selected: Constant.Category? =
            null

        // Only one of the three radio groups may hold a selection at a time
        var isUpdatingState = true

        // Example: checking radioHome clears groups 2 and 3. Their listeners may set selected to
        // null through their else branch, which is why this listener assigns selected after the
        // clear block, leaving HOME as the final value.
        bindingOptions.radioGroup1.setOnCheckedChangeListener { _, checkedId ->
            if (isUpdatingState) {
                isUpdatingState = false
                bindingOptions.radioGroup2.clearCheck()
                bindingOptions.radioGroup3.clearCheck()
                isUpdatingState = true
            }

            selected = when (checkedId) {
                R.id.radioHome -> Constant.Category.HOME
                R.id.radioLaptop -> Constant.Category.LAPTOP
                R.id.radioBedroom -> Constant.Category.BEDROOM
                R.id.radioHanger -> Constant.Category.HANGER
                R.id.radioHat -> Constant.Category.HAT
                else -> null
            }
        }

        // Same pattern as group 1, but it clears groups 1 and 3 and maps the second set of
        // buttons.
        bindingOptions.radioGroup2.setOnCheckedChangeListener { _, checkedId ->
            if (isUpdatingState) {
                isUpdatingState = false
                bindingOptions.radioGroup1.clearCheck()
                bindingOptions.radioGroup3.clearCheck()
                isUpdatingState = true
            }

            selected = when (checkedId) {
                R.id.radioMusic -> Constant.Category.MUSIC
                R.id.radioVideo -> Constant.Category.VIDEO
                R.id.radioMarket -> Constant.Category.MARKET
                R.id.radioBags -> Constant.Category.BAGS
                R.id.radioOthers -> Constant.Category.OTHERS
                else -> null
            }
        }

        // Same pattern again, clearing groups 1 and 2 for the third set of buttons.
        bindingOptions.radioGroup3.setOnCheckedChangeListener { _, checkedId ->
            if (isUpdatingState) {
                isUpdatingState = false
                bindingOptions.radioGroup1.clearCheck()
                bindingOptions.radioGroup2.clearCheck()
                isUpdatingState = true
            }
            selected = when (checkedId) {
                R.id.radioBedroom2 -> Constant.Category.BEDROOM2
                R.id.radioPlant -> Constant.Category.PLANT
                R.id.radioComputer -> Constant.Category.COMPUTER
                R.id.radioHeart -> Constant.Category.HEART
                R.id.radioFavourite -> Constant.Category.FAVOURITE
                else -> null
            }
        }
        // Closes the sheet without adding anything.
        bindingOptions.radioOption15.setOnClickListener {
            dialog.dismiss()
        }
        // Inside this block setOnClick is resolved with ClickDebouncer as the receiver.
        with(ClickDebouncer) {
            bindingOptions.addCategory.setOnClick {
                val string = bindingOptions.searchInput.text.toString()
                val hasData = containsNonWhitespace(string)
                // The name must contain a visible character, so "   " is rejected while " TV " is
                // stored as typed, without trimming.
                if (bindingOptions.searchInput.text.toString().length > 0 && hasData) {
                   if (selected !=null){
                       val category = CategoryData()
                       category.name=bindingOptions.searchInput.text.toString()
                       // The icon is stored as the enum ordinal. Reordering Constant.Category
                       // would therefore change which icon already stored categories show.
                       category.categoryIcon=selected!!.ordinal
                       viewModel.addCategory(category)
                       // The sheet closes only after a valid add. On invalid input it stays open
                       // so the user can correct it.
                       dialog.dismiss()
                   }else{
                       Toast.makeText(requireContext(), getString(R.string.invalid_category_input), Toast.LENGTH_SHORT)
                           .show()
                   }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.invalid_category_input), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Initial state before any typing: the clear icon is hidden and the add button is
        // inactive. The watcher below toggles both.
        bindingOptions.clearText.visibility = View.GONE
        bindingOptions.clearText.setOnClickListener {
            bindingOptions.searchInput.setText("")
        }
        bindingOptions.addCategory.isActivated = false
        bindingOptions.searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any character, spaces included, activates the add button. The click handler
                // still rejects names made only of whitespace.
                if (s.toString().length > 0) {
                    bindingOptions.clearText.visibility = View.VISIBLE
                    bindingOptions.addCategory.isActivated = true
                } else {
                    bindingOptions.addCategory.isActivated = false
                    bindingOptions.clearText.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because binding is lazy and does not depend on the view being created.
        binding.itemList.adapter = adapter
        viewModel.loadCategories()

        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, which is from here until
            // onDestroy, not just while the view exists. Each emission replaces the adapter's
            // data.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.categories.collect { list ->
                    Log.d("ListSize", "onCreate: Category Size ${list.size}")
                    // Two parallel lists are passed: icon ordinals and labels. The six built-in
                    // entries come first, so two custom categories give eight items and the first
                    // custom one sits at index 6. A category with a null icon makes the !! throw.
                    adapter.setData(
                        listOf(
                            Constant.Category.BEDROOM.ordinal,
                            Constant.Category.LIVINGROOM.ordinal,
                            Constant.Category.DININGROOM.ordinal,
                            Constant.Category.KITCHEN.ordinal,
                            Constant.Category.OFFICE.ordinal,
                            Constant.Category.OTHERS.ordinal,
                        ).plus(list.map { it.categoryIcon!! }),
                        listOf(
                            "Bedroom",
                            "Living Room",
                            "Dining Room",
                            "Kitchen",
                            "Office",
                            "Others"
                        ).plus(list.map { it.name })
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        registerBackHandler()

        // saveButton opens the add-category bottom sheet.
        binding.saveButton.setOnClickListener { showAddCategorySheet() }
        // In create mode only the heading changes, and it depends on whether the remote type is
        // IR_AC. Edit mode also relabels the button, changes the hint and prefills the name and
        // brand.
        if (!PairingPreferences.isEditMode()) {
            binding.cancelButton.setText(
                if (PairingPreferences.getRemoteType() !=Constant.IR_AC)  getString(R.string.save_remote_title) else getString(
                    R.string.save_ac_title
                )
            )
        } else {
            binding.addRemote.setText("Update")
            binding.searchInput.setHint("Rename Device example: Living room AC")
            binding.cancelButton.setText(
                if (PairingPreferences.getRemoteType() !=Constant.IR_AC) getString(R.string.update_remote_title) else getString(
                    R.string.update_ac_title
                )
            )
            // The name is prefilled from the selected remote, or left empty when none is selected.
            binding.searchInput.setText(PairingPreferences.getSelectedRemote()?.remotename?:"")
            // The brand is shown capitalized, with "Brand" used when there is no selected remote
            // or brand.
            binding.nameText.setText(PairingPreferences.getSelectedRemote()?.brand?.let {  it.capitalize() } ?: "Brand")
        }
        with(ClickDebouncer) {
            binding.addRemote.setOnClick {
                Log.d("AdapterCategory", "Category ${adapter.selectedCategory}")
                (activity as? MainActivity)?.logEvent("")
                (activity as? MainActivity)?.let {
                    // An empty field shows a toast and stops here. Whitespace-only text passes
                    // this check and is filtered further down.
                    if (binding.searchInput.text.length == 0) {
                        Toast.makeText(requireContext(), "Please provide the name", Toast.LENGTH_SHORT).show()
                    } else {
                        // Marks a save in progress. The flag is cleared at the end of this branch
                        // and again in the ad callbacks.
                        PairingPreferences.setSaving(true)
                        // Re-reads the stored vibration setting, which defaults to true. If it
                        // differs from the switch, this fires the switch listener from
                        // onViewCreated, which calls setVibration and logs vibration_changed.
                        binding.enabledSwitch.isChecked =
                            requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE,Context.MODE_PRIVATE)
                                .getBoolean(Constant.VIBRATION, true)
                        if (PairingPreferences.isEditMode()) {
                            val hasNonWhitespace = containsNonWhitespace(binding.searchInput.text.toString())
                            Log.d("DbCall", "check ${(hasNonWhitespace && binding.searchInput.text.toString()!="\n")}")
                            // Edit mode updates only when the name has a visible character.
                            // Newlines become spaces, so "Living\nRoom" is saved as "Living Room".
                            if (hasNonWhitespace && binding.searchInput.text.toString()!="\n") {
                                Log.d("DbCall", "Updating ")
                                val data: Remote_data? = PairingPreferences.getSelectedRemote()
                                data?.remotename = (
                                    if(!binding.searchInput.text.toString().contains("\n")) binding.searchInput.text.toString() else binding.searchInput.text.toString().replace("\n"," ")
                                )
                                // Sets the edit flag, location and date on what getSelectedRemote
                                // returns. location comes from the adapter's selectedCategory, and
                                // date from the view model.
                                PairingPreferences.getSelectedRemote()?.edit = true
                                PairingPreferences.getSelectedRemote()?.location = adapter.selectedCategory
                                PairingPreferences.getSelectedRemote()?.date = viewModel.getCurrentDate()
                                // Logging only; it has no effect on the update.
                                if (PairingPreferences.getRemoteInfo() == null) {
                                    Log.d("DbCall", "Null: ")
                                }
                                // The update and the review request happen only when a remote is
                                // selected.
                                if (PairingPreferences.getSelectedRemote() != null) {
                                    viewModel.updateRemote(PairingPreferences.getSelectedRemote()!!)
                                    (activity as? MainActivity)?.requestInAppReview()
                                }
                            }
                        } else {
                            (activity as? MainActivity)?.requestInAppReview()

                            // A new remote is saved with the same newline-to-space cleanup and the
                            // adapter's selected category. Otherwise the saving flag is cleared
                            // right away.
                            if (containsNonWhitespace(binding.searchInput.text.toString()) && binding.searchInput.text.toString()!="\n" ) {
                               viewModel.saveRemote(
                                    if(!binding.searchInput.text.toString().contains("\n")) binding.searchInput.text.toString() else binding.searchInput.text.toString().replace("\n"," "),
                                    adapter.selectedCategory
                                )
                            } else {
                                PairingPreferences.setSaving(false)
                            }
                        }

                        // Read immediately after the save or update request above is issued. When
                        // true, an ad is shown and the callbacks finish the flow. When false, the
                        // code goes straight back home without an ad.
                        if (RemoteDbController.insertionStatus) {

                            Log.d("DB_TAG", "onCreateView: insert true ")
                            CastManager.showAd(
                                requireActivity(),
                                RemoteConfig.getAdConfig(),
                                true,
                                false,
                                "save_remote",
                                object : CastManager.Callback {
                                    override fun onSuccess() {
                                        super.onSuccess()
                                        PairingPreferences.setSelectedRemote(null)
                                        findNavController()
                                            .popBackStack(R.id.homeFragment, false)
                                        Toast.makeText(context, "Remote Successfully Inserted", Toast.LENGTH_SHORT).show()
                                        PairingPreferences.setSaving(false)
                                        // Reset so the next save starts from false.
                                        RemoteDbController.insertionStatus = false
                                        (activity as? MainActivity)?.cancelDialogsAndJob()

                                    }

                                    override fun onFailure() {
                                        PairingPreferences.setSelectedRemote(null)
                                        findNavController()
                                            .popBackStack(R.id.homeFragment, false)
                                        Toast.makeText(context, "Remote Successfully Inserted", Toast.LENGTH_SHORT).show()
                                        PairingPreferences.setSaving(false)
                                        // Does the same cleanup and navigation as onSuccess, but
                                        // without calling super or cancelDialogsAndJob.
                                        RemoteDbController.insertionStatus = false

                                    }
                                })
                        } else {
                            // Clears the selected remote so the next visit does not start in a
                            // stale state.
                            PairingPreferences.setSelectedRemote(null)

                            findNavController()
                                .popBackStack(R.id.homeFragment, false)
                            Log.d("DB_TAG", "onCreateView: insert false ")
                        }
                            // Runs on every path of the non-empty branch, including right after
                            // showAd is called, before its callbacks run.
                            PairingPreferences.setSaving(false)
                    }
                }
            }
        }
        // On the first view creation this runs before onViewCreated attaches the switch listener,
        // so it does not trigger setVibration.
        binding.enabledSwitch.isChecked =
            requireContext().getSharedPreferences(Constant.SHARED_PREFERENCE,Context.MODE_PRIVATE)
                .getBoolean(Constant.VIBRATION, true)
        return binding.root
    }

    override fun onPause() {
        // Reports a pause event named after screenName.
        super.onPause()
        (activity as? MainActivity)?.onEmptyEvent("${screenName}_on_pause")
    }

    override fun onResume() {
        // Reports a resume event named after screenName.
        super.onResume()
        (activity as? MainActivity)?.onEmptyEvent("${screenName}_on_resume")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.logScreenView("save_remote_fragment")
        binding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d("Vibrations", "Switch state changed: $isChecked")
            // Each toggle is persisted through the view model and logged as an event.
            viewModel.setVibration(isChecked)
            (activity as? MainActivity)?.logEvent("vibration_changed")
        }
        binding.avatarView.setOnClickListener {
           // Uses the same ad configuration and placement name as the save flow. Both onSuccess
           // and onFailure log the back event and pop one destination, so the user leaves the
           // screen either way.
           CastManager.showAd(
                requireActivity(),
                RemoteConfig.getAdConfig(),
                true,
                false,
                "save_remote",
                object : CastManager.Callback {
                    override fun onSuccess() {
                        super.onSuccess()
                        (activity as? MainActivity)?.logEvent("save_remote_back_pressed")
                        findNavController().popBackStack()
                    }

                    override fun onFailure() {
                        (activity as? MainActivity)?.logEvent("save_remote_back_pressed")
                        findNavController().popBackStack()
                    }
                })

        }
    }
}
