/*
 * Shows a paged, searchable customer list for choosing the customer of an order, and opens the
 * goods-selection screen with the chosen customer. initData connects the adapter, search box,
 * pull-to-refresh and load-more to requestData. requestData builds query parameters from the
 * search text and the two filter indexes, then refills the shared dataSource list that the adapter
 * renders. vipTypeClick and sourceClick show a CenterFilterFragment inside a mask overlay, and
 * picking an entry stores its index and reloads from page 1. The adapter marks the row whose id
 * equals selectedId.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ActivityOrderSelectCustomerBinding
import com.callevan.magicstature.databinding.SelectCustomerCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.setMarginBottom
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

const val routeActivityOrderSelectCustomer = "/activity/orderSelectCustomer"


@Route(path = routeActivityOrderSelectCustomer)
class OrderSelectCustomerActivity : BaseActivity() {

    /**
     * Filled by ARouter autowiring under the key queryStoreId, otherwise it stays -1. It is only
     * forwarded to the goods screen; the customer query takes its store id from preferences
     * instead.
     */
    @JvmField
    @Autowired(name = "queryStoreId")
    var queryStoreId: Int = -1

    /**
     * Read once, when the activity is constructed; the adapter uses it to pick the prefix of the
     * group-info label.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId")
    /**
     * lateinit, so initContentView must run before any other method touches the views.
     */
    lateinit var vb: ActivityOrderSelectCustomerBinding
    /**
     * Last page that actually arrived; requestData advances it only inside onResponse.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    /**
     * Indexes both the labels in vipTypeClick and vipTypeList in requestData, so those two lists
     * must keep the same length and order.
     */
    var vipTypeIndex = 0
    /**
     * 0 means no source filter; values 1 to 4 select customerTypes[index - 1] in requestData.
     */
    var fromTypeIndex = 0
    var currentModelId: String? = null

    /**
     * The adapter is built with this list, and requestData clears and appends to it in place
     * before notifying, so reassigning the field would leave the adapter showing an old list.
     */
    var dataSource: MutableList<CustomerItemModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val selectCustomerAdapter = SelectCustomerAdapter(dataSource)
        vb.listView.adapter = selectCustomerAdapter
        selectCustomerAdapter.setEmptyView(R.layout.placeholder_view)
        // Stores the clicked id, repaints so only that row shows the selected icon, then passes
        // the whole CustomerItemModel and queryStoreId to the goods screen.
        selectCustomerAdapter.setOnItemClickListener { adapter, view, i ->
            currentModelId = dataSource[i].id
            selectCustomerAdapter.selectedId = dataSource[i].id
            selectCustomerAdapter.notifyDataSetChanged()
            ARouter.getInstance().build("/activity/orderSelectGoods").withObject("model", dataSource[i])
                .withInt("queryStoreId", queryStoreId).navigation(this)
        }
        // The keyboard's action key hides the keyboard and reloads page 1 without the loading
        // indicator; returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            hideKeyboard()
            requestData(false, false)
            true
        }
        // Pull-to-refresh restarts at page 1, while load-more appends the next page.
        vb.refreshLayout.setOnRefreshListener { requestData(false, false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true, false) }
        // Only the first load shows the loading indicator.
        requestData(false, true)
        // textChanges also emits the current text on subscribe, so the clear button starts hidden
        // when the box is empty.
        vb.searchContent.textChanges().subscribe { text ->
            vb.clearSearchContent.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }

        vb.clearSearchContent.setOnClickListener {
            // Emptying the box also hides the clear button through the subscription above, and the
            // reload drops the customerInfo filter.
            vb.searchContent.setText("")
            requestData(false, false)
        }

        vb.cornerAddCustomer.setOnClickListener {
            ARouter.getInstance().build("/activity/NewCustomer").navigation(this)
        }
    }

    /**
     * Each call builds a new fragment, replaces whatever sits in filterContent and shows the mask.
     * The local dataSource shadows the field, so these labels never touch the customer list.
     */
    fun vipTypeClick(view: View) {
        val dataSource = arrayListOf("我负责的", "本部门负责的")

        val filterFragment = CenterFilterFragment()
        filterFragment.dataSource = dataSource
        filterFragment.selectedIndex = vipTypeIndex

        // Tapping outside the filter closes the overlay without changing the selection.
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }

        // The item-click listener is attached to the object didLoad emits, once the fragment
        // reports it has loaded.
        filterFragment.didLoad.subscribe {
            it.setOnItemClickListener { item, view, i ->
                vipTypeIndex = i
                vb.vipTypeLabel.text = dataSource[i]
                // A selection reloads from page 1 with the loading indicator, then closes the
                // overlay.
                requestData(false, true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, filterFragment)
        transaction.commit()

        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Works like vipTypeClick, except that index 0 removes the source filter instead of choosing a
     * value.
     */
    fun sourceClick(view: View) {
        val dataSource = arrayListOf("不限", "手动录入", "客户邀请", "员工邀请", "线上注册")

        val filterFragment = CenterFilterFragment()
        filterFragment.dataSource = dataSource
        filterFragment.selectedIndex = fromTypeIndex

        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }

        filterFragment.didLoad.subscribe {
            it.setOnItemClickListener { item, view, i ->
                fromTypeIndex = i
                // For example, i = 0 restores the placeholder label and requestData then omits
                // customerSource, while i = 3 shows its own entry and sends customerTypes[2].
                vb.sourceLabel.text = if (i == 0) "客户来源" else dataSource[i]
                requestData(false, true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, filterFragment)
        transaction.commit()

        vb.maskGroup.visibility = View.VISIBLE
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }

        // Load-more asks for the next page, and the counter moves only once that page arrives. Any
        // other request restarts at page 1 and clears the no-more-data flag, so paging can resume
        // after a new search or filter.
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // Every value is sent as a string. storeId comes from the preference key "storeid",
        // defaulting to 0, and not from queryStoreId.
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = requestPage.toString()
        params["pageSize"] = pageSize.toString()
        params["storeId"] = SpUtils.getInstance().getInt("storeid", 0).toString()
        // Search text is sent only when the box is not empty.
        if (vb.searchContent.length() > 0) {
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        // Worked example: fromTypeIndex = 2 sends customerTypes[1], which is "2". Index 0 sends no
        // customerSource at all.
        if (fromTypeIndex > 0) {
            val customerTypes = arrayListOf("3", "2", "5", "0")
            params["customerSource"] = customerTypes[fromTypeIndex - 1]
        }
        // vipType is always sent: index 0 sends "0" and index 1 sends "1".
        val vipTypeList = arrayListOf("0", "1")
        params["vipType"] = vipTypeList[vipTypeIndex]
        // The refresh layout is handed to NetworkCallback and reached below as this.refresh.
        service.requestOrderSelectCustomers(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<CustomerItemModel>>>, response: Response<MSModel<MSPageModel<CustomerItemModel>>>) {
                super.onResponse(call, response)
                // A missing body or data returns early and leaves pageNum and the list unchanged,
                // so a failed load-more asks for the same page next time.
                val pageModel = response.body()?.data ?: return
                pageNum = requestPage
                // Once the server reports no further page, load-more stays disabled until a
                // non-more request clears the flag.
                if (!pageModel.hasNextPage) {
                    this.refresh?.setNoMoreData(true)
                }
                vb.tvTipsString.text = "客户数量：" + pageModel.total
                // Refresh, search and filter replace the list, and load-more appends to it. For
                // example, with pageSize 10, page 1 gives 10 rows, then a load-more requests page
                // 2, sets pageNum to 2 and shows 20 rows.
                if (!more) {
                    dataSource.clear()
                }
                // A null list still updates the count, and on a refresh it still leaves the list
                // cleared.
                if (pageModel.list != null) {
                    dataSource.addAll(pageModel.list!!)
                }
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * selectedId starts empty, so no row appears selected until a click sets it.
     */
    inner class SelectCustomerAdapter(list: MutableList<CustomerItemModel>, var selectedId: String = "") :
        BaseQuickAdapter<CustomerItemModel, ViewBindingCellViewHolder<SelectCustomerCellBinding>>(R.layout.select_customer_cell, list) {


        /**
         * Each row gets its own view binding wrapped in ViewBindingCellViewHolder, which convert
         * reaches through viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SelectCustomerCellBinding> {
            val binding = SelectCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Rows are recycled, so each bind rewrites its fields. A vipLevel outside 0 to 5 sets no
         * icon and keeps whatever the recycled view showed before.
         */
        override fun convert(holder: ViewBindingCellViewHolder<SelectCustomerCellBinding>, item: CustomerItemModel) {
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
            holder.viewBinding.userName.text = item.name
            // gender 2 shows the female icon, and any other value, including 0, shows the male
            // one.
            holder.viewBinding.sexImage.setImageResource(if (item.gender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.agaLabel.text = item.age.toString() + "岁"
            holder.viewBinding.phoneLabel.text = "联系电话：" + item.phone
            holder.viewBinding.customerFrom.text = "客户来源：" + item.customerSourceType

            holder.viewBinding.belong.visibility = View.VISIBLE
            // Uses the activity's sysId read at construction: 0 picks the group prefix, and any
            // other value picks the other prefix.
            if (sysId == 0) {
                holder.viewBinding.belong.text = "归属小组：" + item.groupInfo
            } else {
                holder.viewBinding.belong.text = "服务管家：" + item.groupInfo
            }

            if (item.customerPackage != 0) {
                holder.viewBinding.productBg.visibility = View.VISIBLE
            } else {
                holder.viewBinding.productBg.visibility = View.INVISIBLE
                holder.viewBinding.headImage.setMarginBottom(20)
            }
            holder.viewBinding.productBg.visibility = if (item.customerPackage != 0) View.VISIBLE else View.GONE
            //去除此处显示产品包
            holder.viewBinding.productBg.visibility=View.GONE
            // The role label depends on whether affiliationEmployeeType is 0 or anything else, and
            // both branches show the store name before the employee name. An empty name shows a
            // dash placeholder with no role.
            if (item.affiliationEmployeeName.isNotEmpty()) {
                if (item.affiliationEmployeeType == 0) {
                    holder.viewBinding.skiller1Role.text = "美肤顾问:"
                    holder.viewBinding.skiller1.text = item.storeName+" "+item.affiliationEmployeeName}
                else {
                    holder.viewBinding.skiller1Role.text = "健康管家:"
                    holder.viewBinding.skiller1.text = item.storeName+" "+item.affiliationEmployeeName
                }
            } else {
                holder.viewBinding.skiller1Role.text = ""
                holder.viewBinding.skiller1.text = "- -"
            }

            // Re-read from preferences on every bind, and it shadows the activity field within
            // this method.
            val sysId = SpUtils.getInstance().getInt("sysId")
            holder.viewBinding.root.findViewById<View>(R.id.layout2)?.visibility=View.GONE
            holder.viewBinding.viewline.visibility=View.GONE

            if (sysId==1){
                holder.viewBinding.linParnter.visibility=View.GONE

            }else{
                holder.viewBinding.linParnter.visibility=View.GONE
                if (item.affiliationEmployeePartnerName.isNotEmpty()) {
                    Log.e("TAG", "convert: 搭档不为空", )
                    if (item.affiliationEmployeePartnerType == 0) {
                        Log.e("TAG", "convert: 搭档美肤顾问", )
                        holder.viewBinding.skiller2Role.text = "美肤顾问:"
                        holder.viewBinding.skiller2.text = item.storeName+" "+item.affiliationEmployeePartnerName} else {
                        Log.e("TAG", "convert: 搭档健康管家", )
                        holder.viewBinding.skiller2Role.text = "健康管家:"
                        holder.viewBinding.skiller2.text = item.storeName+" "+item.affiliationEmployeePartnerName
                    }
                } else {
                    Log.e("TAG", "convert: 搭档为空", )
                    holder.viewBinding.skiller2.text = "- -"
                    holder.viewBinding.skiller2Role.text = ""
                }
            }

            // A row shows the selected icon only when its id equals selectedId, which the item
            // click sets.
            holder.viewBinding.selectedButton.setImageResource(if (selectedId == item.id) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)

            holder.viewBinding.belongShop.text = "所属门店：" + item.storeName
            holder.viewBinding.belongShop.visibility = View.VISIBLE
            holder.viewBinding.remarkLabel.text = item.customerInfo
            holder.viewBinding.remarkLabel.visibility = View.VISIBLE

            // The tag view is hidden for every row.
            holder.viewBinding.tagView.visibility = View.GONE
        }


    }

}
