/*
 * Draws a set of points, each joined by straight lines to its nearest neighbours, and reveals the
 * drawing with a sweeping gradient mask. setPoints stores the points and computes their padded
 * bounding box and its diagonal. It then either shows everything at once or renders the points and
 * lines into an off-screen buffer bitmap. onDraw copies that buffer to the screen, either whole or
 * masked by a gradient band that the ValueAnimator from startAnimation moves across the bounds.
 * The animator also reports progress and completion to an optional AnimationListener, and release
 * cancels it and frees the buffer.
 */
package com.callevan.skinexamine.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class SkinDetectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 点列表
    private var points: MutableList<Point> = mutableListOf()

    // 画笔
    private val linePaint = Paint()
    private val pointPaint = Paint()

    // 画笔配置
    private var lineWidth = 2f
    private var pointRadius = 5f
    private var lineColor = Color.WHITE
    private var pointColor = Color.WHITE

    // 动画相关
    private var animationProgress = 0f
    private var animator: ValueAnimator? = null
    /**
     * Full duration for progress 0 to 1; startAnimation scales it by the remaining progress, so
     * 2000 ms resumed at progress 0.25 runs for 1500 ms.
     */
    private var animationDuration = 2000L
    /**
     * Degrees, turned into the unit vector (cos, sin) along which the mask edge travels as
     * progress grows; at 0 the edge moves toward increasing x, at 90 toward increasing y.
     */
    private var animationAngle = 0f // 默认从右向左
    private var animationStartDelay = 0L

    // 渐变相关
    private var gradientWidth = 50f

    // 邻居点数量 默认连接最近的2个点
    private var neighborCount = 2

    // 是否有新数据
    private var hasNewData = false

    // 缓冲位图和画布
    private var bufferBitmap: Bitmap? = null
    /**
     * Canvas over bufferBitmap, replaced together with it whenever createBufferBitmap builds a new
     * bitmap.
     */
    private var bufferCanvas: Canvas? = null

    // 点覆盖的矩形区域
    private var pointsBounds: RectF = RectF()
    // 点的对角线长度
    private var boundsDiagonal: Float = 0f

    // 动画进度和完成的回调
    open class AnimationListener {
        /**
         * Called on every animator frame with the current progress, from the starting progress up
         * to 1.
         */
        open fun onAnimationProgress(progress: Float) {}
        /**
         * Called from the animator's onAnimationEnd, which Android also sends after a cancel.
         */
        open fun onAnimationComplete() {}
    }

    private var animationListener: AnimationListener? = null

    init {
        setupPaints()
        // 设置背景透明
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupPaints() {
        linePaint.apply {
            color = lineColor
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        pointPaint.apply {
            color = pointColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * 设置新的点数据，触发绘制更新
     * @param redraw 设置新的点数据后，是否直接重绘
     */
    fun setPoints(points: List<Point>, redraw: Boolean = false) {
        // The points are copied into this view's own list, so later changes to the caller's list
        // do not affect drawing.
        this.points.clear()
        this.points.addAll(points)
        // 更新边界
        updatePointsBounds()
        // 标记有新数据
        hasNewData = true
        // 记录是否需要重绘
        shouldRedrawOnSetData = redraw
        // 根据需求决定是否立即重绘
        if (redraw) {
            // 立即重绘所有内容到显示画布
            animationProgress = 1f // 设置进度为最大，显示所有内容
            // Progress 1 together with shouldRedrawOnSetData makes onDraw draw the whole buffer,
            // which it rebuilds first because hasNewData is set.
            invalidate()
        } else {
            // 创建缓冲位图，绘制所有静态内容（点、线）
            animationProgress = 0f
            // Progress 0 keeps onDraw from drawing anything until startAnimation advances it;
            // hasNewData stays true, so onDraw rebuilds the buffer again on the next frame that
            // draws.
            createBufferBitmap()
        }
    }

    // 跟踪是否需要重绘
    private var shouldRedrawOnSetData = false

    /**
     * 更新点的边界
     */
    private fun updatePointsBounds() {
        // With no points the bounds become empty, and onDraw skips the masked branch.
        if (points.isEmpty()) {
            pointsBounds.setEmpty()
            boundsDiagonal = 0f
            return
        }

        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = Float.MIN_VALUE
        var maxY = Float.MIN_VALUE

        points.forEach { point ->
            minX = min(minX, point.x.toFloat())
            minY = min(minY, point.y.toFloat())
            maxX = max(maxX, point.x.toFloat())
            maxY = max(maxY, point.y.toFloat())
        }

        // 考虑线宽和点半径，适当扩展边界
        val expand = max(lineWidth, pointRadius) * 2
        pointsBounds.set(minX - expand, minY - expand, maxX + expand, maxY + expand)
        // Example: points spanning 80 by 40 px padded by 10 give a 100 by 60 box, so the diagonal
        // is sqrt(13600), about 116.6.
        boundsDiagonal = sqrt(pointsBounds.width() * pointsBounds.width() + pointsBounds.height() * pointsBounds.height())
    }

    /**
     * 创建缓冲位图
     */
    private fun createBufferBitmap() {
        // Before layout the size is 0 and nothing is built; onSizeChanged or onDraw creates the
        // buffer later.
        if (width <= 0 || height <= 0) return

        // Recycling frees the old bitmap's pixel memory before it is replaced.
        bufferBitmap?.recycle()
        bufferBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bufferCanvas = Canvas(bufferBitmap!!)
        drawAllPointsAndLines(bufferCanvas!!)
    }

    /**
     * 绘制所有点和线到指定画布（用于缓冲位图）
     */
    private fun drawAllPointsAndLines(canvas: Canvas) {
        // A freshly created bitmap is already transparent, so returning here leaves an empty
        // buffer.
        if (points.isEmpty()) return

        // 清空画布（透明）
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // 构建边集合
        val lines = mutableListOf<Pair<Point, Point>>()
        // Each point links to its neighborCount nearest others, so a pair that are mutual
        // neighbours gets its line drawn twice; lines are drawn before circles so the points sit
        // on top.
        for (i in points.indices) {
            val point = points[i]
            val neighbors = findNearestNeighbors(point, i)
            for (neighbor in neighbors) {
                lines.add(Pair(point, neighbor))
            }
        }

        // 绘制所有线
        for (line in lines) {
            canvas.drawLine(
                line.first.x.toFloat(),
                line.first.y.toFloat(),
                line.second.x.toFloat(),
                line.second.y.toFloat(),
                linePaint
            )
        }

        // 绘制所有点
        for (point in points) {
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius, pointPaint)
        }
    }


    /**
     * 寻找最近的邻居点
     */
    private fun findNearestNeighbors(point: Point, excludeIndex: Int): List<Point> {
        // Measures the distance to every other point and sorts, which is O(n log n) per point and
        // O(n² log n) per buffer build; points at the same spot (distance 0) are chosen first, and
        // with fewer than neighborCount others, take returns all of them.
        return points.mapIndexed { index, p ->
            if (index != excludeIndex) {
                val dx = point.x - p.x
                val dy = (point.y - p.y).toFloat()
                val distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                Pair(p, distance)
            } else {
                null
            }
        }.filterNotNull()
            .sortedBy { it.second }
            .take(neighborCount)
            .map { it.first }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn while progress is 0 unless an immediate redraw was asked for in
        // setPoints.
        if (points.isEmpty() || animationProgress <= 0f && !shouldRedrawOnSetData) return

        // 如果有新数据或缓冲位图未创建，则重新创建
        if (hasNewData || bufferBitmap == null) {
            // The buffer is rebuilt lazily here when data changed or no buffer exists yet, e.g.
            // when setPoints ran before layout.
            createBufferBitmap()
            hasNewData = false
        }

        // 确保缓冲位图已创建
        if (bufferBitmap == null) return

        // This branch draws the finished picture with no mask.
        if (animationProgress >= 1f || shouldRedrawOnSetData) {
            // 直接绘制完整的缓冲位图
            canvas.drawBitmap(bufferBitmap!!, 0f, 0f, null)
        } else {
            // 没有点覆盖区域时不绘制动画
            if (pointsBounds.isEmpty) return

            // 创建一个临时画布用于绘制动画效果
            val drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A temporary full-size bitmap is allocated and recycled every animated frame, so the
            // buffer itself is never altered by the mask.
            val drawCanvas = Canvas(drawBitmap)

            // 应用动画遮罩效果直接到drawCanvas
            // 直接绘制缓冲位图
            drawCanvas.drawBitmap(bufferBitmap!!, 0f, 0f, null)

            // 计算渐变方向
            val angleRad = Math.toRadians(animationAngle.toDouble())
            // Direction vector of the sweep; at 0° it is (1, 0).
            val dx = cos(angleRad).toFloat()
            val dy = sin(angleRad).toFloat()

            // 计算渐变起点和终点 基于点覆盖矩形的对角线来计算渐变起点和终点
            // 计算遮罩中心线的起点和终点
            val surfaceCenterX = pointsBounds.centerX()
            val surfaceCenterY = pointsBounds.centerY()

            // 中心线起点
            val startX = surfaceCenterX - dx * boundsDiagonal / 2 + boundsDiagonal * dx * animationProgress
            // The mask edge moves from center minus half the diagonal to center plus half the
            // diagonal along the direction; with a diagonal of 116.6 and progress 0.5 it sits at
            // the center. Because the diagonal is at least the box's extent in any direction, the
            // edge starts and ends on or outside the bounds.
            val startY = surfaceCenterY - dy * boundsDiagonal / 2 + boundsDiagonal * dy * animationProgress

            // 创建渐变遮罩画笔
            val gradient = LinearGradient(
                startX - dx * gradientWidth, startY - dy * gradientWidth,
                startX, startY,
                intArrayOf(
                    Color.parseColor("#00FFFFFF"), // 透明
                    Color.parseColor("#80FFFFFF")  // 半透明
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )

            // 创建遮罩
            val maskPaint = Paint().apply {
                // The gradient runs from alpha 0 at gradientWidth behind the edge to half alpha at
                // the edge, and CLAMP carries those end values beyond the band.
                shader = gradient
            }

            // 创建精确的遮罩位图
            val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
            // ALPHA_8 holds only coverage; only the pointsBounds rectangle is painted, so buffer
            // content outside it is removed by the mask.
            val maskCanvas = Canvas(maskBitmap)
            rectF.set(pointsBounds)
            maskCanvas.drawRect(rectF, maskPaint)

            // 应用遮罩
            maskPaint.apply {
                // DST_IN keeps each destination pixel scaled by the source alpha, cutting the
                // buffer to the mask's shape.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            drawCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint)

            // 将动画效果的位图绘制到主画布上
            canvas.drawBitmap(drawBitmap, 0f, 0f, null)

            // 清理资源
            drawBitmap.recycle()
            // Both per-frame bitmaps are recycled here, so only bufferBitmap survives between
            // frames.
            maskBitmap.recycle()
        }
    }

    /**
     * Reused by onDraw so no RectF is allocated per frame.
     */
    private val rectF = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The buffer is rebuilt for the new dimensions; this is also where points set before the
        // first layout are first rendered.
        super.onSizeChanged(w, h, oldw, oldh)
        // 创建新的缓冲位图
        createBufferBitmap()
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        // 如果有新数据，重置动画进度
        if (hasNewData && animationProgress >= 1f) {
            // Fresh data after a finished run restarts from 0; otherwise the animation continues
            // from the current progress.
            animationProgress = 0f
        }

        animator?.cancel()
        animator = ValueAnimator.ofFloat(animationProgress, 1f).apply {
            // Remaining time is proportional to the remaining progress.
            duration = (animationDuration * (1 - animationProgress)).toLong()
            startDelay = animationStartDelay
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                animationProgress = valueAnimator.animatedValue as Float
                // 通知进度回调
                animationListener?.onAnimationProgress(animationProgress)
                // Each frame schedules onDraw, which redraws the mask at the new edge position.
                invalidate()
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                // Clearing the flag here keeps onDraw from rebuilding the buffer on every animated
                // frame.
                override fun onAnimationStart(animation: android.animation.Animator) {
                    // 动画开始时重置新数据标记
                    hasNewData = false
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    animationListener?.onAnimationComplete()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * 暂停动画（可以继续）
     */
    fun pauseAnimation() {
        // Pausing keeps animationProgress, so resumeAnimation continues from the same edge
        // position.
        animator?.pause()
    }

    /**
     * 继续动画
     */
    fun resumeAnimation() {
        animator?.resume()
    }

    /**
     * 重置动画
     */
    fun cancelAnimation() {
        // Cancelling also triggers onAnimationComplete through onAnimationEnd; progress 0 then
        // makes onDraw draw nothing unless a redraw was requested.
        animator?.cancel()
        animationProgress = 0f
        invalidate()
    }

    /**
     * 设置线宽
     */
    fun setLineWidth(width: Float) {
        lineWidth = width
        linePaint.strokeWidth = width
        invalidate()
    }

    /**
     * 设置点半径
     */
    fun setPointRadius(radius: Float) {
        pointRadius = radius
        invalidate()
    }

    /**
     * 设置线部分的颜色
     */
    fun setLineColor(color: Int) {
        lineColor = color
        linePaint.color = color
        invalidate()
    }

    /**
     * 设置点部分的颜色
     */
    fun setPointColor(color: Int) {
        pointColor = color
        pointPaint.color = color
        invalidate()
    }

    /**
     * 设置动画持续时间（毫秒）
     */
    fun setAnimationDuration(duration: Long) {
        // A running or finished animator gets the new duration too, unscaled by progress.
        animationDuration = duration
        // 如果已有动画，则更新其持续时间
        animator?.duration = duration
    }

    /**
     * 设置动画角度（度）
     * @param angle 0表示从右向左，以逆时针增加角度
     * 例如：90表示从下向上，180表示从左向右
     */
    fun setAnimationAngle(angle: Float) {
        // Kotlin % keeps the sign, so 450 becomes 90 and -90 stays -90; cos and sin accept either.
        animationAngle = angle % 360
        invalidate()
    }

    /**
     * 设置动画开始延迟准备的时间（毫秒）
     * @param delay 延迟时间，单位毫秒
     */
    fun setAnimationStartDelay(delay: Long) {
        animationStartDelay = delay
        // 如果动画已经创建，更新延迟时间
        animator?.startDelay = delay
    }

    /**
     * 设置动画监听器（包括进度回调和完成回调）
     * @param listener 监听器实现
     */
    fun setAnimationListener(listener: AnimationListener) {
        animationListener = listener
    }

    /**
     * 释放资源
     */
    fun release() {
        // After release the view can draw again, because onDraw rebuilds a missing buffer.
        animator?.cancel()
        bufferBitmap?.recycle()
        bufferBitmap = null
        bufferCanvas = null
    }
}
