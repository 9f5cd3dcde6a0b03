/*
 * Loads and shows the paged contract list for the customer held by the host
 * CustomerDetailActivity. initData links the adapter to dataSource, wires pull-to-refresh,
 * load-more and item clicks, then makes the first request with a loading indicator. requestData
 * picks the page, calls customerContractRecord, and on a response updates pageNum, the total label
 * and the no-more flag, then replaces or appends dataSource. ContractAdapter binds each contract
 * to a cell, choosing between fallback fields for image, name, dates and state.
 */
package com.callevan.magicstature.fragment.customermanage

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ContractCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerContractRecordBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import java.util.Date
import retrofit2.Call
import retrofit2.Response

class CustomerContractRecordFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; initData and requestData both use it, so they must not run before
     * the view is inflated.
     */
    lateinit var vb: FragmentCustomerContractRecordBinding;
    /**
     * Number of the last page that loaded; it is reset to 1 when a refresh starts and raised only
     * after a response with data.
     */
    var pageNum = 1;
    var pageSize = 10;

    /**
     * The getter ignores the backing field and reads the host activity's model each time, so the
     * cast throws if the fragment is attached to any other activity.
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = ((activity) as CustomerDetailActivity).model

    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    var dataSource: MutableList<ContractItemModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCustomerContractRecordBinding.inflate(inflater);
        return vb.root
    }

    override fun initData() {
        val adapter = ContractAdapter(dataSource)
        vb.listView.setAdapter(adapter)
        // Shown while dataSource is empty.
        adapter.setEmptyView(R.layout.placeholder_view)
        val mContext = this

        vb.refreshLayout?.setOnRefreshListener({requestData()})
        vb.refreshLayout?.setOnLoadMoreListener({requestData(true)})
        // The tapped row's contractId is read straight from dataSource by position and passed to
        // the contract detail page.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/contractDetail")
                .withString("contractId", mContext.dataSource.get(position).contractId)
                .navigation(context)
        }

        // The first load is a refresh from page 1 with the loading indicator.
        requestData(false, true)
    }

    fun requestData(more:Boolean = false, showLoading: Boolean = false) {
        if(showLoading) {  (activity as? AppCompatActivity)?.showLoading() }

        var page = 1
        // Load-more asks for the page after the last loaded one (pageNum 2 asks for page 3); a
        // refresh asks for page 1 and re-enables load-more.
        if(more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1;
        }

        val call = service.customerContractRecord(page, pageSize, model.id)
        call.enqueue(object: NetworkCallback<MSModel<MSPageModel<ContractItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ContractItemModel>>>, response: Response<MSModel<MSPageModel<ContractItemModel>>>) {
                super.onResponse(call, response)

                // A missing body or data leaves pageNum and the list unchanged, so a failed
                // load-more asks for the same page again.
                val responseData = response.body()?.data ?: return
                pageNum = page

                Log.e("TAG", "onResponse: "+responseData.total)
                vb.tips.text = "合同数量："+responseData.total

                // Only an explicit false stops load-more; a null hasNextPage leaves it enabled.
                if(responseData.hasNextPage == false) {
                    refresh?.setNoMoreData(true)
                }

                // A refresh clears old rows before adding, so the list is replaced; load-more
                // appends.
                if (more == false) {
                    dataSource.clear()
                }
                responseData.list?.let { dataSource.addAll(it) }

                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }
    /**
     * 合同适配器
     */
    class ContractAdapter constructor(list: MutableList<ContractItemModel>): BaseQuickAdapter<ContractItemModel, ViewBindingCellViewHolder<ContractCellBinding>> (R.layout.contract_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractCellBinding> {
            var binding = ContractCellBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewBindingCellViewHolder(binding);
        }

        override fun convert(holder: ViewBindingCellViewHolder<ContractCellBinding>, item: ContractItemModel) {
            // A non-empty coverImage replaces packagePhoto; the default drawable is used only when
            // both are empty.
            if(item.packagePhoto.length > 0) {
                holder.viewBinding.goodsImage.loadCorner(item.packagePhoto,8f);
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            if(item.coverImage.length > 0) {
                holder.viewBinding.goodsImage.loadCorner(item.coverImage,8f);
            }
            holder.viewBinding.goodsName.text = item.contractName;
            // packageName, when present, takes the place of contractName.
            if(item.packageName.length > 0){
                holder.viewBinding.goodsName.text = item.packageName
            }
            holder.viewBinding.userName.text = "客户姓名：${item.customerName}";
            holder.viewBinding.timesLabel.text = "剩余次数：${item.residueNum}次"
            holder.viewBinding.endTime.text = "有效期限：${item.startTime}至${item.expirationDate}"
            // endTime is used only when expirationDate is empty.
            if(item.expirationDate.length == 0 && item.endTime.length != 0) {
                holder.viewBinding.endTime.text = "有效期限：${item.startTime}至${item.endTime}"
            }

            holder.viewBinding.stateLabel.text = item.stateName;
            // serverState is shown only when stateName is empty.
            if(item.serverState.length > 0 && item.stateName.length == 0) {
                holder.viewBinding.stateLabel.text = item.serverState
            } else {
                holder.viewBinding.stateLabel.text = item.stateName
            }
            // The colour follows stateName alone, so a row showing serverState is always grey.
            if (item.stateName != "服务中") {
                holder.viewBinding.stateLabel.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.textColor999999));
            } else {
                holder.viewBinding.stateLabel.setTextColor(Color.parseColor("#0D8B18"));
            }

            // The arrow appears only for contracts with a cover image.
            if (item.coverImage.length > 0) {
                holder.viewBinding.arrow.visibility = View.VISIBLE;
            } else {
                holder.viewBinding.arrow.visibility = View.GONE;
            }


            //15天内到期的显示提示
            var daySpan = (item.expirationDate.toDate("yyyy-MM-dd")?.time ?: 0L) - Date().time
            // Integer division truncates toward zero: an expiry 36 hours away gives 129600000 ms,
            // which becomes 1 day. An expiry less than a day past also gives 0 and still shows the
            // warning. An empty or unparseable date counts as time 0 and gives a large negative
            // span, which hides the label.
            daySpan = daySpan / 24 / 3600 / 1000
            if(daySpan in 0..15) {
                holder.viewBinding.attationLabel.visibility = View.VISIBLE
                holder.viewBinding.attationLabel.text = "注意：该服务合同将在${daySpan}天后到期，请及时跟进！"
            } else {
                holder.viewBinding.attationLabel.visibility = View.GONE
            }
            //是否赠送
            if (item.isGiven == "1") {
                // A value of "1" or "2" picks one of the two gift flags; any other value hides
                // both.
                holder.viewBinding.flagGive.visibility = View.VISIBLE
                holder.viewBinding.flagGive2.visibility = View.GONE
            } else if (item.isGiven == "2") {
                holder.viewBinding.flagGive.visibility = View.GONE
                holder.viewBinding.flagGive2.visibility = View.VISIBLE
            } else {
                holder.viewBinding.flagGive.visibility = View.GONE
                holder.viewBinding.flagGive2.visibility = View.GONE
            }

            //是否展示 暂停  重启  展期 按钮
            holder.viewBinding.pauseContract.visibility = if(item.serverState == "0") View.VISIBLE else View.GONE
            // Pause appears only for serverState "0" and restart only for "3"; the extension
            // button is always hidden.
            holder.viewBinding.restartContract.visibility = if(item.serverState == "3") View.VISIBLE else View.GONE
            holder.viewBinding.delayContract.visibility = View.GONE
        }
    }
}
