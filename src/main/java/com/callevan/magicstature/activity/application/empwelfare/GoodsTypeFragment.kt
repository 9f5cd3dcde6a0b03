/*
 * Shows a paged two-column grid of goods that can be filtered by a class picked from a four-column
 * tag grid above it. initData starts both requests and wires up the list. requestClassify fills
 * classData with a leading "all" entry whose id is 0, and a tap on a tag sets currentClass and
 * reloads from page one. requestData clears dataSource on a fresh load and appends to it on
 * load-more. dataSource is the same list object the goods adapter holds, so each reply changes it
 * in place and then calls notifyDataSetChanged.
 */
package com.callevan.magicstature.activity.application.empwelfare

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
import com.callevan.magicstature.service
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentGoodsTypeBinding
import com.callevan.magicstature.databinding.GrideMallTagsBinding
import com.callevan.magicstature.databinding.MallGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.view.RecycleGridDivider

import retrofit2.Call
import retrofit2.Response

class GoodsTypeFragment(viewType: View? = null) : BaseFragment(){
    /**
     * Set in onCreateView. initData and every callback read it, so they need onCreateView to have
     * run first; reading it earlier throws.
     */
    lateinit var vb: FragmentGoodsTypeBinding
    /**
     * Starts at 1. It is raised before a load-more request and lowered again if that page fails or
     * comes back without data.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Shared by reference with MoDouGoodsAdapter, so clearing or adding here changes what the grid
     * shows once it is notified.
     */
    var dataSource: MutableList<BeanGoodsModel> = ArrayList()
    var classData: MutableList<CalssifyModel> = ArrayList()
    /**
     * Checked by reference in the requestData callbacks to drop stale replies. Its classifyId is
     * only sent when above zero, so the "all" entry (id 0) requests every class.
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

    override fun initData() {
        requestData()
        requestClassify()
        vb.listView.layoutManager = GridLayoutManager(context, 2);
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        var moDouGoodsAdapter = MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = moDouGoodsAdapter;
        // The placeholder layout shows whenever dataSource is empty, including before the first
        // reply arrives.
        moDouGoodsAdapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly, because it is the adapter's own list.
        moDouGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/activity/MoDouGoodsDetail")
                .withInt("magicId", dataSource[position].magicId)
                .navigation(context)
        }
        // A pull-to-refresh goes back to page 1, while load-more asks for the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        vb.listView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hide the tabs once the list has scrolled far enough down
                if (recyclerView.computeVerticalScrollOffset()>1500){
                    vb.tabs.visibility=View.GONE
                }else{
                    vb.tabs.visibility=View.VISIBLE

                }
                var layoutManager: GridLayoutManager =vb.listView.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = (vb.listView.layoutManager as GridLayoutManager).findViewByPosition(firstVisibleItemPosition)
                val itemHeight =firstVisibleView?.height
                val itemTop = firstVisibleView?.top


            }
        })
    }

    fun requestData(more:Boolean=false,showLoading:Boolean=false){
        if(more){
            pageNum++
        }else{
            // Turns load-more back on after an earlier reply said there were no more pages.
            vb.refreshLayout.setNoMoreData(false)
            pageNum=1
        }

        var params:MutableMap<String,Any> = mutableMapOf<String,Any>()
        // Page values are sent as strings, while classifyId is sent as an Int.
        params["pageNum"]=pageNum.toString()
        params["pageSize"]=pageSize.toString()
        if(currentClass.classifyId>0){
            params["classifyId"]=currentClass.classifyId
        }
        var files=service.requestMallGoodsList(params)
        // A reply that comes after another class was tapped is for the old class and is dropped.
        val requestClass = currentClass
        // refresh, used inside the callback, is a member of NetworkCallback and is given
        // refreshLayout here.
        files.enqueue(object :NetworkCallback<MSModel<MSPageModel<BeanGoodsModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<BeanGoodsModel>>>,
                response: Response<MSModel<MSPageModel<BeanGoodsModel>>>
            ) {
                super.onResponse(call, response)
                // Applied before any state change, so a stale reply leaves neither pageNum nor the
                // list untouched.
                if(requestClass != currentClass) return
                // For example, on page 2 a load-more raises pageNum to 3; if that reply has no
                // data it drops back to 2, so the next load-more asks for page 3 again.
                if(more && response.body()?.data == null){
                    pageNum--
                }
                response.body()?.data?.run {
                    if(!hasNextPage){
                        refresh?.setNoMoreData(true)
                    }
                    // A fresh load replaces the list and load-more appends to it, so with pageSize
                    // 10, page 1 gives 10 items and page 2 brings that to 20.
                    if(!more){
                        dataSource.clear()
                    }
                    list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged();
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<BeanGoodsModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // A failure for an older class leaves pageNum alone, because the request for the
                // new class has already reset it to 1.
                if(more && requestClass == currentClass){
                    pageNum--
                }
            }
        })

    }
    fun requestClassify(more:Boolean=false,showLoading:Boolean=false){
        service.requestClassify().enqueue(object :NetworkCallback<MSModel<ArrayList<CalssifyModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<CalssifyModel>>>,
                response: Response<MSModel<ArrayList<CalssifyModel>>>
            ) {
                super.onResponse(call, response)
                // classData is only appended to, and the tag grid and its adapter are built here
                // only when the reply carries data.
                response.body()?.data?.run {
                    // An "all" entry with id 0 is put first and preselected, so currentClass's
                    // default matches the highlighted tag.
                    var classModel = CalssifyModel()
                    classModel.classifyId=0;
                    classModel.classifyName="全  部"
                    classModel.selected=true;
                    classData.add(classModel)
                    classData.addAll(this)
                    vb.classList.layoutManager = GridLayoutManager(context, 4);
                    var moDouGoodsClassAdapter = MoDouGoodsClassAdapter(classData)
                    vb.classList.adapter=moDouGoodsClassAdapter;
                    moDouGoodsClassAdapter.setEmptyView(R.layout.placeholder_view)
                    // The tap clears every selected flag, marks the tapped tag and redraws the
                    // grid. It sets currentClass before requestData so the new request captures it
                    // as requestClass.
                    moDouGoodsClassAdapter.setOnItemClickListener { adapter, view, position ->
                        classData.forEachIndexed { index, calssifyModel ->
                            calssifyModel.selected=false
                        }
                        classData[position].selected=true
                        adapter.notifyDataSetChanged()
                        currentClass=classData[position]
                        requestData()

                    }
                }
            }
        })
    }

    /**
     * Binds one goods cell through view binding, and the list it is given is the fragment's
     * dataSource.
     */
    class MoDouGoodsAdapter(list:MutableList<BeanGoodsModel>) : BaseQuickAdapter<BeanGoodsModel, ViewBindingCellViewHolder<MallGoodsCellBinding>>(
        R.layout.mall_goods_cell, list){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MallGoodsCellBinding> {
            var binding = MallGoodsCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MallGoodsCellBinding>,
            item: BeanGoodsModel
        ) {
            // An empty coverImage shows the bundled placeholder drawable; any other value is
            // loaded as an image by coil.
            if (item.coverImage.length>0){
                var it = holder.viewBinding.image
                it.load(item.coverImage)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text=item.name
            // The price is shown with toString and no formatting.
            holder.viewBinding.priceLabel.text = item.price.toString()
        }
    }
    /**
     * Draws the class tags, styling each one by its selected flag.
     */
    class MoDouGoodsClassAdapter(list:MutableList<CalssifyModel>) : BaseQuickAdapter<CalssifyModel, ViewBindingCellViewHolder<GrideMallTagsBinding>>(
        R.layout.gride_mall_tags, list){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<GrideMallTagsBinding> {
            var binding = GrideMallTagsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<GrideMallTagsBinding>,
            item: CalssifyModel
        ) {
            holder.viewBinding.tag.text=item.classifyName
            // The selected tag gets the highlight colours and every other tag the neutral ones.
            // Since every tag is restyled on each bind, a single notifyDataSetChanged is enough to
            // move the highlight.
            if(item.selected){
                holder.viewBinding.tag.setBackgroundColor(Color.parseColor("#E07B2C"))
                holder.viewBinding.tag.setTextColor(Color.WHITE)
            }else{
                holder.viewBinding.tag.setBackgroundColor(Color.parseColor("#F5F5F5"))
                holder.viewBinding.tag.setTextColor(Color.parseColor("#666666"))
            }

        }
    }
}
