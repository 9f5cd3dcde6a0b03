/*
 * Shows a customer's magic change records as a paged list grouped into sections by time, with each
 * header showing that section's income and expenditure. Pull-to-refresh and load-more both call
 * requestData, which posts page, pageSize, a fixed type and customerId to customerMagicList. On
 * success it updates two lists: dataSource keeps one model per section, and realDataSource
 * flattens each header followed by its rows for the section adapter. A section split across a page
 * boundary is merged by comparing its time. vb must be inflated before initData or requestData
 * touch it.
 */
package com.callevan.magicstature.fragment.customer

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import java.text.DecimalFormat
import java.util.ArrayList

class CustomerMagicDetailFragment : BaseFragment() {
    //region 绑定xml布局
    lateinit var vb: FragmentCrashIncomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCrashIncomeBinding.inflate(inflater)
        return vb.root
    }
    //endregion

    // 用户id
    @JvmField
    @Autowired
    var customerIdStr: Int = -1
    // 当前页码，从1开始
    var pageNum = 1
    // 每页条数
    var pageSize = 10

    /**
     * Both lists are cleared together on refresh and grown together on load-more, so the adapter's
     * rows always match the sections held here.
     */
    var dataSource: MutableList<MagicListModel> = mutableListOf<MagicListModel>()
    var realDataSource: MutableList<SectionEntity> = ArrayList<SectionEntity>()

    override fun initData() {
        // The layout binding is shared with another screen, so its footer tip and "go" views are
        // hidden here.
        vb.bottomTip.visibility = View.GONE
        vb.go.visibility = View.GONE
        // The adapter is built over realDataSource itself, so later changes to that list show up
        // after notifyDataSetChanged.
        val adapter = MagicRevenueAndExpenditureAdapter(realDataSource);
        vb.listView.adapter = adapter;
        adapter.setEmptyView(R.layout.placeholder_view)

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The first load starts at page 1 and shows the activity's loading indicator; refresh and
        // load-more do not.
        requestData(false, true)
    }

    /**
     * Draws header entities with magic_section and row entities with activity_profit_cell; which
     * one is used follows the entity's SectionEntity header flag.
     */
    class MagicRevenueAndExpenditureAdapter(list: MutableList<SectionEntity>)
        : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
        R.layout.magic_section,
        R.layout.activity_profit_cell,
        list
    ) {

        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            // Headers must be MagicListModel and rows MagicItemModel (see convert); any other
            // entity type makes these casts throw.
            val section = item as MagicListModel
            holder.setText(R.id.timeLabel, section.time)
            holder.setText(
                R.id.explainLabel, "收入 ${section.add}  支出 ${section.subtract}"
            )
            // explainLabel is set visible every time a header is bound.
            holder.itemView.findViewById<View>(R.id.explainLabel).visibility = View.VISIBLE
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val model = item as MagicItemModel
            val currentView = helper.itemView;
            currentView.findViewById<TextView>(R.id.product_name).text = model.changeRecord
            currentView.findViewById<TextView>(R.id.time).text = model.createTime
            // The reused cell layout has a state label that this list does not use.
            currentView.findViewById<View>(R.id.stateNme).visibility = View.GONE
            // ways 0 counts as income, shown with "+" in the highlight colour; any other value is
            // shown as "-" in dark text.
            if (model.ways == 0){
                currentView.findViewById<TextView>(R.id.money).text = "+${model.magicNum}"
                currentView.findViewById<TextView>(R.id.money).setTextColor(Color.parseColor("#FF9A00"))
            }else{
                currentView.findViewById<TextView>(R.id.money).text = "-${model.magicNum}"
                currentView.findViewById<TextView>(R.id.money).setTextColor(Color.parseColor("#333333"))
            }
        }
    }


    var df = DecimalFormat("#,##0.00")

    /**
     * 获取网络数据
     * @param more true 加载下一页并追加，false 从第一页重新加载
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading){
            (activity as? AppCompatActivity)?.showLoading()
        }
        // After pages 1 and 2, load-more asks for page 3 and refresh asks for page 1; pageNum
        // moves on only once that page arrives.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // A refresh clears the "no more data" footer so that load-more works again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>(
            "pageNum" to page,
            "pageSize" to pageSize,
            "type" to 0,
            "customerId" to customerIdStr
        )
        service.customerMagicList(params)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MagicListModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MagicListModel>>>,
                    response: Response<MSModel<MSPageModel<MagicListModel>>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data leaves both lists and pageNum as they were.
                    val model = response.body() ?: return
                    val result = model.data ?: return
                    pageNum = page
                    if (!result.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // On refresh the old rows stay on screen until the new page arrives and only
                    // then are cleared.
                    if (!more){
                        dataSource.clear()
                        realDataSource.clear()
                    }
                    val list = result.list
                    list?.let { list ->
                        if (dataSource.size> 0 && list.size >0 && dataSource.last().time == list.first().time ) {
                            list.first().monthMagicVOS.forEach { item ->
                                realDataSource.add(item)
                            }
                            dataSource.last().monthMagicVOS.addAll(list.first().monthMagicVOS)
                            // This drops the duplicate section from the response list so that the
                            // loop below does not add it again.
                            list.removeAt(0)
                        }
                        dataSource.addAll(list)
                        list.forEach { section ->
                            realDataSource.add(section)
                            realDataSource.addAll(section.monthMagicVOS)
                        }
                        // The whole list is redrawn because rows may have been merged into an
                        // existing section.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }

                }
            })
    }
}
