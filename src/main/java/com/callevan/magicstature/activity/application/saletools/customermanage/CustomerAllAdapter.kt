/*
 * Binds each customer record to one list row, showing contact details, tags for membership and
 * contract types, an optional reminder line and up to two assigned staff members. BaseQuickAdapter
 * calls onCreateDefViewHolder to inflate a row through view binding, then calls convert for each
 * position shown. The two constructor flags switch rows between a call mode and a single-choice
 * mode. They are read only inside convert, so a change to them takes effect when rows are next
 * bound.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.CustomerAllCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import java.util.Date

/**
 * selectedId is compared with each item's id, so only rows whose id equals it show the checked
 * image.
 */
class CustomerAllAdapter(
    list: MutableList<CustomerItemModel>,
    var showSelected: Boolean = false,
    var selectedId: String = "",//选中的ID
) :
    BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<CustomerAllCellBinding>>(
        R.layout.customer_all_cell, list
    ) {
    /**
     * The row is inflated with attachToParent false because the RecyclerView adds the view to the
     * parent itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerAllCellBinding> {
        return ViewBindingCellViewHolder(CustomerAllCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Rows are recycled, so each visibility toggle sets both states. If the else side of a toggle
     * were dropped, a value from a previously bound customer could show through.
     */
    override fun convert(holder: ViewBindingCellViewHolder<CustomerAllCellBinding>, item: CustomerItemModel) {
        val binding = holder.viewBinding
        binding.apply {
            headImage.loadCorner(item.customerPhoto)
            weightVip.visibility = if (item.weightNum.isEmpty()) View.GONE else View.VISIBLE
            beautyVip.visibility = if (item.beautyNum.isEmpty()) View.GONE else View.VISIBLE
            userName.text = item.name
            sexImage.setImageResource(if (item.gender == 2) R.drawable.female else R.drawable.male)
            agaLabel.text = "${item.age}岁"
            phoneLabel.text = "联系电话：${item.phone}"
            customerFrom.text = "客户来源：${item.customerSourceType}"
            // customerContracts holds numeric contract codes. Each tag view below is shown only
            // when its own code (1, 2, 4, 8, 9, 10, 11 or 12) is in the list, so several tags can
            // appear at once.
            jianfei.visibility = if (item.customerContracts.contains(1)) View.VISIBLE else View.GONE
            meirong.visibility = if (item.customerContracts.contains(2)) View.VISIBLE else View.GONE
            jujian.visibility = if (item.customerContracts.contains(4)) View.VISIBLE else View.GONE
            dieyi.visibility = if (item.customerContracts.contains(8)) View.VISIBLE else View.GONE
            yangsheng.visibility = if (item.customerContracts.contains(9)) View.VISIBLE else View.GONE

            binding.jianfeiyangsheng.visibility = if (item.customerContracts.contains(10)) View.VISIBLE else View.GONE //减肥养生
            binding.jianfeijujian.visibility = if (item.customerContracts.contains(11)) View.VISIBLE else View.GONE
            binding.jianfeijiankang.visibility = if (item.customerContracts.contains(12)) View.VISIBLE else View.GONE //减肥健康

            contractBg.visibility = if (item.customerPackage != 0) View.VISIBLE else View.GONE  //跟套卡标识
            // isVip is used directly as an index into the three labels, so it is expected to be 0,
            // 1 or 2.
            statusLabel.text = arrayListOf("未入会", "已入会", "已过期")[item.isVip]

            shortcutTips.visibility = if (item.shortcutType == 0) View.GONE else View.VISIBLE
            val today = Date().time
            when (item.shortcutType) {
                1 -> {
                    //1注册时间
                    shortcutTips.text = "注册时间：${item.registerTime.toDate()?.format("yyyy-MM-dd HH:mm")}"
                }
                2 -> {
                    //2生日
                    shortcutTips.text = "生日：${item.birth.toDate()?.format("yyyy-MM-dd")}"
                }
                // Day counts divide the millisecond gap by 86,400,000 using Long division, which
                // truncates. For example, an expiry 36 hours away reads as 1 day.
                3 -> {
                    //3合同即将到期
                    shortcutTips.text = "有服务合同将在${(item.recentlyExpirationDate.toDate("yyyy-MM-dd")!!.time - today) / 24 / 3600 / 1000}天后到期"
                }
                4 -> {
                    //4无进店时间
                    shortcutTips.text = "没有进店时间：${(today - item.lastVisitTime.toDate()!!.time) / 24 / 3600 / 1000}天"
                }
                5 -> {
                    //5无交易时间
                    shortcutTips.text = "无交易时间：${(today - item.lastConsumeTime.toDate()!!.time) / 24 / 3600 / 1000}天"
                }
            }
            // Replaces the type 3 text once the gap between the date-only expiry and now is zero
            // or negative. For example, an expiry date of today viewed at 10:00 gives a negative
            // gap, so the today message is shown.
            if (item.shortcutType == 3) {
                if (item.recentlyExpirationDate.toDate("yyyy-MM-dd")!!.time - today <= 0) {
                    shortcutTips.text = "有服务合同将在今天到期"
                }
            }

            //设置服务专家信息
            if (item.affiliationEmployeeName.isNotEmpty()) {
                // Type 0 gets the skin advisor label and any other type gets the health steward
                // label. In both cases the store name is put before the staff name.
                if (item.affiliationEmployeeType == 0) {
                    skiller1Role.text = "美肤顾问:"
                    skiller1.text = "${item.storeName} ${item.affiliationEmployeeName}"
                } else {
                    skiller1Role.text = "健康管家:"
                    skiller1.text = "${item.storeName} ${item.affiliationEmployeeName}"
                }
            } else {
                skiller1.text = "- -"
            }
            if (item.affiliationEmployeePartnerName.isNotEmpty()) {
                if (item.affiliationEmployeePartnerType == 0) {
                    skiller2Role.text = "美肤顾问:"
                    skiller2.text = "${item.storeName} ${item.affiliationEmployeePartnerName}"
                } else {
                    skiller2Role.text = "健康管家:"
                    skiller2.text = "${item.storeName} ${item.affiliationEmployeePartnerName}"
                }
            } else {
                binding.linParnter.visibility = View.GONE
                skiller2.text = "- -"
            }

            // 搭档信息只在 sysId 不为 0 和 1 时显示
            val sysId = SpUtils.getInstance().getInt("sysId")
            // sysId is read from SpUtils on each bind, and at this point it alone sets the partner
            // row's visibility.
            binding.linParnter.visibility = if (sysId != 1 && sysId != 0) View.VISIBLE else View.GONE
            if (showSelected) {
                // INVISIBLE is used rather than GONE so the row keeps the same layout in both
                // modes.
                statusLabel.visibility = View.INVISIBLE
                callPhone.visibility = View.INVISIBLE
                check.visibility = View.VISIBLE
                check.setImageResource(if (selectedId == item.id) R.drawable.check_s else R.drawable.check_n)
            } else {
                statusLabel.visibility = View.VISIBLE
                callPhone.visibility = View.VISIBLE
                check.visibility = View.INVISIBLE
            }
            // The listener is set again on each bind, so it dials the phone number of the customer
            // now in this row.
            callPhone.setOnClickListener {
                context.call(item.phone)
            }
        }
    }
}
