/*
 * Animates short random fragments of a fixed code string rising in green monospace text from the
 * bottom edge, in two bands either side of a central 200dp strip. A main-thread Handler adds one
 * fragment every 50 ms through generateRain, while an endless ValueAnimator invalidates the view
 * on each update. onDraw paints each fragment, moves it up by its speed and drops it once it is
 * above the top. Both loops start in init and stop in onDetachedFromWindow.
 */
package com.callevan.skinexamine.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import kotlin.random.Random

class CodeRainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        textSize = 32f
        typeface = Typeface.MONOSPACE
    }

    /**
     * onDraw changes y each frame; speed is the number of pixels moved upward per drawn frame,
     * from 8 to 11.
     */
    data class CodeRainItem(
        val text: String,
        var x: Float,
        var y: Float,
        val speed: Int
    )

    /**
     * generateRain and onDraw both run on the main looper, and both read and change this list.
     */
    private val rainList = mutableListOf<CodeRainItem>()
    private var animator: ValueAnimator? = null
    private val handler = Handler(Looper.getMainLooper())

    // 定时生成代码雨
    private val generateRunnable = object : Runnable {
        override fun run() {
            generateRain()
            handler.postDelayed(this, 50)  // 定时 50ms 生成新代码
        }
    }

    init {
        startGenerating()
    }

    private fun startGenerating() {
        handler.post(generateRunnable)

        // 动画：无限循环，每帧重绘
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The duration only sets the cycle length; each update calls postInvalidate, so
            // redraws follow animation frames.
            duration = 32
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                postInvalidate()
            }
            start()
        }
    }

    private fun generateRain() {
        // 确定新代码的位置,在中间区域的两侧
        val viewWidth = width
        // For example, a width of 1080 px at density 3 gives a 600 px centre strip and a leftEdge
        // of 240, so x is taken from 0..239 or 840..1079.
        val startXRegion = 200 * context.resources.displayMetrics.density
        val leftEdge = (viewWidth - startXRegion) / 2

        // Before layout the width is 0, so leftEdge is negative and nothing spawns; a view
        // narrower than the strip never spawns anything.
        if (leftEdge <= 0) return
        // Spawning pauses while more than 150 fragments are alive, so the list peaks at 151.
        if (rainList.size > 150) return // 限制同时存在的数量

        val minX = Random.nextInt(0, leftEdge.toInt())
        val maxX = Random.nextInt(0, leftEdge.toInt()) + ((viewWidth + startXRegion) / 2).toInt()

        val initialX = if (Random.nextBoolean()) minX else maxX

        val code = getRandomCode()
        rainList.add(
            CodeRainItem(
                text = code,
                x = initialX.toFloat(),
                y = height.toFloat(),
                speed = Random.nextInt(8, 12)
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val iterator = rainList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            canvas.drawText(item.text, item.x, item.y, paint)
            // Movement is applied per onDraw call, so the on-screen speed follows the frame rate.
            item.y -= item.speed
            // A fragment is removed once its baseline is 50 px above the top, which clears the 32
            // px text.
            if (item.y < -50f) {
                iterator.remove()
            }
        }
    }

    private fun getRandomCode(): String {
        val codeSnippet =
            "var compression: CGFloat data.count > maxLength else { return image }var max: CGFloat = 1var min: CGFloat = 0for _ in 0..<6 {compression = (max + min) / 2data = image.jpegData(compressionQuality: compression)!if CGFloat(data.count) < CGFloat(maxLength) * 0.9 {min = compression} else if data.count > maxLength {max = compression} else {break}"
        // Fragments are 5 to 9 characters long, or shorter near the end of the snippet, where the
        // end index is clamped.
        val startIndex = Random.nextInt(0, codeSnippet.length)
        val endIndex = startIndex + Random.nextInt(5, 10)
        return codeSnippet.substring(
            startIndex,
            if (endIndex < codeSnippet.length) endIndex else codeSnippet.length - 1
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
        handler.removeCallbacks(generateRunnable)
    }
}
