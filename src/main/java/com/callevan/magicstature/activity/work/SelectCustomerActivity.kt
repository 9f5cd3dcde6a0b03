package com.callevan.magicstature.activity.work

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.CustomerItemModel
import com.callevan.magicstature.databinding.ActivitySelectCustomerBinding
import com.callevan.magicstature.databinding.SelectCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.setMarginBottom
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

/**
 * 选择用户
 */
const val routeActivitySelectCustomer ="/activity/selectCustomer"

class SelectCustomerActivity : BaseActivity() {

    lateinit var vb: ActivitySelectCustomerBinding

    var pageNum = 1

    var pageSize = 10

    var queryStoreId = 0

    var dataSource: MutableList<CustomerItemModel> = mutableListOf()

    var currentModelId: String? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb= com.callevan.magicstature.databinding.ActivitySelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Changing the filter re-queries from page 1 and keeps the current search text.
        vb.llFilter.setOnClickListener {
            BottomMenu.show(this, listOf("全部门店客户", "我自己的客户"), OnMenuItemClickListener { _, index ->

                if (index == 0) {
                    queryStoreId = 0
                } else  {

                    queryStoreId = -1
                }
                requestData()

            })

        }

        val adapter = SelectCustomerAdapter(dataSource)

        vb.listView.adapter = adapter

        adapter.setEmptyView(R.layout.placeholder_view)

        // The selection is stored by customer id, not by position, so it does not depend on where
        // a row sits in the list.
        adapter.setOnItemClickListener { _, _, position ->

            currentModelId = dataSource[position].id
            adapter.selectedId = dataSource[position].id
            // This redraws every row so the previously checked row loses its check mark.
            adapter.notifyDataSetChanged()

            ARouter.getInstance().build("/activity/serviceType")
                .withObject("model", dataSource[position])
                .navigation(this)

        }

        // Every editor action, whatever its id or key, hides the keyboard and searches from page
        // 1. Returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            hideKeyboard()
            requestData()
            true
        }

        vb.refreshLayout.setOnRefreshListener { requestData() }

        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }

        // Only the first load shows the loading indicator. Refresh and load-more rely on the
        // refresh layout's own indicator.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        // Load-more goes to the next page before the request. For example, two load-mores after a
        // refresh ask for page 3. Any other call restarts from page 1.
        if (more) {
            pageNum++
        } else {
            // A new query clears the no-more-data flag that an earlier last page set, so load-more
            // works again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val args = mutableMapOf<String, Any>(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )

        if (vb.searchContent.length() > 0) {
            args["customerInfo"] = vb.searchContent.text.toString()
        }
        // Only -1 is sent. 0 ("全部门店客户") omits queryStoreId, so the server's default scope applies.
        if (queryStoreId == -1) {
            args["queryStoreId"] = queryStoreId.toString()
        }


        service.requestSelectCustomers(args)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // If the body or its data is null, the list, tip text and paging flags are
                    // left unchanged.
                    response.body()?.data?.let { model ->
                        if (!model.hasNextPage) refresh?.setNoMoreData(true)
                        // The total comes from the server for the whole query, not from the number
                        // of rows loaded so far.
                        vb.tvTipsString.text = "符合条件的客户" + model.total + "位"
                        // The list is cleared only here, after the response arrives, so old rows
                        // stay visible until new ones replace them. Load-more appends to the end.
                        if (!more) dataSource.clear()
                        model.list?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * It shares the activity's dataSource list, so the activity changes the list directly and only
     * needs to call notifyDataSetChanged.
     */
    class SelectCustomerAdapter(list: MutableList<CustomerItemModel>, var selectedId: String = "") :
        BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<SelectCustomerCellBinding>>(
            R.layout.select_customer_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectCustomerCellBinding> {

            // attachToParent is false because the RecyclerView attaches the cell itself.
            val viewBinding = SelectCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<SelectCustomerCellBinding>,
            item: CustomerItemModel
        ) {
            //头像
            holder.viewBinding.headImage.loadCorner(item.customerPhoto)

            if (item.vipLevel == 0) {
                holder.viewBinding.vipType.setImageResource(R.drawable.custom_vip0)
            } else if (item.vipLevel == 1) {
                holder.viewBinding.vipType.setImageResource(R.drawable.custom_vip1)
            } else if (item.vipLevel == 2) {
                holder.viewBinding.vipType.setImageResource(R.drawable.custom_vip2)
            } else if (item.vipLevel == 3) {
                holder.viewBinding.vipType.setImageResource(R.drawable.custom_vip3)
            } else if (item.vipLevel == 4) {
                holder.viewBinding.vipType.setImageResource(R.drawable.custom_vip4)
            } else if (item.vipLevel == 5) {
                holder.viewBinding.vipType.setImageResource(R.drawable.custom_vip5)
            }

            //名字
            holder.viewBinding.userName.text = item.name
            //性别
            holder.viewBinding.sexImage.setImageResource(if (item.gender == 2) R.drawable.female else R.drawable.male)
            //年龄
            holder.viewBinding.agaLabel.text = "${item.age}岁"

            //手机号
            holder.viewBinding.phoneLabel.text = "联系电话：${item.phone}"

            //客户来源
            holder.viewBinding.customerFrom.text = "客户来源：${item.customerSourceType}"

            //项目
            holder.viewBinding.jianfei.visibility = if (item.customerContracts.contains(1)) View.VISIBLE else View.GONE
            holder.viewBinding.meirong.visibility = if (item.customerContracts.contains(2)) View.VISIBLE else View.GONE
            holder.viewBinding.jujian.visibility = if (item.customerContracts.contains(4)) View.VISIBLE else View.GONE
            holder.viewBinding.dieyi.visibility = if (item.customerContracts.contains(8)) View.VISIBLE else View.GONE
            holder.viewBinding.yangsheng.visibility = if (item.customerContracts.contains(9)) View.VISIBLE else View.GONE
            holder.viewBinding.jianfeiyangsheng.visibility = if (item.customerContracts.contains(10)) View.VISIBLE else View.GONE
            holder.viewBinding.jianfeijujian.visibility = if (item.customerContracts.contains(11)) View.VISIBLE else View.GONE

            //套餐信息
            if (item.customerPackage != 0) {
                holder.viewBinding.productBg.visibility = View.VISIBLE

            } else {
                holder.viewBinding.productBg.visibility = View.INVISIBLE
                holder.viewBinding.headImage.setMarginBottom(20)
            }

            holder.viewBinding.productBg.visibility = if (item.customerPackage != 0) View.VISIBLE else View.GONE

            //健康管家
            if (item.affiliationEmployeeName.isNotEmpty()) {
                if (item.affiliationEmployeeType == 0) {
                    holder.viewBinding.skiller1Role.text = "美肤顾问:"
                    holder.viewBinding.skiller1.text = "${item.storeName} ${item.affiliationEmployeeName}"
                } else {
                    holder.viewBinding.skiller1Role.text = "健康管家:"
                    holder.viewBinding.skiller1.text = "${item.storeName} ${item.affiliationEmployeeName}"
                }
            } else {
                holder.viewBinding.skiller1.text = "- -"
            }

            if (item.affiliationEmployeePartnerName.isNotEmpty()) {
                //合作者
                if (item.affiliationEmployeePartnerType == 0) {
                    holder.viewBinding.skiller2Role.text = "美肤顾问:"
                    holder.viewBinding.skiller2.text = "${item.storeName} ${item.affiliationEmployeePartnerName}"
                } else {
                    holder.viewBinding.skiller2Role.text = "健康管家:"
                    holder.viewBinding.skiller2.text = "${item.storeName} ${item.affiliationEmployeePartnerName}"
                }
                holder.viewBinding.linParnter.visibility =
                    if (item.affiliationEmployeePartnerName == "- -") View.GONE else View.VISIBLE
            } else {
                holder.viewBinding.skiller2.text = "- -"
                holder.viewBinding.linParnter.visibility =  View.GONE
            }

            holder.viewBinding.linParnter.visibility = if (SpUtils.getInstance()
                    .getString("userType") == "1"
            ) View.VISIBLE else View.GONE


            //选中状态
            holder.viewBinding.selectedButton.setImageResource(if (selectedId == item.id) R.drawable.check_s else R.drawable.check_n)
        }

    }

}
