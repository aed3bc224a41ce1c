/*
 * Draws a 2-unit stroke under each line of text, coloured like the text by default. init reads the
 * gap from XML and sets up the paint, the colour setter keeps the paint in step, and onDraw
 * strokes the lines before drawing the text.
 */
package com.quarenex.orangenews.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quarenex.orangenews.R

class UnderlineTextView(mContext: Context, attributeSet: AttributeSet) : AppCompatTextView(mContext, attributeSet) {
    private val underlinePaint = Paint()
    /**
     * The initial value skips the setter, so init copies it into the paint.
     */
    var underLineColor = currentTextColor
        set(value) {
            field = value
            underlinePaint.color = field
        }
    var underlineDistance = 10.0f


    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UnderlinedTextView)
        // Falls back to 10 when unset, placing each stroke 5 units below its baseline.
        underlineDistance = typedArray.getDimension(0, underlineDistance)
        typedArray.recycle()

        underlinePaint.apply {
            style = Paint.Style.STROKE
            color = underLineColor
            strokeWidth = 2.0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        layout.let {
            for (i in 0 until lineCount) {
                // baseline of the line, shifted down by half the underline distance
                var lineTop = getLineBounds(i, null).toFloat()
                val lineLeft = it.getLineLeft(i)
                val lineRight = it.getLineRight(i)
                lineTop += underlineDistance / 2

                canvas.drawLine(lineLeft, lineTop, lineRight, lineTop, underlinePaint)
            }
        }
        // Runs after the strokes, so glyphs paint over any underline they overlap.
        super.onDraw(canvas)
    }
}
