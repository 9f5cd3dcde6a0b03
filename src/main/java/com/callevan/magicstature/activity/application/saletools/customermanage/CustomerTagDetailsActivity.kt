/*
 * Shows one customer's tags in a list and lets the user add a tag, delete a tag after a
 * confirmation dialog, and toggle a like on a tag. requestData fetches the tags for customerId and
 * refills dataSource in place, and TagListAdapter shows that same list instance. After a response
 * with a non-null body, adding or deleting a tag reloads the whole list through requestData. Likes
 * are instead sent from each adapter row, which updates its own views and item without reloading.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerTagDetailsBinding
import com.callevan.magicstature.databinding.ActivityTagCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.CornerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityTagDetails)
class CustomerTagDetailsActivity : BaseActivity() {

    @JvmField
    var customerId: Int = 0

    /**
     * This instance is passed to TagListAdapter, so requestData clears and refills it rather than
     * replacing it, or the adapter would keep showing the old list.
     */
    var dataSource = ArrayList<CustomerTagModel>()
    lateinit var vb: ActivityCustomerTagDetailsBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTagDetailsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shows the loading indicator for this load, while onResume reloads without it each time
        // the screen resumes.
        requestData(true)
        val adapter = TagListAdapter(dataSource)
        vb.listView.adapter = adapter
        // Registering deleteButton sends its taps to the item-child listener below, together with
        // the row position.
        adapter.addChildClickViewIds(R.id.deleteButton)
        adapter.setOnItemChildClickListener { _, view, position ->
            val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_tiktok_explain2, null)
            val cancel = dialog.findViewById<CornerView>(R.id.cancel)
            val submit = dialog.findViewById<CornerView>(R.id.submit)

            val myDialog = Dialog(this, R.style.ActionSheetDialogStyle)
            cancel.setOnClickListener {
                myDialog.dismiss()
            }
            // Confirming reads the tag at the row position captured when the dialog was opened and
            // deletes it by its id.
            submit.setOnClickListener {
                myDialog.dismiss()
                dataSource[position].run {
                    deleteTag(id)
                }
            }
            myDialog.setContentView(dialog)
            myDialog.setCancelable(true)
            myDialog.window?.setGravity(Gravity.CENTER)
            myDialog.window?.decorView?.setPadding(0, 0, 0, 0)
            // These are the window's own attributes object, so setting both sizes to WRAP_CONTENT
            // makes the dialog fit its layout.
            val lp = myDialog.window?.attributes
            lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            myDialog.show()
        }
        // Shown while dataSource is empty, for example when the customer has no tags.
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.addTags.setOnClickListener {
            addTag()
        }
    }

    override fun onResume() {
        super.onResume()
        requestData(false)
    }

    /**
     * Sends customerId in a map; when the response carries non-null data, the list contents are
     * replaced and the adapter is told to redraw, while a null body or null data leaves the
     * current list as it is.
     */
    fun requestData(showLoading:Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        val map = mutableMapOf<String, Any>()
        map["customerId"] = customerId
        service.tagDetail(map).enqueue(object : NetworkCallback<MSModel<ArrayList<CustomerTagModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CustomerTagModel>>>,
                response: Response<MSModel<ArrayList<CustomerTagModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.run {
                    dataSource.clear()
                    dataSource.addAll(this)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Posts {"id": id} as a JSON body, and any non-null response body triggers a reload with the
     * loading indicator, without reading the body's fields.
     */
    fun deleteTag(id:Int) {
        val map = mutableMapOf<String, Any?>()
        map["id"] = id
        showLoading()
        val requestBody = Gson().toJson(map)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.deleteTag(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.run {
                    requestData(true)
                }
            }
        })
    }

    /**
     * Checks only length: an empty text is rejected, 11 characters are rejected, and a
     * 10-character label (Chinese characters each count as one) is sent together with customerId;
     * whitespace-only text passes.
     */
    private fun addTag() {
        val text = vb.commentContent.text.toString()
        if (text.isEmpty()) {
            ToastUtils.show("请填写标签")
        } else if (text.length>10) {
            ToastUtils.show("标签最多输入10个字")
        } else{
            val map = mutableMapOf<String, Any?>()
            map["customerId"] = customerId
            map["tagName"] = text
            val requestBody = Gson().toJson(map)
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addTag(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.run {
                        showTips("添加成功")
                        // Reloads without the loading indicator, so the new tag appears once the
                        // list request returns.
                        requestData(false)
                    }
                }
            })
        }
    }

    /**
     * Binds each CustomerTagModel to an ActivityTagCellBinding row and sends like toggles straight
     * from the row.
     */
    class TagListAdapter(list: MutableList<CustomerTagModel>) : BaseQuickAdapter<CustomerTagModel, ViewBindingCellViewHolder<ActivityTagCellBinding>>(
        R.layout.activity_tag_cell,
        list
    ) {
        /**
         * Inflates rows through view binding so that convert can reach the views through
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ActivityTagCellBinding> {
            val binding = ActivityTagCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ActivityTagCellBinding>, item: CustomerTagModel) {
            holder.viewBinding.run {
                productName.text = item.tagName
                // Time and employee name are joined by two spaces.
                stateNme.text = "${item.createTime}  ${item.createEmployeeName}"
                likeNum.text = item.likeNum.toString()
                // A likeBySelf of 0 shows the grey count and the unselected icon, and any other
                // value shows the orange count and the selected icon.
                if (item.likeBySelf==0) {
                    likeNum.setTextColor(Color.parseColor("#666666"))
                    clickLikeFlag.setImageResource(R.drawable.icon_zan_n)
                } else {
                    likeNum.setTextColor(Color.parseColor("#FF9A00"))
                    clickLikeFlag.setImageResource(R.drawable.icon_zan_s)
                }
                likeInfo.visibility = View.VISIBLE
                // Only canDelete == 1 shows the delete button, and every other value hides it.
                deleteButton.visibility = if (item.canDelete==1) View.VISIBLE else View.GONE
                likeInfo.setOnClickListener {
                    val map = mutableMapOf<String, Any>()
                    map["id"] = item.id
                    // 1 adds a like, 0 removes it
                    val type = if (item.likeBySelf==0) 1 else 0
                    map["type"] = type
                    // On a non-null body the row is changed in place: a shown count of 3 becomes 4
                    // for type 1 or 2 for type 0, and item.likeBySelf is flipped so the next tap
                    // sends the opposite type.
                    service.tagToLike(map).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            response.body()?.run {
                                if (type==0) {
                                    clickLikeFlag.setImageResource(R.drawable.icon_zan_n)
                                    // The new count is parsed from the text currently displayed,
                                    // not taken from item.likeNum.
                                    likeNum.text = "${(likeNum.text.toString().toInt() - 1)}"
                                    item.likeBySelf = 0
                                    likeNum.setTextColor(Color.parseColor("#666666"))
                                } else {
                                    clickLikeFlag.setImageResource(R.drawable.icon_zan_s)
                                    likeNum.text = "${(likeNum.text.toString().toInt() + 1)}"
                                    item.likeBySelf = 1
                                    likeNum.setTextColor(Color.parseColor("#FF9A00"))
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
