/*
 * A tab bar cell inflated from TabBarItemBinding that shows an icon, a label and a count label,
 * with the icon and label colour following its selected state. Attributes supply the two icons,
 * the label and a starting count. refreshUI reapplies icon, colour and count, and it runs at the
 * end of init and after every setSelected call. msgNum, textStr and type are plain fields, so
 * changing them shows nothing until refreshUI or refreshTitle runs.
 */
package com.callevan.magicstature.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.callevan.magicstature.R
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.TabBarItemBinding
import com.callevan.magicstature.utils.SpUtils

class TabBarItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var vb: TabBarItemBinding
    var normalImage: Drawable? = null
    var selectedImage: Drawable? = null
    /**
     * Reachable both as a Java field and through setMsgNum, and neither one redraws, so call
     * refreshUI afterwards.
     */
    @JvmField var msgNum = ""
    fun setMsgNum(num: String) { msgNum = num }
    var textStr = ""
    /**
     * Read once from SpUtils, under the key "sysId", when the item is constructed.
     */
    var sysId =  SpUtils.getInstance().getInt("sysId")
    /**
     * Chooses the selected label colour: 1 gives color(0x657AFF), and any other value gives
     * color(0xFFAA00).
     */
    var type = 0
    init {
        // 获取自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabBarItem, defStyleAttr, 0)
        normalImage = ta.getDrawable(R.styleable.TabBarItem_iconNormal)
        selectedImage = ta.getDrawable(R.styleable.TabBarItem_iconPressed)
        val text = ta.getString(R.styleable.TabBarItem_text).toString()
        msgNum = ta.getString(R.styleable.TabBarItem_msgNum) ?: ""
        // 回收
        ta.recycle()
        // 加载布局
        vb = TabBarItemBinding.inflate(LayoutInflater.from(context), this, true)
        vb.badge.visibility = View.GONE
        //消息提示
        if (msgNum.isNotEmpty() && msgNum.isNotEmpty() ) {
            vb.numLabel.visibility = View.VISIBLE
        } else {
            vb.numLabel.visibility = View.INVISIBLE
        }
        vb.text.text = text
        // textStr is still empty here, so the attribute text is the one shown after construction.
        // Set textStr and call refreshTitle to replace it.
        if (textStr.isNotEmpty()){
            vb.text.text = textStr
        }

        refreshUI()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refreshUI()
    }

    fun refreshUI() {
        if (isSelected) {
            vb.image.setImageDrawable(selectedImage)
            if (type == 1){
                vb.text.setTextColor(color(0x657AFF))
            }else{
                vb.text.setTextColor(color(0xFFAA00))
            }
        } else {
            vb.image.setImageDrawable(normalImage)
            vb.text.setTextColor(color(0xBBBBBB))
        }
        if (msgNum.isNotEmpty()&&msgNum.length>0) {
            vb.badge.visibility = View.GONE
            vb.numLabel.visibility = View.VISIBLE
            Log.e("TAG", "refreshUI: ${msgNum}", )
            // 超过两位数时只显示99
            if (msgNum.length>2){
                vb.numLabel.text = "99"
            }else{
                vb.numLabel.text = msgNum
            }
        } else {
            // INVISIBLE keeps the badge's layout space, unlike the GONE set in init.
            vb.badge.visibility = View.INVISIBLE
            vb.numLabel.visibility = View.INVISIBLE
        }
    }
    fun refreshTitle(){
        vb.text.text = textStr
    }
}
