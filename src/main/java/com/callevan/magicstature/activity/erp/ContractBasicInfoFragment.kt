/*
 * Builds the contract's basic-info form. Field definitions come in groups from the contract.json
 * asset, values are filled from a ContractDetailModel, and the rows go to a list adapter. initData
 * takes the model from the hosting ContractDetailActivity. refreshUI can be called again to
 * rebuild dataSource and attach a fresh adapter. Tapping the orderCode selector row opens the
 * linked order's detail route, or shows a toast when the value is empty.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.databinding.FormCellContractBinding
import com.callevan.magicstature.databinding.FragmentContractBasicInfoBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import org.json.JSONArray
import org.json.JSONObject

class ContractBasicInfoFragment : BaseFragment() {
    lateinit var vb: FragmentContractBasicInfoBinding

    var userType = SpUtils.getInstance().getString("userType")

    /**
     * Flat list of the form rows across all groups; it is cleared and refilled on each refreshUI
     * call and shared with the adapter.
     */
    var dataSource:MutableList<FormModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentContractBasicInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Assumes the host activity is ContractDetailActivity; with any other host the cast
        // throws.
        refreshUI((activity as ContractDetailActivity).detailModel)
    }

    fun refreshUI(model:ContractDetailModel) {
        dataSource.clear()

        //按 contract.json 的分组生成表单项
        val jsonArrayStr = "contract.json".assetsFileContent()
        val values = JSONArray(jsonArrayStr)
        for(index in 0 until values.length()){
            // The asset is a JSON array of groups, each of which is itself an array of FormModel
            // objects.
            val jsonArray = values.getJSONArray(index)
            val tmp = mutableListOf<FormModel>()
            for(index1 in 0 until jsonArray.length()){
                val formModel = Gson().fromJson(jsonArray.getJSONObject(index1).toString(),FormModel::class.java)
                //userType 为 "2" 时不显示 beautyEmployeeName
                if(userType == "2" && formModel.key == "beautyEmployeeName"){
                    continue
                }
                tmp.add(formModel)
            }
            // Marks the final row of each group so convert shows its trailing space; a group left
            // empty after filtering makes last() throw.
            tmp.last().isLast = true
            dataSource.addAll(tmp)
        }

        // Round-tripping the model through Gson gives a JSONObject keyed by serialized field
        // names, so form keys must match those names.
        val json = JSONObject(Gson().toJson(model))
        dataSource.forEach {
            // Rows without realKey keep the value parsed from the asset; a null lookup becomes an
            // empty string.
            if(it.realKey){
                it.value = json.objectFor(it.key)?.toString() ?: ""
            }
        }

        val adapter = CustomerBasicAdapter(dataSource)
        vb.listView.adapter = adapter

        adapter.setOnItemClickListener { _,_,i->
            val item = dataSource[i]
            //查看关联订单
            if(item.type == formTypeSelector && item.key == "orderCode"){
                if(item.value.isNotEmpty()){
                    ARouter.getInstance().build("/activity/shopOrderDetail")
                        .withString("orderCode",item.value)
                        .navigation(context)
                }else{
                    ToastUtils.show("无关联订单")
                }
            }
        }
    }

    class CustomerBasicAdapter(list: MutableList<FormModel>): BaseQuickAdapter<FormModel,ViewBindingCellViewHolder<FormCellContractBinding>>(R.layout.form_cell_contract,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FormCellContractBinding> {
            return ViewBindingCellViewHolder(FormCellContractBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder:ViewBindingCellViewHolder<FormCellContractBinding>, item:FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            // The label colour is set on every bind, so recycled rows always get the same colour.
            holder.viewBinding.nameLabel.setTextColor(context.resources.getColor(R.color.textColor666666))
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.space.visibility = if(item.isLast) View.VISIBLE else View.GONE
        }
    }
}
