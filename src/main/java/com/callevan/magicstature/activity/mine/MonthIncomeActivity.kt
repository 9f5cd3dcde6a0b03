/*
 * Shows royalty income grouped by year and month, either for the signed-in person or for a chosen
 * store, with a store picker and a salary explanation popup. initData restores the last queried
 * store id and then starts independent requests: the user's name, the royalty list, the store list
 * and, when sysId is nonzero, salary info. requestData saves the current store id and title, then
 * rebuilds YeJiAdapter from each response; each year row nests a YeJiChildAdapter for its months.
 * A store picked in the picker returns through onActivityResult, which sets queryStoreId and
 * queries again. The click handlers and adapters all read the shared fields shops, salaryInfo,
 * queryStoreId, currentStoreName and sysId.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivityMonthIncomeBinding
import com.callevan.magicstature.databinding.IncomeChildBinding
import com.callevan.magicstature.databinding.YejiFatherBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

class MonthIncomeActivity : BaseActivity() {
    lateinit var vb: ActivityMonthIncomeBinding
    var pageNum: Int = 1
    var pageSize: Int = 10
    var dataSource: MutableList<BaseNode> = ArrayList()
    /**
     * Holds the last successful store response and starts as an empty model, so its data is null
     * until requestShops succeeds. The picker receives this whole object, and onActivityResult
     * searches its data for the chosen store.
     */
    var shops = MSModel<java.util.ArrayList<ErpShopModel>>()
    /**
     * Replaced as a whole by requestSalaryInfo. The help dialogs read only indices 0 and 1, so
     * they need at least two entries.
     */
    var salaryInfo: MutableList<SalaryInfoModel> = ArrayList()
    /**
     * -1 means the personal scope, and every income label and click route in this activity and its
     * adapters branches on that value. Any other value is a store's commonId. The value is
     * persisted under "incomestoreid" so the next launch resumes the same scope.
     */
    var queryStoreId: Int = -1
    /**
     * Stays empty until a store is picked in onActivityResult. It is passed to YeJiAdapter only to
     * fill the "name" extra of the SkillerMoneyDetail route.
     */
    var currentStoreName: String = ""
    var isChange: Int = 0
    /**
     * Read once when the activity is constructed, defaulting to 0. With 0 the help clicks only
     * toggle the inline tips and salary info is never requested. With any other value salary info
     * is loaded and the help clicks open the two-block dialog.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId", 0)
    override fun initContentView(savedInstanceState: Bundle?) {
        // vb is lateinit, so every later use of vb depends on this assignment having run first.
        vb = ActivityMonthIncomeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Restored before the first requestData so the opening query uses the scope from the last
        // visit; -1 (personal) is the default when nothing was saved.
        queryStoreId = SpUtils.getInstance().getInt("incomestoreid", -1)
        requestInfoData()
        // Pull-to-refresh reruns only the royalty query; the store list and salary info keep
        // whatever they last loaded.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        requestData()
        requestShops()
        // Salary info is fetched only when sysId is nonzero, because only that branch of the help
        // clicks reads it.
        if (sysId != 0) {
            requestSalaryInfo()
        }
        vb.changeShop.setOnClickListener {
            // The picker opens only when the last store response held at least one store; none has
            // arrived yet counts as none. The same count drives the arrow in requestShops.
            val count = shops.data?.size ?: 0
            if (count > 0) {
                // Launched with request code 1. onActivityResult does not check the request code;
                // it acts only on result code 1. hideAll is passed as true.
                ARouter.getInstance().build("/activity/changeShop").withObject("shops", shops)
                    .withBoolean("hideAll", true)
                    .navigation(this, 1)
            }
        }
        vb.yeji.setOnClickListener {
            // With sysId 0 there is no dialog, and each tap flips the inline tips between shown
            // and gone.
            if (sysId == 0) {
                vb.tips.visibility = if (vb.tips.visibility == View.GONE) View.VISIBLE else View.GONE
            } else {
                // Returns silently when fewer than two salary entries exist, which includes the
                // time before the salary response arrives or when that request failed.
                if (salaryInfo.size < 2) return@setOnClickListener
                val dialogView: View = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_month_income_tips, null)
                val containerLin1: View = dialogView.findViewById(R.id.lin1)
                val containerLin2: View = dialogView.findViewById(R.id.lin2)
                val title1: TextView = dialogView.findViewById(R.id.title1)
                val title2: TextView = dialogView.findViewById(R.id.title2)
                val firstline1: TextView = dialogView.findViewById(R.id.firstLine1)
                val secondline1: TextView = dialogView.findViewById(R.id.secondLine1)
                val thirdline1: TextView = dialogView.findViewById(R.id.thirdLine1)
                val fourthline1: TextView = dialogView.findViewById(R.id.fourthLine1)
                val firstline2: TextView = dialogView.findViewById(R.id.firstLine2)
                val secondline2: TextView = dialogView.findViewById(R.id.secondLine2)
                val thirdline2: TextView = dialogView.findViewById(R.id.thirdLine2)
                val fourthline2: TextView = dialogView.findViewById(R.id.fourthLine2)
                val know: ImageView = dialogView.findViewById(R.id.know)
                // The state decides where an entry goes: "1" writes to block 1 (title1, lin1), any
                // other value to block 2. salaryType "2" fills that block's four lines; any other
                // type sets only the title and hides the block's line container. Example: entries
                // [state "1", type "2"] and [state "0", type "3"] give block 1 a title with four
                // lines and block 2 a title only, with lin2 hidden.
                if (salaryInfo[0].state == "1") {
                    if (salaryInfo[0].salaryType == "2") {
                        title1.text = salaryInfo[0].salaryTypeStr
                        firstline1.text = salaryInfo[0].firstLine
                        secondline1.text = salaryInfo[0].secondLine
                        thirdline1.text = salaryInfo[0].thirdLine
                        fourthline1.text = salaryInfo[0].fourthLine
                    } else {
                        title1.text = salaryInfo[0].salaryTypeStr
                        containerLin1.isGone = true
                    }
                } else {
                    if (salaryInfo[0].salaryType == "2") {
                        title2.text = salaryInfo[0].salaryTypeStr
                        firstline2.text = salaryInfo[0].firstLine
                        secondline2.text = salaryInfo[0].secondLine
                        thirdline2.text = salaryInfo[0].thirdLine
                        fourthline2.text = salaryInfo[0].fourthLine
                    } else {
                        containerLin2.isGone = true
                        title2.text = salaryInfo[0].salaryTypeStr
                    }
                }
                // The second entry is applied after the first, so when both share a state it
                // overwrites the same block's texts. The other block then keeps its layout
                // defaults. Containers are only ever set gone here, never shown again.
                if (salaryInfo[1].state == "1") {
                    if (salaryInfo[1].salaryType == "2") {
                        title1.text = salaryInfo[1].salaryTypeStr
                        firstline1.text = salaryInfo[1].firstLine
                        secondline1.text = salaryInfo[1].secondLine
                        thirdline1.text = salaryInfo[1].thirdLine
                        fourthline1.text = salaryInfo[1].fourthLine
                    } else {
                        title1.text = salaryInfo[1].salaryTypeStr
                        containerLin1.isGone = true
                    }
                } else {
                    if (salaryInfo[1].salaryType == "2") {
                        title2.text = salaryInfo[1].salaryTypeStr
                        firstline2.text = salaryInfo[1].firstLine
                        secondline2.text = salaryInfo[1].secondLine
                        thirdline2.text = salaryInfo[1].thirdLine
                        fourthline2.text = salaryInfo[1].fourthLine
                    } else {
                        containerLin2.isGone = true
                        title2.text = salaryInfo[1].salaryTypeStr
                    }
                }
                dialogView.apply {
                    // Builds a fresh dialog on every tap; the "know" image is the in-dialog way to
                    // close it, and setCancelable(true) also lets the back key dismiss it.
                    val dialog = Dialog(this@MonthIncomeActivity, R.style.ActionSheetDialogStyle)
                    know.setOnClickListener {
                        //取消弹出框
                        dialog.dismiss()
                    }
                    dialog.setContentView(this)
                    dialog.setCancelable(true)
                    // Centers the dialog, clears the decor view's padding and asks for
                    // wrap-content size so the dialog takes its size from the inflated layout.
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    val dialogParams = dialog.window?.attributes
                    dialogParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialogParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.show()
                }
            }
        }
        // This handler repeats the yeji click exactly, including the sysId branch, the two-entry
        // guard and the block placement rules. Any change to the dialog has to be made in both
        // listeners.
        vb.question.setOnClickListener {
            if (sysId == 0) {
                vb.tips.visibility = if (vb.tips.visibility == View.GONE) View.VISIBLE else View.GONE
            } else {
                if (salaryInfo.size < 2) return@setOnClickListener
                val dialogView: View = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_month_income_tips, null)
                val title1: TextView = dialogView.findViewById(R.id.title1)
                val title2: TextView = dialogView.findViewById(R.id.title2)
                val containerLin1: View = dialogView.findViewById(R.id.lin1)
                val containerLin2: View = dialogView.findViewById(R.id.lin2)

                val firstline1: TextView = dialogView.findViewById(R.id.firstLine1)
                val secondline1: TextView = dialogView.findViewById(R.id.secondLine1)
                val thirdline1: TextView = dialogView.findViewById(R.id.thirdLine1)
                val fourthline1: TextView = dialogView.findViewById(R.id.fourthLine1)
                val firstline2: TextView = dialogView.findViewById(R.id.firstLine2)
                val secondline2: TextView = dialogView.findViewById(R.id.secondLine2)
                val thirdline2: TextView = dialogView.findViewById(R.id.thirdLine2)
                val fourthline2: TextView = dialogView.findViewById(R.id.fourthLine2)
                val know: ImageView = dialogView.findViewById(R.id.know)
                if (salaryInfo[0].state == "1") {
                    if (salaryInfo[0].salaryType == "2") {
                        title1.text = salaryInfo[0].salaryTypeStr
                        firstline1.text = salaryInfo[0].firstLine
                        secondline1.text = salaryInfo[0].secondLine
                        thirdline1.text = salaryInfo[0].thirdLine
                        fourthline1.text = salaryInfo[0].fourthLine
                    } else {
                        title1.text = salaryInfo[0].salaryTypeStr
                        containerLin1.isGone = true
                    }
                } else {
                    if (salaryInfo[0].salaryType == "2") {
                        title2.text = salaryInfo[0].salaryTypeStr
                        firstline2.text = salaryInfo[0].firstLine
                        secondline2.text = salaryInfo[0].secondLine
                        thirdline2.text = salaryInfo[0].thirdLine
                        fourthline2.text = salaryInfo[0].fourthLine
                    } else {
                        containerLin2.isGone = true
                        title2.text = salaryInfo[0].salaryTypeStr
                    }
                }
                if (salaryInfo[1].state == "1") {
                    if (salaryInfo[1].salaryType == "2") {
                        title1.text = salaryInfo[1].salaryTypeStr
                        firstline1.text = salaryInfo[1].firstLine
                        secondline1.text = salaryInfo[1].secondLine
                        thirdline1.text = salaryInfo[1].thirdLine
                        fourthline1.text = salaryInfo[1].fourthLine
                    } else {
                        title1.text = salaryInfo[1].salaryTypeStr
                        containerLin1.isGone = true
                    }
                } else {
                    if (salaryInfo[1].salaryType == "2") {
                        title2.text = salaryInfo[1].salaryTypeStr
                        firstline2.text = salaryInfo[1].firstLine
                        secondline2.text = salaryInfo[1].secondLine
                        thirdline2.text = salaryInfo[1].thirdLine
                        fourthline2.text = salaryInfo[1].fourthLine
                    } else {
                        containerLin2.isGone = true
                        title2.text = salaryInfo[1].salaryTypeStr
                    }
                }
                dialogView.apply {
                    val dialog = Dialog(this@MonthIncomeActivity, R.style.ActionSheetDialogStyle)
                    know.setOnClickListener {
                        //取消弹出框
                        dialog.dismiss()
                    }
                    dialog.setContentView(this)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    val dialogParams = dialog.window?.attributes
                    dialogParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialogParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.show()
                }
            }
        }
    }

    /**
     * Each call persists the current scope first: the store id and whatever text the title shows
     * at that moment. The request body carries only queryStoreId. If the body or its data is null,
     * the list and header stay as they were.
     */
    fun requestData() {
        showLoading()
        SpUtils.getInstance().put("incomestoreid", queryStoreId)
        SpUtils.getInstance().put("incomestorename", vb.title.text.toString())
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["queryStoreId"] = queryStoreId
        // The refresh layout is handed to NetworkCallback, and this is the only request here that
        // passes it.
        service.requestroyaltyList(map).enqueue(object : NetworkCallback<MSModel<IncomeYearItemModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<IncomeYearItemModel>>,
                response: Response<MSModel<IncomeYearItemModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let { business ->
                    val yeJiAdapter =
                        YeJiAdapter(business.yearRoyaltyList, queryStoreId, sysId, currentStoreName)
                    vb.listView.adapter = yeJiAdapter
                    // The placeholder layout shows when yearRoyaltyList has no years.
                    yeJiAdapter.setEmptyView(R.layout.placeholder_view)
                    // The header label follows the scope: -1 gets the personal label, any store id
                    // gets the employee label.
                    if (queryStoreId == -1) vb.yeji.text = "本月个人收入"
                    else vb.yeji.text = "本月员工收入"
                    vb.nowMonthPerformance.text = business.nowMonthRoyalty
                    // The comparison value is shown as received after the fixed prefix, with no
                    // formatting.
                    vb.comparison.text = "月环比:${business.comparison}"
                }
            }
        })
    }

    fun requestShops() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Asks only for stores flagged with isEmployee 1.
        map["isEmployee"] = 1
        service.getAllStores(map).enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<java.util.ArrayList<ErpShopModel>>>,
                response: Response<MSModel<java.util.ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                // shops is replaced only when the response carries data, so a failed or
                // empty-bodied reply keeps the previous list. The arrow shows exactly when the
                // picker click would open, that is when the list has at least one store.
                if (response.body()?.data != null) {
                    shops = response.body()!!
                    val count = shops.data!!.size
                    if (count > 0) {
                        vb.arrow.visibility = View.VISIBLE
                    } else {
                        vb.arrow.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun requestSalaryInfo() {
        service.salaryInfo().enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<SalaryInfoModel>>>() {
            override fun onResponse(
                call: Call<MSModel<java.util.ArrayList<SalaryInfoModel>>>,
                response: Response<MSModel<java.util.ArrayList<SalaryInfoModel>>>
            ) {
                super.onResponse(call, response)
                // Nothing on screen refreshes here; the dialogs read salaryInfo only when tapped.
                response.body()?.data?.let { record ->
                    salaryInfo = record
                }
            }
        })
    }

    fun requestInfoData() {
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(call: Call<MSModel<MindeModel>>, response: Response<MSModel<MindeModel>>) {
                super.onResponse(call, response)
                // Sets the title to the user's name. A later store pick in onActivityResult
                // overwrites it with the store name.
                response.body()?.data?.let { minde ->
                    vb.apply {
                        title.text = minde.name
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts on result code 1 for any request code, and also requires a returned intent. The
        // "shop" extra is JSON of an ErpShopModel, and only its commonId is used to find the
        // matching entry in shops.data.
        if (resultCode == 1) {
            if (data != null) {
                val info = data.getStringExtra("shop")!!
                val loginModel = Gson().fromJson(info, ErpShopModel::class.java)
                for (shop in shops.data!!) {
                    if (shop.commonId == loginModel.commonId) {
                        vb.title.text = shop.name
                        currentStoreName = shop.name
                        Log.e("TAG", "name: ${shop.name}")
                        // A store of type 1 maps to the personal scope -1; any other type queries
                        // by its own commonId. Example: a pick with commonId 12 and type 2 sets
                        // queryStoreId to 12, so the labels switch to the employee text and month
                        // clicks route to incomeShopRank.
                        if (shop.type == 1) {
                            queryStoreId = -1
                        } else
                            queryStoreId = shop.commonId
                        Log.e("TAG", "onActivityResult: queryStoreId ${queryStoreId}")
                        break
                    }
                }
                // Runs even when no store matched, in which case it requeries with the unchanged
                // scope.
                requestData()
            }
        }
    }

    /**
     * One row per year. storeid, sysId and currentStoreName are fixed for the adapter's lifetime,
     * which is why requestData builds a new instance on every response.
     */
    class YeJiAdapter(list: MutableList<IncomeItemModel>, var storeid: Int, var sysId: Int, var currentStoreName: String) :
        BaseQuickAdapter<IncomeItemModel, ViewBindingCellViewHolder<YejiFatherBinding>>(
            R.layout.yeji_father,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiFatherBinding> {
            val binding: YejiFatherBinding =
                YejiFatherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return ViewBindingCellViewHolder(binding)
        }


        override fun convert(
            holder: ViewBindingCellViewHolder<YejiFatherBinding>,
            item: IncomeItemModel
        ) {
            holder.viewBinding.apply {
                year.text = item.year
                var money = ""
                // The same -1 check as the header picks the personal or employee wording. The
                // yearly total is inserted before the currency suffix.
                if (storeid == -1) {
                    money = "个人收入${item.yearRoyalty}元"
                } else {
                    money = "员工收入${item.yearRoyalty}元"
                }
                yejiNum.text = money
                // Each year row gets its own child adapter built over that year's monthRoyaltyMap.
                // Because of that, a child position indexes monthRoyaltyMap directly in the click
                // handler.
                val adapter = YeJiChildAdapter(item.monthRoyaltyMap, storeid)
                // Three routes. Personal scope with sysId 0 opens /activity/income with
                // queryStoreId -1. Personal scope with any other sysId opens SkillerMoneyDetail
                // with the tapped month's model, month and the current store name. Store scope
                // opens incomeShopRank with the store id, the month's monthOfDate and its model.
                adapter.setOnItemClickListener { _, _, position ->
                    if (storeid == -1) {
                        if (sysId == 0) {
                            ARouter.getInstance().build("/activity/income")
                                .withInt("queryStoreId", storeid)
                                .navigation(context)
                        } else {
                            ARouter.getInstance().build("/activity/SkillerMoneyDetail")
                                .withObject("model", item.monthRoyaltyMap[position])
                                .withString("name", currentStoreName)
                                .withString("month", item.monthRoyaltyMap[position].month)
                                .navigation(context)
                        }
                    } else {
                        Log.e("TAG", "convert: ${item.monthRoyaltyMap[position].monthOfDate}")
                        ARouter.getInstance().build("/activity/incomeShopRank")
                            .withInt("queryStoreId", storeid)
                            .withString("time", item.monthRoyaltyMap[position].monthOfDate)
                            .withObject("model", item.monthRoyaltyMap[position])
                            .navigation(context)
                    }
                }
                child.setAdapter(adapter)
                // Only the first year row starts expanded, with its divider made transparent;
                // every other row starts collapsed. Both states are set on each bind because view
                // holders are recycled, so the previous row's state would otherwise carry over.
                if (holder.layoutPosition == 0) {
                    expand.text = "收起"
                    line.setBackgroundResource(R.color.transparent)
                    child.setVisibility(View.VISIBLE)
                } else {
                    expand.text = "展开"
                    child.setVisibility(View.GONE)
                }

                expand.setOnClickListener {
                    // Flips the child list first and then derives the button text from the new
                    // visibility, so text and state cannot drift apart. This expansion state is
                    // not stored anywhere, and the next bind resets it.
                    child.setVisibility(if (child.visibility == View.GONE) View.VISIBLE else View.GONE)
                    if (child.visibility == View.GONE) {
                        expand.text = "展开"
                    } else {
                        expand.text = "收起"
                    }
                }
            }
        }
    }

    /**
     * Binds the month rows inside one year. storeid only chooses the row label, with the same -1
     * rule as the year rows.
     */
    class YeJiChildAdapter(list: MutableList<MonthIncomeModel>, var storeid: Int) :
        BaseQuickAdapter<MonthIncomeModel, ViewBindingCellViewHolder<IncomeChildBinding>>(
            R.layout.income_child,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<IncomeChildBinding> {
            val binding: IncomeChildBinding =
                IncomeChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return ViewBindingCellViewHolder(binding)
        }


        override fun convert(
            holder: ViewBindingCellViewHolder<IncomeChildBinding>,
            item: MonthIncomeModel
        ) {
            holder.viewBinding.apply {
                // The month value is shown with the month character appended, so it is expected to
                // be a bare number.
                month.text = "${item.month}月"
                var money = ""
                if (storeid == -1) {
                    money = "个人收入"
                } else {
                    money = "员工收入"
                }
                type.text = money
                num.text = item.monthRoyalty
            }
        }
    }
}
