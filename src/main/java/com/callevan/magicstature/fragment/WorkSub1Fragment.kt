/*
 * Shows one shop's service appointments as an expandable list: day header rows, each with the
 * customer cards booked under it. requestData sends the filters (service state, first shop id,
 * page) to service.workList, and RequestDataCallback takes the reply. That reply is expected to
 * fill dataSource, the same list NodeAdapter displays. NodeAdapter draws headers through
 * RootNodeProvider and cards through ChildNodeProvider, using view types 0 and 1. Card buttons
 * open routed screens or confirmation dialogs. Sharing goes through WxShareImageTask, with this
 * fragment passed as the WxShareImgCallback that receives shareWxMiniprogram.
 */
package com.callevan.magicstature.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.trends.ShareLinkModel
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback
import com.callevan.magicstature.databinding.FragmentWorkSubBinding
import com.callevan.magicstature.databinding.WorkCellBinding
import com.callevan.magicstature.databinding.WorkCellProductItemBinding
import com.callevan.magicstature.databinding.WorkSectionBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.toMap
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.WXUtils
import com.callevan.magicstature.utils.WxShareImageTask
import java.util.Calendar

// - 进店确认查看按钮
// - 取消按钮 - 弹框 - 接口
// - 确认服务 - 弹框 - 接口
// - 接口 - 业务相关- 按钮与状态变化
class WorkSub1Fragment : BaseFragment(), WxShareImgCallback {

  lateinit var vb: FragmentWorkSubBinding
  /**
   * Only the first id is sent, as storeId; an empty list leaves storeId out of the request.
   */
  var shopsIds: ArrayList<Int> = arrayListOf()
  /**
   * Sent to the server as serviceState, so it picks which appointment state this tab lists.
   */
  var type: Int = 1
  /**
   * Last page known to be loaded; a load-more asks for pageNum + 1.
   */
  var pageNum: Int = 1
  var pageSize = 1000
  /**
   * Handed to NodeAdapter by reference, so changes made here are what the list shows.
   */
  var dataSource: MutableList<BaseNode> = mutableListOf()
  /**
   * Read once, when the fragment object is created, not on each request.
   */
  var userType = SpUtils.getInstance().getString("userType")
  override var TAG: String = "t-service-to-be-confirmed"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    vb = FragmentWorkSubBinding.inflate(inflater)
    return vb.root
  }

  /**
   * Builds the adapter, wires pull-to-refresh and scroll-triggered paging, then starts the first
   * load with a loading indicator.
   */
  override fun initData() {
    setWebBinding(vb)
    // Called before the adapter is built, because the adapter is given permissionList.
    getPermission()
    val adapter = NodeAdapter(dataSource, this, userType, permissionList)
    vb.listView.adapter = adapter
    adapter.setEmptyView(R.layout.layout_server_empty)

    vb.refreshLayout.setOnRefreshListener {
      requestData()
    }

    // Works out how many rows are currently shown and asks for the next page when the last visible
    // row is three short of the end.
    vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        var childNum = 0
        // Each collapsed header counts as one row; an expanded one adds its children. For example,
        // one expanded header with 4 cards and one collapsed header give 6 rows, so the next page
        // is requested when the last visible position is 3 and adapter.loadMoreModule.isLoading is
        // true.
        for (i in 0 until dataSource.size) {
          val node = dataSource[i]
          childNum += if (node is BaseExpandNode && node.isExpanded) {
            val children = node.childNode
            if (children == null) 1 else children.size + 1
          } else {
            1
          }
        }
        //滚动状态监听，触发加载更多
        if (lastVisibleItemPosition + 3 == childNum && adapter.loadMoreModule.isLoading) {
          //自动加载更多
          requestData(true)
        }
      }
    })

    requestData(showLoading = true)
  }

  /**
   * A refresh resets to page 1 and clears the no-more-data flag. A load-more asks for the page
   * after pageNum, which the callback keeps once it arrives. The callback is told which case
   * applies.
   */
  fun requestData(more: Boolean = false, showLoading: Boolean = false) {
    if (showLoading) (activity as? AppCompatActivity)?.showLoading()
    var page = 1
    if (more) {
      page = pageNum + 1
    } else {
      // A refresh touches the refresh layout, so it returns early here.
      if (vb == null) return
      vb.refreshLayout.setNoMoreData(false)
      pageNum = 1
    }
    // A LinkedHashMap keeps the keys in insertion order when the map is sent.
    val req = linkedMapOf<String, Any>()
    req["pageNum"] = page
    req["pageSize"] = pageSize
    req["serviceState"] = type
    if (shopsIds.size > 0) {
      req["storeId"] = shopsIds[0]
    }
    // The callback gets the page it asked for, so it can store it as pageNum once the data
    // arrives.
    service.workList(req).enqueue(RequestDataCallback(more, this, vb.refreshLayout, page))
  }

  /**
   * Draws a day header; view type 0 matches what NodeAdapter.getItemType returns for RootNode.
   */
  inner class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
      get() = 0
    override val layoutId: Int
      get() = R.layout.work_section

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ViewBindingCellViewHolder<WorkSectionBinding> {
      val inflate = WorkSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewBindingCellViewHolder(inflate)
    }

    /**
     * The day text picks which counters show: waitnum is the "待确认" (to confirm) count and
     * waitconfirm is the "待服务" (to serve) count.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
      item as RootNode
      (helper as ViewBindingCellViewHolder<WorkSectionBinding>).viewBinding.apply {
        day.text = item.day + item.week
        // Built from the size of children_other plus one and compared with item.day below; with 2
        // nodes in children_other it is "3".
        val days = (children_other.size + 1).toString()

        // A "今天之前" (before today) header shows only the to-confirm count, even when it is zero.
        // The "今天" (today) and days branches show each counter only when it is above zero. Any
        // other day shows only the to-serve count.
        when (item.day) {
          "今天之前" -> {
            // 左侧 待确认  右侧为空
            waitConfirm.text = "待确认：${item.waitnum}"
            waitServe.visibility = View.GONE
            waitConfirm.visibility = View.VISIBLE
          }

          "今天" -> {
            if (item.waitconfirm > 0) {
              waitServe.text = "待服务：${item.waitconfirm}"
              waitServe.visibility = View.VISIBLE
            } else {
              waitServe.visibility = View.GONE
            }

            if (item.waitnum > 0) {
              waitConfirm.text = "待确认：${item.waitnum}"
              waitConfirm.visibility = View.VISIBLE
            } else {
              waitConfirm.visibility = View.GONE
            }
          }

          days -> {
            if (item.waitconfirm > 0) {
              waitServe.text = "待服务：${item.waitconfirm}"
              waitServe.visibility = View.VISIBLE
            } else {
              waitServe.visibility = View.GONE
            }

            if (item.waitnum > 0) {
              waitConfirm.text = "待确认：${item.waitnum}"
              waitConfirm.visibility = View.VISIBLE
            } else {
              waitConfirm.visibility = View.GONE
            }
          }

          else -> {
            // Shown even when waitconfirm is zero.
            waitServe.text = "待服务：${item.waitconfirm}"
            waitServe.visibility = View.VISIBLE
            waitConfirm.visibility = View.GONE
          }
        }

        expand.setImageResource(
          if (item.isExpanded) R.drawable.service_up else R.drawable.service_down
        )

        // A collapsed header, or one with no children, gets all four corners rounded and no
        // divider. An expanded header gets only its top corners rounded, so the cards below look
        // attached to it.
        if (!item.isExpanded || (item.childNode == null || item.childNode.size == 0)) {
          workRelalayout.setBackgroundResource(R.drawable.shape_white_all_corner)
          expandLine.visibility = View.GONE
          expandTrue.visibility = View.VISIBLE
          return@convert
        }

        workRelalayout.setBackgroundResource(R.drawable.shape_white_top_corner)
        expandLine.visibility = View.VISIBLE
        expandTrue.visibility = View.GONE
      }
    }

    /**
     * A tap flips the header's expansion through the adapter, and the adapter then redraws the
     * icon and background in convert.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
      data as RootNode
      if (data.isExpanded) {
        getAdapter()?.collapse(position)
      } else {
        getAdapter()?.expand(position)
      }
    }
  }

  override fun onResume() {
    super.onResume()
  }

  /**
   * Leaf node that wraps one appointment; its childNode is always null, so it never expands.
   */
  class ChildNode(var item: WorkItemModel) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
      get() = null
  }

  /**
   * Read only by the day-header match in RootNodeProvider.convert.
   */
  var children_other: ArrayList<BaseNode> = arrayListOf()
  /**
   * A card whose id string equals any of these nine values shows view2 instead of view0.
   */
  var otherid: String = ""
  var todayid: String = ""
  var tommid: String = ""
  var thirdid: String = ""
  var fourthid: String = ""
  var fifid: String = ""
  var sixid: String = ""
  var sevenid: String = ""
  var eightid: String = ""

  /**
   * Header node; its children are the list passed in, used as given, so later changes to that list
   * show under the header.
   */
  class RootNode(
    item: MutableList<BaseNode>,
    var day: String,
    var week: String,
    var waitnum: Int,
    var waitconfirm: Int
  ) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = item
  }

  /**
   * Read once at creation; when it is 0, each product line also shows the steward's workType.
   */
  var sysId = SpUtils.getInstance().getInt("sysId")

  /**
   * Draws one appointment card; view type 1 matches what NodeAdapter.getItemType returns for every
   * non-RootNode.
   */
  inner class ChildNodeProvider(
    var fragment: WorkSub1Fragment,
    var userType: String,
    var permissionId: List<RolePermissionModel>
  ) : BaseNodeProvider() {
    override val itemViewType: Int
      get() = 1
    override val layoutId: Int
      get() = R.layout.work_cell

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ViewBindingCellViewHolder<WorkCellBinding> {
      val inflate = WorkCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewBindingCellViewHolder(inflate)
    }

    fun setPermission(vb: WorkCellBinding) {

    }


    // Views are reused, so each branch below sets visibility both ways where it can.
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
      item as ChildNode
      val model = item.item
      (helper as ViewBindingCellViewHolder<WorkCellBinding>).viewBinding.apply {
        // 该订单已指定给其他客服，暂无法操作
        kfOnline.visibility = View.GONE
        view1.visibility = View.GONE
        // The id is compared as a string against each of the nine id fields in turn; the first
        // match stops the chain.
        if (model.id.toString() == otherid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == todayid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == tommid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == thirdid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == fourthid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == fifid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == sixid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == sevenid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else if (model.id.toString() == eightid) {
          view0.visibility = View.GONE
          view2.visibility = View.VISIBLE
        } else {
          view0.visibility = View.VISIBLE
          view2.visibility = View.GONE
        }
        userName.text = model.clientName
        userPhone.text = model.phone
        // Gender 2 shows "女" (female); any other value shows "男" (male).
        sex.text = if (model.gender == 2) {
          "女"
        } else {
          "男"
        }
        age.text = "${model.age}岁"
        val statuses = arrayListOf("待确认", "已确认", "已取消", "已完成", "待服务")
        // The lookup key is serviceState minus one, matched against the label list built on the
        // line above.
        statusLabel.text = statuses.toMap()[model.serviceState - 1]
        statusLabel.setTextColor(com.callevan.magicstature.color(0xE02020))

        // 权限
        setPermission(this)
        // Share shows only for state 1 (to confirm) or 2 (confirmed); the button block further
        // down can change this again.
        if (model.serviceState == 1 || model.serviceState == 2) {
          share.visibility = View.VISIBLE
        } else {
          share.visibility = View.GONE
        }

        // State 1 shows a fixed reminder. State 5 shows one of two messages, depending on whether
        // dateServiceTime is still ahead of the current time. Every other state hides the notice.
        var notice = ""
        // 状态 待确认 请提醒客户前往小程序确认此次服务
        if (model.serviceState == 1) {
          info.visibility = View.VISIBLE
          notice = "请提醒客户前往小程序确认此次服务"
        }
        // 待服务
        else if (model.serviceState == 5) {
          val today = System.currentTimeMillis()
          notice = if (TimeUtils.string2Millis(model.dateServiceTime) > today) {
            "请及时提醒客户进店服务，以免影响客户体验"
          } else {
            "服务时间已过，若客户已进店请点击【完成服务】，若无进店请点击【取消预约】，否则该预约将在24点自动取消"
          }
          info.visibility = View.VISIBLE
        } else {
          info.visibility = View.GONE
        }
        info.text = notice


        // 套餐和服务
        ll2.removeAllViews()
        // ll2 is emptied first so a reused card does not keep old rows; then one product row is
        // added for each contract.
        model.contractVOS.forEach { package_ ->
          val goodsItem =
            WorkCellProductItemBinding.inflate(LayoutInflater.from(context))
          if (package_.contractImg.isNotEmpty()) {
            goodsItem.serviceImage.loadCorner(package_.contractImg, 8f)
          } else {
            goodsItem.serviceImage.setImageResource(R.drawable.store_default_boder)
          }
          // Tapping the image opens the contract detail screen with that contract's id as a
          // string.
          goodsItem.serviceImage.setOnClickListener {
            ARouter.getInstance().build("/activity/contractDetail")
              .withString("contractId", package_.contractId.toString()).navigation(context)
          }
          goodsItem.serviceName.text = "${package_.packageName}-${model.serverName}"
          // 根据类型展示不同的
          var serviceBody = ""
          // weightStation values are 1-based positions into a list of labels chosen by
          // serviceType. For example, serviceType 4 with values 1 and 3 gives "肚子、大腿后". Values
          // must lie between 1 and the size of that list. Any other serviceType leaves the body
          // line hidden.
          if (model.serviceType == 4) {
            val tt = model.weightStation.map { value ->
              arrayListOf("肚子", "大腿前", "大腿后", "上臂", "小腿", "背部")[value.toInt() - 1]
            }.toList()
            serviceBody = tt.joinToString("、")
          } else if (model.serviceType == 2) {
            val tt = model.weightStation.map { value ->
              arrayListOf("SPA", "注氧", "美肌", "VG", "眼部", "颈部", "手护")[value.toInt() - 1]
            }.toList()
            serviceBody = tt.joinToString("、")
          } else if (model.serviceType == 8) {

            val tt = model.weightStation.map { value ->
              arrayListOf("背部", "腰腹部", "臀腿部")[value.toInt() - 1]
            }.toList()
            serviceBody = tt.joinToString("、")

          }

          val serviceAreaRequest =
            "操作部位：$serviceBody"
          if (serviceBody.isNotEmpty()) {
            goodsItem.serviceBody.text = serviceAreaRequest
            goodsItem.serviceBody.visibility = View.VISIBLE
          } else {
            goodsItem.serviceBody.visibility = View.GONE
          }

          // When sysId is 0, the steward line also shows workType in parentheses.
          if (sysId == 0) {
            goodsItem.serviceTimes.text =
              "服务管家：${model.stewardName}(${model.workType})"
          } else {
            goodsItem.serviceTimes.text =
              "服务管家：${model.stewardName}"
          }


          // 待确认时显示服务时间，待服务时显示预约时间
          if (model.serviceState == 1) {
            // 服务时间 yyyy-MM-dd HH:mm
            goodsItem.serviceDate.setTextColor(Color.parseColor("#333333"))
            // Only states 1 and 5 set this text and colour; a newly inflated row keeps its layout
            // defaults in other states.
            goodsItem.serviceDate.text =
              "服务时间：${model.serviceTime}"
          } else if (model.serviceState == 5) {
            // 预约时间
            goodsItem.serviceDate.setTextColor(Color.parseColor("#ED5948"))
            goodsItem.serviceDate.text =
              "预约时间：${model.serviceTime}"
          }

          ll2.addView(goodsItem.root)
        }
        // 拨打电话
        callButton.setOnClickListener {
          // Passes the customer's phone to the app's call helper.
          com.callevan.magicstature.call(context, model.phone)
        }
        // 评价客户
        commentButton.setOnClickListener {
          ARouter.getInstance().build("/activity/commentCustomer").withObject("model", model)
            .navigation(context)
        }
        // 服务记录
        recordButton.setOnClickListener {
          // Started from the hosting Activity with request code 1; a result code of 4 makes
          // onActivityResult reload the list.
          ARouter.getInstance().build("/activity/selectaddservice").withObject("model", model)
            .withInt("type", 1).navigation(context as Activity, 1)
        }
        // 查看记录
        viewRecordButton.setOnClickListener {
          ARouter.getInstance().build("/activity/serviceRecord").withObject("model", model)
            .navigation(context)
        }
        layoutBack.setOnClickListener {

        }
        // 卡片内按钮
        // 待确认
        if (model.serviceState == 1) {
          // 拨打电话 始终显示
          callButton.visibility = View.VISIBLE
          // 取消服务
          cancelButton.visibility = View.VISIBLE
          share.visibility = View.VISIBLE
          cancelReserve.visibility = View.GONE

          // recodeState 1 means a record exists, so "view record" replaces "record"; values other
          // than 0 and 1 leave both buttons unchanged.
          if (model.recodeState == 1) {
            recordButton.visibility = View.GONE
            viewRecordButton.visibility = View.VISIBLE
          } else if (model.recodeState == 0) {
            viewRecordButton.visibility = View.GONE
            recordButton.visibility = View.VISIBLE
          }

          finishServer.visibility = View.GONE
        }
        // 待服务
        else if (model.serviceState == 5) {
          callButton.visibility = View.VISIBLE
          // 取消预约
          cancelReserve.visibility = View.VISIBLE

          // Marks 23:59:59 today in the device's default time zone, the last moment that still
          // counts as today.
          val calendar: Calendar = Calendar.getInstance()
          calendar[Calendar.HOUR_OF_DAY] = 23
          calendar[Calendar.MINUTE] = 59
          calendar[Calendar.SECOND] = 59
          val currentTimeEnd = calendar.timeInMillis

          // dateServiceTime must parse to a date here, because the non-null assertion throws
          // otherwise.
          val bookingTime = model.dateServiceTime.toDate()?.time!!
          // "Finish service" shows only for bookings at or before the end of today. A booking
          // tomorrow at 10:00 is later than 23:59:59 today, so it stays hidden.
          if (bookingTime > currentTimeEnd) {
            // 晚于今天
            finishServer.visibility = View.GONE
          } else {
            // 今天或更早
            finishServer.visibility = View.VISIBLE
          }
          share.visibility = View.GONE
          // 取消服务
          cancelButton.visibility = View.GONE
          recordButton.visibility = View.GONE
          viewRecordButton.visibility = View.GONE
        }
        // 已确认
        else if (model.serviceState == 2) {
          callButton.visibility = View.VISIBLE
          cancelReserve.visibility = View.GONE
          finishServer.visibility = View.GONE
          // For confirmed appointments, share appears only once a record exists (recodeState 1).
          if (model.recodeState == 1) {
            recordButton.visibility = View.GONE
            viewRecordButton.visibility = View.VISIBLE
            share.visibility = View.VISIBLE
          } else if (model.recodeState == 0) {
            viewRecordButton.visibility = View.GONE
            recordButton.visibility = View.VISIBLE
            share.visibility = View.GONE
          }
        }

        share.setOnClickListener {
          // substring(5, 16) takes the "MM-dd HH:mm" part of a "yyyy-MM-dd HH:mm" serviceTime; a
          // shorter string would throw. The image comes from the first contract, so contractVOS
          // must not be empty.
          var shareTitle =
            "${item.item.stewardName} ${item.item.serviceTime.substring(5, 16)} 为您操作的[${item.item.packageName}]待评价"

          var imageUrl = item.item.contractVOS[0].contractImg
          val shareLink = ShareLinkModel()
          shareLink.title = shareTitle
          // The dialog and the fragment, as callback, go to WxShareImageTask, which is given the
          // image URL; share type 0 is passed along with them.
          var shareDialog =
            Dialog(context, R.style.ActionSheetDialogStyle)
          //分享默认为分享小程序
          WxShareImageTask(
            this@ChildNodeProvider.fragment,
            shareLink,
            shareDialog,
            0
          ).execute(imageUrl)
        }
        // 服务完成
        finishServer.setOnClickListener {
          // Each of the three action dialogs follows the same pattern: inflate its own layout,
          // give the OK button a listener class holding the model, dialog and provider, and let
          // Cancel just dismiss.
          val view = LayoutInflater.from(this@ChildNodeProvider.context)
            .inflate(R.layout.dialog_finish_server, null)
          val dialog = Dialog(
            this@ChildNodeProvider.context!!,
            R.style.ActionSheetDialogStyle
          )
          val ok = view.findViewById<TextView>(R.id.ok)
          val cancel = view.findViewById<TextView>(R.id.cancel)
          ok.setOnClickListener(FinishServerClickListener(model, dialog, this@ChildNodeProvider))
          cancel.setOnClickListener {
            dialog.dismiss()
          }
          dialog.setContentView(view)
          dialog.show()
        }
        // 取消预约
        cancelReserve.setOnClickListener {
          val view = LayoutInflater.from(this@ChildNodeProvider.context)
            .inflate(R.layout.dialog_cancel_reverse, null)
          val dialog = Dialog(
            this@ChildNodeProvider.context!!,
            R.style.ActionSheetDialogStyle
          )
          val ok = view.findViewById<TextView>(R.id.ok)
          val cancel = view.findViewById<TextView>(R.id.cancel)
          // Cancels the reservation of a to-serve appointment through CancelReserveClickListener.
          ok.setOnClickListener(CancelReserveClickListener(model, dialog, this@ChildNodeProvider))
          cancel.setOnClickListener {
            dialog.dismiss()
          }
          dialog.setContentView(view)
          dialog.show()
        }
        // 取消服务
        cancelButton.setOnClickListener {
          val view = LayoutInflater.from(this@ChildNodeProvider.context)
            .inflate(R.layout.dialog_cancel_server, null)
          val dialog = Dialog(
            this@ChildNodeProvider.context!!,
            R.style.ActionSheetDialogStyle
          )
          val ok = view.findViewById<TextView>(R.id.ok)
          val cancel = view.findViewById<TextView>(R.id.cancel)
          // Cancels a to-confirm service through CancelServerClickListener.
          ok.setOnClickListener(CancelServerClickListener(model, dialog, this@ChildNodeProvider))
          cancel.setOnClickListener {
            dialog.dismiss()
          }
          dialog.setContentView(view)
          dialog.show()
        }
      }
    }

    // 点击子item
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
      // Cards have no children, so this toggle has no rows to show or hide.
      getAdapter()?.expandOrCollapse(position)
    }
  }

  /**
   * Expandable-list adapter with load-more support; it shares the fragment's dataSource list.
   */
  inner class NodeAdapter(
    list: MutableList<BaseNode>,
    var fragment: WorkSub1Fragment,
    var userType: String,
    var permissionId: List<RolePermissionModel>
  ) : BaseNodeAdapter(list), LoadMoreModule {
    /**
     * The providers are registered with item types 0 and 1, which must match getItemType below.
     */
    init {
      addItemProvider(RootNodeProvider())
      addItemProvider(ChildNodeProvider(this.fragment, this.userType, this.permissionId))
    }

    /**
     * RootNode rows map to the header provider and every other node to the card provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
      return if (data[position] is RootNode) {
        0
      } else {
        1
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only result code 4 triggers a reload; the request code is not checked.
    if (resultCode == 4) {
      requestData(showLoading = true)
    }
  }

  override fun shareWxMiniprogram(
    data: ShareLinkModel?,
    dialog: Dialog?,
    bitmap: Bitmap?,
    shareType: Int
  ) {
    // Receives the share data and bitmap from the image task and passes the title and bitmap to
    // WXUtils; dialog and shareType are not used.
    WXUtils.shareweixinYaoqingPingjia(requireContext(), data?.title, bitmap)
  }
}
