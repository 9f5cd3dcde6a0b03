/*
 * Shows one employee's salary history: a header with the total salary text, the change ratio and
 * an up or down icon, then a list of years that each open into monthly rows. initData sets the
 * fonts, installs a NodeAdapter over dataSource, hooks pull-to-refresh and calls requestData.
 * requestData sends employeeId, and each response with data swaps in a new YeJiAdapter built from
 * yearData. That adapter nests a YeJiChildAdapter per year, and tapping a month opens a detail
 * route chosen by storeFlag. employeeId, employeeName and source are filled from intent extras by
 * the generated ARouter injector.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityHistorySalaryBinding
import com.callevan.magicstature.databinding.ContractCustomerChildBinding
import com.callevan.magicstature.databinding.YejiChildBinding
import com.callevan.magicstature.databinding.YejiFatherBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class HistorySalaryActivity : BaseActivity() {
    lateinit var vb: ActivityHistorySalaryBinding
    lateinit var typeface: Typeface

    /**
     * Sent as the only request parameter and passed on to detail screens; it stays 0 if the
     * "employeeId" extra is absent.
     */
    @JvmField
    var employeeId = 0

    @JvmField
    var employeeName = ""

    /**
     * Copied from the "source" extra and passed to every YeJiAdapter the activity builds.
     */
    @JvmField
    var source = 0
    var pageNum = 1
    var pageSize = 10

    var dataSource: MutableList<BaseNode> = mutableListOf()
    /**
     * Holds the body of the last response that carried data; a failed or empty response keeps the
     * previous value.
     */
    var dataModel = HistorySalaryModel()
    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityHistorySalaryBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // createFromAsset throws if the font asset cannot be found, so the font file must be
        // packaged in assets.
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.salaryStr.typeface = typeface
        vb.salaryRatioStr.typeface = typeface
        vb.title.text = employeeName
        // dataSource starts empty, so this adapter shows the placeholder until the first response
        // replaces it with a YeJiAdapter.
        val adapterNode = NodeAdapter(dataSource, this)
        vb.listView.adapter = adapterNode
        adapterNode.setEmptyView(R.layout.placeholder_view)

        // Refresh repeats the same request; both network callbacks call finishRefresh, so the
        // indicator stops on success or on failure.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        requestData()
    }

    class NodeAdapter(list: MutableList<BaseNode>, var act: HistorySalaryActivity) :
        BaseNodeAdapter(list) {
        init {
            addItemProvider(RootNodeProvider())
            addItemProvider(ChildNodeProvider(act))
        }

        /**
         * The returned 0 or 1 must equal the itemViewType of RootNodeProvider or
         * ChildNodeProvider, or BaseNodeAdapter cannot find a provider for the row.
         */
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            return if (data[position] is RootNode) 0 else 1
        }

    }

    /**
     * A year group whose childNode list BaseNodeAdapter inserts or removes below it on expand and
     * collapse.
     */
    class RootNode(
        override val childNode: MutableList<BaseNode>,
        var year: String,
        var type: String,
        var num: String
    ) :
        BaseExpandNode()

    class RootNodeProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() =R.layout.yeji_father

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiFatherBinding> {
            val view = YejiFatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
          val rootNode=  item as RootNode
            val vb = (helper as ViewBindingCellViewHolder<YejiFatherBinding>).viewBinding
            vb.year.text=rootNode.year
            // Type and amount are joined with no separator, so type "个人薪资" and num "1200" give
            // "个人薪资1200元".
            vb.yejiNum.text =rootNode.type+ rootNode.num+"元"
            if (rootNode.isExpanded){
                vb.expand.text="收起"
            }else {
                vb.expand.text="展开"
            }
        }

        /**
         * Chooses collapse or expand from the node's current isExpanded flag, and convert then
         * relabels the button on rebind.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val item = data as RootNode
            if (item.isExpanded) {
                getAdapter()?.collapse(position)
            } else {
                getAdapter()?.expand(position)
            }
        }
    }

    /**
     * A leaf row, since a null childNode gives the adapter nothing to expand.
     */
    class ChildNode(var item: HistorySalaryMonthModel) : BaseNode() {
        override val childNode: MutableList<BaseNode>?
            get() = null
    }

    class ChildNodeProvider(var act: HistorySalaryActivity) : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 1
        override val layoutId: Int
            get() {
                return R.layout.yeji_child
            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiChildBinding> {
            val vb = YejiChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }


        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            item as ChildNode
            val childData = item.item
            val vb = (helper as ViewBindingCellViewHolder<YejiChildBinding>).viewBinding
            vb.month.text = childData.monthStr + "月"
            vb.num.text = childData.monthSalaryStr.toString()
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            // 这里的position为全局的position
            val nodeAdapter: BaseNodeAdapter? = getAdapter()
            nodeAdapter?.expandOrCollapse(position)
        }
    }


    /**
     * Shows the loading indicator before the call is queued; the response is handled on the
     * callback below.
     */
    fun requestData() {
        showLoading()
        val params: MutableMap<String, Any> = mutableMapOf()
        params["employeeId"] = employeeId
        service.getEmployeeHistorySalary(params)
            .enqueue(object : NetworkCallback<MSModel<HistorySalaryModel>>() {
                override fun onResponse(
                    call: Call<MSModel<HistorySalaryModel>>,
                    response: Response<MSModel<HistorySalaryModel>>
                ) {
                    super.onResponse(call, response)
                    vb.refreshLayout.finishRefresh()
                    // A null body or null data skips the whole block, so the list and header keep
                    // their earlier contents.
                    val data = response.body()?.data
                    data?.let {
                        dataModel = it
                        // A new adapter replaces the old one on every response instead of updating
                        // it, so expand state resets and only the first year opens again.
                        val adapter = YeJiAdapter(it.yearData, it.employeeId, it.employeeName, source,it.storeFlag)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)
                        vb.salaryStr.text = it.salaryStr
                        vb.salaryRatioStr.text = it.salaryRatioStr + "%"
                        // The sign of salaryRatio picks the icon: 3.5 shows the rise icon, -2 the
                        // down icon, and exactly 0 hides the icon.
                        if (it.salaryRatio > 0) {
                            vb.flag.visibility = View.VISIBLE
                            vb.flag.setImageResource(R.drawable.workplatform_incon_rise)
                        } else if (it.salaryRatio < 0) {
                            vb.flag.visibility = View.VISIBLE
                            vb.flag.setImageResource(R.drawable.icon_trend_down_green)
                        } else {
                            vb.flag.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(call: Call<MSModel<HistorySalaryModel>>, t: Throwable) {
                    super.onFailure(call, t)
                    vb.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * One row per year with a nested month list; id, name and storeFlag are captured here and put
     * into the detail route extras.
     */
    class YeJiAdapter(list: MutableList<HistorySalaryYearModel>,var id:Int,var name:String,var source:Int,var storeFlag:Int) :
        BaseQuickAdapter<HistorySalaryYearModel, ViewBindingCellViewHolder<YejiFatherBinding>>(R.layout.yeji_father,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiFatherBinding> {
            val view = YejiFatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<YejiFatherBinding>,
            item: HistorySalaryYearModel
        ) {
            holder.viewBinding.year.text = item.yearStr + "年"
            holder.viewBinding.yejiNum.text = "个人薪资" + item.yearSalaryStr

            // A fresh child adapter is made on each bind, and its listener captures this year's
            // item, so index i refers to item.monthData.
            val childAdapter = YeJiChildAdapter(item.monthData)
            childAdapter.setOnItemClickListener { adapter, view, i ->
                when(storeFlag){
                    0,1->{
                        // timeStr is monthStr with "-01" appended, while endTime carries monthStr
                        // unchanged and the "monthStr" extra carries the month field.
                        ARouter.getInstance().build("/activity/PersonSalaryDetails")
                            .withObject("timeStr",item.monthData[i].monthStr+"-01")
                            .withInt("employeeId", id)
                            .withString("employeeName",name)
                            .withString("endTime",item.monthData[i].monthStr)
                            .withString("monthStr",item.monthData[i].month)
                            .withString("yearStr",item.yearStr)
                            .withInt("storeFlag",storeFlag)
                            .navigation(context)
                    }
                    2->{
                        ARouter.getInstance().build("/activity/SkillerMoneyDetail")
                            .withObject("timeStr",item.monthData[i].monthStr+"-01")
                            .withInt("employeeId", id)
                            .withString("name",name)
                            .navigation(context)
                    }
                }
            }

            holder.viewBinding.child.adapter = childAdapter
            // 设置展开
            if (holder.layoutPosition == 0) {
                holder.viewBinding.expand.text = "收起"
                holder.viewBinding.line.setBackgroundResource(R.color.transparent)
                holder.viewBinding.child.visibility = View.VISIBLE
            } else {
                holder.viewBinding.expand.text = "展开"
                holder.viewBinding.child.visibility = View.GONE
            }

            // The toggle only flips view visibility and is not stored on the item, so it does not
            // survive a rebind.
            holder.viewBinding.expand.setOnClickListener {
                holder.viewBinding.child.visibility =
                    if (holder.viewBinding.child.visibility == View.GONE) View.VISIBLE else View.GONE
                if (holder.viewBinding.child.visibility == View.GONE) {
                    holder.viewBinding.expand.text="展开"
                }else {
                    holder.viewBinding.expand.text="收起"
                }
            }
        }
    }

    /**
     * The view comes from the ContractCustomerChildBinding inflated in onCreateDefViewHolder, not
     * from the layout id passed to the superclass.
     */
    class YeJiChildAdapter(list: MutableList<HistorySalaryMonthModel>) :
        BaseQuickAdapter<HistorySalaryMonthModel, ViewBindingCellViewHolder<ContractCustomerChildBinding>>(
            R.layout.yeji_child,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractCustomerChildBinding> {
            val vb =
                ContractCustomerChildBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractCustomerChildBinding>,
            item: HistorySalaryMonthModel
        ) {
            // Shows the month field rather than monthStr; the label is always "个人薪资" and the unit
            // view is hidden.
            holder.viewBinding.month.text = item.month + "月"
            holder.viewBinding.type.text = "个人薪资"
            holder.viewBinding.num.text = item.monthSalaryStr
            holder.viewBinding.moneyUnit.visibility = View.GONE
        }
    }
}
