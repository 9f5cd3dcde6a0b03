/*
 * Binds one classification item: its name, a main icon, an outer stroke icon, and a selected state
 * shown through the icon layout's padding.
 */
package com.callevan.skinexamine.adapter

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.skinexamine.R

class DetectionClassify_Adapter(list: MutableList<JsonMap>) :
    BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_detection_classify, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        holder.setText(R.id.detectionClassify_name, item.getString("nickName", "--"))
        val iconLayout = holder.getView<RelativeLayout>(R.id.detectionClassify_iconLayout)
        val icon = holder.getView<AppCompatImageView>(R.id.detectionClassify_icon)
        val iconStroke = holder.getView<AppCompatImageView>(R.id.detectionClassify_iconStroke)

        // A null or empty iconUrl falls back to the bundled mipmap icon_classify_all. The stroke
        // icon below always loads iconUrlOuter as given.
        if (item.getString("iconUrl").isNullOrEmpty()) {
            icon.load(R.mipmap.icon_classify_all)
        } else {
            icon.load(item.getString("iconUrl"))
        }

        iconStroke.load(item.getString("iconUrlOuter"))

        // A selected item gets no padding, so its icon fills the layout. Other items get a 5dp
        // inset on every side, which makes the selected icon look larger than the rest.
        if (item.getBoolean("isSelected")) {
            iconLayout.setPadding(
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(0f),
            )
        } else {
            iconLayout.setPadding(
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(5f),
            )
        }
    }

}
