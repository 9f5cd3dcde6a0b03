/*
 * Rates the customer of one appointment and submits the rating. The stars and the label under them
 * are redrawn by showStars from num, which star taps change. commit sends num with the trimmed
 * text and closes with result 1 once the server answers with a body.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCommentCustomerBinding
import com.callevan.magicstature.databinding.WorkCellProductItemBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityCommentCustomer= "/activity/commentCustomer"

/**
 * 评价客户: the worker rates the customer of one appointment (1–5 stars and a text), opened from
 * the comment button of the service lists (WorkSub1Fragment, WorkSub2Fragment) with "model".
 */
@Route(path = routeActivityCommentCustomer)
class CommentCustomerActivity : BaseActivity() {

    lateinit var vb: ActivityCommentCustomerBinding

    // Filled from the intent extras by CommentCustomerActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var model = WorkItemModel()

    /**
     * Chosen score, 5 by default, so the screen opens with all stars lit and "非常好". showStars
     * indexes labelArray with num - 1, so num must stay in 1–5.
     */
    var num = 5

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCommentCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.settitle("评价客户")
        vb.customerName.text = model.clientName
        // A customer without an image gets the default placeholder.
        if (model.clientImg.isNotEmpty()) {
            vb.customerImage.loadCorner(model.clientImg)
        } else {
            vb.customerImage.setImageResource(R.drawable.store_img_default)
        }
        // The packages served in this appointment
        vb.listView.adapter = ServiceAdapter(model.contractVOS, model.serverName)

        // Each star's tag must parse to 1–5: tag 3 lights stars 1–3 and shows "一般".
        for (child in vb.starBg.children) {
            child.setOnClickListener {
                num = it.tag.toString().intValue()
                showStars()
            }
        }
        showStars()
        // The bottom button submits the rating; it does not log in.
        vb.login.setOnClickListener { commit() }
    }

    /**
     * Lights every ImageView star whose tag is at most num and shows the matching label: num 4
     * lights stars 1–4 and shows "好". Children that are not ImageViews are left as they are.
     */
    fun showStars() {
        val labelArray = arrayListOf("非常差", "差", "一般", "好", "非常好")
        vb.starMeanLabel.text = labelArray[num - 1]
        for (child in vb.starBg.children) {
            if (child is ImageView) {
                val tag = child.tag.toString().intValue()
                child.setImageResource(if (tag <= num) R.drawable.icon_star_s else R.drawable.icon_star_n)
            }
        }
    }

    /**
     * Text that is empty or only spaces is refused with a tip. The body holds the appointment id,
     * the customer id, the score and the text. On a reply with a body the screen returns result 1
     * and closes; otherwise it stays open with the text kept.
     */
    fun commit() {
        val content = vb.contentTextView.text.toString().trim()
        if (content.isEmpty()) {
            showTips("请填写评价")
            return
        }
        val map = mutableMapOf<String, Any>()
        map["id"] = model.id
        map["clientId"] = model.clientId
        map["score"] = num
        map["content"] = content
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading(this)
        service.commentCustomer(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                if (response.body() != null) {
                    showTips("评价成功")
                    setResult(1)
                    finish()
                }
            }
        })
    }

    /**
     * One row per package, titled "package name-service name", with remaining and total counts. A
     * package without an image gets a bordered placeholder. The body and date rows are always
     * hidden here.
     */
    class ServiceAdapter(list: MutableList<ServiceContractItemModel>, var serverName: String) :
        BaseQuickAdapter<ServiceContractItemModel, ViewBindingCellViewHolder<WorkCellProductItemBinding>>(R.layout.work_cell_product_item, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(WorkCellProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<WorkCellProductItemBinding>, item: ServiceContractItemModel) {
            if (item.contractImg.isNotEmpty()) {
                holder.viewBinding.serviceImage.loadCorner(item.contractImg, 8f)
            } else {
                holder.viewBinding.serviceImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.serviceName.text = "${item.packageName}-$serverName"
            holder.viewBinding.serviceTimes.text = "剩余${item.residueSum}次/共${item.serviceSum}次"
            holder.viewBinding.serviceBody.visibility = View.GONE
            holder.viewBinding.serviceDate.visibility = View.GONE
        }
    }
}
