/*
 * Shows a two-column grid of mall goods, loaded page by page from the server, under a four-column
 * strip of category tags that is fetched once. initData starts both requests and wires the grid,
 * pull-to-refresh and load-more to requestData. Tapping a tag marks it selected, stores it in
 * currentClass and reloads from page one. requestData and its callbacks share pageNum,
 * currentClass and dataSource. The goods adapter renders dataSource directly, so each reply
 * changes that list and then notifies the adapter.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.empwelfare.CalssifyModel
import com.callevan.magicstature.activity.application.empwelfare.BeanGoodsModel
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentGoodsTypeBinding
import com.callevan.magicstature.databinding.GrideMallTagsBinding
import com.callevan.magicstature.databinding.MallGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

class GoodsTypeFragment(viewType: View? = null) : BaseFragment() {
    lateinit var vb: FragmentGoodsTypeBinding
    /**
     * One-based page number sent to the server. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    var dataSource: MutableList<BeanGoodsModel> = mutableListOf()
    var classData: MutableList<CalssifyModel> = mutableListOf()
    /**
     * Category filter for requestData, compared in its callbacks to drop replies for an older
     * category. A classifyId of 0 or less sends no filter.
     */
    var currentClass: CalssifyModel = CalssifyModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentGoodsTypeBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Both requests are enqueued before the adapters exist, but their callbacks run later, so the
     * grid's adapter is normally attached when the goods reply arrives.
     */
    override fun initData() {
        requestData()
        requestClassify()
        vb.listView.layoutManager = GridLayoutManager(context, 2)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        // The adapter is given dataSource itself, so the clear and addAll calls in requestData
        // change what it shows, and only a notify is needed after them.
        val adapter = MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The click position indexes dataSource, the same list the adapter renders.
        adapter.setOnItemClickListener { _, _, i ->
            ARouter.getInstance()
                .build("/activity/MoDouGoodsDetail")
                .withInt("magicId", dataSource[i].magicId)
                .navigation(context)
        }
        // Pull-to-refresh restarts at page 1, while load-more asks for the next page and appends
        // it.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hides the tag strip once the grid has scrolled more than 1500 px from its top,
                // and shows it again when scrolled back within that.
                if (recyclerView.computeVerticalScrollOffset() > 1500) {
                    vb.tabs.visibility = View.GONE
                } else {
                    vb.tabs.visibility = View.VISIBLE
                }
                val layoutManager = vb.listView.layoutManager as GridLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleChildView =
                    (vb.listView.layoutManager as GridLayoutManager).findViewByPosition(
                        firstPosition
                    )
                val itemHeight = firstVisibleChildView?.height
                val itemTop = firstVisibleChildView?.top
            }
        })
    }

    /**
     * With more=false this resets to page 1 and re-enables load-more, but the old items stay on
     * screen until the reply clears them. With more=true the reply is appended.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        // The page values are sent as strings, while classifyId below is sent as an Int.
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        if (currentClass.classifyId > 0) {
            params["classifyId"] = currentClass.classifyId
        }
        // A reply that comes after another category was tapped is for the old one and is dropped.
        val requestClass = currentClass
        service.requestMallGoodsList(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<BeanGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<BeanGoodsModel>>>,
                response: Response<MSModel<MSPageModel<BeanGoodsModel>>>
            ) {
                super.onResponse(call, response)
                if (requestClass != currentClass) return
                val data = response.body()?.data
                if (data != null) {
                    // Only an explicit false turns off load-more. A missing hasNextPage leaves it
                    // on.
                    if (data.hasNextPage == false) {
                        refresh?.setNoMoreData(true)
                    }
                    // The clear waits for a successful reply, so a failed refresh keeps the
                    // current items.
                    if (more == false) {
                        dataSource.clear()
                    }
                    data.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<BeanGoodsModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Undoes the increment so the next load-more asks for the same page. For example,
                // if page 3 fails, pageNum goes back to 2 and the retry asks for 3. This is
                // skipped after a category change, because that change already reset pageNum to 1.
                if (more && requestClass == currentClass) {
                    pageNum--
                }
            }
        })
    }

    /**
     * Fetches the categories once and puts a built-in "all" entry before them. The tag grid and
     * its click handling are set up only when the reply has data.
     */
    fun requestClassify(more: Boolean = false, showLoading: Boolean = false) {
        service.requestClassify().enqueue(object :
            NetworkCallback<MSModel<ArrayList<CalssifyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CalssifyModel>>>,
                response: Response<MSModel<ArrayList<CalssifyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    val model = CalssifyModel()
                    // Id 0 makes requestData leave out classifyId, so this entry lists goods of
                    // every category.
                    model.classifyId = 0
                    model.classifyName = "全  部"
                    model.selected = true
                    classData.add(model)
                    classData.addAll(data)
                    vb.classList.layoutManager = GridLayoutManager(context, 4)
                    val adapter = MoDouGoodsClassAdapter(classData)
                    vb.classList.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_view)
                    // Keeps exactly one tag selected by clearing every flag before setting the
                    // tapped one. currentClass is set before requestData, so the new request and
                    // the stale-reply check both use the new category.
                    adapter.setOnItemClickListener { _, _, i ->
                        for (item in classData.withIndex()) {
                            item.value.selected = false
                        }
                        classData[i].selected = true
                        adapter.notifyDataSetChanged()
                        currentClass = classData[i]
                        requestData()
                    }
                }
            }
        })
    }

    /**
     * Binds each goods cell to its cover image, name and price.
     */
    class MoDouGoodsAdapter(list: MutableList<BeanGoodsModel>) :
        BaseQuickAdapter<BeanGoodsModel, ViewBindingCellViewHolder<MallGoodsCellBinding>>(
            R.layout.mall_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MallGoodsCellBinding> {
            val binding = MallGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MallGoodsCellBinding>,
            item: BeanGoodsModel
        ) {
            // An empty cover URL shows the bundled default drawable instead of starting an image
            // load.
            if (item.coverImage.isNotEmpty()) {
                holder.viewBinding.image.load(item.coverImage)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text = item.name
            // The price is shown through toString with no currency or decimal formatting.
            holder.viewBinding.priceLabel.text = item.price.toString()
        }
    }

    /**
     * Renders each category as a tag colored by its selected flag. The flags are set by the click
     * handler in requestClassify.
     */
    class MoDouGoodsClassAdapter(list: MutableList<CalssifyModel>) :
        BaseQuickAdapter<CalssifyModel, ViewBindingCellViewHolder<GrideMallTagsBinding>>(
            R.layout.gride_mall_tags,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<GrideMallTagsBinding> {
            val binding = GrideMallTagsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<GrideMallTagsBinding>,
            item: CalssifyModel
        ) {
            holder.viewBinding.tag.text = item.classifyName
            // The selected tag gets a filled accent background with white text. All other tags get
            // a light background with grey text.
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
