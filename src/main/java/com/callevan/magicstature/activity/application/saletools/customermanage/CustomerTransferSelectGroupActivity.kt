/*
 * Shows a searchable list of staff groups a customer can be transferred to and returns the one
 * tapped. queryStoreId, employeeId and workType come from the intent and go into every list
 * request, while selectedGroupId marks which row is drawn as checked. requestData posts those
 * values, plus the search text when present, and refills dataSource. It runs at start, on the
 * keyboard action and when the clear button empties the field. A tap serializes the group to JSON
 * under "group", sets the result and closes.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.databinding.ActivitySelectGroupBinding
import com.callevan.magicstature.databinding.SelectGroupCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerTransferSelectGroupActivity : BaseActivity(){
    lateinit var vb : ActivitySelectGroupBinding
    @JvmField
    @Autowired
    var queryStoreId = 0

    //选中的员工组ID
    @JvmField
    @Autowired
    var selectedGroupId = 0


    //员工id
    @JvmField
    @Autowired
    var employeeId = 0

    @JvmField
    @Autowired
    var workType = 0



    var dataSource = ArrayList<PartnerItemModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter holds its own copy of selectedGroupId, so the click handler updates both it
        // and the activity field.
        val adapter = PartnerManagerAdapter(dataSource,selectedGroupId)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            val model = dataSource[position]
            selectedGroupId = model.groupId  // 保存选中项
            adapter.selectedGroupId = selectedGroupId
            adapter.notifyDataSetChanged()
            // 保存选中Group
            val intent = Intent()
            // Callers read the chosen PartnerItemModel back as a JSON string from "group"; the
            // result code is 1, not Activity.RESULT_OK, so callers must compare against 1.
            intent.putExtra("group",Gson().toJson(model))
            setResult(1,intent)
            finish()
        }
        // Any editor action, whatever its id, hides the keyboard and reruns the search; returning
        // true consumes the event.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            this.hideKeyboard()
            requestData()
            true
        }
        // Typing only toggles the clear button's visibility; it does not send a request.
        vb.searchContent.textChanges().subscribe{
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        requestData()
    }

    private fun requestData(){
        showLoading()
        val map = mutableMapOf<String,Any>()
        map["queryStoreId"] = queryStoreId
        map["employeeId"] = employeeId
        map["workType"] = workType
        // The condition key is left out for an empty field, so a cleared search asks for the
        // unfiltered list.
        if (vb.searchContent.length() > 0){
            map["condition"] = vb.searchContent.text.toString()
        }
        service.transferGroupList(map).enqueue(object : NetworkCallback<MSModel<ArrayList<PartnerItemModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<PartnerItemModel>>>,
                response: Response<MSModel<ArrayList<PartnerItemModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or null data keeps the previous rows; otherwise the list is replaced
                // wholesale.
                val data = response.body()?.data ?: return
                dataSource.clear()
                dataSource.addAll(data)
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }
    /**
     * selectedGroupId is a mutable property so the activity can move the check without rebuilding
     * the adapter.
     */
    class PartnerManagerAdapter(list:MutableList<PartnerItemModel>,var selectedGroupId : Int) :
        BaseQuickAdapter<PartnerItemModel, ViewBindingCellViewHolder<SelectGroupCellBinding>>(
            R.layout.partner_manager_cell2,list
        ){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectGroupCellBinding> {
            val binding = SelectGroupCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: ViewBindingCellViewHolder<SelectGroupCellBinding>, item: PartnerItemModel) {
            holder.viewBinding.groupName.text = item.groupName
            // Cells take two forms: a group with neither a care nor a beauty employee name hides
            // the employee row and uses checkImage0; otherwise the employee row shows and
            // checkImage is used. Both visibilities are set on each bind because holders are
            // recycled.
            if (item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isEmpty()){
                holder.viewBinding.linEmployee.visibility = View.GONE
                holder.viewBinding.checkImage0.visibility = View.VISIBLE
                holder.viewBinding.checkImage0.setImageResource(if (item.groupId == selectedGroupId) R.drawable.icon_apply_goods_selected else R.drawable.icon_apply_goods_normal)
            }else{
                holder.viewBinding.linEmployee.visibility = View.VISIBLE
                holder.viewBinding.checkImage0.visibility = View.GONE
                holder.viewBinding.checkImage.setImageResource(if (item.groupId == selectedGroupId) R.drawable.icon_apply_goods_selected else R.drawable.icon_apply_goods_normal)
                // The care employee is shown only when the care name is present and the beauty
                // name is empty; whenever a beauty name exists, the beauty employee is shown.
                // Example: care "A" with beauty "B" shows B.
                if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isEmpty()){
                    // An empty avatar URL falls back to the default store image, so a recycled
                    // holder never keeps an earlier row's picture.
                    if (item.careAvatar.isNotEmpty()){
                        holder.viewBinding.avatar.loadCorner(item.careAvatar)
                    }else{
                        holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
                    }
                    holder.viewBinding.nameLabel.text = item.careEmployeeName
                    holder.viewBinding.workTypeLabel.text = item.careEmployeeWorkTypeName
                }else{
                    if (item.beautyAvatar.isNotEmpty()){
                        holder.viewBinding.avatar.loadCorner(item.beautyAvatar)
                    }else{
                        holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
                    }
                    holder.viewBinding.nameLabel.text = item.beautyEmployeeName
                    holder.viewBinding.workTypeLabel.text = item.beautyEmployeeWorkTypeName
                }
            }
        }
    }
}
