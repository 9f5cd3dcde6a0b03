/*
 * Shows a paged history of bean balance changes together with the current and total bean counts,
 * all fetched through the shared Retrofit `service`. `initContentView` inflates the binding that
 * every other method uses. `initData` then builds the adapter over `dataSource` and starts the
 * first page request and the count request. Pull-to-refresh repeats both requests from page 1, and
 * load-more asks only for the next page. The shared `pageNum` decides which page is requested; it
 * is moved forward before a load-more call and moved back if that call fails.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.color
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityBeanDetailBinding
import com.callevan.magicstature.databinding.BeanCellBinding
import com.callevan.magicstature.fragment.BeanNumModel
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityMyBean)
class MyBeanActivity : BaseActivity() {
    /**
     * Filled from the boolean intent extra "isArea" by the generated injector, keeping true when
     * the extra is absent.
     */
    @Autowired
    @JvmField
    var isArea = true

    lateinit var vb: ActivityBeanDetailBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is built over this same list, so responses change it in place and then call
     * notifyDataSetChanged; giving the var a new list would leave the adapter showing the old one.
     */
    var dataSource = mutableListOf<MoDouItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBeanDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = BeanAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        requestData(showLoading = true)

        requestBeanNum()
        vb.refreshLayout.setOnRefreshListener {
            requestData()
            requestBeanNum()
        }
        vb.refreshLayout.setOnLoadMoreListener { requestData(more = true) }
        vb.tips.setOnClickListener { ARouter.getInstance().build("/activity/beanTips").navigation(this) }
    }

    /**
     * A refresh (more false) always restarts at page 1, while load-more requests pageNum + 1. For
     * example, with page 3 loaded, load-more sends pageNum "4" and pageSize "10" as strings.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) this.showLoading()
        if (more) {
            pageNum++
        } else {
            // Clears a previous "no more data" state so load-more works again after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        // Captures the page this call asked for, so the failure handler can tell whether a later
        // request has already changed pageNum.
        val requestedPage = pageNum
        service.requestBeanList(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<MoDouItemModel>>>(vb.refreshLayout) {
            override fun onFailure(call: Call<MSModel<MSPageModel<MoDouItemModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Rolls back a failed load-more, for example from 4 to 3, so the next attempt asks
                // for page 4 again; a refresh failure or a newer request leaves pageNum alone.
                if (more && pageNum == requestedPage) pageNum = requestedPage - 1
            }

            override fun onResponse(
                call: Call<MSModel<MSPageModel<MoDouItemModel>>>,
                response: Response<MSModel<MSPageModel<MoDouItemModel>>>,
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // When the server reports no next page, the refresh layout stops offering
                    // load-more until the next refresh.
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // The first page replaces the list and later pages append to it; a null list
                    // adds nothing but still triggers a redraw.
                    if (!more) dataSource.clear()
                    data.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Writes the current count to beanNum and the total received count to totalBeanNum, and leaves
     * both texts unchanged when the body or its data is null.
     */
    fun requestBeanNum(more: Boolean = false, showLoading: Boolean = false) {
        service.requestBeanNum().enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<BeanNumModel>>,
                response: Response<MSModel<BeanNumModel>>,
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.beanNum.text = it.num.toString()
                    vb.totalBeanNum.text = it.magicBeanGetCount.toString()
                }
            }
        })
    }

    override fun getClipStatusBar(): Boolean = false

    class BeanAdapter(list: MutableList<MoDouItemModel>) : BaseQuickAdapter<MoDouItemModel, ViewBindingCellViewHolder<BeanCellBinding>>(R.layout.bean_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<BeanCellBinding> =
            ViewBindingCellViewHolder(BeanCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<BeanCellBinding>, item: MoDouItemModel) {
            holder.viewBinding.title.text = item.changeTypeName
            holder.viewBinding.time.text = item.changeTime
            // changeWay 0 is shown as a gain with "+" and one colour, and every other value as a
            // loss with "-" and another colour.
            if (item.changeWay == 0) {
                holder.viewBinding.num.text = "+${item.changeNum}"
                holder.viewBinding.num.setTextColor(color(0xe02020))
            } else {
                holder.viewBinding.num.text = "-${item.changeNum}"
                holder.viewBinding.num.setTextColor(color(0x0d8b18))
            }
            // Rows are recycled, so the order label is hidden explicitly when the code is empty;
            // without this a reused row would keep an old order code.
            if (item.orderCode.isNotEmpty()) {
                holder.viewBinding.orderCode.visibility = View.VISIBLE
                holder.viewBinding.orderCode.text = "(订单:" + item.orderCode + ")"
            } else {
                holder.viewBinding.orderCode.visibility = View.GONE
            }
        }
    }
}
