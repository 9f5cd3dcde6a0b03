/*
 * Shows a paged two-column grid of goods filtered by exchange-price band, with a three-column row
 * of band tags above it. initData builds six band entries and wires the tag list so that a tap
 * marks one entry selected, stores it as currentClass and reloads. requestData turns the selected
 * band's label into min/max price parameters, then resets or advances pageNum. Its callback clears
 * or appends dataSource, which the goods adapter holds by reference. Pull-to-refresh restarts from
 * page 1, load-more advances, and a failed load-more rolls pageNum back; initData and requestData
 * read vb, so onCreateView must have run first.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.activity.application.empwelfare.CalssifyModel
import com.callevan.magicstature.activity.application.empwelfare.BeanGoodsModel
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentModouNumBinding
import com.callevan.magicstature.databinding.GrideMallTags2Binding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

class MoDouNumFragment :BaseFragment(){

    lateinit var vb: FragmentModouNumBinding
    /**
     * One-based page index: requestData sets it to 1 for a fresh load and increments it for
     * load-more, undoing the increment when that page fails or returns no data.
     */
    var pageNum = 1

    var pageSize = 10

    /**
     * The goods adapter is built on this same list, and requestData mutates it in place before
     * notifying, so replacing the list object would leave the adapter showing stale items.
     */
    var dataSource: MutableList<BeanGoodsModel> = mutableListOf()

    var classData: MutableList<CalssifyModel> = mutableListOf()
    /**
     * Until a tag is tapped this default model is used, and requestData adds price bounds only
     * when classifyName equals one of the band labels.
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
       val allModel = CalssifyModel().apply {
           classifyName = "全部"
           selected = true
       }
        val below10000 = CalssifyModel().apply {
            classifyName = "10000以下"
            selected = false
        }
        val range10000To30000 = CalssifyModel().apply {
            classifyName = "10000-30000"
            selected = false
        }
        val range30000To50000 = CalssifyModel().apply {
            // requestData compares against this exact string to choose the 30000 to 50000 bounds,
            // so the label and that comparison must change together.
            classifyName = "30000-500000"
            selected = false
        }
        val range50000To100000 = CalssifyModel().apply {
            classifyName = "50000-100000"
            selected = false
        }
        val above100000 = CalssifyModel().apply {
            classifyName = "100000以上"
            selected = false
        }
        // Insertion order is display order, which gives two rows of three in the grid below.
        classData.add(allModel)
        classData.add(below10000)
        classData.add(range10000To30000)
        classData.add(range30000To50000)
        classData.add(range50000To100000)
        classData.add(above100000)
        vb.classList.layoutManager = GridLayoutManager(context, 3)
        val tempAdapter = MoDouGoodsClassAdapter(classData)
        vb.classList.adapter = tempAdapter
        tempAdapter.setEmptyView(R.layout.placeholder_view)
        // Every flag is cleared before the tapped one is set, so at most one tag is highlighted.
        // requestData then runs with its defaults, starting again from page 1.
        tempAdapter.setOnItemClickListener { adapter, view, position ->
            classData.forEachIndexed { index, calssifyModel ->
                calssifyModel.selected = false
            }
            classData[position].selected = true
            adapter.notifyDataSetChanged()
            currentClass = classData[position]
            requestData()
        }

        vb.listView.layoutManager = GridLayoutManager(context, 2)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter = GoodsTypeFragment.MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly, which is valid because the adapter renders that
        // same list.
        adapter.setOnItemClickListener { adapter, v, position ->
            ARouter.getInstance().build("/activity/MoDouGoodsDetail")
                .withInt("magicId", dataSource[position].magicId)
                .navigation(context)
        }
        // The first load uses the default currentClass, so no price bounds are sent even though
        // the first tag is drawn selected.
        requestData()

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)

        }

        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Pixel distance the list content has scrolled, compared against 1500 below.
                val scrollHeight = recyclerView.computeVerticalScrollOffset()
                Log.e("TAG", "scrollHeight: $scrollHeight")
                // Hide the price tabs once the list has scrolled far enough
                if (scrollHeight > 1500) {
                    vb.tabs.visibility = View.GONE
                } else {
                    vb.tabs.visibility = View.VISIBLE
                }
                val lm = vb.listView.layoutManager as GridLayoutManager
                val firstVisibleStartPos = lm.findFirstVisibleItemPosition()
                val view = (vb.listView.layoutManager as GridLayoutManager).findViewByPosition(firstVisibleStartPos)
                // Estimates an offset from the first visible view's height and top; for example,
                // position 4 with a 300px height and top -50 gives 1250. It is only logged, and is
                // null when no view is found.
                val result = view?.let { firstVisibleStartPos * it.height - it.top }
                Log.e("MoDouNumFragment", "result: $result")
            }

        })
    }

    class MoDouGoodsClassAdapter(data: MutableList<CalssifyModel>) :
        BaseQuickAdapter<CalssifyModel, ViewBindingCellViewHolder<GrideMallTags2Binding>>(R.layout.gride_mall_tags, data) {
        /**
         * The holder is created from the inflated binding, so convert reaches the tag view through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GrideMallTags2Binding> {
            val binding = GrideMallTags2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)

        }

        /**
         * A selected tag gets an orange background with white text, and the others get light grey
         * with dark grey text.
         */
        override fun convert(holder: ViewBindingCellViewHolder<GrideMallTags2Binding>, item: CalssifyModel) {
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
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (more) {
            pageNum++
        } else {
            // A fresh load re-enables load-more, which an earlier last page may have switched off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val hashMap = mutableMapOf<String, Any>()
        // Page values are sent as strings and price bounds as Ints. For example, 10000-30000 sends
        // min 10000 and max 30000, 100000以上 sends only min 100000, and any other label sends no
        // bounds.
        hashMap["pageNum"] = "$pageNum"
        hashMap["pageSize"] = "$pageSize"
        if (currentClass.classifyName == "10000以下") {
            hashMap["exchangePriceMax"] = 10000
        } else if (currentClass.classifyName == "10000-30000") {
            hashMap["exchangePriceMin"] = 10000
            hashMap["exchangePriceMax"] = 30000
        }else if (currentClass.classifyName == "30000-500000") {
            hashMap["exchangePriceMin"] = 30000
            hashMap["exchangePriceMax"] = 50000
        }else if (currentClass.classifyName == "50000-100000") {
            hashMap["exchangePriceMin"] = 50000
            hashMap["exchangePriceMax"] = 100000
        }else if (currentClass.classifyName == "100000以上") {
            hashMap["exchangePriceMin"] = 100000
        }
        service.requestMallGoodsList(hashMap).enqueue(object : NetworkCallback<MSModel<MSPageModel<BeanGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<BeanGoodsModel>>>,
                response: Response<MSModel<MSPageModel<BeanGoodsModel>>>
            ) {
                super.onResponse(call, response)
                // A load-more that returns no data rolls the page back, so the next load-more asks
                // for the same page again.
                if (more && response.body()?.data == null) pageNum--
                response.body()?.data?.let { data ->
                    if (!data.hasNextPage) refresh?.setNoMoreData(true)
                    // Clearing happens only once a fresh load succeeds, so the old items stay
                    // visible until then.
                    if (!more) dataSource.clear()
                    data.list?.let { list ->
                        dataSource.addAll(list)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<BeanGoodsModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Undoes the increment made before the request, keeping pageNum on the last page
                // that loaded.
                if (more) {
                    pageNum--
                }
            }
        })
    }


}
