/*
 * Shows a paged list of unfinished profit bills, lets the user select bills one by one or all at
 * once, and shows the count and total of the selected amounts before moving on to an apply screen.
 * initData wires the adapter, refresh, load-more, the apply button and the select-all checkbox.
 * requestData fills the shared dataSource list, which the adapter displays. Selection is kept as
 * "0"/"1" strings on each ProfitListModel. updateSelectionSummary recomputes the summary from
 * those flags and syncs the select-all checkbox, whose listener also fires on those programmatic
 * changes.
 */
package com.callevan.magicstature.fragment.profit

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentProfitNoFinishBinding
import com.callevan.magicstature.databinding.ProfitNoFinishCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.Response

class ProfitNoFinishFragment : BaseFragment() {
    lateinit var vb: FragmentProfitNoFinishBinding
    var pageNum: Int = 1
    var pageSize: Int = 10
    /**
     * Sent as a request filter only when above -1. It is also passed to both the detail and the
     * apply routes.
     */
    var introducerId: Int = -1
    /**
     * Handed to the adapter in initData. Each change made here is followed by
     * notifyDataSetChanged.
     */
    var dataSource: MutableList<ProfitListModel> = ArrayList()
    var userType = SpUtils.getInstance().getString("userType")
    /**
     * Always two decimals and no grouping separator, so 1234.5 shows as "1234.50".
     */
    var df= DecimalFormat("###0.00")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentProfitNoFinishBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = OrderManagerAdapter(dataSource, userType)
        // Registering the checkbox routes taps on it to the child click listener instead of the
        // item click listener that opens the detail page.
        adapter.addChildClickViewIds(R.id.checkbox)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            ARouter.getInstance().build("/activity/ProfitManageDetailDoing").withObject("model", model).withInt("introducerId", introducerId)
                .navigation(context)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val model = dataSource[position]
            // Toggles the flag: "0" becomes "1", and any other value becomes "0".
            if (model.isSelected == "0") {
                model.isSelected = "1"
            } else {
                model.isSelected = "0"
            }

            vb.listView.adapter?.notifyDataSetChanged()

            updateSelectionSummary()
        }

        // Pull-to-refresh reloads page 1 without the loading dialog, load-more appends the next
        // page, and only the first load shows the dialog.
        vb.refreshLayout.setOnRefreshListener { requestData(false, false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true, false) }
        requestData(false, true)
        vb.btnApply.setOnClickListener {
            var size = 0
            var totalMoney=0f
            dataSource.forEach {
                if (it.isSelected=="1"){
                    size++
                    totalMoney+=it.profitAmount.toFloat()
                }
            }
            // With nothing selected, a toast asks the user to pick a bill and no navigation
            // happens.
            if (size<1){
                ToastUtils.show("您还没有选择分润账单哦")
            }else{
                // Selected models are collected in list order and sent together as the "model"
                // extra.
                var models=ArrayList<ProfitListModel>()
                dataSource.forEach {
                    if (it.isSelected=="1"){
                        models.add(it!!)
                    }
                }
                ARouter.getInstance().build("/activity/ProfitApply").withObject("model",models).withInt("introducerId",introducerId)
                    .navigation(context)
            }

        }
        // This fires for user taps and also when updateSelectionSummary sets isChecked, so both
        // branches must handle programmatic changes.
        vb.checkboxAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dataSource.forEach {
                    it.isSelected = "1"

                }
                vb.textNoData.visibility= View.GONE
                vb.relHaveData.visibility= View.VISIBLE
                // Every item is counted because all were just flagged. Amounts are trimmed before
                // parsing, so " 10.5" and "2.25" total 12.75. BigDecimal throws
                // NumberFormatException on text that is not numeric.
                var size = 0
                var totalMoney=BigDecimal.ZERO
                dataSource.forEach {
                    size++
                    totalMoney+=BigDecimal(it.profitAmount.trim())
                }
                vb.btnApply.text = "申请分润" + "(" + size + ")"
                vb.moneyPiao.text="应开票金额：¥"+df.format(totalMoney)
                vb.totalMoney.text= "¥"+df.format(totalMoney)
                vb.listView.adapter?.notifyDataSetChanged()
            } else {
                // Counting the selected items tells a user uncheck (all still selected) apart from
                // one set by updateSelectionSummary (fewer selected).
                var size = 0
                dataSource.forEach {
                    if (it.isSelected=="1"){
                        size++
                    }
                }
                Log.e("TAG", "initData: "+size )
                // Only clear everything when the uncheck came from the user, not from an item deselection
                if (size==dataSource.size) {
                    dataSource.forEach {
                        it.isSelected = "0"

                    }
                    vb.textNoData.visibility=View.VISIBLE
                    vb.relHaveData.visibility= View.GONE
                    vb.btnApply.text = "申请分润"
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }
        }
    }

    class OrderManagerAdapter(list: MutableList<ProfitListModel>, var userType: String) :
        BaseQuickAdapter<ProfitListModel, ViewBindingCellViewHolder<ProfitNoFinishCellBinding>>(
            R.layout.shop_order_mananger_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ProfitNoFinishCellBinding> {
            val binding = ProfitNoFinishCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Both amount lines show the raw profitAmount string, not the df-formatted value used in
         * the summary.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ProfitNoFinishCellBinding>, item: ProfitListModel) {
            holder.viewBinding.profitAmount.text = "应分润金额：¥" + item.profitAmount
            holder.viewBinding.profitAmount2.text = "应开票金额：¥" + item.profitAmount
            holder.viewBinding.createTime.text = "账单生成时间：" + item.createTime
            holder.viewBinding.title.text = item.profitMonthInfo
            holder.viewBinding.statusLabel.text = item.statesStr

            // Only "0" shows the unchecked image; any other value shows the checked one.
            if (item.isSelected == "0") {
                holder.viewBinding.checkbox.setImageResource(R.drawable.check_n)
            } else {
                holder.viewBinding.checkbox.setImageResource(R.drawable.check_s)
            }

        }

    }

    private fun updateSelectionSummary() {
        // Recomputed from every item on each toggle and after each page arrives, rather than
        // adjusted by the one item, so the totals cannot drift from the flags.
        var totalMoney=BigDecimal.ZERO
        var size = 0
        dataSource.forEach {
            if (it.isSelected == "1") {
                totalMoney+=BigDecimal(it.profitAmount.trim())
                size++
            }
        }
        if (size>0){
            vb.textNoData.visibility= View.GONE
            vb.relHaveData.visibility= View.VISIBLE
        }else{
            vb.textNoData.visibility= View.VISIBLE
            vb.relHaveData.visibility= View.GONE
        }
        vb.btnApply.text = "申请分润" + "(" + size + ")"
        vb.moneyPiao.text="应开票金额：¥"+df.format(totalMoney)
        vb.totalMoney.text= "¥"+df.format(totalMoney)
        // When every loaded item is selected, the select-all box is checked. Its listener then
        // re-flags all items and rewrites the same summary text.
        if (size>0 && size==dataSource.size){
            if (!vb.checkboxAll.isChecked)
            vb.checkboxAll.isChecked=true
        }
        // Unchecking fires the listener's else branch, where fewer than all items are
        // selected, so the item selections are kept; an empty page also unchecks it.
        if (size == 0 || size != dataSource.size) {
            if (vb.checkboxAll.isChecked)
                vb.checkboxAll.isChecked=false
        }
    }

    /**
     * more=true requests the page after pageNum; otherwise it restarts at page 1 and replaces the
     * list.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) (activity as? AppCompatActivity)?.showLoading()
        // Load-more asks for the next page, kept in pageNum once it arrives; any other request
        // restarts from page 1.
        var page = 1
        if (more) page = pageNum + 1
        else {
            // Clearing the no-more-data state lets load-more work again after a refresh that
            // follows reaching the last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["profitStates"] = 0
        if (introducerId > -1) map["introducerId"] = introducerId
        service.queryMidleProfitList(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<ProfitListModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ProfitListModel>>>,
                response: Response<MSModel<MSPageModel<ProfitListModel>>>
            ) {
                super.onResponse(call, response)

                // If the body or its data is null, nothing changes here, including pageNum.
                response.body()?.data?.let {
                    // pageNum advances only after a successful response. For example, with pageNum
                    // 2 a load-more asks for page 3, and if it fails the next attempt asks for
                    // page 3 again.
                    pageNum = page
                    vb.dataNum.text = "共" + it.total + "条数据"
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    // A refresh drops the old items and their selections, while load-more keeps
                    // them and appends.
                    if (!more) dataSource.clear()
                    it.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                    // New items bring their own isSelected flags and a refresh may remove selected
                    // ones, so the totals and the select-all state are rebuilt from the new list.
                    updateSelectionSummary()
                }

            }
        })

    }
}
