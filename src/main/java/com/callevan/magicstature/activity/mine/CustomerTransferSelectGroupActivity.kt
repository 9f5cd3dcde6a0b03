/*
 * Lists the transfer groups of one store, lets the user filter them by keyword, and hands the
 * tapped group back to the caller. The router injects the store id and the current group id, and
 * initData wires the list, the search box and the clear button, then loads. requestData fills
 * dataSource in place, and the adapter draws from that same list. A tap stores the group as JSON,
 * sets result code 1 and closes the screen. Each row shows either a name with its own check mark
 * or an employee line with a second check mark.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySelectGroupBinding
import com.callevan.magicstature.databinding.SelectGroupCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import io.reactivex.rxjava3.functions.Consumer

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel

@Route(path = routeActivityCustomerTransferSelectGroup)
class CustomerTransferSelectGroupActivity : BaseActivity() {

    @Autowired
    @JvmField
    var queryStoreId = 0

    @Autowired
    @JvmField
    var selectedGroupId = 0

    /**
     * Lateinit, so initData and requestData depend on initContentView having run first.
     */
    lateinit var vb: ActivitySelectGroupBinding
    /**
     * Handed to the adapter and indexed by click position, so it is cleared and refilled rather
     * than reassigned to keep rows and positions matched.
     */
    var dataSource: ArrayList<PartnerItemModel> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter gets the injected id, so the row whose groupId equals it shows the selected
        // icon on first load.
        val adapter = PartnerManagerAdapter(dataSource, selectedGroupId)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            val groupInfo = dataSource[position]
            // Redraws the check marks before finishing, although the screen closes right after.
            selectedGroupId = groupInfo.groupId
            adapter.selectedGroupId = selectedGroupId
            adapter.notifyDataSetChanged()

            val intent = Intent()
            // Callers must read the "group" extra and decode it with Gson into PartnerItemModel.
            // They must also check for result code 1 rather than RESULT_OK.
            intent.putExtra("group", Gson().toJson(groupInfo))
            setResult(1, intent)
            finish()
        }
        // Fires for any action id, so any IME action key or enter event reloads with the current
        // text. Returning true consumes the event.
        vb.searchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                hideKeyboard()
                requestData()
                return true
            }
        })

        // Only toggles the clear button, and typing alone does not reload. RxBinding emits the
        // current text on subscribe, so the button starts hidden when the box is empty.
        vb.searchContent.textChanges().subscribe(Consumer {
            vb.clearSearchContent.visibility = if (it.isEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }

        })
        // Emptying the box and reloading returns the unfiltered list for the store.
        vb.clearSearchContent.setOnClickListener{
            vb.searchContent.setText("")
            requestData()
        }
        requestData()
    }

    private fun requestData() {
        showLoading()
        val params = mutableMapOf<String, Any>()
        params["queryStoreId"] = queryStoreId
        // The condition key is sent only for non-empty text, so an empty box asks for every group
        // of queryStoreId.
        if (vb.searchContent.length() > 0){
            params["condition"] = vb.searchContent.text.toString()
        }
        service.transferGroupList(params)
            .enqueue(object :
                NetworkCallback<MSModel<ArrayList<PartnerItemModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<PartnerItemModel>>>,
                    response: Response<MSModel<ArrayList<PartnerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()
                    val data = body?.data
                    // A missing body or null data leaves the previous rows on screen.
                    if (data != null) {
                        dataSource.clear()
                        dataSource.addAll(data)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * selectedGroupId is a var so the click handler can move the check mark without rebuilding the
     * adapter.
     */
    class PartnerManagerAdapter(
        list: MutableList<PartnerItemModel>,
        var selectedGroupId: Int
    ) :
        BaseQuickAdapter<PartnerItemModel,
                ViewBindingCellViewHolder<SelectGroupCellBinding>>(
            R.layout.partner_manager_cell2,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectGroupCellBinding> {
            return ViewBindingCellViewHolder(
                SelectGroupCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SelectGroupCellBinding>,
            item: PartnerItemModel
        ) {
            holder.viewBinding.groupName.text = item.groupName
            // Groups without employees show only the name row with its own check mark
            if (item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isEmpty()) {
                holder.viewBinding.linEmployee.visibility = View.GONE
                holder.viewBinding.checkImage0.visibility = View.VISIBLE
                holder.viewBinding.checkImage0.setImageResource(
                    if (item.groupId != selectedGroupId) {
                        R.drawable.icon_apply_goods_normal
                    } else {
                        R.drawable.icon_apply_goods_selected
                    }
                )
            } else {
                // At least one employee name is present here, so the name-only check mark is
                // hidden and checkImage carries the selection.
                holder.viewBinding.linEmployee.visibility = View.VISIBLE
                holder.viewBinding.checkImage0.visibility = View.GONE
                holder.viewBinding.checkImage.setImageResource(
                    if (item.groupId != selectedGroupId) {
                        R.drawable.icon_apply_goods_normal
                    } else {
                        R.drawable.icon_apply_goods_selected
                    }
                )
                // Care data is shown only when the beauty name is empty. When both names are set,
                // for example care "A" and beauty "B", the row shows B.
                if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isEmpty()){
                    // Setting the default image when there is no URL also clears any avatar left
                    // on a recycled holder.
                    if (item.careAvatar.isNotEmpty()) {
                        holder.viewBinding.avatar.loadCorner(item.careAvatar)
                    } else {
                        holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default);
                    }

                    holder.viewBinding.nameLabel.text = item.careEmployeeName
                    holder.viewBinding.workTypeLabel.text = item.careEmployeeWorkTypeName
                } else {
                    if (item.beautyAvatar.isNotEmpty()) {
                        holder.viewBinding.avatar.loadCorner(item.beautyAvatar)
                    } else {
                        holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default);
                    }

                    holder.viewBinding.nameLabel.text = item.beautyEmployeeName
                    holder.viewBinding.workTypeLabel.text = item.beautyEmployeeWorkTypeName
                }
            }
        }
    }
}
