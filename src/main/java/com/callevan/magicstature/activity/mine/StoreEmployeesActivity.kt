/*
 * Shows the employees of one store in a pull-to-refresh list, loaded by a paged GET request keyed
 * by the store id that routing injects. initView must run first so the route extras land in
 * storeId and storeName. initDatas then starts an auto-refresh, whose listener resets the page and
 * calls requestData. A response replaces the rows on page 1 or appends them on later pages, and
 * the refresh and load-more indicators are closed once it returns.
 */
package com.callevan.magicstature.activity.mine

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.adapter.StoreEmployees_Adapter
import com.callevan.magicstature.databinding.ActivityStoreEmployeesBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

@Route(path = routeActivityStoreEmployees)
class StoreEmployeesActivity : BaseBindingAppCompatActivity<ActivityStoreEmployeesBinding>() {

    @JvmField
    @Autowired
    var storeId = ""

    @JvmField
    @Autowired
    var storeName = ""

    /**
     * Backing list shared with the adapter; requestData changes it in place and then notifies, so
     * it must not be swapped for a new list.
     */
    private val listData = mutableListOf<JsonMap>()
    private val adapter = StoreEmployees_Adapter(listData)
    private var pageNum = 1
    /**
     * Large enough that one page usually holds every employee: a response of, say, 25 rows is
     * below 10000, so load-more is switched off after the first page.
     */
    private val pageSize = 10000

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.title.text = storeName
        binding.rec.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.addFooterView(
            LayoutInflater.from(me).inflate(
                R.layout.list_footer_txt_line,
                null,
                false
            )
        )
    }

    override fun initDatas(parameter: JumpParameter?) {
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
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
        // Without a store id no request is sent, and the screen closes when the warning is
        // dismissed.
        if (storeId.isEmpty()) {
            TipDialog.show("门店选择异常", WaitDialog.TYPE.WARNING).onDismiss {
                finish()
            }
            return
        }
        val parameter = Parameter()
        parameter["storeId"] = storeId
        parameter["pageNum"] = pageNum
        parameter["pageSize"] = pageSize
        HttpRequest.GET(me, "app/employee/getSingleEmployee", parameter) { requestResp, e ->
            if (e == null) {
                val mJSONObject = JsonMap.parse(requestResp as String)
                if (mJSONObject.getString("msg") == "成功") {
                    val dataList = mJSONObject.getList("data")
                    // Page 1 means a refresh, so the old rows are dropped and load-more is
                    // re-enabled before the new rows are added.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    if (!dataList.isEmpty()) {
                        if (dataList.size < pageSize) {
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        dataList.forEach {
                            listData.add(it as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    // A failed load-more steps the page back so the next one asks for it again.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            // Both indicators are closed on every outcome, so whichever one started this request
            // stops spinning.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

}
