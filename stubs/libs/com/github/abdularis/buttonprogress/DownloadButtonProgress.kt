// Stand-in for com.github.abdularis:androidbuttonprogress (not served here): a download button
// with the four states this app sets. Written from the app's calls, not from the library's source.
package com.github.abdularis.buttonprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Idle shows the idle icon; indeterminate spins an arc; determinate draws [currentProgress] out of
 * [maxProgress] as an arc; finished fills the circle.
 */
class DownloadButtonProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var currentState: Int = STATE_IDLE
        private set
    var currentProgress: Int = 0
    var maxProgress: Int = 100

    private var idleIcon: Drawable? = null
    private var spinAngle = 0f
    private var spinner: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private val bounds = RectF()

    fun setIdleIcon(drawable: Drawable) {
        idleIcon = drawable
        invalidate()
    }

    fun setIdle() = changeState(STATE_IDLE)

    fun setIndeterminate() = changeState(STATE_INDETERMINATE)

    fun setDeterminate() = changeState(STATE_DETERMINATE)

    fun setFinish() = changeState(STATE_FINISHED)

    private fun changeState(state: Int) {
        currentState = state
        spinner?.cancel()
        spinner = if (state != STATE_INDETERMINATE) null else ValueAnimator.ofFloat(0f, 360f).apply {
            duration = SPIN_MILLIS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                spinAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        paint.strokeWidth = stroke
        paint.style = Paint.Style.STROKE
        when (currentState) {
            STATE_IDLE -> idleIcon?.let {
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
            }
            STATE_INDETERMINATE -> canvas.drawArc(bounds, spinAngle, 90f, false, paint)
            STATE_DETERMINATE ->
                canvas.drawArc(bounds, -90f, 360f * currentProgress / maxProgress.coerceAtLeast(1), false, paint)
            STATE_FINISHED -> {
                paint.style = Paint.Style.FILL
                canvas.drawOval(bounds, paint)
            }
        }
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_INDETERMINATE = 2
        const val STATE_DETERMINATE = 3
        const val STATE_FINISHED = 4
        private const val SPIN_MILLIS = 1000L
    }
}
