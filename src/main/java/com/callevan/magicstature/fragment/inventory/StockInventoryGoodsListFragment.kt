/*
 * Shows the goods of one stock verification receipt in two panes: a category column on the left
 * and a grouped goods list on the right, with one header per category. Both panes are drawn from
 * goodsList. Data arrives through refreshData, which also keeps the groups in dataSource for the
 * checkbox filter, or through requestData, which fetches the details for receiptCode and converts
 * them into ClassfyModel groups. Both paths end in refreshUI, which counts the products, appends
 * to goodsList and reattaches the adapters. Tapping a category scrolls the goods list to that
 * group, and the sticky header feeds the pinned group back into type_current so the category
 * column follows. Each product row's layout depends on sysId, goodsmodel.verificationStatus and a
 * role permission flag, and the final row carries a footer sized from the screen height and the
 * measured row height.
 */
package com.callevan.magicstature.fragment.inventory

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.inventory.ClassfyModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryDetailActivity
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.activity.application.inventory.VerificationListModel
import com.callevan.magicstature.databinding.FragmentStockInventoryGoodsBinding
import com.callevan.magicstature.databinding.LayoutTypeCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response

class StockInventoryGoodsListFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and read by initData, check, refreshData, refreshUI and the
     * category click handler, so none of these may run before the view exists.
     */
    lateinit var vb: FragmentStockInventoryGoodsBinding
    /**
     * The unfiltered groups added by refreshData; check() builds its filtered view from here, so
     * unchecking the box can bring every group back. setDataSource swaps in the caller's list
     * object instead of copying its contents.
     */
    private var dataSource: MutableList<ClassfyModel> = ArrayList()
    /**
     * Receipt key sent with each verificationDetails request; it stays empty until the host
     * assigns it.
     */
    var receiptCode: String = ""
    /**
     * Only verificationStatus is read from this model. It decides the divider and title
     * visibility, the checkbox visibility, the scroll offsets, the default lasttotal, the layout
     * of each product row and the extra footer padding, so it must be set before initData and
     * before rows are bound.
     */
    var goodsmodel: VerificationListModel = VerificationListModel()
    /**
     * Groups currently on screen. Both adapters are built from this list, and refreshUI only
     * appends to it, so any caller that means to replace the content must clear it first, as
     * check() and requestData do.
     */
    var goodsList = ArrayList<ClassfyModel>()

    fun getDataSource(): MutableList<ClassfyModel> {
        return dataSource
    }

    fun setDataSource(dataSource: MutableList<ClassfyModel>) {
        this.dataSource = dataSource
    }

    /**
     * Created in initData and attached to the two RecyclerViews by refreshUI each time new groups
     * arrive.
     */
    var classifyAdapter: ClassifyAdapter? = null
    var goodsAdapter: GroupedListAdapter? = null

    private var checkint = 0

    fun getCheckint(): Int {
        return checkint
    }

    fun setCheckint(checkint: Int) {
        this.checkint = checkint
    }

    /**
     * Read from SpUtils once, when the fragment object is created, so later changes to the stored
     * value are not picked up. A value of 1 selects the detailed row layouts in
     * onBindChildViewHolder; 0 combined with status 4 hides the title bar and divider in initData.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the root becomes the fragment's view.
        vb = FragmentStockInventoryGoodsBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Kept as a field because the category click handler scrolls through this manager to use
     * scrollToPositionWithOffset, which RecyclerView itself does not offer.
     */
    var layoutManager2: LinearLayoutManager? = null

    /**
     * Prepares both lists, the listeners and a starting lasttotal. It attaches no adapter;
     * refreshUI does that once groups are available, so the lists stay empty until refreshData,
     * check or a requestData reply arrives.
     */
    override fun initData() {
        val layoutManager1 = LinearLayoutManager(requireActivity())
        layoutManager1.orientation = LinearLayoutManager.VERTICAL
        vb.typeRecycleview.layoutManager = layoutManager1

        // Both adapters wrap the same goodsList, so the category column and the goods list always
        // show the same groups in the same order.
        classifyAdapter = ClassifyAdapter(goodsList)

         layoutManager2 = LinearLayoutManager(requireActivity())
        layoutManager2!!.orientation = LinearLayoutManager.VERTICAL
        vb.goodsRecycleview.layoutManager = layoutManager2


        goodsAdapter = GroupedListAdapter(goodsList)

        // Statuses 1, 2 and 5 hide the divider and every other status shows it; the sysId check
        // further down can hide it again.
        if (goodsmodel!!.verificationStatus == 1 || goodsmodel!!.verificationStatus == 2 || goodsmodel!!.verificationStatus == 5){
            vb.line.visibility = View.GONE
        }else {
            vb.line.visibility = View.VISIBLE
        }

        // Highlights the tapped category and scrolls the goods list to its group. In flat adapter
        // positions each group is one header followed by its children, so for groups of 3, 2 and 4
        // products the headers sit at positions 0, 4 and 7.
        classifyAdapter?.setOnItemClickListener { adapter, view, position ->

            type_current = position
            classifyAdapter?.notifyDataSetChanged()
            //按分类计算商品列表中的滚动位置（每组含一个头部）
            var scrollposition = 0
            if (position > 0) {
                // For the last category the loop adds one for every group plus the children of the
                // groups before it. For sizes 3, 2 and 4 this gives 1+3+1+2+1 = 8, the first child
                // of the last group, one past its header at 7. That row is then placed 154 pixels
                // from the top for status 4 and 150 pixels for every other status.
                if (type_current == goodsList.size-1){
                    var position= 0
                    for (i in 0..goodsList.size-1) {
                        position += 1
                        if (i < type_current) {
                            position += goodsList[i].productList!!.size
                        }
                        if (i == goodsList.size - 1) {
                            scrollposition = position
                        }
                    }
                    if (goodsmodel!!.verificationStatus == 4){
                        layoutManager2?.scrollToPositionWithOffset(scrollposition, 154)
                    }else if (goodsmodel!!.verificationStatus == 5){
                        layoutManager2?.scrollToPositionWithOffset(scrollposition, 150)
                    }else{
                        layoutManager2?.scrollToPositionWithOffset(scrollposition, 150)
                    }
                }else{
                    // For any middle category, the sum of one header plus the children of each
                    // earlier group lands on that category's own header. For sizes 3, 2 and 4 and
                    // position 1 this gives 1+3 = 4, and offset 0 puts that header at the very
                    // top.
                    var position= 0
                    for (i in 0..type_current-1) {
                        position += 1
                        position += goodsList[i].productList!!.size
                    }
                    layoutManager2?.scrollToPositionWithOffset(position, 0)
                }

            }else{
                // The first category's header is position 0, so a plain scroll to the start is
                // enough.
                vb.goodsRecycleview.scrollToPosition(0)
            }



        }
        // Keeps the category highlight in step with manual scrolling. The sticky layout reports
        // the group whose header is pinned, and -1, meaning none is pinned, falls back to the
        // first category. Redrawing the whole category list lets convert() move the highlight.
        vb.stickyLayout.setOnStickyChangedListener { beforeSticky, newSticky ->
            if (newSticky == -1) {
                type_current = 0
            } else {
                type_current = newSticky
            }
            classifyAdapter?.notifyDataSetChanged()

        }

        // Statuses 1, 2 and 5 hide the goods title bar, which also holds the checkbox whose
        // visibility refreshData sets.
        if (goodsmodel!!.verificationStatus == 1 || goodsmodel!!.verificationStatus == 2 || goodsmodel!!.verificationStatus == 5){
            vb.linGoodsTitle.visibility = GONE
        }

        // The box is cleared before the listener is attached, so this reset does not trigger
        // check() and the list is not rebuilt during setup.
        vb.checkbox.isChecked = false
        // Each toggle rebuilds the displayed groups: checked shows only rows with a balance
        // difference, and unchecked shows all of dataSource again.
        vb.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            check(isChecked)
        }

        // With sysId 0 and status 4, both the title bar and the divider are hidden, overriding the
        // status checks above.
        if (sysId == 0 && goodsmodel!!.verificationStatus == 4){
            vb.linGoodsTitle.visibility = GONE
            vb.line.visibility = GONE
        }

        // Fills lasttotal only when nothing has set it yet, such as setLasttotal or an earlier
        // measurement: 120 for status 5, 620 for status 4 and 600 otherwise. The footer
        // calculation uses this value until onBindChildViewHolder measures a real row and replaces
        // it.
        if (lasttotal == 0) {
            if (goodsmodel!!.verificationStatus == 5) {
                lasttotal = 120
            } else if (goodsmodel!!.verificationStatus == 8) {
                lasttotal = 600
            } else if (goodsmodel!!.verificationStatus == 4) {
                lasttotal = 620
            } else {
                lasttotal = 600
            }
        }

    }

    /**
     * Replaces goodsList with a filtered or full view of dataSource. When checked, each group
     * keeps only the products whose balanceState is 盘盈 or 盘亏, and groups left empty are dropped.
     * When checked with an empty dataSource nothing is changed, so the current list stays on
     * screen.
     */
    fun check(check: Boolean) {
        if (check) {
            if (dataSource.size > 0) {
                val selectlist = ArrayList<ClassfyModel>()
                for (i in dataSource.indices) {
                    // A new ClassfyModel must come with a non-null productList; otherwise the add
                    // below is skipped and the !! on the following lines throws.
                    val selectmodels = ClassfyModel()

                    for (j in dataSource[i].productList!!.indices) {
                        // Only these two exact balanceState strings pass the filter; any other
                        // value, including null, leaves the product out.
                        if (dataSource[i].productList!![j].balanceState == "盘盈" || dataSource[i].productList!![j].balanceState == "盘亏"){
                            selectmodels.productList?.add(dataSource[i].productList!![j])
                        }
                    }
                    selectmodels.classifyName = dataSource[i].classifyName
                    // The group count is reset to the filtered count so the category label matches
                    // what is shown. A group with 5 products of which 2 pass is labelled with (2).
                    selectmodels.productNum=selectmodels.productList!!.size
                    selectmodels.classifyId = dataSource[i].classifyId
                    // A group with no matching product is left out entirely, so neither pane shows
                    // an empty category.
                    if (selectmodels.productList!!.size > 0){
                        selectlist.add(selectmodels)
                    }

                }
                // Cleared here because refreshUI appends; without this the filtered groups would
                // be added after the full ones.
                goodsList.clear()
                refreshUI(selectlist)
            }
        } else {
            // Unchecking shows dataSource again from a cleared list, giving the full unfiltered
            // content.
            goodsList.clear()
            refreshUI(dataSource)
        }

    }


    /**
     * Adds a batch of groups both to dataSource, where the checkbox filter finds them, and to the
     * screen. goodsList is not cleared here, so the batch is appended after any groups already
     * shown, and the product count in the title covers only this batch.
     */
    fun refreshData(dataSource: List<ClassfyModel>) {
        this.dataSource.addAll(dataSource)
        refreshUI(dataSource)
        // The checkbox filter is offered only for statuses 7, 8 and 4 and is hidden for every
        // other status.
        if (goodsmodel!!.verificationStatus == 7 || goodsmodel!!.verificationStatus == 8 || goodsmodel!!.verificationStatus == 4){
            vb.checkbox.visibility = VISIBLE
        }else{
            vb.checkbox.visibility = GONE
        }
    }


    /**
     * Index of the highlighted category. The category click handler and the sticky header listener
     * write it, and ClassifyAdapter.convert compares it with each row's position.
     */
    var type_current = 0


    /**
     * Fetches the verification details for receiptCode, passing profitLossData as the second query
     * value, and turns each pdProductsListInfo entry into a ClassfyModel with its own list of
     * StockInventoryListModel rows. The result replaces goodsList, but dataSource is left
     * unchanged, so check() keeps filtering whatever refreshData stored.
     */
    fun requestData(profitLossData: String) {
        service.verificationDetails(receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    // A reply with no body or no data leaves the current list as it is.
                    response.body()?.data?.let {
                        // Cleared before conversion because refreshUI appends, so the reply
                        // replaces the shown groups instead of adding to them.
                        goodsList.clear()
                        val classifyModels: MutableList<ClassfyModel> = ArrayList()
                        for (a in it.pdProductsListInfo.indices) {
                            val classifyModel = ClassfyModel()
                            val productListss: ArrayList<StockInventoryListModel> = ArrayList()
                            for (b in it.pdProductsListInfo[a].productList.indices) {
                                // Name and count are copied inside the product loop, so a group
                                // with no products keeps the defaults of a new ClassfyModel but is
                                // still added to the list.
                                classifyModel.classifyName =
                                    it.pdProductsListInfo[a].classifyName
                                classifyModel.productNum =
                                    it.pdProductsListInfo[a].productNum
                                val stockInventoryListModel = StockInventoryListModel()
                                stockInventoryListModel.skuCode =
                                    it.pdProductsListInfo[a].productList[b].skuCode
                                // The server's beforeNum becomes realInventory, which the row
                                // binder shows as the book stock figure.
                                stockInventoryListModel.realInventory =
                                    it.pdProductsListInfo[a].productList[b].beforeNum
                                // afterNum is widened to Long here. In the editable status 6
                                // layout a negative value is shown as a blank entry field instead
                                // of a number.
                                stockInventoryListModel.afterNum =
                                    it.pdProductsListInfo[a].productList[b].afterNum.toLong()
                                stockInventoryListModel.remark =
                                    it.pdProductsListInfo[a].productList[b].remark
                                stockInventoryListModel.productName =
                                    it.pdProductsListInfo[a].productList[b].productName
                                stockInventoryListModel.coverUrl =
                                    it.pdProductsListInfo[a].productList[b].coverUrl
                                stockInventoryListModel.specification =
                                    it.pdProductsListInfo[a].productList[b].specification
                                stockInventoryListModel.productId =
                                    it.pdProductsListInfo[a].productList[b].productId
                                stockInventoryListModel.productType =
                                    it.pdProductsListInfo[a].productList[b].productType
                                stockInventoryListModel.differencesReasons =
                                    it.pdProductsListInfo[a].productList[b].differencesReasons
                                stockInventoryListModel.warehouseRemark =
                                    it.pdProductsListInfo[a].productList[b].warehouseRemark
                                stockInventoryListModel.financeRemark =
                                    it.pdProductsListInfo[a].productList[b].financeRemark
                                stockInventoryListModel.balanceState =
                                    it.pdProductsListInfo[a].productList[b].balanceState
                                stockInventoryListModel.surplusNum =
                                    it.pdProductsListInfo[a].productList[b].surplusNum
                                productListss.add(stockInventoryListModel)
                            }
                            classifyModel.productList = productListss
                            classifyModels.add(classifyModel)
                        }

                        // The converted groups reach the screen only through refreshUI; they are
                        // not added to dataSource.
                        refreshUI(classifyModels)

                    }
                }

            })
    }

    /**
     * Number of products in the batch most recently passed to refreshUI. The row binder hides the
     * footer when it is below 2.
     */
    var totalsize = 0
    /**
     * Counts the products, writes the title, appends the groups to goodsList and reattaches both
     * adapters. Setting an adapter again makes each RecyclerView drop its rows and bind them all
     * anew, so no separate notify call is needed.
     */
    fun refreshUI(data: List<ClassfyModel>) {
        totalsize = 0
        for (j in data.indices) {
            // A group whose productList is null counts as 0. Groups of 3, null and 2 products give
            // a total of 5, shown in the title as (5).
            totalsize += if (data[j].productList != null) {
                data[j].productList!!.size
            } else {
                0
            }
        }
        vb.goodsNum.text = "商品清单($totalsize)"
        // Appends only; callers that replace the content clear goodsList beforehand.
        goodsList.addAll(data)

        vb.typeRecycleview.adapter = classifyAdapter
        vb.goodsRecycleview.adapter = goodsAdapter


    }

    /**
     * Height used for the final row when sizing the footer. initData gives it a starting value,
     * and the first bound row overwrites it with its measured height.
     */
    private var lasttotal=0
    fun setLasttotal(lasttotal: Int) {
        this.lasttotal = lasttotal
    }
    fun getLasttotal(): Int {
        return lasttotal
    }
    /**
     * False until a bound row's height has been measured. While false, each child bind posts a
     * measurement, and the footer padding differs by status depending on this flag.
     */
    private  var  lastload = false
    fun setLastload(lastload: Boolean) {
        this.lastload = lastload
    }

    fun getLastload(): Boolean {
        return lastload
    }
    /**
     * 分类adapter
     */
    inner class ClassifyAdapter(list: MutableList<ClassfyModel>) :
        BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutTypeCellBinding>>(
            R.layout.layout_type_cell,
            list
        ) {
        /**
         * Category rows use a view-binding holder, so convert() reaches the text, image and layout
         * through holder.viewBinding instead of looking up views by id.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutTypeCellBinding> {
            val viewbinding = LayoutTypeCellBinding.inflate(
                LayoutInflater.from(parent!!.context), parent, false
            )
            return ViewBindingCellViewHolder<LayoutTypeCellBinding>(viewbinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutTypeCellBinding>,
            item: ClassfyModel
        ) {

            // The count is appended only when it is positive: a name of "A" with productNum 3
            // shows "A(3)", and a count of 0 shows the name alone.
            if (item.productNum > 0) {
                holder.viewBinding.typeText.text = item.classifyName + "(" + item.productNum + ")"
            } else {
                holder.viewBinding.typeText.text = item.classifyName
            }

            // Only the row whose position equals type_current gets the marker image and white
            // background; every other row hides the marker and uses the content background. Rows
            // only repaint through the notifyDataSetChanged calls made after type_current changes.
            if (type_current == holder.adapterPosition) {
                holder.viewBinding.typeImage.visibility = View.VISIBLE
                holder.viewBinding.typeImage.setBackgroundResource(R.drawable.select_product)
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.white)
            } else {
                holder.viewBinding.typeImage.visibility = View.INVISIBLE
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.contentBackground)
            }

        }

    }

    /**
     * One-method callback with a boolean. Either setter below stores it in eventlistener.
     */
    interface Eventlistener{
        fun event(event: Boolean)
    }

    fun getEventlistener(): Eventlistener? {
        return eventlistener
    }

    fun setEventlistener(eventlistener: Eventlistener?) {
        this.eventlistener = eventlistener
    }

    private var eventlistener: Eventlistener? = null

    /**
     * Same as setEventlistener, but accepts only a non-null listener.
     */
    fun seteventlistener(eventlistener: Eventlistener) {
        this.eventlistener = eventlistener
    }

    /**
     * Keeps a reference to the list it is given, here goodsList, so groups appended by refreshUI
     * appear once the adapter is reattached. Counts are read from the list on each call.
     */
    inner class GroupedListAdapter(val list: List<ClassfyModel>) :
        GroupedRecyclerViewAdapter(requireActivity(), false) {

        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            // Each group must have a non-null productList, or counting the children throws.
            return list[groupPosition].productList!!.size
        }

        /**
         * Every group has a header and none has a footer, so a group occupies one header slot plus
         * one slot per product. The category click handler's scroll arithmetic relies on this
         * layout.
         */
        override fun hasHeader(groupPosition: Int): Boolean {
            return true
        }

        override fun hasFooter(groupPosition: Int): Boolean {
            return false
        }

        override fun getHeaderLayout(viewType: Int): Int {
            return R.layout.layout_goods_cells
        }

        /**
         * Never requested, because hasFooter returns false for every group.
         */
        override fun getFooterLayout(viewType: Int): Int {
            return 0
        }

        override fun getChildLayout(viewType: Int): Int {
            return R.layout.layout_child_goods_cell

        }

        /**
         * Headers show only the category name; the header's image is hidden on every bind.
         */
        override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
            val model = list[groupPosition]
            holder?.setText(R.id.text_classify, model.classifyName)
            holder?.setVisible(R.id.image, false)
        }

        override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        }

        /**
         * Fills one product row. The layout is chosen first by sysId, then by
         * goodsmodel.verificationStatus, and in some statuses by
         * RolePermissionUtil.getPermHigh(1). Because holders are recycled, a branch that leaves a
         * view untouched keeps what the previous bind set. Statuses with no branch under sysId 1
         * leave the row as the previous bind left it. The method also measures lasttotal, sets the
         * card's bottom margin and sizes the footer on the final row.
         */
        override fun onBindChildViewHolder(
            holder: BaseViewHolder?,
            groupPosition: Int,
            childPosition: Int
        ) {
            val goodsList = list[groupPosition].productList
            // A null product here makes the coverUrl!! below throw, so each row must have a
            // product with a non-null coverUrl.
            val data = goodsList?.get(childPosition)
            // The balance badge is hidden first, and each branch that needs it shows it again, so
            // a recycled row does not keep an old badge.
            holder?.setVisible(R.id.layout_stock, false)
            /**
             * 商品头像
             */
            holder?.get<ImageView>(R.id.goods_image)?.let {
                // Loads the cover picture into the image view through the loadCorner extension,
                // passing 8f as its corner value.
                it.loadCorner(
                    data?.coverUrl!!,
                    8f
                )
            }
            /**
             * sku规格
             */
            holder?.get<TextView>(R.id.text_special)?.text = data?.specification
            /**
             * 商品名称
             */
            holder?.get<TextView>(R.id.text_goodsname)?.text = data?.productName
            holder?.get<ImageView>(R.id.image)?.visibility = View.GONE

            //账面库存
            val text_stock_num = holder?.get<TextView>(R.id.text_stock_num)
            val layout_des: LinearLayout? = holder?.get<LinearLayout>(R.id.layout_des)
            //盘点数量编辑框
            val goods_cell_num = holder?.get<EditText>(R.id.goods_cell_num)
            //盘点备注
            val goods_cell_des = holder?.get<TextView>(R.id.goods_cell_des)
            val stock_layout = holder?.get<LinearLayout>(R.id.stock_layout)
            //分割线
            val view_goods_line = holder?.get<View>(R.id.view_goods_line)
            //库存差异原因编辑框
            val stock_edit_ques = holder?.get<EditText>(R.id.stock_edit_ques)
            //盘点数量
            val goods_cell_nums = holder?.get<TextView>(R.id.goods_cell_nums)
            //盈亏数量类型
            val stock_num = holder?.get<TextView>(R.id.stock_num)
            //盈亏数量布局
            val layout_stock = holder?.get<LinearLayout>(R.id.layout_stock)
            //盈亏文字
            val text_stock = holder?.get<TextView>(R.id.text_stock)
            //盈亏数量
            val stock_text = holder?.get<TextView>(R.id.stock_text)
            //差异原因
            val text_diffence = holder?.get<TextView>(R.id.text_diffence)
            //库存备注
            val text_stockremark = holder?.get<TextView>(R.id.text_stockremark)
            //财务
            val layout_finan: LinearLayout? = holder?.get<LinearLayout?>(R.id.layout_finan)
            //财务处理文字
            val text_finanprocess = holder?.get<TextView>(R.id.text_finanprocess)
            //财务处理
            val finan = holder?.get<TextView>(R.id.text_finan)
            //财务备注
            val text_finanremark = holder?.get<TextView>(R.id.text_finanremark)
            //不调库存
            val text_stockstate = holder?.get<TextView>(R.id.text_stock_state)
            //布局卡片
            val layout_content = holder?.get<LinearLayout>(R.id.layout_content)
            //财务布局右边布局
            val layout_right = holder?.get<LinearLayout>(R.id.right_layout)
            val layout_footer = holder?.get<LinearLayout>(R.id.layout_footer)

            //账面库存
            text_stock_num?.text = "账面库存：" + data?.realInventory

            // A new listener is made and attached on every bind, replacing the one from the
            // holder's previous product.
            text_stock_num?.setOnClickListener(StockClickListener(this@StockInventoryGoodsListFragment))

            if (sysId == 1) {
                // Status 6 with permission flag '1' is the only layout in which the counted
                // quantity can be typed and the remark opened. Without the flag the row is
                // read-only.
                if (goodsmodel!!.verificationStatus == 6) {
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        layout_des?.visibility = View.VISIBLE
                        Log.e("xxxxxx", (groupPosition * 10 + childPosition).toString() + "")
                        // remark must be non-null here, or the !! throws; an empty remark shows
                        // the placeholder prompt instead.
                        if (data!!.remark!!.length > 0) {
                            if (goods_cell_des != null) {
                                goods_cell_des.setTextColor(context!!.getColor(R.color.textColor333333))
                            }
                            // The remark is followed by two spaces and 修改, and only that trailing
                            // word is recoloured. For remark "ab" the text is "ab  修改",
                            // lastIndexOf gives 4, and the span covers 4 to 6.
                            val   text = data!!.remark + "  修改"
                            val startCheckTextIndex = text.lastIndexOf("修改")
                            val ss = SpannableStringBuilder(text)
                            ss.setSpan(ForegroundColorSpan(context!!.getColor(R.color.color2B436B)),
                                startCheckTextIndex,
                                ss.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            goods_cell_des?.text = ss
                        } else {
                            goods_cell_des?.text = "添加备注说明"
                            goods_cell_des?.setTextColor(Color.parseColor("#326CE9"))
                        }

                        // The watcher from this holder's previous bind is kept in the field's tag
                        // and removed before setText. Without this, filling in this row's value
                        // would fire the old row's watcher, and watchers would pile up on a
                        // recycled field.
                        if (goods_cell_num?.tag is TextWatcher && goods_cell_num != null) {
                            goods_cell_num.removeTextChangedListener(goods_cell_num.tag as TextWatcher)
                        }
                        // A value of 0 or more is shown at size 14 in orange. A negative value
                        // clears the field and drops to size 12.
                        if (data.afterNum >= 0) {
                            goods_cell_num?.setText(data.afterNum.toString())
                            goods_cell_num?.setTextSize(14f)
                            goods_cell_num?.setTextColor(Color.parseColor("#FF9A00"))
                        } else {
                            goods_cell_num?.setTextSize(12f)
                            goods_cell_num?.setText("")
                        }

                        // The new watcher is attached only after setText, so filling in the
                        // current value does not reach it. It is then stored as the tag so the
                        // next bind can detach it.
                        val afterNumWatcher =
                            AfterNumWatcher(data, groupPosition, childPosition, goods_cell_num)
                        goods_cell_num?.addTextChangedListener(afterNumWatcher)
                        goods_cell_num?.setTag(afterNumWatcher)

                        if (goods_cell_des != null) {
                            goods_cell_des.setOnClickListener(RemarkClickListener(this@StockInventoryGoodsListFragment,
                                data,goods_cell_des))
                        }
                    } else {
                        // Read-only status 6: the entry field and the difference-reason editor are
                        // hidden, and the counted quantity, the balance badge and the remark are
                        // shown as plain text.
                        layout_des?.visibility = View.VISIBLE
                        goods_cell_num?.visibility = View.GONE
                        stock_layout?.visibility = View.VISIBLE
                        view_goods_line?.visibility = View.GONE
                        stock_edit_ques?.visibility = View.GONE
                        goods_cell_nums?.visibility = View.VISIBLE
                        goods_cell_nums?.text = data?.afterNum.toString()
                        stock_num?.text = "${data?.balanceState}："
                        // The badge label is the balanceState followed by a full-width colon, so
                        // settextcolor greys the state name.
                        settextcolor(stock_num!!.text.toString(), stock_num!!)
                        layout_stock?.visibility = View.VISIBLE
                        text_stock?.text = data?.balanceState
                        // 盘盈 and 盘亏 each get their own number colour, background and alpha. Any
                        // other state uses the third background and hides the difference reason.
                        if (data?.balanceState == "盘盈") {
                            stock_text?.setTextColor(Color.parseColor("#79C52F"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back)
                            layout_stock?.alpha = 0.8f
                        } else if (data?.balanceState == "盘亏") {
                            stock_text?.setTextColor(Color.parseColor("#E02020"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                            layout_stock?.alpha = 0.75f
                        } else {
                            layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                            layout_stock?.alpha = 0.8f
                            text_diffence?.visibility = View.GONE
                        }
                        stock_text?.text = data?.surplusNum.toString()
                        // remark must be non-null; an empty one shows the dash placeholder after
                        // the label.
                        if (data!!.remark!!.length > 0

                        ) {
                            goods_cell_des!!.text = "盘点备注：" + data!!.remark
                            settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                        } else {
                            goods_cell_des!!.text = "盘点备注：- -"
                            settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                        }

                    }
                }
                else if (goodsmodel!!.verificationStatus == 3) {

                    // Status 3 always shows the balance block and the counted quantity. Whether
                    // the difference reason can be edited depends on the permission flag.
                    layout_des?.visibility = View.VISIBLE
                    goods_cell_num?.visibility = View.GONE
                    stock_layout?.visibility = View.VISIBLE
                    view_goods_line?.visibility = View.GONE
                    // With flag '1' the reason editor is hidden. Without it the reason can be
                    // typed into stock_edit_ques, using the same tag-based watcher swap as the
                    // quantity field in status 6.
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        stock_edit_ques?.visibility = View.GONE
                        goods_cell_nums?.visibility = View.VISIBLE
                        goods_cell_nums?.text = data?.afterNum.toString()
                    } else {
                        goods_cell_nums?.visibility = View.VISIBLE
                        goods_cell_nums?.text = data?.afterNum.toString()
                        stock_edit_ques?.visibility = View.VISIBLE
                        // Detaching the previous watcher before setText keeps the old row's
                        // watcher from seeing this row's reason.
                        if (stock_edit_ques?.tag is TextWatcher && stock_edit_ques != null) {
                            stock_edit_ques.removeTextChangedListener(stock_edit_ques.tag as TextWatcher)
                        }
                        // differencesReasons must be non-null here or the !! throws; an empty
                        // reason clears the field.
                        if (data!!.differencesReasons!!.length > 0) {
                            stock_edit_ques?.setText(data!!.differencesReasons)
                        } else {
                            stock_edit_ques?.setText("")
                        }

                        // Attached after the text is filled in and stored as the tag, so only
                        // later typing reaches it and the next bind can remove it.
                        val differenceWatcher: DifferenceWatcher =
                            DifferenceWatcher(data, this@StockInventoryGoodsListFragment)
                        stock_edit_ques?.addTextChangedListener(differenceWatcher)
                        stock_edit_ques?.tag = differenceWatcher
                    }


                    stock_num?.text = "${data?.balanceState}："
                    settextcolor(stock_num!!.text.toString(), stock_num!!)
                    layout_stock?.visibility = View.VISIBLE
                    text_stock?.text = data?.balanceState
                    if (data?.balanceState == "盘盈") {
                        stock_text?.setTextColor(Color.parseColor("#79C52F"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back)
                        layout_stock?.alpha = 0.8f
                    } else if (data?.balanceState == "盘亏") {
                        stock_text?.setTextColor(Color.parseColor("#E02020"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                        layout_stock?.alpha = 0.75f
                    } else {
                        layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                        layout_stock?.alpha = 0.8f
                        text_diffence?.visibility = View.GONE
                    }
                    stock_text?.text = data?.surplusNum.toString()
                    if (data!!.remark!!.length > 0

                    ) {
                        goods_cell_des!!.text = "盘点备注：" + data!!.remark
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    } else {
                        goods_cell_des!!.text = "盘点备注：- -"
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    }

                }
                else if (goodsmodel!!.verificationStatus == 4) {
                    // Status 4 always shows the counted quantity and remark. When sysId is 1 it
                    // adds the balance badge, difference reason, supervision remark, finance
                    // handling and the stock adjustment tag.
                    layout_des?.visibility = View.VISIBLE
                    goods_cell_num?.visibility = View.GONE
                    goods_cell_nums?.text = data?.afterNum.toString()
                    goods_cell_nums?.visibility = View.VISIBLE
                    if (data!!.remark!!.length > 0

                    ) {
                        goods_cell_des!!.text = "盘点备注：" + data!!.remark
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    } else {
                        goods_cell_des!!.text = "盘点备注：- -"
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    }
                    if (sysId == 1) {
                        stock_layout?.visibility = View.VISIBLE
                        stock_num?.text = "${data?.balanceState}："
                        settextcolor(stock_num!!.text.toString(), stock_num!!)
                        // With a null differencesReasons the text is not touched and keeps
                        // whatever a previous bind wrote, though the view is still made visible
                        // just below.
                        if (data!!.differencesReasons != null) {

                            if (data?.differencesReasons!!.length > 0

                            ) {
                                text_diffence?.text = "差异原因：" + data!!.differencesReasons
                                settextcolor(text_diffence!!.text.toString(), text_diffence!!)
                            } else {
                                text_diffence?.text = "差异原因：- -"
                                settextcolor(text_diffence!!.text.toString(), text_diffence!!)
                            }
                        }

                        // Shown before the balance check so that the else branch below can hide it
                        // again for states other than 盘盈 and 盘亏.
                        text_diffence?.visibility = View.VISIBLE

                        layout_stock?.visibility = View.VISIBLE
                        text_stock?.text = data!!.balanceState
                        if (data!!.balanceState == "盘盈") {
                            stock_text?.setTextColor(Color.parseColor("#79C52F"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back)
                            layout_stock?.alpha = 0.8f
                        } else if (data!!.balanceState == "盘亏") {
                            stock_text?.setTextColor(Color.parseColor("#E02020"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                            layout_stock?.alpha = 0.75f
                        } else {
                            layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                            layout_stock?.alpha = 0.8f
                            text_diffence?.visibility = View.GONE
                        }
                        view_goods_line?.visibility = View.GONE
                        stock_text?.text = "" + data!!.surplusNum
                        text_stockremark?.visibility = View.VISIBLE
                        // warehouseRemark must be non-null; an empty value shows the dash
                        // placeholder.
                        if (data!!.warehouseRemark!!.length > 0

                        ) {
                            text_stockremark?.text = "市场监管备注：" + data!!.warehouseRemark
                            settextcolor(text_stockremark!!.text.toString(), text_stockremark!!)
                        } else {
                            text_stockremark?.text = "市场监管备注：- -"
                            settextcolor(text_stockremark!!.text.toString(), text_stockremark!!)
                        }
                        // The finance block is shown only when financeDeal is non-empty; otherwise
                        // both the block and the finance remark are hidden. The finance remark is
                        // then made visible again further down.
                        if (data!!.financeDeal!!.length > 0

                        ) {
                            layout_finan?.visibility = View.VISIBLE
                            text_finanprocess?.text = data!!.financeDeal
                            settextcolor(finan!!.text.toString(), finan!!)
                        } else {
                            layout_finan?.visibility = View.GONE
                            text_finanremark?.visibility = View.GONE
                        }

                        // fianceStatus 1 shows 调整库存 in red on the adjust background; any other
                        // value shows 不调库存 in green.
                        if (data!!.fianceStatus==1){
                            text_stockstate?.setTextColor(Color.parseColor("#ED5948"))
                            text_stockstate?.text = "调整库存"
                            text_stockstate?.setBackgroundResource(R.drawable.activity_stock_back)
                        }else{
                            text_stockstate?.setTextColor(Color.parseColor("#79C52F"))
                            text_stockstate?.text = "不调库存"
                            text_stockstate?.setBackgroundResource(R.drawable.activity_nostock_back)
                        }

                        // Set visible after the financeDeal check, so the finance remark shows
                        // even when that check hid it.
                        text_finanremark?.visibility = View.VISIBLE
                        if (data!!.financeRemark!!.length > 0

                        ) {
                            text_finanremark?.text = "财务备注：" + data!!.financeRemark
                            settextcolor(text_finanremark!!.text.toString(), text_finanremark!!)
                        } else {
                            text_finanremark?.text = "财务备注：- -"
                            settextcolor(text_finanremark!!.text.toString(), text_finanremark!!)
                        }

                        text_stockstate?.visibility = View.VISIBLE
                    } else {
                        stock_layout?.visibility = View.GONE
                        text_stockremark?.visibility = View.GONE
                        text_finanremark?.visibility = View.GONE
                        text_stockstate?.visibility = View.GONE
                    }
                }
                else if (goodsmodel!!.verificationStatus == 7) {

                    // Status 7 shows the counted quantity, remark, balance badge and difference
                    // reason, but no supervision or finance details.
                    layout_des?.visibility = View.VISIBLE
                    goods_cell_num?.visibility = View.GONE
                    goods_cell_nums?.visibility = View.VISIBLE
                    goods_cell_nums?.text = data?.afterNum.toString()
                    view_goods_line?.visibility = View.GONE
                    if (data!!.remark!!.length > 0

                    ) {
                        goods_cell_des!!.text = "盘点备注：" + data!!.remark
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    } else {
                        goods_cell_des!!.text = "盘点备注：- -"
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    }

                    stock_layout?.visibility = View.VISIBLE
                    stock_num?.text = "${data!!.balanceState}："
                    settextcolor(stock_num!!.text.toString(), stock_num!!)

                    text_diffence?.visibility = View.VISIBLE
                    Log.e("tag", data!!.differencesReasons)
                    // A null differencesReasons leaves the reason text as the previous bind set
                    // it.
                    if (data!!.differencesReasons != null) {

                        if (data!!.differencesReasons!!.length > 0

                        ) {
                            text_diffence?.text = "差异原因：" + data!!.differencesReasons
                            settextcolor(text_diffence!!.text.toString(), text_diffence!!)
                        } else {
                            text_diffence?.text = "差异原因：- -"
                            settextcolor(text_diffence!!.text.toString(), text_diffence!!)
                        }
                    }

                    layout_stock?.visibility = View.VISIBLE
                    text_stock?.text = data!!.balanceState
                    if (data!!.balanceState == "盘盈") {
                        stock_text?.setTextColor(Color.parseColor("#79C52F"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back)
                        layout_stock?.alpha = 0.8f
                    } else if (data!!.balanceState == "盘亏") {
                        stock_text?.setTextColor(Color.parseColor("#E02020"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                        layout_stock?.alpha = 0.75f
                    } else {
                        layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                        layout_stock?.alpha = 0.8f
                        text_diffence?.visibility = View.GONE
                    }
                    stock_text?.text = "" + data!!.surplusNum


                }
                else if (goodsmodel!!.verificationStatus == 8) {

                    // Status 8 adds the supervision remark to the status 7 layout. Here
                    // differencesReasons and warehouseRemark must both be non-null, or the !!
                    // throws.
                    layout_des?.visibility = View.VISIBLE
                    goods_cell_num?.visibility = View.GONE
                    goods_cell_nums?.visibility = View.VISIBLE
                    goods_cell_nums?.text = data?.afterNum.toString()
                    view_goods_line?.visibility = View.GONE
                    if (data!!.remark!!.length > 0

                    ) {
                        goods_cell_des!!.text = "盘点备注：" + data!!.remark
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    } else {
                        goods_cell_des!!.text = "盘点备注：- -"
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    }

                    stock_layout?.visibility = View.VISIBLE
                    stock_num?.text = "${data!!.balanceState}："
                    settextcolor(stock_num!!.text.toString(), stock_num!!)
                    if (data!!.differencesReasons!!.length > 0

                    ) {
                        text_diffence?.text = "差异原因：" + data!!.differencesReasons
                        settextcolor(text_diffence!!.text.toString(), text_diffence!!)
                    } else {
                        text_diffence?.text = "差异原因：- -"
                        settextcolor(text_diffence!!.text.toString(), text_diffence!!)
                    }

                    // Made visible before the balance check so that states other than 盘盈 and 盘亏
                    // hide it again below.
                    text_diffence!!.visibility = View.VISIBLE

                    layout_stock?.visibility = View.VISIBLE
                    text_stock?.text = data!!.balanceState
                    if (data!!.balanceState == "盘盈") {
                        stock_text?.setTextColor(Color.parseColor("#79C52F"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back)
                        layout_stock?.alpha = 0.8f
                    } else if (data!!.balanceState == "盘亏") {
                        stock_text?.setTextColor(Color.parseColor("#E02020"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                        layout_stock?.alpha = 0.75f
                    } else {
                        layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                        layout_stock?.alpha = 0.8f
                        text_diffence!!.visibility = View.GONE
                    }
                    stock_text?.text = "" + data!!.surplusNum

                    text_stockremark?.visibility = View.VISIBLE
                    if (data!!.warehouseRemark!!.length > 0

                    ) {
                        text_stockremark?.text = "市场监管备注：" + data!!.warehouseRemark
                        settextcolor(text_stockremark!!.text.toString(), text_stockremark!!)
                    } else {
                        text_stockremark?.text = "市场监管备注：- -"
                        settextcolor(text_stockremark!!.text.toString(), text_stockremark!!)
                    }
                }
                else if (goodsmodel!!.verificationStatus == 2 || goodsmodel!!.verificationStatus == 5) {
                    // Statuses 2 and 5 share this branch. Status 5 hides the remark area, while
                    // status 2 shows it and hides the divider.
                    if (goodsmodel!!.verificationStatus == 5) {
                        layout_des?.visibility = View.GONE
                    }else {
                        view_goods_line?.visibility = View.GONE
                        layout_des?.visibility = View.VISIBLE
                    }
                    goods_cell_num?.visibility = View.GONE
                    goods_cell_nums?.text = data?.afterNum.toString()
                    goods_cell_nums?.visibility = View.VISIBLE
                    // Without flag '1' the full balance badge is shown. With the flag, status 5
                    // hides the badge layout and status 2 shows it.
                    if (RolePermissionUtil.getPermHigh(1) != '1') {
                        stock_layout?.visibility = View.VISIBLE
                        stock_num?.text = "${data?.balanceState}："
                        settextcolor(stock_num!!.text.toString(), stock_num!!)
                        layout_stock?.visibility = View.VISIBLE
                        text_stock?.text = data?.balanceState
                        if (data?.balanceState == "盘盈") {
                            stock_text?.setTextColor(Color.parseColor("#79C52F"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back)
                            layout_stock?.alpha = 0.8f
                        } else if (data?.balanceState == "盘亏") {
                            stock_text?.setTextColor(Color.parseColor("#E02020"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                            layout_stock?.alpha = 0.75f
                        } else {
                            layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                            layout_stock?.alpha = 0.8f
                            text_diffence?.visibility = View.GONE
                        }
                        stock_text?.text = data?.surplusNum?.toString()
                        if (data!!.remark!!.length > 0

                        ) {
                            goods_cell_des!!.text = "盘点备注：" + data!!.remark
                            settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                        } else {
                            goods_cell_des!!.text = "盘点备注：- -"
                            settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                        }
                    } else {

                        stock_layout?.visibility = View.VISIBLE
                        stock_num?.text = "${data?.balanceState}："
                        settextcolor(stock_num!!.text.toString(), stock_num!!)
                        // Only the badge layout differs between the two statuses here; its label
                        // and colours are still filled in for status 5.
                        if (goodsmodel!!.verificationStatus == 5){
                            layout_stock?.visibility = View.GONE
                        }else{
                            layout_stock?.visibility = View.VISIBLE
                        }
                        text_stock?.text = data?.balanceState
                        if (data?.balanceState == "盘盈") {
                            stock_text?.setTextColor(Color.parseColor("#79C52F"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back)
                            layout_stock?.alpha = 0.8f
                        } else if (data?.balanceState == "盘亏") {
                            stock_text?.setTextColor(Color.parseColor("#E02020"))
                            layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                            layout_stock?.alpha = 0.75f
                        } else {
                            layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                            layout_stock?.alpha = 0.8f
                            text_diffence?.visibility = View.GONE
                        }
                        stock_text?.text = data?.surplusNum.toString()
                        if (data!!.remark!!.length > 0

                        ) {
                            goods_cell_des!!.text = "盘点备注：" + data!!.remark
                            settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                        } else {
                            goods_cell_des!!.text = "盘点备注：- -"
                            settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                        }
                    }

                }
            } else {
                // When sysId is not 1, only status 4 gets a detailed row. Status 5 hides the
                // remark area, and every other status hides the balance, remark, finance and stock
                // tag views.
                if (goodsmodel!!.verificationStatus == 5) {
                    layout_des?.visibility = View.GONE
                } else if (goodsmodel!!.verificationStatus == 4) {
                    // Status 4 without sysId 1 shows the quantity, remark, balance badge and
                    // finance handling, but never the difference reason or the supervision remark.
                    layout_des?.visibility = View.VISIBLE
                    goods_cell_num?.visibility = View.GONE
                    goods_cell_nums?.text = data?.afterNum.toString()
                    goods_cell_nums?.visibility = View.VISIBLE
                    if (data!!.remark!!.length > 0

                    ) {
                        goods_cell_des!!.text = "盘点备注：" + data!!.remark
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    } else {
                        goods_cell_des!!.text = "盘点备注：- -"
                        settextcolor(goods_cell_des!!.text.toString(), goods_cell_des!!)
                    }
                    stock_layout?.visibility = View.VISIBLE
                    stock_num?.text = "${data!!.balanceState}："
                    settextcolor(stock_num!!.text.toString(), stock_num!!)
                    text_diffence?.visibility = View.GONE
                    layout_stock?.visibility = View.VISIBLE
                    text_stock?.text = data!!.balanceState
                    if (data!!.balanceState == "盘盈") {
                        stock_text?.setTextColor(Color.parseColor("#79C52F"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back)
                        layout_stock?.alpha = 0.8f
                    } else if (data!!.balanceState == "盘亏") {
                        stock_text?.setTextColor(Color.parseColor("#E02020"))
                        layout_stock?.setBackgroundResource(R.drawable.stock_back1)
                        layout_stock?.alpha = 0.75f
                    } else {
                        layout_stock?.setBackgroundResource(R.drawable.stock_back2)
                        layout_stock?.alpha = 0.8f
                        text_diffence?.visibility = View.GONE
                    }
                    view_goods_line?.visibility = View.GONE
                    text_stockremark?.visibility = View.GONE
                    stock_text?.text = "" + data!!.surplusNum
                    // financeDeal must be non-null; when it is empty the finance block and its
                    // remark are hidden.
                    if (data!!.financeDeal!!.length > 0

                    ) {
                        layout_finan?.visibility = View.VISIBLE
                        text_finanprocess?.text = data!!.financeDeal
                        settextcolor(finan!!.text.toString(), finan!!)
                    } else {
                        layout_finan?.visibility = View.GONE
                        text_finanremark?.visibility = View.GONE
                    }
                    // The right-hand finance layout and the finance remark stay hidden.
                    // text_stockstate is hidden and then shown again, so it ends up visible.
                    layout_right?.visibility = View.GONE
                    text_stockstate?.visibility = View.GONE
                    text_finanremark?.visibility = View.GONE
                    text_stockstate?.visibility = View.VISIBLE


                } else {
                    // Hides the detailed sections so a recycled holder from a status 4 row does
                    // not keep them.
                    stock_layout?.visibility = View.GONE
                    text_stockremark?.visibility = View.GONE
                    text_finanremark?.visibility = View.GONE
                    text_stockstate?.visibility = View.GONE
                }
            }

            // Root view of the row, used to measure its height once layout has run.
            val itemView = holder?.itemView

            //记录首个已布局条目的高度
            if (!lastload){
                // Height is unknown during binding, so the measurement is posted and runs after
                // layout. Several binds can happen before the first posted task runs, so more than
                // one may be queued; whichever runs last sets lasttotal, and binds after that skip
                // the measurement.
                itemView?.post(Runnable {
                    lastload = true
                    itemView?.let {
                        lasttotal = it.height
                    }
                })
            }

            // Product count of this group, used to find the last row of a group and the last row
            // of the whole list.
            val dataSize = list[groupPosition].productList!!.size
            val layoutParams= layout_content?.layoutParams as LinearLayout.LayoutParams
            // The last row of the list and the last row of each group get no bottom gap, and every
            // other row gets a 20 dp gap. With groups of 2 and 3, rows (0,0) and (1,0), (1,1) get
            // 20 dp, while (0,1) and (1,2) get the dip2px(0) margin.
            if (groupPosition == list.size - 1 && childPosition == dataSize - 1){
                layoutParams.bottomMargin = 0
            }else{
                if (childPosition == dataSize - 1){
                    layoutParams.bottomMargin =UIUtils.dip2px(0)
                }else{
                    layoutParams.bottomMargin =UIUtils.dip2px(20)
                }
            }
            // Reassigning the params asks the view to lay out again with the new margin.
            layout_content!!.layoutParams = layoutParams


            // With fewer than 2 products in the last refreshUI batch no footer is shown. Otherwise
            // only the very last row of the list shows it, and every other row hides it.
            if (totalsize<2){
                layout_footer?.visibility = GONE
            }else{
                Log.e("lasttotal",lasttotal.toString())
                if (groupPosition == list.size - 1 && childPosition == dataSize - 1){
                    //最后一项：按屏幕剩余高度设置底部占位高度
                    layout_footer!!.visibility = VISIBLE
                    val footraylayoutParams= layout_footer!!.layoutParams as LinearLayout.LayoutParams
                    Log.e("tabheight",(context as StockInventoryDetailActivity).tabheight.toString()+"")
                    Log.e("screenheight",ScreenUtils.getScreenHeight().toString()+"")
                    // The context must be a StockInventoryDetailActivity, or this cast throws.
                    // Footer height is the screen height minus the activity's tabheight, lasttotal
                    // and navaheight, plus a status-dependent amount. For example, 2340 - 300 -
                    // 600 - 120 + 40 = 1360 for status 7 after measurement.
                    var footerheight = ScreenUtils.getScreenHeight()- (context as StockInventoryDetailActivity).tabheight
                    Log.e("lasttotal",footerheight.toString()+"")
                    footerheight  = footerheight - lasttotal
                    Log.e("navaheight",(context as StockInventoryDetailActivity).navaheight.toString()+"")
                    footerheight = footerheight- (context as StockInventoryDetailActivity).navaheight
                    Log.e("footerheight111",footerheight.toString()+"")
                    // Statuses 4, 7 and 8 add 200 before a row has been measured and 40 after;
                    // status 5 adds 100 before and 200 after; status 2 adds 250 in both cases; any
                    // other status adds 40. The height is set in pixels.
                    when (goodsmodel!!.verificationStatus) {
                        4 -> {
                            if (!lastload) {
                                footerheight = footerheight + 200
                            }else{
                                footerheight = footerheight + 40
                            }
                        }
                        2 -> {
                            if (lastload) {
                                footerheight = footerheight + 250
                            } else {
                                footerheight = footerheight + 250
                            }
                        }
                        7, 8 -> {
                            if (!lastload) {
                                footerheight = footerheight + 200
                            }else{
                                footerheight = footerheight + 40
                            }
                        }
                        5 -> {
                            if (!lastload) {
                                footerheight = footerheight +100
                            }else{
                                footerheight = footerheight + 200
                            }
                        }
                        else -> {
                            footerheight = footerheight + 40
                        }
                    }

                    // The computed height is applied to the footer through new layout params, so
                    // the last row carries the extra blank space below its card.
                    footraylayoutParams.height = footerheight
                    layout_footer!!.layoutParams = footraylayoutParams
                }else{
                    layout_footer?.visibility = GONE
                }
            }

        }


        /**
         * Colours a label-value string in place: if the text has a full-width colon, the
         * characters before it turn grey and the rest keeps the view's colour. For 盘点备注：abc the
         * colon is at index 4, so characters 0 to 3 are greyed. Empty text, or text without that
         * colon, is left as it was.
         */
        fun settextcolor(str: String, view: TextView) {
            if (str.length > 0

            ) {
                if (str.contains("：")) {
                    val ss = SpannableStringBuilder(str)
                    val startCheckTextIndex = str.indexOf("：")
                    ss.setSpan(
                        ForegroundColorSpan(context!!.getColor(R.color.textColor666666)),
                        0,
                        startCheckTextIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    view.text = ss
                }
            }
        }
    }


    /**
     * Attached to every product row's book stock text in onBindChildViewHolder and holds a
     * reference to this fragment.
     */
    internal  class StockClickListener(val fragment: StockInventoryGoodsListFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
        }

    }

    /**
     * Attached to the remark view only in the editable status 6 layout, holding that row's model
     * and remark view.
     */
    internal class RemarkClickListener(val fragment: StockInventoryGoodsListFragment, val model: StockInventoryListModel, val goods_cell_des: TextView) :
        View.OnClickListener {
        override fun onClick(view: View) {
        }

    }

    /**
     * One instance per bind in the editable status 6 layout, built with the row's model, group and
     * child positions and its entry field. It is stored as the field's tag so the next bind can
     * remove it before reusing the view.
     */
    internal inner class AfterNumWatcher(
        model: StockInventoryListModel?,
        groupPosition: Int,
        childPosition: Int,
        editText: EditText?
    ) : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {


        }
    }

    /**
     * Attached to the difference-reason editor in status 3 when the permission flag is not '1'. It
     * is stored as that editor's tag so a rebind can detach it before setting new text.
     */
    internal inner class DifferenceWatcher(
        model: StockInventoryListModel?,
        fragment: StockInventoryGoodsListFragment?
    ) : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

}
