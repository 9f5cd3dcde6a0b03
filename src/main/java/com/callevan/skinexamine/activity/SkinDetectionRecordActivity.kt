/*
 * Shows a customer's skin-detection reports in a pull-to-refresh list and opens the full result of
 * a tapped report. ARouter injection fills customerId first. initDatas then starts a refresh,
 * whose listener resets pageNum to 1 and calls requestData, which fetches one page into listData,
 * the list the adapter also holds. Tapping a row calls getDetectionResult, which suspends until
 * the callback-based HTTP request answers, then passes the returned JSON to
 * DetectionResultActivity.
 */
package com.callevan.skinexamine.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.BaseResponseListener
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.dialogs.WaitDialog.TYPE
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.adapter.SkinDetectionRecord_Adapter
import com.callevan.skinexamine.databinding.ActivitySkinDetectionRecordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SkinDetectionRecordActivity :
    BaseBindingAppCompatActivity<ActivitySkinDetectionRecordBinding>() {

    @JvmField
    var customerId = ""
    /**
     * The adapter is built on this same list instance, so requestData changes it in place and
     * notifies instead of replacing it.
     */
    val listData = mutableListOf<JsonMap>()
    private val adapter = SkinDetectionRecord_Adapter(listData)
    private var pageNum = 1
    /**
     * With this page size one request normally returns every record; for example 37 records give
     * 37 < 10000, so load-more is switched off after the first page.
     */
    private val pageSize = 10000
    override fun initView() {
        // Must run before the refresh started in initDatas reaches requestData, or customerId
        // would still be empty.
        ARouter.getInstance().inject(this@SkinDetectionRecordActivity)
        binding.rec.adapter = adapter
        adapter.setEmptyView(R.layout.layout_skin_detection_empty)
    }

    override fun initDatas(parameter: JumpParameter?) {
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        binding.back.setOnClickListener {
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->
            lifecycleScope.launch {
                WaitDialog.show("加载中...")
                // position can index listData directly because the adapter displays this same list
                // in the same order.
                val detectionId = listData[position].getString("detectionId")
                val result = getDetectionResult(detectionId)
                // getDetectionResult returns an empty JsonMap on a network error or a non-success
                // message, so emptiness is the only failure signal here.
                if (result.isEmpty()) {
                    TipDialog.show("获取检测结果失败", TYPE.ERROR)
                }else{
                    val jumpParameter = JumpParameter()
                    // The whole report goes to the next screen as JSON text under the key
                    // "dataString".
                    jumpParameter.put("dataString",result.toString())
                    WaitDialog.dismiss()
                    jump(DetectionResultActivity::class.java,jumpParameter)
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // Page 1 tells requestData to clear the old rows before adding new ones.
            pageNum = 1
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            requestData()
        }
    }


    private fun requestData() {
        // With no customer, no request is sent; the warning closes the activity once it is
        // dismissed.
        if (customerId.isEmpty()) {
            TipDialog.show("请选择客户", TYPE.WARNING).onDismiss {
                finish()
            }
            return
        }
        val parameter = Parameter()
        parameter["customerId"] = customerId
        parameter["pageNum"] = pageNum
        parameter["pageSize"] = pageSize
        HttpRequest.GET(
            me, "faceDetection/getReportList", parameter
        ) { response, error ->
            if (error == null) {
                val map = JsonMap.parse(response as String)
                if (map.getString("msg") == "成功") {
                    // Only a first-page load clears the rows and turns load-more back on.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    val list = map.getList("data")
                    if (list.isNotEmpty()) {
                        // A page shorter than pageSize means the server has nothing further.
                        if (list.size < pageSize) {
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        list.forEach {
                            listData.add(it as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    // Undoes the increment from load-more so the next pull retries the same page;
                    // for example a failed page 3 sets pageNum back to 2, and the next pull raises
                    // it to 3 again. Page 1 is never decremented.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", TYPE.WARNING)
                }
            } else {
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", TYPE.ERROR)
            }
            // Both indicators are stopped whatever the outcome, because either a refresh or a
            // load-more may have started this call.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Bridges the listener-based GET into a suspend call; the coroutine resumes with the "data"
     * object on success and with an empty JsonMap otherwise, so request errors never surface as
     * exceptions.
     */
    suspend fun getDetectionResult(detectionId:String): JsonMap = withContext(Dispatchers.IO){
        val parameter = Parameter()
        parameter["detectionId"] = detectionId
        return@withContext suspendCoroutine {
            HttpRequest.GET(me,"faceDetection/getFaceReport",parameter,object : BaseResponseListener{
                override fun response(response: Any?, error: java.lang.Exception?) {
                    if (error == null) {
                        val map = JsonMap.parse(response as String)
                        if (map.getString("msg") == "成功") {
                            val jsonMap = map.getJsonMap("data")
                            it.resume(jsonMap)
                        } else {
                            it.resume(JsonMap())
                        }
                    } else {
                        it.resume(JsonMap())
                    }
                }

            })
        }
    }

}
