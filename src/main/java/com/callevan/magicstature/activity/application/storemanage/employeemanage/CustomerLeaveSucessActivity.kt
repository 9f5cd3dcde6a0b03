/*
 * Shows a result screen that lists group entries from an injected model and returns result code 1
 * when the partner button is tapped. The injector sets groupDataSource and name before initData
 * runs. initData builds GroupManagerAdapter over the model's list when that list is non-null;
 * otherwise the list view stays empty.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityEmployeeLeaveSucessBinding
import com.callevan.magicstature.databinding.EmployeeLeaveSuceessGroupCellBinding

class CustomerLeaveSucessActivity: BaseActivity() {

    /**
     * Holds the wrapped list parsed from the "groupDataSource" extra; only its data field is read
     * here.
     */
    @JvmField
    var groupDataSource = MSModel<ArrayList<SkillerItemModel>>()

    @JvmField
    var name = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeLeaveSucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb: ActivityEmployeeLeaveSucessBinding
    override fun initData(savedInstanceState: Bundle?) {
        Log.e(TAG,"groupDataSource: $groupDataSource")
        Log.e(TAG,"name: $name")
        // A null data field leaves the list view without an adapter.
        if (this.groupDataSource.data != null){
            var adapter = GroupManagerAdapter(this.groupDataSource.data!!,name)
            vb.listView.adapter = adapter
        }

        vb.btnGoPartner.setOnClickListener {
            // Result code 1 is returned without a data intent.
            setResult(1)
            finish()
        }
    }

    /**
     * Binds each SkillerItemModel to a row showing the group name and its member names; the name
     * argument is copied into the field below.
     */
    class GroupManagerAdapter(list:MutableList<SkillerItemModel>, name: String): BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<EmployeeLeaveSuceessGroupCellBinding>>(R.layout.skiller_cell,list) {

        var name = ""

        init {
            this.name = name
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<EmployeeLeaveSuceessGroupCellBinding> {
            return ViewBindingCellViewHolder(EmployeeLeaveSuceessGroupCellBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<EmployeeLeaveSuceessGroupCellBinding>, item: SkillerItemModel) {
            // A full-width colon follows the group name.
            holder.viewBinding.groupName.text = "${item.name}："
            // When both names are non-empty they are joined with a hyphen, so "A" and "B" give
            // "A-B". Otherwise the non-empty one is shown, and when both are empty the empty
            // beauty name is shown.
            if (item.careEmployeeName.count() > 0 && item.beautyEmployeeName.count() > 0){
                holder.viewBinding.groupMember.text = "${item.careEmployeeName}-${item.beautyEmployeeName}"
            }else{
                holder.viewBinding.groupMember.text = if (item.careEmployeeName.count() > 0) item.careEmployeeName else item.beautyEmployeeName
            }
        }
    }
}

const val routeActivityCustomerLeaveSucess = "/activity/CustomerLeaveSucess"
