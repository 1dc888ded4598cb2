/*
 * Abstract ViewGroup base that equips subclasses to draw a divider stroke. It turns on drawing,
 * sizes the stroke from the library's divider-height dimension, and recolours one shared Paint
 * from the dialog's theme each time dividerPaint is read. dialog must be assigned before
 * dividerPaint is read. Setting drawDivider triggers a redraw.
 */
package ui.divider

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

abstract class DividerLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Divider height in pixels, from the same dimension used for the stroke width below.
     */
    val dividerHeight = with(MDUtil) { dimenPx(R.dimen.md_divider_height) }

	val paint = Paint().apply {
		style = Paint.Style.STROKE
		strokeWidth = context.resources.getDimension(R.dimen.md_divider_height)
		isAntiAlias = true
	}

    init {
        // A ViewGroup skips onDraw by default; clearing this flag lets subclasses draw the
        // divider.
        setWillNotDraw(false)
    }

    var drawDivider = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Resolved on every read instead of being cached. Reading it before dialog is assigned throws
     * UninitializedPropertyAccessException.
     */
    private val dividerColor: Int
        get() = MDUtil.resolveColor(dialog.windowContext, attr = R.attr.md_divider_color)

    lateinit var dialog: MaterialDialog

    // Shared paint, recoloured with the dialog's divider colour on each access
    val dividerPaint: Paint
        get() = paint.apply {
            color = dividerColor
        }
}
