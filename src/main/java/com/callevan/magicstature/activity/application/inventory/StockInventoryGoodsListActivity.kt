/*
 * Lets the user tick inventory products of one warehouse, grouped by category, and hands the ticks
 * back as JSON. requestData posts the warehouse id and any search text, fills classes and
 * goodsList with the same returned category objects, and re-applies earlier picks from goodsModel.
 * A left category list (ClassifyAdapter) and a grouped product list (GroupedListAdapter) both draw
 * from those shared objects. Ticks on a header, a product or the choose-all label flip isSelected
 * flags in place, then refresh the count label, the choose-all icon and both lists. A search first
 * folds the current ticks into goodsModel so the reload keeps them, and confirmButtonClick builds
 * the result from the list plus goodsModel.
 */
package com.callevan.magicstature.activity.application.inventory

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventoryGoodsListBinding
import com.callevan.magicstature.databinding.LayoutChildGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutTypeCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class StockInventoryGoodsListActivity : BaseActivity() {
    lateinit var vb: ActivityStockInventoryGoodsListBinding
    /**
     * Categories shown in the left list; after a load it holds the same ClassfyModel objects as
     * goodsList, so a flag set through one list is seen through the other.
     */
    var classes: ArrayList<ClassfyModel> = arrayListOf()
    /**
     * Categories and their products for the grouped list; each category becomes one header row
     * followed by one row per product.
     */
    var goodsList: ArrayList<ClassfyModel> = arrayListOf()
    var classifyAdapter: ClassifyAdapter? = null
    var goodsAdapter: GroupedListAdapter? = null
    /**
     * Index of the highlighted category on the left; set by taps and by the sticky header, and
     * compared with each row's adapter position in ClassifyAdapter.
     */
    var type_current = 0
    var lastload = false
    var lasttotal = 0
    var total = 0
    var num = 0
    /**
     * Count used by requestData to pick the choose-all icon and by the footer spacer; each load
     * adds to it, either the matched picks or every product when nothing was picked.
     */
    var totalsize = 0
    var navaheight = 0
    var classifyIds: ArrayList<Int> = arrayListOf()
    var conClassifyIds: ArrayList<Int> = arrayListOf()

    /**
     * Filled from the int extra warehouseId by the injector and sent with each list request.
     */
    @Autowired
    @JvmField
    var warehouseId: Int = 0

    /**
     * Earlier picks, parsed from the goodsModel string extra; the injector's nullable cast can
     * leave it null, which requestData and the search handler allow for.
     */
    @Autowired
    @JvmField
    var goodsModel: StockInventoryGoods? = StockInventoryGoods()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        classifyAdapter = ClassifyAdapter(classes)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        vb.typeRecycleview.layoutManager = manager
        vb.typeRecycleview.adapter = classifyAdapter
        goodsAdapter = GroupedListAdapter(goodsList)
        val managers = LinearLayoutManager(this)
        managers.orientation = LinearLayoutManager.VERTICAL
        vb.goodsRecycleview.layoutManager = managers
        vb.goodsRecycleview.adapter = goodsAdapter
        // First load, with whatever the search box holds; later loads come from the search action.
        requestData(false)
        // Opens the category mask; the close icon and the mask itself hide it again, and their
        // listeners are set anew on each open.
        vb.btnSelectClass.setOnClickListener { v ->
            vb.maskGroup.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
            }
            vb.maskGroup.setOnClickListener {
                vb.maskGroup.visibility = View.GONE
            }
        }
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            // The picks so far go into the model before reloading: products shown until now by
            // their tick, the others as they were picked before. Its categories count as not whole,
            // so the search result is pre-ticked product by product. The choose-all icon is reset.
            val shown = goodsList.flatMap { it.productList!! }
            // With no earlier picks a new empty model is used, so the loop below adds only the
            // current ticks.
            val model = goodsModel ?: StockInventoryGoods()
            for (kept in model.goods) {
                kept.isSelected = false
                // Example: kept category A has products 1 and 2 and only 1 is shown; 1 is dropped
                // here and re-added below only if it is still ticked, while 2 stays. Matching
                // needs both productId and productType.
                kept.productList!!.removeAll { p -> shown.any { it.productId == p.productId && it.productType == p.productType } }
            }
            for (classfy in goodsList) {
                val picked = classfy.productList!!.filter { it.isSelected }
                if (picked.isEmpty()) continue
                // A category first picked in this session gets a new entry with only its id and
                // name copied.
                val kept = model.goods.firstOrNull { it.classifyId == classfy.classifyId }
                    ?: ClassfyModel().apply { classifyId = classfy.classifyId; classifyName = classfy.classifyName; model.goods.add(this) }
                kept.productList!!.addAll(picked)
            }
            goodsModel = model
            requestData(false)
            vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
            // Returning true marks the editor action as handled.
            true
        }
        // Scrolls the grouped list to the tapped category; each earlier group takes one header row
        // plus one row per product.
        classifyAdapter?.setOnItemClickListener { adapter, view, position ->
            type_current = position
            classifyAdapter?.notifyDataSetChanged()
            if (type_current > 0) {
                // For the last category the loop also adds 1 for its own header, landing on its
                // first product with a 154 px offset. Example: sizes 3, 2 and 4 and a tap on index
                // 2 give (3+1)+(2+1)+1 = 8.
                if (type_current == goodsList.size - 1) {
                    var height = 0;
                    for (i in 0..goodsList.size - 1) {
                        if (i < type_current) {
                            height = goodsList.get(i).productList!!.size + (height + 1);
                        } else {
                            height = height + 1;
                        }
                    }
                    val myCustomHeight = 150+4
                    managers.scrollToPositionWithOffset(height, myCustomHeight)
                } else {
                    var height = 0;
                    // Example: sizes 3 and 2 and a tap on index 2 give (3+1)+(2+1) = 7, the
                    // adapter position of that category's header, placed at the top.
                    for (i in 0..type_current - 1) {
                        height = goodsList.get(i).productList!!.size + (height + 1);
                    }
                    managers.scrollToPositionWithOffset(height, 0)
                }
            } else {
                // Index 0 just scrolls back to the top.
                vb.goodsRecycleview.scrollToPosition(0)
            }
        }
        // Held only by the choose-all listener and flipped on each tap, so the first tap ticks
        // every category and product and the next one clears them.
        var isAll = false
        vb.textChooseall.setOnClickListener {
            isAll = !isAll
            for (classfy in goodsList) {
                classfy.isSelected = isAll
                for (list in classfy.productList!!) {
                    list.isSelected = isAll
                }
            }
            goodsAdapter?.notifyDataSetChanged()
            classifyAdapter?.notifyDataSetChanged()
            // The recount must follow the flag changes so the label matches the new state.
            settotal()
            if (isAll) {
                vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_selected,0,0,0)
            } else {
                vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
            }
        }
        // Shows an info dialog that its OK button closes.
        vb.textTip.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_allstock, null)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            view.findViewById<TextView>(R.id.allstock_ok).setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }

        //跟随条吸顶
        vb.navigationBar.post {
            // Read inside post so the bar has been laid out; before layout its height and position
            // read as 0.
            navaheight = vb.navigationBar.height + vb.navigationBar.top + vb.navigationBar.bottom
        }
        // The sticky layout reports the group now at the top, or -1, which is shown as the first
        // category.
        vb.stickyLayout.setOnStickyChangedListener { position, top ->
            if (top == -1) {
                type_current = 0;
            } else {
                type_current = top
            }
            classifyAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * Counts ticked products across goodsList and writes the count into the label, clearing it
     * when none is ticked. It also runs on each product bind, so scrolling and refreshes keep the
     * label current.
     */
    fun settotal() {
        total = 0;
        for (classfy in goodsList) {
            for (bean in classfy.productList!!) {
                if (bean.isSelected) {
                    total++
                }
            }
        }
        if (total > 0) {
            vb.textGoodslist.text = "已选择${total}种商品"
        } else {
            vb.textGoodslist.text = ""
        }
    }

    /**
     * A fully ticked category is returned whole. Otherwise its productList is replaced in place by
     * only the ticked products. Categories with nothing ticked are left out. Earlier picks that the
     * list doesn't show (after a search) are added to their category.
     */
    fun confirmButtonClick(view: View) {
        // The loop works on goodsList's own objects, so trimming a category also changes the
        // list's data before finish. selectlist is reused and cleared for each category, and
        // addAll copies its items before the next clear.
        val list = arrayListOf<ClassfyModel>()
        // Every product the list currently shows; used below to tell shown picks from ones a
        // search hid.
        val shown = goodsList.flatMap { it.productList!! }
        var selectlist = arrayListOf<StockInventoryListModel>()
        for (classfy in goodsList) {
            if (classfy.isSelected) {
                list.add(classfy)
            } else {
                selectlist?.clear()
                for (bean in classfy.productList!!) {
                    if (bean.isSelected) {
                        selectlist?.add(bean)
                    }
                }
                if (selectlist.size > 0) {
                    classfy.productList?.clear()
                    classfy.productList!!.addAll(selectlist!!)
                    list.add(classfy)
                }
            }
        }
        // Example: A is shown whole with products 1 and 2, and product 3 of A was picked before a
        // search hid it. A is already in list, is marked not whole, and goes out with 1, 2 and 3.
        // Only picks still flagged isSelected count, and a category absent from list reuses the
        // kept object with a fresh product list.
        for (kept in goodsModel?.goods ?: arrayListOf()) {
            val rest = kept.productList!!.filter { p -> p.isSelected && shown.none { it.productId == p.productId && it.productType == p.productType } }
            if (rest.isEmpty()) continue
            val classfy = list.firstOrNull { it.classifyId == kept.classifyId } ?: kept.apply { productList = arrayListOf(); list.add(this) }
            classfy.isSelected = false
            classfy.productList!!.addAll(rest)
        }

        // The result carries only the chosen categories as JSON under goodsModel, the key the
        // injector reads, with result code 1.
        val intent = Intent()
        val model = StockInventoryGoods()
        model.goods = list
        intent.putExtra("goodsModel", Gson().toJson(model))
        setResult(1, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Left category list: each row shows the category name and a highlight when its position
     * equals type_current. Rows are redrawn by notifyDataSetChanged from the tick handlers.
     */
    inner class ClassifyAdapter(list: MutableList<ClassfyModel>) :
        BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutTypeCellBinding>>(
            R.layout.layout_type_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutTypeCellBinding> {
            return ViewBindingCellViewHolder(
                LayoutTypeCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutTypeCellBinding>,
            item: ClassfyModel
        ) {
            // Example: with 2 of 5 products ticked, the row shows the name followed by (2); with
            // none ticked, only the name.
            var count = 0
            for (data in item.productList!!) {
                if (data.isSelected) {
                    count += 1
                }
            }
            if (count > 0) {
                holder.viewBinding.typeText.text = item.classifyName.plus("(${count})")
            } else {
                holder.viewBinding.typeText.text = item.classifyName
            }

            if (type_current == holder.adapterPosition) {
                holder.viewBinding.typeImage.visibility = View.VISIBLE
                holder.viewBinding.typeImage.setBackgroundResource(R.drawable.select_product)
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.white)
            } else {
                holder.viewBinding.typeImage.visibility = View.INVISIBLE
                holder.viewBinding.typeLayout.background =
                    context.getDrawable(R.color.contentBackground)
            }
        }
    }

    /**
     * Category card with its own nested product list, adapter and view pool; ticks follow the same
     * rules as GroupedListAdapter, the adapter initData attaches.
     */
    inner class GoodsAdapter(val list: MutableList<ClassfyModel>) :
        BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutGoodsCellBinding>>(
            R.layout.layout_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                LayoutGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutGoodsCellBinding>,
            item: ClassfyModel
        ) {
            holder.viewBinding.textClassify.text = item.classifyName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
            holder.viewBinding.image.setOnClickListener {
                item.isSelected = !item.isSelected
                for (goods in item.productList!!) {
                    goods.isSelected = item.isSelected
                }
                // Choose-all is ticked only when every category in list is ticked: the loop stops
                // at the first unticked one, and an empty list leaves it false.
                var classflag = false
                for (item in list) {
                    if (item.isSelected) {
                        classflag = true
                    } else {
                        classflag = false
                        break
                    }
                }
                if (classflag) {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_selected,0,0,0)
                } else {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
                }
                classifyAdapter?.notifyDataSetChanged()
                lastload = false
                lasttotal = 0
                notifyDataSetChanged()
            }

            // Each bind of the card makes a new layout manager, child adapter and view pool.
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            holder.viewBinding.goodsChildlayout.layoutManager = manager
            var childAdapter = childGoodsAdapter(item.productList!!)
            holder.viewBinding.goodsChildlayout.setHasFixedSize(true)
            holder.viewBinding.goodsChildlayout.setNestedScrollingEnabled(false);
            holder.viewBinding.goodsChildlayout.setItemViewCacheSize(600)
            var viewPool = RecyclerView.RecycledViewPool();
            holder.viewBinding.goodsChildlayout.setRecycledViewPool(viewPool)
            holder.viewBinding.goodsChildlayout.adapter = childAdapter
            childAdapter.setOnItemClickListener { adapter, view, position ->
                item.productList!![position].isSelected =
                    !item.productList!![position].isSelected
                // The category counts as whole only when every one of its products is ticked, with
                // the same early break as the choose-all check.
                var onlychoose = false
                for (goods in item.productList!!) {
                    if (goods.isSelected) {
                        onlychoose = true
                    } else {
                        onlychoose = false
                        break
                    }
                }
                if (onlychoose) {
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
                var classflag = false
                for (item in classes!!) {
                    if (item.isSelected) {
                        classflag = true
                    } else {
                        classflag = false
                        break
                    }
                }
                if (classflag) {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_selected,0,0,0)
                } else {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
                }
                classifyAdapter?.notifyDataSetChanged()
                notifyDataSetChanged()
                childAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Grouped list attached by initData: one header per category of goodsList and one child row
     * per product. hasFooter is false for every group, so no footer layout is needed.
     */
    inner class GroupedListAdapter(val list: MutableList<ClassfyModel>) :
        GroupedRecyclerViewAdapter(this@StockInventoryGoodsListActivity, false) {

        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            // productList must be non-null, or the !! throws.
            return list[groupPosition].productList!!.size
        }

        override fun hasHeader(groupPosition: Int): Boolean {
            return true
        }

        override fun hasFooter(groupPosition: Int): Boolean {
            return false
        }

        override fun getHeaderLayout(viewType: Int): Int {
            return R.layout.layout_goods_cells
        }

        override fun getFooterLayout(viewType: Int): Int {
            return 0
        }

        override fun getChildLayout(viewType: Int): Int {
            return R.layout.layout_child_goods_cell
        }

        /**
         * A header tick sets every product of the category to the category's new state, then
         * re-checks choose-all over list.
         */
        override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
            val classfy = list[groupPosition]
            holder?.setText(R.id.text_classify, classfy?.classifyName)
            val imageView = holder?.get<ImageView>(R.id.image)
            if (classfy.isSelected) {
                imageView?.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                imageView?.setImageResource(R.drawable.partner_set_state_normal)
            }
            imageView?.setOnClickListener {
                classfy.isSelected = !classfy.isSelected
                for (goods in classfy.productList!!) {
                    goods.isSelected = classfy.isSelected
                }
                var classflag = false
                for (data in list) {
                    if (data.isSelected) {
                        classflag = true
                    } else {
                        classflag = false
                        break
                    }
                }
                if (classflag) {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_selected,0,0,0)
                } else {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
                }
                classifyAdapter?.notifyDataSetChanged()
                notifyDataSetChanged()
            }
        }

        override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

        }

        /**
         * Binds one product row: the cover with corner radius 8, the tick icon, book stock, name
         * and specification, then the row margin and the end spacer.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
            val productList = list[groupPosition]?.productList
            val bean = productList?.get(childPosition)

            val imageGoods = holder?.get<ImageView>(R.id.goods_image)
            imageGoods?.loadCorner(bean?.coverUrl!!, 8f)

            val imageView = holder?.get<ImageView>(R.id.image)
            if (bean!!.isSelected) {
                imageView?.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                imageView?.setImageResource(R.drawable.partner_set_state_normal)
            }
            // Counts again on each bind, so the selected-count label follows each refresh.
            settotal()
            val conrentStock = holder?.get<TextView>(R.id.text_stock_num)
            conrentStock?.text = "账面库存：" + "${bean?.realInventory}"
            // Tapping the book stock opens an explanatory dialog that its OK button closes.
            conrentStock?.setOnClickListener {
                val view =
                    LayoutInflater.from(this@StockInventoryGoodsListActivity).inflate(R.layout.dialog_paperstock, null)
                val dialog = Dialog(this@StockInventoryGoodsListActivity, R.style.ActionSheetDialogStyle)
                view.findViewById<TextView>(R.id.pagerstock_ok).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.show()
            }
            holder?.get<TextView>(R.id.text_goodsname)?.text = bean?.productName
            holder?.get<TextView>(R.id.text_special)?.text = bean?.specification

            val layout = holder?.get<LinearLayout>(R.id.layout_footer)
            val linearlayout = holder?.get<LinearLayout>(R.id.layout_content)
            // A row tap flips this product and marks the category whole only when each of its
            // products is ticked. It then sets choose-all from classes, which holds the same
            // objects as goodsList.
            linearlayout?.setOnClickListener {
                bean.isSelected = !bean.isSelected
                var onlychoose = false
                for (goods in goodsList[groupPosition].productList!!) {
                    if (goods.isSelected) {
                        onlychoose = true
                    } else {
                        onlychoose = false
                        break
                    }
                }
                if (onlychoose) {
                    goodsList[groupPosition].isSelected = true
                } else {
                    goodsList[groupPosition].isSelected = false
                }
                var classflag = false
                for (item in classes!!) {
                    if (item.isSelected) {
                        classflag = true
                    } else {
                        classflag = false
                        break
                    }
                }
                if (classflag) {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_selected,0,0,0)
                } else {
                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
                }
                classifyAdapter?.notifyDataSetChanged()
                lasttotal = 0
                lastload = false
                notifyDataSetChanged()
            }
            var params1: LinearLayout.LayoutParams
            // The last product of a group gets bottom margin 0 and every other product gets 20 dp,
            // whichever group it sits in.
            if (groupPosition == list.size - 1) {
                if (childPosition == list[groupPosition].productList!!.size - 1) {
                    params1 = linearlayout?.layoutParams as LinearLayout.LayoutParams
                    params1.bottomMargin = 0
                } else {
                    params1 = linearlayout?.layoutParams as LinearLayout.LayoutParams
                    params1.bottomMargin = UIUtils.dip2px(20)
                }
            } else {
                if (childPosition == list[groupPosition].productList!!.size - 1) {
                    params1 = linearlayout?.layoutParams as LinearLayout.LayoutParams
                    params1.bottomMargin = UIUtils.dip2px(0)
                } else {
                    params1 = linearlayout?.layoutParams as LinearLayout.LayoutParams
                    params1.bottomMargin = UIUtils.dip2px(20)
                }
            }
            linearlayout?.layoutParams = params1
            // The footer spacer appears only on the final product of the final group, and only
            // when totalsize is at least 2. Its height is the screen height less 90, 44 and 50 dp
            // (via UIUtils.dip2px) and less 340 more. Every other row hides it, since a recycled
            // row keeps its old visibility.
            if (totalsize >= 2) {
                Log.e("lasttotal", lasttotal.toString())
                if (groupPosition == list.size - 1) {
                    if (childPosition == list[groupPosition].productList!!.size - 1) {
                        layout?.visibility = View.VISIBLE
                        val params = layout?.layoutParams as LinearLayout.LayoutParams
                        Log.e("screenheight", ScreenUtils.getScreenHeight().toString())
                        var height = ScreenUtils.getScreenHeight() - UIUtils.dip2px(90) - UIUtils.dip2px(44)
                        Log.e("footerheight111", height.toString())
                        height -= UIUtils.dip2px(50)
                        height -= 340
                        Log.e("footerheight111", height.toString())
                        params.height = height
                        layout?.layoutParams = params
                    } else {
                        layout?.visibility = View.GONE
                    }
                } else {
                    layout?.visibility = View.GONE
                }
            } else {
                layout?.visibility = View.GONE
            }

        }
    }

    /**
     * Product rows for GoodsAdapter's nested list; binds the same fields as the grouped child rows
     * and sets bottom margin 0 on the last row and 20 dp on the others.
     */
    inner class childGoodsAdapter(val list: MutableList<StockInventoryListModel>) :
        BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>>(
            R.layout.layout_child_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutChildGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                LayoutChildGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>,
            item: StockInventoryListModel
        ) {
            val goodsImage = holder.viewBinding.goodsImage
            goodsImage.loadCorner(item.coverUrl, 8F)
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
            // The count is redone on each bind here too.
            settotal()
            holder.viewBinding.textStockNum.text = "账面库存：" + "${item.realInventory}"
            holder.viewBinding.textStockNum.setOnClickListener {
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_paperstock, null)
                val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
                view.findViewById<TextView>(R.id.pagerstock_ok).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.show()
            }
            holder.viewBinding.textGoodsname.text = item.productName
            holder.viewBinding.textSpecial.text = item.specification
            if (holder.adapterPosition == list.size - 1) {
                val params = holder.viewBinding.layoutContent.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = 0
            } else {
                val params = holder.viewBinding.layoutContent.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = UIUtils.dip2px(20)
            }
            val contentparams = holder.viewBinding.layoutContent.layoutParams as LinearLayout.LayoutParams?
        }

    }

    //请求列表数据
    fun requestData(isSelectedAll: Boolean) {
        // Posts a JSON body with searchMsg, only when the search box isn't empty, followed by
        // warehouseId, in the order the LinkedHashMap keeps.
        showLoading()
        var hashMap = LinkedHashMap<String, Any>()
        if (vb.searchContent.text.toString().length > 0) {
            hashMap.put("searchMsg", vb.searchContent.text.toString())
        }
        hashMap.put("warehouseId", warehouseId)
        Log.e("TAG", "classifyIds: ${classifyIds!!.size}")
        Log.e("TAG", "conClassifyIds: ${conClassifyIds!!.size}")
        val gson = Gson()
        val json = gson.toJson(hashMap)
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        // The lists are replaced only when data is non-null; a null body or null data leaves the
        // current lists as they are.
        service.gtPdlist(requestBody).enqueue(object : NetworkCallback<MSModel<List<ClassfyModel>>>() {
            override fun onResponse(call: Call<MSModel<List<ClassfyModel>>>, response: Response<MSModel<List<ClassfyModel>>>) {
                super.onResponse(call, response)
                var respinse: MSModel<List<ClassfyModel>>? = response.body()
                var tempList = respinse?.data as MutableList<ClassfyModel>?
                tempList?.let {
                    classes?.clear()
                    goodsList?.clear()
                    // The empty-state view is hidden on any non-null data, even an empty list.
                    vb.layoutEmpty.visibility = View.GONE
                    classes.addAll(it)
                    goodsList.addAll(it)
                    // Earlier picks are applied to the new objects. A category takes the kept
                    // whole flag when the ids match, and a product takes the kept tick when
                    // productId and productType both match, each match adding 1 to totalsize. The
                    // category flag is copied inside the product loop, so a kept category with an
                    // empty product list changes nothing.
                    if (goodsModel != null) {
                        if (goodsModel?.goods != null && goodsModel?.goods!!.size > 0) {
                            for (choosegoods in goodsModel?.goods!!) {
                                for (chooseproducts in choosegoods.productList!!) {
                                    for (classdata in classes!!) {
                                        if (choosegoods.classifyId == classdata.classifyId) {
                                            classdata.isSelected = choosegoods.isSelected
                                        }
                                        for (products in classdata.productList!!) {
                                            if (chooseproducts.productId == products.productId && chooseproducts.productType == products.productType) {
                                                totalsize++
                                                products.isSelected = chooseproducts.isSelected
                                            }
                                        }
                                    }
                                }
                            }
                            // Choose-all shows ticked when the kept product count equals the
                            // totalsize field, read through the activity reference past the local
                            // of the same name. Example: kept categories with 3 and 1 products
                            // give 4.
                            if (it.size > 0) {
                                var totalsize = 0
                                for (selectgood in goodsModel?.goods!!) {
                                    totalsize += selectgood.productList!!.size
                                }
                                if (totalsize == this@StockInventoryGoodsListActivity.totalsize) {
                                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_selected,0,0,0)
                                } else {
                                    vb.textChooseall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.partner_set_state_normal,0,0,0)
                                }
                            }
                        } else {
                            // With no picks, every product of the load is added to totalsize.
                            for (classdata in classes!!) {
                                totalsize += classdata.productList!!.size
                            }
                        }
                    } else {
                        for (classdata in classes!!) {
                            totalsize += classdata.productList!!.size
                        }
                    }
                    // Both lists are redrawn whichever value isSelectedAll has.
                    if (isSelectedAll) {
                        classifyAdapter?.notifyDataSetChanged()
                        goodsAdapter?.notifyDataSetChanged()
                    } else {
                        classifyAdapter?.notifyDataSetChanged()
                        goodsAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }
}
