/*
 * Builds the reissue screen for products whose delivered count exceeds the received count, then
 * submits a reissue request. initData must run before commit: it seeds each product's quantity and
 * selection, and GoodsAdapter then edits those same ProductModel objects in place. The photo list
 * holds uploaded voucher URLs plus one trailing tile with id 0 that opens the picker. addImages
 * uploads the picked files and appends the returned URLs. commit posts the selected products and
 * URLs as JSON, and on success closes this screen and every open activity except MainActivity and
 * ApplyGoodsActivity.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityRessiueGoodsBinding
import com.callevan.magicstature.databinding.PhotoRessiueCellBinding
import com.callevan.magicstature.databinding.RessiueGoodsCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import retrofit2.Call
import retrofit2.Response

/**
 *  补发货页面路由
 */
const val routeActivityReissueGoods = "/activity/reissueGoods"

/**
 * 补发申请：申请单详情里实收少于发货的商品，选择补发数量、上传凭证后提交补货。
 */
class ReissueGoodsActivity : BaseActivity() {

    /**
     * Inflated in initContentView, which has to run before initData because initData binds both
     * lists through this binding.
     */
    lateinit var vb: ActivityRessiueGoodsBinding

    //申请单详情
    @JvmField
    var detailModel = ApplyGoodsDetailModel()

    //可补发的商品（实收少于发货）
    @JvmField
    var goodsModel: MutableList<ProductModel> = mutableListOf()

    //补发凭证
    var dataSource: ArrayList<UserPhotoModel> = ArrayList()
    /**
     * Becomes the first entry of dataSource, so an empty list still shows a tile; the click
     * handler treats id 0 as the add tile.
     */
    var add = UserPhotoModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityRessiueGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.navigationBar.vb.tvTitle.text = "补发"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 每个商品默认补发 实发-实收 件，并默认选中
        for (goods in goodsModel) {
            // For example, 5 delivered and 3 received gives a default of 2. If delivered is not
            // above received, num is 0 or less and commit leaves the product out.
            goods.num = goods.deliveryNum - goods.receivingNum
            goods.isSelected = true
        }
        // The adapter gets the same list that commit filters, so checkbox and quantity edits reach
        // the submitted data without any copying.
        vb.listView.adapter = GoodsAdapter(goodsModel)

        dataSource.add(add)
        val adapter = MinePhotoAdapter(dataSource)
        vb.photoList.adapter = adapter
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Leaves a 10 px gap to the right of and below every photo tile.
                outRect.right = 10
                outRect.bottom = 10
            }
        })
        // Registering deleteButton sends its taps to the child-click listener instead of the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.deleteButton)
        adapter.setOnItemClickListener { _, _, position ->
            val src = dataSource[position]
            // id 0 是添加按钮
            if (src.id == 0) {
                // dataSource.size includes the add tile. With 3 photos plus the tile, 11 - 4 = 7
                // more can be picked, so a full selection ends at 10 photos.
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(11 - dataSource.size)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .pick(this@ReissueGoodsActivity) { items ->
                        val imageList = ArrayList<Uri>()
                        for (info in items) {
                            imageList.add(info.uri)
                        }
                        // The upload runs asynchronously, so the list is updated later in
                        // addImages' callback.
                        addImages(imageList)
                    }
            } else {
                //查看大图
                val urlList = ArrayList<String>()
                // The add tile is always the last entry, so a tapped photo's position in
                // dataSource is also its index in urlList.
                for (model in dataSource) {
                    if (model.id != 0) {
                        urlList.add(model.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(this@ReissueGoodsActivity, urlList, position, false)
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            dataSource.removeAt(position)
            // After the removal, any tile is dropped and a fresh one is appended. This leaves
            // exactly one tile at the end, even when the list was full at 10 photos and had no
            // tile.
            dataSource.removeAll { it.id == 0 }
            dataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }

        vb.commitBtn.setOnClickListener {
            commit()
        }
    }

    //添加图片
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val params: MutableMap<String, RequestBody> = LinkedHashMap()
        // Each value is sent as a plain-text multipart part keyed by field name.
        params["imageType"] = "8".toRequestBody("text/plain".toMediaType())
        for (i in images.indices) {
            val path = pickedImagePath(images[i], i)
            val fename = path.resize()
            // The key carries a filename into the part header, so every image goes out under
            // fileList as 0.jpg, 1.jpg and so on, in the order picked.
            params["fileList" + "\"; filename=\"" + i + ".jpg"] =
                File(fename).asRequestBody("image/*".toMediaType())
        }
        getService().upload(params).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Cached resized files are deleted only in the response path; if the body has no
                // data, the list is left unchanged.
                deleCacheImages()
                val urls = response.body()?.data
                if (urls != null) {
                    dataSource.removeAll { it.id == 0 }
                    val start = dataSource.size
                    for (item in urls.withIndex()) {
                        // IDs continue from the current count. With 2 photos and 3 new URLs, start
                        // is 2 and the new IDs are 3, 4 and 5. An ID is never 0, so no photo can
                        // be taken for the add tile.
                        dataSource.add(UserPhotoModel(start + item.index + 1, item.value))
                    }
                    // 不满10张时保留添加按钮
                    if (dataSource.size < 10) dataSource.add(UserPhotoModel())
                    vb.photoList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 提交补发申请
     */
    fun commit() {
        // Quantities come from the adapter's text subscription, so a typed value counts even if
        // the buttons were never used; unchecked rows and quantities of 0 or less are dropped.
        val products = goodsModel.filter { it.isSelected && it.num > 0 }
        if (products.isEmpty()) {
            ToastUtils.show("请选择补发商品")
            return
        }
        val params = mutableMapOf<String, Any>()
        params["requireId"] = detailModel.storeRequireId
        params["description"] = vb.remark.text.toString()
        // Gson serialises the whole ProductModel objects, so every field of each selected product
        // is included, not only the ID and num.
        params["products"] = products
        // Only entries with a non-empty photoUrl are sent as certificate URLs.
        params["certificateUrls"] = dataSource.filter { it.photoUrl.isNotEmpty() }.map { it.photoUrl }
        showLoading()
        val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
        getService().replenish(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val model = response.body() ?: return
                ToastUtils.show(model.msg)
                // Success is recognised only by this exact message text; any other message is
                // shown and the screen stays open.
                if (model.msg == "操作成功") {
                    for (activity in BaseApplication.activitys) {
                        if (activity !is MainActivity && activity !is ApplyGoodsActivity) {
                            activity.finish()
                        }
                    }
                    // Written before finishing, so the flag is already stored when an activity
                    // left open resumes.
                    SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                    finish()
                }
            }
        })
    }

    /**
     * 补发商品：勾选后可调整补发数量，上限为 发货数-收货数
     */
    class GoodsAdapter(list: MutableList<ProductModel>) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<RessiueGoodsCellBinding>>(R.layout.ressiue_goods_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<RessiueGoodsCellBinding> {
            return ViewBindingCellViewHolder(RessiueGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Rows are recycled, so each bind first detaches the listeners and the subscription left
         * by the previous item before writing values.
         */
        override fun convert(holder: ViewBindingCellViewHolder<RessiueGoodsCellBinding>, item: ProductModel) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            (holder.viewBinding.receiveNum.tag as? Disposable)?.dispose()
            // The earlier text subscription kept in the tag was disposed just above, so this
            // setText cannot write into the item previously bound to this row.
            holder.viewBinding.receiveNum.setText(item.num.toString())
            // Clearing the listener first stops the programmatic isChecked change from overwriting
            // isSelected on whichever item the row showed before.
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
            }
            // Same value as the default quantity, so the add button refuses at the start until the
            // quantity has been reduced.
            val max = item.deliveryNum - item.receivingNum
            holder.viewBinding.reduce.setOnClickListener {
                // Reads the field rather than item.num, and text that does not parse counts as 0.
                val num = holder.viewBinding.receiveNum.text.toString().toIntOrNull() ?: 0
                // The buttons keep the quantity at 1 or above; typing can still set 0, which
                // commit then filters out.
                if (num <= 1) {
                    ToastUtils.show("数量低于范围~")
                } else {
                    holder.viewBinding.receiveNum.setText((num - 1).toString())
                }
            }
            holder.viewBinding.add.setOnClickListener {
                val num = holder.viewBinding.receiveNum.text.toString().toIntOrNull() ?: 0
                if (num >= max) {
                    ToastUtils.show("已达到最大补发数!")
                } else {
                    holder.viewBinding.receiveNum.setText((num + 1).toString())
                }
            }
            // 输入框内容变化时同步数量
            holder.viewBinding.receiveNum.tag = holder.viewBinding.receiveNum.textChanges().subscribe { text ->
                val num = text.toString().toIntOrNull()
                // RxBinding's textChanges also emits the current text on subscribe. Empty or
                // non-numeric text leaves item.num at its last valid value.
                if (num != null) {
                    item.num = num
                }
            }
        }
    }

    /**
     * 凭证图片；id 为 0 的是列表末尾的添加按钮
     */
    class MinePhotoAdapter(list: MutableList<UserPhotoModel>) :
        BaseQuickAdapter<UserPhotoModel, ViewBindingCellViewHolder<PhotoRessiueCellBinding>>(R.layout.photo_ressiue_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PhotoRessiueCellBinding> {
            return ViewBindingCellViewHolder(PhotoRessiueCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<PhotoRessiueCellBinding>, item: UserPhotoModel) {
            // The add tile shows the picker icon, hides delete and clears any image left by a
            // recycled row.
            if (item.id == 0) {
                holder.viewBinding.selectImage.visibility = View.VISIBLE
                holder.viewBinding.deleteButton.visibility = View.GONE
                holder.viewBinding.contentImage.setImageDrawable(null)
            } else {
                holder.viewBinding.selectImage.visibility = View.GONE
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
                holder.viewBinding.contentImage.loadCorner(item.photoUrl, 8f)
            }
        }
    }
}
