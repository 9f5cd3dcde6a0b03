/*
 * A title bar view that inflates its layout from NavigationBarBinding and sets it up once, in its
 * constructor, from the NavigationBar styleable attributes. It has two back controls, an icon and
 * a text, and both finish the hosting Activity. The backTypeIsText attribute decides which of the
 * two may show. Before finishing, the icon also replaces BaseApplication.hashmap and clears
 * BaseApplication.popupWindow. Setters change the title and the right-hand text later, and a tap
 * on that text is passed to the ImageClick set through setImageClick.
 */
package com.callevan.magicstature.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.NavigationBarBinding

class NavigationBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until setImageClick is called, and until then taps on the right text do nothing.
     */
    private var imageClick:ImageClick?=null
    public var backgroundViewColor = color(0xffffff)
    lateinit var vb: NavigationBarBinding
    interface ImageClick{
        fun imageclick()
    }

    init {
        // 获取自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar)
        val title = ta.getString(R.styleable.NavigationBar_title)
        val canBack = ta.getBoolean(R.styleable.NavigationBar_canback, true)
        var backgroundColor: Int = ta.getColor(R.styleable.NavigationBar_backgroundViewColor, color(0xffffff))
        var titleTextColor: Int = ta.getColor(R.styleable.NavigationBar_titleTextColor, Color.BLACK)
        val backTypeIsText = ta.getBoolean(R.styleable.NavigationBar_backTypeIsText, false)
        // 回收
        ta.recycle()
        // 加载布局
        vb = NavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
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
            // Skipped when the view's context is not an Activity, so the tap then has no effect.
            if (context is Activity) {
                // 重置全局的hashmap和popupWindow
                BaseApplication.hashmap = HashMap()
                if (null != BaseApplication.popupWindow) {
                    BaseApplication.popupWindow = null
                }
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
        // At most one back control stays visible: with backTypeIsText true the icon hides and the
        // text keeps the canBack result, otherwise the text hides. With canBack false both stay
        // invisible either way.
        if (backTypeIsText) {
            vb.ivBack.visibility = INVISIBLE
        }else{
            vb.tvCancel.visibility = INVISIBLE
        }

        vb.textRight.setOnClickListener {
            imageClick?.imageclick()
        }
    }

    //传入标题
    fun settitle(title: String) {
        vb.tvTitle.text = title
    }

    fun setRightback(img: Int) {
        vb.textRight.setBackgroundResource(img)
    }
    fun setRightText(text:String){
        vb.textRight.setText(text)
    }

    fun setLeftBack() {
        // GONE, unlike the INVISIBLE used in init, also removes the icon's space from the layout.
        vb.ivBack.visibility = View.GONE
    }


    /**
     * Only the exact strings "0" and "1" act, hiding or showing the right text, and any other
     * value changes nothing. The change is posted to the view's handler, so it runs later from the
     * message queue rather than at once.
     */
    fun setRightVisible(text:String){
        if (text == "0"){
            handler.post{
                vb.textRight.visibility = View.GONE
            }
        }else if (text == "1"){
            handler.post{
                vb.textRight.visibility = View.VISIBLE
            }
        }
    }

    fun setRightTextcolor(color:Int){
        vb.textRight.setTextColor(color)
    }
    fun setImageClick(imageClick: ImageClick){
        this.imageClick=imageClick;
    }

}
