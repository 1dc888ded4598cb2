package ui.divider

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import b6.ViewHelper
import w5.DividerDialog
import w5.DividerRes

abstract class DividerLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    val dividerHeight = ViewHelper.dimenPx(this, DividerRes.dividerHeight)

	val paint = Paint().apply {
		style = Paint.Style.STROKE
		strokeWidth = context.resources.getDimension(DividerRes.dividerHeight)
		isAntiAlias = true
	}

    init {
        // ViewGroup skips onDraw by default, so without this the divider would never be drawn.
        setWillNotDraw(false)
    }

    var drawDivider = false
        set(value) {
            field = value
            // Redraw so that turning the divider on or off shows at once.
            invalidate()
        }

    private val dividerColor: Int
        get() = ViewHelper.dividerColor(dialog)

    /**
     * Must be set before dividerPaint is read, or access throws.
     */
    lateinit var dialog: DividerDialog

    // Shared paint, recoloured with the dialog's divider colour on each access
    val dividerPaint: Paint
        get() = paint.apply {
            color = dividerColor
        }
}
