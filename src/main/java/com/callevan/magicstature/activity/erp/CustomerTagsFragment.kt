/*
 * Shows a read-only list of one customer's tags inside CustomerDetailActivity. The list loads when
 * the fragment starts and again on pull-to-refresh. The customer id is read from the host activity
 * each time a request is built. dataSource is shared with the adapter and is replaced wholesale on
 * each response that has data. Unlike the editor, it loads no system tag list and keeps no
 * selection.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentCustomerTagsBinding
import com.callevan.magicstature.databinding.TagsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.TagsModel

class CustomerTagsFragment: BaseFragment() {
    lateinit var vb: FragmentCustomerTagsBinding
    // Always read from the host activity
    var model = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    var dataSource = arrayListOf<TagsModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentCustomerTagsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val dataAdapter = TagsAdapter(dataSource)

        vb.listView.run {
            adapter = dataAdapter
            layoutManager = MyFlexboxLayoutManager(context, 0, 1)
        }
        dataAdapter.setEmptyView(R.layout.placeholder_view)

        // A pull repeats the same request, which replaces the whole list.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        requestData()
    }

    fun requestData() {
        service.customerTags(model.id).enqueue(object : NetworkCallback<MSModel<ArrayList<TagsModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<ArrayList<TagsModel>>>, response: Response<MSModel<ArrayList<TagsModel>>>) {
                super.onResponse(call, response)
                // A null body or null data leaves the previously shown tags unchanged.
                response.body()?.data?.run {
                    dataSource.apply {
                        clear()
                        addAll(this@run)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Shows only each tag's name, with no selection mark.
     */
    class TagsAdapter(list: MutableList<TagsModel>): BaseQuickAdapter<TagsModel, ViewBindingCellViewHolder<TagsCellBinding>>(R.layout.tags_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<TagsCellBinding> {
            val vb = TagsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TagsCellBinding>, item: TagsModel) {
            holder.viewBinding.nameLabel.text = item.tagName
        }
    }
}
