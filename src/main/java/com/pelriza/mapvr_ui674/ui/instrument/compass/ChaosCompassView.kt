/*
 * setVal stores the heading, rebuilds the centre text from eight 45° sectors, and invalidates the
 * view. onDraw draws the tag line and centre text first, unrotated. It then rotates the canvas by
 * the negative heading for the ring, ticks and cardinal labels, and restores the canvas
 * afterwards.
 */
package com.pelriza.mapvr_ui674.ui.instrument.compass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renlara.swdtgqdt.R
import kotlin.math.min

/**
 * Compass dial: the scale turns against the azimuth so that 北 points north, a fixed tag line marks
 * the heading, and the centre shows the heading as direction and degrees.
 */
class ChaosCompassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var value = 0f

    /** The heading text in the centre, e.g. "东北 45°". */
    var text = "北 0°"
        private set

    private val linePaint = paint(R.color.compass_line).apply { style = Paint.Style.STROKE; strokeWidth = 3f }
    private val tagPaint = paint(R.color.compass_tag_line).apply { strokeWidth = 8f }
    private val northPaint = paint(R.color.compass_north)
    private val degreePaint = paint(R.color.compass_degree)

    private fun paint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, color)
        textAlign = Paint.Align.CENTER
    }

    fun setVal(value: Float) {
        this.value = value
        // Adding 22.5 centres each sector on its direction. For example, 350° gives 372.5 / 45 =
        // 8, wrapped by % 8 to 0 (北), and 30° gives 1 (东北).
        val sector = ((value + 22.5f) / 45f).toInt() % 8
        // The degrees are rounded before wrapping, so 359.6 shows as "北 0°".
        text = "${DIRECTIONS[sector]} ${Math.round(value) % 360}°"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius is 80% of the shorter half-side, which leaves room for the tag line that
        // reaches r/8 beyond the ring.
        val r = min(cx, cy) * 0.8f
        degreePaint.textSize = r / 5
        northPaint.textSize = r / 6
        canvas.drawLine(cx, cy - r - r / 8, cx, cy - r + r / 6, tagPaint)
        canvas.drawText(text, cx, cy + degreePaint.textSize / 3, degreePaint)
        canvas.save()
        canvas.rotate(-value, cx, cy)
        canvas.drawCircle(cx, cy, r, linePaint)
        // Each pass draws one tick at the top and then turns the canvas 10° clockwise, so 36
        // passes cover the circle. Long ticks fall every 30° and short ones between them. Labels
        // fall every 90°, indexed by deg / 45 as 0, 2, 4, 6, which gives 北, 东, 南, 西.
        for (deg in 0 until 360 step 10) {
            canvas.drawLine(cx, cy - r, cx, cy - r + if (deg % 30 == 0) r / 10 else r / 20, linePaint)
            if (deg % 90 == 0) {
                canvas.drawText(DIRECTIONS[deg / 45], cx, cy - r * 0.7f, if (deg == 0) northPaint else degreePaint)
            }
            canvas.rotate(10f, cx, cy)
        }
        canvas.restore()
    }

    private companion object {
        val DIRECTIONS = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")
    }
}
