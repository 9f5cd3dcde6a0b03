/*
 * Shows a paged list of one customer's exchange records, grouped under time headers. requestData
 * fetches a page through service.customerMagicList and keeps the grouped MagicListModel objects in
 * dataSource. It also flattens them into realDataSource, the list the adapter shows: each header
 * is followed by its monthMagicVOS rows. When a new page starts with the same time as the last
 * group already shown, that group is merged instead of getting a second header. initData needs vb,
 * so it has to run after onCreateView.
 */
package com.callevan.magicstature.fragment.customer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentCrashIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerMagicExchangeFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentCrashIncomeBinding

    /**
     * Filled from the fragment arguments by the generated injector and sent as customerId; it
     * stays -1 when the key is absent.
     */
    @Autowired(name = "customerIdStr")
    @JvmField
    var customerIdStr: Int = -1

    /**
     * Holds one grouped model per time header; it is read only to find and merge a group that
     * carries over from the previous page.
     */
    var dataSource: MutableList<MagicListModel> = mutableListOf()

    /**
     * The adapter gets this same list object, so it is changed in place and the adapter is then
     * notified, never replaced.
     */
    var realDataSource: MutableList<SectionEntity> = mutableListOf()

    /**
     * The last page that arrived; load-more asks for the one after it.
     */
    var pageNum = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCrashIncomeBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Attaches the adapter, wires pull-to-refresh and load-more, then makes the first load with
     * the loading indicator.
     */
    override fun initData() {
        vb.bottomTip.visibility = View.GONE
        vb.go.visibility = View.GONE
        vb.listView.adapter = MagicExchangeAdapter(realDataSource)
        (vb.listView.adapter as MagicExchangeAdapter).setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(true)
    }

    /**
     * Plain refresh uses the defaults (page 1, no indicator); load-more passes more so the next
     * page is appended.
     */
    fun requestData(showLoading: Boolean = false, more: Boolean = false) {
        if (showLoading) {
            activity.let {
                if (it is AppCompatActivity) {
                    it.showLoading()
                }
            }
        }
        // Load-more asks for the next page; any other load starts again at page 1.
        val page = if (more) pageNum + 1 else 1
        val requestModel = mutableMapOf<String, Any>(
            "pageNum" to page,
            "type" to 1,
            "customerId" to customerIdStr
        )
        service.customerMagicList(requestModel)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<MagicListModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MagicListModel>>>,
                    response: Response<MSModel<MSPageModel<MagicListModel>>>
                ) {
                    super.onResponse(call, response)
                    // If the body, data or list is null, nothing changes and pageNum does not
                    // move, so the next load-more asks for the same page again.
                    response.body()?.data?.list?.let { magicModels ->
                        pageNum = page
                        // A load-more keeps the rows shown and adds the new page after them.
                        if (!more) {
                            dataSource.clear()
                            realDataSource.clear()
                        }
                        //当前数据源不为空并且新数据的第一年数据与最后一年数据重叠
                        if (dataSource.size > 0 && magicModels.size > 0) {
                            val lastItem = dataSource.last().time
                            val firstItem = magicModels.first().time
                            if (lastItem == firstItem) {
                                //拼接新老数据
                                magicModels.first().monthMagicVOS.forEach {
                                    realDataSource.add(it)
                                }
                                dataSource.last().monthMagicVOS.addAll(magicModels.first().monthMagicVOS)
                                magicModels.removeFirst()
                            }
                        }
                        // Only groups that were not merged are left here, so every one of them
                        // gets its own header below.
                        dataSource.addAll(magicModels)
                        magicModels.forEach { model ->
                            run {
                                // The header goes in first and its rows follow, matching the order
                                // the section adapter expects.
                                realDataSource.add(model)
                                realDataSource.addAll(model.monthMagicVOS)
                            }
                        }
                        // The list was rebuilt or added to, so a full refresh is used.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Uses one layout for headers and another for item rows. Header entries must be MagicListModel
     * and item entries MagicItemModel, or the casts in the bind methods throw.
     */
    class MagicExchangeAdapter(list: MutableList<SectionEntity>) :
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
            R.layout.income_sections,
            R.layout.apply_goods_list_cell_give,
            list
        ) {
        override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
            // Shows only the group time; the two other labels in the shared header layout are
            // hidden.
            val model = item as MagicListModel
            helper.setText(R.id.timeLabel, model.time)
            helper.itemView.findViewById<View>(R.id.incomeLabel).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.timeLabelTag).visibility = View.GONE
        }

        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val model = item as MagicItemModel
            helper.itemView.apply {
                // Loads the product image with 8-pixel rounded corners; an empty URL falls back to
                // a bundled drawable.
                if (model.productImgUrl.isNotEmpty()) {
                    findViewById<ImageView>(R.id.img).loadCorner(model.productImgUrl, 8f)
                } else {
                    findViewById<ImageView>(R.id.img).setImageResource(R.drawable.store_default_boder)
                }
                findViewById<TextView>(R.id.goodsName).text =
                    model.productName
                findViewById<TextView>(R.id.goodsName).textSize = 16f
                findViewById<TextView>(R.id.goodsType).text = "消耗银币：${model.magicNum}"
                findViewById<TextView>(R.id.goodsType).textSize = 12f
                findViewById<TextView>(R.id.goodsType).setTextColor(Color.parseColor("#666666"))
                // The order-code view in the reused cell layout has no use on this screen, so it
                // is hidden.
                findViewById<View>(R.id.orderCode).visibility = View.GONE
                findViewById<TextView>(R.id.goodsPrice).text =
                    "兑换时间：${model.createTime}"
                findViewById<TextView>(R.id.goodsPrice).textSize = 12f
                findViewById<TextView>(R.id.goodsPrice).setTextColor(Color.parseColor("#666666"))
            }
        }

    }
}
