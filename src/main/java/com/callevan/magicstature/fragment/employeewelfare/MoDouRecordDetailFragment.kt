/*
 * Shows a paged list of MoDou balance changes with three filter buttons above it. initData
 * attaches an adapter over dataSource, loads page one, then wires each button. Each button marks
 * itself selected, resets the other two, sets type and reloads from page one. requestData sends
 * pageNum, pageSize and type. Its callback either replaces or extends dataSource, then tells the
 * adapter to redraw. pageNum and type are fields shared by the buttons and the callback, and the
 * callback is the only place that advances pageNum.
 */
package com.callevan.magicstature.fragment.employeewelfare

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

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

/**
 * 魔豆收支明细，可按全部/收入/支出筛选
 */
class MoDouRecordDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. It is lateinit, so initData and requestData must only run after
     * the view is created, or they throw.
     */
    lateinit var vb: FragmentModouRecordDetailBinding

    /**
     * Last page that actually arrived. The callback advances it only after data comes back, so a
     * failed load-more asks for the same page again next time.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Filter sent with every request. The click handlers set 0 for total, 1 for income and 2 for
     * expense.
     */
    var type = 0

    /**
     * List handed to the adapter in initData. requestData's callback clears or extends it and then
     * calls notifyDataSetChanged, so the grid shows whatever this list holds.
     */
    var dataSource = mutableListOf<MoDouItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentModouRecordDetailBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.listView.adapter = BeanAdapter(dataSource)
        val adapter = MyBeanActivity.BeanAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The first load shows the loading dialog, because type is still 0 from its initializer.
        requestData(showLoading = true)
        // The three handlers differ only in which button gets the selected colour and background,
        // and in the type value they set. A filter change always restarts at page one.
        vb.total.setOnClickListener {
            vb.total.setTextColor(Color.parseColor("#E07B2C"))
            vb.total.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.typeIncome.setTextColor(ContextCompat.getColor(it.context, R.color.textColor666666))
            vb.typeIncome.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.typeOutput.setTextColor(ContextCompat.getColor(it.context, R.color.textColor666666))
            vb.typeOutput.setBackgroundResource(R.drawable.order_type_button_normal)
            type = 0
            requestData(showLoading = true)
        }
        vb.typeIncome.setOnClickListener {
            vb.typeIncome.setTextColor(Color.parseColor("#E07B2C"))
            vb.typeIncome.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.total.setTextColor(ContextCompat.getColor(it.context, R.color.textColor666666))
            vb.total.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.typeOutput.setTextColor(ContextCompat.getColor(it.context, R.color.textColor666666))
            vb.typeOutput.setBackgroundResource(R.drawable.order_type_button_normal)
            type = 1
            requestData(showLoading = true)
        }
        vb.typeOutput.setOnClickListener {
            vb.typeOutput.setTextColor(Color.parseColor("#E07B2C"))
            vb.typeOutput.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.typeIncome.setTextColor(ContextCompat.getColor(it.context, R.color.textColor666666))
            vb.typeIncome.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.total.setTextColor(ContextCompat.getColor(it.context, R.color.textColor666666))
            vb.total.setBackgroundResource(R.drawable.order_type_button_normal)
            type = 2
            requestData(showLoading = true)
        }
    }

    /**
     * With more=true it asks for pageNum+1 and appends the result. Otherwise it asks for page 1
     * and replaces the list. For example, with pageNum 3, a load-more requests "4", and pageNum
     * becomes 4 only if data returns.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.let {
                it.showLoading()
            }
        }
        var page = 1
        if (more) {
            page = this.pageNum + 1
        } else {
            // Clears a no-more flag left from an earlier last page, so load-more can fire again
            // after a reload or a filter change.
            vb.refreshLayout.setNoMoreData(false)
            this.pageNum = 1
        }
        val params = mutableMapOf<String, Any>()
        // All three values go out as strings, not numbers.
        params["pageNum"] = "$page"
        params["pageSize"] = "${this.pageSize}"
        params["type"] = "${this.type}"
        val call = service.requestBeanList(params)
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MoDouItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MoDouItemModel>>>,
                response: Response<MSModel<MSPageModel<MoDouItemModel>>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing changes: pageNum, the no-more flag and
                // the list all stay as they were.
                response.body()?.data?.also {
                    pageNum = page
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // A fresh load clears only once data has arrived, so the old rows stay visible
                    // until the new ones replace them. If data comes back with a null list, the
                    // list ends up empty.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.also(dataSource::addAll)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Row adapter that inflates BeanCellBinding itself in onCreateDefViewHolder and fills it in
     * convert.
     */
    class BeanAdapter(list: MutableList<MoDouItemModel>) :
        BaseQuickAdapter<MoDouItemModel, ViewBindingCellViewHolder<BeanCellBinding>>(
            R.layout.bean_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<BeanCellBinding> {
            val binding = BeanCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<BeanCellBinding>, item: MoDouItemModel) {
            holder.viewBinding.title.text = item.changeTypeName
            holder.viewBinding.time.text = item.changeTime
            // Only changeWay 0 is shown as a gain. Any other value gets a minus sign and the
            // second colour, so changeNum 5 shows as "+5" or "-5".
            if (item.changeWay == 0) {
                holder.viewBinding.num.text = "+${item.changeNum}"
                holder.viewBinding.num.setTextColor(color(0xE02020))
            } else {
                holder.viewBinding.num.text = "-${item.changeNum}"
                holder.viewBinding.num.setTextColor(color(0x0D8B18))
            }
            // A non-empty orderCode is shown in brackets after the label. For example, "A1"
            // becomes "(订单:A1)". An empty code hides the view instead.
            if (item.orderCode.isNotEmpty()) {
                holder.viewBinding.orderCode.text = "(订单:${item.orderCode})"
            } else {
                holder.viewBinding.orderCode.visibility = View.GONE
            }
        }
    }
}
