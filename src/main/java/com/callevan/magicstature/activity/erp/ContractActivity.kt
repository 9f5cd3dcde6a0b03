/*
 * Shows a paged list of service contracts fetched from the server, with a search box,
 * pull-to-refresh, load-more and three drop-down filters for state, contract type and days to
 * expiry. Each filter click puts a CenterFilterFragment into the filterContent container behind a
 * mask, and picking an entry stores its position in a field and reloads. requestData turns the
 * search text, the three positions and queryStoreId into request parameters. On a response it
 * replaces or appends to dataSource, which ContractAdapter holds by reference, then notifies the
 * adapter. pageNum remembers the last page merged, so load-more asks for pageNum + 1.
 */
package com.callevan.magicstature.activity.erp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractBinding
import com.callevan.magicstature.databinding.ContractCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import java.util.Date
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractItemModel

class ContractActivity : BaseActivity() {

    /**
     * Assigned in initContentView; every other member reads it, so none of them may run before
     * that assignment.
     */
    lateinit var vb: ActivityContractBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    // Filled from the "queryStoreId" intent extra by ContractActivity$$ARouter$$Autowired
    @JvmField
    var queryStoreId: Int = -1

    /**
     * Last page merged into dataSource; it returns to 1 when a fresh load starts and moves forward
     * only when a response carrying data arrives.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list object is handed to ContractAdapter, so clearing or appending here changes the
     * rows shown once the adapter is notified.
     */
    var dataSource = ArrayList<ContractItemModel>()

    /**
     * Selected positions in the three filter menus; 0 is "全部" and adds no parameter to the
     * request.
     */
    var serverStateIndex = 0
    var contractTypeIndex = 0
    var dayNumIndex = 0

    /**
     * Binds one contract to a contract_cell row, choosing among alternate fields when some of them
     * are empty.
     */
    class ContractAdapter constructor(
        data: MutableList<ContractItemModel>
    ) : BaseQuickAdapter<ContractItemModel, ViewBindingCellViewHolder<ContractCellBinding>>(
        R.layout.contract_cell, data
    ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<ContractCellBinding> {
            val binding = ContractCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractCellBinding>, item: ContractItemModel
        ) {
            // A non-empty coverImage is loaded after this and takes the place of packagePhoto;
            // with neither, the default drawable stays.
            if (item.packagePhoto.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.packagePhoto, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            if (item.coverImage.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.coverImage, 8f)
            }
            holder.viewBinding.goodsName.text = item.contractName
            // packageName replaces contractName whenever it is not empty.
            if (item.packageName.isNotEmpty()) {
                holder.viewBinding.goodsName.text = item.packageName
            }
            holder.viewBinding.userName.text = "客户姓名：" + item.customerName
            holder.viewBinding.timesLabel.text = "剩余次数：" + item.residueNum + "次"
            holder.viewBinding.endTime.text =
                "有效期限：" + item.startTime + "至" + item.expirationDate
            // endTime is used as the end date only when expirationDate is empty.
            if (item.expirationDate.isEmpty() && item.endTime.isNotEmpty()) {
                holder.viewBinding.endTime.text = "有效期限：" + item.startTime + "至" + item.endTime
            }
            holder.viewBinding.stateLabel.text = item.stateName
            // serverState is shown only when stateName is empty.
            if (item.serverState.isNotEmpty() && item.stateName.isEmpty()) {
                holder.viewBinding.stateLabel.text = item.serverState
            } else {
                holder.viewBinding.stateLabel.text = item.stateName
            }
            // The colour depends on stateName alone, so a row showing serverState in its place is
            // always grey.
            if (item.stateName != "服务中") {
                holder.viewBinding.stateLabel.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.textColor999999)
                )
            } else {
                holder.viewBinding.stateLabel.setTextColor(Color.parseColor("#0D8B18"))
            }

            // The arrow is shown only for rows that have a cover image.
            if (item.coverImage.isNotEmpty()) {
                holder.viewBinding.arrow.visibility = View.VISIBLE
            } else {
                holder.viewBinding.arrow.visibility = View.GONE
            }

            // Whole days left until expiration; warn when within 0..15 days
            val interval = (item.expirationDate.toDate("yyyy-MM-dd")?.time
                ?: 0) - (Date().time)
            // Integer division truncates toward zero: 36 hours left gives 1, and anything from
            // just under minus one day to just under plus one day gives 0, so a date already
            // passed today still shows the warning with 0 days. When toDate yields null, 0 is used
            // as the time, dayNum is far below zero and the label hides.
            val dayNum = interval / 24 / 3600 / 1000
            if (0 > dayNum || 15 < dayNum) {
                holder.viewBinding.attationLabel.visibility = View.GONE
            } else {
                holder.viewBinding.attationLabel.visibility = View.VISIBLE
                holder.viewBinding.attationLabel.text =
                    "注意：该服务合同将在" + dayNum + "天后到期，请及时跟进！"
            }

            // Any isGiven value other than "1" or "2", including an empty one, hides both flags.
            if (item.isGiven == "1") {
                holder.viewBinding.flagGive.visibility = View.VISIBLE
                holder.viewBinding.flagGive2.visibility = View.GONE
            } else if (item.isGiven == "2") {
                holder.viewBinding.flagGive.visibility = View.GONE
                holder.viewBinding.flagGive2.visibility = View.VISIBLE
            } else {
                holder.viewBinding.flagGive.visibility = View.GONE
                holder.viewBinding.flagGive2.visibility = View.GONE
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        var listView = vb.listView
        // The adapter gets the field's list itself, not a copy, so later changes to dataSource
        // show up after notifyDataSetChanged.
        listView.adapter = ContractAdapter(dataSource)
        var adapter = listView.adapter as ContractAdapter
        // position indexes dataSource directly, which lines up with the rows because the adapter
        // and this field share one list.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/contractDetail")
                .withString("contractId", dataSource[position].contractId)
                .navigation(this)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        // Any editor action on the search box hides the keyboard and reloads from page 1 with the
        // current text.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            true
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(showLoading = true)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1, so pages added by load-more are dropped when the screen
        // comes back.
        requestData(showLoading = true)
    }

    /**
     * Each call builds a new fragment that replaces whatever sits in filterContent and sets the
     * mask click listener again; the item listener is attached only when didLoad emits.
     */
    fun stateClick(view: View) {
        // This local list shadows the field of the same name, and its positions line up with the
        // serverState codes in requestData.
        val dataSource = arrayListOf("全部", "服务中", "暂停中", "已完成", "已过期", "已作废")
        var fragment = CenterFilterFragment()
        fragment.dataSource = dataSource
        fragment.selectedIndex = serverStateIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view, position ->
                serverStateIndex = position
                // Position 0 puts the header's default title back instead of showing "全部".
                vb.serverStateLabel.text = if (position == 0) "合同状态" else dataSource[position]
                // Called with more left false, so the list reloads from page 1 under the new
                // filter.
                this.requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.filterContent, fragment)
        beginTransaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Follows the same steps as stateClick; the chosen position becomes classifyId in requestData.
     */
    fun typeClick(view: View) {
        val dataSource = arrayListOf("全部", "减肥服务", "局减服务", "美容服务", "蝶翼服务")
        var fragment = CenterFilterFragment()
        fragment.dataSource = dataSource
        fragment.selectedIndex = contractTypeIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view, position ->
                contractTypeIndex = position
                vb.typeLabel.text = if (position == 0) "合同类型" else dataSource[position]
                this.requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.filterContent, fragment)
        beginTransaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Follows the same steps as stateClick; the chosen position becomes dayNum in requestData.
     */
    fun timeClick(view: View) {
        val dataSource = arrayListOf("全部", "7天内到期", "30天内到期")
        var fragment = CenterFilterFragment()
        fragment.dataSource = dataSource
        fragment.selectedIndex = dayNumIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view, position ->
                dayNumIndex = position
                vb.dayLabel.text = if (position == 0) "有效期限" else dataSource[position]
                this.requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.filterContent, fragment)
        beginTransaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    fun requestData(
        more: Boolean = false, showLoading: Boolean = false
    ) {
        if (showLoading) this.showLoading()
        // 请求列表数据
        // Load-more asks for the next page of the current filters; pageNum advances once it arrives.
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            // A fresh load turns load-more back on if an earlier last page had switched it off.
            vb.refreshLayout.setNoMoreData(false)
            // pageNum is reset before the response arrives, so a load-more started while this
            // request is pending asks for page 2.
            pageNum = 1
        }
        val paramas = LinkedHashMap<String, String>()
        paramas["pageNum"] = requestPage.toString()
        paramas["pageSize"] = pageSize.toString()
        // The search text is sent only when the box is not empty.
        if (vb.searchContent.length() > 0) {
            paramas["condition"] = vb.searchContent.getText().toString()
        }
        // Filter indices (after "全部") map to the server's codes
        if (serverStateIndex > 0) {
            // Example: serverStateIndex 2 ("暂停中") reads element 1 of the list and sends
            // serverState=3.
            paramas["serverState"] =
                arrayListOf(0, 3, 2, 1, 4)[serverStateIndex - 1].toString()
        }
        if (contractTypeIndex > 0) {
            // Example: contractTypeIndex 4 ("蝶翼服务") reads element 3 of the list and sends
            // classifyId=8.
            paramas["classifyId"] = arrayListOf(1, 4, 2, 8)[contractTypeIndex - 1].toString()
        }
        if (dayNumIndex > 0) {
            // Example: dayNumIndex 2 ("30天内到期") sends dayNum=30.
            paramas["dayNum"] = arrayListOf(7, 30)[dayNumIndex - 1].toString()
        }
        // The default -1 leaves queryStoreId out; any value of 0 or above is sent.
        if (queryStoreId > -1) {
            paramas["queryStoreId"] = queryStoreId.toString()
        }
        service.requestContracts(paramas)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<ContractItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ContractItemModel>>>,
                    response: Response<MSModel<MSPageModel<ContractItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.let {
                        it.data?.let {
                            // A page that reports no next page turns off load-more until the next
                            // fresh load calls setNoMoreData(false).
                            if (!it.hasNextPage) {
                                refresh?.setNoMoreData(true)
                            }
                        }
                    }
                    val data = model?.data
                    // A response without data leaves the rows, the count label and pageNum as they
                    // were.
                    if (data != null) {
                        vb.tips.text = "合同数量：" + data.total
                        // pageNum moves forward only here, so a failed load-more asks for the same
                        // page again next time.
                        pageNum = requestPage
                        // A fresh load clears the list only now, so the old rows stay on screen
                        // until the new page arrives; load-more appends to them instead.
                        if (!more) dataSource.clear()
                        data.list?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }
}
