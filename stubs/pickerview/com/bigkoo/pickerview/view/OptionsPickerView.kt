/*
 * Stand-in for Android-PickerView's OptionsPickerView (library not served here): up to three
 * linked wheels (the second and third lists follow the item picked in the column before); the
 * confirm listener gets the three indexes picked.
 * Kotlin with `in T`, so that the builder's untyped build() (items as Any) also fits a
 * `val pv: OptionsPickerView<String>` the callers declare.
 */
package com.bigkoo.pickerview.view

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView

/**
 * Three equal-width wheels are built in code, and setPicker shows the first one. The second and
 * third wheels stay hidden unless their lists are given. Picking in an earlier column refills the
 * later columns from the picked index and resets them to item 0. The confirm listener gets all
 * three current indexes; an unused column reports 0.
 */
class OptionsPickerView<in T>(options: PickerOptions) : BasePickerView(options) {
    private val wheels = Array(3) { WheelView(context) }
    private var options2Items: List<List<Any?>>? = null
    private var options3Items: List<List<List<Any?>>>? = null

    init {
        addTopBar()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.setPadding(dp(8f), dp(8f), dp(8f), dp(8f))
        for (wheel in wheels) {
            // Each wheel is made non-cyclic here, whatever the options hold, whereas the library's
            // builder lets setCyclic make each column wrap.
            wheel.isCyclic = false
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                options.textSizeContent.toFloat(), context.resources.displayMetrics))
            wheel.visibility = View.GONE
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        contentContainer.addView(row)
        // 前一列变了，后面的列换成它下面的条目，从第一项开始
        wheels[0].setOnItemSelectedListener { index ->
            fillSecond(index, 0)
            fillThird(index, wheels[1].currentItem, 0)
        }
        wheels[1].setOnItemSelectedListener { index -> fillThird(wheels[0].currentItem, index, 0) }
    }

    fun setPicker(optionsItems: List<T>?) {
        setPicker(optionsItems, null, null)
    }

    /** 联动：第二列取 options2Items[第一列]，第三列取 options3Items[第一列][第二列]；不要的列传 null */
    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        this.options2Items = options2Items
        this.options3Items = options3Items
        wheels[0].visibility = View.VISIBLE
        wheels[0].adapter = ListAdapter(options1Items)
        wheels[0].currentItem = mPickerOptions.option1
        val o1 = wheels[0].currentItem
        fillSecond(o1, mPickerOptions.option2)
        fillThird(o1, wheels[1].currentItem, mPickerOptions.option3)
    }

    private fun fillSecond(o1: Int, select: Int) {
        val lists = options2Items
        wheels[1].visibility = if (lists == null) View.GONE else View.VISIBLE
        wheels[1].adapter = ListAdapter(lists?.getOrNull(o1))
        wheels[1].currentItem = select
    }

    private fun fillThird(o1: Int, o2: Int, select: Int) {
        val lists = options3Items
        wheels[2].visibility = if (lists == null) View.GONE else View.VISIBLE
        wheels[2].adapter = ListAdapter(lists?.getOrNull(o1)?.getOrNull(o2))
        wheels[2].currentItem = select
    }

    override fun returnData() {
        mPickerOptions.optionsSelectListener?.onOptionsSelect(
            wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem, btnSubmit)
    }

    /** 列表条目，显示 toString() */
    private class ListAdapter(private val items: List<Any?>?) : WheelAdapter<Any?> {
        override fun getItemsCount(): Int = items?.size ?: 0
        override fun getItem(index: Int): Any? = items?.getOrNull(index)
        override fun indexOf(o: Any?): Int = items?.indexOf(o) ?: -1
    }
}
