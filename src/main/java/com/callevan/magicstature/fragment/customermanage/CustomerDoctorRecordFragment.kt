/*
 * Lists the health-scheme records of the customer held by the hosting activity, in a
 * pull-to-refresh list loaded pageSize rows at a time. initData binds the adapter to dataSource,
 * hooks the refresh and load-more gestures to requestData and loads page one. Each reply either
 * replaces or extends dataSource and redraws the list. pageNum holds the last page that loaded, so
 * load-more asks for the page after it.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.diagnose.SchemeItemModel
import com.callevan.magicstature.fragment.diagnose.SolutionListFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 问诊记录: the hosting CustomerDetailActivity's customer's health-scheme records, page by page.
 * A tapped row opens the scheme detail.
 */
class CustomerDoctorRecordFragment : BaseFragment() {
    lateinit var vb: FragmentIncomeBinding
    /**
     * Moved forward only when a reply carries data, so a load-more that fails is retried with the
     * same page number.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Always the hosting CustomerDetailActivity's model; the fragment must sit in that activity.
     */
    val model: CustomerItemModel
        get() = (activity as CustomerDetailActivity).model
    var dataSource = mutableListOf<SchemeItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The adapter is built on dataSource itself, so requestData changes rows by editing that
        // list in place and then notifying.
        val adapter = SolutionListFragment.SchemeAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly; the scheme's id goes to the detail screen under
        // the key id.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/schemeDetail")
                .withInt("id", dataSource[position].id)
                .navigation(context)
        }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        // Swipe-down reloads from page one and swipe-up appends the next page; neither opens the
        // wait dialog.
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)
    }

    /**
     * more chooses between appending the next page and reloading from page one; showLoading also
     * opens the wait dialog on the host activity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // A reload clears the no-more-data mark left by an earlier last page, so load-more
            // works again afterwards.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        // customerId comes from the host activity's model on every call, so the fragment cannot
        // load outside that activity.
        map["customerId"] = model.id
        service.getSchemeList(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<SchemeItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SchemeItemModel>>>,
                response: Response<MSModel<MSPageModel<SchemeItemModel>>>
            ) {
                super.onResponse(call, response)
                // A reply with no body or no data leaves both the list and pageNum as they were.
                response.body()?.data?.let {
                    pageNum = page
                    // A last page turns load-more off until the next reload resets it.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Old rows are dropped only after the new page has arrived, so a failed
                    // refresh keeps the current list on screen.
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null page list adds no rows but still counts as a loaded page.
                    it.list?.let { list -> dataSource.addAll(list) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
