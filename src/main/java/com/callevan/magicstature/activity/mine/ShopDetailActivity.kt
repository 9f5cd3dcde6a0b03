/*
 * Shows one store's details. The header is filled at once from the routed-in ShopModel, then
 * requestData fetches a ShopDetailModel by storeId and refreshUI redraws everything from it.
 * refreshUI fills the status icons, a wrapping tag list, a photo pager and two tabs. The
 * basic-info tab's rows come from the shopBasic.json asset, whose cells are filled by serializing
 * detailModel to JSON and looking up each cell's key. detailModel is the shared state: navigation,
 * editing and the intro tab read it, so they see defaults until the first response arrives, and
 * returning from the editor fetches and rebuilds everything again.
 */
package com.callevan.magicstature.activity.mine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.gson.Gson
import com.kongzue.dialog.v3.BottomMenu
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.FormModel
import com.callevan.magicstature.activity.erp.MyFlexboxLayoutManager
import com.callevan.magicstature.databinding.ActivityShopDetailBinding
import com.callevan.magicstature.databinding.TagsCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.call
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailModel

@Route(path = routeActivityShopDetail)
class ShopDetailActivity : BaseActivity() {

    /**
     * Assigned in initContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityShopDetailBinding

    /**
     * Shows each tag string as one cell; holders are built by inflating TagsCellBinding directly
     * instead of from the layout id passed to the superclass.
     */
    class TagsAdapter(list: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<TagsCellBinding>>(R.layout.tags_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<TagsCellBinding> {
            val binding = TagsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TagsCellBinding>, item: String) {
            holder.viewBinding.nameLabel.text = item
        }
    }

    /**
     * Replaced by the ARouter injector from the "model" extra; if no serialization service is
     * registered it stays a default ShopModel, whose storeId is then used for the fetch.
     */
    @JvmField
    @Autowired
    var model: ShopModel = ShopModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.shopName.text = model.storeName
        // Joins province, city, area and detail address with no separators, so parts "A", "B",
        // "C", "D" show as "ABCD"; refreshUI later overwrites this with the fetched values.
        vb.shopAddress.text = String().plus(model.belongsProvince).plus(model.belongsCity).plus(model.belongsArea).plus(model.detaildAddress)
        requestData()
    }

    /**
     * Default model until the first successful response; navClick, moreClick and the intro tab all
     * read whatever is here at the time.
     */
    var detailModel = ShopDetailModel()

    fun requestData() {
        showLoading()
        // The call is asynchronous. Only a body with non-null data replaces detailModel and
        // triggers a full redraw; otherwise the previous model and UI stay as they were.
        service.shopDetail(model.storeId).enqueue(object : NetworkCallback<MSModel<ShopDetailModel>>() {
            override fun onResponse(call: Call<MSModel<ShopDetailModel>>, response: Response<MSModel<ShopDetailModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    /**
     * 导航
     */
    fun navClick(view: View) {
        // If the map app with this package is installed, its navigation URI is opened with
        // yCoordinate first, then xCoordinate, as bd09ll coordinates; otherwise its store page is
        // opened through a market URI.
        val packageName = "com.baidu.BaiduMap"
        val enable = isInstalled(packageName)
        if (enable) {
            val intent = Intent()
            intent.data =
                Uri.parse("baidumap://map/navi?location=${detailModel.yCoordinate},${detailModel.xCoordinate}&coord_type=bd09ll")
            startActivity(intent)//启动调用
        } else {
            //未安装，跳转至market下载该程序
            val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * 是否安装指定包名的应用，比如百度地图
     */
    private fun isInstalled(packageName: String): Boolean {
        // Linear scan of the package list returned by getInstalledPackages; returns true on the
        // first exact package-name match.
        var enable = false
        val packageManager = packageManager
        val packageInfoList: List<*> = packageManager.getInstalledPackages(0)
        for (i in packageInfoList.indices) {
            val info = packageInfoList[i] as PackageInfo
            if (info.packageName == packageName) {
                enable = true
                break
            }
        }
        return enable
    }

    /**
     * Rebuilds every adapter from detailModel on each call, so it can run again after an edit
     * without leaving stale state.
     */
    fun refreshUI() {
        vb.shopName.text = detailModel.storeName
        //上架状态图片
        if (detailModel.putawayStatusType == "已上架") {
            vb.shopShangjiaStatus.setImageResource(R.drawable.shop_detail_shangjia)
        } else {
            vb.shopShangjiaStatus.setImageResource(R.drawable.shop_detail_weishangjia)
        }
        //隐藏上架状态图片
        vb.shopShangjiaStatus.visibility = View.GONE
        // Same exact-match rule for the business status icon.
        if (detailModel.bussinessStatusName == "正常营业") {
            vb.shopYingyeStatus.setImageResource(R.drawable.shop_detail_yingye)
        } else {
            vb.shopYingyeStatus.setImageResource(R.drawable.shop_detail_xiuxi)
        }
        vb.shopAddress.text = String().plus(detailModel.belongsProvince).plus(detailModel.belongsCity).plus(detailModel.belongsArea).plus(detailModel.detaildAddress)

        //标签
        vb.listView.adapter = TagsAdapter(detailModel.storeTagNameList)
        // Row direction with wrapping lets tags flow onto new lines as the width fills.
        vb.listView.layoutManager = MyFlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)

        //照片
        val photolist = detailModel.photoList
        // The pager reports its current page through the callback, which rewrites the counter; for
        // example, page index 2 of 5 photos shows "3/5".
        vb.photoViewPager.adapter = PhotoAdapter().apply {
            didScrollViewToCallBack = {
                vb.shopImagesNum.text = "${it + 1}/${photolist.size}"
            }
            context = this@ShopDetailActivity
            items = photolist
        }
        // The counter is hidden when there are no photos.
        vb.shopImagesNumSuper.visibility = if (photolist.size > 0) View.VISIBLE else View.GONE
        // Starts at "1/n". With no photos the text reads "1/0", but the previous line has already
        // hidden its container.
        vb.shopImagesNum.text = "1/${photolist.size}"

        // Serializing the model lets cells marked realKey read any field by its serialized name
        // without per-field code.
        val jsonText = Gson().toJson(detailModel)
        val jsonObject = JSONObject(jsonText)
        val formModelList = ArrayList<MutableList<FormModel>>()
        // The asset is an array of groups, and each group is an array of cell objects; every group
        // becomes one list of FormModel.
        JSONArray(assetsFileContent("shopBasic.json")).let {
            for (k in 0 until it.length()) {
                val tmpResultList = ArrayList<FormModel>()
                it.getJSONArray(k).let { cells ->
                    for (m in 0 until cells.length()) {
                        val cellJsonText = cells.getJSONObject(m)
                        Gson().fromJson(cellJsonText.toString(), FormModel::class.java).let { cell ->
                            if (cell.realKey) {
                                // Uses the value objectFor finds for cell.key, as a string, or an
                                // empty string when nothing is found.
                                cell.value = jsonObject.objectFor(cell.key)?.toString() ?: ""
                            }
                            // The special keys below override the value after the realKey lookup,
                            // whether or not realKey is set.
                            if (cell.key == "manager") {
                                // With no managers the cell shows "- -"; otherwise names are
                                // joined with "、", so ["A","B"] becomes "A、B".
                                if (detailModel.storeManagerNames.isEmpty()) {
                                    cell.value = "- -"
                                } else {
                                    cell.value = detailModel.storeManagerNames.joinToString("、")
                                }
                            }
                            if (cell.key == "address") {
                                cell.value = String().plus(detailModel.belongsProvince).plus(detailModel.belongsCity).plus(detailModel.belongsArea)
                                    .plus(detailModel.detaildAddress)
                            }
                            if (cell.key == "location") {
                                // Both coordinates are needed; if either is null, both are shown
                                // as placeholders.
                                if (detailModel.xcoordinate != null && detailModel.ycoordinate != null) {
                                    cell.value = "X：${detailModel.xcoordinate}, Y：${detailModel.ycoordinate}"
                                } else {
                                    cell.value = "X：--, Y：--"
                                }
                            }
                            if (cell.key == "serviceTime") {
                                // Start and end are joined with "-", so 09:00 and 18:00 give
                                // "09:00-18:00".
                                cell.value = "${detailModel.serviceStartTime}" + "-" + "${detailModel.serviceEndTime}"
                            }
                            if (cell.key == "tags") {
                                cell.value = detailModel.storeTagNameList.joinToString("、")
                            }
                            tmpResultList.add(cell)
                        }
                    }
                }
                // Each group in the asset needs at least one cell, because last() throws on an
                // empty list; the final cell of each group is flagged here.
                tmpResultList.last().isLast = true
                formModelList.add(tmpResultList)
            }
        }

        // Only the first group feeds the basic-info tab, so the asset must yield at least one
        // group or the [0] access throws.
        val skillerInfoFragment = SkillerInfoFragment().apply {
            dataSource = formModelList[0]
        }
        val shopIntroFragment = ShopIntroFragment().apply {
            detailModel = this@ShopDetailActivity.detailModel
        }

        // A new adapter with two fragments and two titles is installed on each refresh;
        // setupWithViewPager must come after the adapter is set so the tabs take its titles.
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(skillerInfoFragment, shopIntroFragment),
            arrayListOf("基本信息", "门店简介"))
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    fun phoneClick(view: View) {
        // Dials the phone number from the routed-in model, not from the fetched detail.
        call(this@ShopDetailActivity, model.storePhone)
    }

    fun moreClick(view: View) {
        // The edit menu is offered only when the stored int under "updateStore" is exactly 1; any
        // other value shows a no-permission toast.
        val keyList = SpUtils.getInstance().getInt("updateStore")
        if (keyList == 1) {
            BottomMenu.show(this@ShopDetailActivity, listOf("编辑")) { _, i ->
                if (i == 0) {
                    // Opens the editor with the current detailModel and request code 1; the result
                    // comes back through onActivityResult.
                    ARouter.getInstance().build("/activity/shopEditor").withObject("detailModel", this@ShopDetailActivity.detailModel).navigation(
                        this@ShopDetailActivity, 1
                    )
                }
            }
        } else {
            ToastUtils.show("没有该权限")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any request code and result code, including a cancelled edit.
        requestData()
    }

    /**
     * Opts out of the base activity's clip-status-bar behaviour.
     */
    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Builds one ImageView per photo. items and context must be set before the pager asks for
     * pages, and the scroll callback is optional.
     */
    class PhotoAdapter : PagerAdapter() {

        var items: ArrayList<PhotolistItemModel> = ArrayList()

        var context: Context? = null

        var didScrollViewToCallBack: ((Int) -> Unit)? = null

        /**
         * ViewPager calls this on every populate, not just on page changes, so the callback can
         * fire repeatedly for the same position.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)

            didScrollViewToCallBack?.let {
                it(position)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A null context here would give the view no context, so context has to be assigned
            // first.
            val itemView = ImageView(context)
            // A tap opens the viewer over every photo URL, starting at the tapped position.
            itemView.setOnClickListener {
                val randerImagesUrlList = arrayListOf<String>()
                items.forEach { item ->
                    randerImagesUrlList.add(item.imageAddr)
                }
                ImageViewerHelper.showImages(context!!, randerImagesUrlList, position, false)
            }
            itemView.scaleType = ImageView.ScaleType.CENTER_CROP
            val imgUrl = items[position].imageAddr

            // Coil loads the URL asynchronously straight into this view.
            val imageLoader = Coil.imageLoader(itemView.context)
            val request = ImageRequest.Builder(itemView.context).data(imgUrl).target(itemView).build()
            imageLoader.enqueue(request)

            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Works because instantiateItem returns the view itself, which is also what
            // isViewFromObject compares against.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

}
