/*
 * Lists the user's welfare delivery addresses and lets them pick, edit, delete or mark one as
 * default; picking an address returns it to the caller. initData wires the adapter and listeners
 * over dataSource, the one list the adapter draws from. requestData refills that list in place
 * from the server on start, on pull-to-refresh, on resume and after a delete. Setting a default
 * updates the flags locally first and then sends the request to the server.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress
import com.callevan.magicstature.databinding.ActivityWelfareAddressManagerBinding
import com.callevan.magicstature.databinding.WelfareAddressCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

/**
 * 福利收货地址管理
 */
@Route(path = routeActivityWelfareAddressManager)
class WelfareAddressManagerActivity : BaseActivity() {

    lateinit var vb: ActivityWelfareAddressManagerBinding

    @Autowired
    @JvmField
    var orderCode: String = ""

    /**
     * The adapter is built over this same list, so requestData clears and refills it in place
     * instead of assigning a new list, and the click handlers index it by row position.
     */
    var dataSource = ArrayList<WelfareAddress>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareAddressManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = AddressAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder shows whenever dataSource is empty, for example before the first
        // response or after the last address is deleted.
        adapter.setEmptyView(R.layout.address_placeholder_view)
        // Child clicks on these three views reach the listener below only because their ids are
        // registered here.
        adapter.addChildClickViewIds(
            R.id.lin_set_default, R.id.btn_edit, R.id.deleteButton
        )
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val address = dataSource[i]
            if (view.id == R.id.lin_set_default) {
                // isDefault 为 0 表示默认地址
                if (address.isDefault == 1) {
                    for (address2 in dataSource) {
                        address2.isDefault = 1
                    }
                    address.isDefault = 0
                    // The list is redrawn before the request is sent, so the new check mark shows
                    // at once.
                    vb.listView.adapter?.notifyDataSetChanged()
                    setAddressDefault(address.addressId)
                }
            } else if (view.id == R.id.btn_edit) {
                // The list reloads in onResume when this screen comes back to the front.
                ARouter.getInstance().build("/activity/WelfareAddressAdd")
                    .withObject("model", address).navigation()
            } else if (view.id == R.id.deleteButton) {
                // No row is removed locally; the row disappears only when deleteAddress gets a
                // body and reloads the list.
                deleteAddress(address.addressId)
            }
        }

        adapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            val address = dataSource[i]
            intent.putExtra("addressId", address.addressId)
            intent.putExtra("name", address.name)
            intent.putExtra("phone", address.phone)
            // Province, city, area and detail are joined with no separator, which matches the text
            // the cell shows.
            intent.putExtra(
                "addressDetail",
                address.provinceName + address.cityName + address.areaName + address.addressDetail
            )
            // Callers must check for result code 1, not RESULT_OK (-1), to read these extras.
            setResult(1, intent)
            finish()
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        requestData()

        vb.addAddress.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareAddressAdd").navigation()
        }
    }

    private fun requestData() {
        showLoading()
        val call = service.addressList()
        call.enqueue(object :
            NetworkCallback<MSModel<ArrayList<WelfareAddress>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WelfareAddress>>>,
                response: Response<MSModel<ArrayList<WelfareAddress>>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, the current list stays untouched. Otherwise the
                // list is replaced in full, not merged.
                response.body()?.data?.let {
                    dataSource.clear()
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * This only shows the server message and does not reload, so the flags set in the click
     * handler stay until the next requestData.
     */
    private fun setAddressDefault(addressId: Int) {
        showLoading()
        service.addressDefault(addressId).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    ToastUtils.show(it.msg)
                }
            }
        })
    }

    private fun deleteAddress(addressId: Int) {
        showLoading()
        service.addressDelete(addressId).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    requestData()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This picks up addresses added or edited on the add screen.
        requestData()
    }

    class AddressAdapter(list: MutableList<WelfareAddress>) :
        BaseQuickAdapter<WelfareAddress, ViewBindingCellViewHolder<WelfareAddressCellBinding>>(
            R.layout.address_cell,
            list
        ) {
        /**
         * Each row is inflated through the view binding, so the holder exposes typed views.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareAddressCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareAddressCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareAddressCellBinding>,
            item: WelfareAddress
        ) {
            holder.viewBinding.name.text = item.name.toString()
            holder.viewBinding.phone.text = item.phone
            holder.viewBinding.addressDetail.text =
                item.provinceName + item.cityName + item.areaName + item.addressDetail
            // This follows the click handler's rule: 0 draws the selected icon, and any other
            // value draws the normal one.
            if (item.isDefault == 0) {
                holder.viewBinding.imgSelected.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.imgSelected
                    .setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }
}
