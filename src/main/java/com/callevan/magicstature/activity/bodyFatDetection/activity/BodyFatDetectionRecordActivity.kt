/*
 * Shows a customer's body-fat analysis records and opens the detail screen for a tapped record.
 * The router injects customerId in initView, and initDatas starts a refresh through the refresh
 * listener that setEvents registers. requestData loads the record list into listData, which the
 * adapter shows. On a tap, getDetectionResult fetches the detail, the row's customer fields are
 * added to it, and the merged JSON string goes to the result screen.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.BaseResponseListener
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.bodyFatDetection.adapter.BodyDetectionRecord_Adapter
import com.callevan.magicstature.databinding.ActivityBodyFatDetectionRecordBinding
import com.callevan.module_base.BaseBindingAppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 类说明：体脂测量-分析记录
 **/
const val routeActivityBodyFatDetectionRecord  = "/activity/BodyFatDetectionRecordActivity"
@Route(path = routeActivityBodyFatDetectionRecord)
class BodyFatDetectionRecordActivity : BaseBindingAppCompatActivity<ActivityBodyFatDetectionRecordBinding>() {
    @JvmField
    var customerId = ""
    private val listData: MutableList<JsonMap> = mutableListOf()
    /**
     * The adapter is built on listData, and requestData changes that list in place and then calls
     * notifyDataSetChanged.
     */
    private val adapter = BodyDetectionRecord_Adapter(listData)
    private var pageNum = 1
    /**
     * The page size is large, so one page usually holds every record: 37 records come back as 37
     * rows, 37 < 10000, and load-more is switched off.
     */
    private val pageSize = 10000
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.apply {
            rec.adapter = adapter
            adapter.setEmptyView(R.layout.layout_empty)
        }
    }

    override fun initDatas(parameter: JumpParameter?) {
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        binding.back.setOnClickListener {
            finish()
        }
        // A detail request that fails comes back as an empty map, which is why the result is
        // checked with isEmpty before use.
        adapter.setOnItemClickListener { adapter, view, position ->
            lifecycleScope.launch {
                WaitDialog.show("加载中...")
                val detectionId = listData[position].getString("id")
                val dataResult = getDetectionResult(detectionId)
                if (dataResult.isEmpty()) {
                    TipDialog.show("获取检测结果失败", WaitDialog.TYPE.ERROR)
                    return@launch
                }
                // The detail response is merged with the customer fields of the tapped list row
                // before it is passed on.
                dataResult["name"] = listData[position].getString("customerName")
                dataResult["gender"] = listData[position].getString("gender")
                dataResult["age"] = listData[position].getString("age")
                dataResult["height"] = listData[position].getString("height")
                dataResult["waist"] = listData[position].getString("waist")
                dataResult["phone"] = listData[position].getString("phone")
                dataResult["storeName"] = listData[position].getString("storeName")
                val jumpParameter = JumpParameter()
                // The detail screen gets the merged data as one JSON string under "dataStr".
                jumpParameter.put("dataStr",dataResult.toString())
                WaitDialog.dismiss()
                jump(BodyFatDetectionResultActivity::class.java,jumpParameter)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Setting the page back to 1 makes the response handler clear the list instead of
            // appending.
            pageNum = 1
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum += 1
            requestData()
        }
    }

    private fun requestData() {
        // Without a customer, no request is sent and the screen closes once the warning is
        // dismissed.
        if (customerId.isEmpty()){
            TipDialog.show("请选择客户",WaitDialog.TYPE.WARNING).onDismiss {
                finish()
            }
            return
        }
        val parameter = Parameter()
        parameter["customerId"] = customerId
        parameter["pageNum"] = pageNum
        parameter["pageSize"] = pageSize
        HttpRequest.GET(me, "bodyFatCalculator/getHeathReportList", parameter) { data, error ->
            if (error == null) {
                val resultObj = JsonMap.parse(data as String)
                if (resultObj.getString("msg").equals("成功")) {
                    // The first page replaces the whole list and turns load-more back on.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    // Shows "--" when the response has no total.
                    binding.total.text = "共分析"+resultObj.getJsonMap("data").getString("total","--")+"次"
                    val temp = resultObj.getJsonMap("data").getList("list")
                    if (temp.isNotEmpty()) {
                        // A page shorter than pageSize is the last page. An empty page adds
                        // nothing and leaves the no-more flag unchanged.
                        if (temp.size < pageSize) {
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        for (bean in temp) {
                            listData.add(bean as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    // Moving the page back means the next load-more asks for the same page again.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            // Both finish calls run after any response, so the indicator stops whether a refresh
            // or a load-more started it.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }
    /**
     * Turns the callback-style GET into a suspend call. It resumes with the "data" map only when
     * msg is the success value, and otherwise with an empty JsonMap. An empty data map therefore
     * looks the same as a failure to the caller.
     */
    private suspend fun getDetectionResult(detectionId: String):JsonMap{
        return withContext(Dispatchers.IO){
            val parameter = Parameter()
            parameter["id"] = detectionId
            suspendCoroutine {
                HttpRequest.GET(me, "bodyFatCalculator/getHeathReportDetails", parameter, object : BaseResponseListener {
                    override fun response(data: Any?, error: Exception?) {
                        // Inside run, "it" is still the continuation. The return leaves response
                        // early so the continuation is not resumed twice.
                        error?.run {
                            it.resume(JsonMap())
                            return
                        }
                        val jsonMap = JsonMap.parse(data as String)
                        if (jsonMap.getString("msg") == "成功") {
                            it.resume(jsonMap.getJsonMap("data"))
                        }else{
                            it.resume(JsonMap())
                        }
                    }

                })
            }
        }
    }
}
