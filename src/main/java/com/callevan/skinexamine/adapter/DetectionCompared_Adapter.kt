/*
 * Binds one comparison row: a name, a percentage text, and an up, down or neutral indicator chosen
 * from upOrDown.
 */
package com.callevan.skinexamine.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.skinexamine.R

class DetectionCompared_Adapter(list: MutableList<JsonMap>) :
    BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_detection_compared_with_before_nursing, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        val score = holder.getView<AppCompatTextView>(R.id.detectionCompared_score)
        // A value of 0 shows the up icon and 1 shows the down icon, both with an 18sp score and no
        // padding. A value of 2 hides the icon and shrinks the score to 12sp with 3dp of bottom
        // padding. Any other value leaves the icon, text size and padding as the recycled view
        // last had them.
        when(item.getInt("upOrDown")) {
            0 -> {
                holder.setVisible(R.id.detectionCompared_icon, true)
                holder.setImageResource(R.id.detectionCompared_icon, R.drawable.icon_skin_compare_up)
                score.textSize = 18f
                score.setPadding(0,0,0,0)
            }
            1 -> {
                holder.setVisible(R.id.detectionCompared_icon, true)
                holder.setImageResource(R.id.detectionCompared_icon, R.drawable.icon_skin_compare_down)
                score.textSize = 18f
                score.setPadding(0,0,0,0)
            }
            2 -> {
                holder.setGone(R.id.detectionCompared_icon, true)
                score.textSize = 12f
                score.setPadding(0,0,0,ConvertUtils.dp2px(3f))
            }
        }

        // A missing percentage or contrastName shows "--".
        holder.setText(R.id.detectionCompared_score, item.getString("percentage", "--"))
        holder.setText(R.id.detectionCompared_name, item.getString("contrastName", "--"))

    }

}
