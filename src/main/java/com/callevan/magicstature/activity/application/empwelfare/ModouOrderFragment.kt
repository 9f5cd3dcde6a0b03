/*
 * Shows a paged list of orders fetched through `service.getMagicOrderList`, with pull-to-refresh,
 * load-more and a reload whenever an `Event` with message 1010 arrives on the main thread. The
 * fragment and its inner adapter share one `dataSource` list: the request callback fills it and
 * the row actions remove items from it, and each change is followed by `notifyDataSetChanged`.
 * Each row's buttons depend on `orderStatus` and open dialogs that call the delete,
 * confirm-receipt and logistics endpoints. `initData` must run after `onCreateView`, because it
 * reads `vb`, and it must set `typeface` before any row is bound.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderFollowModel
import com.callevan.magicstature.databinding.FragmentModouorderlistBinding
import com.callevan.magicstature.databinding.ItemModouOrderlistBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CornerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class ModouOrderFragment : BaseFragment() {
    /**
     * Captured in `onAttach` and used as the navigation context and dialog owner; the dialogs
     * dereference it with `!!`, so they expect the fragment to be attached.
     */
    var activity: Activity? = null
    /**
     * Last page loaded successfully. Load-more asks for `pageNum + 1`; for example, after pages 1
     * and 2 have arrived it is 2, so the next load-more requests page 3.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list instance is given to the adapter, so edits here show up after a notify call.
     * Item clicks index into it by adapter position.
     */
    var dataSource: MutableList<MagicOrderListModel> = mutableListOf()
    lateinit var vb: FragmentModouorderlistBinding
    /**
     * When null, the filter key is left out of the request entirely rather than sent as null.
     */
    var orderStatus: Int? = null
    /**
     * Set in `initData` before the first request; `convert` applies it to every row, so binding a
     * row earlier would throw on the uninitialized property.
     */
    lateinit var typeface: Typeface

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        activity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; `vb` is `lateinit`, so every later use depends on this
        // running first.
        vb = FragmentModouorderlistBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        super.initData()
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        // Paired with the unregister in `onDestroy`, so events keep reloading the list until the
        // fragment itself is destroyed.
        EventBus.getDefault().register(this)
        vb.listView.adapter = ModouOrderAdapter(dataSource)
        (vb.listView.adapter as BaseQuickAdapter<*, *>).setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        (vb.listView.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Relies on adapter positions matching `dataSource` indexes one to one.
                val model = dataSource[position]
                ARouter.getInstance().build("/activity/employeeOrderDetail")
                        .withString("orderCode", model.orderCode)
                        .navigation(activity)
            }

        })
        // The first load starts from page 1 and is the only call here that shows the loading
        // indicator.
        requestData(false, true)
    }

    /**
     * Builds the query map, enqueues the call, and on a non-null page either replaces the list
     * (refresh) or appends to it (load-more).
     */
    fun requestData(loadmore: Boolean = false, showloading: Boolean = false) {
        if (showloading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more requests the page after the last one loaded, and the page advances only once
        // that page arrives. A refresh starts again from page 1 and clears the no-more-data flag,
        // so paging can resume after an earlier last page.
        val requestPage = if (loadmore) pageNum + 1 else 1
        if (!loadmore) {
            vb.refreshLayout.setNoMoreData(false)
            // Reset before the response arrives, so `pageNum` reads 1 even if this refresh fails.
            pageNum = 1
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = requestPage
        map["pageSize"] = pageSize
        if (orderStatus != null) {
            // The filter is sent as the current Int value. The `!!` is needed because the property
            // is a mutable var.
            map["orderStatus"] = orderStatus!!
        }
        service.getMagicOrderList(map).enqueue(object :
                NetworkCallback<MSModel<MSPageModel<MagicOrderListModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<MagicOrderListModel>>>, response: Response<MSModel<MSPageModel<MagicOrderListModel>>>) {
                super.onResponse(call, response)
                val body = response.body()?.data
                // A null `data` leaves `pageNum`, the list and the no-more-data flag untouched.
                if (body != null) {
                    pageNum = requestPage
                    if (!body.hasNextPage) {
                        // Once set, load-more stays disabled until a refresh clears the flag.
                        refresh?.setNoMoreData(true)
                    }
                    if (!loadmore) {
                        // Cleared here in the callback rather than before the request, so old rows
                        // stay visible until the new first page arrives.
                        dataSource.clear()
                    }
                    // A page with a null list still advances `pageNum` but adds no rows.
                    if (body.list != null) {
                        dataSource.addAll(body.list!!)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })


    }

    /**
     * Delivered on the main thread because `requestData` touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Any other message value is ignored.
        if (event.message == 1010) {
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Declared `inner` so rows can read the fragment's `typeface`, `activity`, `dataSource` and
     * `vb`.
     */
    inner class ModouOrderAdapter(list: MutableList<MagicOrderListModel>) :
            BaseQuickAdapter<MagicOrderListModel, ViewBindingCellViewHolder<ItemModouOrderlistBinding>>(R.layout.item_modou_orderlist, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemModouOrderlistBinding> {
            val binding = ItemModouOrderlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Each bind first resets the buttons, footer and divider to hidden, then the status branch
         * shows what it needs. Rows are recycled, so a status outside 1–5 keeps these hidden
         * defaults.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ItemModouOrderlistBinding>, item: MagicOrderListModel) {
            // Only the first goods entry of an order is shown; an order with no goods keeps
            // whatever cover, title and count the recycled row last showed.
            if (item.goodsList != null && item.goodsList?.size!! > 0) {
                holder.viewBinding.modouOrderHead.loadCorner(item.goodsList?.get(0)?.commodityCoverUrl!!, 7f)
                holder.viewBinding.modouOrderTitle.text = item.goodsList?.get(0)?.commodityName
                holder.viewBinding.modouOrderNum.text = "共${item.goodsList?.get(0)?.commodityNum}件"
            }
            holder.viewBinding.storeName.text = item.orderSourceName
            holder.viewBinding.orderDeleteLayout.visibility = View.GONE
            holder.viewBinding.orderAgainLayout.visibility = View.GONE
            holder.viewBinding.modouOrderAllnum.text = "${item.magicBeanFeeStr}"
            holder.viewBinding.modouOrderAllnum.typeface = typeface
            // The fee string is parsed as an Int. For example, "800" is below 1000, so
            // `imageModou` is hidden and an icon is drawn before the number. "1200" shows
            // `imageModou` and draws no icon.
            if (item.magicBeanFeeStr.toInt() < 1000) {
                holder.viewBinding.imageModou.visibility = View.GONE
                holder.viewBinding.modouOrderAllnum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.modou_order_num, 0, 0, 0)
            } else {
                holder.viewBinding.imageModou.visibility = View.VISIBLE
                holder.viewBinding.modouOrderAllnum.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            holder.viewBinding.orderStatus.text = item.orderStatusValue
            holder.viewBinding.orderBottom.visibility = View.GONE
            holder.viewBinding.viewLine.visibility = View.GONE
            // Joins up to three spec values. `valueOneName` adds a trailing space, `valueTwoName`
            // adds no space and `valueThreeName` a leading one. So A, B, C gives "A B C", only B
            // and C give "B C", and A with C gives "A  C" with two spaces.
            if (item.goodsList != null && item.goodsList?.size!! > 0) {
                val goods = item.goodsList?.get(0)
                val sbuf = StringBuilder()
                if (goods?.valueOneName?.length!! > 0) {
                    sbuf.append("${goods?.valueOneName} ")
                }
                if (goods?.valueTwoName?.length!! > 0) {
                    sbuf.append("${goods?.valueTwoName}")
                }
                if (goods?.valueThreeName?.length!! > 0) {
                    sbuf.append(" ${goods?.valueThreeName}")
                }
                // With a spec line, the name goes in `modouOrderTitle`. Without one, the name
                // moves to `modouOrderTitle2` and the other two fields are cleared, so the row
                // stays consistent.
                if (sbuf.isNotEmpty()) {
                    holder.viewBinding.modouOrderType.text = sbuf
                    holder.viewBinding.modouOrderTitle2.text = ""
                    holder.viewBinding.modouOrderTitle.text = goods?.commodityName
                } else {
                    holder.viewBinding.modouOrderType.text = ""
                    holder.viewBinding.modouOrderTitle2.text = goods?.commodityName
                    holder.viewBinding.modouOrderTitle.text = ""
                }
            }
            when (item.orderStatus) {
                // Statuses 1 and 2 get no action buttons and show the divider line instead of the
                // footer.
                1, 2 -> {
                    holder.viewBinding.orderDeleteLayout.visibility = View.GONE
                    holder.viewBinding.orderAgainLayout.visibility = View.GONE
                    holder.viewBinding.orderBottom.visibility = View.GONE
                    holder.viewBinding.viewLine.visibility = View.VISIBLE
                    holder.viewBinding.orderStatus.setTextColor(Color.parseColor("#FB0324"))
                }
                // Status 3 shows both buttons: the left one opens the logistics dialog and the
                // right one opens the confirm-receipt dialog.
                3 -> {
                    holder.viewBinding.orderDeleteLayout.visibility = View.VISIBLE
                    holder.viewBinding.orderAgainLayout.visibility = View.VISIBLE
                    holder.viewBinding.orderBottom.visibility = View.VISIBLE
                    holder.viewBinding.viewLine.visibility = View.GONE
                    holder.viewBinding.orderStatus.setTextColor(Color.parseColor("#FB0324"))
                    holder.viewBinding.textDelete.text = "查看物流"
                    holder.viewBinding.textAgain.text = "确认收货"
                    // Listeners are reassigned on every bind so they capture this row's `item` and
                    // not a recycled one.
                    holder.viewBinding.textDelete.setOnClickListener {
                        orderLogistics(item)
                    }
                    holder.viewBinding.textAgain.setOnClickListener {
                        confirmOrder(item)
                    }
                }
                // Status 4 shows only the right button, which leads to `buyAgain`.
                4 -> {
                    holder.viewBinding.orderStatus.setTextColor(Color.parseColor("#999999"))
                    holder.viewBinding.orderDeleteLayout.visibility = View.GONE
                    holder.viewBinding.orderAgainLayout.visibility = View.VISIBLE
                    holder.viewBinding.textAgain.text = "再次兑换"
                    holder.viewBinding.textAgain.setOnClickListener {
                        buyAgain(item)
                    }
                    holder.viewBinding.orderBottom.visibility = View.VISIBLE
                    holder.viewBinding.viewLine.visibility = View.GONE
                }
                // Status 5 shows both buttons: the right one runs `buyAgain` and the left one
                // opens the delete dialog.
                5 -> {
                    holder.viewBinding.orderStatus.setTextColor(Color.parseColor("#999999"))
                    holder.viewBinding.orderDeleteLayout.visibility = View.VISIBLE
                    holder.viewBinding.orderAgainLayout.visibility = View.VISIBLE
                    holder.viewBinding.textAgain.text = "再次兑换"
                    holder.viewBinding.textDelete.text = "删除订单"
                    holder.viewBinding.orderBottom.visibility = View.VISIBLE
                    holder.viewBinding.viewLine.visibility = View.GONE
                    holder.viewBinding.textAgain.setOnClickListener {
                        buyAgain(item)
                    }
                    holder.viewBinding.textDelete.setOnClickListener {
                        deleteorder(item)
                    }
                }
            }
        }

        /**
         * Opens a centered confirmation dialog. Confirming sends the delete request, and only a
         * response with non-null `data` closes the dialog and drops the row locally; the list is
         * not re-requested, so paging state is unchanged.
         */
        fun deleteorder(item: MagicOrderListModel) {
            val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_modou_del_order, null, false)
            val dialog = Dialog(activity!!, R.style.ActionSheetDialogStyle)
            // The `document_cancel` view only dismisses; the `document_ok` view below sends the
            // request.
            val btnPositive = contentView.findViewById<TextView>(R.id.document_cancel)
            val btnNegative = contentView.findViewById<TextView>(R.id.document_ok)
            btnPositive.setOnClickListener {
                dialog.dismiss()
            }
            btnNegative.setOnClickListener {
                // No refresh layout is passed because this call is not tied to pull-to-refresh.
                service.magicDeleteOrder(item.orderCode).enqueue(object : NetworkCallback<MSModel<Any>>(null) {
                    override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
                        super.onResponse(call, response)
                        val mydata = response.body()?.data
                        if (mydata != null) {
                            dialog.dismiss()
                            // Removes the first element equal to `item`.
                            dataSource.remove(item)
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }

                })
            }
            val window: Window? = dialog.window
            // The dialog fills the window with 48dp side padding, which narrows the content; the
            // same setup is used in `confirmOrder`.
            window?.decorView?.setPadding(UIUtils.dip2px(48), 0, UIUtils.dip2px(48), 0)
            window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.setContentView(contentView)
            dialog.setCancelable(true)
            window?.setGravity(Gravity.CENTER)
            dialog.show()
        }

        /**
         * When `upDown` is 0, opens the goods detail page for the order's first goods entry,
         * passing its id and type. Any other value shows a toast and finishes every activity in
         * `BaseApplication.activitys` except `MainActivity`.
         */
        fun buyAgain(item: MagicOrderListModel) {
            if (item.upDown == 0) {
                // An order with no goods does nothing here.
                if (item.goodsList != null && item.goodsList?.size!! > 0) {
                    ARouter.getInstance().build("/activity/MoDouGoodsDetail").withInt("magicId", item.goodsList?.get(0)?.commodityId!!)
                            .withInt("commodityType", item.goodsList?.get(0)?.commodityType!!)
                            .navigation(context)
                }
            } else {
                ToastUtils.show("商品已下架，请选择其他商品")
                val activityList = BaseApplication.activitys
                activityList.forEach {
                    if (it !is MainActivity) {
                        it.finish()
                    }
                }
            }
        }

        /**
         * Same dialog pattern as `deleteorder`, but keyed by `orderId`. A non-null response body
         * shows a tip, closes the dialog and reloads from page 1, so any load-more pages are
         * dropped.
         */
        fun confirmOrder(item: MagicOrderListModel) {
            val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_modou_takegoods_order, null, false)
            val dialog = Dialog(activity!!, R.style.ActionSheetDialogStyle)
            val btnPositive = contentView.findViewById<TextView>(R.id.document_cancel)
            val btnNegative = contentView.findViewById<TextView>(R.id.document_ok)
            btnPositive.setOnClickListener {
                dialog.dismiss()
            }
            btnNegative.setOnClickListener {
                service.confirmGoodsOrder(item.orderId).enqueue(object : NetworkCallback<MSModel<Any>>(null) {
                    override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("确认收货成功")
                            dialog.dismiss()
                            requestData()
                        }
                    }

                })
            }
            val window: Window? = dialog.window
            window?.decorView?.setPadding(UIUtils.dip2px(48), 0, UIUtils.dip2px(48), 0)
            window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.setContentView(contentView)
            dialog.setCancelable(true)
            window?.setGravity(Gravity.CENTER)
            dialog.show()
        }

        /**
         * The logistics request is enqueued before the dialog is shown, and the text fields fill
         * in when the response arrives.
         */
        fun orderLogistics(item: MagicOrderListModel) {
            val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_modou_trans_num, null, false)
            val dialog = Dialog(activity!!, R.style.ActionSheetDialogStyle)
            val imageClose: CornerView = contentView.findViewById(R.id.layout_close)
            val transCompanyname: TextView = contentView.findViewById(R.id.trans_companyname)
            val transCompanynum: TextView = contentView.findViewById(R.id.trans_companynum)
            val ltCopy: LinearLayout = contentView.findViewById(R.id.layout_copy)
            imageClose.setOnClickListener {
                dialog.dismiss()
            }
            // The copy handler is attached only inside the response, so tapping copy before the
            // data arrives does nothing.
            service.magicViewLogistics(item.orderCode).enqueue(object : NetworkCallback<MSModel<WelfareOrderFollowModel>>(null) {
                override fun onResponse(call: Call<MSModel<WelfareOrderFollowModel>>, response: Response<MSModel<WelfareOrderFollowModel>>) {
                    super.onResponse(call, response)
                    val body = response.body()
                    if (body != null) {
                        val mydata = body.data
                        transCompanyname.text = "物流公司：" + mydata?.expressCompanyName
                        transCompanynum.text = "运单编号：" + mydata?.expressNo
                        ltCopy.setOnClickListener {
                            // Copies the waybill number captured from this response onto the
                            // system clipboard.
                            val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cmb.text = mydata?.expressNo
                            ToastUtils.show("复制成功!")
                        }
                    }
                }

            })
            dialog.setContentView(contentView)
            dialog.setCancelable(true)
            // Unlike the other two dialogs, no padding or size is set here, so only the gravity is
            // changed.
            val window: Window? = dialog.window
            window?.setGravity(Gravity.CENTER)
            dialog.show()
        }
    }
}
