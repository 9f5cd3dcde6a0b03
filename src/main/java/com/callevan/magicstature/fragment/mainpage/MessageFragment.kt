/*
 * Shows a tabbed message screen: a row of category chips picks which list or report panel is
 * visible, and each category loads its data through the shared `service` and hands it to an
 * adapter that draws the rows. `initData` builds the categories (one task category when permission
 * slot 18 is '1', otherwise three) and attaches adapters to the two backing lists. It also hooks
 * both pull-to-refresh layouts to `requestData` with the current `index`. `requestData` swaps
 * visibility between the two refresh layouts and the month/week panels, then starts the matching
 * request. The paged callbacks fill the lists the adapters hold and then notify them. `onResume`
 * refreshes the badge counts and reloads the current category unless `index` is 1; EventBus
 * registration in `initData` is paired with unregistration in `onDestroy`.
 */
package com.callevan.magicstature.fragment.mainpage

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.message.MessageItemModel
import com.callevan.magicstature.activity.message.MessageItemModel2
import com.callevan.magicstature.databinding.BattleNotificationCellBinding
import com.callevan.magicstature.databinding.FragmentMessageBinding
import com.callevan.magicstature.databinding.MessageDoctorCellBinding
import com.callevan.magicstature.databinding.MessageNotificationCellBinding
import com.callevan.magicstature.databinding.MessageSimpleReportCellBinding
import com.callevan.magicstature.databinding.MessageTypeCellBinding
import com.callevan.magicstature.databinding.ProjectServiceCellBinding
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.RecycleGridDivider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * `vb` is assigned in `onCreateView` and read by `initData`, the request callbacks and the
 * navigation listeners, so none of them may run before the view exists. The nested adapters are
 * declared here, and all but `BattleMessageAdapter` are static.
 */
class MessageFragment:TabBarFrament() {
    override var TAG = "t-message"
    lateinit var vb: FragmentMessageBinding

    /**
     * `pageNum` holds the last page merged into `dataSource`, and `pageNum2` holds the same for
     * `dataSource2`. `pageNum2` is advanced by both `requestServiceData` and `requestDoctorData`,
     * because both of them fill `dataSource2`.
     */
    var pageNum = 1
    var pageNum2 = 1
    /**
     * Besides setting the page size sent to the server, this is the end-of-data threshold: a
     * returned page with fewer than 10 items marks the list as having no more data.
     */
    var pageSize = 10
    var tagName = ""
    /**
     * The adapters are built over these same list objects, so the callbacks clear and append in
     * place and then only call `notifyDataSetChanged`. Replacing a list with a new instance would
     * leave its adapter showing the old one.
     */
    var dataSource = mutableListOf<MessageItemModel>()
    var dataSource2 = mutableListOf<MessageItemModel2>()
    /**
     * Holds the selected category's `id`, not its chip position; `requestData` dispatches on this
     * value. In the task-only layout it is 3, even though that single chip sits at position 0.
     */
    var index = 0
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Backs `MessageTypeAdapter`. Each entry's `isSelected` is read in `convert` to style the
     * chip, so exactly one entry is kept selected by the chip click handler.
     */
    var typeDataSource = mutableListOf<MessageTypeModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent, and its root becomes the fragment's view.
        // Every later `vb.` access depends on this assignment.
        vb = FragmentMessageBinding.inflate(inflater)

        return vb.root
    }

    /**
     * Builds one of two layouts depending on the permission check, then does the wiring both
     * share: the chip adapter, refresh and load-more listeners on both refresh layouts, and the
     * notification-entry click routes.
     */
    override fun initData() {
        // Paired with the unregister in `onDestroy`. EventBus throws if the same instance is
        // registered twice, so this setup must run only once per fragment instance.
        EventBus.getDefault().register(this)
        // A '1' at permission slot 18 selects the single-category layout. Any other character,
        // including the default when no permission is set, gives the three-category layout.
        if(RolePermissionUtil.getPermHigh(18) == '1'){
            vb.linMessageType.visibility = View.GONE
            var model = MessageTypeModel()
            // The id 3 is what `requestData` switches on, and `index = 3` below makes `onResume`
            // load the task list. Without it, `onResume` would request category 0.
            model.id = 3
            model.name = "诊疗任务"
            model.isSelected = true
            typeDataSource.add(model)
            index = 3
            // The chip list and the type bar are hidden because there is only one category to
            // choose. `vb.view` is shown in their place.
            vb.listViewType.visibility = View.GONE
            vb.view.visibility = View.VISIBLE

            // `DoctorTaskAdapter` draws `dataSource2` in `listViewService`. Every row tap opens
            // the same route with fixed extras `index` 0 and `queryType` 0, whatever row was
            // tapped.
            var adapter = DoctorTaskAdapter(dataSource2)
            vb.listViewService.adapter = adapter
            adapter.setEmptyView(R.layout.placeholder_view_message)
            adapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/activity/SchemeList").withInt("index",0).withInt("queryType",0).navigation(context)
            }
        }
        else{
            // The ids 0, 1 and 2 equal the chips' positions, and only the first starts selected.
            // This matches `index`'s initial 0, so the first `onResume` loads the selected
            // category.
            var model = MessageTypeModel()
            model.id = 0
            model.isSelected = true
            model.name = "客户互动"

            var model1 = MessageTypeModel()
            model1.id = 1
            model1.name = "战报广播"

            var model2 = MessageTypeModel()
            model2.id = 2
            model2.name = "数据简报"

            typeDataSource.add(model)
            typeDataSource.add(model1)
            typeDataSource.add(model2)

            // In this layout `listViewService` is drawn by `BattleMessageAdapter` over
            // `dataSource2`, the list that `requestServiceData` fills for category 1.
            var adapter = BattleMessageAdapter(dataSource2)
            vb.listViewService.adapter = adapter
            adapter.setEmptyView(R.layout.placeholder_view_message)
            adapter.setOnItemClickListener { adapter, view, position ->
                var newType = dataSource2[position].newsType
                // Only rows with `newsType` 20 or 21 navigate, passing the row's `contractId` to
                // the contract detail route. Taps on any other row do nothing.
                if(newType == 20 || newType == 21){
                    ARouter.getInstance().build("/activity/contractDetail").withString("contractId",dataSource2[position].contractId).navigation(context)
                }
            }

            // `MessageAdapter` draws `dataSource` in `listView`, the list behind `refreshLayout`
            // that `requestCustomerData` fills for category 0.
            var adapter1 = MessageAdapter(dataSource)
            vb.listView.adapter = adapter1
            adapter1.setEmptyView(R.layout.placeholder_view_message)
            // Registering `skipOrderDetail` is what makes the child-click listener below fire for
            // that view. Without it, taps on it would fall through to the item-click handler
            // instead.
            adapter1.addChildClickViewIds(R.id.skipOrderDetail)
            adapter1.setOnItemClickListener { adapter, view, position ->
                var newType = dataSource[position].newsType
                // Types 18, 8 and 22 open customer details, each with a fresh
                // `CustomerItemModelNew` that carries only the row's `clientId`. Type 9 opens the
                // health record by `bodyFatScaleId`. Any other type ignores the tap.
                when(newType){
                    18 ->{
                        var cimn = CustomerItemModelNew()
                        cimn.id = dataSource[position].clientId
                        ARouter.getInstance().build("/activity/customerDetails")
                            .withObject("model", cimn)
                            .navigation(context)
                    }
                    8 ->{
                        var cimn = CustomerItemModelNew()
                        cimn.id = dataSource[position].clientId
                        ARouter.getInstance().build("/activity/customerDetails")
                            .withObject("model", cimn)
                            .navigation(context)
                    }
                    9 ->{
                        ARouter.getInstance().build("/activity/healthRecord")
                            .withInt("recordId",dataSource[position].bodyFatScaleId)
                            .navigation(context)
                    }
                    22 ->{
                        var cimn = CustomerItemModelNew()
                        cimn.id = dataSource[position].clientId
                        ARouter.getInstance().build("/activity/customerDetails")
                            .withObject("model", cimn)
                            .navigation(context)
                    }
                }
            }
            // Opens the store order detail for the row's `orderNum`, but only when the tapped
            // child is `skipOrderDetail`.
            adapter1.setOnItemChildClickListener { adapter, view, position ->
                if(view.id == R.id.skipOrderDetail){
                    ARouter.getInstance().build("/activity/StoreOrderDetails").withString("orderCode",dataSource[position].orderNum).navigation(context)
                }
            }
        }

        // Tapping a chip copies its `id` into `index`, clears every `isSelected`, marks the tapped
        // chip and redraws. It then does a full reload of that category. For example, tapping
        // position 2 sets `index` to 2 and shows the month and week report panels.
        var adapter = MessageTypeAdapter(typeDataSource)
        vb.listViewType.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            index = typeDataSource[position].id
            for(p in typeDataSource){
                p.isSelected = false
            }
            typeDataSource[position].isSelected = true
            // The chip styling is computed from `isSelected` in `convert`, so without this redraw
            // the highlight would stay on the old chip.
            vb.listViewType.adapter?.notifyDataSetChanged()
            // `more` defaults to false here, so switching category always restarts at page 1 and
            // clears that layout's no-more-data flag.
            requestData(typeDataSource[position].id)
        }

        // Both refresh layouts route through `index`, so a pull reloads whichever category is
        // current. Pull-to-refresh maps to page 1, and load-more maps to `more = true`, the next
        // page.
        vb.refreshLayout.setOnRefreshListener() {
            requestData(index)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(index,true)
        }
        vb.refreshLayout2.setOnRefreshListener() {
            requestData(index)
        }
        vb.refreshLayout2.setOnLoadMoreListener{
            requestData(index,true)
        }

        // These entries only open routes. The goods entry opens nothing and just shows a toast.
        vb.systemNotification.setOnClickListener { ARouter.getInstance().build("/activity/systemNotification").navigation(context) }
        vb.messageDealNotification.setOnClickListener { ARouter.getInstance().build("/activity/modouNotification").navigation(context) }
        vb.messageBattleNotification.setOnClickListener { ARouter.getInstance().build("/activity/dealNotification").navigation(context) }
        vb.messageGoodsNotification.setOnClickListener { ToastUtils.show("功能开发中") }
    }

    /**
     * Each type shows only its own container: 0 uses `refreshLayout`/`listView`; 1 and 3 use
     * `refreshLayout2`/`listViewService`; 2 shows both report panels and hides both lists. Any
     * other value changes nothing. `more` is used only by the paged types 0, 1 and 3; type 2
     * always refetches both reports.
     */
    fun requestData(type:Int,more:Boolean = false, showLoading:Boolean = false){
        when(type){
            0 ->{

                // The request is asynchronous, so starting it before the visibility changes makes
                // no difference: the callback runs after this method returns.
                requestCustomerData(more)

                vb.refreshLayout2.visibility = View.GONE
                vb.refreshLayout.visibility  = View.VISIBLE

                vb.monthReport.visibility = View.GONE
                vb.weekReport.visibility = View.GONE
            }
            1 ->{

                requestServiceData(more)

                vb.refreshLayout2.visibility = View.VISIBLE
                vb.refreshLayout.visibility  = View.GONE

                vb.monthReport.visibility = View.GONE
                vb.weekReport.visibility = View.GONE
            }
            2 -> {
                vb.monthReport.visibility = View.VISIBLE
                vb.weekReport.visibility = View.VISIBLE

                vb.refreshLayout2.visibility = View.GONE
                vb.refreshLayout.visibility  = View.GONE

                // The month and week reports are fetched separately, and each callback fills only
                // its own panel. Either can arrive first, and a failed one leaves its panel with
                // earlier content.
                getMonthData()
                getWeekData()
            }
            3 ->{

                requestDoctorData(more)

                vb.refreshLayout2.visibility = View.VISIBLE
                vb.refreshLayout.visibility  = View.GONE

                vb.monthReport.visibility = View.GONE
                vb.weekReport.visibility = View.GONE
            }
        }
    }

    /**
     * When `loading` is true this casts `context` to `AppCompatActivity` to show the loading
     * indicator, so that flag needs the fragment to be hosted by one.
     */
    private fun requestCustomerData(loadMore:Boolean = false, loading:Boolean = false) {
        if(loading){
            (context as AppCompatActivity).showLoading()
        }
        // Load-more asks for the next page and advances to it once it arrives. A refresh goes back
        // to page 1 and clears the no-more flag, so load-more works again after reaching the end.
        var page = 1
        if(loadMore){
            page = pageNum + 1
        }
        else{
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val refreshLayout: SmartRefreshLayout = vb.refreshLayout
        // The refresh layout is passed into `NetworkCallback`'s constructor. The third argument 5
        // is passed as is, while `requestServiceData` and `requestDoctorData` pass 3 and 9 to
        // `messageList2`.
        service.messageList(page,pageSize,5).enqueue(object: NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(refreshLayout)
        {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel>>>, response: Response<MSModel<MSPageModel<MessageItemModel>>>)
            {
                super.onResponse(call, response)
                // Both finishers run, because the same callback serves a refresh and a load-more,
                // and only one of the two is active.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Clearing happens in the callback, not at request time, so the old rows stay
                // visible until the new page arrives.
                if(!loadMore){
                    dataSource.clear()
                }
                // If the body, `data` or `list` is null, `pageNum` is not advanced, so the next
                // load-more asks for the same page again. Worked case: `pageNum` 2, load-more
                // requests page 3, 4 items arrive, `pageNum` becomes 3, and 4 < 10 sets no-more
                // data.
                val data = response.body()?.data?.list

                data?.let {
                    pageNum = page
                    dataSource.addAll(it)
                    if(it.size < pageSize){
                        refreshLayout.setNoMoreData(true)
                    }
                }
                // The notify runs even when nothing arrived, so a refresh that cleared the list
                // still redraws and shows the empty placeholder.
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Same paging rules as `requestCustomerData`, but on `pageNum2`, `dataSource2` and
     * `refreshLayout2`, calling `messageList2` with 3.
     */
    private fun requestServiceData(loadMore:Boolean = false, loading:Boolean = false) {
        if(loading){
            (context as AppCompatActivity).showLoading()
        }
        var page = 1
        if(loadMore){
            page = pageNum2 + 1
        }
        else{
            vb.refreshLayout2.setNoMoreData(false)
            pageNum2 = 1
        }
        val refreshLayout2: SmartRefreshLayout = vb.refreshLayout2
        // The response type matches `requestDoctorData`'s, because both feed `dataSource2` and
        // whichever adapter is attached to `listViewService`.
        service.messageList2(page,pageSize,3).enqueue(object: NetworkCallback<MSModel<MSPageModel<MessageItemModel2>>>(refreshLayout2)
        {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel2>>>, response: Response<MSModel<MSPageModel<MessageItemModel2>>>)
            {
                super.onResponse(call, response)
                refreshLayout2.finishRefresh()
                refreshLayout2.finishLoadMore()
                if(!loadMore){
                    dataSource2.clear()
                }
                val data = response.body()?.data?.list

                data?.let {
                    pageNum2 = page
                    dataSource2.addAll(it)
                    if(it.size < pageSize){
                        refreshLayout2.setNoMoreData(true)
                    }
                }
                vb.listViewService.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Same as `requestServiceData` except for the argument 9. It shares `pageNum2` and
     * `dataSource2`, so a refresh here clears whatever that list held.
     */
    private fun requestDoctorData(loadMore:Boolean = false, loading:Boolean = false) {
        if(loading){
            (context as AppCompatActivity).showLoading()
        }
        var page = 1
        if(loadMore){
            page = pageNum2 + 1
        }
        else{
            vb.refreshLayout2.setNoMoreData(false)
            pageNum2 = 1
        }
        val refreshLayout2: SmartRefreshLayout = vb.refreshLayout2
        service.messageList2(page,pageSize,9).enqueue(object: NetworkCallback<MSModel<MSPageModel<MessageItemModel2>>>(refreshLayout2)
        {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel2>>>, response: Response<MSModel<MSPageModel<MessageItemModel2>>>)
            {
                super.onResponse(call, response)
                refreshLayout2.finishRefresh()
                refreshLayout2.finishLoadMore()
                if(!loadMore){
                    dataSource2.clear()
                }
                val data = response.body()?.data?.list

                data?.let {
                    pageNum2 = page
                    dataSource2.addAll(it)
                    if(it.size < pageSize){
                        refreshLayout2.setNoMoreData(true)
                    }
                }
                vb.listViewService.adapter?.notifyDataSetChanged()
            }
        })
    }

    // 获取月报告数据
    private fun getMonthData(){
        // No refresh layout is passed to `NetworkCallback` here. The report panels sit outside
        // both refresh layouts, so there is nothing to finish.
        service.monthReport().enqueue(object: NetworkCallback<MSModel<ReportModel>>()
        {
            override fun onResponse(call: Call<MSModel<ReportModel>>, response: Response<MSModel<ReportModel>>)
            {
                super.onResponse(call, response)
                val data = response.body()?.data

                // A null `data` leaves the month panel showing whatever a previous load put there.
                data?.let {
                    vb.monthTitle.text = it.title
                    vb.monthTime.text = it.createTime
                    vb.monthTime2.text = it.dateValue
                    vb.monthContent.text = it.content

                    // A four-column grid layout manager is set again on every response, and a new
                    // adapter replaces the old one.
                    vb.gradListMonth.layoutManager = GridLayoutManager(context,4)
                    // Item decorations accumulate on a RecyclerView. Without this guard, each
                    // reload would add another divider and thicken the lines.
                    if(vb.gradListMonth.itemDecorationCount == 0) vb.gradListMonth.addItemDecoration(RecycleGridDivider(1,R.color.white))
                    // A fresh adapter over `detailVoList` is needed because `MonthReportAdapter`
                    // scans its whole list in `convert` to pick one text size for the grid.
                    val adapter = MonthReportAdapter(data.detailVoList)
                    vb.gradListMonth.adapter = adapter

                }
            }
        })
    }

    // 获取周报告数据
    private fun getWeekData(){
        // Mirrors `getMonthData` for the week panel and reuses `MonthReportAdapter`, so the same
        // text-size and first-three-cells comparison rules apply.
        service.weekReport().enqueue(object: NetworkCallback<MSModel<ReportModel>>()
        {
            override fun onResponse(call: Call<MSModel<ReportModel>>, response: Response<MSModel<ReportModel>>)
            {
                super.onResponse(call, response)
                val data = response.body()?.data

                data?.let {
                    vb.weekTitle.text = it.title
                    vb.weekTime.text = it.createTime
                    vb.weekTime2.text = it.dateValue
                    vb.weekContent.text = it.content

                    vb.gradListWeek.layoutManager = GridLayoutManager(context,4)
                    // Same guard as the month grid, so repeated reloads keep a single divider.
                    if(vb.gradListWeek.itemDecorationCount == 0) vb.gradListWeek.addItemDecoration(RecycleGridDivider(1,R.color.white))
                    val adapter = MonthReportAdapter(data.detailVoList)
                    vb.gradListWeek.adapter = adapter

                }
            }
        })
    }

    /**
     * Each entry's `informType` ("1", "2", "6" or "4") selects one badge. A count below 1 hides
     * it, 1 to 98 shows the number, and anything higher shows "99". Examples: 0 hides, 42 shows
     * "42", 150 shows "99". Entries with other `informType` values are skipped, and a badge with
     * no matching entry keeps its previous state.
     */
    private fun requestSystemNotificationNum() {
        service.messageHome().enqueue(object: NetworkCallback<MSModel<ArrayList<MessageHomeModel>>>()
        {
            override fun onResponse(call: Call<MSModel<ArrayList<MessageHomeModel>>>, response: Response<MSModel<ArrayList<MessageHomeModel>>>)
            {
                super.onResponse(call, response)
                val data = response.body()?.data

                data?.let {
                    for(p in it){
                        if(p.informType == "1"){
                            if(p.num < 1){
                                vb.systemNotificationNum.visibility = View.GONE
                            }
                            else if(p.num in 1..98){
                                vb.systemNotificationNum.visibility = View.VISIBLE
                                vb.systemNotificationNum.text = p.num.toString()
                            }
                            else{
                                vb.systemNotificationNum.visibility = View.VISIBLE
                                vb.systemNotificationNum.text = "99"
                            }
                        }
                        else if(p.informType == "2"){
                            if(p.num < 1){
                                vb.dealNotificationNum.visibility = View.GONE
                            }
                            else if(p.num in 1..98){
                                vb.dealNotificationNum.visibility = View.VISIBLE
                                vb.dealNotificationNum.text = p.num.toString()
                            }
                            else{
                                vb.dealNotificationNum.visibility = View.VISIBLE
                                vb.dealNotificationNum.text = "99"
                            }
                        }
                        else if(p.informType == "6"){
                            if(p.num < 1){
                                vb.projectServiceNum.visibility = View.GONE
                            }
                            else if(p.num in 1..98){
                                vb.projectServiceNum.visibility = View.VISIBLE
                                vb.projectServiceNum.text = p.num.toString()
                            }
                            else{
                                vb.projectServiceNum.visibility = View.VISIBLE
                                vb.projectServiceNum.text = "99"
                            }
                        }
                        else if(p.informType == "4"){
                            if(p.num < 1){
                                vb.goodsNotificationNum.visibility = View.GONE
                            }
                            else if(p.num in 1..98){
                                vb.goodsNotificationNum.visibility = View.VISIBLE
                                vb.goodsNotificationNum.text = p.num.toString()
                            }
                            else{
                                vb.goodsNotificationNum.visibility = View.VISIBLE
                                vb.goodsNotificationNum.text = "99"
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * `list` is a `val` so that `convert` can inspect every item, not just the one being bound.
     * The layout id passed to the base class is not used for cells, because
     * `onCreateDefViewHolder` inflates `MessageSimpleReportCellBinding`.
     */
    class MonthReportAdapter(val list:MutableList<DetailVoList>):BaseQuickAdapter<DetailVoList,ViewBindingCellViewHolder<MessageSimpleReportCellBinding>>(R.layout.shop_order_goods_cell,list){
        @SuppressLint("ResourceAsColor")
        override fun convert(
            holder: ViewBindingCellViewHolder<MessageSimpleReportCellBinding>,
            item: DetailVoList
        ) {
            holder.viewBinding.titleLabel.text = item.title
            holder.viewBinding.numLabel.text = item.valueOne
            // If any item in the list is above 999999, every number in the grid drops to 18f, so
            // all cells share one size. Example: one value of "1000000" shrinks all cells.
            // A valueOne that is not a number counts as 0.
            if(list.any(){ p -> (p.valueOne.toDoubleOrNull() ?: 0.0)>999999}){
                holder.viewBinding.numLabel.textSize = 18f
            }
            else{
                holder.viewBinding.numLabel.textSize = 20f

            }
            // Only the first three grid positions show the comparison row. `valueTwo` "0" shows
            // "--" with no arrow; any value containing "-" shows the reduce icon in one color;
            // everything else shows the rise icon in another. For example, "-5%" gets the reduce
            // icon and "12%" gets the rise icon.
            if(holder.absoluteAdapterPosition < 3){
                holder.viewBinding.linCompare.visibility = View.VISIBLE
                if(item.valueTwo == "0"){
                    holder.viewBinding.trend.visibility = View.GONE
                    holder.viewBinding.compare.text = "--"
                }
                else if(item.valueTwo.contains("-")){
                    holder.viewBinding.trend.visibility = View.VISIBLE
                    holder.viewBinding.trend.setImageResource(R.drawable.workplatform_incon_reduce)
                    holder.viewBinding.compare.text = item.valueTwo
                    holder.viewBinding.compare.setTextColor(Color.parseColor("#78CF67"))
                }
                else{
                    holder.viewBinding.trend.visibility = View.VISIBLE
                    holder.viewBinding.trend.setImageResource(R.drawable.workplatform_incon_rise)
                    holder.viewBinding.compare.text = item.valueTwo
                    holder.viewBinding.compare.setTextColor(Color.parseColor("#F42020"))
                }
            }
            else{
                // The row is hidden explicitly, because a recycled holder may have been a visible
                // cell from the first three positions.
                holder.viewBinding.linCompare.visibility = View.GONE
            }

        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MessageSimpleReportCellBinding> {
            val binding = MessageSimpleReportCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }
    /**
     * Draws one chip per category. The selected chip gets a bold name, a highlight color and the
     * selected background, and every other chip gets the normal style, so a redraw after the
     * selection changes restyles both chips.
     */
    class MessageTypeAdapter(list:MutableList<MessageTypeModel>):BaseQuickAdapter<MessageTypeModel, ViewBindingCellViewHolder<MessageTypeCellBinding>>(R.layout.message_cell,list){
        override fun convert(
            holder: ViewBindingCellViewHolder<MessageTypeCellBinding>,
            item: MessageTypeModel
        ) {
            holder.viewBinding.nameLabel.text = item.name
            if(item.isSelected){
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#FF9A00"))
                holder.viewBinding.nameLabel.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.viewBinding.cornerView.setBackgroundResource(R.drawable.messgae_type_selected)
            }
            else{
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.nameLabel.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.viewBinding.cornerView.setBackgroundResource(R.drawable.messgae_type_normal)
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MessageTypeCellBinding> {
            val binding = MessageTypeCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * One cell layout holds a section for each message kind, and exactly one section is shown per
     * row, chosen by `newsType`.
     */
    class MessageAdapter(list:MutableList<MessageItemModel>):BaseQuickAdapter<MessageItemModel,ViewBindingCellViewHolder<MessageNotificationCellBinding>>(R.layout.message_cell,list){
        override fun convert(
            holder: ViewBindingCellViewHolder<MessageNotificationCellBinding>,
            item: MessageItemModel
        ) {
            // All sections are hidden first, because holders are recycled and may still have
            // another type's section visible. Only the matching section is then turned back on.
            holder.viewBinding.linMain.children.forEach(){ child ->
                child.visibility = View.GONE
            }

            if(item.newsType == 17){
                holder.viewBinding.newDealNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.title
                // When `toDate` returns null the label gets null text and shows empty. Otherwise
                // `pastDateString` formats the parsed date.
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }
                // The name and phone are joined with a full-width space, not an ASCII space.
                holder.viewBinding.customerNameLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.customerMoneyLabel.text = "¥${item.payableFee}"
                holder.viewBinding.customerDealContent.text = item.content
            }
            else if(item.newsType == 18){
                holder.viewBinding.newVipNotification.visibility = View.VISIBLE
                holder.viewBinding.newVipTitle.text = item.title
                holder.viewBinding.timeLabelVip.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.customerNameLabelVip.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.newVipContent.text = item.content
            }
            else if(item.newsType == 22){
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle.text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
            else if(item.newsType == 8){
                holder.viewBinding.newCustomerNotification.visibility = View.VISIBLE
                holder.viewBinding.newCustomerTitle.text = item.title
                holder.viewBinding.timeLabelNewCustomer.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.customerNameLabelNewCustomer.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.NewCustomerContent.text = item.content
            }
            else if(item.newsType == 9){
                holder.viewBinding.customerWeightNotification.visibility = View.VISIBLE
                holder.viewBinding.titleCustomerWeight.text = item.title
                holder.viewBinding.timeLabelCustomerWeight.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.customerNameLabelCustomerWeight.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.customerWeightLabel.text = item.content
            }
            else if(item.newsType == 32){
                holder.viewBinding.couponNotification.visibility = View.VISIBLE
                holder.viewBinding.couponNameLabel.text = item.title
                holder.viewBinding.couponTimeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.couponCustomerNameLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.couponStoreName.text = item.storeName
                holder.viewBinding.couponMoneyLabel.text = item.couponName
                holder.viewBinding.couponPerson.text = item.operateInfo+"(${item.jobName})"
                holder.viewBinding.couponOperationTime.text = item.operateTime
            }
            else{
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle.text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MessageNotificationCellBinding> {
            val binding = MessageNotificationCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Works like `MessageAdapter`, hiding every `linMain` child first and showing one section per
     * `newsType`, but with `ProjectServiceCellBinding`.
     */
    class MessageProjectServiceAdapter(list:MutableList<MessageItemModel>):BaseQuickAdapter<MessageItemModel,ViewBindingCellViewHolder<ProjectServiceCellBinding>>(R.layout.message_cell,list){
        override fun convert(
            holder: ViewBindingCellViewHolder<ProjectServiceCellBinding>,
            item: MessageItemModel
        ) {
            holder.viewBinding.linMain.children.forEach(){ child ->
                child.visibility = View.GONE
            }

            if(item.newsType == 10){
                holder.viewBinding.customerConfirmNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerConfirmTitle.text = item.title
                holder.viewBinding.CustomerConfirmTime.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.CustomerConfirmNameLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.CustomerConfirmTimeLabel.text = item.createTime
                holder.viewBinding.CustomerConfirmProjectName.text = item.setMealName + "第" + item.serviceNum + "次服务"
                // With a positive `serviceMoney`, the content gets an income suffix and the amount
                // goes in the second label. Otherwise the second label is set to "", so a recycled
                // holder does not keep another row's amount.
                if(item.serviceMoney > 0.0f){
                    holder.viewBinding.CustomerConfirmContent.text = item.content.toString()+",操作收入"
                    holder.viewBinding.CustomerConfirmContent2.text = "+${item.serviceMoney}元"
                }
                else{
                    holder.viewBinding.CustomerConfirmContent.text = item.content.toString()
                    holder.viewBinding.CustomerConfirmContent2.text = ""
                }

            }
            else if(item.newsType == 20 || item.newsType == 21){
                holder.viewBinding.contractRestartNotification.visibility = View.VISIBLE
                holder.viewBinding.titleLabel.text = item.title
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }

                // An empty `coverUrl` falls back to the bundled default image, and a non-empty one
                // loads with 8-pixel rounded corners through `loadCorner`.
                if(item.coverUrl.isNotEmpty()){
                    holder.viewBinding.cover.loadCorner(item.coverUrl, 8.0f)
                }
                else{
                    holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
                }

                holder.viewBinding.CustomerInfoLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.ContractName.text = item.setMealName
                holder.viewBinding.StartEndDate.text = "${item.startDate}-${item.expireTime}"
                if(item.newsType == 20){
                    holder.viewBinding.timeChangeTitle.text = "作废时间："
                    holder.viewBinding.contractContent.text = "作废原因:"+item.content
                    holder.viewBinding.contractContent.setTextColor(Color.parseColor("#F42020"))
                }
                else{
                    holder.viewBinding.timeChangeTitle.text = "恢复时间："
                    holder.viewBinding.contractContent.text = item.content
                    holder.viewBinding.contractContent.setTextColor(Color.parseColor("#333333"))

                }
                holder.viewBinding.ContractChangeTime.text = item.createTime
                // These rows must be reset, because type 30 turns the delay and operator rows on
                // and hides the content label in this same shared section.
                holder.viewBinding.linDelayDataInfo.visibility = View.GONE
                holder.viewBinding.linOperateInfo.visibility = View.GONE
                holder.viewBinding.contractContent.visibility = View.VISIBLE
            }
            else if(item.newsType == 30){

                holder.viewBinding.contractRestartNotification.visibility = View.VISIBLE
                holder.viewBinding.titleLabel.text = item.title
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }

                if(item.coverUrl.isNotEmpty()){
                    holder.viewBinding.cover.loadCorner(item.coverUrl, 8.0f)
                }
                else{
                    holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
                }

                holder.viewBinding.CustomerInfoLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.ContractName.text = item.setMealName

                holder.viewBinding.linDelayDataInfo.visibility = View.VISIBLE
                holder.viewBinding.delayDataInfo.text = item.delayDataInfo
                holder.viewBinding.StartEndDate.text = "${item.startDate}-${item.expireTime}"
                holder.viewBinding.linOperateInfo.visibility = View.VISIBLE
                holder.viewBinding.operateInfo.text = item.operateInfo

                holder.viewBinding.timeChangeTitle.text = "操作时间："
                holder.viewBinding.ContractChangeTime.text = item.createTime
                holder.viewBinding.contractContent.visibility = View.GONE
            }
            else if(item.newsType == 19){
                holder.viewBinding.serviceCancelNotification.visibility = View.VISIBLE
                holder.viewBinding.ServiceCancelTitle.text = item.title
                holder.viewBinding.timeLabelServiceCancel.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.serviceTimeLabel.text = item.createTime
                holder.viewBinding.serviceInfoLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.serviceProject.text = item.setMealName + "第" + item.serviceNum + "次服务"
                holder.viewBinding.contentLabel.text = item.content
            }
            else if(item.newsType == 31){
                holder.viewBinding.serviceCheckNotification.visibility = View.VISIBLE
                holder.viewBinding.serviceCheckTitle.text = item.title
                holder.viewBinding.serviceCheckTime.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.serviceCheckNum.text = item.content
                // `content` is used both as the count on its own and inside the sentence, so it is
                // expected to hold the number of pending approvals.
                holder.viewBinding.serviceCheckContent.text = "今日你共有"+item.content+"条审批，请及时处理"
            }
            else{
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle.text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.let { it.pastDateString() }
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ProjectServiceCellBinding> {
            val binding = ProjectServiceCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Type 29 shows the plain content label, and type 28 shows a client card with name, age, a
     * gender icon and content. In the card, `gender` 1 picks the male icon and any other value
     * picks the female icon.
     */
    class DoctorTaskAdapter(list:MutableList<MessageItemModel2>):BaseQuickAdapter<MessageItemModel2,ViewBindingCellViewHolder<MessageDoctorCellBinding>>(R.layout.deal_notification_cell,list){
        override fun convert(
            holder: ViewBindingCellViewHolder<MessageDoctorCellBinding>,
            item: MessageItemModel2
        ) {
            holder.viewBinding.titleLabel.text = item.title
            holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }
            if(item.newsType == 29){
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.news28.visibility = View.GONE
                holder.viewBinding.contentLabel.text = item.content
            }
            else if(item.newsType == 28){
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.news28.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.clientName
                holder.viewBinding.ageLabel.text = item.age
                if(item.gender == 1){
                    holder.viewBinding.gender.setImageResource(R.drawable.male)
                }
                else{
                    holder.viewBinding.gender.setImageResource(R.drawable.female)
                }
                holder.viewBinding.contentLabel2.text = item.content
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MessageDoctorCellBinding> {
            val binding = MessageDoctorCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Declared `inner` so it can use the fragment's `context` for the text spans and the image
     * viewer.
     */
    inner class BattleMessageAdapter(list:MutableList<MessageItemModel2>):BaseQuickAdapter<MessageItemModel2,ViewBindingCellViewHolder<BattleNotificationCellBinding>>(R.layout.deal_notification_cell,list){
        override fun convert(
            holder: ViewBindingCellViewHolder<BattleNotificationCellBinding>,
            item: MessageItemModel2
        ) {
            // Both section containers are hidden first, so a recycled holder shows only the
            // section for this row's type, 14 or 15.
            holder.viewBinding.cornerViewType14.visibility = View.GONE
            holder.viewBinding.cornerViewType15.visibility = View.GONE

            if(item.newsType == 14){
                holder.viewBinding.cornerViewType14.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.title
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }
                // `payableFee` is compiled as a regular expression, not literal text, and every
                // match inside `content` gets the `TabTextAppearance0` style. Example: content
                // "paid 300 today" with `payableFee` "300" styles just "300".
                val ss = SpannableString(item.content)
                val pattern = Pattern.compile(item.payableFee)
                val matcher = pattern.matcher(item.content)
                while (matcher.find()){
                    ss.setSpan(TextAppearanceSpan(context, R.style.TabTextAppearance0),matcher.start(),matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.viewBinding.content.text = ss

                // Four cases on the two employee names: care only, beauty only, both (with the
                // spacer shown between them), or neither (both rows hidden). Each shown row loads
                // its avatar, or the default head when the avatar string is empty.
                if(item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isEmpty()){
                    holder.viewBinding.linCare.visibility = View.VISIBLE
                    holder.viewBinding.linBeauty.visibility = View.GONE
                    holder.viewBinding.space.visibility = View.GONE

                    holder.viewBinding.careEmployeeName.text = item.careEmployeeName
                    if(item.careEmployeeAvatar.isNotEmpty()){
                        holder.viewBinding.careEmployeeHead.loadCorner(item.careEmployeeAvatar)
                    }
                    else{
                        holder.viewBinding.careEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                }
                else if(item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isNotEmpty()){
                    holder.viewBinding.linCare.visibility = View.GONE
                    holder.viewBinding.linBeauty.visibility = View.VISIBLE
                    holder.viewBinding.space.visibility = View.GONE

                    holder.viewBinding.beautyEmployeeName.text = item.beautyEmployeeName
                    if(item.beautyEmployeeAvatar.isNotEmpty()){
                        holder.viewBinding.beautyEmployeeHead.loadCorner(item.beautyEmployeeAvatar)
                    }
                    else{
                        holder.viewBinding.beautyEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                }
                else if(item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isNotEmpty()){
                    holder.viewBinding.linCare.visibility = View.VISIBLE
                    holder.viewBinding.linBeauty.visibility = View.VISIBLE
                    holder.viewBinding.space.visibility = View.VISIBLE

                    holder.viewBinding.careEmployeeName.text = item.careEmployeeName
                    if(item.careEmployeeAvatar.isNotEmpty()){
                        holder.viewBinding.careEmployeeHead.loadCorner(item.careEmployeeAvatar)
                    }
                    else{
                        holder.viewBinding.careEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }

                    holder.viewBinding.beautyEmployeeName.text = item.beautyEmployeeName
                    if(item.beautyEmployeeAvatar.isNotEmpty()){
                        holder.viewBinding.beautyEmployeeHead.loadCorner(item.beautyEmployeeAvatar)
                    }
                    else{
                        holder.viewBinding.beautyEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                }
                else{
                    holder.viewBinding.linCare.visibility = View.GONE
                    holder.viewBinding.linBeauty.visibility = View.GONE
                }

                // The click listeners are set again on every bind, replacing the previous row's. A
                // tap opens the viewer with that single avatar at index 0 and does nothing when
                // the avatar is empty. `context!!` throws if the fragment is detached when tapped.
                holder.viewBinding.careEmployeeHead.setOnClickListener {
                    if(item.careEmployeeAvatar.isNotEmpty()){
                        val images = ArrayList<String>()
                        images.add(item.careEmployeeAvatar)
                        ImageViewerHelper.showImages(
                            context!!,
                            images,
                            0,
                            false
                        )
                    }
                }
                holder.viewBinding.beautyEmployeeHead.setOnClickListener {
                    if(item.beautyEmployeeAvatar.isNotEmpty()){
                        val images = ArrayList<String>()
                        images.add(item.beautyEmployeeAvatar)
                        ImageViewerHelper.showImages(
                            context!!,
                            images,
                            0,
                            false
                        )
                    }
                }
            }
            else if(item.newsType == 15){
                holder.viewBinding.cornerViewType15.visibility = View.VISIBLE

                // The store name is always hidden in this section. `productName` is used as the
                // image source for `employeeHead`, and an empty value falls back to the default
                // head.
                holder.viewBinding.storeName.visibility = View.GONE
                holder.viewBinding.nameLabel2.text = item.title
                holder.viewBinding.timeLabel2.text = item.createTime.toDate()?.let { it.pastDateString() }

                if(item.productName.isNotEmpty()){
                    holder.viewBinding.employeeHead.loadCorner(item.productName)
                }
                else{
                    holder.viewBinding.employeeHead.setImageResource(R.drawable.head_default_round)
                }

                holder.viewBinding.employeeName.text = item.clientName
                holder.viewBinding.employeeWorkType.text = item.employeeWorkType
                // Same highlight rule as type 14: matches of `payableFee`, treated as a regular
                // expression, are styled inside `content`.
                val ss = SpannableString(item.content)
                val pattern = Pattern.compile(item.payableFee)
                val matcher = pattern.matcher(item.content)
                while (matcher.find()){
                    ss.setSpan(TextAppearanceSpan(context, R.style.TabTextAppearance0),matcher.start(),matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.viewBinding.content2.text = ss
                // Opens the viewer with the single `productName` image, matching what was loaded
                // into `employeeHead`, and does nothing when it is empty.
                holder.viewBinding.employeeHead.setOnClickListener {
                    if(item.productName.isNotEmpty()){
                        val images = ArrayList<String>()
                        images.add(item.productName)
                        ImageViewerHelper.showImages(
                            context!!,
                            images,
                            0,
                            false
                        )
                    }
                }
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<BattleNotificationCellBinding> {
            val binding = BattleNotificationCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Returns false from the base class hook, which tells `TabBarFrament` not to clip this
     * fragment under the status bar.
     */
    override fun getClipStatusBar(): Boolean = false

    /**
     * Only writes a log line and makes no requests; the reloading is done in `onResume`.
     */
    override fun onShow()
    {
        Log.e(TAG, "onShow: ")

    }

    /**
     * Badge counts are refetched on every resume. The current category is fully reloaded from page
     * 1 unless `index` is 1, in which case `dataSource2` keeps its rows until a pull or chip tap.
     */
    override fun onResume() {
        Log.e(TAG, "onResume: ")

        super.onResume()
        requestSystemNotificationNum()
        if(index != 1){
            requestData(index)

        }

    }

    /**
     * Undoes the registration made in `initData`, so EventBus stops holding a reference to this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }
}
