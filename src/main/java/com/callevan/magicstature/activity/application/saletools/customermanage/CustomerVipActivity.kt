/*
 * Shows a paged, searchable customer list filtered by VIP level and, optionally, by store.
 * initData highlights the shortcut tagged -1, wires the list, search box and refresh layout, then
 * loads page one. Every later load goes through requestData, which builds its query from pageNum,
 * pageSize, vipLevel, the search text and queryStoreId. Responses change the shared dataSource in
 * place and then notify the adapter.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerVipBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerVip = "/activity/customVip"

@Route(path = routeActivityCustomerVip)
class CustomerVipActivity : BaseActivity() {

    lateinit var vb : ActivityCustomerVipBinding

    /**
     * Stays -1 unless the launching intent supplies it, and only values above -1 are sent to the
     * server.
     */
    @JvmField
    @Autowired
    var queryStoreId = -1

    var pageNum = 1 //分页参数，当前页码
    var pageSize = 10   // 分页参数，每页显示数量

    var dataSource = mutableListOf<CustomerItemModel>()

    var vipLevel = -1 // 会员等级，-1全部

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerVipBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Highlights the first TextView shortcut whose tag parses to -1, which matches the
        // starting vipLevel of -1.
        for (view in vb.shortcutBg.children) {
            val tag = (view as? TextView)?.tag
            if (tag != null && tag.toString().intValue() == -1) {
                view.isSelected = true
                break
            }
        }
        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.setOnItemClickListener{ _, _, position ->
            // 客户
            val cimn = CustomerItemModelNew()
            cimn.id = dataSource[position].id.toInt()
            ARouter.getInstance().build("/activity/customerDetails")
                .withObject("model", cimn)
                .navigation(this)
        }

        // Any editor action reloads from page one with the current text, not only the search
        // action.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            true
        }

        // 下拉刷新 上拉加载更多
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        requestData(showLoading = true)
    }

    /**
     * 获取数据
     * @param more 是否加载更多
     * @param showLoading 是否显示loading弹窗
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) this.showLoading()
        var page = 1
        // Example: with pageNum 3, loading more asks for page 4. pageNum becomes 4 only in
        // onResponse, so a failed load leaves it at 3 and the next attempt asks for page 4 again.
        if (more){
            page = pageNum + 1
        }else{
            // A fresh load turns load-more back on, since an earlier last page may have switched
            // it off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params = mutableMapOf<String, Any>()
        params["pageNum"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["vipLevel"] = vipLevel.toString()
        // An empty box sends no customerInfo, which means no text filter.
        if (vb.searchContent.length()>0){
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        if (queryStoreId > -1) {
            params["queryStoreId"] = queryStoreId.toString()
        }

        service.requestCustomers(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or null data changes nothing, so pageNum and the list keep their old
                // values.
                response.body()?.data?.run {
                    pageNum = page
                    if (!this.hasNextPage) refresh?.setNoMoreData(true)

                    // Shows the server's total, not the number of rows loaded so far.
                    vb.tips.text = "客户数量：${total}"

                    // Only a first-page load replaces the rows; load-more appends to them.
                    if (!more) dataSource.clear()
                    list?.let(dataSource::addAll)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 快捷筛选点击事件
     */
    fun shortcutFilterClick(view: View) {

        for (view2 in vb.shortcutBg.children) {
            view2.isSelected = false
        }
        view.isSelected = true

        // The tag must parse with intValue, and it becomes the vipLevel for this request and all
        // later ones.
        vipLevel = view.tag.toString().intValue()

        requestData(showLoading = true)
    }

}
