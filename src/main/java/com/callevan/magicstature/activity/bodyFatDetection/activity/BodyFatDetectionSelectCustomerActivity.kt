/*
 * Shows a paged, searchable list of customers fetched from faceDetection/getCustomerListForFace
 * and hands the tapped customer's fields to BeforeBodyFatDetectionActivity. Refresh, search and
 * load-more all go through requestData, which reads the shared pageNum counter. Refresh and search
 * reset the counter to 1, load-more increments it before the request, and a failed later page
 * rolls it back. Page 1 replaces listData while later pages append to it, and the same list backs
 * the adapter. Returning from the new-customer screen with result 200 triggers a fresh refresh.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.databinding.ActivityBodyFatDetectionSelectCustomerBinding
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.adapter.Skin_SelectCustomer_Adapter

/**
 * 体脂检测—选择客户
 */
class BodyFatDetectionSelectCustomerActivity:BaseBindingAppCompatActivity<ActivityBodyFatDetectionSelectCustomerBinding>() {

    /**
     * Shared with the adapter as its backing list, so requestData mutates it in place and then
     * notifies the adapter.
     */
    private val listData = mutableListOf<JsonMap>()
    private val adapter = Skin_SelectCustomer_Adapter(listData)
    /**
     * One-based page index sent to the server; it is changed before each request and decremented
     * back when a later page fails.
     */
    private var pageNum = 1
    private val pageSize = 10


    override fun initView() {
        binding.rec.adapter = adapter
    }

    override fun initDatas(parameter: JumpParameter?) {
        // Opens with an automatic refresh, which fires the refresh listener below and so loads
        // page 1.
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        binding.back.setOnClickListener { finish() }

        binding.addCustomer.setOnClickListener { //添加新客户
            // Request code 1 is what onActivityResult checks to reload the list after a customer
            // is added.
            ARouter.getInstance().build("/activity/NewCustomer").navigation(this,1)
        }

        binding.searchEdit.setOnEditorActionListener { _, _, _ ->
            KeyboardUtils.hideSoftInput(binding.searchEdit)
            // A search starts over at page 1 so the results replace the current list rather than
            // being appended.
            pageNum = 1
            requestData()
            true
        }

        adapter.setOnItemClickListener { _, _, position ->
            val parameter = JumpParameter()
            // Copies the tapped row's fields as strings into the parameter for the detection
            // screen.
            parameter.put("id",listData[position].getString("id"))
            parameter.put("storeId",listData[position].getString("storeId"))
            parameter.put("affiliationEmployeeId",listData[position].getString("affiliationEmployeeId"))
            parameter.put("name",listData[position].getString("name"))
            parameter.put("phone",listData[position].getString("phone"))
            parameter.put("gender",listData[position].getString("gender"))
            parameter.put("age",listData[position].getString("age"))
            parameter.put("waist",listData[position].getString("waist"))
            parameter.put("height",listData[position].getString("height"))

            parameter.put("storeName",listData[position].getString("storeName"))
            parameter.put("affiliationEmployeeName",listData[position].getString("affiliationEmployeeName"))

            jump(BeforeBodyFatDetectionActivity::class.java,parameter){
                finish()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; requestData reads this new value and undoes it on
            // failure.
            pageNum ++
            requestData()
        }

    }



    private fun requestData(){
        HttpRequest.GET(
            me, "faceDetection/getCustomerListForFace", Parameter()
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("searchContent", if (binding.searchEdit.text == null || binding.searchEdit.text.isNullOrEmpty()) "" else binding.searchEdit.text.toString())
        ) { s: String?, e: java.lang.Exception? ->
            if (e != null){
                // Rolls the page back so the next load-more asks for the same page again; page 1
                // is never lowered.
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }else{
                val map = JsonMap.parse(s)
                if (map.getString("msg") == "成功"){
                    // Shows the server's total count, or -- when data has no total.
                    binding.customerSumTotal.text = "客户数量：${map.getJsonMap("data").getString("total", "--")}"
                    // Page 1 replaces the list and re-enables load-more that an earlier short page
                    // may have turned off.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    val listData1 = map.getJsonMap("data").getList("list")
                    if (listData1.isEmpty()) {
                    }else{
                        // A short page means the end: with pageSize 10, a page of 7 rows turns off
                        // further load-more.
                        if (listData1.size < pageSize) {
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        listData1.forEach {
                            listData.add(it as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                }else{
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            }
            // Both finish calls run on every outcome, so neither the refresh nor the load-more
            // indicator is left running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    //获取结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result 200 counts as a customer added.
        if (requestCode == 1 && resultCode == 200){
            //添加客户回来
            binding.refreshLayout.autoRefresh()
        }
    }

}
