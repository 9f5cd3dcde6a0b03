/*
 * Shows a paged, searchable list from groupListForAddCustomer, lets the user check one row, and
 * returns that row's group, store and employee details to the caller through setResult(1, …). The
 * stored sysId, read once, switches between two modes. At 0 the shop bar is hidden and rows show
 * group members. Otherwise the shop list is fetched, the shop bar can open a picker whose answer
 * sets currentstoreid, and rows show an avatar and a job. requestData rebuilds or extends
 * dataSource, and the adapter draws whatever dataSource holds once notifyDataSetChanged is called;
 * selectedId arrives through ARouter injection and pre-checks the row whose id matches.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.databinding.ActivityCustomerTransferSelectInGroupBinding
import com.callevan.magicstature.databinding.GroupTransferCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

/**
 * Registers the screen under routeActivityCustomerNewSelectGroup, so callers open it by that path
 * and ARouter's syringe fills selectedId.
 */
@Route(path = routeActivityCustomerNewSelectGroup)
class CustomerNewSelectGroupActivity : BaseActivity() {

    lateinit var vb: ActivityCustomerTransferSelectInGroupBinding
    /**
     * Id of the row to pre-check: injected from the "selectedId" extra, overwritten on each row
     * tap, and 0 unless the caller passes one.
     */
    @JvmField
    var selectedId = 0
    var dataSource = arrayListOf<PartnerItemModel>()
    var pageNum = 1
    var pageSize = 10
    /**
     * Index into dataSource of the tapped row, or -1 when nothing has been tapped since the last
     * full reload; commit is refused while it is -1.
     */
    var currentSelectPosition = -1
    /**
     * Read once when the activity is built; 0 selects the group mode for titles, shop bar and row
     * layout, and any other value selects the employee mode.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    var shops = arrayListOf<ErpShopModel>()
    /**
     * Shop filter for requestData; the start value 0 sends no storeId, so rows from every shop are
     * listed.
     */
    var currentstoreid = 0
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTransferSelectInGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        if(sysId == 0) {
            vb.navigationBar.vb.tvTitle.text = "选择归属组"
            vb.shopLayout.visibility = View.GONE
        } else {
            vb.navigationBar.vb.tvTitle.text = "选择归属管家"
            vb.shopLayout.visibility = View.VISIBLE
            vb.searchContent.hint = "员工姓名/员工电话"
            // Only this mode loads shops; in the other mode shops stays empty, so the shop bar's
            // click does nothing.
            requestShops()
        }

        val employeeAdapter = SelectEmployeeAdapter(dataSource)
        vb.listView.adapter = employeeAdapter
        employeeAdapter.setEmptyView(R.layout.placeholder_view)
        // Every flag is cleared before the tapped one is set, so after a tap exactly one row is
        // checked, even if another was pre-checked through selectedId.
        employeeAdapter.setOnItemClickListener { _, _, position ->
            for (model in dataSource) {
                model.isSelected = false
            }
            dataSource[position].isSelected = true
            vb.listView.adapter?.notifyDataSetChanged()
            selectedId = dataSource[position].groupId
            currentSelectPosition = position

        }

        requestData(showLoading = true)

        // Any editor action, not only search, hides the keyboard and reloads from page 1 with the
        // current text; returning true consumes the event.
        vb.searchContent.setOnEditorActionListener{ v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // Appends the next page; refresh, search and clear instead replace the list.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }

        vb.shopLayout.setOnClickListener {
            // The picker opens only with more than one entry, which requestShops produces only
            // when several shops exist; request code 1 is matched in onActivityResult.
            if(shops != null && shops.size > 1) {
                ARouter.getInstance().build("/activity/workplatform/SelectShop").withInt("currentStoreId",currentstoreid).navigation(this@CustomerNewSelectGroupActivity,1)
            }
        }
        // textChanges emits the current text on subscribe, so the clear button starts hidden while
        // the box is empty.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

        // The row is read through currentSelectPosition, not the isSelected flags, so a row
        // checked only through selectedId after a reload still needs a tap.
        vb.commitBtn.setOnClickListener {
            if(currentSelectPosition > -1) {
                val intent = Intent()
                val mode = dataSource[currentSelectPosition]
                intent.putExtra("groupId",mode.id)
                intent.putExtra("groupName",mode.name)
                intent.putExtra("storeId",mode.storeId)
                intent.putExtra("storeName",mode.storeName)
                // Joins non-empty names with a comma: "A" and "B" give "A,B", "A" and "" give "A",
                // and two empty names give an empty string.
                intent.putExtra("careEmployeeName",if(mode.careEmployeeName.isNotEmpty() && mode.beautyEmployeeName.isNotEmpty()) mode.careEmployeeName + "," + mode.beautyEmployeeName else if(mode.careEmployeeName.isNotEmpty() && mode.beautyEmployeeName.isEmpty()) mode.careEmployeeName.toString() else if(mode.careEmployeeName.isEmpty() && mode.beautyEmployeeName.isNotEmpty()) mode.beautyEmployeeName.toString() else "")
                intent.putExtra("careEmployeeId",mode.careEmployeeId)
                intent.putExtra("beautyEmployeeId",mode.beautyEmployeeId)
                setResult(1,intent)
                finish()
            } else {
                if(sysId == 0) {
                    ToastUtils.show("请选择转入组")
                } else {
                    ToastUtils.show("请选择归属管家")
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the shop picker's answer is handled: its name is shown, its currentid becomes the
        // filter, and the list reloads from page 1.
        if(requestCode == 1 && resultCode == 2) {
            val shopname = data?.getStringExtra("name")
            currentstoreid = data?.getIntExtra("currentid", 0)!!
            vb.shopname.text = shopname
            requestData()
        }

    }

    /**
     * Fetches all stores with an empty parameter map and fills shops for the picker, setting the
     * shop bar's label.
     */
    fun requestShops() {
        showLoading(this)
        val map = mutableMapOf<String, Any>()
        service.getAllStores(map).enqueue(object :
            NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                val array = response.body()?.data

                if(!array.isNullOrEmpty() && array?.size!! > 0) {
                    // With several shops a new entry holding only a name is put first and shown;
                    // none of its other fields are set here.
                    if (array.size > 1) {
                        val mode = ErpShopModel()
                        mode.storeName =
                            "全部门店"
                        shops.add(mode)
                        vb.shopname.text = shops[0].storeName
                    } else {
                        // With one shop the arrow image is hidden and that shop's name is shown;
                        // shops then holds one entry, so the bar never opens the picker.
                        vb.imageShop.visibility = View.GONE
                        vb.shopname.text = array[0].storeName
                    }
                    // Shops follow the combined entry, so with three shops the list holds four
                    // entries.
                    shops.addAll(array)
                }
            }

        })
    }





    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading(this)
        // Loading more asks for the next page, kept once it answers. Any other load restarts at page
        // 1 and clears the no-more-data state that an earlier last page set.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = requestPage
        map["pageSize"] = pageSize
        map["searchContent"] = vb.searchContent.text.toString()
        // Only a positive id filters the request; 0 lists every store.
        if(currentstoreid > 0) {
            map["storeId"] = currentstoreid
        }
        service.groupListForAddCustomer(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<PartnerItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<PartnerItemModel>>>,
                    response: Response<MSModel<MSPageModel<PartnerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    // A null body or data leaves the list, page and selection unchanged.
                    if (model != null) {
                        pageNum = requestPage
                        // Marks the end so the refresh layout stops loading more; the next
                        // non-more load clears this again.
                        if (model.hasNextPage.not()) {
                            refresh?.setNoMoreData(true)
                        }
                        // A fresh load replaces the rows, so the old index no longer names the
                        // same row and is reset.
                        if (!more) {
                            dataSource.clear()
                            currentSelectPosition = -1
                        }
                        model.list?.apply { dataSource.addAll(this) }
                        // 设置选中状态
                        dataSource.forEach {
                            // Flags are only set here, never cleared, so the row matching
                            // selectedId is checked again after every load.
                            if (it.id == selectedId) {
                                it.isSelected = true
                            }
                        }
                        if(sysId == 0) {
                            // The count uses the server's total, not the rows loaded so far, so
                            // with 25 groups and one page of 10 it still reads 25.
                            vb.customerCount.text = "共${model.total}个小组"
                        } else {
                            vb.customerCount.text = "共${model.total}位员工"
                        }


                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }
    /**
     * Inner so that convert can read sysId; it renders dataSource in place, which is why callers
     * mutate the list and then call notifyDataSetChanged.
     */
    inner class SelectEmployeeAdapter(list: MutableList<PartnerItemModel>) :
        BaseQuickAdapter<PartnerItemModel, ViewBindingCellViewHolder<GroupTransferCellBinding>>(
            R.layout.select_customer_cell, list
    ) {
        /**
         * Builds each holder from GroupTransferCellBinding rather than inflating the layout id
         * passed to the constructor.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<GroupTransferCellBinding> {
            val binding = GroupTransferCellBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<GroupTransferCellBinding>,
            item: PartnerItemModel
        ) {
            holder.viewBinding.name.text = item.name
            // Group mode hides the avatar; employee mode loads careAvatar with rounded corners, or
            // a default head image when careAvatar is empty.
            if(sysId == 0) {
                holder?.viewBinding!!.headImage.visibility = View.GONE
                holder?.viewBinding!!.jobType.text = "组内客户：${item.customerNum}人"
            } else {
                holder?.viewBinding!!.headImage.visibility = View.VISIBLE
                if(item.careAvatar.isNotEmpty()) {
                    holder?.viewBinding!!.headImage.loadCorner(item.careAvatar)
                } else {
                    holder?.viewBinding!!.headImage.setImageResource(R.drawable.head_default_round)
                }
                holder?.viewBinding!!.jobType.text = "客户数量：${item.customerNum}人"
            }
            holder?.viewBinding!!.storeName.text = "所属门店：${item.storeName}"

            if(sysId == 0) {
                // Member names are joined like the commit extra, with -- shown when both are
                // empty; employee mode shows the job name instead.
                if(item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isNotEmpty()) {
                    holder.viewBinding.groupNameList.text = "小组成员：${item.careEmployeeName},${item.beautyEmployeeName}"
                } else if(item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isEmpty()) {
                    holder.viewBinding.groupNameList.text = "小组成员：${item.careEmployeeName}"
                } else if(item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isNotEmpty()) {
                    holder.viewBinding.groupNameList.text = "小组成员：${item.beautyEmployeeName}"
                } else if(item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isEmpty()) {
                    holder.viewBinding.groupNameList.text = "小组成员：--"
                }
            } else {
                holder.viewBinding.groupNameList.text = "工作岗位：${item.jobName}"
            }
            // The check image follows isSelected, set by taps and by matching selectedId.
            holder.viewBinding.check.setImageResource(if (item.isSelected) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)
        }
    }
}

const val routeActivityCustomerNewSelectGroup = "/activity/CustomerNewSelectGroup"
