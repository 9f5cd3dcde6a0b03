/*
 * Shows a paged list of records grouped by month, which can be filtered by a picked month, refund
 * status, search text and an optional store id. requestData builds its query from the shared
 * filter fields. On a response it either replaces or appends to two parallel lists: dataSource
 * holds one entry per month, and realDataSource flattens those into headers, each followed by its
 * items, for SectionQuickAdapter. Tapping a month header opens a month picker that sets startTime
 * and reloads. Tapping a record or its product images opens the deal detail route, and
 * CustomerGoodsAdapter draws each record's product thumbnails inside its row.
 */
package com.callevan.magicstature.activity.application.dataai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityYejiBinding
import com.callevan.magicstature.databinding.GoodsCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

const val routeActivityYeji = "/activity/yeji"

@Route(path = routeActivityYeji)
class YejiActivity : BaseActivity(){

    @JvmField
    @Autowired
    var queryStoreId:Int=-1

    lateinit var vb:ActivityYejiBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb=ActivityYejiBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Null until the user picks a month. After that it holds the last moment of that month as
     * "yyyy-MM-dd HH:mm:ss" and is sent with every later request.
     */
    var startTime:String?=null
    /**
     * The last page loaded successfully. Load-more asks for pageNum + 1 and stores that number
     * only once the response carries data.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Null means all orders and 1 limits the list to refunded orders; filterClick sets it.
     */
    var isRefund:Int?=null

    /**
     * Follows the search box text, but it only reaches the server when a request runs.
     */
    var searchInfo = ""

    /**
     * Both lists must change together: realDataSource is the list the adapter shows, and the merge
     * step in requestData relies on its tail being the items of dataSource's last month.
     */
    var dataSource= mutableListOf<YeJiMonthModel>()
    var realDataSource= mutableListOf<SectionEntity>()

    override fun initData(savedInstanceState: Bundle?) {
        val sectionQuickAdapter=SectionQuickAdapter(realDataSource)
        vb.listView.adapter=sectionQuickAdapter
        // Positions index realDataSource directly, because the adapter was built on that same list
        // object.
        sectionQuickAdapter.setOnItemClickListener { adapter, view, position ->
            var model=realDataSource[position]
            if (model.isHeader) {
                val monthModel=model as YeJiMonthModel
                // Moves the header's month to its first day. If parsing fails, the picker opens on
                // today instead.
                val theDate = monthModel.month.toDate("yyyy-MM-dd")?.format("yyyy-MM-01")?.toDate("yyyy-MM-dd") ?: Date()
                val timePickerView= TimePickerBuilder(this) { date, v ->
                    val monthStart = date.format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                    val calendar = Calendar.getInstance()
                    calendar.time = monthStart
                    // days is the month's length, from 28 to 31. For a 30-day month, monthStart
                    // plus 30 days minus 1 ms lands on 23:59:59.999 of day 30.
                    val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    // last millisecond of the selected month
                    startTime = Date(monthStart.time + days * 86400 * 1000L - 1L).format("yyyy-MM-dd HH:mm:ss")
                    requestData()
                }
                    .setType(booleanArrayOf(true,true,false,false,false,false))
                    .setCancelColor(color(6710886))
                    .setCancelText("取消")
                    .setSubmitColor(color(6710886))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(3355443))
                    .setTitleSize(18)
                    .setDate(Calendar.getInstance().apply {
                        // The picker opens on the tapped header's month and shows only year and
                        // month columns. Its range runs from the fixed start set below up to the
                        // current time.
                        time = theDate
                    })
                    .setRangDate(Calendar.getInstance().apply {
                        set(2011,0,1)
                    },Calendar.getInstance().apply {
                        time = Date()
                    })
                    .setTitleText(theDate.format("yyyy年MM月"))
                    .build()
                timePickerView.show()
            } else {
                // Any row that is not a header is a YeJiItemModel, and its isRefund is passed on
                // as an Int.
                model=model as YeJiItemModel
                ARouter.getInstance().build("/activity/customerDealDetail").withString("orderCode",model.orderCode).withInt("isRefund",model.isRefund.toInt()).navigation(this)
            }
        }
        // Pull-to-refresh reloads from page 1, while load-more asks for the next page and appends
        // it.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        // This only stores the text; no request is sent until the keyboard's editor action fires.
        vb.searchContent.textChanges().subscribe{
            searchInfo = it.toString()
        }
        // Any editor action hides the keyboard and reloads from page 1, and returning true
        // consumes the event.
        vb.searchContent.setOnEditorActionListener { _,_,_ ->
            hideKeyboard()
            requestData()
            true
        }
        // The first load is the only one that shows the loading indicator.
        requestData(showLoading = true)
    }

    fun filterClick(view: View) {
        // Choosing index 0 clears the refund filter and any other index sets it to 1. The list
        // then reloads from page 1.
        BottomMenu.show(listOf("全部订单", "已退款的订单")) { _, _, index ->
            if (index==0){
                isRefund=null
            }else{
                isRefund=1
            }
            requestData()
            false
        }
    }

    fun requestData(more: Boolean=false, showLoading:Boolean=false){
        if (showLoading)this.showLoading()
        // A refresh always asks for page 1 and resets pageNum and the no-more-data flag at once.
        // Load-more uses pageNum + 1, so after pages 1 and 2 have loaded it requests page 3.
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Optional filters are added only when set, so the server sees missing keys rather than
        // empty values.
        val params = mutableMapOf<String, String>(
            "pageNum" to page.toString(),
            "pageSize" to pageSize.toString()
        )
        startTime?.let {
            params["startTime"] = it
        }
        isRefund?.let {
            params["isRefund"] = it.toString()
        }
        if (searchInfo.isNotEmpty()) {
            params["info"] = searchInfo
        }
        if (queryStoreId > -1) {
            params["queryStoreId"] = queryStoreId.toString()
        }
        service.requestYeji(params).enqueue(object :NetworkCallback<MSModel<MSPageModel<YeJiMonthModel>>>(vb.refreshLayout){

            override fun onResponse(call: Call<MSModel<MSPageModel<YeJiMonthModel>>>, response: Response<MSModel<MSPageModel<YeJiMonthModel>>>) {
                super.onResponse(call, response)
                val model = response.body()?.data
                // A null body or null data leaves both lists and pageNum unchanged.
                if (model!=null){
                    pageNum = page
                    if (!model.hasNextPage){
                        refresh?.setNoMoreData(true)
                    }
                    // The old rows are cleared only once the response arrives, so they stay
                    // visible while a refresh is running.
                    if (!more){
                        dataSource.clear()
                        realDataSource.clear()
                        vb.listView.scrollToPosition(0)
                    }
                    val months=model.list
                    if (months != null) {
                        // merge the first returned month into the last loaded one when they match
                        if (dataSource.size>0&&months.size>0&&dataSource.last().month==months.first().month){
                            for (model in months.first().list){
                                realDataSource.add(model)
                            }
                            dataSource.last().list.addAll(months.first().list)
                            months.removeFirst()
                        }
                        dataSource.addAll(months)
                        // Each new month adds its header row and then its item rows.
                        for (model in months) {
                            realDataSource.add(model)
                            realDataSource.addAll(model.list)
                        }
                        // When there is nothing to show, the placeholder appears and a single
                        // zero-income header is added. It is labelled with the picked month, or
                        // the current one, so the header can still be tapped to open the month
                        // picker.
                        if (realDataSource.size==0){
                            vb.placeholder.visibility = View.VISIBLE
                            val model=YeJiMonthModel().apply { incomeCount="0" }
                            if (startTime != null) {
                                model.month = startTime!!.toDate()!!.format("yyyy-MM-dd")
                            } else {
                                model.month = Date().format("yyyy-MM-dd")
                            }
                            realDataSource.add(model)
                        }else{
                            vb.placeholder.visibility = View.INVISIBLE
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Header rows use income_section through convertHeader, and item rows use yeji_cell through
     * convert. Both cast their SectionEntity, so realDataSource may hold only YeJiMonthModel
     * headers and YeJiItemModel items.
     */
    class SectionQuickAdapter (list:MutableList<SectionEntity>):
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
        R.layout.income_section,
        R.layout.yeji_cell,
        list) {

        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val model=item as YeJiItemModel
            val itemView=helper.itemView
            itemView.findViewById<TextView>(R.id.skillerName).text= (model.storeName)+" "+(model.employeeName)
            itemView.findViewById<TextView>(R.id.userName).text = "客户："+(model.customerName)+" 共买${model.totalNumber}件 实付款：¥"+(model.orderMoney)
            // A negative total shows as "-" followed by its absolute value, with both labels in
            // red; a total of -25 becomes "-25". Other totals get "+" and dark grey text.
            if(model.totalPrice<0){
                itemView.findViewById<TextView>(R.id.incomeName).text = "-"+-(model.totalPrice)
                itemView.findViewById<TextView>(R.id.incomeName).setTextColor(color(0xE02020))
                itemView.findViewById<TextView>(R.id.yeji).setTextColor(color(0xE02020))
            }else{
                itemView.findViewById<TextView>(R.id.incomeName).text = "+"+(model.totalPrice)
                itemView.findViewById<TextView>(R.id.incomeName).setTextColor(color(0x333333))
                itemView.findViewById<TextView>(R.id.yeji).setTextColor(color(0x333333))
            }
            itemView.findViewById<TextView>(R.id.timeLabel).text = model.createTime
            // without images, use one empty placeholder per product
            val list = ArrayList<String>()
            if (model.images.isEmpty()) {
                for (productName in model.productNames) {
                    list.add("")
                }
                // The placeholder list is written back into the model, so later binds of this row
                // see non-empty images and skip this step.
                model.images = list
            }
            // Every bind creates a new nested adapter and new listeners for the row.
            val imageRecyclerAdapter=CustomerGoodsAdapter(model.images,model.productNames,model.orderCode)
            itemView.findViewById<RecyclerView>(R.id.listView).adapter=imageRecyclerAdapter
            // Thumbnail taps open the detail route without isRefund, unlike the row tap below.
            imageRecyclerAdapter.setOnItemClickListener { _, view, position -> ARouter.getInstance().build("/activity/customerDealDetail").withString("orderCode",model.orderCode).navigation(context)}
            itemView.findViewById<LinearLayout>(R.id.lin_list).setOnClickListener {
                ARouter.getInstance().build("/activity/customerDealDetail").withString("orderCode",model.orderCode).withInt("isRefund",model.isRefund.toInt()).navigation(context)
            }
        }

        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            val model=item as YeJiMonthModel
            holder.setText(R.id.timeLabel, model.month.toDate("yyyy-MM-dd")?.format("yyyy年M月"))
            holder.setText(R.id.incomeLabel, "实际收入¥${model.incomeCount}")
        }

    }

    /**
     * list holds image URLs, and names is read at the same positions.
     */
    class CustomerGoodsAdapter(var list:MutableList<String>,var names:List<String>,var orderid:String) : BaseQuickAdapter<String, ViewBindingCellViewHolder<GoodsCellBinding>>(R.layout.goods_cell, list){

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsCellBinding> {
            val vb= GoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<GoodsCellBinding>, item: String) {
            // An empty string shows the default drawable; any other string is loaded with an 8f
            // corner radius.
            if (item.isNotEmpty()){
                holder.viewBinding.image.loadCorner(item,8f)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.image.setOnClickListener {
                    ARouter.getInstance().build("/activity/customerDealDetail").withString("orderCode",orderid).navigation(context)
            }
            holder.viewBinding.nameLabel.setOnClickListener {
                ARouter.getInstance().build("/activity/customerDealDetail").withString("orderCode",orderid).navigation(context)
            }
            // A name is shown only when the order has a single image, and then names[0] is read.
            // With two or more images, every name label is hidden.
            if(data.size>1) {
                holder.viewBinding.nameLabel.visibility = View.GONE
            }else{
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text=names[holder.absoluteAdapterPosition]
            }
        }
    }

}
