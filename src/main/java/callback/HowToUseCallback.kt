package callback

import com.example.universaltvremote.presentation.activity.DialogDismissTask

/** Told when the how-to-use video sheet was closed; the sheet reports it as onDismiss. */
interface HowToUseCallback : DialogDismissTask {
    fun onHowToUseDismissed()
    override fun onDismiss() = onHowToUseDismissed()
}
