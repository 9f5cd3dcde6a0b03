/*
 * Shows a customer's ECG records as two lists, regular and trend, each filled by its own
 * getEcgList request that differs from the other only in its last argument (0 or 1).
 * initContentView inflates the binding first, and initData and both callbacks rely on it. initData
 * starts both requests and attaches one adapter per list, each wrapping one of the activity's own
 * mutable lists. Each callback refills its list in place, shows or hides its section and subtitle,
 * notifies its adapter and calls hasContent. Tapping a row opens a report web page or a PDF viewer
 * through ARouter.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.baseUrl
import com.callevan.magicstature.databinding.EcgCellBinding
import com.callevan.magicstature.databinding.EcgReportBinding
import com.callevan.magicstature.databinding.WeightCellBinding
import com.callevan.magicstature.fragment.customermanage.EcgModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerEcgActivity : BaseActivity() {
    lateinit var vb:EcgReportBinding
    /**
     * Set by the ARouter injector from the customerId intent extra; without that extra it stays
     * empty and is still sent in both requests and in the report links.
     */
    @JvmField
    var customerId:String = ""
    /**
     * Both requests ask for page 1 with size 100, and nothing in this class changes pageNum, so
     * only that first page is ever shown.
     */
    var pageNum:Int = 1
    var pageSize:Int = 100
    /**
     * These are the same list objects handed to the adapters in initData, so the callbacks change
     * them in place and then call notifyDataSetChanged.
     */
    var ecgDataSource: MutableList<EcgModel> = mutableListOf()
    var trendEcgDataSource: MutableList<EcgModel> = mutableListOf()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = EcgReportBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Retrofit delivers enqueue callbacks on the main thread after this method returns, so the
        // adapters below are attached before any callback fills the lists.
        requestData(true)

        // customerId is passed by value here, so a later change to the field does not reach the
        // report links.
        val adapter = ecgAdapter(ecgDataSource,customerId)
        vb.ecgListView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        val adapter1 = trendEcgAdapter(trendEcgDataSource)
        vb.trendsEcgListView.adapter = adapter1
        adapter1.setEmptyView(R.layout.placeholder_view)
    }

    fun requestData(showLoading:Boolean = false) {
        if (showLoading) { showLoading() }
        // A final argument of 0 fills the regular list; the second call passes 1 for the trend
        // list.
        service.getEcgList(pageNum, pageSize, customerId, 0)
            .enqueue(object:NetworkCallback<MSModel<MSPageModel<EcgModel>>>(){
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<EcgModel>>>,
                    response: Response<MSModel<MSPageModel<EcgModel>>>,
                ) {
                    super.onResponse(call, response)
                    // When the body or its data is null, the run branch hides the section but
                    // leaves ecgDataSource as it was, so rows from an earlier response stay.
                    response.body()?.data?.let {
                        // Clearing first makes a repeat request replace the rows rather than
                        // append to them; the section stays hidden until a non-empty list shows
                        // it.
                        ecgDataSource.clear()
                        vb.ecgRecord.visibility = View.GONE
                        it.list?.let {
                            ecgDataSource.addAll(it)
                            if (it.size > 0) {
                                vb.ecgRecord.visibility = View.VISIBLE
                                // For example, 3 returned records put the count 3 inside the
                                // parentheses of the subtitle.
                                vb.subtitleEcg.text = "常规心电检测(测量${it.size}次)"
                            } else {
                                vb.ecgRecord.visibility = View.GONE
                            }
                        }
                        // The two responses can arrive in either order, so each callback checks
                        // both lists. If this list is empty and the trend call has not returned,
                        // the placeholder shows until that call brings, say, 2 records.
                        hasContent()
                        vb.ecgListView.adapter?.notifyDataSetChanged()
                    }?:run {
                        hasContent()
                        vb.ecgRecord.visibility = View.GONE
                    }
                }
            })

        service.getEcgList(pageNum, pageSize, customerId, 1)
            .enqueue(object:NetworkCallback<MSModel<MSPageModel<EcgModel>>>(){
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<EcgModel>>>,
                    response: Response<MSModel<MSPageModel<EcgModel>>>,
                ) {
                    super.onResponse(call, response)
                    // Works like the first callback, but updates trendEcgDataSource, ecgRecord2
                    // and the trend subtitle.
                    response.body()?.data?.let {
                        trendEcgDataSource.clear()
                        vb.ecgRecord2.visibility = View.GONE
                        it.list?.let {
                            trendEcgDataSource.addAll(it)
                            if (it.size > 0) {
                                vb.ecgRecord2.visibility = View.VISIBLE
                                vb.subtitleTrendsEcg.text = "动态心电检测(测量${it.size}次)"
                            } else {
                                vb.ecgRecord2.visibility = View.GONE
                            }
                        }
                        vb.trendsEcgListView.adapter?.notifyDataSetChanged()
                        hasContent()
                    }?:run {
                        vb.ecgRecord2.visibility = View.GONE
                        hasContent()
                    }
                }
            })
    }

    /**
     * Shows the no-content text and tag only when both lists are empty; one non-empty list is
     * enough to hide them.
     */
    fun hasContent() {
        if (ecgDataSource.size == 0 && trendEcgDataSource.size == 0) {
            vb.noContentText.visibility = View.VISIBLE
            vb.noContentTag.visibility = View.VISIBLE
        } else {
            vb.noContentText.visibility = View.GONE
            vb.noContentTag.visibility = View.GONE
        }
    }

    /**
     * onCreateDefViewHolder inflates EcgCellBinding itself instead of the layout id passed to the
     * super constructor.
     */
    class ecgAdapter(list:MutableList<EcgModel>,var customerId:String):BaseQuickAdapter<EcgModel, ViewBindingCellViewHolder<EcgCellBinding>>(R.layout.customer_weight_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<EcgCellBinding> {
            val binding = EcgCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Rows are recycled, so every branch sets both the badge text and its background. The last
         * branch clears them, so an unknown result never keeps a badge left from an earlier row.
         */
        override fun convert(holder: ViewBindingCellViewHolder<EcgCellBinding>, item: EcgModel) {
            holder.viewBinding.timeLabel.text = item.createDate
            holder.viewBinding.bodyWeight.text = item.msg
            holder.viewBinding.skip.text = "查看详情"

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
                // The page under baseUrl gets customerId and reportId as query parameters after
                // the # fragment.
                val url = "${baseUrl}/health/index.html#/?customerId=$customerId&reportId=${item.reportId}"
                ARouter.getInstance().build("/activity/webView")
                    .withString("url", url)
                    .navigation(context)
            }
        }
    }

    /**
     * Trend rows reuse the weight cell binding, and a tap opens the record's ecgPdf instead of a
     * report id.
     */
    class trendEcgAdapter(list:MutableList<EcgModel>):BaseQuickAdapter<EcgModel,ViewBindingCellViewHolder<WeightCellBinding>>(R.layout.customer_weight_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<WeightCellBinding> {
            val binding = WeightCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<WeightCellBinding>, item: EcgModel) {
            holder.viewBinding.timeLabel.text = item.createDate
            // INVISIBLE rather than GONE keeps the space of the weight field, so the row layout
            // stays the same while it shows only the date and the link.
            holder.viewBinding.bodyWeight.visibility = View.INVISIBLE
            holder.viewBinding.skip.text = "查看详情"

            holder.itemView.setOnClickListener {
                // The ecgPdf value is appended as it is, as the query string of the bundled asset
                // page, which the FileScan route then loads.
                val url = item.ecgPdf
                ARouter.getInstance().build("/activity/FileScan")
                    .withString("url", "file:///android_asset/index.html?$url")
                    .navigation(context)
            }
        }

    }
}
