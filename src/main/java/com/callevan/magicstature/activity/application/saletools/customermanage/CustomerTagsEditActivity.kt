/*
 * Lets the user choose which system tags apply to one customer and saves the choice. The full
 * system tag list is loaded into dataSource first. Only when that succeeds are the customer's own
 * tags loaded, and they set each entry's sel flag. Taps flip sel in place, and saveTags posts the
 * ids of the selected entries, then closes the screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerTagsEditBinding
import com.callevan.magicstature.databinding.TagsEditCellBinding
import com.callevan.magicstature.fragment.customermanage.MyFlexboxLayoutManager
import com.callevan.magicstature.fragment.customermanage.TagsModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class CustomerTagsEditActivity : BaseActivity() {
    /**
     * Filled from the intent's "model" extra by the matching injector class; its id keys all three
     * requests.
     */
    @JvmField
    @Autowired
    var model = CustomerItemModel()
    lateinit var vb: ActivityCustomerTagsEditBinding
    var dataSource = ArrayList<TagsModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTagsEditBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = TagsAdapter(dataSource);
        vb.listView.adapter = adapter
        vb.listView.layoutManager = MyFlexboxLayoutManager(this,FlexDirection.ROW,FlexWrap.WRAP)
        adapter.setEmptyView(R.layout.placeholder_view)
        // Selection lives only in each TagsModel's sel flag, which saveTags later reads; nothing
        // is sent on tap.
        adapter.setOnItemClickListener { _, _, i ->
            dataSource[i].sel = !dataSource[i].sel
            vb.listView.adapter?.notifyDataSetChanged()
        }
        requestData()
    }

    fun requestData() {
        Log.e("TAG", "requestData: "+model.id )
        service.systemTags(model.id).enqueue(object : NetworkCallback<MSModel<ArrayList<TagsModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TagsModel>>>,
                response: Response<MSModel<ArrayList<TagsModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or missing data keeps the current list and also skips loading the
                // customer's tags.
                val data = response.body()?.data ?: return
                dataSource.clear()
                dataSource.addAll(data)
                vb.listView.adapter?.notifyDataSetChanged()
                // Called only here, so matching runs after dataSource holds the system tags; run
                // earlier, the loop below would have nothing to mark.
                requestCustomerTags()
            }
        })
    }

    fun requestCustomerTags(){
        service.customerTags(model.id).enqueue(object : NetworkCallback<MSModel<ArrayList<TagsModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<TagsModel>>>,
                response: Response<MSModel<ArrayList<TagsModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data ?: return
                // The loop variable shadows the model field, so model here is a system tag. Each
                // sel is recomputed: true when any customer tag shares its tagId, else false,
                // which overwrites earlier taps. Example: system tags 1, 2, 3 with customer tags
                // [2] leaves only tag 2 selected.
                for (model in dataSource){
                    model.sel = data.filter {
                        it.tagId == model.tagId
                    }.size > 0
                }
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }
    fun saveTags(view: View){
        showLoading()
        // Builds a body such as {"customerId":5,"tagIds":[2,3]}; with nothing selected, tagIds is
        // an empty list.
        val tagIds = dataSource.filter { it.sel }.map {
            it.tagId
        }
        val params = mutableMapOf<String, Any>()
        params["customerId"] = model.id
        params["tagIds"] = tagIds
        val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.saveTags(body).enqueue(object : NetworkCallback<MSBaseModel>(){
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Only a non-null body shows the success tip and closes the screen; otherwise the
                // screen stays open.
                response.body() ?: return
                showTips("保存成功")
                finish()
            }
        })
    }
    class TagsAdapter(list:MutableList<TagsModel>) : BaseQuickAdapter<TagsModel, ViewBindingCellViewHolder<TagsEditCellBinding>>(R.layout.tags_edit_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TagsEditCellBinding> {
            val binding = TagsEditCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TagsEditCellBinding>, item: TagsModel) {
            holder.viewBinding.nameLabel.text = item.tagName
            // INVISIBLE keeps the check's space, so a cell's width does not change when it is
            // toggled.
            holder.viewBinding.tagSelImage.visibility = if (item.sel) View.VISIBLE else View.INVISIBLE
        }
    }

}
