/*
 * Confirms an after-sales request for goods picked on an earlier screen. The request is either a
 * return (requireAfterType "1") or an exchange (any other value). initData fills the screen from
 * injected fields. The user then picks a reason in a bottom dialog, uploads proof photos through
 * addImages, and may open a spec-change screen whose result comes back through onActivityResult.
 * commitClick then sends everything through commitApply to the refund or exchange endpoint. State
 * shared across these steps: buyGoods (goods being returned), dataSource (photo grid with an
 * add-tile placeholder), reasonId, and goodsSpecs with goodsSpecsUpload (replacement specs).
 * buyGoodsObject.data must be set before initData runs.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.icu.text.DecimalFormat
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityApplySelectGoodsConfirm2Binding
import com.callevan.magicstature.databinding.AfterPhotoImageBinding
import com.callevan.magicstature.databinding.ApplyGoodsSelectedCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the chosen goods, photos, reason and replacement specs until commitApply posts them as one
 * JSON body.
 */
class ApplySelectGoodsConfirm2Activity : BaseActivity() {
    /**
     * Assigned in initContentView; every other method reads views through it, so none may run
     * before that.
     */
    lateinit var vb : ActivityApplySelectGoodsConfirm2Binding
    /**
     * Carries the goods list into the screen; initData force-unwraps its data and throws if it is
     * null.
     */
    @JvmField
    var buyGoodsObject : MSModel<ArrayList<StockInventoryListModel>> =
        MSModel<ArrayList<StockInventoryListModel>>()
    @JvmField
    var currentStoreName = ""
    @JvmField
    var remarkStr = ""
    @JvmField
    var isApplyAgain: Boolean = false
    /**
     * "1" selects the return path: a different title, the refund endpoint, and a hidden
     * change-spec button on each row. "3" lets rows open spec change even when sysId is non-zero.
     * Any other value submits to the exchange endpoint.
     */
    @JvmField
    var requireAfterType = ""
    @JvmField
    var storeRequireGoodsId = -1
    /**
     * Sent unchanged as warehouseId, so the -1 default is posted if nothing assigns it.
     */
    @JvmField
    var currentWarehouseId = -1
    /**
     * Sent as storeId in both request kinds.
     */
    @JvmField
    var queryStoreId = 0
    var buyGoods = arrayListOf<StockInventoryListModel>()
    var typeList = arrayListOf<ReturnGoodsTypeModel>()

    /**
     * When non-null, its isGoodsWarehouseSelected flag chooses which warehouse suffix follows the
     * store name; that flag is force-unwrapped.
     */
    @JvmField
    var item: StoreItemModel? = null

    /** 照片 */
    var dataSource = ArrayList<UserPhotoModel>()

    /**
     * The first placeholder tile, added once in initData.
     */
    var add = UserPhotoModel()

    /** 售后原因标识*/
    var reasonId = 0

    /**
     * Read once, when the activity is constructed; a value of 0 lets every goods row open the
     * spec-change screen.
     */
    var sysId : Int = SpUtils.getInstance().getInt("sysId")
    /**
     * Replacement specs gathered across spec-change results. Each is tagged with parentid, the
     * productId of the goods row it replaces.
     */
    var goodsSpecs = arrayListOf<GoodsSpecsItem>()

    /**
     * Rebuilt on every spec result: all of goodsSpecs, plus one entry per goods row that was not
     * changed. Sent as exchangeProducts.
     */
    var goodsSpecsUpload = arrayListOf<GoodsSpecsItem>()

    /**
     * The row last sent to the spec-change screen; onActivityResult reads its productId and
     * isChangeSpecs.
     */
    var currentCLickModel = StockInventoryListModel()

    /**
     * Groups thousands and keeps two decimals, e.g. 1234.5 formats as "1,234.50".
     */
    var df = DecimalFormat("#,##0.00")

    override fun getStatusBarBgColor(): Int = color(0xF5F6FA)

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsConfirm2Binding.inflate(layoutInflater)
        setContentView(vb.root)
        Log.e("TAG", "是否为驳回后重新申请: $isApplyAgain")
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Fetches the applicant's name and phone in parallel with the rest of the setup; the label
        // is filled when the call returns.
        requestData()

        if (requireAfterType == "1")
        {
            vb.applyTypeTitle.text = " 退货商品"
            vb.changeGoodsTips.visibility = View.GONE
            vb.navigationBar.vb.tvTitle.text = "确认退货"
        }
        vb.remark.setText(remarkStr)

        // Shares the same list instance as the injected model, so later isChangeSpecs flags are
        // set on those same objects.
        buyGoods = buyGoodsObject.data!!

        Log.e("TAG", "buyGoods: ${buyGoods.size}" )

        val goodsNumAdapter = CustomerGoodsAdapter(buyGoods,requireAfterType)
        vb.listView.adapter = goodsNumAdapter

        // Request code 1 goes with the navigation, but onActivityResult handles any returned
        // "goodsSpecs" extra without checking the code. Rows only open when sysId is 0, or when
        // requireAfterType is "3".
        goodsNumAdapter.setOnItemClickListener { _, view, position ->
            if (sysId == 0) {
                currentCLickModel = buyGoods[position]
                ARouter.getInstance().build("/activity/ChangeSpecs")
                    .withObject("model", buyGoods[position])
                    .navigation(this, 1)
            } else {
                if (requireAfterType == "3") {
                    currentCLickModel = buyGoods[position]
                    ARouter.getInstance().build("/activity/ChangeSpecs")
                        .withObject("model", buyGoods[position])
                        .navigation(this, 1)
                }
            }
        }

        // Total quantity across rows; e.g. rows with num 3 and 2 give "共2种5件" (2 kinds, 5 pieces).
        var count = 0
        for (item in buyGoods) {
            count += item.num
        }

        vb.moneyLabel.text = "共" + buyGoods.size + "种" + count + "件"

        vb.storeName.text = currentStoreName

        if (item != null)
        {
            if (item?.isGoodsWarehouseSelected!!)
            {
                vb.storeName.text = "$currentStoreName-良品库"
            }
            else
            {
                vb.storeName.text = "$currentStoreName-次品库"
            }
        }

        // These typeId values (1, 2, 3, 5) are what is posted as requireAfterReason.
        val reason1 = ReturnGoodsTypeModel().apply {
            typeName = "商品质量问题"
            isSelected = false
            typeId = 1
        }
        val reason2 = ReturnGoodsTypeModel().apply {
            typeName = "收到商品破损"
            isSelected = false
            typeId = 2
        }
        val reason3 = ReturnGoodsTypeModel().apply {
            typeName = "商品错发"
            isSelected = false
            typeId = 3
        }
        val reason4 = ReturnGoodsTypeModel().apply {
            typeName = "其他"
            isSelected = false
            typeId = 5
        }

        typeList.add(reason1)
        typeList.add(reason2)
        typeList.add(reason3)
        typeList.add(reason4)

        vb.reasonLin.setOnClickListener {
            showDialog()
        }

        // The grid starts with just the add tile.
        dataSource.add(add)
        val adapter2 = MinePhotoAdapter(dataSource)
        vb.photoList.adapter = adapter2
        // Adds 10dp below every photo tile.
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = 10.toPX()
            }
        })
        // Registering deleteButton is what routes its taps to the child click listener below,
        // rather than the item listener.
        adapter2.addChildClickViewIds(R.id.deleteButton)
        adapter2.setOnItemClickListener { _, _, position ->
            if (dataSource[position].id == 0) {
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(11 - dataSource.size)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .pick(this) { items ->
                        val pictures = ArrayList<Uri>()
                        items.forEach {
                            pictures.add(it.uri)
                        }
                        this.addImages(pictures)
                    }
            } else {
                // Only real photos go to the viewer. The placeholder is always kept last, so a
                // tapped photo's position equals its index in this list.
                val images = mutableListOf<String>()
                dataSource.forEach {
                    if (it.id != 0) {
                        images.add(it.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(this, images, position, false)
            }
        }
        // After removing the tapped photo, any placeholder is dropped and a fresh one appended.
        // This keeps the add tile last and brings it back after deleting from a full grid of 10.
        adapter2.setOnItemChildClickListener { _, _, position ->
            dataSource.removeAt(position)
            dataSource.removeAll { it.id == 0 }
            dataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }

        getAddress()
    }

    /**
     * Fills the applicant line with name and phone; leaves it untouched if the body or data is
     * null.
     */
    fun requestData() {
        getService().mineInfo()
            .enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
                override fun onResponse(
                    call: Call<MSModel<MindeModel>>,
                    response: Response<MSModel<MindeModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    data?.apply {
                        vb.applyPerson.text = "$name $phone"
                    }
                }

            })
    }

    /**
     * Builds a new bottom-sheet dialog on each call. It reuses typeList, so the isSelected flags
     * from an earlier pick are still set when it reopens.
     */
    fun showDialog() {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val recyclerViewOne = contentView.findViewById<RecyclerView>(R.id.listView)
        val title = contentView.findViewById<TextView>(R.id.title)
        title.text = "售后理由"

        //创建Dialog并设置样式主题
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val adapter = ReturnGoodsCommitActivity.typeAdapter(typeList)
        // Selection is exclusive: all flags are cleared, the tapped one is set, and its name and
        // typeId are copied into the label and reasonId.
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            typeList.forEach {
                it.isSelected = false
            }
            typeList[position].isSelected = true
            vb.reasonLabel.text = typeList[position].typeName
            reasonId = typeList[position].typeId
        }
        recyclerViewOne.adapter = adapter
        dialog.setContentView(contentView)
        //设置窗口属性
        //设置弹出位置
        dialog.window?.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        //设置对话框大小
        dialog.window?.decorView?.setPadding(0, 0, 0, 10)
        // Full screen width, with height sized to the list of reasons.
        dialog.window?.attributes?.width =
            WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height =
            WindowManager.LayoutParams.WRAP_CONTENT
        //显示弹窗

        dialog.show()
    }

    /**
     * The View parameter matches the shape of an XML onClick handler; the view itself is ignored.
     */
    fun commitClick(view: View) {
        commitApply()
    }

    /**
     * Shows the return address and receiver returned by the server; the labels are left alone if
     * data is null.
     */
    fun getAddress() {
        showLoading()
        getService().getAfterAddress()
            .enqueue(object : NetworkCallback<MSModel<AfterAddressModel>>() {
                override fun onResponse(
                    call: Call<MSModel<AfterAddressModel>>,
                    response: Response<MSModel<AfterAddressModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        vb.address.text = data.requireAfterAddress
                        vb.personInfo.text = data.requireAfterReceiver
                    }
                }

            })
    }

    /**
     * Rows for the goods being handled. The price is always hidden, and the change-spec control is
     * hidden only for requireAfterType "1".
     */
    class CustomerGoodsAdapter(
        list: MutableList<StockInventoryListModel> ,var requreAfterType: String):
        BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<ApplyGoodsSelectedCellBinding>>(
            R.layout
                .apply_goods_selected_cell , list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsSelectedCellBinding> {
            //1.拿到viewBinding对象
            val viewBinding = ApplyGoodsSelectedCellBinding.inflate(LayoutInflater.from
                (parent.context) , parent , false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsSelectedCellBinding> ,
            item: StockInventoryListModel
        ) {
            // An empty cover URL falls back to the default drawable instead of loading.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 8f)
            }else{
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.textSpecial.text = item.specification
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×" + item.num
            holder.viewBinding.goodsChangeSpecs.visibility =
                if (requreAfterType != "1") View.VISIBLE else View.GONE
        }
    }

    /**
     * Draws either the add tile (id 0: picker icon shown, delete hidden) or an uploaded photo (the
     * reverse).
     */
    class MinePhotoAdapter(list: MutableList<UserPhotoModel>) :
        BaseQuickAdapter<UserPhotoModel, ViewBindingCellViewHolder<AfterPhotoImageBinding>>(R.layout
            .after_photo_image
        , list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AfterPhotoImageBinding> {
            val viewBinding =
                AfterPhotoImageBinding.inflate(LayoutInflater.from(parent.context) , parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AfterPhotoImageBinding> ,
            item: UserPhotoModel
        ) {
            if (item.id == 0) {
                holder.viewBinding.selectImage.visibility = View.VISIBLE
                holder.viewBinding.deleteButton.visibility = View.GONE
            } else {
                holder.viewBinding.selectImage.visibility = View.GONE
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
            }
            val layoutParamsImage = holder.viewBinding.contentImage.layoutParams as
                    RelativeLayout.LayoutParams
            val layoutParamsRela = holder.viewBinding.relaPhoto.layoutParams as RelativeLayout
            .LayoutParams
            // Fits four square tiles per row: the screen width, minus 15dp side margins twice,
            // minus three 15dp gaps, divided by 4. At 3x density on a 1080px screen that is (1080
            // - 90 - 135) / 4 = 213px after integer division.
            layoutParamsImage.width = (ScreenUtils.getScreenWidth() - 15.toPX() * 2 - 15.toPX() * 3) / 4
            Log.d("eee" , layoutParamsImage.width.toString())
            layoutParamsImage.height = layoutParamsImage.width
            // The outer container is 6dp wider than the image so the delete button has room at the
            // edge.
            layoutParamsRela.width = layoutParamsImage.width + 6.toPX()
            holder.viewBinding.contentImage.layoutParams = layoutParamsImage
            // The picker icon shares the same params object, so it is sized exactly like the
            // photo.
            holder.viewBinding.selectImage.layoutParams = layoutParamsImage
            holder.viewBinding.relaPhoto.layoutParams = layoutParamsRela
            holder.viewBinding.contentImage.loadCorner(item.photoUrl , 8f)
        }

    }

    /**
     * 商品选择完毕
     */
    class SelectGoodsAdapter(list: MutableList<GoodsSpecsItem>) :
        BaseQuickAdapter<GoodsSpecsItem, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout
            .order_select_goods_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            val viewBinding = OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent
                .context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>,
            item: GoodsSpecsItem
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = item.specification
            holder.viewBinding.addButton.visibility = View.GONE
            holder.viewBinding.numLabel.visibility = View.GONE
            holder.viewBinding.minButton.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×" + item.num
            holder.viewBinding.goodsNum.visibility = View.VISIBLE
        }
    }


    /**
     * Both branches build the same keyed map. The return branch also sends requireAfterType and
     * posts to refund. The other branch posts to exchange and adds exchangeProducts when
     * replacement specs exist. A missing reason stops before any request is made.
     */
    fun commitApply() {
        if (requireAfterType == "1") {
            val map = LinkedHashMap<String, Any>()
            map["description"] = vb.remark.text.toString()
            map["requireAfterType"] = requireAfterType
            if (reasonId > 0) {
                map["requireAfterReason"] = reasonId
            } else {
                ToastUtils.show("请选择售后理由")
                return
            }
            // Gson serializes the whole StockInventoryListModel objects, including any
            // isChangeSpecs flags set during spec changes.
            map["products"] = buyGoods
            map["storeId"] = queryStoreId
            map["warehouseId"] = currentWarehouseId
            val images = ArrayList<String>()
            // Only entries with a non-empty photoUrl are sent, so entries that carry no uploaded
            // URL are left out.
            dataSource.forEach {
                if (it.photoUrl.isNotEmpty()) {
                    images.add(it.photoUrl)
                }
            }
            map["certificateUrls"] = images
            if (vb.expressCompany.text.toString().isNotEmpty()) {
                map["logisticsCompany"] = vb.expressCompany.text.toString()
            } else {
                ToastUtils.show("请填写物流公司")

            }

            if (vb.expressNumber.text.toString().isNotEmpty()) {
                map["logisticsNum"] = vb.expressNumber.text.toString()
            } else {
                ToastUtils.show("请填写物流单号")
            }


            showLoading()

            // LinkedHashMap keeps insertion order, so the JSON fields appear in the order they
            // were put.
            val rb = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
            getService().refund(rb)
                    .enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            val body = response.body()
                            // Success is judged by msg matching that exact text. On success, every
                            // tracked activity except MainActivity and ApplyGoodsAfterActivity is
                            // finished, then this one.
                            if (body != null && body.msg.equals("操作成功")) {
                                BaseApplication.activitys.forEach {
                                    if (it !is MainActivity && it !is ApplyGoodsAfterActivity) {
                                        it.finish()
                                    }
                                }
                                ToastUtils.show(body.msg)
                                finish()
                            }
                        }
                    })

        } else {


            val map = LinkedHashMap<String, Any>()
            map["description"] = vb.remark.text.toString()

            if (reasonId > 0) {
                map["requireAfterReason"] = reasonId
            } else {
                ToastUtils.show("请选择售后理由")
                return
            }
            map["products"] = buyGoods
            map["storeId"] = queryStoreId
            map["warehouseId"] = currentWarehouseId
            // Checks goodsSpecs, but sends goodsSpecsUpload, which also lists the goods whose
            // specs were not changed.
            if (goodsSpecs.size>0)
            {
                map["exchangeProducts"] = goodsSpecsUpload
            }
            val images = ArrayList<String>()
            dataSource.forEach {
                if (it.photoUrl.isNotEmpty()) {
                    images.add(it.photoUrl)
                }
            }
            map["certificateUrls"] = images
            if (vb.expressCompany.text.toString().isNotEmpty()) {
                map["logisticsCompany"] = vb.expressCompany.text.toString()
            } else {
                ToastUtils.show("请填写物流公司")

            }

            if (vb.expressNumber.text.toString().isNotEmpty()) {
                map["logisticsNum"] = vb.expressNumber.text.toString()
            } else {
                ToastUtils.show("请填写物流单号")
            }


            showLoading()

            val rb = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
            getService().exchange(rb)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        val body = response.body()
                        // Same success rule and activity cleanup as the return branch.
                        if (body != null && body.msg.equals("操作成功")) {
                            BaseApplication.activitys.forEach {
                                if (it !is MainActivity && it !is ApplyGoodsAfterActivity) {
                                    it.finish()
                                }
                            }
                            ToastUtils.show(body.msg)
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * Uploads the picked images as one multipart request and replaces the placeholder tile with
     * the returned URLs.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val map = LinkedHashMap<String , RequestBody>()

        // The imageType part is sent as plain text; this same body variable is then reused for
        // each file part.
        var body = "8".toRequestBody("text/plain".toMediaType())

        map["imageType"] = body

        images.forEachIndexed { index, item ->
            // The media store's file path, or a cache copy where it gives none. Each image is
            // resized before it is uploaded.
            val resizePath = pickedImagePath(item, index).resize()

            body = File(resizePath).asRequestBody("image/*".toMediaType())

            // Retrofit builds the part header from the map key. Embedding the quote and filename
            // puts a filename of the form "<index>.jpg" into Content-Disposition. Using the index
            // also keeps keys distinct, so no image overwrites another.
            map["fileList\"; filename=\"${index}.jpg"] = body

        }

        getService().upload(map).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>
        () {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>> , response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call , response)
                // Cached image copies are deleted once any response arrives, whether or not it
                // carries URLs.
                deleCacheImages()

                val urlList = response.body()?.data
                urlList?.let {
                    // The placeholder is removed before appending so it can be re-added last. New
                    // ids run 1, 2, … within each batch; they may repeat across batches but are
                    // never 0, so no photo is taken for the placeholder.
                    dataSource.removeAll { it.id == 0 }
                    urlList.forEachIndexed { index, s ->
                        val photo = UserPhotoModel()
                        photo.photoUrl = s
                        photo.id = index + 1
                        dataSource.add(photo)
                    }
                    // The add tile comes back only while fewer than 10 photos are shown.
                    if (dataSource.size < 10) {
                        dataSource.add(UserPhotoModel())
                    }
                    vb.photoList.adapter?.notifyDataSetChanged()
                }
            }
        })

    }

    /**
     * Acts only when the result carries a non-empty "goodsSpecs" list; the request and result
     * codes are not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val goodsSpecs = data?.getParcelableArrayListExtra<GoodsSpecsItem>("goodsSpecs")
        val beforeProductId = data?.getIntExtra("beforeProductId",0)
        val beforeProductType = data?.getIntExtra("beforeProductType",0)

        if (goodsSpecs!=null && goodsSpecs.size>0)
        {
            vb.linGoodsSpecs.visibility = View.VISIBLE
            // The upload list is rebuilt from scratch each time, so earlier copies of unchanged
            // goods are not duplicated.
            goodsSpecsUpload.clear()
            // On the first result, specs with num above 0 are kept and tagged with the clicked
            // row's productId; zero-count specs are ignored.
            if (this.goodsSpecs.size<1) {
                goodsSpecs.forEachIndexed { index, item ->
                    if (item.num>0) {
                        item.parentid = currentCLickModel.productId!!
                        this.goodsSpecs.add(item)
                    }
                }
            }
            else {
                // If the clicked row was already changed, its earlier replacements (matching
                // parentid) are dropped first. Re-editing a row therefore replaces its specs
                // rather than stacking them.
                if (currentCLickModel.isChangeSpecs){
                    Log.e("TAG", "onActivityResult: 更换过规格" )
                    val tmpList = arrayListOf<GoodsSpecsItem>()
                  for (item in this.goodsSpecs){
                      if (item.parentid != currentCLickModel.productId){
                          tmpList.add(item)
                      }
                  }
                  this.goodsSpecs.clear()
                    this.goodsSpecs.addAll(tmpList)

                    goodsSpecs.forEachIndexed { index, item ->
                        if (item.num>0) {
                            item.parentid = currentCLickModel.productId!!
                            this.goodsSpecs.add(item)
                        }
                    }
                }else{
                    Log.e("TAG", "onActivityResult: 没有更换过规格" )
                    goodsSpecs.forEachIndexed { index, item ->
                        if (item.num>0) {
                            item.parentid = currentCLickModel.productId!!
                            this.goodsSpecs.add(item)
                        }
                    }
                }

            }

            // Marks the source goods, matched by both productId and productType, as changed, so
            // the step below leaves them out.
            buyGoods.forEach {
                if (beforeProductId != null && beforeProductId == it.productId)
                {
                    if (beforeProductType != null && beforeProductType == it.productType)
                    {
                        it.isChangeSpecs = true
                    }
                }
            }

            goodsSpecsUpload.addAll(this.goodsSpecs)
            // Each unchanged row is copied as a spec entry with its own num. E.g. row A (num 2)
            // replaced by X(1) and Y(1), and row B (num 3) untouched, gives an upload of X, Y,
            // B×3.
            buyGoods.forEach {
                if (!it.isChangeSpecs)
                {
                    val goodsSpecsItem = GoodsSpecsItem()
                    goodsSpecsItem.productId = it.productId
                    goodsSpecsItem.productType = it.productType
                    goodsSpecsItem.classifyId = it.classifyId
                    goodsSpecsItem.coverUrl = it.coverUrl
                    goodsSpecsItem.num = it.num
                    goodsSpecsUpload.add(goodsSpecsItem)
                }
            }

            // Shows only the replacement specs, not the unchanged rows; the placeholder layout
            // appears if that list is empty.
            val goodsListAdapter = ApplySelectGoodsConfirmActivity.SelectGoodsAdapter(this.goodsSpecs)
            vb.listView2.adapter = goodsListAdapter
            goodsListAdapter.setEmptyView(R.layout.placeholder_view)
        }
    }

}
