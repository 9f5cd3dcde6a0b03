/*
 * Draws coloured markers at given points, each joined by a two-segment line to a rounded label box
 * that shows nickName and score on two lines. Each point is a JsonMap that also holds its own
 * layout. prepareData gives each entry a quadrant direction and sorts each quadrant, can
 * optionally push overlapping labels apart, and writes the label box back into the same maps as
 * areaStartX, areaStartY, areaEndX and areaEndY. drawData stores the prepared list and
 * invalidates, and onDraw then paints every entry as line, marker, then label. prepareData reads
 * the size recorded in onSizeChanged, so it has to run after layout, and drawing reads the area
 * keys it writes.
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
 * 皮肤问题点位标签
 *
 */
class SkinProblemLabel2View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr
) {

    /**
     * Set only by onSizeChanged. prepareData uses the halves as the point that splits markers into
     * quadrants. Before the first layout both are 0, so every point with non-negative coordinates
     * falls into the bottom-right group.
     */
    private var viewWith = 0
    private var viewHeight = 0

    //是否处理标签之间的碰撞问题
    private var enableEliminateCollision = false

    //显示数据源
    private val dataList = arrayListOf<JsonMap>()


    /**
     * Codes stored in each map under "drawDirection". BottomRight is 3 and BottomLeft is 4, so the
     * numbers don't follow the order of the names. A caller that presets a direction must use
     * exactly these Int values, because the grouping and drawing code compare the stored value
     * with them directly.
     */
    private val drawDirection_TopLeft = 1
    private val drawDirection_TopRight = 2
    private val drawDirection_BottomLeft = 4
    private val drawDirection_BottomRight = 3

    //标记点半径
    private var makerRadius = ConvertUtils.dp2px(4f).toFloat()

    //标记点描边大小
    private var makerStrokeSize = ConvertUtils.dp2px(2f).toFloat()

    //折线大小
    private var brokenLineSize = ConvertUtils.dp2px(1f).toFloat()

    //文字大小
    private var textSize = 40F

    //单位：DP 标签信息显示区域与 问题点位 的距离
    private var infoAreaToPointToLineDistance = ConvertUtils.dp2px(75f)

    //单位：DP 标签信息显示区域内边距
    private var areaPadding = ConvertUtils.dp2px(5F)

    //单位：DP 标签信息显示区域圆角
    private val areaCornerSize = ConvertUtils.dp2px(8F).toFloat()

    //标签信息显示区域背景色
    private val areaBackgroundColor = Color.parseColor("#664E4E4E")


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWith = w
        viewHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Entries are painted in list order, so where two labels overlap, the later one covers the
        // earlier one.
        dataList.forEach {
            drawItem(canvas, it)
        }
    }


    private fun drawPartitionLines(canvas: Canvas) {
        val partVerticalLineX = viewWith / 2f
        val partHorizontalLineY = viewHeight / 2f
        val paint = Paint().apply {
            color = Color.parseColor("#88FF0000")
            strokeWidth = ConvertUtils.dp2px(2f).toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        canvas.drawLine(0f, partHorizontalLineY, viewWith.toFloat(), partHorizontalLineY, paint)
        canvas.drawLine(partVerticalLineX, 0f, partVerticalLineX, viewHeight.toFloat(), paint)
    }

    /**
     * 绘制皮肤问题标签点位
     *
     * @param canvas Canvas
     * @param item JsonMap
     */
    private fun drawItem(canvas: Canvas, item: JsonMap) {
        // The line is painted first so that the marker drawn next covers the line's end at the
        // point, and the label box goes on top of both.
        drawLine(canvas, item)
        drawMaker(canvas, item)
        drawMakerInfo(canvas, item)
    }

    /**
     * 绘制点位中的标记点
     *
     * @param canvas Canvas
     * @param item JsonMap
     */
    private fun drawMaker(canvas: Canvas, item: JsonMap) {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        // Color.parseColor throws IllegalArgumentException if makerColor is not a parseable colour
        // string, and that aborts the whole draw. The same colour is used for the line and the
        // text.
        paint.color = Color.parseColor(item.getString("makerColor"))
        paint.isAntiAlias = true
        val paint2 = Paint()
        paint2.style = Paint.Style.STROKE
        paint2.strokeWidth = makerStrokeSize
        paint2.color = Color.WHITE
        paint2.isAntiAlias = true
        // A filled disc, then a white ring of the same radius on top. The stroke is centred on the
        // circle's outline, so half its width reaches outside the radius.
        canvas.drawCircle(item.getFloat("pointX"), item.getFloat("pointY"), makerRadius, paint)
        canvas.drawCircle(item.getFloat("pointX"), item.getFloat("pointY"), makerRadius, paint2)
    }

    /**
     * 绘制点位中的连接折线
     *
     * @param canvas Canvas
     * @param item JsonMap
     */
    private fun drawLine(canvas: Canvas, item: JsonMap) {
        val paint = Paint()
        paint.color = Color.parseColor(item.getString("makerColor"))
        paint.strokeWidth = brokenLineSize
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // Left-side labels are joined from their right edge and right-side labels from their left
        // edge. An entry whose stored direction is none of the codes gets no line.
        when (item.get("drawDirection")) {
            drawDirection_TopLeft, drawDirection_BottomLeft -> {
                val endX = item.getFloat("areaEndX")
                // The vertical middle of the label box, where the flat segment runs.
                val endY = item.getFloat("areaEndY") - (item.getFloat("areaEndY") - item.getFloat("areaStartY")) / 2
                // The bend sits one third of the way from the label edge to the marker. For
                // example, endX 156 and pointX 300 give 156 + 144 / 3 = 204.
                val brokenX = endX + (item.getFloat("pointX") - endX) / 3
                // The 4dp offset leaves a small gap between the box edge and the start of the
                // line.
                canvas.drawLine(endX + ConvertUtils.dp2px(4f), endY, brokenX, endY, paint)
                canvas.drawLine(brokenX, endY, item.getFloat("pointX"), item.getFloat("pointY"), paint)
            }
            drawDirection_TopRight, drawDirection_BottomRight -> {
                val startX = item.getFloat("areaStartX")
                val startY = item.getFloat("areaEndY") - (item.getFloat("areaEndY") - item.getFloat("areaStartY")) / 2
                // Mirror of the left case: one third of the way from the box's left edge back
                // toward the marker, which lies to its left.
                val brokenX = startX - (startX - item.getFloat("pointX")) / 3
                canvas.drawLine(brokenX, startY, startX - ConvertUtils.dp2px(4f), startY, paint)
                canvas.drawLine(brokenX, startY, item.getFloat("pointX"), item.getFloat("pointY"), paint)
            }
        }

    }

    /**
     * 绘制点位信息
     *
     * @param canvas Canvas
     * @param item JsonMap
     */
    private fun drawMakerInfo(canvas: Canvas, item: JsonMap) {
        val textPaint = Paint()
        textPaint.textSize = textSize
        textPaint.color = Color.parseColor(item.getString("makerColor"))
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        val paint2 = Paint()
        paint2.style = Paint.Style.FILL
        paint2.color = areaBackgroundColor
        paint2.isAntiAlias = true
        // The translucent background fills exactly the area that getItemRect stored for this
        // entry.
        canvas.drawRoundRect(item.getFloat("areaStartX"), item.getFloat("areaStartY"), item.getFloat("areaEndX"), item.getFloat("areaEndY"), areaCornerSize, areaCornerSize, paint2)
        val stringInfo = item.getString("nickName") + "\n" + item.getString("score")
        // A newline inside nickName or score adds extra lines. getItemRect splits the text the
        // same way, so the box height and the drawn text stay in step.
        val texts = stringInfo.split("\n")

        val heightList = IntArray(texts.size)

        val textBounds = Rect()
        texts.forEachIndexed { index, s ->
            textPaint.getTextBounds(s, 0, s.length, textBounds)
            heightList[index] = textBounds.height()
        }
        val lineSpacing4 = ConvertUtils.dp2px(4f)
        val textAreaWidth = item.getFloat("areaEndX") - item.getFloat("areaStartX")
        // The baseline walks down from the box top plus padding. Each line's bounds height is
        // added before that line is drawn, and 4dp is added after every line except the last. This
        // matches getItemRect's totalHeight, so the last line ends one padding above the box
        // bottom.
        var weightBase = item.getFloat("areaStartY") + areaPadding
        for (i in texts.indices) {
            //居中展示
            val textDiffWidth = textAreaWidth - textPaint.measureText(texts[i])
            // Adding half the spare width to the left edge centres the line. The widest line gets
            // about one padding on each side, because the box width is that line's width plus two
            // paddings.
            val weightBase2 = item.getFloat("areaStartX") + textDiffWidth / 2
            weightBase += heightList[i]
            canvas.drawText(texts[i], weightBase2, weightBase, textPaint)
            if (i < texts.size - 1) weightBase += lineSpacing4
        }


    }

    /**
     * 数据处理
     *
     * @param dataSourceList MutableList<JsonMap>
     * @return MutableList<JsonMap>
     */
    fun prepareData(dataSourceList: MutableList<JsonMap>): MutableList<JsonMap> {
        // Integer halves of the recorded size. All quadrant tests compare against this point.
        val center = Point(viewWith / 2, viewHeight / 2)
        //1.计算需要展示的方向
        dataSourceList.forEach {
            // Only entries without a direction (getInt defaults to 0) get one, and directions
            // already set are kept. A point exactly on the centre's x goes to the right side, and
            // one on its y goes to the bottom. These writes change the caller's own maps.
            if (it.getInt("drawDirection", 0) == 0) {
                //如果没有设置过 标签展示的方向，那就全部设置
                if (it.getInt("pointX") < center.x) {
                    //左区域
                    if (it.getInt("pointY") < center.y) {
                        //左上角区域
                        it["drawDirection"] = drawDirection_TopLeft
                    } else {
                        //左下角区域
                        it["drawDirection"] = drawDirection_BottomLeft
                    }
                } else {
                    //右区域
                    if (it.getInt("pointY") < center.y) {
                        //右上角区域
                        it["drawDirection"] = drawDirection_TopRight
                    } else {
                        //右下角区域
                        it["drawDirection"] = drawDirection_BottomRight
                    }
                }
            }
        }
        //对数据集合分区
        val arrayList_TopLeft = dataSourceList.filter {
            // Groups are built from the stored value. An entry whose value equals none of the four
            // codes lands in no group and is left out of the result.
            it.get("drawDirection") == drawDirection_TopLeft
        }.toMutableList()
        val arrayList_TopRight = dataSourceList.filter {
            it.get("drawDirection") == drawDirection_TopRight
        }.toMutableList()
        val arrayList_BottomLeft = dataSourceList.filter {
            it.get("drawDirection") == drawDirection_BottomLeft
        }.toMutableList()
        val arrayList_BottomRight = dataSourceList.filter {
            it.get("drawDirection") == drawDirection_BottomRight
        }.toMutableList()

        //标签展示区域 从上到下绘制，所以要排序，否则前面的标签的依次就被后面的覆盖掉了
        if (arrayList_TopLeft.size > 1) arrayList_TopLeft.sortWith(Comparator<JsonMap> { o1, o2 -> o1.getInt("pointY").compareTo(o2.getInt("pointY")) }
                .reversed())//左上区域，按照y轴倒序排序，y值越大，排序越靠前，那么当自己比其他的高时，就主动向上进行规避
        // The top groups run from the largest pointY, which is nearest the middle. Collision
        // handling keeps the first label where it is and moves each later one only relative to the
        // labels before it, so the top labels stack upward, away from the middle.
        if (arrayList_TopRight.size > 1) arrayList_TopRight.sortWith(Comparator<JsonMap> { o1, o2 -> o1.getInt("pointY").compareTo(o2.getInt("pointY")) }
                .reversed())//右上区域，按照y轴倒序排序，y值越大，排序越靠前，那么当自己比其他的高时，就主动向上进行规避
        // The bottom groups run from the smallest pointY, so later labels get pushed downward,
        // away from the middle.
        if (arrayList_BottomLeft.size > 1) arrayList_BottomLeft.sortWith(Comparator<JsonMap> { o1, o2 -> o1.getInt("pointY").compareTo(o2.getInt("pointY")) })//左下区域，按照y轴顺序排序，y值越大，排序越靠后，那么当自己比其他的高时，就主动向下进行规避
        if (arrayList_BottomRight.size > 1) arrayList_BottomRight.sortWith(Comparator<JsonMap> { o1, o2 -> o1.getInt("pointY").compareTo(o2.getInt("pointY")) })//右下区域，按照y轴顺序排序，y值越大，排序越靠后，那么当自己比其他的高时，就主动向下进行规避


        // Holds the same map objects, grouped in the order TopLeft, TopRight, BottomLeft,
        // BottomRight. This is also the order in which onDraw paints them.
        val resultList = arrayListOf<JsonMap>()

        // Each group is resolved on its own, so labels from different quadrants are never moved
        // apart.
        if (enableEliminateCollision) {
            //处理本区域 标签之间的碰撞问题
            eliminateCollision(arrayList_TopLeft)
            eliminateCollision(arrayList_TopRight)
            eliminateCollision(arrayList_BottomLeft)
            eliminateCollision(arrayList_BottomRight)
            resultList.addAll(arrayList_TopLeft)
            resultList.addAll(arrayList_TopRight)
            resultList.addAll(arrayList_BottomLeft)
            resultList.addAll(arrayList_BottomRight)
        } else {
            //不处理碰撞，这里要先循环设置一下每个点位的区域坐标
            resultList.addAll(arrayList_TopLeft)
            resultList.addAll(arrayList_TopRight)
            resultList.addAll(arrayList_BottomLeft)
            resultList.addAll(arrayList_BottomRight)
            // Without collision handling, each label's area is simply written by getItemRect and
            // overlaps stay as they are.
            resultList.forEach { item ->
                getItemRect(item)
            }
        }



        log(">>>  数据处理完毕")
        log(">>>  数据处理结果：$resultList")
        return resultList
    }

    /**
     * 处理一个区域内的标签碰撞问题
     *
     * @param filterList MutableList<JsonMap>
     */
    private fun eliminateCollision(filterList: MutableList<JsonMap>) {
        //基于标签碰撞检测，调整标签显示位置(垂直于屏幕水平方向调整)
        filterList.forEachIndexed { itemIndex, item ->
            var temp = isOverlapping(item, itemIndex, filterList)
            // The first label of a group never moves. Each later label is compared only with the
            // labels before it, which have already reached their final place.
            log(">>>  碰撞检测  ${item.getString("nickName")} 是否存在碰撞：$temp")
            //如果检测到与其他标签重叠，那么开始进行碰撞计算 计算位移量
            if (temp != null) {
                // Each pass computes an offset against whichever earlier label was found.
                // isOverlapping then applies that offset and checks again, and this repeats until
                // no earlier label intersects.
                while (temp != null) {
                    log(">>>  碰撞检测  ${item.getString("nickName")} 存在碰撞，开始计算偏移量")
                    when (item.get("drawDirection")) {
                        drawDirection_TopLeft, drawDirection_TopRight -> {
                            log(">>>  碰撞检测  ${temp!!.getString("nickName")}的 areaStartY ：${temp!!.getFloat("areaStartY")}, ${item.getString("nickName")}的 areaEndY ：${item.getFloat("areaEndY")}")
                            // Top groups move up. The offset puts this box's bottom 4dp above the
                            // other box's top. For example, with the other's top at 200, this
                            // bottom at 260 and 4dp as 12px, the offset is -72 and the bottom
                            // lands at 188.
                            val offsetY = temp!!.getFloat("areaStartY") - item.getFloat("areaEndY") - ConvertUtils.dp2px(4f)
                            item["offsetY"] = offsetY
                        }
                        drawDirection_BottomLeft, drawDirection_BottomRight -> {
                            log(">>>  碰撞检测  ${temp!!.getString("nickName")}的 areaEndY ：${temp!!.getFloat("areaEndY")}, ${item.getString("nickName")}的 areaStartY ：${item.getFloat("areaStartY")}")
                            // Bottom groups move down. The positive offset puts this box's top 4dp
                            // below the other box's bottom.
                            val offsetY = temp!!.getFloat("areaEndY") - item.getFloat("areaStartY") + ConvertUtils.dp2px(4f)
                            item["offsetY"] = offsetY
                        }

                    }
                    log(">>>  碰撞检测  ${item.getString("nickName")} 存在碰撞，偏移量 ： ${item["offsetY"]}")
                    // From the second check on, areaStartX is already set, so isOverlapping takes
                    // the branch that adds offsetY to the vertical bounds.
                    temp = isOverlapping(item, itemIndex, filterList)
                    log(">>>  碰撞检测  ${item.getString("nickName")} 是否依然存在碰撞 ： $temp")
                }
            }
        }
        log(">>>  碰撞检测  碰撞处理结果：$filterList")
    }

    /**
     * 绘制数据
     *
     * @param dataSourceList MutableList<JsonMap>
     */
    fun drawData(dataSourceList: MutableList<JsonMap>) {
        // Keeps references to the given maps and replaces the previous contents, and invalidate
        // schedules onDraw. The entries should already carry the area keys from prepareData,
        // because drawLine and drawMakerInfo read those keys directly.
        dataList.clear()
        dataList.addAll(dataSourceList)
        invalidate()
    }

    /**
     * 碰撞检测，返回与当前标签重叠的前面的标签
     *
     * @param item JsonMap
     * @param itemIndex Int
     * @param filterList MutableList<JsonMap>
     * @return JsonMap?
     */
    private fun isOverlapping(
            item: JsonMap, itemIndex: Int, filterList: MutableList<JsonMap>
    ): JsonMap? {
        //首先计算每个标签展示的坐标
        if (itemIndex == 0) {
            //如果是第一个标签，那么跳过检查，并设置好标签本身的区域坐标信息
            getItemRect(item)
            // Nothing comes before the first label, so once its area is written there is no
            // overlap to report.
            return null
        }
        //如果这里是0 ，那么就是没有设置过区域坐标的，那么就计算一下，否则说明已经存在位移之后重新设置的区域坐标了
        if (item.getFloat("areaStartX") == 0f) {
            //计算每个标签的坐标区域
            val itemRect = getItemRect(item)


            // The check runs only against the earlier labels of the same group, which are already
            // final.
            for (index in 0 until itemIndex) {
                val compareItem = filterList[index]
                val compareItemRect = Rect(compareItem.getFloat("areaStartX").toInt(), compareItem.getFloat("areaStartY").toInt(), compareItem.getFloat("areaEndX").toInt(), compareItem.getFloat("areaEndY").toInt())
                // Rect.intersect shrinks the receiver to the overlap only when it returns true,
                // and the method returns right then, so each comparison uses the full area. Boxes
                // that only touch at an edge don't count as overlapping. All coordinates are
                // truncated to Int first.
                if (itemRect.intersect(compareItemRect)) {
                    //有相交的地方
                    return compareItem
                }
            }
        } else {
            //按偏移量调整标签区域的纵坐标
            when (item.get("drawDirection")) {
                // Both groups apply offsetY the same way, and its sign, set by eliminateCollision,
                // decides the direction of the shift. A map that arrives with its area keys
                // already set, such as one prepared earlier, enters this branch on its very first
                // check.
                drawDirection_TopLeft, drawDirection_TopRight -> {
                    log(">>>  碰撞检测  ${item.getString("nickName")} 存在碰撞，偏移前的坐标 ： ${item.getFloat("areaStartY")}，${item.getFloat("areaEndY")}，偏移量 ： ${item["offsetY"]}")
                    val areaStartY = item.getFloat("areaStartY") + item.getFloat("offsetY")
                    val areaEndY = item.getFloat("areaEndY") + item.getFloat("offsetY")
                    item.put("areaStartY", areaStartY)
                    item.put("areaEndY", areaEndY)
                    log(">>>  碰撞检测  ${item.getString("nickName")} 存在碰撞，偏移后的坐标 ： $areaStartY，$areaEndY")
                }
                drawDirection_BottomLeft, drawDirection_BottomRight -> {
                    log(">>>  碰撞检测  ${item.getString("nickName")} 存在碰撞，偏移前的坐标 ： ${item.getFloat("areaStartY")}，${item.getFloat("areaEndY")}，偏移量 ： ${item["offsetY"]}")
                    val areaStartY = item.getFloat("areaStartY") + item.getFloat("offsetY")
                    val areaEndY = item.getFloat("areaEndY") + item.getFloat("offsetY")
                    item.put("areaStartY", areaStartY)
                    item.put("areaEndY", areaEndY)
                    log(">>>  碰撞检测 ${item.getString("nickName")}存在碰撞，偏移后的坐标 ： $areaStartY，$areaEndY")
                }
            }

            // Rebuilt from the shifted bounds before it is compared again.
            val currentItemRect = Rect(item.getFloat("areaStartX").toInt(), item.getFloat("areaStartY").toInt(), item.getFloat("areaEndX").toInt(), item.getFloat("areaEndY").toInt())
            for (index in 0 until itemIndex) {
                val compareItem = filterList[index]
                val compareItemRect = Rect(compareItem.getFloat("areaStartX").toInt(), compareItem.getFloat("areaStartY").toInt(), compareItem.getFloat("areaEndX").toInt(), compareItem.getFloat("areaEndY").toInt())
                if (currentItemRect.intersect(compareItemRect)) {
                    //有相交的地方
                    return compareItem
                }
            }
        }
        //经过好几重判断，应该是没有相交的地方了
        return null
    }

    /**
     * 计算标签占用的区域
     *
     * @param item JsonMap
     * @return Rect
     */
    private fun getItemRect(item: JsonMap): Rect {
        // Measures the same text that drawMakerInfo draws, at the same 40px size, so the box fits
        // the drawn lines.
        val textPaint = Paint()
        textPaint.textSize = textSize
        val stringInfo = item.getString("nickName") + "\n" + item.getString("score")
        val texts = stringInfo.split("\n")
        //宽，文字中 最大宽度
        var maxWidth = 0
        //高，文字行高的总和
        var totalHeight = 0

        val textBounds = Rect()
        val lineSpacing4 = ConvertUtils.dp2px(4f)
        texts.forEach {
            textPaint.getTextBounds(it, 0, it.length, textBounds)
            maxWidth = max(maxWidth, textBounds.width())
            totalHeight += textBounds.height()
        }
        //对于多行的需要计算他们的间距
        totalHeight += lineSpacing4 * (texts.size - 1)

        //区域高度 = 内部内容的高度 + 上下两边的内边距
        val areaHeight = totalHeight + areaPadding * 2
        //区域宽度 = 内部内容中最宽的宽度 + 左右两边的内边距
        val areaWidth = maxWidth + areaPadding * 2

        when (item.get("drawDirection")) {
            drawDirection_TopLeft -> {
                //获取中心点坐标
                val areaCenterPointOfZoom = getCenterPointOfArea(item.getFloat("pointX"), item.getFloat("pointY"), item.getInt("drawDirection"))
                //区域起点坐标  ： 中心点坐标宽度 - 区域宽度
                var left = areaCenterPointOfZoom.x - areaWidth
                //区域起点坐标  ： 中心点坐标高度 - 内容高度的一半 - 内边距
                var top = areaCenterPointOfZoom.y - (totalHeight / 2) - areaPadding
                if (left < 0) left = ConvertUtils.dp2px(2f).toFloat()
                var right = left + areaWidth
                var bottom = top + areaHeight
                // Keeps the box bottom no lower than the marker by sliding the whole box up, so
                // the height stays the same.
                if (bottom > item.getFloat("pointY")) {
                    bottom = item.getFloat("pointY")
                    top = bottom - areaHeight
                }
                // Stored in the map so that drawing and later overlap checks read the same area.
                item["areaStartX"] = left
                item["areaStartY"] = top
                item["areaEndX"] = right
                item["areaEndY"] = bottom
                return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
            drawDirection_BottomLeft -> {
                //获取中心点坐标
                val areaCenterPointOfZoom = getCenterPointOfArea(item.getFloat("pointX"), item.getFloat("pointY"), item.getInt("drawDirection"))
                //区域起点坐标  ： 中心点坐标宽度 - 区域宽度
                var left = areaCenterPointOfZoom.x - areaWidth
                //区域起点坐标  ： 中心点坐标高度 + 内容高度的一半 + 内边距
                var top = areaCenterPointOfZoom.y + (totalHeight / 2) + areaPadding

                if (left < 0) left = ConvertUtils.dp2px(2f).toFloat()
                // Bottom boxes start half the content height plus padding below the centre, and
                // are then pulled down to at least the marker's y. The centre lies about 29.7dp
                // above the marker, so this clamp sets top to pointY whenever that half height
                // plus padding is smaller.
                if (top < item.getFloat("pointY")) top = item.getFloat("pointY")
                var right = left + areaWidth
                var bottom = top + areaHeight
                item["areaStartX"] = left
                item["areaStartY"] = top
                item["areaEndX"] = right
                item["areaEndY"] = bottom
                return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
            drawDirection_TopRight -> {
                //获取中心点坐标
                val areaCenterPointOfZoom = getCenterPointOfArea(item.getFloat("pointX"), item.getFloat("pointY"), item.getInt("drawDirection"))
                //区域起点坐标  ： 中心点坐标宽度
                var left = areaCenterPointOfZoom.x
                //区域起点坐标  ： 中心点坐标高度 - 内容高度的一半 - 内边距
                var top = areaCenterPointOfZoom.y - (totalHeight / 2) - areaPadding

                var right = left + areaWidth
                // Right-side boxes are kept 2dp inside the screen width and shifted left by the
                // same amount, so the box width is unchanged.
                if (right > ScreenUtils.getScreenWidth()) {
                    right = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(2f)).toFloat()
                    left = right - areaWidth
                }
                var bottom = top + areaHeight
                if (bottom > item.getFloat("pointY")) {
                    bottom = item.getFloat("pointY")
                    top = bottom - areaHeight
                }
                item["areaStartX"] = left
                item["areaStartY"] = top
                item["areaEndX"] = right
                item["areaEndY"] = bottom
                return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
            drawDirection_BottomRight -> {
                //获取中心点坐标
                val areaCenterPointOfZoom = getCenterPointOfArea(item.getFloat("pointX"), item.getFloat("pointY"), item.getInt("drawDirection"))
                //区域起点坐标  ： 中心点坐标宽度
                var left = areaCenterPointOfZoom.x
                //区域起点坐标  ： 中心点坐标高度 + 内容高度的一半 + 内边距
                var top = areaCenterPointOfZoom.y + (totalHeight / 2) + areaPadding

                if (top < item.getFloat("pointY")) top = item.getFloat("pointY")
                var right = left + areaWidth
                if (right > ScreenUtils.getScreenWidth()) {
                    right = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(2f)).toFloat()
                    left = right - areaWidth
                }
                var bottom = top + areaHeight
                item["areaStartX"] = left
                item["areaStartY"] = top
                item["areaEndX"] = right
                item["areaEndY"] = bottom
                return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        }
        // Reached only when the stored direction matches none of the codes. Nothing is written to
        // the map in that case.
        return Rect(0, 0, areaWidth, areaHeight)
    }

    /**
     * 获取标签信息区域中心点
     *
     * @param markerPointX Float
     * @param markerPointY Float
     * @param areaType Int
     * @return PointF
     */
    private fun getCenterPointOfArea(markerPointX: Float, markerPointY: Float, areaType: Int): PointF {

        // The box centre is 75dp to the label's side of the marker and 42dp times sin(angle) away
        // vertically. sin 45° and sin 135° are about 0.707 and are subtracted. sin 315° and sin
        // 225° are about -0.707 and are added, so all four centres end up about 29.7dp above the
        // marker.
        when (areaType) {
            drawDirection_TopLeft -> {
                val areaCenterPointX = markerPointX - infoAreaToPointToLineDistance
                // The Int from dp2px times a Float gives a Float offset.
                val areaCenterPointY = markerPointY - ConvertUtils.dp2px(42f) * sin(Math.toRadians(45.0).toFloat())
                return PointF(areaCenterPointX, areaCenterPointY)
            }
            drawDirection_TopRight -> {
                val areaCenterPointX = markerPointX + infoAreaToPointToLineDistance
                val areaCenterPointY = markerPointY - ConvertUtils.dp2px(42f) * sin(Math.toRadians(135.0).toFloat())
                return PointF(areaCenterPointX, areaCenterPointY)
            }
            drawDirection_BottomLeft -> {
                val areaCenterPointX = markerPointX - infoAreaToPointToLineDistance
                val areaCenterPointY = markerPointY + ConvertUtils.dp2px(42f) * sin(Math.toRadians(315.0).toFloat())
                return PointF(areaCenterPointX, areaCenterPointY)
            }
            drawDirection_BottomRight -> {
                val areaCenterPointX = markerPointX + infoAreaToPointToLineDistance
                val areaCenterPointY = markerPointY + ConvertUtils.dp2px(42f) * sin(Math.toRadians(225.0).toFloat())
                return PointF(areaCenterPointX, areaCenterPointY)
            }
        }
        // getItemRect calls this only from inside a matching branch, so this origin is returned
        // only for codes outside the four.
        return PointF(0f, 0f)
    }

}
