/*
 * A title bar view inflated from NavigationBarWhiteBinding and set up entirely in its constructor
 * from the NavigationBar styleable attributes. Its defaults are color(0x000000) for the background
 * and color(0x333333) for the title. Both the icon and text back controls just finish the hosting
 * Activity and touch no other state. backTypeIsText picks which of the two may be shown.
 */
package com.callevan.magicstature.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.NavigationBarWhiteBinding

class NavigationBarBlack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    public var backgroundViewColor = color(0x000000)
    lateinit var vb: NavigationBarWhiteBinding

    init {
        // 获取自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar)
        val title = ta.getString(R.styleable.NavigationBar_title)
        val canBack = ta.getBoolean(R.styleable.NavigationBar_canback, true)
        var backgroundColor: Int = ta.getColor(R.styleable.NavigationBar_backgroundViewColor, color(0x000000))
        // The cancel text reuses this colour too, so one attribute styles both the title and the
        // text back control.
        var titleTextColor: Int = ta.getColor(R.styleable.NavigationBar_titleTextColor, color(0x333333))
        val backTypeIsText = ta.getBoolean(R.styleable.NavigationBar_backTypeIsText, false)
        // 回收
        ta.recycle()
        // 加载布局
        vb = NavigationBarWhiteBinding.inflate(LayoutInflater.from(context), this, true)
        // 修改标题内容
        vb.tvTitle.text = title
        // 设置标题颜色
        vb.tvTitle.setTextColor(titleTextColor)
        // 设置背景颜色
        vb.backgroundView.setBackgroundColor(backgroundColor)
        // 是否显示返回按钮
        vb.ivBack.visibility = if (canBack) View.VISIBLE else View.INVISIBLE
        // 添加返回按钮的点击事件
        vb.ivBack.setOnClickListener {
            // Does nothing when the context is not an Activity, for instance when it is a wrapper
            // around one.
            if (context is Activity) {
                context.finish()
            }
        }
        vb.tvCancel.visibility = if (canBack) View.VISIBLE else View.INVISIBLE
        vb.tvCancel.setTextColor(titleTextColor)
        vb.tvCancel.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
        // Only one back control can remain visible: text mode hides the icon and icon mode hides
        // the text, while canBack false leaves both hidden whatever the mode.
        if (backTypeIsText) {
            vb.ivBack.visibility = INVISIBLE
        }else{
            vb.tvCancel.visibility = INVISIBLE
        }
    }
}
