/*
 * Builds the work platform tab: a poster strip, a grid of frequent functions, a data board, up to
 * three articles and a row of pinned modules, each filled by its own asynchronous service call.
 * initData attaches adapters to the shared posters and applicationPermissionList lists, sets up
 * click routing through ARouter, then starts the requests. Each callback either changes a list
 * that an adapter already holds and then notifies it, or writes directly into the binding. onShow
 * repeats the board, article and poster requests but not the permission request. The lateinit vb
 * is set in onCreateView, so initData and every callback depend on that having run first.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.common.ModuleMappingIdEnum
import com.callevan.magicstature.activity.workplatform.MoreFunctionActivity
import com.callevan.magicstature.databinding.FragmentWorkplatformChildBinding
import com.callevan.magicstature.databinding.WorkplatformBrandPosterCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

private val TAG = "WorkPlatformChildFragme"
class WorkPlatformChildFragment:TabBarFrament() {
    lateinit var vb: FragmentWorkplatformChildBinding
    /**
     * Backing list of the function grid adapter; getPermission refills it in place with
     * oftenUseModule followed by a trailing "more" entry whose id is 0.
     */
    var applicationPermissionList = ArrayList<RolePermissionModel>()
    /**
     * Backing list of PosterAdapter; it is only ever cleared and refilled, never reassigned, so
     * the adapter keeps reading the same object.
     */
    var posters = ArrayList<PosterModel>()
    /**
     * Always prints two decimals and at least one integer digit, e.g. 1234.5 becomes "1234.50" and
     * 0 becomes "0.00".
     */
    var df = DecimalFormat("###0.00")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentWorkplatformChildBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {

        //设置海报
        vb.listView.adapter = PosterAdapter(posters).also { adapter ->
            //海报点击查看大图
            adapter.setOnItemClickListener { _, _, position ->
                val imageUrlList = arrayListOf<String>().also { urls ->
                    posters.forEach { urls.add(it.posterPhotoUrl) }
                }
                // The viewer receives every poster URL plus the tapped position, so it opens on
                // the tapped image and can page to the others; context?.run skips the call when
                // the fragment has no context.
                context?.run { ImageViewerHelper.showImages(this, imageUrlList, position, false) }
            }
        }
        //设置常用功能
        vb.listViewFunction.layoutManager = GridLayoutManager(context, 5)
        // Five columns with a 20-unit white divider between cells.
        vb.listViewFunction.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter = MoreFunctionActivity.PermissionListAdapter(applicationPermissionList)
        vb.listViewFunction.adapter = adapter
        // Routing by item id: a mapped id navigates to its module route and adds argVal as an int
        // extra under argName when argName is set; id 80 opens the web view with a fixed url;
        // anything else, including the "more" entry's id 0 when it has no mapping, shows a toast
        // saying the feature is not yet open.
        adapter.setOnItemClickListener { _, _, position ->
            val id = applicationPermissionList[position].id
            //如果该功能存在，跳转到对应的组件
            if (ModuleMappingIdEnum.getModuleById(id) != null) {
                val moduleInfo = ModuleMappingIdEnum.getModuleById(id)
                if (moduleInfo.argName != null) {
                    ARouter.getInstance().build(moduleInfo.moduleName)
                        .withInt(moduleInfo.argName!!, moduleInfo.argVal).navigation(context)
                } else {
                    ARouter.getInstance().build(moduleInfo.moduleName).navigation(context)
                }
            } else if (id == 80) {
                ARouter.getInstance().build("/activity/webView").withString("url", "https://www.vendor.example").navigation(context)
            } else {
                ToastUtils.show("功能暂未开放")
            }
        }

        // getPermission makes this button visible only when the server lists a "data-briefing"
        // module; the button opens the BIBOARD route.
        vb.dataBriefing.setOnClickListener { ARouter.getInstance().build(ModuleMappingIdEnum.BIBOARD.moduleName).navigation(context) }

        // The three requests run concurrently and each fills its own views, so their callbacks may
        // finish in any order.
        setDataBoard()
        setLKHArticle()
        setPoster()


        //请求权限
        getPermission()

        //设置按钮监听
        vb.moreArticle.setOnClickListener { ARouter.getInstance().build("/activity/MoreArticle").navigation(context) }
        vb.morePoster.setOnClickListener { ARouter.getInstance().build("/activity/MorePoster").navigation(context) }


    }



    /**
     * Fills three fixed slots by list position: item 0 fills slot 1, and so on. Items past index 2
     * are ignored, and when fewer than three arrive, the unused slots keep whatever they showed
     * before.
     */
    private fun setLKHArticle(){
        //新闻条目，最多显示三条
        service.getLKHArticle().enqueue(object :
            NetworkCallback<MSModel<ArrayList<LkhArticleModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<LkhArticleModel>>>,
                response: Response<MSModel<ArrayList<LkhArticleModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves every slot unchanged.
                response.body()?.data?.forEachIndexed { index, it ->
                    if (index == 0){
                        vb.lkhArticleT1.text = it.articleTitle
                        vb.lkhArticleP1.loadCorner(it.articleImg,8f)
                        vb.lkhArticleReadNum1.text = it.readNum.toString()
                        vb.lkhArticlePraiseNum1.text = it.praiseNum.toString()
                        vb.lkhArticleTransmitNum1.text = it.transmit.toString()
                        // Each slot's listener captures its own article id, so tapping slot 2
                        // opens item 1's detail.
                        val id = it.id
                        vb.article1.setOnClickListener { ARouter.getInstance().build("/activity/ArticleDetail").withString("id",id).navigation(
                            context
                        ) }
                    }
                    if (index == 1){
                        vb.lkhArticleT2.text = it.articleTitle
                        vb.lkhArticleP2.loadCorner(it.articleImg,8f)
                        vb.lkhArticleReadNum2.text = it.readNum.toString()
                        vb.lkhArticlePraiseNum2.text = it.praiseNum.toString()
                        vb.lkhArticleTransmitNum2.text = it.transmit.toString()
                        val id = it.id
                        vb.article2.setOnClickListener { ARouter.getInstance().build("/activity/ArticleDetail").withString("id",id).navigation(
                            context
                        ) }
                    }
                    if (index == 2){
                        vb.lkhArticleT3.text = it.articleTitle
                        vb.lkhArticleP3.loadCorner(it.articleImg,8f)
                        vb.lkhArticleReadNum3.text = it.readNum.toString()
                        vb.lkhArticlePraiseNum3.text = it.praiseNum.toString()
                        vb.lkhArticleTransmitNum3.text = it.transmit.toString()
                        val id = it.id
                        vb.article3.setOnClickListener { ARouter.getInstance().build("/activity/ArticleDetail").withString("id",id).navigation(
                            context
                        ) }
                    }
                }
            }
        })
    }


    /**
     * Replaces the whole poster strip with the server's top posters; when the body or data is
     * null, the old posters stay.
     */
    private fun setPoster(){
        //海报
        service.getPosterTop().enqueue(object : NetworkCallback<MSModel<ArrayList<PosterModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<PosterModel>>>,
                response: Response<MSModel<ArrayList<PosterModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // posters is the same list given to PosterAdapter, so replacing its contents
                    // and notifying refreshes the strip.
                    posters.clear()
                    posters.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Writes today's board figures directly into the views; when the body or data is null, the
     * previous figures remain.
     */
    private fun setDataBoard(){
        //数据看板
        service.getCurrentDayBiLook().enqueue(object : NetworkCallback<MSModel<DataBoardModel>>() {
            override fun onResponse(
                call: Call<MSModel<DataBoardModel>>,
                response: Response<MSModel<DataBoardModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // Every board value is converted to a number before it is formatted with df;
                    // the amounts as Double, so their cents are kept.
                    vb.saleMoney.text = df.format(it.saleMoney.toDouble())
                    vb.refundMoney.text = df.format(it.refundMoney.toDouble())
                    vb.realReceiveMoney.text = df.format(it.realReceiveMoney.toDouble())
                    // The counts also go through df, so a count of 12 displays as "12.00".
                    vb.isVipCustomerCount.text = df.format(it.isVipCustomerCount.toFloat())
                    vb.newCustomerCount.text = df.format(it.newCustomerCount.toFloat())
                    vb.payCustomerCount.text = df.format(it.payCustomerCount.toFloat())
                }
            }
        })
    }

    /**
     * Builds two things from one response: the pinned top row in vb.container and the contents of
     * the frequent function grid.
     */
    override fun getPermission() {
        service.getWorkPlatformPermission()
            .enqueue(object : NetworkCallback<MSModel<FunctionModel>>() {
                override fun onResponse(
                    call: Call<MSModel<FunctionModel>>,
                    response: Response<MSModel<FunctionModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { func ->

                        //显示上边栏置顶的项目
                        func.workPlatformModule?.let { workPlatformModule ->
                            if (workPlatformModule.size > 0) {
                                // Counts the modules that become cells, so each cell gets an equal
                                // share of the screen width; e.g. 5 modules including
                                // "data-briefing" and "real-time-overview" give 3 cells, each a
                                // third of the width.
                                var validCount = workPlatformModule.size
                                workPlatformModule.forEach {
                                    if (it.androidId == "data-briefing" || it.androidId == "real-time-overview") validCount-- }

                                workPlatformModule.forEach {
                                    if (it.androidId == "data-briefing") {
                                        vb.dataBriefing.visibility = View.VISIBLE
                                    }else if (it.androidId == "real-time-overview"){

                                    }else {
                                        // Inflated against vb.container only to get matching
                                        // layout params; it is attached later by addView.
                                        val cell = LayoutInflater.from(context).inflate(R.layout.workplatform_img_text_cell2, vb.container, false)
                                        cell.layoutParams.apply { width = UIUtils.getScreenWidth() / validCount }.run { cell.layoutParams = this }
                                        val icon = cell.findViewById<ImageView>(R.id.workPlatform_icon)
                                        val title = cell.findViewById<TextView>(R.id.workPlatform_title)

                                        val id = it.id
                                        icon.drawable.level = it.id//设置id达到更改图标的效果
                                        title.text = it.name
                                        // Unlike the grid, this click ignores argName and argVal
                                        // and only opens the mapped route; unmapped ids show the
                                        // not-yet-open toast.
                                        cell.setOnClickListener {
                                            if (ModuleMappingIdEnum.getModuleById(id) != null){
                                                ARouter.getInstance().build(ModuleMappingIdEnum.getModuleById(id).moduleName).navigation(context)
                                            }else{
                                                ToastUtils.show("功能暂未开放")
                                            }
                                        }
                                        vb.container.addView(cell)
                                    }
                                }
                            }
                        }

                        //显示常用功能
                        RolePermissionModel().also {
                            // The "more" entry is added after the server items, so it is always
                            // the last cell of the grid.
                            it.name = "更多"
                            it.id = 0
                        }.let { more ->
                            applicationPermissionList
                                .apply { clear() }
                                .run{
                                    // The list was cleared just before, so a repeated response
                                    // replaces the items instead of appending duplicates.
                                    addAll(func.oftenUseModule)
                                    add(more)
                                }
                        }
                        // Notifies the grid adapter, which holds this same list object.
                        vb.listViewFunction.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Called when the tab is shown again; it reloads the board, articles and posters, while the
     * pinned row and grid keep the data from initData's permission request.
     */
    override fun onShow() {
        super.onShow()
        Log.e(TAG, "onShow: ")
        setDataBoard()
        setLKHArticle()
        setPoster()
    }

    /**
     * Quick adapter over the fragment's posters list; each cell is built from
     * WorkplatformBrandPosterCellBinding in onCreateDefViewHolder.
     */
    class PosterAdapter(list:MutableList<PosterModel>) : BaseQuickAdapter<PosterModel, ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>>(R.layout.shop_order_goods_cell, list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding> {
            return ViewBindingCellViewHolder(WorkplatformBrandPosterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>, item: PosterModel) {
            // One branch always sets the image, so a recycled holder never keeps the previous
            // poster; an empty URL falls back to the default drawable.
            if (item.posterPhotoUrl.isNotEmpty()) {
                holder.viewBinding.poster.loadCorner(item.posterPhotoUrl,8f)
            }else {
                holder.viewBinding.poster.setImageResource(R.drawable.store_default_boder)
            }
            // Any nonzero titleShowFlag shows the "new" flag; only 0 hides it.
            holder.viewBinding.flagNew.visibility = if (item.titleShowFlag == 0) View.GONE else View.VISIBLE
        }

    }

}
