/*
 * Binds each JSON record of a customer's recipe history to one row of item_healthy_recipes_record:
 * the day count, the time it was made and the phase label.
 */
package com.callevan.magicstature.module.healthyRecipes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R

/**
 * 客户的健康食谱记录：天数、生成时间和阶段（type "0" 治疗期，其余为休养期）。
 */
class HealthyRecipesRecord_Adapter(list: MutableList<JsonMap>) : BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_healthy_recipes_record, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        // Two dashes are shown when day or createTime is absent.
        holder.setText(R.id.item_healthyRecipes_recordDays, "${item.getString("day", "--")}天食谱")
        holder.setText(R.id.item_healthyRecipes_recordTime, "生成时间：${item.getString("createTime", "--")}")
        // Only the exact text 0 gives the treatment label; a missing type or any other value shows
        // the recovery label.
        holder.setText(R.id.item_healthyRecipes_recordType, if (item.getString("type") == "0") "治疗期" else "休养期")
    }

}
