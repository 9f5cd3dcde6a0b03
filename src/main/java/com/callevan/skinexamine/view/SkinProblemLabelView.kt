/*
 * Draws skin-problem markers over an image: a red cross through the view's centre, and for each
 * data item a coloured dot, a two-segment leader line and a rounded translucent box holding the
 * item's nickName and score. prepareData runs first. It assigns each JsonMap a quadrant
 * ("drawDirection") relative to the view centre and computes the box corners (areaStartX/Y,
 * areaEndX/Y) into the same map, optionally pushing boxes apart vertically. drawData then stores
 * the prepared maps and triggers onDraw. The drawing methods only read those stored keys, so items
 * that never passed through prepareData have no box or line geometry.
 */
package com.callevan.skinexamine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.kongzue.baseokhttp.util.JsonMap
import extension.log
import kotlin.math.max
import kotlin.math.sin

/**
 * 皮肤检测问题显示自定义控件
 */
class SkinProblemLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    //绘制区域宽高
    private var viewWith: Int = 0
    /**
     * Both sizes stay 0 until the first onSizeChanged. prepareData and drawPartitionLines derive
     * the centre point from them.
     */
    private var viewHeight: Int = 0

    //绘制图形大小
    private var makerRadius: Float = ConvertUtils.dp2px(4f).toFloat()
    private var makerStrokeSize: Float = ConvertUtils.dp2px(2f).toFloat()
    private var brokenLineSize: Float = ConvertUtils.dp2px(1f).toFloat()
    /**
     * Raw pixels, not dp. getItemRect measures text with this size and drawMakerInfo draws with
     * it, so both must use the same value or the text will not fit its box.
     */
    private var textSize: Float = 40f

    //信息区域离点的短折线距离
    private var infoAreaToPointToLineDistance: Int = ConvertUtils.dp2px(75f)

    //存储绘制的数据
    private val dataList: MutableList<JsonMap> = mutableListOf()

    //信息区域内边距
    private var areaPadding: Int = ConvertUtils.dp2px(5f)

    //信息区域圆角
    private val areaCornerSize = ConvertUtils.dp2px(8f).toFloat()

    /**
     * Fill colour shared by every info box background.
     */
    private val areaBackgroundColor: Int = Color.parseColor("#664E4E4E")

    /**
     * Quadrant codes. prepareData writes one into each item's "drawDirection", and every when
     * branch in the drawing and layout code switches on it.
     */
    private var drawDirection_TopLeft = 0
    private val drawDirection_TopRight = 1
    private val drawDirection_BottomLeft = 2
    private val drawDirection_BottomRight = 3

    /**
     * 标记是否启动碰撞检测，默认关闭
     */
    private var enableEliminateCollision = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Records the laid-out size for the centre-based quadrant split.
        viewWith = w
        viewHeight = h
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Dividers are drawn first so markers and boxes paint over them. Items are then drawn in
        // list order, so a later box covers an earlier one where they overlap.
        drawPartitionLines(canvas)
        //绘制信息点
        dataList.forEach {
            drawItem(canvas, it)
        }
    }

    /**
     * 绘制分界线
     *
     * @param canvas
     */
    private fun drawPartitionLines(canvas: Canvas) {
        // The cross meets at the same centre prepareData uses, so each quadrant on screen matches
        // the drawDirection its items were given.
        val x = viewWith / 2f
        val y = viewHeight / 2f

        val linePaint = Paint()
        linePaint.color = Color.parseColor("#88FF0000")
        linePaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true

        canvas.drawLine(0f, y, viewWith.toFloat(), y, linePaint)
        canvas.drawLine(x, 0f, x, viewHeight.toFloat(), linePaint)
    }

    /**
     * 绘制单个点的相关信息
     *
     * @param canvas
     * @param item
     */
    private fun drawItem(canvas: Canvas, item: JsonMap) {
        //绘制线条
        drawLine(canvas, item)

        //绘制maker
        drawMaker(canvas, item)

        //绘制信息区域
        drawMakerInfo(canvas, item)
    }

    /**
     * 绘制maker类型
     *
     * @param canvas 画布
     * @param item 数据
     */
    private fun drawMaker(canvas: Canvas, item: JsonMap) {
        //填充部分
        val paint = Paint()
        paint.style = Paint.Style.FILL
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so
        // every item needs a valid "makerColor".
        paint.color = Color.parseColor(item.getString("makerColor"))
        paint.isAntiAlias = true

        //描边部分
        val paintStroke = Paint()
        paintStroke.style = Paint.Style.STROKE
        paintStroke.strokeWidth = makerStrokeSize
        paintStroke.color = Color.WHITE
        paintStroke.isAntiAlias = true

        // The fill is drawn first and the white stroke second, at the same radius. Because a
        // stroke is centred on the path, the ring extends half of makerStrokeSize inside and half
        // outside the dot.
        canvas.drawCircle(item.getFloat("pointX"), item.getFloat("pointY"), makerRadius, paint)
        canvas.drawCircle(item.getFloat("pointX"), item.getFloat("pointY"), makerRadius, paintStroke)
    }

    /**
     * 绘制线条
     *
     * @param canvas 画布
     * @param item 数据
     */
    private fun drawLine(canvas: Canvas, item: JsonMap) {
        val paint = Paint()
        paint.color = Color.parseColor(item.getString("makerColor"))
        paint.strokeWidth = brokenLineSize
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        // Left-quadrant boxes sit left of the point, so the line leaves from the box's right edge
        // (areaEndX). Right-quadrant boxes sit to the right, so the line leaves from the left edge
        // (areaStartX).
        when (item["drawDirection"]) {
            drawDirection_TopLeft, drawDirection_BottomLeft -> {
                //绘制终点-左边-短折线
                val areaX = item.getFloat("areaEndX")
                // The vertical middle of the box, so the short segment leaves the box at half its
                // height.
                val areaY =
                    item.getFloat("areaEndY") - (item.getFloat("areaEndY") - item.getFloat("areaStartY")) / 2
                // The knee lies one third of the way from the box edge to the point. Example:
                // areaX=100 and pointX=400 give a knee at x=200, so the line runs horizontally
                // from 100 to 200, then diagonally to the point.
                val pointX = areaX + (item.getFloat("pointX") - areaX) / 3
                val pointY = areaY

                // Starting 4dp right of the box edge leaves a small gap between the box and the
                // line.
                canvas.drawLine(areaX + ConvertUtils.dp2px(4f), areaY, pointX, pointY, paint)
                //绘制长折线-左
                val pointX1 = pointX
                val pointY1 = pointY

                val pointX2 = item.getFloat("pointX")
                val pointY2 = item.getFloat("pointY")
                canvas.drawLine(pointX1, pointY1, pointX2, pointY2, paint)
            }
            drawDirection_TopRight, drawDirection_BottomRight -> {
                //绘制终点-右边-短折线
                val areaX = item.getFloat("areaStartX")
                val areaY =
                    item.getFloat("areaEndY") - (item.getFloat("areaEndY") - item.getFloat("areaStartY")) / 2
                // This mirrors the left case. Example: areaX=700 and pointX=400 give a knee at
                // x=600, and the horizontal segment stops 4dp short of the box's left edge.
                val pointX = areaX - (areaX - item.getFloat("pointX")) / 3
                val pointY = areaY

                canvas.drawLine(pointX, pointY, areaX - ConvertUtils.dp2px(4f), pointY, paint)
                //绘制长折线-右
                val pointX1 = pointX
                val pointY1 = pointY

                val pointX2 = item.getFloat("pointX")
                val pointY2 = item.getFloat("pointY")
                canvas.drawLine(pointX1, pointY1, pointX2, pointY2, paint)
            }
        }
    }

    /**
     * 绘制信息区域内容
     *
     * @param canvas
     * @param item
     */
    private fun drawMakerInfo(canvas: Canvas, item: JsonMap) {
        // The text is laid out with the same split, padding and 4dp spacing that getItemRect used
        // to size the box, so the text fits inside the box that was drawn.
        val paint = Paint()
        //文字大小
        paint.textSize = textSize
        //颜色
        paint.color = Color.parseColor(item.getString("makerColor"))
        //抗锯齿
        paint.isAntiAlias = true
        //文字居左
        paint.textAlign = Paint.Align.LEFT

        //绘制背景
        val paintBg = Paint()
        paintBg.style = Paint.Style.FILL
        paintBg.color = areaBackgroundColor
        paintBg.isAntiAlias = true

        val startX = item.getFloat("areaStartX")
        val startY = item.getFloat("areaStartY")
        val endX = item.getFloat("areaEndX")
        val endY = item.getFloat("areaEndY")

        canvas.drawRoundRect(
            startX, startY,
            endX, endY, areaCornerSize, areaCornerSize,
            paintBg
        )

        // Splitting on "\n" yields at least two lines. A nickName that itself contains a newline
        // produces extra lines, and getItemRect sizes the box the same way.
        val mText = item.getString("nickName") + "\n" + item.getString("score")

        val mStringArray = mText.split("\n")

        val tempTextRect = Rect()
        // Per-line heights from getTextBounds are the tight glyph bounds, not font metrics, so
        // lines of different content can have different heights.
        val heightArray = IntArray(mStringArray.size)
        for (index in mStringArray.indices) {
            paint.getTextBounds(mStringArray[index], 0, mStringArray[index].length, tempTextRect)
            heightArray[index] = tempTextRect.height()
        }

        val textSpacing = ConvertUtils.dp2px(4f)
        // Each line's baseline is placed at the running sum of the line heights above and
        // including it, plus the top padding. Spacing is added only between lines, never after the
        // last one.
        var currentHeight = startY + areaPadding
        val centerAreaWidth = item.getFloat("areaEndX") - item.getFloat("areaStartX")

        for (i in mStringArray.indices) {
            // Centres each line horizontally within the box width, independently of areaPadding.
            val currentWidth = startX + (centerAreaWidth - paint.measureText(mStringArray[i])) / 2
            currentHeight += heightArray[i]
            canvas.drawText(mStringArray[i], currentWidth, currentHeight, paint)
            if (i < mStringArray.size - 1) {
                currentHeight += textSpacing
            }
        }
    }

    /**
     * 根据源数据分离各个方向的信息
     *
     * @param dataSourceList
     * @return
     */
    fun prepareData(dataSourceList: List<JsonMap>): List<JsonMap> {
        // Must run after layout. Before onSizeChanged the centre is (0,0), so every point falls in
        // bottom-right. Integer division means an odd width rounds the centre down.
        val currentPoint = Point(viewWith / 2, viewHeight / 2)
        dataSourceList.forEach {
            // A point exactly on a centre line counts as right (x) or bottom (y), because only
            // strictly smaller coordinates go left or top. The input maps are mutated in place.
            if (it.getInt("pointX") < currentPoint.x) {
                if (it.getInt("pointY") < currentPoint.y) {
                    it["drawDirection"] = drawDirection_TopLeft
                } else {
                    it["drawDirection"] = drawDirection_BottomLeft
                }
            } else {
                if (it.getInt("pointY") < currentPoint.y) {
                    it["drawDirection"] = drawDirection_TopRight
                } else {
                    it["drawDirection"] = drawDirection_BottomRight
                }
            }
        }
        // Each filter keeps the original relative order before sorting.
        val topLeftList = dataSourceList.filter {
            it["drawDirection"] == drawDirection_TopLeft
        }.toMutableList()

        val topRightList = dataSourceList.filter {
            it["drawDirection"] == drawDirection_TopRight
        }.toMutableList()

        val bottomLeftList = dataSourceList.filter {
            it["drawDirection"] == drawDirection_BottomLeft
        }.toMutableList()

        val bottomRightList = dataSourceList.filter {
            it["drawDirection"] == drawDirection_BottomRight
        }.toMutableList()

        //根据Y轴排序：上方从大到小，下方从小到大
        if (topLeftList.size > 1) {
            // In the top half, a larger pointY is nearer the centre line, so descending order puts
            // the nearest items first. Bottom lists use ascending order for the same reason.
            // eliminateCollision keeps earlier items fixed and moves later ones, so boxes are
            // pushed outward, away from the centre.
            topLeftList.sortByDescending { it.getInt("pointY") }
        }
        if (topRightList.size > 1) {
            topRightList.sortByDescending { it.getInt("pointY") }
        }
        if (bottomLeftList.size > 1) {
            bottomLeftList.sortBy { it.getInt("pointY") }
        }
        if (bottomRightList.size > 1) {
            bottomRightList.sortBy { it.getInt("pointY") }
        }

        val result: MutableList<JsonMap> = mutableListOf()

        // Both branches return the items grouped in the order top-left, top-right, bottom-left,
        // bottom-right. Only the collision branch changes box positions after they are computed.
        if (enableEliminateCollision) {
            //去除碰撞
            eliminateCollision(topLeftList)
            eliminateCollision(topRightList)
            eliminateCollision(bottomLeftList)
            eliminateCollision(bottomRightList)

            result.addAll(topLeftList)
            result.addAll(topRightList)
            result.addAll(bottomLeftList)
            result.addAll(bottomRightList)
        } else {
            result.addAll(topLeftList)
            result.addAll(topRightList)
            result.addAll(bottomLeftList)
            result.addAll(bottomRightList)

            // Computes and stores each box's corners. Without this, the drawing methods would find
            // no area keys.
            result.forEach {
                getItemRect(it)
            }
        }

        log(">>>  数据处理完毕")
        log(">>>  数据处理结果：$result")
        return result
    }

    /**
     * 去除碰撞
     *
     * @param filterList
     */
    private fun eliminateCollision(filterList: MutableList<JsonMap>) {
        // Items are handled in sorted order, and each is compared only against the items before
        // it, which are already final. The while loop keeps moving the current item until it
        // clears every earlier box.
        filterList.forEachIndexed { index, jsonMap ->
            var modifyItem = isOverlapping(jsonMap, index, filterList)

            log(">>>  碰撞检测  ${jsonMap.getString("nickName")} 是否存在碰撞：${modifyItem}")
            while (modifyItem != null) {
                //如果有碰撞，进行移动
                log(">>>  碰撞检测  ${jsonMap.getString("nickName")} 存在碰撞，开始计算偏移量")

                when (jsonMap["drawDirection"]) {
                    drawDirection_TopLeft, drawDirection_TopRight -> {
                        //上

                        log(">>>  碰撞检测  ${modifyItem.getString("nickName")}的 areaStartY ：${modifyItem.getFloat("areaStartY")}, ${jsonMap.getString("nickName")}的 areaEndY ：${jsonMap.getFloat("areaEndY")}")
                        // Moves the box up so its bottom sits 4dp above the colliding box's top.
                        // Example: colliding top 300 and item bottom 320 at density 3 give offsetY
                        // = 300 − 320 − 12 = −32, so the new bottom is 288.
                        val offsetY =
                            modifyItem.getFloat("areaStartY") - jsonMap.getFloat("areaEndY") - ConvertUtils.dp2px(
                                4f
                            )

                        jsonMap["offsetY"] = offsetY
                    }
                    drawDirection_BottomLeft, drawDirection_BottomRight -> {
                        //下
                        log(">>>  碰撞检测  ${modifyItem.getString("nickName")}的 areaEndY ：${modifyItem.getFloat("areaEndY")}, ${jsonMap.getString("nickName")}的 areaStartY ：${jsonMap.getFloat("areaStartY")}")
                        // Moves the box down so its top sits 4dp below the colliding box's bottom.
                        // Example: colliding bottom 500 and item top 480 at density 3 give offsetY
                        // = 32, so the new top is 512.
                        val offsetY =
                            modifyItem.getFloat("areaEndY") - jsonMap.getFloat("areaStartY") + ConvertUtils.dp2px(
                                4f
                            )
                        jsonMap["offsetY"] = offsetY
                    }
                }
                log(">>>  碰撞检测  ${jsonMap.getString("nickName")} 存在碰撞，偏移量 ： ${jsonMap["offsetY"]}")


                //每次移动完都需要重新计算当前位置是否存在碰撞，直到不存在碰撞才退出此循环
                modifyItem = isOverlapping(jsonMap, index, filterList)
                log(">>>  碰撞检测  ${jsonMap.getString("nickName")} 是否依然存在碰撞 ： ${modifyItem}")
            }
        }
        log(">>>  碰撞检测  碰撞处理结果：$filterList")
    }

    /**
     * 设置需要绘制的数据并刷新
     *
     * @param dataSourceList
     */
    fun drawData(dataSourceList: List<JsonMap>) {
        // Replaces the previous set entirely. No layout happens here; the items must already carry
        // the keys written by prepareData.
        dataList.clear()
        dataList.addAll(dataSourceList)
        invalidate()
    }

    /**
     * 检测矩形区域是否发生碰撞
     * 对于碰撞的区域需要进行移动
     *
     * @param filterList
     * @return
     */
    private fun isOverlapping(item: JsonMap, itemIndex: Int, filterList: List<JsonMap>): JsonMap? {
        // The first item in a quadrant has nothing before it to collide with, so its box is only
        // computed.
        if (itemIndex == 0) {
            getItemRect(item)
            return null
        }
        //信息区域尚未计算时，先计算区域再检测碰撞
        if (item.getFloat("areaStartX") == 0f) {

            val itemRect = getItemRect(item)
            for (i in 0 until itemIndex) {
                val intersectItem = filterList[i]

                val intersectItemRect = Rect(
                    intersectItem.getFloat("areaStartX").toInt(),
                    intersectItem.getFloat("areaStartY").toInt(),
                    intersectItem.getFloat("areaEndX").toInt(),
                    intersectItem.getFloat("areaEndY").toInt()
                )

                // Rect.intersect shrinks itemRect to the overlap when it returns true. The method
                // returns immediately in that case, so the changed rect is never reused. Boxes
                // that only share an edge do not count as intersecting.
                if (itemRect.intersect(intersectItemRect)) {
                    return intersectItem
                }
            }
            return null
        }

        when (item["drawDirection"]) {
            drawDirection_TopLeft, drawDirection_TopRight -> {
                //上

                //计算偏移后的区域坐标
                log(
                    ">>>  碰撞检测  ${item.getString("nickName")}" +
                            " 存在碰撞，偏移前的坐标 ：" +
                            " ${item.getFloat("areaStartY")}，" +
                            "${item.getFloat("areaEndY")}，" +
                            "偏移量 ： ${item["offsetY"]}"
                )
                // Applies the offset most recently set by eliminateCollision and writes the
                // shifted corners back, so later items test against the moved position.
                val areaStartY_before = item.getFloat("areaStartY") + item.getFloat("offsetY")
                val areaEndY_before = item.getFloat("areaEndY") + item.getFloat("offsetY")

                //移动后的位置记录到jsonMap中
                item.put("areaStartY", areaStartY_before)
                item.put("areaEndY", areaEndY_before)

                log(
                    ">>>  碰撞检测  ${item.getString("nickName")} " +
                            "存在碰撞，偏移后的坐标 ： $areaStartY_before，$areaEndY_before"
                )
            }
            drawDirection_BottomLeft, drawDirection_BottomRight -> {
                //下

                //计算偏移后的区域坐标
                log(
                    ">>>  碰撞检测  ${item.getString("nickName")}" +
                            " 存在碰撞，偏移前的坐标 ：" +
                            " ${item.getFloat("areaStartY")}，" +
                            "${item.getFloat("areaEndY")}，" +
                            "偏移量 ： ${item["offsetY"]}"
                )

                val areaStartY_before = item.getFloat("areaStartY") + item.getFloat("offsetY")
                val areaEndY_before = item.getFloat("areaEndY") + item.getFloat("offsetY")

                //移动后的位置记录到jsonMap中
                item.put("areaStartY", areaStartY_before)
                item.put("areaEndY", areaEndY_before)

                log(
                    ">>>  碰撞检测 ${item.getString("nickName")}" +
                            "存在碰撞，偏移后的坐标 ： $areaStartY_before，$areaEndY_before"
                )
            }
        }

        //计算当前的矩形区域
        val itemRect = Rect(
            item.getFloat("areaStartX").toInt(),
            item.getFloat("areaStartY").toInt(),
            item.getFloat("areaEndX").toInt(),
            item.getFloat("areaEndY").toInt()
        )

        //开始遍历每一个矩形框和其他的矩形框判断是否发生碰撞
        for (i in 0 until itemIndex) {
            val intersectItem = filterList[i]

            val intersectItemRect = Rect(
                intersectItem.getFloat("areaStartX").toInt(),
                intersectItem.getFloat("areaStartY").toInt(),
                intersectItem.getFloat("areaEndX").toInt(),
                intersectItem.getFloat("areaEndY").toInt()
            )

            // Returns the first earlier item that overlaps. Later overlaps are found on the next
            // pass of the caller's loop.
            if (itemRect.intersect(intersectItemRect)) {
                return intersectItem
            }
        }
        return null
    }

    /**
     * 计算信息区域的坐标并记录到数据中
     *
     * @param item
     * @return
     */
    private fun getItemRect(item: JsonMap): Rect {
        // Sizes the box from the widest text line plus padding on both sides, and from the summed
        // line heights plus 4dp between lines plus padding. It then positions the box by quadrant
        // and writes its corners into the item.
        val strArray: List<String> = (item.getString("nickName") + "\n" + item.getString("score")).split("\n")

        val tempPaint = Paint().apply {
            textSize = this@SkinProblemLabelView.textSize //文字大小
        }

        var rectW = 0

        val tempTextRect = Rect()
        var sumH = 0

        val textSpacing = ConvertUtils.dp2px(4f)
        for (index in strArray.indices) {
            tempPaint.getTextBounds(
                strArray[index],
                0,
                strArray[index].length,
                tempTextRect
            )

            rectW = max(rectW, tempTextRect.width())
            sumH += tempTextRect.height()
        }

        // Two lines give one gap. Example: line heights 30 and 28 at density 3 give sumH = 58 + 12
        // = 70, and areaH = 70 + 30 = 100.
        sumH += ((strArray.size - 1) * textSpacing)

        val areaW = rectW + areaPadding * 2
        val areaH = sumH + areaPadding * 2

        val areaFW = areaW.toFloat()
        val areaFH = areaH.toFloat()

        when (item["drawDirection"]) {
            drawDirection_TopLeft -> {
                val areaCenterPoint: PointF =
                    getCenterPointOfArea(
                        item.getFloat("pointX"),
                        item.getFloat("pointY"),
                        item.getInt("drawDirection")
                    )

                var startX = areaCenterPoint.x - areaFW
                // Centres the box vertically on the point from getCenterPointOfArea, since areaFH
                // = sumH + 2·areaPadding. sumH / 2 is integer division.
                var startY = areaCenterPoint.y - (sumH / 2) - areaPadding

                //如果超出了左边的屏幕大小，需要移动宽度
                if (startX < 0) {
                    // Keeps the box 2dp inside the left edge. endX is computed after this, so the
                    // box keeps its full width.
                    startX = 0f + ConvertUtils.dp2px(2f)
                }

                var endX = startX + areaFW
                var endY = startY + areaFH
                // A top-quadrant box may not extend below its marker, so it is slid up until its
                // bottom equals pointY.
                if (endY > item.getFloat("pointY")) {
                    //如果超出了底部
                    endY = item.getFloat("pointY")
                    startY = endY - areaFH
                }

                item["areaStartX"] = startX
                item["areaStartY"] = startY
                item["areaEndX"] = endX
                item["areaEndY"] = endY
                val tempList1 = Rect(
                    startX.toInt(),
                    startY.toInt(),
                    endX.toInt(),
                    endY.toInt()
                )
                return tempList1
            }
            drawDirection_BottomLeft -> {
                val areaCenterPointF2 = getCenterPointOfArea(
                    item.getFloat("pointX"),
                    item.getFloat("pointY"),
                    item.getInt("drawDirection")
                )

                var startX = areaCenterPointF2.x - areaFW
                // The centre from getCenterPointOfArea is above the point here too. Example at
                // density 3 with sumH=60: startY = pointY − 89.1 + 30 + 15 = pointY − 44.1, which
                // the clamp below raises to pointY.
                var startY = areaCenterPointF2.y + (sumH / 2) + areaPadding

                //如果超出了左边的屏幕大小，需要移动宽度
                if (startX < 0) {
                    startX = 0f + ConvertUtils.dp2px(2f)
                }

                // Keeps a bottom-quadrant box from starting above its marker.
                if (startY < item.getFloat("pointY")) {
                    startY = item.getFloat("pointY")
                }

                val endX = startX + areaFW
                val endY = startY + areaFH

                item["areaStartX"] = startX
                item["areaStartY"] = startY
                item["areaEndX"] = endX
                item["areaEndY"] = endY
                val tempList1 = Rect(
                    startX.toInt(),
                    startY.toInt(),
                    endX.toInt(),
                    endY.toInt()
                )
                return tempList1
            }
            drawDirection_TopRight -> {
                val areaCenterPoint: PointF = getCenterPointOfArea(
                    item.getFloat("pointX"),
                    item.getFloat("pointY"),
                    item.getInt("drawDirection")
                )

                var startX = areaCenterPoint.x
                var startY = areaCenterPoint.y - (sumH / 2) - areaPadding

                var endX = areaCenterPoint.x + areaFW
                var endY = startY + areaFH
                // Clamps against the full screen width, not viewWith, and shifts the box left to
                // keep its width.
                if (endX > ScreenUtils.getScreenWidth()) {
                    endX = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(2f)).toFloat()
                    startX = endX - areaFW
                }
                if (endY > item.getFloat("pointY")) {
                    //如果超出了底部
                    endY = item.getFloat("pointY")
                    startY = endY - areaFH
                }

                item["areaStartX"] = startX
                item["areaStartY"] = startY
                item["areaEndX"] = endX
                item["areaEndY"] = endY
                val tempList1 = Rect(
                    startX.toInt(),
                    startY.toInt(),
                    endX.toInt(),
                    endY.toInt()
                )
                return tempList1
            }
            drawDirection_BottomRight -> {
                val areaCenterPoint: PointF = getCenterPointOfArea(
                    item.getFloat("pointX"),
                    item.getFloat("pointY"),
                    item.getInt("drawDirection")
                )

                var startX = areaCenterPoint.x
                var startY = areaCenterPoint.y + (sumH / 2) + areaPadding

                // This clamp happens before endY is derived, so the box keeps its full height.
                if (startY < item.getFloat("pointY")) {
                    startY = item.getFloat("pointY")
                }

                var endX = areaCenterPoint.x + areaFW
                val endY = startY + areaFH

                //如果超出了右边的屏幕大小，需要移动宽度
                if (endX > ScreenUtils.getScreenWidth()) {
                    endX = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(2f)).toFloat()
                    startX = endX - areaFW
                }

                item["areaStartX"] = startX
                item["areaStartY"] = startY
                item["areaEndX"] = endX
                item["areaEndY"] = endY
                val tempList1 = Rect(
                    startX.toInt(),
                    startY.toInt(),
                    endX.toInt(),
                    endY.toInt()
                )
                return tempList1
            }
        }
        // Reached only for an unrecognised drawDirection. It returns a size-only rect at the
        // origin and writes no area keys.
        return Rect(
            0, 0, 0 + areaPadding * 2 + rectW, 0 + areaPadding * 2 + sumH
        )
    }

    /**
     * 根据点和点的绘制方向获取信息区域的中心点坐标
     *
     * @param pointX
     * @param pointY
     * @param drawDirection
     * @return
     */
    private fun getCenterPointOfArea(pointX: Float, pointY: Float, drawDirection: Int): PointF {
        // x is offset by infoAreaToPointToLineDistance toward the box side. y is offset by 42dp ×
        // sin(angle). sin 45° and sin 135° are both about 0.707, so top boxes centre about 29.7dp
        // above the point.
        when (drawDirection) {
            drawDirection_TopLeft -> {
                val targetX = pointX - infoAreaToPointToLineDistance
                val targetY = pointY - ConvertUtils.dp2px(42f) *
                        sin(
                            Math.toRadians(45.0).toFloat()
                        )
                return PointF(targetX, targetY)
            }
            drawDirection_TopRight -> {
                val targetX = pointX + infoAreaToPointToLineDistance
                val targetY = pointY - ConvertUtils.dp2px(42f) *
                        sin(
                            Math.toRadians(135.0).toFloat()
                        )
                return PointF(targetX, targetY)
            }
            drawDirection_BottomLeft -> {
                val targetX = pointX - infoAreaToPointToLineDistance
                // sin 315° is about −0.707, so adding it also places the centre about 29.7dp above
                // the point. The bottom clamps in getItemRect then move the box down. The
                // bottom-right branch is the same with sin 225°.
                val targetY = pointY + ConvertUtils.dp2px(42f) *
                        sin(
                            Math.toRadians(315.0).toFloat()
                        )
                return PointF(targetX, targetY)
            }
            drawDirection_BottomRight -> {
                val targetX = pointX + infoAreaToPointToLineDistance
                val targetY = pointY + ConvertUtils.dp2px(42f) *
                        sin(
                            Math.toRadians(225.0).toFloat()
                        )
                return PointF(targetX, targetY)
            }
            else -> {
                // Any other code yields the origin, so a box built from it is placed near the
                // top-left corner.
                return PointF(0f, 0f)
            }
        }
    }
}
