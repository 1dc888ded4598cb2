package pages

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.universaltvremote.R

/** One step of the how-to-use walkthrough; the position (0 to 4) picks the step's text. */
class PositionFragment : Fragment() {

    // Kept in the arguments so the page shows the same step after being recreated.
    fun setPosition(position: Int) {
        arguments = bundleOf(POSITION to position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val steps = resources.getStringArray(R.array.how_to_use_steps)
        val position = (arguments?.getInt(POSITION) ?: 0).coerceIn(0, steps.size - 1)
        return TextView(inflater.context).apply {
            text = steps[position]
            gravity = Gravity.CENTER
            textSize = 18f
            setPadding(48, 48, 48, 48)
        }
    }

    private companion object {
        const val POSITION = "position"
    }
}
