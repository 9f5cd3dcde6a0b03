/*
 * Builds a read-only form of a customer's basic details from a JSON template in assets and the
 * detailModel of the hosting CustomerDetailActivity. refreshUI turns each template cell into a
 * FormModel, drops partnerEmployeeName for user types 2 and 4, and marks the last cell of each
 * section. It then fills in values by serialising the model to JSON and looking up each cell's
 * key. CustomerBasicAdapter binds each FormModel to a form_cell row, shows a spacer after each
 * section's last cell and blanks zero height or weight values.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.databinding.FormCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerBasicInfoBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.format
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONArray
import org.json.JSONObject
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailModel

class CustomerBasicInfoFragment : BaseFragment {
    lateinit var vb: FragmentCustomerBasicInfoBinding

    lateinit var dataSource: MutableList<FormModel>
    /**
     * Read once, when the fragment instance is created, so a later change to the stored user type
     * has no effect on this instance.
     */
    var userType : String? = SpUtils.getInstance().getString("userType")

    constructor(): super() {
        dataSource = mutableListOf()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerBasicInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Assumes the host is CustomerDetailActivity; any other host throws ClassCastException
        // here.
        refreshUI((activity as CustomerDetailActivity).detailModel)
    }

    fun refreshUI(model: CustomerDetailModel) {
        // Cleared first so that calling refreshUI again does not append a second copy of every
        // cell.
        dataSource.clear()

        val jsonString = "customerBasic.json".assetsFileContent()
        val json = JSONArray(jsonString)
        // The template is an array of sections, and each section is an array of cell objects.
        for (section_index in 0..<json.length()) {
            val section: JSONArray = json.getJSONArray(section_index)
            val arr: MutableList<FormModel> = mutableListOf()
            for (cell_index in 0..<section.length()) {
                val cell = section.getJSONObject(cell_index)
                val formModel = Gson().fromJson(cell.toString(), FormModel::class.java)
                if ((userType == "2" || userType == "4")) {
                    /// 用户类型为 2 或 4 时不显示 partnerEmployeeName 字段

                    if (formModel.key != "partnerEmployeeName") {
                        arr.add(formModel)
                    }
                } else {
                    arr.add(formModel)
                }


            }
            // Each section must keep at least one cell, otherwise last() throws
            // NoSuchElementException; the flag turns on that row's trailing spacer.
            arr.last().isLast = true
            dataSource.addAll(arr)
        }

        ///  给UI数据赋值
        val json2 = JSONObject(Gson().toJson(model))

        dataSource.forEach { data ->
            if (data.realKey) {
                // When no value is found for the key, the cell shows an empty string.
                val value = json2.objectFor(data.key)
                data.value = value?.toString() ?: ""
            }

            // Overrides the generic value; the birth date is reformatted as yyyy-MM-dd, or left
            // empty when toDate yields null.
            if (data.key == "birth") {
                data.value = model.birth.toDate()?.format("yyyy-MM-dd") ?: ""
            }
        }

        // A new adapter is built on each refresh instead of updating the existing one.
        vb.listView.adapter = CustomerBasicAdapter(dataSource)
    }

    class CustomerBasicAdapter(list: MutableList<FormModel>):
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormCellBinding>>(R.layout.form_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormCellBinding> {
            val viewBinding = FormCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormCellBinding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE


            // Height matches the label exactly, while weight matches any label containing 体重; in
            // both cases a value of "0.00" shows as blank.
            if (item.name == "身高" && item.value == "0.00") {
                Log.e("TAG", "convert: 身高初始数值为0")
                holder.viewBinding.valueLable.text = ""
            }
            if (item.name.contains("体重") && item.value == "0.00") {
                Log.e("TAG", "convert: 初始数值为0")
                holder.viewBinding.valueLable.text = ""
            }


            // 身高只显示小数点前面的部分
            if (item.name == "身高"){
                // For example, "172.50" is shown as "172"; "0.00" is skipped because the check
                // above has already blanked it.
                if (item.value != "0.00" && item.value.contains(".")){
                    var s1 = item.value.split(".")
                    holder.viewBinding.valueLable.text = s1[0]
                }
            }


        }
    }

}

/**
 * Form type names for template cells; nothing in this file reads them.
 */
val formTypeInput: String = "input"
val formTypeSelector: String = "selector"
val formTypeShow: String = "show"
