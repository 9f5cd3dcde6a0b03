/*
 * Lists a store's customers so staff can reassign them to another service butler, either one row
 * at a time or as a batch. On start it loads all stores and takes the first one as current. It
 * shows a store picker only when more than one store comes back, then fetches that store's
 * customers. Two lists share the same model objects: listDataSource keeps every loaded customer,
 * and listData holds the rows the adapter shows, which the search box refills. Batch mode changes
 * item clicks from opening customer details to toggling selection, and slides a bottom bar into
 * view. Reassignment sends the chosen customers' maps to SelectServiceButlerActivity and reloads
 * the list when it responds.
 */
package com.callevan.magicstature.activity.application.saletools

import android.animation.ObjectAnimator
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseframework.util.OnJumpResponseListener
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.adapter.CustomerTrans_Client_Adapter
import com.callevan.magicstature.data.Model_CustomerTrans_Client
import com.callevan.magicstature.databinding.ActivityCustomerTransfer2Binding
import com.callevan.module_base.BaseBindingAppCompatActivity

const val routeCustomerTransferActivity = "/activity/CustomerTransferActivity"
class CustomerTransferActivity :
        BaseBindingAppCompatActivity<ActivityCustomerTransfer2Binding>() {
    /**
     * When true, item clicks toggle a row's isSelected flag, and the adapter is told to draw
     * selection state.
     */
    private var isSelectType = false
    /**
     * Stays -1 until the store list loads, and is replaced by the store picker's result in
     * onActivityResult.
     */
    var storeId = -1
    private val storeListData = JsonList()
    /**
     * The adapter is built on this exact list instance, so it must be changed in place and never
     * reassigned.
     */
    private val listData = arrayListOf<Model_CustomerTrans_Client>()
    /**
     * Holds the full result of the last customer load, and the filter and the selected count both
     * read from it. Its rows are the same objects as in listData, so a flag set on a visible row
     * also shows here.
     */
    private val listDataSource = arrayListOf<Model_CustomerTrans_Client>()
    override fun setEvents() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(com.callevan.workai.R.color.empty, theme))
        // Posted so the height is known after layout. A negative bottom margin equal to the bar's
        // height, for example -120px for a 120px bar, pushes it out of view until
        // showChangeManagerLayout lifts it.
        binding.changeManagerLayout.post(Runnable {
            val params: LinearLayout.LayoutParams =
                    binding.changeManagerLayout.getLayoutParams() as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, -binding.changeManagerLayout.getHeight())
            binding.changeManagerLayout.setLayoutParams(params)
        })
        val adapter = CustomerTrans_Client_Adapter(listData)
        binding.rec.adapter = adapter
        binding.back.setOnClickListener {
            finish()
        }
        // 选择店铺
        binding.selectShop.setOnClickListener {
            // moreShop is made visible only when more than one store was returned, so with a
            // single store this click does nothing. Request code 1 is matched in onActivityResult.
            if (binding.moreShop.visibility == View.VISIBLE) {
                ARouter.getInstance().build("/activity/workplatform/SelectShop").withInt("currentStoreId", storeId)
                        .navigation(this, 1)
            }
        }
        // 批量转移
        binding.batchTransfer.setOnClickListener {
            // Leaving batch mode hides the bar, but the isSelected flags already set on the models
            // stay as they are.
            isSelectType = !isSelectType
            binding.batchTransfer.text = if (isSelectType) "取消批量" else "批量转移"
            if (isSelectType) {
                showChangeManagerLayout()
            } else {
                hideChangeManagerLayout()
            }
            adapter.setSelectType(isSelectType)
            adapter.notifyDataSetChanged()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit filters from the full list again, so deleting characters widens the
                // results.
                filterCustomerList(s.toString())
            }

        })
        // 列表项点击：批量模式下切换选中，否则打开客户详情
        adapter.setOnItemClickListener { adapter, _, position ->
            if (isSelectType) {
                (adapter.getItem(
                        position
                ) as Model_CustomerTrans_Client).isSelected =
                        !(adapter.getItem(
                                position
                        ) as Model_CustomerTrans_Client).isSelected
                // The count reads listDataSource, so selected rows hidden by the current search
                // still count. With 3 selected and only 1 of them visible, it still shows 3.
                adapter.notifyItemChanged(position)
                binding.isSelectedClientSumTotal.text =
                        "已选" + listDataSource.filter { it.isSelected }.size + "个客户"
            } else {
                // Only the customer id is copied into the detail model that ARouter passes to the
                // details screen.
                var cimn: CustomerItemModelNew = CustomerItemModelNew()
                cimn.id =
                        (adapter.getItem(
                                position
                        ) as Model_CustomerTrans_Client).dataMap.getInt("id")
                ARouter
                    .getInstance()
                    .build("/activity/customerDetails")
                    .withObject("model", cimn)
                    .navigation(this@CustomerTransferActivity)
            }
        }

        /**
         * 列表样式-item子控件点击事件
         */
        adapter.addChildClickViewIds(R.id.item_customerTrans_client_changeManager)
        // Passes this row's map, so only this customer is reassigned, whatever the batch selection
        // is.
        adapter.setOnItemChildClickListener { _, _, position ->
            // 重新分配
            selectServiceButler(listData[position].dataMap)
        }
        // With no argument, selectServiceButler falls back to every selected customer in
        // listDataSource.
        binding.changeManager.setOnClickListener {
            // 跳转管家列表页面进行选择
            selectServiceButler()
        }

    }

    override fun initDatas(parameter: JumpParameter?) {
        // The wait dialog is dismissed only when getCustomerList succeeds, and each failure branch
        // shows a TipDialog instead.
        WaitDialog.show("加载中...")
        HttpRequest.GET(
                me,
                "BAPPStore/getAllStores",
                null
        ) { o, e ->
            if (e == null) {
                val map = JsonMap.parse(o as String)
                // An empty store list stops here, so storeId stays -1 and no customers are
                // requested.
                if (map.getList("data").isNotEmpty()) {
                    storeListData.addAll(map.getList("data"))
                    if (map.getList("data").size > 1) {
                        binding.moreShop.visibility = View.VISIBLE
                    }
                    // The first store returned becomes the default until the picker picks another.
                    storeId = map.getList("data").getJsonMap(0).getInt("id")
                    binding.shopName.text = map.getList("data").getJsonMap(0).getString("storeName")
                    getCustomerList()
                } else {
                    TipDialog.show("获取店铺信息异常", WaitDialog.TYPE.ERROR);
                }
            } else {
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
        }


    }

    /**
     * 获取客户列表
     */
    private fun getCustomerList() {
        val parameter = Parameter()
        // The server search term is always empty, and narrowing the list is done locally by
        // filterCustomerList.
        parameter.put("searchContent", "")
        parameter.put("storeId", storeId)
        HttpRequest.GET(
                me,
                "BAPPGroup/getCustomerListByMove",
                parameter
        ) { o, e ->
            if (e == null) {
                val map = JsonMap.parse(o as String)
                // Success is decided by the msg text matching a fixed value, not by the request
                // error alone.
                if (map.getString("msg") == "成功") {
                    WaitDialog.dismiss()
                    // Both lists are rebuilt with new model objects, so earlier selections are
                    // dropped. The current search text is not applied again, so every row shows
                    // until the next edit.
                    listData.clear()
                    listDataSource.clear()
                    // The headline count comes from the server's total field, not from the number
                    // of rows added below.
                    binding.customerSumTotal.text =
                            "共" + map.getJsonMap("data").getString("total") + "位客户"
                    (map.getJsonMap("data").getList("list") as JsonList).forEach { it ->
                        val client = Model_CustomerTrans_Client().apply {
                            dataMap = it as JsonMap
                        }
                        listData.add(client)
                        listDataSource.add(client)
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING);
                }
            } else {
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
        }
    }

    /**
     * 过滤
     */
    private fun filterCustomerList(query: String) {
        // Cleared in place because the adapter holds this instance.
        listData.clear()
        if (query.isEmpty()) {
            listData.addAll(listDataSource)
        } else {

            listData.addAll(listDataSource.filter {
                // Matches a case-insensitive substring of either name or phone. For example, the
                // query "13" keeps any customer whose phone contains "13".
                it.dataMap.getString("name").contains(query, ignoreCase = true) ||
                        it.dataMap.getString("phone").contains(query, ignoreCase = true)
            })
        }
        binding.rec.adapter?.notifyDataSetChanged()
    }

    /**
     * 显示/隐藏 更换管家菜单
     */
    private fun showChangeManagerLayout() {
        // Moves the bar from 0 to -height over 100 ms, which cancels the negative margin set in
        // setEvents and brings the bar into view.
        val animator = ObjectAnimator.ofFloat(
                binding.changeManagerLayout, "translationY",
                0f,
                (-binding.changeManagerLayout.height).toFloat()
        )
        animator.duration = 100
        animator.start()

    }

    private fun hideChangeManagerLayout() {
        // Reverses the show animation and returns the bar to the hidden position set up by the
        // negative margin.
        val animator = ObjectAnimator.ofFloat(
                binding.changeManagerLayout, "translationY",
                (-binding.changeManagerLayout.height).toFloat(),
                0f
        )
        animator.duration = 100
        animator.start()
    }
    /**
     * 更换管家
     */
    private fun selectServiceButler(jsonMap: JsonMap? = JsonMap()) {
        val parameter = JumpParameter()
        val list = JsonList()
        // The default empty map means "use the batch selection". A non-empty map is the single row
        // passed from a child click.
        if (jsonMap!!.isNotEmpty()) {
            list.add(jsonMap)
        } else {
            listDataSource.filter {
                it.isSelected
            }.forEach {
                list.add(it.dataMap)
            }
        }
        // The customers' raw maps go to SelectServiceButlerActivity under the key clientListData.
        parameter.put(
                "clientListData",
                list
        )

        jump(
                SelectServiceButlerActivity::class.java,
                parameter,
                object : OnJumpResponseListener {
                    // On response, the list scrolls to the top and the current store's customers
                    // are loaded again, which also clears all selections.
                    override fun OnResponse(jumpParameter: JumpParameter?) {
                        if (this@CustomerTransferActivity.parameter != null) {
                            binding.rec.scrollToPosition(0)
                            WaitDialog.show("加载中...")
                            getCustomerList()
                        }
                    }
                }
        );
    }

    override fun initView() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the store picker launch, and result code 2 with the extras
        // currentid and name is what is read back.
        if (requestCode == 1 && resultCode == 2) {   //选择店铺
            // The customer list is then reloaded for the newly chosen store.
            storeId = data?.getIntExtra("currentid", -1)!!
            val name = data.getStringExtra("name")
            binding.shopName.text = name
            getCustomerList()
        }

    }
}
