/*
 * Shows a paged list of points-change records (MoDouItemModel) with no filter or info section.
 * onCreateView inflates vb, which initData and requestData both use, so the view must be created
 * before either runs. requestData asks service.requestBeanList for one page and, on a usable
 * reply, replaces or extends dataSource. The adapter holds that same list object, so
 * notifyDataSetChanged is enough to show the new rows. pageNum holds the last page that arrived
 * and is where load-more continues.
 */
package com.callevan.magicstature.fragment.employeewelfare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.dataai.MoDouItemModel
import com.callevan.magicstature.activity.application.dataai.MyBeanActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.BeanCellBinding
import com.callevan.magicstature.databinding.FragmentModouRecordDetailBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class MoDouChangeDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentModouRecordDetailBinding

    /**
     * Only changed by a reply that carries data, or reset to 1 when a refresh starts.
     */
    var pageNum = 1
    var pageSize = 10


    // 数据源
    var dataSource = mutableListOf<MoDouItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the caller attaches the returned root.
        vb = FragmentModouRecordDetailBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // 不显示筛选项
        vb.linConditions.visibility = View.GONE
        vb.linInfo.visibility = View.GONE
        // This adapter is replaced a few lines below, so the list keeps the later one.
        vb.listView.adapter = BeanAdapter(dataSource)

        // Wraps the same dataSource instance, so rows that requestData adds show through this
        // adapter.
        val beanAdapter = MyBeanActivity.BeanAdapter(dataSource)

        vb.listView.adapter = beanAdapter
        // Shown while dataSource is empty, including before the first reply.
        beanAdapter.setEmptyView(R.layout.placeholder_view)
    }


    /**
     * http 请求
     */
    fun requestData(more: Boolean = false, needLoading: Boolean = false) {
        // Loading only appears when the host is an AppCompatActivity; any other host skips it
        // without failing.
        if (needLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load more asks for the next page, kept in pageNum once it arrives. A refresh goes back
        // to page 1 and clears the no-more-data state so loading more works again.
        var page = 1
        if (more) {
            // Example: pageNum 3 with more = true asks for page 4, and pageNum stays 3 until that
            // page arrives.
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Paging values are sent as strings.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()
        val call = service.requestBeanList(map)
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MoDouItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MoDouItemModel>>>,
                response: Response<MSModel<MSPageModel<MoDouItemModel>>>
            ) {
                // The base callback runs first, before this fragment touches its list.
                super.onResponse(call, response)
                val msModel = response.body()
                val pageModel = msModel?.data
                // A null body or null data changes neither the list nor pageNum, so the next
                // load-more asks for the same page again.
                if (pageModel != null) {
                    pageNum = page
                    if (!pageModel.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // A refresh clears the list only once the reply is here, so old rows stay
                    // visible until then.
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null list adds no rows, but the page still counts as loaded.
                    pageModel.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }


    /**
     * Binds each record to a bean_cell view, using a view-binding holder.
     */
    class BeanAdapter(dataSource: MutableList<MoDouItemModel>) :
        BaseQuickAdapter<MoDouItemModel, ViewBindingCellViewHolder<BeanCellBinding>>(
            R.layout.bean_cell, dataSource
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<BeanCellBinding> {
            val viewBind = BeanCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(viewBind)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<BeanCellBinding>,
            item: MoDouItemModel
        ) {
            // 标题
            holder.viewBinding.title.text = item.changeTypeName
            // 时间
            holder.viewBinding.time.text = item.changeTime
            // 积分
            if (item.changeWay == 0) {
                // Example: changeWay 0 with changeNum 5 shows "+5"; any other changeWay, such as
                // 1, shows "-5" in the other color.
                holder.viewBinding.num.text = "+${item.changeNum}"
                holder.viewBinding.num.setTextColor(color(0xE02020))
            } else {
                holder.viewBinding.num.text = "-${item.changeNum}"
                holder.viewBinding.num.setTextColor(color(0x0D8B18))
            }
            // 订单编号
            if (item.orderCode.isNotEmpty() == true) {
                holder.viewBinding.orderCode.text = "(订单:${item.orderCode})"
            } else {
                // An empty orderCode hides the order label.
                holder.viewBinding.orderCode.visibility = View.GONE
            }
        }
    }

}
