/*
 * Lists customers page by page with a search box, four drop-down filters, a store picker and a
 * separate filter screen, and lets staff move customers into or out of a treatment period and edit
 * their remarks. Every filter change writes its value into a field of the activity and then calls
 * requestData, which rebuilds the whole query map from those fields, skips sentinel values, and
 * either replaces or appends to dataSource. The store panel loads its list through requestShops,
 * and the drop-down filters share one CenterFilterFragment host and mask. The advanced filter
 * screen returns its choices through onActivityResult with request code 0, and CustomerAdapter
 * draws each row and posts remark edits itself.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivityCustomerListBinding
import com.callevan.magicstature.databinding.CustomerCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerManage = "/activity/CustomerManage"


class CustomerManageActivity : BaseActivity() {

  /**
   * Assigned in initContentView; every handler and callback reaches the views through it.
   */
  lateinit var vb: ActivityCustomerListBinding
  /**
   * Sent as isAll on every request, since requestData includes it whenever it is above -1.
   */
  var isAll = 0  //0 全部客户 1 我自己的
  /**
   * Position in the treatment drop-down; 0 means no isTreatment parameter is sent.
   */
  var treatmentIndex = 0
  /**
   * Position in the membership drop-down; 0 means no isVip parameter is sent.
   */
  var vipIndex = 0
  /**
   * Position in the sort drop-down; 0 means no orderBy parameter is sent.
   */
  var sortIndex = 0

  /**
   * Last page that loaded. It is updated only in the list callback, so a load-more that gets no
   * reply asks for the same page again.
   */
  var pageNum = 1
  /**
   * Page size used for every list request.
   */
  var pageSize = 10

  /**
   * Shared with CustomerAdapter by reference, so clearing or appending here followed by
   * notifyDataSetChanged is how the list redraws.
   */
  var dataSource = arrayListOf<CustomerItemModelNew>()

  /**
   * Store list for the store panel, with the synthetic all-stores entry at index 0; the isSelected
   * flag on each model holds the panel's selection.
   */
  var shops: ArrayList<ErpShopModel> = arrayListOf()
  var storeIndex = 0

  var startDateHead = "" //开始时间
  var startDateTail = ""
  /**
   * This and the filter fields below use -1 for not set, and requestData leaves every -1 value out
   * of the query.
   */
  var weightOrBeauty = -1
  var customerStatus = -1 //      客户状态

  var serviceStatus = -1 //服务状态
  var isIntroducer = -1 //是否为介绍人
  var recentAmountMonth = -1 //  最近消费的月
  var recentNumStare = -1 //     消费次数start
  var recentNumEnd = -1 //        消费次数end
  var recentMoneyStare = -1 //      消费金额start
  var recentMoneyEnd = -1 //        消费金额end
  /**
   * Type indexes chosen on the filter screen; only their count is used here, to choose the filter
   * label.
   */
  var indexs: ArrayList<Int> = arrayListOf() //存list
  /**
   * Time option from the filter screen; below 0 means none was chosen, and it affects only the
   * label text.
   */
  var startTimeIndex = -1
  var selectName = ""

  /**
   * -1 means no store is chosen and 0 is the all-stores entry; only a positive id is sent as
   * storeId.
   */
  var currentStoreId = -1 //当前选中的库房id
  var serveDays = -1   // 服务天数
  /**
   * Read once when the activity is constructed; a value of 0 makes each row show the employee and
   * partner next to the group.
   */
  var sysId = SpUtils.getInstance().getInt("sysId")


  override fun initContentView(savedInstanceState: Bundle?) {
    vb = ActivityCustomerListBinding.inflate(layoutInflater)
    setContentView(vb.root)
  }

  override fun initData(savedInstanceState: Bundle?) {

    // Opens the store panel over the shared mask and reloads the stores on each tap, so the list
    // reflects the current search text.
    vb.linStore.setOnClickListener {
      vb.maskGroup4.isVisible = true
      // This close listener is registered again on every tap of the store row.
      vb.ivClose.setOnClickListener {
        vb.maskGroup4.isVisible = false
      }
      vb.linConditionsWarehouse.visibility = View.VISIBLE
      vb.titleWarehouse.text = "选择门店"
      vb.searchShopContent.hint = "请输入门店名称"
      requestShops()
    }

    // Pressing enter in the store search box reloads the stores filtered by name.
    vb.searchShopContent.setOnEditorActionListener { _, _, _ ->
      hideKeyboard()
      requestShops()
      true
    }

    vb.relAdd.visibility = View.VISIBLE

    val adapter = CustomerAdapter(dataSource)
    // Only these three child views report clicks, and the handler below treats every id other than
    // the two treatment buttons as a tap on the row body.
    adapter.addChildClickViewIds(R.id.courseIn, R.id.courseOut, R.id.customerList)
    adapter.setEmptyView(R.layout.placeholder_view)
    vb.listView.adapter = adapter
    adapter.setOnItemChildClickListener { adapter, view, i ->
      val cimn = dataSource[i]
      // Entering treatment posts at once, while leaving treatment first goes through the confirm
      // dialog in updateTreatment; both pass the customer's id.
      if (view.id == R.id.courseIn) {
        //进疗程
        postUpdateTreatment(cimn.id, 1)
      } else if (view.id == R.id.courseOut) {
        //出疗程
        updateTreatment(cimn.id, 0)
      } else {
        // Opens the details screen with request code 1; onActivityResult handles only code 0, so
        // nothing here reacts to that return.
        ARouter.getInstance().build("/activity/customerDetails").withObject("model", cimn).navigation(this, 1)
      }
    }

    //搜索键盘回车键响应
    vb.searchContent
      .setOnEditorActionListener { _, actionId, _ ->
        hideKeyboard()
        // A new search always restarts from page 1.
        requestData()
        true
      }

    // Shows the clear button only while the box has text.
    vb.searchContent.textChanges().subscribe {
      vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
    }

    vb.clearSearchContent.setOnClickListener {
      // Clearing the text also fires the watcher above, which hides the button; the list then
      // reloads from page 1 without the search parameter.
      vb.searchContent.setText("")
      requestData()
    }


    // Pull-to-refresh reloads from page 1 and turns load-more back on.
    vb.refreshLayout.setOnRefreshListener {
      requestData()
    }

    // Load-more requests page pageNum + 1 and appends the rows.
    vb.refreshLayout.setOnLoadMoreListener {
      requestData(more = true)
    }

    // Only this first load shows the loading indicator; refreshes rely on the refresh layout.
    requestData(showLoading = true)

    vb.filterLabel.setOnClickListener {
      // Passes every current advanced-filter value to the filter screen so that it opens with them
      // preset; the choices come back to onActivityResult under request code 0.
      ARouter.getInstance().build("/activity/CustomerSelectCondition").withIntegerArrayList("typeListIndex", indexs)
        .withString("startDateHead", startDateHead).withString("startDateTail", startDateTail)
        .withString("selectName", selectName).withInt("startTimeIndex", startTimeIndex)
        .withInt("customerStatus", customerStatus).withInt("serviceStatus", serviceStatus)
        .withInt("isIntroducer", isIntroducer).withInt("recentAmountMonth", recentAmountMonth)
        .withInt("recentNumStare", recentNumStare).withInt("recentNumEnd", recentNumEnd)
        .withInt("recentMoneyStare", recentMoneyStare).withInt("recentMoneyEnd", recentMoneyEnd)
        .withInt("weightOrBeauty", weightOrBeauty).withInt("serveDays", serveDays)
        .navigation(this, 0)
    }

    // Commits the store panel. The loop keeps the last selected shop, and if none is selected
    // currentStoreId keeps its earlier value.
    vb.confirmButtonWarehouse.setOnClickListener {
      vb.maskGroup4.isVisible = false
      vb.linConditionsWarehouse.visibility = View.GONE
      var currentContent = ""
      for (item in shops) {
        if (item.isSelected) {
          currentContent = item.name
          currentStoreId = item.id
        }
      }
      // The label has three cases: -1 shows the default text, an empty name keeps whatever is
      // already shown, and any other name shows its first two characters plus an ellipsis, so a
      // four-character name shows two characters and "...".
      vb.storeLabel.text = if (currentStoreId == -1) "门店" else if (currentContent.isEmpty()) vb.storeLabel.text else "${currentContent.substring(0, 2)}..."
      // Any id other than -1, including 0 for all stores, gets the active orange style.
      if (currentStoreId != -1) {
        vb.storeLabel.setTextColor(Color.parseColor("#FF9A00"))
        vb.storeLabelTag.setImageResource(R.drawable.customer_arrow_down3)
      } else {
        vb.storeLabel.setTextColor(Color.parseColor("#333333"))
        vb.storeLabelTag.setImageResource(R.drawable.customer_arrow_down)
      }

      requestData(showLoading = true)
    }

    // Clears the selection in the panel only; the list does not reload until the confirm button or
    // a store tap.
    vb.resetWarehouse.setOnClickListener {
      for (item in shops) {
        item.isSelected = false
      }
      currentStoreId = -1
      vb.warehouseListView.adapter?.notifyDataSetChanged()
    }

    // Closing the panel without confirming leaves currentStoreId unchanged.
    vb.ivCloseWarehouse.setOnClickListener {
      vb.maskGroup4.isVisible = false
      vb.linConditionsWarehouse.visibility = View.GONE
      vb.relAdd.visibility = View.VISIBLE
    }

    vb.jumpToCustomerStatistics.setOnClickListener {
      ARouter.getInstance().build("/activity/CustomerStatistics").navigation(this)
    }

    vb.addCustomer.setOnClickListener {
      ARouter.getInstance().build("/activity/NewCustomer").navigation(this)
    }
  }


  /**
   * Builds the list query from the current field values and loads one page. With more false it
   * resets pageNum to 1 and turns load-more back on; with more true it asks for pageNum + 1, so
   * after page 3 has loaded it requests page 4.
   */
  fun requestData(more: Boolean = false, showLoading: Boolean = false) {
    if (showLoading) {
      this.showLoading()
    }

    var requestPage = 1
    if (more) {
      requestPage = pageNum + 1
    } else {
      vb.refreshLayout.setNoMoreData(false)
      pageNum = 1
    }


    val params = mutableMapOf<String, Any>(
      "pageNum" to requestPage,
      "pageSize" to pageSize
    )
    // Search text is sent only when it is non-empty.
    if (vb.searchContent.text.toString().isNotEmpty()) {
      params["searchContent"] = vb.searchContent.text.toString()
    }
    if (isAll > -1) {
      params["isAll"] = isAll
    }
    // Both 0 (all stores) and -1 are left out, so either one queries every store.
    if (currentStoreId > 0) {
      params["storeId"] = currentStoreId.toString()
    }
    // Index 1 maps to 0 and sends isTreatment 1; index 2 maps to 1 and sends isTreatment 0.
    if (treatmentIndex > 0) {
      val treatment = listOf(0, 1)[treatmentIndex - 1]
      if (treatment != 0) {
        params["isTreatment"] = 0
      } else {
        params["isTreatment"] = 1
      }
    }
    // Index 1 sends isVip "0" and index 2 sends "1", both as strings.
    if (vipIndex > 0) {
      params["isVip"] = listOf(0, 1)[vipIndex - 1].toString()
    }
    // orderBy is sortIndex - 1 sent as a string, so index 3 sends "2".
    if (sortIndex > 0) {
      params["orderBy"] = listOf(0, 1, 2)[sortIndex - 1].toString()
    }

    // The remaining filters are sent only when set, under the server's parameter names rather than
    // the field names here; for example, customerStatus goes out as isPay.
    if (customerStatus > -1) {
      params["isPay"] = customerStatus
    }
    if (serviceStatus > -1) {
      params["serverState"] = serviceStatus
    }
    if (isIntroducer > -1) {
      params["isIntroducer"] = isIntroducer
    }
    if (recentAmountMonth > -1) {
      params["month"] = recentAmountMonth
    }
    if (recentNumStare > -1) {
      params["consumeCountStart"] = recentNumStare
    }
    if (recentNumEnd > -1) {
      params["consumeCountEnd"] = recentNumEnd
    }
    if (recentMoneyStare > -1) {
      params["amountStart"] = recentMoneyStare
    }
    if (recentMoneyEnd > -1) {
      params["amountEnd"] = recentMoneyEnd
    }
    if (startDateHead.isNotEmpty()) {
      params["startTime"] = startDateHead
    }
    if (startDateTail.isNotEmpty()) {
      params["endTime"] = startDateTail
    }
    if (weightOrBeauty > -1) {
      params["weightOrBeauty"] = weightOrBeauty
    }
    if (serveDays > -1) {
      params["serveDays"] = serveDays
    }


    service.customerList2(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModelNew>>>(vb.refreshLayout) {
      override fun onResponse(call: Call<MSModel<MSPageModel<CustomerItemModelNew>>>, response: Response<MSModel<MSPageModel<CustomerItemModelNew>>>) {
        super.onResponse(call, response)
        val model = response.body()
        model?.data?.apply {
          // The page counter moves to the requested page only when a reply carries data.
          pageNum = requestPage
          // When the server reports no next page, load-more stays off until the next page-1 load
          // turns it back on.
          if (!hasNextPage) {
            refresh?.setNoMoreData(true)
          }

          // A page-1 load replaces the rows, while a load-more appends to them.
          if (!more) {
            dataSource.clear()
          }
          list?.let {
            dataSource.addAll(it)
          }

          // Shows the server's total across all pages, not the number of rows loaded.
          vb.customerNum.text = "共 $total 位客户"

          vb.listView.adapter?.notifyDataSetChanged()
        }
      }
    })

  }


  /**
   * Loads the stores, filtered by the text in the store search box when it has any. The old list
   * is cleared and redrawn before the reply is read, so a reply without data leaves the panel
   * empty.
   */
  fun requestShops() {
    showLoading()
    val params = mutableMapOf<String, Any>()

    if (vb.searchShopContent.text.toString().isNotEmpty()) {
      params["storeName"] = vb.searchShopContent.text.toString()
    }

    service.getAllStores(params).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
      override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
        super.onResponse(call, response)
        val model = response.body()
        // The add button stays hidden while the panel is open; closing the panel or picking a
        // store shows it again.
        vb.relAdd.visibility = View.GONE
        shops.clear()
        vb.warehouseListView.adapter?.notifyDataSetChanged()
        model?.data?.apply {
          // A synthetic entry with id 0 goes first so the user can return to all stores.
          val allShop = ErpShopModel()
          allShop.name = "全部门店"
          allShop.id = 0
          shops.add(allShop)
          shops.addAll(this)
          // Restores the highlight of the store already in use; with currentStoreId -1 nothing is
          // highlighted.
          for (item in shops) {
            item.isSelected = item.id == currentStoreId
          }
          // A new adapter is built on every load, so the click listener below is attached again
          // each time.
          val adapter = StoreAdapter(shops)
          vb.warehouseListView.adapter = adapter
          // Tapping a store selects it alone, closes the panel, updates the label and reloads the
          // customer list at once, without the confirm button.
          adapter.setOnItemClickListener { adapter, view, i ->
            for (item in shops) {
              item.isSelected = false
            }
            shops[i].isSelected = true
            vb.maskGroup4.isVisible = false
            vb.linConditionsWarehouse.visibility = View.GONE
            var currentContent = ""
            for (item in shops) {
              if (item.isSelected) {
                currentContent = item.name
                currentStoreId = item.id
              }
            }
            vb.relAdd.visibility = View.VISIBLE
            // Unlike the confirm button, this path always shortens the name, because a tapped
            // store always supplies one.
            vb.storeLabel.text = if (currentStoreId == -1) "门店" else {
              "${currentContent.substring(0, 2)}..."
            }
            if (currentStoreId != -1) {
              vb.storeLabel.setTextColor(Color.parseColor("#FF9A00"))
              vb.storeLabelTag.setImageResource(R.drawable.customer_arrow_down3)
            } else {
              vb.storeLabel.setTextColor(Color.parseColor("#333333"))
              vb.storeLabelTag.setImageResource(R.drawable.customer_arrow_down)
            }

            requestData(showLoading = true)
            vb.warehouseListView.adapter?.notifyDataSetChanged()
          }
        }
      }
    })
  }


  /**
   * Opens the scope drop-down with the fragment preset to isAll. Once the fragment reports through
   * didLoad, the emitted object gets an item listener that stores the picked position as isAll,
   * shows its title and reloads the list. The fragment replaces whatever filter was in
   * filterContent, and the mask then shows it.
   */
  fun selectClick(view: View) {
    val data = arrayListOf("全部客户", "我自己的")
    val frag = CenterFilterFragment().apply {
      dataSource = data
      selectedIndex = isAll
    }
    // Tapping the dimmed backdrop closes the drop-down without changing the filter.
    vb.maskBg.setOnClickListener {
      vb.maskGroup.visibility = View.INVISIBLE
    }
    frag.didLoad.subscribe {
      it.apply {
        setOnItemClickListener { adapter, view, position ->
          isAll = position
          vb.selectCustomer.text = data[position]
          requestData(showLoading = true)
          vb.maskGroup.visibility = View.INVISIBLE
        }
      }
    }

    supportFragmentManager.beginTransaction()
      .apply {
        replace(R.id.filterContent, frag)
        commit()
      }

    vb.maskGroup.isVisible = true
  }


  /**
   * Same drop-down flow as selectClick, for the treatment filter; position 0 restores the default
   * label.
   */
  fun treatmentClick(view: View) {
    val data = arrayListOf("全部", "疗程期", "非疗程期")
    val frag = CenterFilterFragment().apply {
      dataSource = data
      selectedIndex = treatmentIndex
    }
    vb.maskBg.setOnClickListener {
      vb.maskGroup.visibility = View.INVISIBLE
    }
    frag.didLoad.subscribe {
      it.apply {
        setOnItemClickListener { adapter, view, selectIndex ->
          treatmentIndex = selectIndex

          // Titles longer than three characters are cut to their first two plus an ellipsis, and
          // shorter ones show in full.
          vb.cureLabel.text = if (selectIndex == 0) "疗程" else {
            if (data[selectIndex].length > 3) {
              "${data[selectIndex].substring(0, 2)}..."
            } else {
              data[selectIndex]
            }
          }
          if (selectIndex != 0) {
            vb.cureLabel.setTextColor(Color.parseColor("#FF9A00"))
            vb.cureLabelTag.setImageResource(R.drawable.customer_arrow_down3)
          } else {
            vb.cureLabel.setTextColor(Color.parseColor("#333333"))
            vb.cureLabelTag.setImageResource(R.drawable.customer_arrow_down)
          }
          requestData(showLoading = true)
          vb.maskGroup.visibility = View.INVISIBLE
        }
      }
    }

    supportFragmentManager.beginTransaction()
      .apply {
        replace(R.id.filterContent, frag)
        commit()
      }

    vb.maskGroup.isVisible = true
  }


  /**
   * Same drop-down flow for membership; a non-zero pick shows its full title.
   */
  fun vipClick(view: View) {
    val data = arrayListOf("全部", "未入会", "已入会")
    val frag = CenterFilterFragment().apply {
      dataSource = data
      selectedIndex = vipIndex
    }
    vb.maskBg.setOnClickListener {
      vb.maskGroup.visibility = View.INVISIBLE
    }
    frag.didLoad.subscribe {
      it.apply {
        setOnItemClickListener { adapter, view, position ->
          vipIndex = position
          vb.vipLabel.text = if (position == 0) "入会" else data[position]
          if (position != 0) {
            vb.vipLabel.setTextColor(Color.parseColor("#FF9A00"))
            vb.vipLabelTag.setImageResource(R.drawable.customer_arrow_down3)
          } else {
            vb.vipLabel.setTextColor(Color.parseColor("#333333"))
            vb.vipLabelTag.setImageResource(R.drawable.customer_arrow_down)
          }
          requestData(showLoading = true)
          vb.maskGroup.visibility = View.INVISIBLE
        }
      }
    }

    supportFragmentManager.beginTransaction()
      .apply {
        replace(R.id.filterContent, frag)
        commit()
      }

    vb.maskGroup.isVisible = true
  }


  /**
   * Same drop-down flow for sorting; any non-zero pick is always cut to its first two characters
   * plus an ellipsis.
   */
  fun sortClick(view: View) {
    val data = arrayListOf("默认排序", "消费金额从高到低", "进店时间由近到远", "消费次数由多到少")
    val frag = CenterFilterFragment().apply {
      dataSource = data
      selectedIndex = sortIndex
    }
    vb.maskBg.setOnClickListener {
      vb.maskGroup.visibility = View.INVISIBLE
    }
    frag.didLoad.subscribe {
      it.apply {
        setOnItemClickListener { adapter, view, position ->
          sortIndex = position
          vb.rankLabel.text = if (position == 0) "排序" else {
            "${data[position].substring(0, 2)}..."
          }
          if (position != 0) {
            vb.rankLabel.setTextColor(Color.parseColor("#FF9A00"))
            vb.rankLabelTag.setImageResource(R.drawable.customer_arrow_down3)
          } else {
            vb.rankLabel.setTextColor(Color.parseColor("#333333"))
            vb.rankLabelTag.setImageResource(R.drawable.customer_arrow_down)
          }
          requestData(showLoading = true)
          vb.maskGroup.visibility = View.INVISIBLE
        }
      }
    }

    supportFragmentManager.beginTransaction()
      .apply {
        replace(R.id.filterContent, frag)
        commit()
      }

    vb.maskGroup.isVisible = true
  }


  /**
   * Asks for confirmation in a centred dialog before posting the change. Cancel only dismisses the
   * dialog; commit posts the change and then dismisses without waiting for the reply.
   */
  private fun updateTreatment(customerId: Int, isTreatment: Int) {
    val view = LayoutInflater.from(this)
      .inflate(R.layout.dialog_end_treatment, null)
    val cancel = view.findViewById<TextView>(R.id.cancel)
    val commit = view.findViewById<TextView>(R.id.commit)
    val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
    cancel.setOnClickListener {
      dialog.dismiss()
    }

    commit.setOnClickListener {
      postUpdateTreatment(customerId, isTreatment)
      dialog.dismiss()
    }
    //将布局设置给Dialog
    dialog.setContentView(view)
    dialog.setCancelable(true)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
    dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.show()
  }

  /**
   * Posts the customer id and the new treatment flag (1 for in, 0 for out) as a JSON body. On
   * success it sets result code 1 with "result" set to "ok" for the caller, shows a message that
   * matches the direction and reloads page 1.
   */
  private fun postUpdateTreatment(customerId: Int, isTreatment: Int) {

    val params = mutableMapOf<String, Any>(
      "customerId" to customerId,
      "isTreatment" to isTreatment
    )

    val gson = Gson()
    val beanStr = gson.toJson(params)
    val body = beanStr.toRequestBody("application/json; charset=UTF-8".toMediaType())
    showLoading()
    service.updateTreatment(body).enqueue(object : NetworkCallback<MSBaseModel>() {
      override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
        super.onResponse(call, response)
        val m = response.body()
        if (m != null) {
          // A reply counts as success when its msg contains "成功"; a null msg counts as failure.
          if (m.msg != "操作成功" && m.msg?.contains("成功") != true) {
            ToastUtils.show(m.msg)
            return
          }
          val intent = Intent()
          intent.putExtra("result", "ok")
          setResult(1, intent)
          // Flags other than 0 and 1 get no message but still reload the list.
          when (isTreatment) {
            0 -> ToastUtils.show("出疗程成功")
            1 -> ToastUtils.show("进疗程成功")
          }
          requestData(showLoading = true)
        }
      }
    })
  }

  /**
   * Draws customer rows from the activity's dataSource; as an inner class it reads the activity's
   * sysId and uses its service to save remarks.
   */
  inner class CustomerAdapter(list: MutableList<CustomerItemModelNew>) : BaseQuickAdapter<CustomerItemModelNew, ViewBindingCellViewHolder<CustomerCellBinding>>(R.layout.img_cell, list) {

    var currentId = 0
    var currentName = ""

    /**
     * Each row is built from CustomerCellBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, type: Int): ViewBindingCellViewHolder<CustomerCellBinding> {
      val binding = CustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewBindingCellViewHolder(binding)
    }

    override fun convert(holder: ViewBindingCellViewHolder<CustomerCellBinding>, item: CustomerItemModelNew) {
      holder.viewBinding.customerName.text = item.name
      holder.viewBinding.phoneLabel.text = item.phone

      // The fixed y offset is set again on every bind because rows are recycled.
      holder.viewBinding.vipTypeBg.y = 15f
      // An empty remark shows an orange prompt hint in place of text.
      if (item.remark.isEmpty()) {
        holder.viewBinding.remarkLabel.text = ""
        holder.viewBinding.remarkLabel.hint = "我来备注"
        holder.viewBinding.remarkLabel.setHintTextColor(Color.parseColor("#F48B3F"))
      } else {
        holder.viewBinding.remarkLabel.text = item.remark
        holder.viewBinding.remarkLabel.setTextColor(Color.parseColor("#F48B3F"))
      }

      // isVip 0 shows the red not-joined badge, and any other value shows the green joined badge.
      if (item.isVip == 0) {
        holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#FF0000"))
        holder.viewBinding.vipLabel.text = "未入会"
      } else {
        holder.viewBinding.vipTypeBg.setBackgroundColor(Color.parseColor("#3EC125"))
        holder.viewBinding.vipLabel.text = "已入会"
      }
      holder.viewBinding.moneyCount.text = item.moneyCount
      holder.viewBinding.lastVisitTimeFormat.text = item.lastVisitTimeFormat
      holder.viewBinding.customerInfo.text = item.customerInfo
      // With sysId 0, store "S", group "G", employee "E" and partner "P", the text is "S  G(E-P)";
      // without a partner it is "S  G(E)", and without an employee "S  G". Any other sysId always
      // shows "S  G".
      if (sysId == 0) {
        holder.viewBinding.storeLabel.text = if (item.affiliationEmployeeName.isNotEmpty()) {
          if (item.partnerName.isNotEmpty()) {
            "${item.storeName}  ${item.groupName}(${item.affiliationEmployeeName}-${item.partnerName})"
          } else {
            "${item.storeName}  ${item.groupName}(${item.affiliationEmployeeName})"
          }
        } else {
          "${item.storeName}  ${item.groupName}"
        }
      } else {
        holder.viewBinding.storeLabel.text = if (item.affiliationEmployeeName.isNotEmpty()) {
          "${item.storeName}  ${item.groupName}"
        } else {
          "${item.storeName}  ${item.groupName}"
        }
      }


      // null and 0 hide both buttons and the tag; 1 shows only the tag. Other values show both
      // buttons and hide the tag.
      if (item.showButton == null || item.showButton == 0) {
        holder.viewBinding.courseIn.visibility = View.GONE
        holder.viewBinding.courseOut.visibility = View.GONE
        holder.viewBinding.treatmentTag.visibility = View.GONE
      } else {
        when (item.showButton) {
          1 -> {
            holder.viewBinding.courseIn.visibility = View.GONE
            holder.viewBinding.courseOut.visibility = View.GONE
            holder.viewBinding.treatmentTag.visibility = View.VISIBLE
          }
          else -> {
            holder.viewBinding.courseIn.visibility = View.VISIBLE
            holder.viewBinding.courseOut.visibility = View.VISIBLE
            holder.viewBinding.treatmentTag.visibility = View.GONE
          }
        }
      }


      //塞合同
      if (item.contractInfo != null && item.contractInfo.isNotEmpty()) {
        holder.viewBinding.tagView.visibility = View.VISIBLE
        // Each contract gets a tag: server states 0 and 3 use the green style, all other states
        // use the grey one, and the returned contractStr becomes the tag text.
        holder.viewBinding.tagView.setLabels(item.contractInfo) { tv, i, info ->
          if (info.serverState == 0 || info.serverState == 3) {
            tv.setTextColor(Color.parseColor("#6DD400"))
            tv.setBackgroundResource(R.drawable.weight_tag)
          } else {
            tv.setTextColor(Color.parseColor("#AAAAAA"))
            tv.setBackgroundResource(R.drawable.health_spot_reduction_tag)
          }
          info.contractStr
        }
      } else {
        holder.viewBinding.tagView.visibility = View.GONE
      }

      // The two badges show only when the matching count text is non-empty.
      holder.viewBinding.weightVip.visibility = if (item.weightNum.isEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }

      holder.viewBinding.beautyVip.visibility = if (item.beautyNum.isEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }

      // Opens a remark editor prefilled with the current remark.
      holder.viewBinding.remark.setOnClickListener {
        val view = LayoutInflater.from(this@CustomerManageActivity)
          .inflate(R.layout.dialog_update_remark, null)
        val commit = view.findViewById<ImageView>(R.id.commitBtn)
        val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
        val remarkEditText = view.findViewById<EditText>(R.id.remark)
        val icon = view.findViewById<TextView>(R.id.icon)
        commit.setImageResource(R.drawable.btn_commit1)
        icon.text = "填写备注"
        if (item.remark.isNotEmpty()) {
          remarkEditText.setText(item.remark)
        } else {
          remarkEditText.setHintTextColor(Color.parseColor("#efefef"))
          remarkEditText.hint = "请输入备注内容"
        }
        remarkEditText.requestFocus()
        val dialog = Dialog(this@CustomerManageActivity, R.style.ActionSheetDialogStyle)
        cancelButton.setOnClickListener {
          dialog.dismiss()
        }
        // Sends the edited remark for this customer, even when it is empty. The dialog closes
        // right after sending, and a reply that does not count as success is dropped without a
        // message.
        commit.setOnClickListener {
          val remark = remarkEditText.text.toString()
          val params = mutableMapOf<String, Any>(
            "customerId" to item.id,
            "remark" to remark

          )
          val gson = Gson()
          val beanStr = gson.toJson(params)
          val body = beanStr.toRequestBody("application/json; charset=UTF-8".toMediaType())
          service.updateRemark(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
              super.onResponse(call, response)
              val m = response.body()
              if (m != null) {
                if (m.msg != "操作成功" && m.msg?.contains("成功") != true) {
                  return
                }
                // Updates the model and this row's label in place rather than reloading the list.
                item.remark = remark
                showTips("修改成功")

                if (remark.isNotEmpty()) {
                  holder.viewBinding.remarkLabel.text = remark
                } else {
                  holder.viewBinding.remarkLabel.text = ""
                  holder.viewBinding.remarkLabel.hint = "我来备注"
                }
              }
            }
          })
          dialog.dismiss()
        }
        //将布局设置给Dialog
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
      }


    }
  }

  /**
   * Handles only request code 0, from the filter screen; the result code is not checked, and any
   * returned Intent is read.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      0 -> {
        if (data != null) {
          // Each value overwrites the current one, and a missing int extra becomes -1, so any
          // filter the screen does not return is cleared.
          startDateHead = data.getStringExtra("startDateHead").toString()
          startDateTail = data.getStringExtra("startDateTail").toString()
          startTimeIndex = data.getIntExtra("startTimeIndex", -1)
          customerStatus = data.getIntExtra("customerStatus", -1)
          serviceStatus = data.getIntExtra("serviceStatus", -1)
          isIntroducer = data.getIntExtra("isIntroducer", -1)
          recentAmountMonth = data.getIntExtra("recentAmountMonth", -1)
          recentNumStare = data.getIntExtra("recentNumStare", -1)
          recentNumEnd = data.getIntExtra("recentNumEnd", -1)
          recentMoneyStare = data.getIntExtra("recentMoneyStare", -1)
          recentMoneyEnd = data.getIntExtra("recentMoneyEnd", -1)
          selectName = data.getStringExtra("selectName").toString()
          weightOrBeauty = data.getIntExtra("weightOrBeauty", -1)
          serveDays = data.getIntExtra("serveDays", -1)
          indexs = data.getIntegerArrayListExtra("indexs")!!

          // Chooses the filter label. With no type and no start time, a set serveDays shows
          // "N天未到店" cut to two characters, so 30 gives "30..."; otherwise the label resets.
          if (indexs.size == 0 && startTimeIndex < 0) {
            if (serveDays > -1) {
              //服务天数筛选
              var serveDaysContent = "$serveDays" + "天未到店"
              vb.filterLabel.text = if (serveDaysContent.length > 3) {
                "${serveDaysContent.substring(0, 2)}..."
              } else {
                serveDaysContent
              }

              vb.filterLabel.setTextColor(Color.parseColor("#FF9A00"))
              vb.filterLabelTag.setImageResource(R.drawable.customer_arrow_down3)
            } else {
              vb.filterLabel.text = "筛选"
              vb.filterLabel.setTextColor(Color.parseColor("#333333"))
              vb.filterLabelTag.setImageResource(R.drawable.customer_arrow_down)
            }
          } else if (indexs.size == 1 && startTimeIndex < 0) {
            // With one type and no start time, a set serveDays gives the multiple-choice label;
            // otherwise the label shows the type name, cut to two characters when it is longer
            // than three.
            if (serveDays > -1) {
              vb.filterLabel.text = "多选"
              vb.filterLabel.setTextColor(Color.parseColor("#FF9A00"))
              vb.filterLabelTag.setImageResource(R.drawable.customer_arrow_down3)
            } else {
              vb.filterLabel.text = if (selectName.length > 3) {
                "${selectName.substring(0, 2)}..."
              } else {
                selectName
              }
              vb.filterLabel.setTextColor(Color.parseColor("#FF9A00"))
              vb.filterLabelTag.setImageResource(R.drawable.customer_arrow_down3)
            }
          } else {
            // With several types or a start time, only a serveDays above 0 together with no start
            // time shows the days text; every other case shows the multiple-choice label.
            if (serveDays > 0 && startTimeIndex < 0) {
              var serveDaysContent = "$serveDays" + "天未到店"
              vb.filterLabel.text = if (serveDaysContent.length > 3) {
                "${serveDaysContent.substring(0, 2)}..."
              } else {
                serveDaysContent

              }
              vb.filterLabel.setTextColor(Color.parseColor("#FF9A00"))
              vb.filterLabelTag.setImageResource(R.drawable.customer_arrow_down3)
            } else {
              vb.filterLabel.text = "多选"
              vb.filterLabel.setTextColor(Color.parseColor("#FF9A00"))
              vb.filterLabelTag.setImageResource(R.drawable.customer_arrow_down3)
            }
          }
          // Reloads page 1 with all the returned filters.
          requestData(showLoading = true)
        }
      }
    }
  }


  /**
   * Shows store names in the store panel. As a nested class it has no access to the activity, so
   * the selection lives in each model's isSelected flag.
   */
  class StoreAdapter(list: MutableList<ErpShopModel>) : BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, type: Int): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
      val binding = SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewBindingCellViewHolder(binding)
    }

    override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>, model: ErpShopModel) {
      holder.viewBinding.title.text = model.name
      holder.viewBinding.image.visibility = View.GONE
      holder.viewBinding.view.visibility = View.GONE
      // The selected store is drawn in orange and all others in dark grey.
      if (model.isSelected) {
        holder.viewBinding.title.setTextColor(Color.parseColor("#FF9A00"))
      } else {
        holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
      }
    }
  }

}
