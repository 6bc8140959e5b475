/*
 * Draws a centred row of dots for a ViewPager's pages. setViewPager registers this view as the
 * pager's listener, and each page selection triggers a redraw. onDraw reads the page count and
 * current page from the pager on every draw.
 */
package com.fennevo.findword.presentation.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** One dot per page of a ViewPager, the current page's dot filled. */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {
    private var pager: ViewPager? = null
    /**
     * A 4 dp radius in pixels. The stroke width and the dot spacing are both derived from it.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val filled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x67, 0x50, 0xA4) }
    private val empty = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x67, 0x50, 0xA4)
        style = Paint.Style.STROKE
        // The outline is a third of the radius, so empty dots keep the same size as the filled
        // one.
        strokeWidth = radius / 3
    }

    fun setViewPager(viewPager: ViewPager) {
        // Unregisters from any earlier pager first, so switching pagers leaves no stale listener
        // redrawing this view.
        pager?.removeOnPageChangeListener(this)
        pager = viewPager
        viewPager.addOnPageChangeListener(this)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewPager = pager ?: return
        // A pager with no adapter counts as zero pages and draws nothing.
        val count = viewPager.adapter?.count ?: 0
        val gap = radius * 3
        // Centres the row. With width 300, three pages and gap 30, x starts at (300 − 60) / 2 =
        // 120, so the dots fall at 120, 150 and 180.
        var x = (width - (count - 1) * gap) / 2f
        for (page in 0 until count) {
            canvas.drawCircle(x, height / 2f, radius, if (page == viewPager.currentItem) filled else empty)
            x += gap
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Only a selection redraws, so the filled dot jumps between pages rather than sliding.
     */
    override fun onPageSelected(position: Int) = invalidate()

    override fun onPageScrollStateChanged(state: Int) {}
}
