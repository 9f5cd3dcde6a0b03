/*
 * Shows a customer's basic details as a read-only list of label and value rows. refreshUI builds
 * the rows from the customerBasic.json asset, an array of sections each holding row objects, fills
 * their values from the CustomerDetailModel and hands the flat list to CustomerBasicAdapter.
 * initData takes the model from the host CustomerDetailActivity, so the fragment must be hosted by
 * that activity.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.databinding.FormCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerBasicInfoBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import org.json.JSONArray
import org.json.JSONObject

class CustomerBasicInfoFragment : BaseFragment() {
    lateinit var vb: FragmentCustomerBasicInfoBinding

    var dataSource: MutableList<FormModel> = mutableListOf()

    /**
     * Read once when the fragment is constructed, so a later change to the stored userType is only
     * seen by a new fragment.
     */
    var userType: String? =SpUtils.getInstance().getString("userType")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentCustomerBasicInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        refreshUI((activity as CustomerDetailActivity).detailModel)
    }

    fun refreshUI(model: CustomerDetailModel) {
        dataSource.clear()
        val listForm = "customerBasic.json".assetsFileContent()
        val formArr = JSONArray(listForm)
        for (i in 0 until formArr.length()) {
            val sectionJsonArr = formArr.getJSONArray(i)
            val sectionModel: MutableList<FormModel> = mutableListOf()
            for (j in 0 until sectionJsonArr.length()) {
                val formJson = sectionJsonArr.getJSONObject(j)
                val formModel = Gson().fromJson(formJson.toString(), FormModel::class.java)
                // userType 为 2 或 4 时隐藏 partnerEmployeeName 字段
                if ((userType=="2"||userType=="4")&&formModel.key=="partnerEmployeeName") continue
                sectionModel.add(formModel)
            }

            // last() needs at least one row left in the section after filtering; the flag marks
            // where the adapter shows the section spacer.
            val lastItem = sectionModel.last()
            lastItem.isLast = true

            dataSource.addAll(sectionModel)
        }

        // Round-tripping the model through Gson gives a JSONObject keyed by the model's serialized
        // field names, which each row's key is looked up against.
        val modelJson = JSONObject(Gson().toJson(model))
        dataSource.forEach {
            // Only rows flagged realKey take their value from the model; other rows keep whatever
            // value the asset gave them, and a null lookup becomes an empty string.
            if (it.realKey) {
                val value = modelJson.objectFor(it.key)
                it.value = if (value == null) "" else "$value"
            }

            // birth runs after the generic copy, so its raw value is replaced by a yyyy-MM-dd
            // date, or by an empty string when parsing or formatting yields null.
            if (it.key == "birth") {
                val birthDate = model.birth.toDate()
                it.value = if (birthDate == null) "" else birthDate.format("yyyy-MM-dd") ?: ""
            }
        }

        vb.listView.adapter = CustomerBasicAdapter(dataSource)
    }

    class CustomerBasicAdapter(list: MutableList<FormModel>): BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormCellBinding>>(R.layout.form_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormCellBinding> {
            val vb = FormCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormCellBinding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE

            // A value of exactly "0.00" in the "身高" row, or in any row whose name contains "体重",
            // is shown blank rather than as zero.
            if (item.name=="身高"&&item.value=="0.00"){
                Log.e("TAG", "convert: 身高初始数值为0" )
                holder.viewBinding.valueLable.text=""
            }

            if (item.name.contains("体重")&&item.value=="0.00"){
                Log.e("TAG", "convert: 初始数值为0" )
                holder.viewBinding.valueLable.text=""
            }

            //身高只显示小数点前的部分
            if (item.name=="身高"&&item.value!="0.00"&&item.value.contains(".")){
                val h=item.value.split(".")
                holder.viewBinding.valueLable.text=h[0]
            }

        }
    }
}
