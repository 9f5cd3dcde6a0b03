/*
 * Shows a customer's weight records as a paged list. initData wires the adapter, the empty view,
 * item taps and the pull-to-refresh and load-more listeners, then starts the first load.
 * requestData fetches one page for the customer id held by the hosting CustomerDetailActivity.
 * When a response carries data, it either replaces or appends to dataSource, the list the adapter
 * was built on, and then redraws the list. pageNum records the last page actually received, so
 * load-more asks for the page after it.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CustomerWeightCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerWeightBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.MonthWeightModel

class CustomerWeightFragment : BaseFragment()
{
    
    
    /**
     * Set in onCreateView; initData and requestData both use it, so they need onCreateView to have
     * run first.
     */
    lateinit var vb : FragmentCustomerWeightBinding
    /**
     * Last page whose response was applied; it is reset to 1 as soon as a refresh starts.
     */
    var pageNum = 1
    /**
     * Rows per page, sent unchanged with every request.
     */
    var pageSize = 10
    
    // Always read from the hosting CustomerDetailActivity; the setter only updates the backing field
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    
    /**
     * Handed to the adapter in initData; requestData clears and appends to this same list before
     * asking the adapter to redraw.
     */
    var dataSource: MutableList<MonthWeightModel> = mutableListOf()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        vb = FragmentCustomerWeightBinding.inflate(inflater)
        return vb.root
    }
    
    override fun initData()
    {
        // A new adapter is created on each initData call and bound to the current dataSource.
        val adapter = CustomerWeightAdapter(dataSource)
        
        vb.listView.adapter = adapter
        // Shown while the list has no rows, for example before the first page arrives or when a
        // page comes back empty.
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener(object : OnItemClickListener
                                       {
                                           override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
                                           {
                                               // position indexes dataSource, the list this adapter
                                               // was given, and the tapped record's id is passed on
                                               // as recordId.
                                               ARouter.getInstance()
                                                   .build("/activity/healthRecord")
                                                   .withInt("recordId", dataSource[position].id)
                                                   .navigation(context)
                                           }
                                       })
        
        vb.refreshLayout.setOnRefreshListener(object : OnRefreshListener
                                              {
                                                  override fun onRefresh(it: RefreshLayout)
                                                  {
                                                      // A pull-down refresh reloads page 1 and replaces
                                                      // the rows.
                                                      requestData(false)
                                                  }
                                              })
                                              
        vb.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener
                                               {
                                                   override fun onLoadMore(it: RefreshLayout)
                                                   {
                                                       // A pull-up asks for the page after pageNum and
                                                       // appends its rows.
                                                       requestData(true)
                                                   }
                                               })
                                               
        // The first load asks for page 1, replaces the rows and shows the activity's loading
        // indicator.
        requestData(false, true)
    }
    
    fun requestData(more: Boolean = false, showLoading: Boolean = false)
    {
        // The indicator is shown only when the host is an AppCompatActivity; otherwise nothing is
        // shown.
        if (showLoading)
        {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more asks for the next page, kept once it arrives; with pageSize 10, the second
        // load-more asks for page 3.
        var requestPage = 1
        if (more)
        {
            requestPage = pageNum + 1
        }
        else
        {
            // A refresh re-enables load-more, which an earlier last page may have switched off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val call = service.requestWeightRecord(requestPage, pageSize, model.id)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<MonthWeightModel>>>(vb.refreshLayout)
                     {
                         
                         override fun onResponse(call: Call<MSModel<MSPageModel<MonthWeightModel>>>, response: Response<MSModel<MSPageModel<MonthWeightModel>>>)
                         {
                             super.onResponse(call, response)
                             // This local shadows the fragment's model property; it is the
                             // response envelope, not the customer.
                             val model = response.body()
                             
                             // A missing body or data leaves the rows, pageNum and the no-more
                             // flag as they were.
                             model?.data?.let {
                                 // pageNum advances only once a page arrives, so a failed
                                 // load-more asks for the same page again.
                                 pageNum = requestPage
                                 // When there is no next page, load-more stays off until the next
                                 // refresh.
                                 if (!it.hasNextPage) {
                                     refresh?.setNoMoreData(true)
                                 }
                                 
                                 if (!more)
                                 {
                                     // Old rows are dropped only after the new page is in hand, so
                                     // a refresh that gets no data keeps the old list.
                                     dataSource.clear()
                                 }
                                 // A null list still updates pageNum and the no-more flag but adds
                                 // no rows.
                                 if (null != it.list)
                                 {
                                     dataSource.addAll(it.list!!)
                                 }
                                 // The whole list is redrawn, whether its rows were replaced or
                                 // appended.
                                 vb.listView.adapter?.notifyDataSetChanged()
                             }
                         }
                         
                     })
    }
    
    
    
    class CustomerWeightAdapter(list: MutableList<MonthWeightModel>) :
        BaseQuickAdapter<MonthWeightModel, ViewBindingCellViewHolder<CustomerWeightCellBinding>>(R.layout.customer_weight_cell, list)
    {
        /**
         * Inflates the cell against parent without attaching it, and wraps the binding so convert
         * can reach its views.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerWeightCellBinding>
        {
            return ViewBindingCellViewHolder(CustomerWeightCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        
        override fun convert(holder: ViewBindingCellViewHolder<CustomerWeightCellBinding>, item: MonthWeightModel)
        {
            // Values are copied into the cell's text views as they stand, with no formatting.
            holder.viewBinding.month.text = item.dateByMonth
            holder.viewBinding.time.text = item.createTime
            holder.viewBinding.weight.text = item.weight
            holder.viewBinding.bodyFat.text = item.bodyfat
        }
        
    }
}
