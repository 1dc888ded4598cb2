/*
 * Runs when a category is picked in the bottom sheet. It toasts the label and category together,
 * maps the category key to a filter constant, and adds that filter through PairingPreferences. If
 * any categories are selected afterwards, they are saved, the view model reloads remotes and the
 * sheet is dismissed. Otherwise a warning toast is shown and the sheet stays open.
 */
package com.example.universaltvremote.presentation.fragment.home.viewpager.shared

import android.content.Context
import android.widget.Toast
import app.resources.StringRes
import com.example.universaltvremote.data.local.constants.Constant
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import utils.PairingPreferences

class SelectCategoryAction(
    private val context: Context,
    private val labelRef: Ref.ObjectRef<String?>,
    private val categoryRef: Ref.ObjectRef<String?>,
    private val fragment: FilteredRemotesFragment,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        // Both refs must hold non-null strings at this point, because the as String casts throw on
        // null.
        Toast.makeText(
                context,
                ((labelRef.element) as String) + ((categoryRef.element) as String),
                Toast.LENGTH_LONG,
            )
            .show()
        // Keys other than the five listed add no filter. For example, "tv" adds IR_REMOTE.
        when (categoryRef.element as String) {
            "tv" -> {
                PairingPreferences.addFilter(Constant.IR_REMOTE)
            }
            "ac" -> {
                PairingPreferences.addFilter(Constant.IR_AC)
            }
            "chromecast" -> {
                PairingPreferences.addFilter(Constant.CHROMECAST)
            }
            "fire_tv" -> {
                PairingPreferences.addFilter(Constant.FIRE_TV)
            }
            "roku" -> {
                PairingPreferences.addFilter(Constant.ROKU)
            }
        }
        if (PairingPreferences.selectedCategories().isNotEmpty()) {
            PairingPreferences.saveCategories(PairingPreferences.selectedCategories())
            fragment.viewModel.loadRemotes()
            dialog.dismiss()
        } else {
            Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(StringRes.select_category_warning),
                    Toast.LENGTH_SHORT,
                )
                .show()
        }
    }
}
