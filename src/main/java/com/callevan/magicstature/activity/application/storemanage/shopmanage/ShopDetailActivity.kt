/*
 * Shows one store's details. It first fills the name and address from the ShopModel passed in
 * through the router, then fetches the full ShopDetailModel with requestData and redraws
 * everything in refreshUI. refreshUI fills a tag list, a photo pager with a page counter, and two
 * tabs; the first tab is built from the row layout in shopBasic.json merged with the fetched
 * values. detailModel is the shared state: each successful response replaces it, and navigation,
 * editing and the tabs read it. Returning from the edit screen triggers another fetch, so the page
 * reloads after any edit attempt.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.annotation.SuppressLint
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

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopDetailBinding
import com.callevan.magicstature.databinding.TagsCellBinding
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.customermanage.MyFlexboxLayoutManager
import com.callevan.magicstature.fragment.employee.SkillerInfoFragment
import com.callevan.magicstature.fragment.employee.SkillerListFragment
import com.callevan.magicstature.fragment.shop.ShopIntroFragment
import com.callevan.magicstature.fragment.shop.ShopTargetFragment
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.call

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * 门店详情页
 */
@Route(path = routeActivityShopDetail)
class ShopDetailActivity: BaseActivity() {
    override var TAG = "t-store-details";
    /**
     * Assigned in initContentView, which has to run before initData touches any view.
     */
    lateinit var vb: ActivityShopDetailBinding

    @JvmField
    @Autowired(name="model")
    var model: ShopModel = ShopModel();

    /**
     * Starts empty and is replaced only when a response carries data, so navClick and moreClick
     * use default values until the first fetch succeeds.
     */
    var detailModel = ShopDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopDetailBinding.inflate(this.layoutInflater);
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        getPermission()

        // The passed-in summary is shown straight away; refreshUI overwrites these texts once the
        // detail arrives.
        vb.shopName.text = model.storeName

        vb.shopAddress.text = "${model.belongsProvince}${model.belongsCity}${model.belongsArea}${model.detaildAddress}"

        // The permission helper returns a character; only '1' shows the phone and edit controls,
        // and any other value hides both.
        if (RolePermissionUtil.getPermHigh(4) == '1') {
            vb.phone.visibility = View.VISIBLE
            vb.btnEdit.visibility = View.VISIBLE
        } else {
            vb.phone.visibility = View.GONE
            vb.btnEdit.visibility = View.GONE
        }
        requestData()
    }

    /**
     * Shows the loading indicator and fetches the store by the injected storeId. The callback's
     * super call runs first, before any UI update.
     */
    fun requestData() {
        showLoading()
        service.shopDetail(storeId = model.storeId)
            .enqueue(object : NetworkCallback<MSModel<ShopDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopDetailModel>>,
                    response: Response<MSModel<ShopDetailModel>>
                ) {
                    super.onResponse(call, response)
                    // If the body or its data is null, nothing is refreshed and the previous
                    // detailModel stays in place.
                    response.body()?.data?.let {
                        detailModel = it
                        refreshUI()
                    }
                }
            })
    }

    // 导航
    fun navClick(view: View) {
        // Opens the map app's navigation when that package is installed, otherwise its store page
        // through a market: URI.
        if (isInstalled("com.baidu.BaiduMap")) {
            val intent = Intent()
            // The location parameter puts yCoordinate first, then xCoordinate, with coord_type
            // bd09ll.
            intent.data = Uri.parse("baidumap://map/navi?location=${detailModel.yCoordinate},${detailModel.xCoordinate}&coord_type=bd09ll")
            startActivity(intent)
        } else {
            val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * Scans the installed package list linearly and matches the package name exactly.
     */
    private fun isInstalled(packageName: String): Boolean {
        // 获取已安装的应用信息
        val packages: List<PackageInfo> = packageManager.getInstalledPackages(0)

        for (packageInfo in packages) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    fun refreshUI() {
        vb.shopName.text = detailModel.storeName
        // 上下架状态
        if (detailModel.putawayStatusType == "已上架") {
            vb.shopShangjiaStatus.setImageResource(R.drawable.shop_detail_shangjia)
        } else {
            vb.shopShangjiaStatus.setImageResource(R.drawable.shop_detail_weishangjia)
        }
        vb.shopShangjiaStatus.visibility = View.GONE

        // 营业状态
        if (detailModel.bussinessStatusName == "正常营业") {
            vb.shopYingyeStatus.setImageResource(R.drawable.shop_detail_yingye)
        } else {
            vb.shopYingyeStatus.setImageResource(R.drawable.shop_detail_xiuxi)
        }

        // 地址
        vb.shopAddress.text = "${detailModel.belongsProvince}${detailModel.belongsCity}${detailModel.belongsArea}${detailModel.detaildAddress}"

        // 标签
        if (detailModel.storeTagNameList != null && detailModel.storeTagNameList.count() > 0) {
            vb.listView.visibility = View.VISIBLE
            vb.listView.adapter = TagsAdapter(detailModel.storeTagNameList)
            vb.listView.layoutManager = MyFlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        } else {
            vb.listView.visibility = View.GONE
        }

        val photoList = detailModel.photoList
        // The pager reports each primary page, and the counter shows it one-based: the third of
        // five photos reads "3/5".
        vb.photoViewPager.adapter = PhotoAdapter().apply {
            didScrollViewToCallBack = { page->
                vb.shopImagesNum.text = "${page+1}/${photoList.count()}"
            }
            context = this@ShopDetailActivity
            items = photoList
        }

        // With no photos the counter container is hidden, so the "1/0" text set below is never
        // seen.
        vb.shopImagesNumSuper.visibility = if (photoList.count() > 0) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/${photoList.count()}"

        // Round-trips detailModel through Gson into a JSONObject, so fields can be looked up by
        // the string keys in shopBasic.json. Each key must match the JSON name Gson gives the
        // field.
        var detailJson = Gson().toJson(detailModel)

        var detailObj = JSONObject(detailJson)
        // 新建item model列表<行<字段>>
        var items:ArrayList<MutableList<FormModel>> = ArrayList()
        // shopBasic.json is an array of rows, and each row is an array of field objects
        // deserialized into FormModel.
        var json = assetsFileContent("shopBasic.json")
        var rows = JSONArray(json)
        for (rowIndex in 0 until rows.length()) {
            var columns = rows.getJSONArray(rowIndex)
            var section:ArrayList<FormModel> = ArrayList<FormModel>()

            for (columnIndex in 0 until columns.length()) {
                val jsObj = columns.getJSONObject(columnIndex)

                var model = Gson().fromJson(jsObj.toString(), FormModel::class.java)

                // Only fields flagged realKey copy a value from the detail JSON; a missing value
                // becomes an empty string. The key checks below then override specific fields.
                if (model.realKey) {
                    val value = detailObj.objectFor(model.key)
                    var valueStr = value?.toString() ?: ""
                    model.value = valueStr
                }

                // 店长姓名列表单独处理
                if (model.key == "manager") {
                    if (detailModel.storeManagerNames.isEmpty()) {
                        model.value = "- -"
                    } else {
                        // 店长姓名列表，用顿号分隔

                        model.value = detailModel.storeManagerNames.joinToString("、")
                    }
                }

                if (model.key == "address") {
                    model.value = detailModel.belongsProvince + detailModel.belongsCity + detailModel.belongsArea + detailModel.detaildAddress;
                }

                if (model.key == "location") {
                    // Real coordinates are shown only when both are non-null; if either is
                    // missing, both show placeholders.
                    if (detailModel.xcoordinate != null && detailModel.ycoordinate != null) {
                        model.value = "X：${detailModel.xcoordinate}, Y：${detailModel.ycoordinate}"
                    } else {
                        model.value = "X：--, Y：--"
                    }
                }

                if (model.key == "serviceTime") {
                    // Start and end times are joined with a hyphen.
                    model.value = "${detailModel.serviceStartTime}-${detailModel.serviceEndTime}"
                }

                if (model.key == "tags") {
                    model.value = detailModel.storeTagNameList.joinToString("、")
                }
                section.add(model)
            }
            // Marks the row's final field. last() throws on an empty list, so every row in
            // shopBasic.json needs at least one field.
            section.last().isLast = true
            items.add(section)
        }
        // 基本资料
        var fragment0 = SkillerInfoFragment()
        // Only the first row feeds the info tab, so the JSON must contain at least one row.
        fragment0.dataSource = items.get(0)
        fragment0.ycoordinate = "${detailModel.ycoordinate}"
        fragment0.xcoordinate = "${detailModel.xcoordinate}"
        // 门店简介
        var fragment1 = ShopIntroFragment()
        fragment1.detailModel = detailModel
        var fragment2 = SkillerListFragment()
        fragment2.dataSource = detailModel.skillerList
        var fragment3 = ShopTargetFragment()
        fragment3.dataSource = detailModel.targetList

        // Only fragment0 and fragment1 are paged; the title list follows the same order.
        vb.viewPager.adapter =
            TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(fragment0, fragment1), arrayListOf("门店信息", "门店简介"))
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    // 拨打电话
    fun phoneClick(view: View) {
        call(this, model.storePhone)
    }

    fun moreClick(view: View) {
        // "编辑" is the only entry, so index 0 opens the editor with the current detailModel and
        // request code 1.
        BottomMenu.show(listOf("编辑")) { dialog, text, index ->
            if (index == 0) {
                ARouter.getInstance().build("/activity/shopEditor").withObject("detailModel",detailModel).navigation(this, 1)
            }
            false
        }
    }

    /**
     * Refetches for every request and result code, including a cancelled edit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData()
    }

    override fun getClipStatusBar(): Boolean =
        false

    /**
     * Binds each tag string to the cell's nameLabel.
     */
    class TagsAdapter(list: MutableList<String>):
        BaseQuickAdapter<String, ViewBindingCellViewHolder<TagsCellBinding>>(R.layout.tags_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TagsCellBinding> {
            val binding = TagsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TagsCellBinding>, item: String) {
            holder.viewBinding.nameLabel.text = item
        }

    }

    /**
     * Each page is a plain ImageView created on demand, and the view itself serves as the page
     * key.
     */
    @SuppressLint("CheckResult")
    class PhotoAdapter: PagerAdapter() {

        /**
         * Replaced wholesale by refreshUI; getCount reads its size.
         */
        var items:ArrayList<PhotolistItemModel> = ArrayList()

        /**
         * Needed to build each ImageView and, through !!, when a photo is tapped; it must be set
         * before the pager lays out pages.
         */
        var context: Context? = null

        var didScrollViewToCallBack: ((page: Int)->Unit)? = null

        /**
         * The ViewPager calls this whenever a page becomes primary, and also on repeated layouts,
         * so the callback can fire more than once for the same page.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            didScrollViewToCallBack?.invoke(position)
        }
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)

            // A tap collects every photo address in order and opens the viewer at this page's
            // index with dragging disabled.
            imageView.setOnClickListener {
                var images:ArrayList<String> = ArrayList()
                for (model in items) {
                    images.add(model.imageAddr)
                }
                ImageViewerHelper.showImages(
                    context!!,
                    images,
                    position,
                    false
                ) // enableDrag, 是否拖拽
            }

            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val uri = items[position].imageAddr

            imageView.load(uri)

            container.addView(imageView)
            return imageView
        }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.count()
        }
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Matches by identity, because instantiateItem returns the ImageView itself as the
            // key.
            return view == `object`
        }
    }
}
