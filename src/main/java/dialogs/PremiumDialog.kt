/*
 * Premium offer dialog that shows billing prices and starts a purchase for the plan card the user
 * taps. While it exists, the ad session is flagged as having the premium dialog open: onCreate and
 * onCreateDialog set the flag, and onDismiss clears it and calls MainActivity.onToggle(false). The
 * status bar color changes only when the host is MainActivity, and onDestroyView restores it.
 */
package dialogs

import ads.AdSessionManager
import ads.BillingHelper
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.PremiumDialogBinding
import com.example.universaltvremote.presentation.activity.MainActivity
import utils.ClickDebouncer.safeClick
import app.resources.ColorRes
import app.resources.ThemeRes
import app.resources.ViewIds

class PremiumDialog : DialogFragment() {
    /**
     * Holds the dialog built in onCreateDialog so onDestroyView can restore its window's status
     * bar color.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdSessionManager.setPremiumDialogOpen(
            true
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val premDialogBinding = PremiumDialogBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext(), ThemeRes.premiumDialogTheme).apply {
            setContentView(premDialogBinding.root)
        }

        if (activity is MainActivity) {
            dialog?.window?.statusBarColor = resources.getColor(ColorRes.premiumStatusBar)
        }

        // Prices are filled in only when attached to an activity; otherwise the texts keep their
        // layout defaults.
        activity?.let { activity ->
            val yearlyPrice = BillingHelper.getRokuYearlyPrice(activity)
            premDialogBinding.trialText.text = "Try 3 days free trial. Then $yearlyPrice per year"

            val monthlyPrice = BillingHelper.getMonthlyPrice(activity)
            premDialogBinding.monthlyPriceText.text = monthlyPrice

            val lifetimePrice = BillingHelper.getLifetimePrice()
            premDialogBinding.lifetimePriceText.text = lifetimePrice
        }

        val btCancelPlan = premDialogBinding.root.findViewById<View>(
            ViewIds.btCancelPlan)
        btCancelPlan.safeClick {
            // The fragment's own dialog, not the field above
            getDialog()?.dismiss()
        }
        // Sets all three plan cards back to the default color so that only the card tapped next
        // stays highlighted.
        fun resetPlanBoxes(binding: PremiumDialogBinding, fragment: PremiumDialog) {
            val defaultColor = fragment.requireContext().getColor(
                ColorRes.planBoxDefault)

            binding.apply {
                monthlyBox.setCardBackgroundColor(defaultColor)
                lifetimeBox.setCardBackgroundColor(defaultColor)
                freeTrailBox.setCardBackgroundColor(defaultColor)
            }
        }

        // Each plan card follows the same order: clear all cards, highlight this one, then start
        // the purchase for its product id, but only when the host is MainActivity.
        premDialogBinding.monthlyBox.safeClick {
            resetPlanBoxes(premDialogBinding, this@PremiumDialog)

            val highlightColor = requireContext().getColor(
                ColorRes.planBoxSelected)
            premDialogBinding.monthlyBox.setCardBackgroundColor(
                highlightColor
            )

            (activity as? MainActivity)?.let { activity ->
                BillingHelper.purchaseRoku(
                    activity, "sub-roku-monthly"
                )
            }
        }

        premDialogBinding.lifetimeBox.safeClick {
            resetPlanBoxes(premDialogBinding, this@PremiumDialog)

            val highlightColor = requireContext().getColor(
                ColorRes.planBoxSelected)
            premDialogBinding.lifetimeBox.setCardBackgroundColor(
                highlightColor
            )

            (activity as? MainActivity)?.let { activity ->
                BillingHelper.purchaseRoku(
                    activity, "product_roku_lifetime"
                )
            }
        }

        premDialogBinding.freeTrailBox.safeClick {
            resetPlanBoxes(premDialogBinding, this@PremiumDialog)

            val highlightColor = requireContext().getColor(
                ColorRes.planBoxSelected)
            premDialogBinding.freeTrailBox.setCardBackgroundColor(
                highlightColor
            )

            (activity as? MainActivity)?.let { activity ->
                BillingHelper.purchaseRoku(
                    activity, "sub_roku"
                )
            }
        }
        // The close button uses the fragment's dismiss, which leads to onDismiss and clears the
        // premium flag.
        premDialogBinding.closeprem.safeClick {
            dismiss()
        }

        // Repeats the flag set in onCreate each time the dialog is rebuilt.
        AdSessionManager.setPremiumDialogOpen(
            true
        )
        // Non-null here because the field was assigned above.
        return dialog!!
    }

    /**
     * Restores the status bar only for MainActivity, the same host for which it was changed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is MainActivity) {
            dialog?.window?.statusBarColor = resources.getColor(ColorRes.defaultStatusBar)
        }
    }

    /**
     * Clearing the flag here rather than in onDestroyView ties it to the dialog closing, whichever
     * button or gesture closed it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AdSessionManager.setPremiumDialogOpen(
            false
        )
        MainActivity.onToggle(false)
    }
}
