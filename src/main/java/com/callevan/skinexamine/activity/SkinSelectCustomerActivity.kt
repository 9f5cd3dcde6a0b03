/*
 * Shows a paged, pull-to-refresh list of customers from faceDetection/getCustomerListForFace, with
 * a search box and an add-customer button. Refresh, search and a successful add-customer result
 * all set pageNum back to 1 and reload, while load-more increases pageNum. requestData is the only
 * fetch path. listData is shared with the adapter and is cleared only when a page-1 reply arrives.
 * Tapping a customer passes that row's fields to BeforeSkinDetectionActivity.
 */
package com.callevan.skinexamine.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.adapter.Skin_SelectCustomer_Adapter
import com.callevan.skinexamine.databinding.ActivitySkinSelectCustomerBinding

class SkinSelectCustomerActivity : BaseBindingAppCompatActivity<ActivitySkinSelectCustomerBinding>() {

    /**
     * This list belongs to the screen and is handed to the adapter, so rows appear by adding to it
     * and then calling notifyDataSetChanged.
     */
    private val listData: MutableList<JsonMap> = ArrayList()
    private val adapter = Skin_SelectCustomer_Adapter(listData)
    private var pageNum = 1
    private val pageSize = 10

    override fun initView() {
        binding.rec.adapter = adapter
    }

    override fun initDatas(parameter: JumpParameter?) {
        // Starting a refresh fires the refresh listener set in setEvents, which loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.addCustomer.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/NewCustomer")
                .navigation(this, 1)
        }

        // Any editor action restarts the search from the first page, whatever its actionId.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(binding.searchEdit)
            pageNum = 1
            requestData()
            true
        }

        // Copies nine fields of the tapped row into the jump parameters, and gives finish() to
        // jump as its trailing block.
        adapter.setOnItemClickListener { adapter, view, position ->
            val para = JumpParameter()
            para.put("id", listData[position].getString("id"))
            para.put("storeId", listData[position].getString("storeId"))
            para.put("affiliationEmployeeId", listData[position].getString("affiliationEmployeeId"))
            para.put("name", listData[position].getString("name"))
            para.put("phone", listData[position].getString("phone"))
            para.put("gender", listData[position].getString("gender"))
            para.put("age", listData[position].getString("age"))
            para.put("storeName", listData[position].getString("storeName"))
            para.put("affiliationEmployeeName", listData[position].getString("affiliationEmployeeName"))
            jump(BeforeSkinDetectionActivity::class.java, para) {
                finish()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            requestData()
        }
    }

    private fun requestData() {
        val parameter = Parameter()
        parameter.put("pageNum", pageNum)
        parameter.put("pageSize", pageSize)
        // A blank search box sends an empty searchContent.
        parameter.put(
            "searchContent", if (binding.searchEdit.text != null && binding.searchEdit.text!!.length > 0)
                binding.searchEdit.text.toString()
            else ""
        )

        HttpRequest.GET(me, "faceDetection/getCustomerListForFace", parameter
        ) { response, e ->
            if (e == null) {
                val json = JsonMap.parse(response as String)
                if ("成功" == json.getString("msg")) {
                    binding.customerSumTotal.text = "客户数量：" + json.getJsonMap("data").getString("total", "--")

                    // A page-1 reply replaces the list and turns load-more back on, in case an
                    // earlier short page switched it off.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    val list = json.getJsonMap("data").getList("list")!!
                    if (list.isNotEmpty()) {
                        // A page shorter than pageSize is treated as the last one. With pageSize
                        // 10, a reply of 7 rows stops further load-more, while exactly 10 rows
                        // leaves it on.
                        if (list.size < pageSize) {
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        for (o in list) {
                            listData.add(o as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    // Undoes the load-more increment so the next attempt asks for the same page.
                    // For example, a failed page 3 leaves pageNum at 2.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            // Both are ended because the request may have come from either a refresh or a
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Reloads only when the screen launched with request code 1 returns result code 200.
            if (resultCode == 200) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

}
