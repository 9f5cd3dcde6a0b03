/*
 * Lets the user choose which system tags apply to one customer and save that choice. The customer
 * comes from the injected model, and its id keys every request. initData binds dataSource to the
 * adapter and starts loading. requestData fills dataSource with all system tags, and only then
 * does requestCustomerTags mark the ones the customer already has. This order matters because the
 * marking loop walks dataSource and would find nothing if it ran first. saveTags posts the ids of
 * the selected items and closes the screen once a response body arrives.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerTagsEditBinding
import com.callevan.magicstature.databinding.TagsEditCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.TagsModel

@Route(path = routeActivityCustomerTagsEdit)
class CustomerTagsEditActivity : BaseActivity() {
    /**
     * Assigned in initContentView, and every other method reaches the list through vb.listView.
     */
    lateinit var vb: ActivityCustomerTagsEditBinding
    @JvmField
    @Autowired var model = CustomerItemModel()
    /**
     * The same list instance is handed to TagsAdapter, so changing it and then calling
     * notifyDataSetChanged redraws the list. Each item's sel field is the only record of whether
     * it is selected.
     */
    var dataSource = arrayListOf<TagsModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTagsEditBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val dataAdapter = TagsAdapter(dataSource)

        vb.listView.run {
            adapter = dataAdapter
            layoutManager = MyFlexboxLayoutManager(this@CustomerTagsEditActivity, 0, 1)
        }

        dataAdapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly because the adapter wraps that same list. A click
        // flips sel, and the whole list is redrawn.
        dataAdapter.setOnItemClickListener { adapter, view, position ->
            dataSource[position].sel = !dataSource[position].sel
            vb.listView.adapter?.notifyDataSetChanged()
        }

        // Runs after the adapter is attached, so the notify calls in the callbacks have an adapter
        // to refresh.
        requestData()
    }

    fun requestData() {
        Log.e("TAG", "requestData: ${model.id}" )
        service.systemTags(model.id).enqueue(object : NetworkCallback<MSModel<ArrayList<TagsModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<TagsModel>>>, response: Response<MSModel<ArrayList<TagsModel>>>) {
                super.onResponse(call, response)
                // If the body or its data is null, dataSource stays as it was and
                // requestCustomerTags is never sent, so nothing gets preselected.
                response.body()?.data?.run {
                    dataSource.apply {
                        clear()
                        // this@run is the response list. A bare this inside apply would mean
                        // dataSource itself.
                        addAll(this@run)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                    // Chained here so the customer's tags are matched only against a filled
                    // dataSource.
                    requestCustomerTags()
                }
            }
        })
    }

    fun requestCustomerTags() {
        service.customerTags(model.id).enqueue(object : NetworkCallback<MSModel<ArrayList<TagsModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<TagsModel>>>, response: Response<MSModel<ArrayList<TagsModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.run {
                    // Select the system tags the customer already has
                    dataSource.forEach { item ->
                        val items = filter { it.tagId == item.tagId }
                        // Example: system tags with tagIds 1, 2 and 3, and a customer list holding
                        // only 2, leave only tag 2 selected. Because every item's sel is
                        // overwritten, any clicks made before this response are lost.
                        item.sel = items.isNotEmpty()
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun saveTags(view: View) {
        showLoading()
        // Keeps dataSource order. If nothing is selected, tagIds becomes an empty list and the
        // customer is saved with no tags.
        val tagList = dataSource.filter { it.sel }
        val tagIds = tagList.map { it.tagId }
        // A linked map keeps the key order, so the JSON reads like {"customerId":…,"tagIds":[…]}.
        val map = linkedMapOf<String, Any?>(
            "customerId" to model.id,
            "tagIds" to tagIds,
        )
        val json = Gson().toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.saveTags(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Only a non-null body shows the tip and closes the screen. Otherwise the user
                // stays here with the selection intact.
                response.body()?.let {
                    showTips("保存成功")
                    finish()
                }
            }
        })
    }

    /**
     * Binds each cell to a TagsModel and shows a check image for selected items.
     */
    class TagsAdapter(list: MutableList<TagsModel>):
            BaseQuickAdapter<TagsModel,
                ViewBindingCellViewHolder<TagsEditCellBinding>>(R.layout.tags_edit_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int):
                ViewBindingCellViewHolder<TagsEditCellBinding> {
            val vb = TagsEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TagsEditCellBinding>, item: TagsModel) {
            holder.viewBinding.run {
                nameLabel.text = item.tagName
                // INVISIBLE rather than GONE keeps the image's space, so a cell does not change
                // width when it is toggled.
                tagSelImage.visibility = if (item.sel) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
