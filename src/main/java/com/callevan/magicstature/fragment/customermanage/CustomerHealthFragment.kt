/*
 * Shows a customer's health data on the detail screen: a body summary, weight records, and two ECG
 * record lists. Each time the fragment resumes, it sends four separate requests. Their callbacks
 * refill the shared lists in place and refresh the matching adapters, title labels and card
 * visibility. The three adapters are built once in initData around those same list objects. The
 * customer id is read from the hosting CustomerDetailActivity.
 */
package com.callevan.magicstature.fragment.customermanage

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.baseUrl
import com.callevan.magicstature.databinding.EcgCellBinding
import com.callevan.magicstature.databinding.FragmentHealthBinding
import com.callevan.magicstature.databinding.WeightCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class CustomerHealthFragment:BaseFragment() {
    lateinit var typeface: Typeface
    lateinit var vb:FragmentHealthBinding
    /**
     * Every request sends page 1 with these values, so each list asks for up to 1000 records in
     * one call; nothing in this file changes them.
     */
    var pageNum: Int = 1
    var pageSize:Int  = 1000
    // Reads always come from the hosting CustomerDetailActivity
    var model:CustomerItemModel = CustomerItemModel()
        get() {
            // Any read of model requires the fragment to be attached to a CustomerDetailActivity,
            // because the cast is unchecked.
            return (activity as CustomerDetailActivity).model
        }
    var dataSource:MutableList<CustomerCommentItemModel> = mutableListOf()
    /**
     * The lists are created once and never reassigned. Responses clear and refill the same
     * instances, then notify the adapter built from each one, so the adapters and the callbacks
     * stay tied to the same objects.
     */
    var weightDataSource:MutableList<MonthWeightModel> = mutableListOf()
    var ecgDataSource:MutableList<EcgModel> = mutableListOf()
    /**
     * Holds records from the getEcgList call with type 1 (requestData3); ecgDataSource holds those
     * with type 0.
     */
    var ecgDataSource2:MutableList<EcgModel> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentHealthBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The DIN1451 font from assets is applied only to the four body-summary number labels.
        typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        vb.bodyHeight.typeface = typeface
        vb.bodyWeight.typeface = typeface
        vb.bodyBMI.typeface = typeface
        vb.bodyShape.typeface = typeface

        // A separate manager is made for each list, since RecyclerView allows a LayoutManager to
        // be attached to only one view. Vertical scrolling is turned off, so these lists never
        // scroll on their own.
        val manager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val manager1 = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val manager2 = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val adapter = BodyWeightAdapter(weightDataSource)
        vb.weightListView.layoutManager = manager
        vb.weightListView.adapter = adapter
        // While weightDataSource is empty, the adapter shows the placeholder layout instead of
        // rows.
        adapter.setEmptyView(R.layout.placeholder_view)

        // model.id is read once here and stored in the adapter, which later uses it to build each
        // row's report URL.
        val adapter1 = ecgAdapter(ecgDataSource,model.id)
        vb.ecgListView.layoutManager = manager1
        vb.ecgListView.adapter = adapter1
        adapter1.setEmptyView(R.layout.placeholder_view)

        val adapter2 = trendEcgAdapter(ecgDataSource2)
        vb.ecgListView2.layoutManager = manager2
        vb.ecgListView2.adapter = adapter2
        adapter2.setEmptyView(R.layout.placeholder_view)

    }

    /**
     * All four requests start on every resume, so coming back to this screen reloads everything.
     * Responses can arrive in any order, and each one updates only its own views and list.
     */
    override fun onResume() {
        super.onResume()
        getData()
        requestData(showLoading = true)
        requestData2(showLoading = true)
        requestData3(showLoading = true)
    }

    private fun getData() {
        // If the body or its data is null, nothing changes, so values from an earlier response
        // stay on screen.
        service.newRecord(customerId = model.id).enqueue(object :
            NetworkCallback<MSModel<CustomerHealthItemModel>>() {
            override fun onResponse(call: Call<MSModel<CustomerHealthItemModel>>, response: Response<MSModel<CustomerHealthItemModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    vb.bodyHeight.text = "${it.height}cm"
                    vb.bodyWeight.text = "${it.weight}KG"
                    vb.bodyBMI.text = "${it.bmi}"
                    vb.bodyShape.text = "${it.bodyShapeStr}"
                    // The summary row is hidden only when all four strings are empty. For example,
                    // height "170" with the rest empty still shows the row, reading "170cm".
                    vb.linHeight.visibility = if ((it.height.isEmpty() && it.weight.isEmpty() && it.bmi.isEmpty() && it.bodyShapeStr.isEmpty())) View.GONE else View.VISIBLE
                }
            }
        })
    }

    /**
     * 体重记录
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) (activity as? AppCompatActivity)?.showLoading()
        service.requestWeightRecord(pageNum = pageNum, pageSize = pageSize, customerId = model.id).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MonthWeightModel>>>() {
            override fun onResponse(call: Call<MSModel<MSPageModel<MonthWeightModel>>>, response: Response<MSModel<MSPageModel<MonthWeightModel>>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let { data ->
                    weightDataSource.clear()
                    data.list?.let {
                        weightDataSource.addAll(it)
                        // For example, 3 records set the title to the weight-record label with 3
                        // inserted. An empty list hides the weight card instead.
                        if (it.size > 0){
                            vb.titleWeight.text = "体重记录(测量${it.size}次)"
                        } else {
                            vb.cornerViewWeight.visibility = View.GONE
                        }

                    }
                    vb.weightListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestData2(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) (activity as? AppCompatActivity)?.showLoading()
        // The fourth argument picks the ECG record type: 0 here, 1 in requestData3. pageSize and
        // the customer id are passed by position.
        service.getEcgList(pageNum = pageNum,pageSize,model.id, 0).enqueue(object : NetworkCallback<MSModel<MSPageModel<EcgModel>>>() {
            override fun onResponse(call: Call<MSModel<MSPageModel<EcgModel>>>, response: Response<MSModel<MSPageModel<EcgModel>>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    ecgDataSource.clear()
                    // The card is hidden first, so it becomes visible only when a non-empty list
                    // arrives. A null list leaves it hidden.
                    vb.cornerViewEcg.visibility = View.GONE
                    data.list?.let {
                        ecgDataSource.addAll(it)
                        if (it.size > 0){
                            vb.cornerViewEcg.visibility = View.VISIBLE
                            vb.titleEcg.text = "常规心电检测(测量${it.size}次)"
                        } else {
                            vb.cornerViewEcg.visibility = View.GONE
                        }

                    }
                    vb.ecgListView.adapter?.notifyDataSetChanged()
                } else {
                    vb.cornerViewEcg.visibility = View.GONE
                }
            }
        })
    }

    fun requestData3(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) (activity as? AppCompatActivity)?.showLoading()
        // Same flow as requestData2, but for type 1 records. It fills ecgDataSource2 and drives
        // cornerViewEcg2 and titleEcg2.
        service.getEcgList(pageNum = pageNum,pageSize,model.id, 1).enqueue(object : NetworkCallback<MSModel<MSPageModel<EcgModel>>>() {
            override fun onResponse(call: Call<MSModel<MSPageModel<EcgModel>>>, response: Response<MSModel<MSPageModel<EcgModel>>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    ecgDataSource2.clear()
                    vb.cornerViewEcg2.visibility = View.GONE
                    data.list?.let {
                        ecgDataSource2.addAll(it)
                        if (it.size > 0){
                            vb.cornerViewEcg2.visibility = View.VISIBLE
                            vb.titleEcg2.text = "动态心电检测(测量${it.size}次)"
                        } else {
                            vb.cornerViewEcg2.visibility = View.GONE
                        }

                    }
                    vb.ecgListView2.adapter?.notifyDataSetChanged()
                } else {
                    vb.cornerViewEcg2.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each row shows a record's month date and its weight with a KG suffix. Tapping a row routes
     * to /activity/healthRecord, passing the record's integer id as recordId.
     */
    class BodyWeightAdapter(list: MutableList<MonthWeightModel>) : BaseQuickAdapter<MonthWeightModel, ViewBindingCellViewHolder<WeightCellBinding>>(
        R.layout.customer_weight_cell, list) {
        /**
         * The row view is inflated through view binding, so the holder can reach the cell's views
         * directly.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WeightCellBinding> {
            val binding = WeightCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<WeightCellBinding>, item: MonthWeightModel) {
            holder.viewBinding.timeLabel.text = item.dateByMonth
            holder.viewBinding.bodyWeight.text = "${item.weight}KG"
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/activity/healthRecord").withInt("recordId",item.id).navigation(context)
            }
        }
    }

    /**
     * customerId is fixed when the adapter is built in initData, and every row's click URL uses
     * it.
     */
    class ecgAdapter(list: MutableList<EcgModel>,var customerId: String) : BaseQuickAdapter<EcgModel, ViewBindingCellViewHolder<EcgCellBinding>>(
        R.layout.customer_weight_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<EcgCellBinding> {
            val binding = EcgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<EcgCellBinding>, item: EcgModel) {
            holder.viewBinding.timeLabel.text = item.createDate
            holder.viewBinding.bodyWeight.text = item.msg
            // Matching is exact and case-sensitive. Any other value clears the flag text and its
            // background, so a recycled row keeps no earlier record's label.
            if (item.result == "AF") {
                holder.viewBinding.flag.text = "房颤"
                holder.viewBinding.flag.setBackgroundResource(R.drawable.ecg_af)
            } else if (item.result == "Normal") {
                holder.viewBinding.flag.text = "正常"
                holder.viewBinding.flag.setBackgroundResource(R.drawable.ecg_normal)
            } else if (item.result == "PB") {
                holder.viewBinding.flag.text = "早搏"
                holder.viewBinding.flag.setBackgroundResource(R.drawable.ecg_pb)
            } else if (item.result == "Noise") {
                holder.viewBinding.flag.text = "干扰"
                holder.viewBinding.flag.setBackgroundResource(R.drawable.ecg_noise)
            } else {
                holder.viewBinding.flag.text = ""
                holder.viewBinding.flag.setBackgroundResource(0)
            }

            holder.itemView.setOnClickListener {
                // For customerId "12" and reportId "r5", the result is baseUrl +
                // "/health/index.html#/?customerId=12&reportId=r5". Both values are inserted as
                // they are, without URL encoding.
                val url = "${baseUrl}/health/index.html#/?customerId=${customerId}&reportId=${item.reportId}"
                ARouter.getInstance().build("/activity/webView").withString("url",url).navigation(context)
            }
        }
    }

    /**
     * Lists type 1 ECG records using the weight cell layout. Each row shows only the creation
     * date, and a tap opens the record's PDF.
     */
    class trendEcgAdapter(list: MutableList<EcgModel>) : BaseQuickAdapter<EcgModel, ViewBindingCellViewHolder<WeightCellBinding>>(
        R.layout.customer_weight_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WeightCellBinding> {
            val binding = WeightCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<WeightCellBinding>, item: EcgModel) {
            holder.viewBinding.timeLabel.text = item.createDate
            // INVISIBLE rather than GONE keeps the unused weight label's space in the row layout.
            holder.viewBinding.bodyWeight.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener {
                // Opens the bundled asset page index.html in the /activity/FileScan route, with
                // the record's ecgPdf value appended after "?" as the whole query string.
                ARouter.getInstance().build("/activity/FileScan").withString("url","file:///android_asset/index.html?${item.ecgPdf}").navigation(context)
            }
        }
    }
}
