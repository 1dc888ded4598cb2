/*
 * Lets the user choose between an IR and a smart remote, stores the choice in PairingPreferences
 * and moves on through the action_remote_type_selected navigation action. The direct buttons save
 * and navigate at once. The smart and IR buttons first open a confirmation card describing that
 * type, and its action button does the save and navigation. The dialog reference is shared by the
 * show, select, dismiss and teardown steps, and onDestroyView clears it along with the back
 * callback.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.ItemCardBinding
import binding.RemoteTypeSelectionBinding
import app.resources.DrawableRes
import app.resources.StringRes
import app.resources.ThemeRes
import app.resources.ViewIds
import com.example.universaltvremote.data.local.constants.Constant
import utils.PairingPreferences

@Suppress("DEPRECATION")
class RemoteTypeSelectionFragment : Fragment() {
    private val binding by lazy { RemoteTypeSelectionBinding.inflate(layoutInflater) }
    /**
     * Holds the most recently shown dialog; each showRemoteDialog overwrites it, and it is null
     * again after onDestroyView.
     */
    private var dialog: Dialog? = null
    /**
     * Assigned in onCreateView, so onDestroyView can rely on it being initialised when it removes
     * it.
     */
    private lateinit var backPressedCallback: androidx.activity.OnBackPressedCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        registerBackHandler()
        return binding.root
    }

    private fun registerBackHandler() {
        backPressedCallback = object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Navigate back
                findNavController().navigateUp()
            }
        }
        // Tied to viewLifecycleOwner so back presses reach this handler only while the view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.smartButton.setOnClickListener { onSmartClick(it) }
        binding.irButton.setOnClickListener { onIrClick(it) }
        binding.irDirectButton.setOnClickListener { onIrDirectClick(it) }
        binding.smartDirectButton.setOnClickListener { onSmartDirectClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onSmartClick(view: View) {
        showRemoteDialog("smart")
    }

    private fun onIrClick(view: View) {
        showRemoteDialog("ir")
    }

    private fun onIrDirectClick(view: View) {
        // Stores the type before navigating, with no confirmation dialog in between.
        PairingPreferences.saveRemoteType(Constant.IR_REMOTE)
        findNavController().navigate(ViewIds.action_remote_type_selected)
    }

    private fun onSmartDirectClick(view: View) {
        PairingPreferences.saveRemoteType(Constant.SMART_REMOTE)
        findNavController().navigate(ViewIds.action_remote_type_selected)
    }

    private fun onCloseClick(view: View) {
        findNavController().navigateUp()
    }

    private fun showRemoteDialog(type: String) {
        val dialogBinding = ItemCardBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext(), ThemeRes.dialog_theme).apply {
            setContentView(dialogBinding.root)
        }

        // Only "ir" and "smart" fill in the card; any other value shows the card with its layout's
        // default icon and text.
        when (type) {
            "ir" -> {
                dialogBinding.iconView.setImageResource(DrawableRes.ic_ir_remote)
                dialogBinding.titleView.text = getString(StringRes.ir_remote_title)
                dialogBinding.subtitleView.text = getString(StringRes.ir_remote_description)
            }
            "smart" -> {
                dialogBinding.iconView.setImageResource(DrawableRes.ic_smart_remote)
                dialogBinding.titleView.text = getString(StringRes.smart_remote_title)
                dialogBinding.subtitleView.text = getString(StringRes.smart_remote_description)
            }
        }

        // The type is captured in the listener, so the action button saves the type the card was
        // opened for.
        dialogBinding.actionButton.setOnClickListener { onTypeSelected(type, it) }
        dialogBinding.badgeView.setOnClickListener { onDismissClick(it) }

        dialog?.show()
    }

    private fun onTypeSelected(type: String, view: View) {
        when (type) {
            "ir" -> {
                // Dismissed before navigating so the dialog does not stay over the next
                // destination.
                dialog!!.dismiss()
                PairingPreferences.saveRemoteType(Constant.IR_REMOTE)
                findNavController().navigate(ViewIds.action_remote_type_selected)
            }
            "smart" -> {
                dialog!!.dismiss()
                PairingPreferences.saveRemoteType(Constant.SMART_REMOTE)
                findNavController().navigate(ViewIds.action_remote_type_selected)
            }
        }
    }

    private fun onDismissClick(view: View) {
        // The badge only closes the card; nothing is saved and the screen stays.
        dialog!!.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Dismissed here so an open dialog does not outlive this view, and nulled so the fragment
        // no longer holds it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
        // Removal is explicit here even though the viewLifecycleOwner binding also drops the
        // callback when the view is destroyed.
        backPressedCallback.remove()
    }

    companion object {
    }
}
