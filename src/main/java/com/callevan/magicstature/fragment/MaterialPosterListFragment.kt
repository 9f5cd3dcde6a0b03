/*
 * A paged two-column grid of material posters loaded from getMaterialList, filtered by classifyId
 * when that is non-zero. The first load shows a loading indicator, pull-to-refresh reloads page 1,
 * and load-more appends the next page. dataSource is shared with the adapter, and the response
 * callback mutates it and then notifies the grid. Tapping a poster opens the preview route with
 * the item serialized to JSON. When hasRed is 1, the classify is also marked read on init.
 */
package com.callevan.magicstature.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.workplatform.MaterialModel
import com.callevan.magicstature.databinding.FragmentWorkplatformPosterMoreBinding
import com.callevan.magicstature.databinding.MaterialPosterListCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

class MaterialPosterListFragment: TabBarFrament() {
    lateinit var vb: FragmentWorkplatformPosterMoreBinding
    /**
     * The last page that loaded. It only advances when a response carries data, so a failed
     * load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource = mutableListOf<MaterialModel>()
    /**
     * 0 means no classifyId parameter is sent.
     */
    var classifyId = 0
    /**
     * When this is 1, initData calls updateClassifyRead.
     */
    var hasRed=0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentWorkplatformPosterMoreBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The request is async, and the adapter is attached below before the callback looks it up
        // through vb.listView.adapter.
        requestData(showLoading = true)
        vb.listView.layoutManager = GridLayoutManager(context, 2)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter = PosterManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/MaterialPosterPreview").withString("dataSourceStr",GsonUtils.toJson(dataSource[position])).navigation(context)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        if (hasRed == 1) {
            //有消息 点开小红点
            updateClassifyRead()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun requestData(more: Boolean = false, showLoading: Boolean = false){
        if (showLoading){ (activity as? AppCompatActivity)?.showLoading() }
        // For load-more with pageNum 3, page 4 is requested. A refresh requests page 1, resets
        // pageNum and clears the no-more-data flag.
        var page = 1
        if (more) {
            page = pageNum + 1
        }else{
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params = mutableMapOf<String, Any>()
        params["pageNum"] = page;
        params["pageSize"] = pageSize;
        if (classifyId!=0){
            params["classifyId"]=classifyId
        }
        service.getMaterialList(params)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MaterialModel>>>(vb.refreshLayout){
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MaterialModel>>>,
                    response: Response<MSModel<MSPageModel<MaterialModel>>>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()?.data
                    if ((body != null)) {
                        // pageNum is committed only here, after data arrives, so the counter
                        // matches what is shown.
                        pageNum = page
                        if (!body.hasNextPage){
                            // When there is no next page, further load-more pulls are blocked
                            // until the next refresh resets the flag.
                            refresh?.setNoMoreData(true)
                        }
                        if (!more) {
                            // Only a refresh clears the list, so load-more pages append after
                            // existing items.
                            dataSource.clear()
                        }
                        body.list?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()

                    }
                }
            })
    }

    /**
     * Fire-and-forget: the response is checked against a success message, but nothing is done
     * either way.
     */
    fun updateClassifyRead(){
        service.updateClassifyRead(classifyId)
            .enqueue(object : NetworkCallback<MSBaseModel>(){
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()
                    if ((body != null)) {
                        if (body.msg.equals("操作成功")) {
                            //下面不需要做任何处理

                        }
                    }
                }
            })
    }

    class PosterManagerAdapter(list: MutableList<MaterialModel>) :
        BaseQuickAdapter<MaterialModel, ViewBindingCellViewHolder<MaterialPosterListCellBinding>>(
            R.layout.material_poster_list_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MaterialPosterListCellBinding> {

            return ViewBindingCellViewHolder(
                MaterialPosterListCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MaterialPosterListCellBinding>,
            item: MaterialModel
        ) {
            // An empty thumbnail falls back to the default store image. Otherwise the image is
            // loaded with a 12F corner.
            if (item.thumbnail.isNotEmpty()){
                holder.viewBinding.img.loadCorner(item.thumbnail, 12F)
            }else{
                holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
            }
            // Names longer than 10 characters are cut to their first 10 plus "...". A 12-character
            // name shows 10 characters and the ellipsis.
            if (item.name.length>10) {
                val mStr=item.name.substring(0,10)
                holder.viewBinding.materialName.text = mStr+"..."
            }else{
                holder.viewBinding.materialName.text = item.name
            }

            // The download count followed by a text suffix.
            val mDownComet=item.download.toString()+"次下载"
            holder.viewBinding.downloadNum.text = mDownComet
        }
    }
}
