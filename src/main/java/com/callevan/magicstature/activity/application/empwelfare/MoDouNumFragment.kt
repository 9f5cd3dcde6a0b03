/*
 * Shows a goods list filtered by six fixed price-range tabs, with a three-column tab grid on top
 * and a two-column goods grid below, both built in initData. Tapping a tab moves the selection,
 * stores it in currentClass and reloads page one. Pull-to-refresh reloads page one for the current
 * tab, while load-more asks for the next page. requestData turns currentClass into price bounds
 * and enqueues the list call. Its callback replaces or appends dataSource, and rolls pageNum back
 * when a load-more gets no data or fails; the goods grid also hides the tabs after a long scroll.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentModouNumBinding
import com.callevan.magicstature.databinding.GrideMallTags2Binding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.view.RecycleGridDivider

import retrofit2.Call
import retrofit2.Response

class MoDouNumFragment : BaseFragment() {

    lateinit var vb: FragmentModouNumBinding
    /**
     * Page last requested: reset to 1 on refresh, incremented on load-more, and decremented again
     * if that load-more returns no data or fails.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Rows shown by the goods grid; the tap handler reads magicId from it by position, so it must
     * stay in adapter order.
     */
    var dataSource: MutableList<BeanGoodsModel> = mutableListOf()

    /**
     * The six fixed price-range tabs, filled once in initData; after any tap exactly one of them
     * is selected.
     */
    var classData: MutableList<CalssifyModel> = mutableListOf()

    /**
     * Starts as a blank model rather than the first tab, so the first request matches no price
     * branch and sends no bounds, just like the first tab.
     */
    var currentClass = CalssifyModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentModouNumBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val classModel1 = CalssifyModel().apply {
            classifyName = "全部"
            selected = true
        }
        val classModel2 = CalssifyModel().apply {
            classifyName = "10000以下"
            selected = false
        }
        val classModel3 = CalssifyModel().apply {
            classifyName = "10000-30000"
            selected = false
        }
        val classModel4 = CalssifyModel().apply {
            classifyName = "30000-50000"
            selected = false
        }
        val classModel5 = CalssifyModel().apply {
            classifyName = "50000-100000"
            selected = false
        }
        val classModel6 = CalssifyModel().apply {
            classifyName = "100000以上"
            selected = false
        }

        // The order of these adds is the on-screen tab order and the index the click listener
        // uses.
        classData.add(classModel1)
        classData.add(classModel2)
        classData.add(classModel3)
        classData.add(classModel4)
        classData.add(classModel5)
        classData.add(classModel6)
        vb.classList.layoutManager = GridLayoutManager(context, 3)
        val adapter = MoDouGoodsClassAdapter(classData)
        vb.classList.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Clears every flag before marking the tapped one, so only one tab is drawn highlighted,
        // then reloads from page one with the new bounds.
        adapter.setOnItemClickListener { adapter, view, position ->
            classData.forEachIndexed { index, any ->
                any.selected = false
            }
            classData[position].selected = true
            adapter.notifyDataSetChanged()
            currentClass = classData[position]
            requestData()
        }

        vb.listView.layoutManager = GridLayoutManager(context, 2)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter1 = GoodsTypeFragment.MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = adapter1
        adapter1.setEmptyView(R.layout.placeholder_view)
        // Passes the tapped item's magicId to the detail route; position indexes dataSource
        // directly.
        adapter1.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/MoDouGoodsDetail")
                .withInt("magicId", dataSource[position].magicId).navigation(context)
        }

        // The first load uses the blank currentClass, so no price bounds are sent.
        requestData()

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load-more keeps currentClass and bumps pageNum before requesting.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollHeight = recyclerView.computeVerticalScrollOffset()
                Log.e("TAG", "scrollHeight: $scrollHeight")
                // Hide the price tabs once the list has been scrolled far enough
                if (scrollHeight > 1500) {
                    vb.tabs.visibility = View.GONE
                } else {
                    vb.tabs.visibility = View.VISIBLE
                }

                val layoutManager =vb.listView.layoutManager as GridLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val layoutManager2 = vb.listView.layoutManager as GridLayoutManager
                val firstVisibleView = layoutManager2.findViewByPosition(firstVisiblePosition)
                // Estimates the scroll offset as position times item height minus top, e.g.
                // position 4, height 300 and top -50 give 1250; it is null when no view is found
                // and is only logged.
                val result = firstVisibleView?.let { firstVisiblePosition * it.height - it.top }
                Log.e(TAG, "result: ${result}")
            }
        })
    }

    /**
     * With more set to true the next page is appended; with false, pageNum goes back to 1 and
     * load-more is re-enabled before the request.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val param = mutableMapOf<String, Any>()
        // Page values are sent as strings, while the price bounds below are sent as Ints.
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = pageSize.toString()
        // Bounds depend on the literal label text, so these strings must match the ones built in
        // initData. For example, the 50000-100000 tab sends min 50000 and max 100000, while the
        // first tab and the blank initial model send neither.
        if (currentClass.classifyName == "10000以下") {
            param["exchangePriceMax"] = 10000
        } else if (currentClass.classifyName == "10000-30000") {
            param["exchangePriceMin"] = 10000
            param["exchangePriceMax"] = 30000
        } else if (currentClass.classifyName == "30000-50000") {
            param["exchangePriceMin"] = 30000
            param["exchangePriceMax"] = 50000
        } else if (currentClass.classifyName == "50000-100000") {
            param["exchangePriceMin"] = 50000
            param["exchangePriceMax"] = 100000
        } else if (currentClass.classifyName == "100000以上") {
            param["exchangePriceMin"] = 100000
        }
        val mallHomeDataCall = service.requestMallGoodsList(param)
        mallHomeDataCall.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<BeanGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<BeanGoodsModel>>>,
                response: Response<MSModel<MSPageModel<BeanGoodsModel>>>
            ) {
                super.onResponse(call, response)
                // A load-more that returns no data undoes the page bump, so the next attempt asks
                // for the same page number again.
                if (more && response.body()?.data == null) {
                    pageNum--
                }
                val pageData = response.body()?.data
                pageData?.let { page ->
                    if (!page.hasNextPage) {
                        // Once the server reports no next page, load-more stays disabled until a
                        // refresh calls setNoMoreData(false).
                        refresh?.setNoMoreData(true)
                    }
                    // A refresh replaces the list, while a load-more appends to it.
                    if (!more) {
                        dataSource.clear()
                    }

                    page.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<BeanGoodsModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Same rollback as a load-more with no data, so pageNum stays at the last page
                // actually loaded.
                if (more) {
                    pageNum--
                }
            }
        })
    }

    /**
     * Draws each price tab as its label: orange with white text when selected, light gray with
     * gray text otherwise. The selected flag is set by the fragment's click listener.
     */
    class MoDouGoodsClassAdapter(list: MutableList<CalssifyModel>) :
        BaseQuickAdapter<CalssifyModel, ViewBindingCellViewHolder<GrideMallTags2Binding>>(
            R.layout.gride_mall_tags,
            list
        ) {
        /**
         * Builds each holder from GrideMallTags2Binding so convert can reach the tag view through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<GrideMallTags2Binding> {
            val binding =
                GrideMallTags2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<GrideMallTags2Binding>,
            item: CalssifyModel
        ) {
            holder.viewBinding.tag.text = item.classifyName

            if (item.selected) {
                holder.viewBinding.tag.setBackgroundColor(Color.parseColor("#E07B2C"))
                holder.viewBinding.tag.setTextColor(Color.WHITE)
            } else {
                holder.viewBinding.tag.setBackgroundColor(Color.parseColor("#F5F5F5"))
                holder.viewBinding.tag.setTextColor(Color.parseColor("#666666"))
            }
        }
    }

}
