/*
 * Shows a contract's service records as a paged list with pull-to-refresh and load-more. The
 * fragment keeps one mutable list, dataSource, which it hands to the adapter and fills from
 * network responses. A refresh replaces the list with page 1, and a load-more appends the next
 * page. For each record, the adapter builds a card with one label/value row for each field that
 * has content, so the number of rows differs from card to card.
 */
package com.callevan.magicstature.activity.erp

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
import com.callevan.magicstature.databinding.ContractServiceRecordBinding
import com.callevan.magicstature.databinding.ContractServiceRecordCellItemBinding
import com.callevan.magicstature.databinding.FragmentContractServiceRecordBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toMap
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.contractmanage.ContractServiceRecordItemModel

class ContractServiceRecordFragment : BaseFragment() {

    /**
     * Adapter over the fragment's own dataSource list, so changes made by the fragment appear once
     * it calls notifyDataSetChanged. Each card has a header and a container, llView, that is
     * rebuilt on every bind.
     */
    class ContractServiceRecordAdapter(list: MutableList<ContractServiceRecordItemModel>): BaseQuickAdapter<ContractServiceRecordItemModel, ViewBindingCellViewHolder<ContractServiceRecordBinding>>(R.layout.contract_service_record, list) {
        /**
         * Fills the two header labels, then adds one row to llView for each filled field, in a
         * fixed order. A text field counts as filled when it is non-empty. A coded field counts
         * only when its code is above zero.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ContractServiceRecordBinding>, item: ContractServiceRecordItemModel) {
            holder.viewBinding.timesLabel.text = "第" + item.treatmentNum + "次服务"
            holder.viewBinding.skillerLabel.text = item.jobName + "：" + item.shopName + " " + item.stewardName + " " + item.createTime
            // Holders are recycled, so rows left from the previous record must be cleared first.
            // Without this, a reused card would show the old record's rows plus the new ones.
            holder.viewBinding.llView.removeAllViews()
            if (item.weight.isNotEmpty()) {
                // Inflated with no parent, using the adapter's context. The row only joins the
                // card through addView below.
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "体重(kg)"
                viewBinding.valueLabel.text = item.weight
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.water.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "喝水量(ml)"
                viewBinding.valueLabel.text = item.water
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            // A code of 0 or less adds no row. A positive code is looked up in the map that toMap
            // builds from the label list, so a code outside that map may give a null value text.
            if (item.product > 0) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "产品服用量"
                viewBinding.valueLabel.text = (
                    arrayListOf("无", "无", "足量", "少量")
                ).toMap()[item.product]
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.diet.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "饮食状况"
                viewBinding.valueLabel.text = item.diet
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            // Same code-lookup pattern as the product row, with its own label list. Only codes
            // above zero are shown.
            if (item.cacation > 0) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "排便情况"
                viewBinding.valueLabel.text = (
                    arrayListOf("无", "无", "一次", "两次以上", "便秘")
                ).toMap()[item.cacation]
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            // Same pattern again, with the longest label list of the three coded fields.
            if (item.reaction > 0) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "身体反应"
                viewBinding.valueLabel.text = (
                    arrayListOf("无", "无", "饿", "撑", "乏力", "晕")
                ).toMap()[item.reaction]
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.stomach.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "胃围(cm)"
                viewBinding.valueLabel.text = item.stomach
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.belly.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "腹围(cm)"
                viewBinding.valueLabel.text = item.belly
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.waist.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "腰围(cm)"
                viewBinding.valueLabel.text = item.waist
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.thigh.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "大腿围(cm)"
                viewBinding.valueLabel.text = item.thigh
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.shank.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "小腿围(cm)"
                viewBinding.valueLabel.text = item.shank
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.arm.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "上臂围(cm)"
                viewBinding.valueLabel.text = item.arm
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.back.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "背部(cm)"
                viewBinding.valueLabel.text = item.back
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.haunch.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "臀部(cm)"
                viewBinding.valueLabel.text = item.haunch
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            if (item.lymph.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "淋巴排毒"
                viewBinding.valueLabel.text = item.lymph
                holder.viewBinding.llView.addView(viewBinding.root)
            }
            // Last row in the fixed order, so a suggestion, when present, always ends the card.
            if (item.suggest.isNotEmpty()) {
                val viewBinding = ContractServiceRecordCellItemBinding.inflate(LayoutInflater.from(context))
                viewBinding.nameLabel.text = "建议"
                viewBinding.valueLabel.text = item.suggest
                holder.viewBinding.llView.addView(viewBinding.root)
            }
        }

        /**
         * Creates the card binding with the parent for layout params but attachToRoot false,
         * because RecyclerView attaches the view itself.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractServiceRecordBinding> {
            return ViewBindingCellViewHolder(
                ContractServiceRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Set in onCreateView. Anything that touches it before then throws, because it is lateinit.
     */
    lateinit var vb: FragmentContractServiceRecordBinding
    /**
     * Last page whose data has arrived. It starts at 1 and only changes inside a successful
     * response.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    /**
     * Same instance as the adapter's list. It is mutated in place, never reassigned, so the
     * adapter keeps seeing the current data.
     */
    var dataSource: MutableList<ContractServiceRecordItemModel> = ArrayList()
    /**
     * Sent with every request exactly as it is when requestData runs. It starts empty.
     */
    var contractId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentContractServiceRecordBinding.inflate(inflater)
        return vb.root
    }

    /**
     * The adapter is attached before the first request, so the response's notifyDataSetChanged has
     * an adapter to update. The placeholder layout shows whenever dataSource is empty. The first
     * load shows the loading indicator; later refresh and load-more gestures do not.
     */
    override fun initData() {
        vb.listView.adapter = ContractServiceRecordAdapter(dataSource).apply {
            setEmptyView(R.layout.placeholder_view)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(showLoading = true)
    }

    /**
     * more picks between replace and append. showLoading only controls the loading overlay, which
     * assumes the host activity is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) { (activity as AppCompatActivity).showLoading() }
        // A refresh starts again at page 1 and turns load-more back on. Load-more asks for the
        // next page, and pageNum moves to it only once its data has arrived.
        val page = if (more) pageNum + 1 else { vb.refreshLayout.setNoMoreData(false); 1 }
        // The refresh layout is passed to the base callback, and the response code reaches it as
        // refresh.
        service.contractServiceRecord(page, pageSize, contractId).enqueue(object: NetworkCallback<MSModel<MSPageModel<ContractServiceRecordItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ContractServiceRecordItemModel>>>,
                response: Response<MSModel<MSPageModel<ContractServiceRecordItemModel>>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing here changes: pageNum, the list and the
                // no-more flag all stay as they were.
                response.body()?.data?.let {
                    // For example, with pageNum at 2, a load-more asks for page 3, and only now
                    // does pageNum become 3. If the load-more fails, the next one asks for page 3
                    // again.
                    pageNum = page
                    // Turns load-more off once the server reports no further page. It stays off
                    // until a refresh resets it when building its page number.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Clearing here, after the data has arrived, keeps the old rows visible during
                    // a refresh. A load-more skips this and appends.
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null list adds nothing. On a refresh, that leaves dataSource empty, so the
                    // placeholder appears.
                    it.list?.let { l ->
                        dataSource.addAll(l)
                    }
                    // Rebinds every card rather than just the new ones, which also rebuilds every
                    // card's rows.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
