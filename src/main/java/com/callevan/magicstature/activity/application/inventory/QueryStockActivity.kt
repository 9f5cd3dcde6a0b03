/*
 * Shows stock in two tabbed ProductFragment pages, one per stock type, filtered by search text,
 * warehouses, goods classes and stock status. Filter state lives in activity fields. initPager
 * builds both fragments once from it, and initPager2 later copies the current values into the
 * fragment on the visible page and asks it to reload. Selecting a different tab through the
 * listener added in settab clears every filter, stores the new stock type (tab position plus one)
 * and reloads the warehouse list for that type. The warehouse and class pickers share one overlay
 * and its buttons, while the status picker puts a CenterFilterFragment in a second overlay; when
 * sysId is 0 the status filter stays hidden.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.GoodsClassifyModel
import com.callevan.magicstature.databinding.ActivityQueryStockBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import java.util.LinkedHashMap
import java.util.Objects
import retrofit2.Call
import retrofit2.Response

const val routeActivityQueryStock = "/activity/queyStock"

class QueryStockActivity : BaseActivity() {

  lateinit var vb: ActivityQueryStockBinding

  /**
   * Page index that initPager2 last read from the pager; initPager reselects this tab after
   * building it.
   */
  var current = 0
  /**
   * Kept so initPager2 can push filters into the existing instance and reload it without
   * rebuilding the pager; only initPager assigns it.
   */
  var goodproductFragment: ProductFragment? = null
  var deviderproductFragment: ProductFragment? = null
  /**
   * Read from SpUtils once, when the activity is constructed; 0 hides the status filter and
   * switches the warehouse and class filters to edge alignment.
   */
  var sysId = SpUtils.getInstance().getInt("sysId")

  var classes = ArrayList<GoodsClassifyModel>()
  var warehouseData = ArrayList<WarehouseModel>()
  /**
   * Stock type sent with warehouse requests: tab position plus one, so 1 on the first page and 2
   * on the second. onTabSelected clears filters only when this value changes.
   */
  var current_stocktype = 1
  var searchInfo = ""
  var statusType = 0 // 库存状态 0:全部，1：正常，2：低库存

  /**
   * Ids of the ticked classes, rebuilt by the class confirm button and cleared on a stock-type
   * change.
   */
  var classIdList = ArrayList<Int>()
  /**
   * Warehouse ids stored as strings, rebuilt by the warehouse confirm button and cleared on a
   * stock-type change.
   */
  var warehouseList = ArrayList<String>()
  /**
   * Ticked class names joined without a separator; used as the label only when exactly one class
   * is ticked.
   */
  var classname = ""

  override fun initContentView(savedInstanceState: Bundle?) {
    vb = ActivityQueryStockBinding.inflate(layoutInflater)
    setContentView(vb.root)
  }

  override fun initData(savedInstanceState: Bundle?) {
    // The stock_arrow_down end drawable marks a filter label as unset; it is restored whenever
    // that filter is cleared, and trip_arrow_down replaces it once a filter is chosen.
    vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0, 0, R.drawable.stock_arrow_down, 0
    )
    vb.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0, 0, R.drawable.stock_arrow_down, 0
    )
    vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0, 0, R.drawable.stock_arrow_down, 0
    )
    super.initData(savedInstanceState)

    vb.ivBack.setOnClickListener {
      finish()
    }
    // Builds a new info dialog from dialog_stock_illustra on each tap; its stock_ok button
    // dismisses it.
    vb.imgConsudetail.setOnClickListener {
      val inflater =
        LayoutInflater.from(this)
      val dialogView: View = inflater.inflate(R.layout.dialog_stock_illustra, null)
      val saveFaceDialog =
        Dialog(this, R.style.ActionSheetDialogStyle)
      val succuss = dialogView.findViewById<TextView>(R.id.stock_ok)
      succuss.setOnClickListener {
        saveFaceDialog.dismiss()
      }
      saveFaceDialog.setContentView(dialogView)
      saveFaceDialog.show()
    }
    // Must run before the loop below because setupWithViewPager inside it creates the tabs being
    // styled.
    initPager()
    // Only tab 0 receives a bold dark custom view here. It is already selected when settab's
    // listener is added, so that listener never styles it; the other tabs get custom views the
    // first time they are selected or unselected.
    val lastIndex = vb.tabView.tabCount - 1
    for (i in 0..lastIndex) {
      val tab = vb.tabView.getTabAt(i)
      if (tab == null) {
        continue
      } else {
        when (i) {
          0 -> {
            val tabOne =
              LayoutInflater.from(this)
                .inflate(R.layout.choose_top_item, null, false)
            val tv = tabOne.findViewById<TextView>(R.id.tv_top_item)
            tv.text = tab.text
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tv.setTextColor(
              Color.parseColor(
                "#333333"
              )
            )
            tab.customView = tabOne
          }
        }
      }
    }
    settab()
    // Both lists load asynchronously, and a picker opened earlier shows whatever its list holds at
    // that moment.
    requestClassify()
    // current_stocktype starts at 1, which matches the first tab selected at startup.
    warehousesList(current_stocktype)
    vb.warhouseLayout.setOnClickListener { warehouseClick() }
    vb.linStatus.setOnClickListener { statusTypeClick() }
    vb.classLayout.setOnClickListener { classClick() }
  }


  private fun initPager() {
    // The two pages differ only in orderStatus, 1 for the first tab and 2 for the second, and
    // start with the same filter values.
    goodproductFragment = ProductFragment().also {
        it.orderStatus = 1
        it.searchContent = searchInfo
        it.classList = classIdList
        it.warehouselist = warehouseList
        it.statustype = statusType
    }
    deviderproductFragment = ProductFragment().also {
        it.orderStatus = 2
        it.searchContent = searchInfo
        it.classList = classIdList
        it.warehouselist = warehouseList
        it.statustype = statusType
    }

    vb.viewPager.also {
      it.adapter = TabFragmentPagerAdapter(
        supportFragmentManager, arrayListOf(
          goodproductFragment!!, deviderproductFragment!!
        ), arrayListOf("良品库", "次品库")
      )
    }
    vb.tabView.setupWithViewPager(vb.viewPager)
    // Restores the page last recorded in current; on the first call that is page 0.
    val tab2 = vb.tabView.getTabAt(current)
    tab2?.select()
    settab()

    // Each change updates searchInfo and the clear icon, but nothing reloads until the editor
    // action or the clear button.
    vb.searchContent.textChanges()
      .subscribe {
        if (it.isNotEmpty()) {
          vb.clearSearchContent.visibility = View.VISIBLE
        } else {
          vb.clearSearchContent.visibility = View.GONE
        }
          searchInfo = it.toString()
      }
    // Reloads only the visible page through initPager2 instead of rebuilding both fragments.
    vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
      hideKeyboard()
      initPager2()
      return@setOnEditorActionListener true
    }
    vb.clearSearchContent.setOnClickListener {
      // setText fires textChanges synchronously, so searchInfo is already empty when initPager2
      // runs.
      vb.searchContent.setText("")
      initPager2()
    }

    // INVISIBLE hides the status filter but keeps its space in the layout, and the two remaining
    // filters are aligned right and left instead.
    if (sysId == 0) {
      vb.linStatus.visibility = View.INVISIBLE
      vb.warhouseLayout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
      vb.classLayout.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }
  }

  private fun initPager2() {
    // Example: on the second page currentItem is 1, so deviderproductFragment receives orderStatus
    // 2 and the current filters and requestData is called with more = false. The page that is not
    // visible keeps its earlier values.
    current = vb.viewPager.currentItem
    if (current == 0) {
      goodproductFragment?.also {
        it.orderStatus = 1
        it.searchContent = searchInfo
        it.classList = classIdList
        it.warehouselist = warehouseList
        it.statustype = statusType
        it.requestData(more = false)
      }
    } else {
      deviderproductFragment?.also {
        it.orderStatus = 2
        it.searchContent = searchInfo
        it.classList = classIdList
        it.warehouselist = warehouseList
        it.statustype = statusType
        it.requestData(more = false)
      }
    }
  }

  fun settab() {
    vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Assumes a non-null tab. Comparing position + 1 with current_stocktype means that
        // re-selecting the tab whose type is already stored keeps the filters.
        val position = tab!!.position
        if (position + 1 != current_stocktype) {
          current_stocktype = position + 1
          // Returns the three labels, their colours and arrows, and the three filter values to
          // their "all" state before the reload below.
          vb.serverStateLabel.text = "全部仓库"
          vb.serverStateLabel.setTextColor(resources.getColor(R.color.textColor333333))
          vb.typeLabel.text = "全部分类"
          vb.typeLabel.setTextColor(resources.getColor(R.color.textColor333333))
          vb.statusLabel.text = "全部状态"
          vb.statusLabel.setTextColor(resources.getColor(R.color.textColor333333))
          classIdList.clear()
          warehouseList.clear()
          statusType = 0
          vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.stock_arrow_down, 0
          )
          vb.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.stock_arrow_down, 0
          )
          vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.stock_arrow_down, 0
          )
          // The first page follows the same sysId rule as initPager. The second page always uses
          // the edge alignment because the status filter is hidden there.
          if (position == 0) {
            if (sysId == 0) {
              vb.warhouseLayout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
              vb.classLayout.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            } else {
              vb.warhouseLayout.gravity = Gravity.CENTER
              vb.classLayout.gravity = Gravity.CENTER
            }
          } else {
            vb.warhouseLayout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            vb.classLayout.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
          }
          // Reloads the visible page with the cleared filters.
          initPager2()
        }

        // The status filter is shown only on the first page and only when sysId is non-zero.
        if (position == 1) {
          vb.linStatus.visibility = View.INVISIBLE
        } else {
          if (sysId == 0) {
            vb.linStatus.visibility = View.INVISIBLE
          } else {
            vb.linStatus.visibility = View.VISIBLE
          }
        }
        // Runs on every selection, even when the type did not change, and replaces warehouseData's
        // contents with the response.
        warehousesList(current_stocktype)
        val text = Objects.requireNonNull(tab.text).toString()
        // Custom views are created lazily. A selected tab gets main_top_item with bold dark text
        // and TabTextAppearance2; an unselected one gets choose_top_item with normal grey text and
        // TabTextAppearance7.
        if (tab.customView == null) {
          tab.setCustomView(R.layout.main_top_item)
        }
        (tab.customView!!.findViewById<View>(R.id.tv_top_item) as TextView).also {
          it.text = text
          it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
          it.setTextColor(
            Color.parseColor(
              "#333333"
            )
          )
          it.setTextAppearance(this@QueryStockActivity, R.style.TabTextAppearance2)
        }
        // 选中了tab的逻辑
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        // requireNonNull throws if the tab has no text.
        val text = Objects.requireNonNull(tab?.text).toString()
        if (tab!!.customView == null) {
          tab.setCustomView(R.layout.choose_top_item)
        }
        (tab.customView!!.findViewById<View>(R.id.tv_top_item) as TextView).also {
          it.text = text
          it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
          it.setTextColor(
            Color.parseColor(
              "#999999"
            )
          )
          it.setTextAppearance(this@QueryStockActivity, R.style.TabTextAppearance7)
        }
        // 取消选中tab的逻辑
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
        // 重新选中了tab的逻辑
      }
    })
  }

  fun requestClassify() {
    service.requestGoodsClassify2()
      .enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
        override fun onResponse(
          call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
          response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
        ) {
          super.onResponse(call, response)
          // The list is cleared before refilling, so a missing body or data leaves classes empty.
          val data = response.body()?.data
          classes.clear()
          if (data != null) {
            classes.addAll(data)
          }
        }
      })
  }


  fun warehousesList(type: Int) {
    val params: MutableMap<String, Any> = LinkedHashMap()
    params["type"] = type
      service.warehousesList(params)
      .enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<WarehouseModel>>>() {
        override fun onResponse(
          call: Call<MSModel<java.util.ArrayList<WarehouseModel>>>,
          response: Response<MSModel<java.util.ArrayList<WarehouseModel>>>
        ) {
          super.onResponse(call, response)
          val data = response.body()?.data
          // Cleared before adding, so the list holds only the latest type's warehouses, or nothing
          // when data is missing.
          warehouseData.clear()
          if (data != null) {
            warehouseData.addAll(data)
          }
        }
      })
  }

  fun statusTypeClick() {
    // An entry's index doubles as the statusType value, so the order of these three adds must
    // match the field's meaning.
    val dataSource = ArrayList<String>()
    dataSource.add("全部状态")
    dataSource.add("正常")
    dataSource.add("低库存")
    val fragment = CenterFilterFragment()
    fragment.dataSource = dataSource
    // The picker opens with the current status highlighted.
    fragment.selectedIndex = statusType
    // Tapping the mask background closes the overlay without changing statusType.
    vb.maskBg.setOnClickListener {
        vb.maskGroup2.visibility = View.INVISIBLE
    }
    // The item listener is attached when the fragment's didLoad emits. The tapped position becomes
    // statusType, the label shows the choice in the highlight colour, the overlay closes and the
    // visible page reloads.
    fragment.didLoad.subscribe() {
      it.setOnItemClickListener { adapter, view, position ->
        statusType = position
          vb.statusLabel.text = if (position == 0) "全部状态" else dataSource[position]
          vb.statusLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
          vb.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
          0, 0, R.drawable.trip_arrow_down, 0)
        vb.maskGroup2.visibility = View.INVISIBLE
        initPager2()
      }
    }
    // 替换当前的Fragment
    supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
    vb.maskGroup2.visibility = View.VISIBLE
  }


  fun warehouseClick() {
    // maskGroup, title, conditionListView, ivCloseWarehouse, reset and confirmButton are shared
    // with classClick. Each opening reassigns their listeners, so the buttons act on whichever
    // picker was opened last.
    vb.maskGroup.visibility = View.VISIBLE
    // The empty listener consumes taps on the overlay so they do not reach the views underneath.
    vb.maskGroup.setOnClickListener {
    }
    vb.title.setText("选择仓库")
    var adapter = WarehouseAdapter(warehouseData)
    vb.conditionListView.setAdapter(adapter)
    adapter.setOnItemClickListener { adapter, view, position ->
      warehouseData[position].isSelected = !warehouseData[position].isSelected
      adapter.notifyDataSetChanged()
    }
    vb.ivCloseWarehouse.setOnClickListener {
        vb.maskGroup.visibility = View.GONE
    }
    // Clears every flag and the search text and shows the full list again; the visible page
    // reloads only after confirm.
    vb.reset.setOnClickListener {
      warehouseData.forEach {
        it.isSelected = false
      }
        vb.searchContents.setText("")
      vb.conditionListView.setAdapter(adapter)
      adapter.notifyDataSetChanged()
    }
    // Keeps warehouses whose name contains the query (case-sensitive String.contains), so an empty
    // query keeps all of them. tempCitys holds the same objects as warehouseData, so ticks made in
    // the filtered list are seen by confirm.
    vb.searchContents.setOnEditorActionListener { textView, i, keyEvent ->
      hideKeyboard()
      val tempCitys = ArrayList<WarehouseModel>()
      warehouseData.forEach {
        if (it.warehouseName.contains(vb.searchContents.getText().toString())) {
          tempCitys.add(it)
        }
      }
      val adapter = WarehouseAdapter(tempCitys)
        vb.conditionListView.setAdapter(adapter)
      adapter.setOnItemClickListener { adapter, view, position ->
        tempCitys[position].isSelected = !tempCitys[position].isSelected
        adapter.notifyDataSetChanged()
      }
      true
    }
    // Collects the ticked warehouses from the full warehouseData, not just from the filtered view.
    vb.confirmButton.setOnClickListener {
        vb.maskGroup.visibility = View.GONE
      var name = ""
      warehouseList.clear()
      warehouseData.forEach {
        if (it.isSelected) {
          warehouseList.add(it.warehouseId.toString())
          name += it.warehouseName
        }
      }
      // Label rules: several ticked shows the count, so three ticked gives "已选仓库(3)". One ticked
      // with a name of eight characters shows its first five plus "...", a shorter name is shown
      // whole, and none ticked restores the defaults.
      if (warehouseList.size > 0) {
        if (warehouseList.size > 1) {
            vb.serverStateLabel.text = "已选仓库(${warehouseList.size})"
        } else if (name.length > 5) {
          this@QueryStockActivity.vb.serverStateLabel.text = name.substring(0, 5) + "..."
        } else {
            vb.serverStateLabel.text = name
        }
          vb.serverStateLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
          vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
          0, 0, R.drawable.trip_arrow_down, 0
        )
      } else {
          vb.serverStateLabel.setTextColor(resources.getColor(R.color.textColor333333))
          vb.serverStateLabel.text = "全部仓库"
          vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
          0, 0, R.drawable.stock_arrow_down, 0
        )
      }
      // Reloads the visible page with the new warehouse ids.
      initPager2()
    }
  }

  fun classClick() {
    vb.maskGroup.visibility = View.VISIBLE
    vb.maskGroup.setOnClickListener {
      }
    vb.title.setText("选择分类")
    // Flags live on the classes objects, so they persist across openings. A stock-type change
    // clears classIdList but not these flags; they reset only when requestClassify refills the
    // list.
    var adapter = ClassAdapter(classes)
    vb.conditionListView.setAdapter(adapter)
    adapter.setOnItemClickListener { adapter, view, position ->
      classes[position].isSelected = !classes[position].isSelected
      adapter.notifyDataSetChanged()
    }
    vb.ivCloseWarehouse.setOnClickListener {
        vb.maskGroup.visibility = View.GONE
    }
    // Clears the flags only; the class picker has no search to reset.
    vb.reset.setOnClickListener {
      classes.forEach {
        it.isSelected = false
      }
      adapter.notifyDataSetChanged()
    }
    vb.confirmButton.setOnClickListener {
        vb.maskGroup.visibility = View.GONE
      classIdList.clear()
      classname = ""
      classes.forEach {
        if (it.isSelected) {
          classIdList.add(it.classifyId)
          classname += it.classifyName
        }
      }
      // Several ticked shows the count; a single class shows its full name without the
      // five-character cut used for warehouses.
      if (classIdList.size > 0) {
        if (classIdList.size > 1) {
            vb.typeLabel.text = "已选分类(${classIdList.size})"
        } else {
            vb.typeLabel.text = classname
        }
          vb.typeLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
          vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
          0, 0, R.drawable.trip_arrow_down, 0
        )
      } else {
          vb.typeLabel.setTextColor(resources.getColor(R.color.textColor333333))
          vb.typeLabel.text = "全部分类"
          vb.typeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
          0, 0, R.drawable.stock_arrow_down, 0
        )
      }
      initPager2()
    }
  }
  /**
   * 分类适配器
   */
  class ClassAdapter(list: MutableList<GoodsClassifyModel>) :
    BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
      R.layout.img_cell,
      list){
    override fun onCreateDefViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
      val viewBinding = SingleTextImgCell2Binding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      // Rows are inflated from SingleTextImgCell2Binding here rather than from the layout id
      // passed to the superclass.
      return ViewBindingCellViewHolder(viewBinding)

    }

    override fun convert(
      holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
      item: GoodsClassifyModel
    ) {
      // Both branches set the title colour and the image, because row holders are reused and would
      // otherwise keep another item's look.
      holder.viewBinding.title.text = item.classifyName
      if (item.isSelected) {
          holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.colorFF9A00))
        holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
      } else {
        holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
          holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.textColor333333))
      }
    }
  }

  /**
   * 仓库适配器
   */
  class WarehouseAdapter(list: MutableList<WarehouseModel>) :
    BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
      R.layout.img_cell,
      list) {
    override fun onCreateDefViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
      val viewBinding = SingleTextImgCell2Binding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return ViewBindingCellViewHolder(viewBinding)
    }

    override fun convert(
      holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
      item: WarehouseModel
    ) {
      // Same styling as ClassAdapter: highlight colour and selected image when isSelected is true,
      // dark text and normal image otherwise.
      holder.viewBinding.title.text = item.warehouseName
      if (item.isSelected) {
          holder.viewBinding.title.setTextColor(context.getColor(R.color.colorFF9A00))
        holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
      } else {
          holder.viewBinding.title.setTextColor(context.getColor(R.color.textColor333333))
        holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
      }
    }
  }
}
