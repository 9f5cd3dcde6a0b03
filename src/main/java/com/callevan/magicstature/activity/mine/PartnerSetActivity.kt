/*
 * Picks up to two employees for a partner group from a paged, searchable list, one with workType 0
 * (beauty) and one of another type (care), then creates or updates the group. Whether partnerModel
 * was injected sets the mode. With it, clicks write beautyEmployeeId and careEmployeeId on that
 * model and save calls changeParnter. Without it, picks sit in skiller1 and skiller2 and save
 * calls addGroup. requestData re-marks sel on rows matching the current picks, so ticks survive
 * refresh and paging.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityPartnerSetBinding
import com.callevan.magicstature.databinding.PartnerSetSkillerCell2Binding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetModel
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Route path string for this screen, the same literal PartnerManagerActivity navigates to.
 */
const val routeActivityPartnerSet = "/activity/partnerSet"

class PartnerSetActivity : BaseActivity() {

    /**
     * Null selects create mode; otherwise this model's two employee ids are edited in place by row
     * clicks and sent on save.
     */
    @JvmField
    @Autowired
    var partnerModel: PartnerItemModel? = null

    /**
     * Sent as storeId both in the employee list request and in addGroup.
     */
    @JvmField
    @Autowired
    var queryStoreId = 0

    @JvmField
    @Autowired
    var clickIndex = 1

    /**
     * Create-mode picks: skiller1 is always filled before skiller2, and removing skiller1 promotes
     * skiller2. After a reload both point to the matching new row objects.
     */
    var skiller1: SkillerItemModel? = null
    var skiller2: SkillerItemModel? = null
    /**
     * Binds one employee row; the check icon mirrors sel.
     */
    class SelectSkillerAdapter(data: MutableList<SkillerItemModel>): BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<PartnerSetSkillerCell2Binding>>(R.layout.partner_set_skiller_cell, data) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PartnerSetSkillerCell2Binding> {
            val cellBinding = PartnerSetSkillerCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(cellBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<PartnerSetSkillerCell2Binding>, item: SkillerItemModel) {
            holder.viewBinding.head.loadCorner(item.avatar)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.jobLabel.text = item.jobName.toString()
            holder.viewBinding.jobType.text = "业务类型：${item.workTypeName}"
            holder.viewBinding.jobState.text = "工作状态：${item.stateName}"
            holder.viewBinding.check.setImageResource(if (item.sel) R.drawable.check_s else R.drawable.check_n)
        }
    }

    lateinit var vb: ActivityPartnerSetBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSetBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var pageNum: Int = 1
    var pageSize: Int = 10

    override fun initData(savedInstanceState: Bundle?) {
        // The title names the mode: "配置组员" for an existing group, "新建分组" for a new one.
        if (null != this.partnerModel) {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "配置组员"
        } else {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "新建分组"
        }

        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val item = dataSource[position]
            if (null != this.partnerModel) {
                Log.e("TAG", "beautyEmployeeId: ${this.partnerModel!!.beautyEmployeeId}")
                Log.e("TAG", "careEmployeeId: ${this.partnerModel!!.careEmployeeId}")

                // Edit mode: tapping a current member unticks the row and empties its slot by
                // setting the id to 0.
                if (item.employeeId == partnerModel!!.beautyEmployeeId || item.employeeId == partnerModel!!.careEmployeeId) {
                    if (item.employeeId == partnerModel!!.beautyEmployeeId) {
                        item.sel = false
                        partnerModel!!.beautyEmployeeId = 0
                        adapter.notifyDataSetChanged()
                    } else if (item.employeeId == partnerModel!!.careEmployeeId) {
                        item.sel = false
                        partnerModel!!.careEmployeeId = 0
                        adapter.notifyDataSetChanged()
                    }
                    return@OnItemClickListener
                } else {
                    // With both slots filled, any other row is refused with a tip and nothing
                    // changes.
                    if (partnerModel!!.beautyEmployeeId > 0 && partnerModel!!.careEmployeeId > 0) {
                        showTips("组内成员不能超过2个")
                        return@OnItemClickListener
                    } else {
                        // The beauty slot is checked first and takes only workType 0. For example,
                        // with beauty 0 and care 7, tapping a workType-0 employee fills beauty;
                        // the care slot takes only a non-0 type once beauty is filled.
                        if (partnerModel!!.beautyEmployeeId == 0) {
                            if (item.workType == 0) {
                                item.sel = true
                                partnerModel!!.beautyEmployeeId = item.employeeId
                                adapter.notifyDataSetChanged()
                                return@OnItemClickListener
                            } else {
                                showTips("组内成员不能负责同一业务类型")
                                return@OnItemClickListener
                            }
                        } else if (partnerModel!!.careEmployeeId == 0) {
                            if (item.workType != 0) {
                                item.sel = true
                                partnerModel!!.careEmployeeId = item.employeeId
                                adapter.notifyDataSetChanged()
                                return@OnItemClickListener
                            } else {
                                showTips("组内成员不能负责同一业务类型")
                                return@OnItemClickListener
                            }
                        }
                    }
                }
            } else {
                // Create mode with two picks: tapping skiller1 drops it and moves skiller2 up,
                // tapping skiller2 drops it, and any other row gets the limit tip.
                if (null != skiller1 && null != skiller2) {
                    if (skiller1!!.employeeId == item.employeeId || skiller2!!.employeeId == item.employeeId) {
                        if (skiller1!!.employeeId == item.employeeId) {
                            skiller1!!.sel = false
                            skiller1 = skiller2
                            skiller2 = null
                            adapter.notifyDataSetChanged()
                        } else if (skiller2!!.employeeId == item.employeeId) {
                            skiller2!!.sel = false
                            skiller2 = null
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        showTips("组内成员不能超过2个")
                    }
                } else if (null != skiller1 && null == skiller2) {
                    // With one pick, tapping it clears it, and a different row joins as skiller2
                    // only if its workType differs. For example, skiller1 with workType 0 refuses
                    // another workType-0 row.
                    if (skiller1!!.employeeId == item.employeeId) {
                        skiller1!!.sel = false
                        skiller1 = null
                        adapter.notifyDataSetChanged()
                    } else {
                        if (skiller1!!.workType == item.workType) {
                            showTips("组内成员不能负责同一业务类型")
                        } else {
                            skiller2 = item
                            item.sel = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // skiller1 is null only when nothing is picked (a lone second pick moves up
                    // into skiller1), so it is filled with no workType check.
                    skiller1 = item
                    item.sel = true
                    adapter.notifyDataSetChanged()
                }
            }
        })

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // First load shows the spinner; refresh and search reload page 1 without it.
        requestData(showLoading = true)

        vb.btnSave.setOnClickListener {
            if (null == this.partnerModel) {
                Log.e("TAG", "initData: 新建分组")
                if (null == skiller1) {
                    ToastUtils.show("请选择小组成员")
                } else {
                    // The pick with workType 0 becomes beauty and the other becomes care. For
                    // example, skiller1 (id 3, type 2) and skiller2 (id 8, type 0) give beauty 8
                    // and care 3.
                    var beautyEmployeeId = 0
                    var careEmployeeId = 0
                    val finalSkiller2 = skiller2
                    if (null != finalSkiller2) {
                        beautyEmployeeId = if (skiller1!!.workType == 0) skiller1!!.employeeId else finalSkiller2.employeeId
                        careEmployeeId = if (skiller1!!.workType == 0) finalSkiller2.employeeId else skiller1!!.employeeId
                    } else {
                        if (skiller1!!.workType != 0) {
                            careEmployeeId = skiller1!!.employeeId
                        } else {
                            beautyEmployeeId = skiller1!!.employeeId
                        }
                    }

                    // storeId is always sent; a member id is added only when above 0, so a
                    // one-member group sends a single id.
                    val params = mutableMapOf<String, Any>()
                    params["storeId"] = queryStoreId
                    if (beautyEmployeeId > 0)
                        params["beautyEmployeeId"] = beautyEmployeeId
                    if (careEmployeeId > 0)
                        params["careEmployeeId"] = careEmployeeId

                    showLoading()
                    // Sent as a JSON body with a UTF-8 JSON content type.
                    getService().addGroup(Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType()))
                        .enqueue(object : NetworkCallback<MSBaseModel>(vb.refreshLayout) {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>,
                            ) {
                                super.onResponse(call, response)
                                // A non-null body returns result code 100, the code
                                // PartnerManagerActivity's onActivityResult reloads on, and closes
                                // the screen.
                                if (response.body() != null) {
                                    showTips("创建分组成功")
                                    this@PartnerSetActivity.setResult(100)
                                    this@PartnerSetActivity.finish()
                                }
                            }
                        })
                }
            } else {
                Log.e("TAG", "initData: 配置组员")
                // At least one member is required; both ids are then sent, including 0 for an
                // emptied slot.
                if (partnerModel!!.beautyEmployeeId == 0 && partnerModel!!.careEmployeeId == 0) {
                    showTips("组内成员不能为空")
                    return@setOnClickListener
                }

                val params = mutableMapOf<String, Any>()
                params["groupId"] = partnerModel!!.groupId
                params["careEmployeeId"] = partnerModel!!.careEmployeeId
                params["beautyEmployeeId"] = partnerModel!!.beautyEmployeeId
                showLoading()
                getService().changeParnter(params).enqueue(object : NetworkCallback<MSModel<PartnerSetModel>>(vb.refreshLayout) {
                    override fun onResponse(call: Call<MSModel<PartnerSetModel>>, response: Response<MSModel<PartnerSetModel>>) {
                        super.onResponse(call, response)
                        val result = response.body()
                        if (null != result) {
                            // && binds tighter than ||, so this reads (data non-null and code 1)
                            // or code 2; both store the result and show msg in a dialog, which is
                            // skipped when msg is null. Code 0 shows a tip and finishes without a
                            // result, code 3 only shows a tip, and any other code or null data
                            // does nothing.
                            if (null != result.data && 1 == result.data!!.code || 2 == result.data?.code) {
                                partnerResult = result.data
                                result.data!!.msg?.let { showDialog(it) }
                            } else if (null != result.data && 0 == result.data!!.code) {
                                showTips(result.data!!.msg.toString())
                                this@PartnerSetActivity.finish()
                            } else if (null != result.data && 3 == result.data!!.code) {
                                showTips(result.data!!.msg.toString())
                            }
                        }
                    }
                })
            }
        }

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            true
        }
    }

    var partnerResult: PartnerSetModel? = null
    /**
     * The commit button closes the dialog and opens the partner transfer screen with the store id
     * and the edited partnerModel.
     */
    fun showDialog(msg: String) {
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_change_customer, null)
        val contentView = rootView.findViewById<TextView>(R.id.content)
        val commitView = rootView.findViewById<TextView>(R.id.commitBtn)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        commitView.setOnClickListener {
            dialog.dismiss()
            ARouter.getInstance()
                .build("/activity/partnerTransfer")
                .withInt("queryStoreId", this.queryStoreId)
                .withObject("partnerModel", this.partnerModel)
                .navigation(this)
        }
        contentView.text = msg

        dialog.setContentView(rootView)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Shared with the adapter; row sel flags are the visible selection.
     */
    var dataSource: MutableList<SkillerItemModel> = mutableListOf()
    /**
     * A fresh load resets to page 1 and re-enables load-more, load-more adds 1 and a failure takes
     * it back. The page values go as strings, and condition is sent only for non-empty search
     * text.
     */
    fun requestData(
        more: Boolean = false,
        showLoading: Boolean = false,
    ) {
        if (showLoading) this.showLoading()
        if (more) {
            pageNum += 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params = mutableMapOf<String, Any>()
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        params["storeId"] = queryStoreId
        if (vb.searchContent.text!!.toString().isNotEmpty()) {
            params["condition"] = vb.searchContent.text!!.toString()
        }

        val refreshLayout = vb.refreshLayout
        getService().requestPartnerSetSkillers(params)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<SkillerItemModel>>>(refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<SkillerItemModel>>>,
                    response: Response<MSModel<MSPageModel<SkillerItemModel>>>,
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    // A null body or data leaves the list unchanged; the lambda parameter shadows
                    // the outer response.
                    model?.data?.let { response ->
                        if (!response.hasNextPage) {
                            // this is the callback object here, whose refresh is the layout passed
                            // to its constructor.
                            this.refresh?.setNoMoreData(true)
                        }
                        if (!more) {
                            dataSource.clear()
                        }
                        response.list?.let { dataSource.addAll(it) }

                        // New rows are re-ticked from the current picks. Edit mode matches the
                        // model's two ids. Create mode also repoints skiller1 and skiller2 to the
                        // new row objects, so later unticks reach the rows on screen.
                        if (null != this@PartnerSetActivity.partnerModel) {
                            dataSource.forEach {
                                if (it.employeeId == this@PartnerSetActivity.partnerModel!!.careEmployeeId || it.employeeId == this@PartnerSetActivity.partnerModel!!.beautyEmployeeId) {
                                    it.sel = true
                                }
                            }
                        } else {
                            dataSource.forEach {
                                if (it.employeeId == this@PartnerSetActivity.skiller1?.employeeId) {
                                    it.sel = true
                                    this@PartnerSetActivity.skiller1 = it
                                }
                                if (it.employeeId == this@PartnerSetActivity.skiller2?.employeeId) {
                                    it.sel = true
                                    this@PartnerSetActivity.skiller2 = it
                                }
                            }
                        }

                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }

                // Rolls back the load-more increment so the same page is requested next time.
                override fun onFailure(call: Call<MSModel<MSPageModel<SkillerItemModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    if (more) pageNum--
                }
            })
    }
}
