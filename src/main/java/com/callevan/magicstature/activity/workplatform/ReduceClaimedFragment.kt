/*
 * Shows one status's claim orders, loaded ten at a time from getOrderWait with the filters the
 * host activity copied into its fields at creation. initData wires pull-to-refresh to reload from
 * page 1 and load-more to fetch the next page. It also registers with EventBus, so an Event with
 * message 111, posted by ReduceDetailActivity after a claim or cancel, reloads from page 1.
 * Tapping a row opens ReduceDetailActivity for that order, except status "0" rows that are waiting
 * on the customer.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.FragmentReduceClaimedBinding
import com.callevan.magicstature.databinding.ReduceClaimedCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class ReduceClaimedFragment : BaseFragment() {
    lateinit var vb: FragmentReduceClaimedBinding

    /**
     * Sent as the request type. The host uses 0, 2 and 1, while the adapter picks a row layout
     * from each item's own status string.
     */
    var orderStatus = 0
    var channel = 0
    /**
     * Last page that loaded with data. Only a reply moves it forward, so a load-more that gets no
     * data asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    var startTimeStr = ""
    var endTimeStr = ""
    var searchInfoStr= ""
    /**
     * Holds the host's own list object, and only its first id is sent.
     */
    var shopsIds = arrayListOf<Int>()
    var relationCodesStr = ""
    /**
     * Backs the adapter directly. requestData changes it in place and then notifies the adapter.
     */
    var dataSource = mutableListOf<OrderWaitModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentReduceClaimedBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Holds the Activity received in onAttach, which requestData uses to show the loading
     * indicator.
     */
    var activity: Activity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun initData() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        val adapter = ReduceClaimedAdapter(requireActivity(), dataSource)
        vb.listView.adapter = adapter
        // placeholder_view is shown while dataSource is empty.
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { adapter, view, i ->
                val data = dataSource[i]
                // Status "0" with hasWait 1 is the row that shows the waiting-for-customer block,
                // and such rows do not open.
                if(data.status=="0"&&data.hasWait==1){
                    return@setOnItemClickListener
                }
            val bundle = Bundle()
                // The key "reduce" matches the name of ReduceDetailActivity's autowired field.
                bundle.putSerializable("reduce", data)
                ARouter.getInstance().build(routeActivityReduceDetail).with(bundle).navigation(context)

        }
        vb.refreshLayout.setOnRefreshListener { refreshLayout ->
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            requestData(more = true)
        }
        requestData(showLoading = true)
    }

    /**
     * A refresh resets pageNum to 1 and clears the no-more-data flag before sending, while a
     * load-more asks for pageNum + 1. After pages 1 and 2, a load-more sends 3, and pageNum
     * becomes 3 only if the reply carries data.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) (activity as? AppCompatActivity)?.showLoading()
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Optional filters are added only when set, so an empty string or an empty list leaves the
        // key out.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNum"] = requestPage
        params["pageSize"] = pageSize
        params["type"] = orderStatus
        if (startTimeStr.isNotEmpty()) {
            params["startDate"] = startTimeStr
        }
        if (endTimeStr.isNotEmpty()) {
            params["endDate"] = endTimeStr
        }
        if(searchInfoStr.isNotEmpty()){
            params["searchMessage"]=searchInfoStr
        }
        if (shopsIds.isNotEmpty()) {
            params["storeId"] = shopsIds[0]
        }
        // "null" is skipped too, because the host passes a null relationCodes through toString().
        if (relationCodesStr.isNotEmpty()&&relationCodesStr!="null") {
            params["relationCodes"] = relationCodesStr
        }
        Log.d("request",params.toString())
        service.getOrderWait(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<OrderWaitModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<OrderWaitModel>>>,
                response: Response<MSModel<MSPageModel<OrderWaitModel>>>
            ) {
                super.onResponse(call, response)
                val msModel = response.body()
                val data = msModel?.data
                // With no data, the list and the page number are left as they were.
                data?.also {
                    pageNum = requestPage
                    vb.dataNum.visibility=View.VISIBLE
                    vb.dataNum.text="共 "+data.total+" 条数据"
                    // Once the server reports no next page, load-more is marked finished through
                    // the callback's refresh reference. The next refresh turns it back on.
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // A refresh replaces the rows only after a reply arrives, so the old rows stay
                    // visible while loading.
                    if (!more) dataSource.clear()
                    data.list?.also { list ->
                        dataSource.addAll(list)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Any other message value is ignored.
        if (event.message == 111) {
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills reduce_claimed_cell rows, and activity is used only to resolve colors.
     */
    class ReduceClaimedAdapter(var activity: Activity, list: MutableList<OrderWaitModel>) :
        BaseQuickAdapter<OrderWaitModel, ViewBindingCellViewHolder<ReduceClaimedCellBinding>>(
            R.layout.reduce_claimed_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReduceClaimedCellBinding> {
            val binding = ReduceClaimedCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ReduceClaimedCellBinding>,
            item: OrderWaitModel
        ) {
            holder.viewBinding.storeName.text=item.storeName//门店名称
            holder.viewBinding.customerName.text=item.customerName//顾客名称
            holder.viewBinding.customerPhone.text=item.customerPhone//电话
            holder.viewBinding.reduceImage.loadCorner(item.coverUrl,8f)// 减产图片
            holder.viewBinding.goodsName.text=item.productName//名字产品
            // Every shared view is reset to a default first, because holders are reused across
            // rows with different statuses and each branch only changes what it needs.
            holder.viewBinding.customReceiveperson.visibility = View.VISIBLE
            holder.viewBinding.reducenumLayout.visibility=View.VISIBLE
            holder.viewBinding.customReceivetime.visibility = View.VISIBLE
            holder.viewBinding.goodsPrice.visibility=View.VISIBLE
            holder.viewBinding.singleNumLabel.setTextColor(activity.getColor(R.color.textColor999999))
            holder.viewBinding.reduceProductButton.visibility=View.GONE
            holder.viewBinding.linBtn.visibility=View.GONE
            holder.viewBinding.beconfirmLayout.visibility=View.GONE
            // A status string other than "0", "1" or "2" keeps the defaults set above.
            when(item.status){
                //未领取
                "0"->{
                    holder.viewBinding.singleNumLabel.text = "共" + item.totalNum + "件"
                    holder.viewBinding.customReducenum.text = item.maxNum.toString()+"盒" // 减产数量
                    holder.viewBinding.customNum.text = item.productName+"待领取"
                    holder.viewBinding.customReceiveperson.visibility = View.GONE
                    holder.viewBinding.customReceivetime.visibility = View.GONE
                    holder.viewBinding.goodsPrice.text="下单时间：" + item.createTime
                    // 待用户确认
                    if (item.hasWait == 1) {
                        holder.viewBinding.beconfirmLayout.visibility = View.VISIBLE
                    } else {
                        holder.viewBinding.linBtn.visibility = View.VISIBLE
                        holder.viewBinding.reduceProductButton.visibility = View.VISIBLE
                        holder.viewBinding.beconfirmLayout.visibility = View.GONE
                    }
                }
                "1"->{
                    holder.viewBinding.singleNumLabel.text = "共" + item.totalNum + "件"
                    holder.viewBinding.customReceiveperson.visibility = View.GONE
                    holder.viewBinding.customReceivetime.visibility = View.GONE
                    holder.viewBinding.reducenumLayout.visibility=View.GONE
                    holder.viewBinding.goodsPrice.text="下单时间：" + item.createTime
                }
                //已领取
                "2"->{
                    holder.viewBinding.reducenumLayout.visibility=View.GONE
                    holder.viewBinding.goodsPrice.visibility = View.GONE
                    holder.viewBinding.singleNumLabel.text = "领取" + item.waitNum + "件"
                    holder.viewBinding.customReceiveperson.text = "领取操作人：" + item.employeeName + "(" + item.jobName + ")"
                    holder.viewBinding.customReceivetime.text = "领取操作时间：" + item.operationTime
                    holder.viewBinding.singleNumLabel.setTextColor(activity.getColor(R.color.colorFF9A00))
                }
            }
        }
    }
}
