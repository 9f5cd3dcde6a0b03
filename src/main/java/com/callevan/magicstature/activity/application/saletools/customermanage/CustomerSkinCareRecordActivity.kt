/*
 * Shows a customer's skin-care records in a paged list fetched by GET from customer2/getFaceList.
 * initView injects customerId and adds the activity to BaseApplication.activitys, and onDestroy
 * removes it. initDatas calls autoRefresh; the refresh callback set in setEvents resets pageNum to
 * 1 and calls loadData. Load-more raises pageNum before loadData, and failed loads roll it back,
 * so pageNum is always the page being requested.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.adapter.CustomerSkinCareRecord_Adapter
import com.callevan.magicstature.databinding.ActivityCustomerSkinCareRecordBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

@Route(path = routeActivityCustomerSkinCareRecord)
class CustomerSkinCareRecordActivity:BaseBindingAppCompatActivity<ActivityCustomerSkinCareRecordBinding>(){

    @JvmField
    @Autowired
    var customerId: String = ""
    /**
     * Page being requested, starting at 1.
     */
    var pageNum: Int = 1
    val pageSize: Int = 20
    private val listData: MutableList<JsonMap> = ArrayList()

    override fun initView() {
        ARouter.getInstance().inject(this)
        BaseApplication.activitys.add(this)
    }

    override fun initDatas(parameter: JumpParameter?) {
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(com.callevan.workai.R.color.empty, theme))
        val adapter = CustomerSkinCareRecord_Adapter(listData)
        binding.rec.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
        binding.back.setOnClickListener{
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadData()
        }
    }

    //加载列表数据
    private fun loadData() {
        // Without a customerId, no request is made and an error tip is shown.
        if(customerId.length == 0) {
            TipDialog.show("初始化失败，请稍后再试",WaitDialog.TYPE.ERROR)
            return
        }
        val parameter = Parameter()
        parameter["pageNum"] = pageNum
        parameter["pageSize"] = pageSize
        parameter["customerId"] = customerId
        HttpRequest.GET(me,"customer2/getFaceList",parameter){ response, error ->
            if (error == null) {
                val limitBusinessList: JsonMap = JsonMap.parse(response as String)
                // Success is recognised only by the msg field equalling 成功.
                if (limitBusinessList.getString("msg").equals("成功")) {

                    // Page 1 replaces the old rows and re-enables load-more.
                    if(pageNum==1)
                        listData.clear()

                    if(pageNum==1)
                        binding.refreshLayout.setNoMoreData(false)

                    val list = limitBusinessList.getJsonMap("data").getList("list")!!
                    if (!list.isEmpty()) {
                        // A page shorter than pageSize is treated as the last one; for example, 13
                        // items with pageSize 20 ends paging.
                        if(list.size<pageSize)binding.refreshLayout.setNoMoreData(true)
                        for (item in list) {
                            listData.add(item as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    // Rolling back lets the next load-more retry the same page; a failed page 3
                    // returns pageNum to 2.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常",WaitDialog.TYPE.WARNING)
                }
            } else {
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            //结束列表刷新
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroy() {
        // Removed from the shared activity list before the base class teardown runs.
        BaseApplication.activitys.remove(this)
        super.onDestroy()
    }
}
