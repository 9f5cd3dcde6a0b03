/*
 * Shows a pageable, searchable list of customers limited to one store and an ownership filter, and
 * opens a follow-up screen for the customer the user taps. At start, requestShops loads the stores
 * and makes the first one currentStoreId. Only after that does it call requestData for the first
 * time. Later loads come from the filter popup, the search action, pull-to-refresh, load-more and
 * the store picker's result. requestData builds its query from the activity's fields and either
 * replaces or extends dataSource, which the adapter shows by reference. Tapping a row marks it
 * selected, asks the server for that customer's services and routes on the answer.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ActivitySelectCustomerBinding
import com.callevan.magicstature.databinding.SelectCustomerCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.setMarginBottom
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.ViewBindingCellViewHolder
import retrofit2.Call
import retrofit2.Response

class SelectCustomerActivity : BaseActivity() {
    lateinit var vb: ActivitySelectCustomerBinding
    /**
     * Index of the chosen option in the two-item filter popup, so it is 0 or 1, and it is sent as
     * the isMySelf query value.
     */
    var isMySelf = 0
    /**
     * Last page that loaded successfully; load-more asks for pageNum + 1, and the value is only
     * committed in the response handler.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is built on this same list object, so clear and addAll here change what the list
     * view shows; the field is never reassigned.
     */
    var dataSource: MutableList<CustomerItemModel> = ArrayList()
    var currentModelId: String? = null

    var shops = ArrayList<ErpShopModel>()
    /**
     * Copy of shops.size taken after loading; the store picker opens only when this is greater
     * than 1.
     */
    var shopsize = 0
    var queryStoreId = 0
    /**
     * Starts as the first loaded store's id and is replaced by the picker's result; requestData
     * sends it under the queryStoreId key.
     */
    var currentStoreId = 0
    /**
     * Read once when the activity is constructed; the adapter uses 0 to choose one owner-label
     * prefix and any other value for the other.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectCustomerBinding.inflate(this.layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The starting label is filter option 0, which matches the default isMySelf of 0.
        vb.choose.text = "全部客户"
        vb.choose.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.arrow_down, 0
        )
        vb.choose.compoundDrawablePadding = 5
        // Each tap builds a new CenterFilterFragment, puts it into filterContent and shows the
        // mask; inside this lambda, dataSource means the local option strings, not the customer
        // list field.
        vb.llFilter.setOnClickListener { _ ->
            val dataSource: MutableList<String> = ArrayList(
                listOf("全部客户", "我自己的")
            )

            val fragment = CenterFilterFragment().apply {
                this.dataSource = dataSource
                // Preselects the option that is currently active so the popup shows the current
                // filter.
                this.selectedIndex = this@SelectCustomerActivity.isMySelf
            }

            // Tapping the mask only hides the popup and leaves the filter unchanged.
            vb.maskGroup.setOnClickListener {
                vb.maskGroup.visibility = View.INVISIBLE
            }
            // The item listener is attached to the object didLoad emits, so it is only wired once
            // the fragment signals that it has loaded.
            fragment.didLoad.subscribe {
                it.setOnItemClickListener { _baseQuickAdapter, _view, position ->
                    isMySelf = position
                    vb.choose.text = dataSource[position]
                    requestData(showLoading = true)
                    vb.maskGroup.visibility = View.INVISIBLE
                }
            }
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.filterContent, fragment)
            fragmentTransaction.commit()
            vb.maskGroup.visibility = View.VISIBLE
        }
        // Wraps the same dataSource instance, so row positions in the adapter and indexes into
        // dataSource match.
        val adapter = SelectCustomerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _adapter, _view, position ->
            currentModelId = dataSource[position].id
            adapter.selectedId = dataSource[position].id
            // A full redraw makes the previously selected row switch back to the normal button
            // image as well as updating the new one.
            adapter.notifyDataSetChanged()
            service.requestServiceByCustomerId(currentModelId!!)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<ProdectItemModel>>?>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<ProdectItemModel>>?>,
                        response: Response<MSModel<ArrayList<ProdectItemModel>>?>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val data = model?.data
                        // When the list is null or empty nothing happens and the user stays on
                        // this screen.
                        if (data != null && data.size >= 1) {
                            // Exactly one service with an empty sameList opens the product screen
                            // with that service; any other case, e.g. two services or one with a
                            // non-empty sameList, opens the service-type screen with the customer
                            // model.
                            if (data.size == 1 && data[0].sameList.size == 0) {
                                //只有一个
                                ARouter.getInstance()
                                    .build("/activity/selectProduct")
                                    .withString(
                                        "phone",
                                        dataSource[position].phone
                                    )
                                    .withString(
                                        "modelid",
                                        currentModelId
                                    )
                                    .withObject(
                                        "model",
                                        data[0]
                                    )
                                    .navigation(this@SelectCustomerActivity)
                            } else {
                                ARouter.getInstance()
                                    .build("/activity/serviceType")
                                    .withString(
                                        "phone",
                                        dataSource[position].phone
                                    )
                                    .withString(
                                        "modelid",
                                        currentModelId
                                    )
                                    .withObject(
                                        "model",
                                        dataSource[position]
                                    )
                                    .navigation(this@SelectCustomerActivity)
                            }
                        }
                    }
                })
        }
        // The search action hides the keyboard and reloads from page 1 with the current text;
        // returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { _v, _actionId, _event ->
            hideKeyboard()
            requestData(showLoading = false)
            true
        }
        // Pull-to-refresh reloads page 1, which also turns load-more back on.
        vb.refreshLayout.setOnRefreshListener {
            requestData(showLoading = false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page after pageNum and appends it.
            requestData(more = true)
        }
        vb.selectShop.setOnClickListener {
            // With one store or none, the label is shown but tapping it does nothing.
            if (shopsize > 1)
            {
                ARouter.getInstance()
                    .build("/activity/workplatform/SelectShop")
                    .withInt("currentStoreId", currentStoreId)
                    .navigation(this, 1)
            }
        }
        requestShops()
    }

    fun requestShops() {
        showLoading()
        val params: MutableMap<String, Any> = LinkedHashMap()
        service.getAllStores(params)
            .enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // Clearing first means calling this again does not duplicate stores.
                    shops.clear()
                    if (data != null) {
                        shops.addAll(data)
                        shopsize = shops.size
                        // If no stores come back, requestData is never called and the list stays
                        // empty.
                        if (shops != null && shops.size > 0) {
                            currentStoreId = shops[0].id
                            vb.selectShop.text = shops[0].name
                            // The drop-down arrow is shown only when there is more than one store
                            // to switch between.
                            if (shopsize > 1) vb.selectShop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.drawable.arrow_down, 0
                            )
                            requestData(showLoading = true)
                        }
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) { this.showLoading() }
        // The page is derived from state, e.g. with pageNum 3 a load-more asks for page 4, while
        // any other call asks for page 1.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // A fresh load clears the no-more-data flag so load-more works again after an earlier
            // last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params: MutableMap<String, Any> =
            LinkedHashMap()
        // Every query value is sent as a string.
        params["pageNum"] = requestPage.toString()
        params["pageSize"] = pageSize.toString()
        // The search term is only added when the box is non-empty, so an empty box searches
        // without a text filter.
        if (vb.searchContent.length() > 0) {
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        if (queryStoreId != -1) {
            params["queryStoreId"] = currentStoreId.toString()
        }
        params["isMySelf"] = isMySelf.toString()

        service.requestSelectCustomers(params)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val page = model?.data
                    if (page != null) {
                        // pageNum moves only on success, so a failed load-more leaves it unchanged
                        // and the next attempt asks for the same page.
                        pageNum = requestPage
                        // On the last page, further load-more is switched off.
                        if (!page.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        vb.tvTipsString.text = "符合条件的客户" + page.total + "位"
                        // A fresh load replaces the rows and load-more appends to them; a null
                        // page list adds nothing.
                        if (!more) {
                            dataSource.clear()
                        }
                        if (page.list != null) dataSource.addAll(page.list)
                        if (vb.listView.adapter != null) {
                            vb.listView.adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the store picker's reply, request code 1 with result code 2, is handled; it takes
        // the new store id and name and reloads from page 1.
        if (requestCode == 1 && resultCode == 2) {
            currentStoreId = data?.getIntExtra("currentid", -1)!!
            vb.selectShop.text = data.getStringExtra("name")
            requestData(showLoading = true)
        }
    }

    /**
     * An inner class, so it can read sysId from the activity; selectedId is compared with each
     * item's id to choose the selection image.
     */
    inner class SelectCustomerAdapter(list: MutableList<CustomerItemModel>, var selectedId: String = "") :
        BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<SelectCustomerCellBinding>>(
            R.layout.select_customer_cell, list
        ) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectCustomerCellBinding> {
            // Inflated with attachToRoot false, so the parent only supplies layout parameters and
            // the RecyclerView adds the view itself.
            val binding = SelectCustomerCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun convert(
            holder: ViewBindingCellViewHolder<SelectCustomerCellBinding>,
            item: CustomerItemModel
        ) {
            // convert runs on every bind of a recycled row, so each view it touches is set for
            // every item, not only changed from its defaults.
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
            holder.viewBinding.vipType.visibility = View.GONE
            holder.viewBinding.userName.text = item.name
            holder.viewBinding.sexImage.setImageResource(
                if (item.gender == 2) {
                    R.drawable.female
                } else {
                    R.drawable.male
                }
            )
            holder.viewBinding.agaLabel.text = item.age.toString() + "岁"
            holder.viewBinding.phoneLabel.text = "联系电话：" + item.phone
            // The owner label takes one prefix when sysId is 0 and the other prefix otherwise,
            // followed by groupInfo.
            if (sysId == 0) {
                holder.viewBinding.customerFrom.text = "归属小组：" + item.groupInfo
            } else {
                holder.viewBinding.customerFrom.text = "归属管家：" + item.groupInfo
            }
            holder.viewBinding.viewline.visibility = View.GONE
            // The bottom margin is reset to 0 on every bind because a recycled row may still hold
            // the 15dp set in the no-contract branch below.
            var params = holder.viewBinding.customerFrom
                .layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = UIUtils.dip2px(0)
            if (item.customerPackage != 0) {
                holder.viewBinding.productBg.visibility = View.VISIBLE
            } else {
                holder.viewBinding.productBg.visibility = View.INVISIBLE
                holder.viewBinding.headImage.setMarginBottom(20)
            }
            holder.viewBinding.productBg.visibility = View.GONE
            // Each contract becomes a tag, green with weight_tag when serverState is 0 or 3 and
            // grey otherwise, and the lambda's last line, contractStr, is the tag text.
            if (item.contractInfo != null && item.contractInfo!!.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.contractInfo) { label, position, data ->
                    if (data.serverState == 0 || data.serverState == 3) {
                        label.setTextColor(
                            Color.parseColor("#6DD400")
                        )
                        label.setBackgroundResource(R.drawable.weight_tag)
                    } else {
                        label.setTextColor(Color.parseColor("#AAAAAA"))
                        label.setBackgroundResource(R.drawable.health_spot_reduction_tag)
                    }
                    data.contractStr
                }
            } else {
                // Without contracts the tag row is hidden and the owner label gets a 15dp bottom
                // margin to make up the space.
                holder.viewBinding.tagView.visibility = View.GONE
                params = holder.viewBinding.customerFrom
                    .layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = UIUtils.dip2px(15)
            }

            // A non-empty employee name shows the store name and that name, with the role label
            // chosen by type 0 or any other type; an empty name shows dashes.
            if (item.affiliationEmployeeName.isNotEmpty()) {
                if (item.affiliationEmployeeType == 0) {
                    holder.viewBinding.skiller1Role.text = "美肤顾问:"
                    holder.viewBinding.skiller1.text = item.storeName + " " + item.affiliationEmployeeName
                } else {
                    holder.viewBinding.skiller1Role.text = "健康管家:"
                    holder.viewBinding.skiller1.text = item.storeName + " " + item.affiliationEmployeeName
                }
            } else {
                holder.viewBinding.skiller1.text = "- -"
            }
            // The partner fields follow the same role and text rules as the main employee.
            if (item.affiliationEmployeePartnerName.isNotEmpty()) {
                if (item.affiliationEmployeePartnerType == 0) {
                    holder.viewBinding.skiller2Role.text = "美肤顾问:"
                    holder.viewBinding.skiller2.text =
                        item.storeName + " " + item.affiliationEmployeePartnerName
                } else {
                    holder.viewBinding.skiller2Role.text = "健康管家:"
                    holder.viewBinding.skiller2.text =
                        item.storeName + " " + item.affiliationEmployeePartnerName
                }
                holder.viewBinding.linParnter.visibility = View.GONE
            } else {
                holder.viewBinding.skiller2.text = "- -"
                holder.viewBinding.linParnter.visibility = View.GONE
            }
            holder.viewBinding.linParnter.visibility = View.GONE
            holder.viewBinding.root.findViewById<View>(R.id.layout2)?.visibility = View.GONE
            // Only the row whose id equals selectedId shows the selected image; every other row
            // shows the normal image.
            holder.viewBinding.selectedButton.setImageResource(
                if (selectedId == item.id) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal
            )
        }
    }
}
