/*
 * Shows a paged list of notification records from the "newsInform/newsList" endpoint, with two
 * header totals taken from the returned items. setEvents wires the list adapter, item clicks and
 * the refresh and load-more listeners, and initDatas starts the first load by triggering a
 * refresh. pageNum is shared state: refresh sets it to 1, load-more increments it, and loadData
 * reads it to pick the page and rolls it back when a request fails.
 */
package com.callevan.magicstature.activity.message

import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.adapter.BattleReportOfBeautyTalent_Adapter
import com.callevan.magicstature.databinding.ActivityBattleReportOfBeautyTalentBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

const val routeActivityBattleReportOfBeautyTalent = "/activity/BattleReportOfBeautyTalent"

class BattleReportOfBeautyTalentActivity: BaseBindingAppCompatActivity<ActivityBattleReportOfBeautyTalentBinding>() {
    /**
     * Page that loadData requests next; after a failed load-more it is decremented again, so it
     * points back at the last page that loaded.
     */
    var pageNum = 1
    val pageSize = 10
    /**
     * The adapter is built on this same list, so loadData changes it in place and then notifies
     * the adapter.
     */
    private val listData = mutableListOf<JsonMap>()

    override fun initView() {

    }

    override fun initDatas(parameter: JumpParameter?) {
        // Fires the refresh listener registered in setEvents, which resets to page 1 and calls
        // loadData.
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(com.callevan.workai.R.color.empty, theme))
        binding.back.setOnClickListener { finish() }

        val adapter = BattleReportOfBeautyTalent_Adapter(listData)
        binding.rec.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)

        binding.back.setOnClickListener { finish() }

        adapter.setOnItemClickListener { adapter, view, position ->
            val orderCode = listData[position].getString("orderCode")
            // Rows with an empty orderCode show a warning dialog instead of opening the detail
            // page.
            if (orderCode.isNotEmpty()){
                ARouter.getInstance()
                    .build("/activity/MiNiOrderDetail")
                    .withString("orderCode", orderCode)
                    .navigation(me)
            }else{
                TipDialog.show("订单信息异常，请稍后再试", WaitDialog.TYPE.WARNING)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
        pageNum = 1
        loadData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before loading so loadData asks for the following page.
            pageNum++
            loadData()
        }
    }

    private fun loadData() {
        val parameter = Parameter()
        parameter.put("pageNum", pageNum)
        parameter.put("pageSize", pageSize)
        parameter.put("informType", 20)
        parameter.put("userType", 2)
        HttpRequest.GET(me, "newsInform/newsList", parameter) { result, error ->
            if (error==null){
                val resultMap = JsonMap.parse(result as String)
                // Only this exact msg value counts as success; any other value shows a warning and
                // undoes a load-more increment.
                if (resultMap.getString("msg") == "成功") {
                    // Page 1 replaces the rows and re-enables load-more, which an earlier short
                    // page may have turned off.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    val list = resultMap.getJsonMap("data").getList("list")
                    if (list.isNotEmpty()){
                        // Both totals come from the first item of whichever page arrived last, so
                        // a later page overwrites them; "--" is shown when the key is absent.
                        binding.transactionQuantity.text = list.getJsonMap(0).getString("meiLiDaRenNum", "--")
                        binding.transactionAmount.text = list.getJsonMap(0).getString("meiLiDaRenMoney", "--")
                        // A short page ends paging: 7 items with pageSize 10 turns load-more off.
                        // A full page of 10 leaves it on, and a following empty page adds nothing
                        // and does not turn it off.
                        if (list.size < pageSize){
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        list.forEach {
                            listData.add(it as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            }else{
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            // Both are called whichever gesture started the request, so neither indicator is left
            // spinning.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

}
