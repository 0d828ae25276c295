// Stand-in for at.grabner:circleprogress (not served here): a circular progress bar with only the
// members this app calls. Written from the app's calls, not from the library's source.
package at.grabner.circleprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a ring and, on top of it, an arc for [value] out of 100 in the bar colour.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.BLUE
    }
    private val bounds = RectF()
    private var animator: ValueAnimator? = null

    /** The value shown, from 0 to 100. */
    var value: Float = 0f
        private set

    /** Moves the bar from its current value to [value] over [durationMillis]. */
    fun setValueAnimated(value: Float, durationMillis: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(this.value, value).apply {
            duration = durationMillis
            addUpdateListener {
                this@CircleProgressView.value = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** The bar's colour; more than one colour is read as a gradient, whose first colour is drawn. */
    fun setBarColor(vararg colors: Int) {
        if (colors.isNotEmpty()) barPaint.color = colors[0]
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        rimPaint.strokeWidth = stroke
        barPaint.strokeWidth = stroke
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(bounds, 0f, 360f, false, rimPaint)
        canvas.drawArc(bounds, -90f, 360f * value.coerceIn(0f, 100f) / 100f, false, barPaint)
    }
}
