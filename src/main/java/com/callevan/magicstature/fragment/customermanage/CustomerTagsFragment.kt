/*
 * Loads a customer's tags from the service and shows each tag's name in a refreshable list. The
 * customer comes from the host activity's model. initData binds the adapter to dataSource, sets
 * the layout manager and the empty view, and starts a load. Each refresh repeats the same full
 * request, and the reply replaces the whole list, with no paging.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.FragmentCustomerTagsBinding
import com.callevan.magicstature.databinding.TagsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class CustomerTagsFragment : BaseFragment() {
    lateinit var vb: FragmentCustomerTagsBinding

    /**
     * The getter never returns the initial value; it casts the activity, so the host must be a
     * CustomerDetailActivity whenever model is read.
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model

    var dataSource = ArrayList<TagsModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerTagsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = TagsAdapter(dataSource)
        vb.listView.adapter = adapter
        vb.listView.setLayoutManager(MyFlexboxLayoutManager(requireContext(), 0, 1))
        adapter.setEmptyView(R.layout.placeholder_view)
        // Only pull-to-refresh is wired. The request takes no page arguments, so there is nothing
        // to load more.
        vb.refreshLayout.setOnRefreshListener { requestData() }

        requestData()
    }

    fun requestData() {
        service.customerTags(model.id).enqueue(object :
            NetworkCallback<MSModel<ArrayList<TagsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TagsModel>>>,
                response: Response<MSModel<ArrayList<TagsModel>>>
            ) {
                super.onResponse(call, response)

                // With no body or no data, the callback stops and the tags shown before stay on
                // screen.
                val data = response.body()?.data ?: return
                // Clearing and refilling the same list keeps the adapter's reference valid and
                // stops tags from earlier loads piling up as duplicates.
                dataSource.clear()
                dataSource.addAll(data)
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }


    class TagsAdapter(list: MutableList<TagsModel>) :
        BaseQuickAdapter<TagsModel, ViewBindingCellViewHolder<TagsCellBinding>>(
            R.layout.tags_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TagsCellBinding> {
            return ViewBindingCellViewHolder(TagsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<TagsCellBinding>,
            item: TagsModel
        ) {
            holder.viewBinding.run {
                // Each tag row shows only its tagName.
                nameLabel.text = item.tagName
            }
        }


    }

}
