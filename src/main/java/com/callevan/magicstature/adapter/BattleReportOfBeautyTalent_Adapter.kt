/*
 * Renders report entries from JSON maps as rows with a title, a relative time and coloured content
 * text. Two span helpers scan the content and add a ForegroundColorSpan at every match. The fee
 * helper always runs, and the name helper runs only when a care employee name is present.
 */
package com.callevan.magicstature.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.toDate
import java.util.regex.Pattern

class BattleReportOfBeautyTalent_Adapter(list: MutableList<JsonMap>): BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_battle_report_of_beauty_talent, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        holder.apply {
            setText(R.id.item_BattleReportOfBeautyTalent_shopName, item.getString("title", "--"))
            // createTime goes through toDate and then pastDateString; if parsing gives null, the
            // safe call passes null to setText.
            setText(R.id.item_BattleReportOfBeautyTalent_time, item.getString("createTime", "--").toDate()?.pastDateString())
            val content = item.getString("content", "--")
            val careEmployeeName = item.getString("careEmployeeName") !!
            // The fee is formatted with two decimals, so 88.5 becomes "88.50", and only content
            // that spells the amount exactly that way gets coloured.
            val payableFee = String.format("%.2f", item.getDouble("payableFee", 0.0))
            val spannableString = SpannableString(content)
            spannableString.setSpanForSubstring(payableFee, Color.parseColor("#FF9A00"))
            if (careEmployeeName.isNotEmpty()){
                spannableString.setSpanForCareEmployeeName(careEmployeeName, Color.parseColor("#FF9A00"))
            }
            setText(R.id.item_BattleReportOfBeautyTalent_content , spannableString)
        }
    }

    private fun SpannableString.setSpanForSubstring(substring: String, color: Int) {
        var start = 0
        // Each search resumes just past the previous match, so matches never overlap, and the loop
        // ends once indexOf returns -1.
        while (start != -1) {
            start = indexOf(substring, start, ignoreCase = false) // 查找子字符串的索引
            if (start != -1) {
                setSpan( // 设置样式
                    ForegroundColorSpan(color),
                    start,
                    start + substring.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start += substring.length // 更新搜索位置
            }
        }
    }

    private fun SpannableString.setSpanForCareEmployeeName(careEmployeeName: String, color: Int) {
        // 使用Pattern和Matcher进行正则匹配
        val pattern = Pattern.compile("由美丽达人${Pattern.quote(careEmployeeName)}推荐")
        val matcher = pattern.matcher(this)
        // 遍历所有匹配项
        while (matcher.find()) {
            // 计算careEmployeeName部分的起始和结束位置
            val prefixLength = "由美丽达人".length
            // With a match at index 4 and the five-character prefix, the name span starts at 9 and
            // ends at 9 plus the name length.
            val start = matcher.start() + prefixLength
            val end = start + careEmployeeName.length
            // 设置颜色
            setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
