/*
 * Shows one customer's list of scheme records fetched from the server. The list depends on
 * customerId and schemeType, so the host must set both before data loads. initData builds the
 * adapter over the shared dataSource list and starts the first fetch. Each response from
 * requestData replaces the list contents and notifies the adapter. A fetch also runs on every
 * resume and after any activity result, and the nested adapter labels each row by the type it was
 * built with.
 */
package com.callevan.magicstature.fragment.diagnose

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CustomerSchemeRecordCellBinding
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class HealthSchemeListFragment : BaseFragment() {
    lateinit var vb: FragmentIncomeBinding
    /**
     * Sent as-is to getSchemeList; left empty, the request goes out with an empty id.
     */
    var customerId = ""
    var schemeType = 0 //1-营养方案 2-医嘱 其他-养生方案
    /**
     * The same list object is handed to the adapter, so it must be changed in place
     * (clear/addAll), never reassigned, or the adapter keeps showing the old list.
     */
    var dataSource: MutableList<CustomerFollowItemModel> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // schemeType is copied into the adapter here, so changing it later alters what is fetched
        // but not the row labels.
        val adapter = CustomerSolutionAdapter(dataSource,schemeType)
        vb.listView.adapter = adapter
        // The placeholder layout shows whenever dataSource ends up empty, including after a
        // response with no data.
        adapter.setEmptyView(R.layout.placeholder_view)
        requestData(true)
    }

    /**
     * Only a true argument shows the loading indicator, so the silent refresh from onResume gives
     * no visible loading state.
     */
    fun requestData(showLoading:Boolean = false) {
        if (showLoading){
            (activity as? AppCompatActivity)?.showLoading()
        }
        // The refresh layout goes to the shared callback base, and super.onResponse below gets the
        // response first.
        service.getSchemeList(customerId,schemeType).enqueue(object : NetworkCallback<MSModel<ArrayList<CustomerFollowItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CustomerFollowItemModel>>>,
                response: Response<MSModel<ArrayList<CustomerFollowItemModel>>>
            ) {
                super.onResponse(call, response)
                dataSource.clear()
                // A null body or null data clears the list to empty rather than keeping the
                // previous records.
                dataSource.addAll(response.body()?.data ?: arrayListOf())
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    class CustomerSolutionAdapter(list: MutableList<CustomerFollowItemModel>,
                                  var type:Int):
        BaseQuickAdapter<CustomerFollowItemModel, ViewBindingCellViewHolder<CustomerSchemeRecordCellBinding>>(R.layout.customer_scheme_record_cell,list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerSchemeRecordCellBinding> {
            val binding = CustomerSchemeRecordCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerSchemeRecordCellBinding>,
            item: CustomerFollowItemModel
        ) {
            // Stops RecyclerView from reusing this holder for other rows.
            holder.setIsRecyclable(false)
            holder.viewBinding.submitTime.text = item.date
            // A num of 3 renders as "第3次".
            holder.viewBinding.planNum.text = "第${item.num}次"
            holder.viewBinding.serverSituation.text = item.serverSituation
            holder.viewBinding.serverRemark.text = item.serverPlan
            // Trailing spaces pad the labels to differing widths, so their on-screen alignment
            // depends on this padding.
            when(type){
                2-> holder.viewBinding.scheme.text = "医嘱          "
                1-> holder.viewBinding.scheme.text = "营养方案  "
                else -> {
                    holder.viewBinding.scheme.text = "养生方案  "
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fires for any request or result code, reloading the list with the loading indicator.
        requestData(true)
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 刷新数据" )
        requestData(false)
    }
}
