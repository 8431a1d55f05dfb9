/*
 * Image view that paints a filled circle with one centered uppercase letter on top of whatever the
 * base image view draws. setLetter stores the text and invalidates the view, and onDraw sizes the
 * circle and the text from the current view size on each pass.
 */
package com.raldeto.goldeneye.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class LetterImageView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
        private var letter = "A"
        private val textPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
                textSize = 100f
            }
        private var backgroundColor = defaultBackgroundColor()

        init {
            // Makes sure onDraw runs even when there is no background drawable.
            setWillNotDraw(false)
        }

        private val paintBackground =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
            }

        private val paintText =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
            }

        fun setLetter(letter: String) {
            this.letter = letter.uppercase()
            invalidate()
        }


        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // The circle fits the shorter side; for a 200 by 100 view, the radius is 50 around the
            // center 100, 50.
            val size = Math.min(width, height)
            val radius = size / 2f
            val centerX = width / 2f
            val centerY = height / 2f


            paintBackground.color = backgroundColor
            canvas.drawCircle(centerX, centerY, radius, paintBackground)

            // Text height scales with the circle; only the color is taken from textPaint.
            paintText.textSize = radius
            paintText.color = textPaint.color

            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs are centered vertically on centerY.
            val yPos = centerY - ((paintText.descent() + paintText.ascent()) / 2)
            canvas.drawText(letter, centerX, yPos, paintText)
        }

        private fun defaultBackgroundColor(): Int {
            return Color.parseColor("#0D5E8E")
        }
    }
