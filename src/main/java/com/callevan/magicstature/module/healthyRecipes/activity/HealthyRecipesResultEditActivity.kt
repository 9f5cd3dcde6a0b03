/*
 * Shows an editable recipe plan passed in as a JSON string and saves the edited rows to the
 * server. initDatas parses the string into dataMap and hands its treatList or restList to a
 * DailyCookbook_Adapter. The share button then calls saveMenu, which reads the adapter's current
 * rows back, posts them with the plan fields, and on success opens HealthyRecipesResultActivity
 * with the saved id. saveMenu depends on initRec having set the list's adapter first.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivityHealthyRecipesResultEditBinding
import com.callevan.magicstature.module.healthyRecipes.adapter.DailyCookbook_Adapter
import com.callevan.module_base.BaseBindingAppCompatActivity

class HealthyRecipesResultEditActivity : BaseBindingAppCompatActivity<ActivityHealthyRecipesResultEditBinding>() {

    /**
     * Parsed plan; saveMenu copies customerId, improveTarget, type, day and phase from it into the
     * request.
     */
    private var dataMap: JsonMap = JsonMap()
    /**
     * Id returned by the last successful save and sent back as "id"; empty until a save succeeds.
     */
    private var recipesResultId:String = ""

    override fun initView() {
        response = JumpParameter()
    }

    override fun initDatas(parameter: JumpParameter?) {
        val dataString = parameter?.getString("dataString")

        // Without data there is nothing to show, so the page closes when the error tip is
        // dismissed.
        if (dataString.isNullOrEmpty()) {
            TipDialog.show("数据格式错误", WaitDialog.TYPE.ERROR).onDismiss {
                finish()
            }
        } else {
            dataMap = JsonMap.parse(dataString)
            if (dataMap.getList("treatList").isNotEmpty()){
                binding.titleImg.setImageResource(R.mipmap.bg_title_treatment_period)
                val treatList = dataMap.getList("treatList")
                initRec(treatList)
            }
            // Checked after treatList, so when both lists have rows the resting title and restList
            // replace the treatment ones.
            if(dataMap.getList("restList").isNotEmpty()){
                binding.titleImg.setImageResource(R.mipmap.bg_title_resting_period)
                val restList = dataMap.getList("restList")
                initRec(restList)
            }
        }
    }

    override fun setEvents() {
        binding.share.setOnClickListener {
            saveMenu()
        }
    }

    /**
     * Each element is cast to JsonMap; the adapter's second argument is true only for two or more
     * rows, e.g. 1 row gives false and 3 give true.
     */
    private fun initRec(resultList: JsonList){
        val listData: MutableList<JsonMap> = ArrayList()
        for (resultObject in resultList){
            val resultMap = resultObject as JsonMap
            listData.add(resultMap)
        }
        binding.rec.adapter = DailyCookbook_Adapter(listData,listData.size > 1)
    }

    private fun saveMenu(){
        val param = JsonMap()
        param["customerId"] = dataMap.getString("customerId")
        param["improveTarget"] = dataMap.getString("improveTarget")
        param["type"] = dataMap.getString("type")
        param["day"] = dataMap.getString("day")
        param["phase"] = dataMap.getString("phase")
        param["id"] = recipesResultId

        // The "type" field picks the key: "0" sends the edited rows as treatList, any other value
        // as restList. The adapter's data is turned into a string and reparsed into a JsonList.
        if (dataMap.getString("type") == "0"){
            val adapter = binding.rec.adapter as DailyCookbook_Adapter
            param["treatList"] = JsonList.parse(adapter.getRealTimeData().toString())
        } else {
            val adapter = binding.rec.adapter as DailyCookbook_Adapter
            param["restList"] = JsonList.parse(adapter.getRealTimeData().toString())
        }

        HttpRequest.JSONPOST(me, "food/insertCustomerFood", param) { response, e ->
            if (e == null) {
                val result = JsonMap.parse(response as String)
                // Success is recognised only by the exact msg text; the returned id is kept so a
                // later save carries it.
                if (result.getString("msg").equals("成功")){
                    recipesResultId = result.getJsonMap("data").getString("id")
                    val resultParameter = JumpParameter()
                    resultParameter.put("resultId",recipesResultId);
                    resultParameter.put("isShowBack",false);
                    resultParameter.put("isShowShare",true);
                    jump(HealthyRecipesResultActivity::class.java,resultParameter)
                } else {
                    TipDialog.show("保存异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                TipDialog.show("保存失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
        }
    }
}
