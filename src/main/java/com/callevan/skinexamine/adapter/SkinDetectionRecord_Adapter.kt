/*
 * Binds one skin-detection record row: the report code and time, the suggestion text, a rounded
 * result photo, and up to three improvement entries from improveData. Each entry shows its
 * nickName and its score, with the score colored by getScoreTxtColor.
 */
package com.callevan.skinexamine.adapter

import android.graphics.Color
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.skinexamine.R

class SkinDetectionRecord_Adapter(list: MutableList<JsonMap>) :
    BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_skin_detection_record, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        // Rows are recycled, so all three entry slots are hidden first and only the slots with
        // data are shown again below.
        holder.setVisible(R.id.itemSkinDetectionRecord_questionScore01, false)
        holder.setVisible(R.id.itemSkinDetectionRecord_questionName01, false)
        holder.setVisible(R.id.itemSkinDetectionRecord_questionScore02, false)
        holder.setVisible(R.id.itemSkinDetectionRecord_questionName02, false)
        holder.setVisible(R.id.itemSkinDetectionRecord_questionScore03, false)
        holder.setVisible(R.id.itemSkinDetectionRecord_questionName03, false)

        holder.setText(R.id.itemSkinDetectionRecord_reportNumber, "报告单号：" + item.getString("reportCode", "--"))
        holder.setText(R.id.itemSkinDetectionRecord_reportTime, "报告时间：" + item.getString("createTime", "--"))
        holder.setText(R.id.itemSkinDetectionRecord_suggestion, item.getString("skinContent", "--"))
        // A missing resultImage loads an empty string. The corner radius is 5dp converted to
        // pixels.
        holder.getView<ImageView>(R.id.itemSkinDetectionRecord_skinPhoto)
            .load(item.getString("resultImage", "")) {
                transformations(RoundedCornersTransformation(ConvertUtils.dp2px(5f).toFloat()))
            }

        // Each slot checks the list size. Two entries fill slots 01 and 02 and leave 03 hidden,
        // and entries after the third are never shown.
        val improveData = item.getList("improveData")
        if (improveData.size > 0) {
            holder.setVisible(R.id.itemSkinDetectionRecord_questionScore01, true)
            holder.setVisible(R.id.itemSkinDetectionRecord_questionName01, true)

            // The color comes from the score read as an int, while the text shows the score string
            // as received.
            val scoreTxtColor = getScoreTxtColor(improveData.getJsonMap(0).getInt("score"))
            holder.setTextColor(R.id.itemSkinDetectionRecord_questionScore01, scoreTxtColor)
            holder.setText(R.id.itemSkinDetectionRecord_questionScore01, improveData.getJsonMap(0).getString("score"))
            holder.setText(R.id.itemSkinDetectionRecord_questionName01, improveData.getJsonMap(0).getString("nickName"))
        }
        if (improveData.size > 1) {
            holder.setVisible(R.id.itemSkinDetectionRecord_questionScore02, true)
            holder.setVisible(R.id.itemSkinDetectionRecord_questionName02, true)

            val scoreTxtColor = getScoreTxtColor(improveData.getJsonMap(1).getInt("score"))
            holder.setTextColor(R.id.itemSkinDetectionRecord_questionScore02, scoreTxtColor)
            holder.setText(R.id.itemSkinDetectionRecord_questionScore02, improveData.getJsonMap(1).getString("score"))
            holder.setText(R.id.itemSkinDetectionRecord_questionName02, improveData.getJsonMap(1).getString("nickName"))
        }
        if (improveData.size > 2) {
            holder.setVisible(R.id.itemSkinDetectionRecord_questionScore03, true)
            holder.setVisible(R.id.itemSkinDetectionRecord_questionName03, true)

            val scoreTxtColor = getScoreTxtColor(improveData.getJsonMap(2).getInt("score"))
            holder.setTextColor(R.id.itemSkinDetectionRecord_questionScore03, scoreTxtColor)
            holder.setText(R.id.itemSkinDetectionRecord_questionScore03, improveData.getJsonMap(2).getString("score"))
            holder.setText(R.id.itemSkinDetectionRecord_questionName03, improveData.getJsonMap(2).getString("nickName"))
        }
    }

    /**
     * Picks a color by range. Scores 0–49, 50–79 and 80–100 each get their own color, and any
     * score outside 0–100 reuses the 50–79 color. For example, 85 gets the third color, while -1
     * or 120 gets the middle one.
     */
    private fun getScoreTxtColor(score: Int): Int {
        return if (score in 0..49) {
            Color.parseColor("#E9744D")
        } else if (score in 50..79) {
            Color.parseColor("#FDD67C")
        } else if (score in 80..100) {
            Color.parseColor("#96CD8B")
        } else {
            Color.parseColor("#FDD67C")
        }
    }

}
