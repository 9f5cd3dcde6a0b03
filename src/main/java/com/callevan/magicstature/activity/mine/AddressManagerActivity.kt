/*
 * Lists the delivery addresses for one order and lets the user pick one. initData binds an adapter
 * to dataSource and calls requestData, which fills dataSource from the address request for
 * orderCode; pull-to-refresh repeats that request. Tapping a row sends updateAddress with
 * orderCode and that row's addressId. On a non-null reply it returns the chosen AddressModel as
 * JSON under "address" with result code 1, then finishes. vb must be assigned by initContentView
 * before initData or either callback reads it.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAddressManagerBinding
import com.callevan.magicstature.databinding.AddressCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityAddressManager)
class AddressManagerActivity : BaseActivity() {
    /**
     * Because this is lateinit, reading it before initContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityAddressManagerBinding

    // 订单的code
    @JvmField
    @Autowired
    var orderCode = ""

    /**
     * The adapter holds this same list, so requestData changes it in place rather than replacing
     * it; a new list would leave the adapter showing the old rows.
     */
    var dataSource = arrayListOf<AddressModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddressManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = AddressAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // i is the clicked row's position in dataSource, so tapping the third row sends the third
        // address's addressId together with orderCode.
        adapter.setOnItemClickListener { _, _, i ->
            //修改地址入库
            showLoading()
            service.updateAddress(orderCode, dataSource[i].addressId)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        // Only a non-null body counts as success; otherwise the screen stays open
                        // and no result is set.
                        if (response.body() != null) {
                            showTips("修改地址成功")
                            val model = dataSource[i]
                            val intent = Intent()
                            // The caller receives the whole selected AddressModel serialized by
                            // Gson, not just its id.
                            intent.putExtra("address", Gson().toJson(model))
                            setResult(1, intent)
                            finish()
                        }
                    }
                })
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        requestData()
    }

    fun requestData(){
        showLoading()
        service
            .requestAddress(orderCode)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<AddressModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<AddressModel>>>,
                    response: Response<MSModel<ArrayList<AddressModel>>>
                ) {
                    super.onResponse(call, response)
                    // Stops the pull-to-refresh spinner on every response, including those whose
                    // body or data is null.
                    vb.refreshLayout.finishRefresh()
                    val model = response.body()
                    // When data is null the current rows are left as they are instead of being
                    // cleared.
                    model?.data?.let {
                        dataSource.clear()
                        dataSource.addAll(it)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }

            })
    }

    class AddressAdapter(list: MutableList<AddressModel>) : BaseQuickAdapter<AddressModel, ViewBindingCellViewHolder<AddressCellBinding>>(R.layout.address_cell, list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AddressCellBinding> {
            val viewBinding = AddressCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AddressCellBinding>,
            item: AddressModel
        ) {
            // Name and phone share one line, separated by four spaces.
            holder.viewBinding.name.text = item.consigneeName +"    "+item.consigneePhone
            holder.viewBinding.address.text = item.consigneeAddress
        }
    }

}
