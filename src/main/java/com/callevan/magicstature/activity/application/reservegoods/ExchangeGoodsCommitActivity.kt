/*
 * Gathers the rest of an exchange request for the products ticked on the previous screen: a
 * reason, a remark and proof photos. It posts them as one JSON body. initContentView copies the
 * selected products into selectedGoodsList, sets up the product rows and the photo grid, and
 * fetches the return address. initData fills the fixed reason list that showDialog offers.
 * addImages uploads picked photos and rebuilds dataSource from the returned URLs, keeping a
 * trailing id-0 entry as the add tile. commitClick requires a chosen reason, then sends everything
 * and, on success, closes the intermediate screens.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.content.Context
import android.app.Dialog
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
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
import com.callevan.magicstature.databinding.ActivityReturnGoodsCommitBinding
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.showLoading
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import retrofit2.Call
import retrofit2.Response

//换货填写申请
const val routeActivityExchangeGoodsCommit = "/activity/exchangeGoodsCommit"

class ExchangeGoodsCommitActivity : BaseActivity() {
    //退款类型id
    @JvmField
    var id: Int = 0

    //选择的退货理由
    var reasonId: Int = 0

    lateinit var vb: ActivityReturnGoodsCommitBinding

    //售后列表里面的商品详情，是全部的
    @JvmField
    var detailModel = ApplyGoodsDetailModel()

    //售后凭证
    var dataSource: ArrayList<UserPhotoModel> = ArrayList()
    /**
     * The initial add tile, added to dataSource in initContentView.
     */
    var add = UserPhotoModel()

    //选中的退货商品
    var selectedGoodsList = arrayListOf<ProductModel>()

    var maxReturnMoney: String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsCommitBinding.inflate(layoutInflater)
        setContentView(vb.root)

        //退值不显示
        vb.linReturnType.visibility = View.GONE
        //退款金额不显示
        vb.linReturnAmount.visibility = View.GONE
        vb.tips.text = "换货商品"
        vb.navigationBar.vb.tvTitle.text = "换货"
        Log.e("TAG", "退款类型id: $id")

        // selectedGoodsList holds the same ProductModel objects, not copies. Quantity edits in its
        // rows therefore change the objects that commitClick serializes.
        for (pro in detailModel.productDetails) {
            if (pro.isSelected) {
                selectedGoodsList.add(pro)
            }
        }

        var goodsAdapter = GoodsAdapter(selectedGoodsList)
        vb.listView.adapter = goodsAdapter

        dataSource.add(add)
        //修改凭证
        val adapter = ReissueGoodsActivity.MinePhotoAdapter(dataSource)
        vb.photoList.adapter = adapter
        // Gives every photo cell a 10-pixel gap on its right and bottom.
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = 10
                outRect.bottom = 10
            }
        })

        // Registers deleteButton so that tapping it reaches the child-click listener below instead
        // of the item click.
        adapter.addChildClickViewIds(R.id.deleteButton)

        // Tapping the add tile (id 0) opens the picker. Because dataSource counts that tile, 11
        // minus size leaves room for ten photos: 3 photos plus the tile give size 4 and a limit of
        // 7. Tapping a photo opens the viewer over the non-tile URLs. The tile is always last, so
        // position still indexes that list correctly.
        adapter.setOnItemClickListener { adapter, view, position ->
            val src = dataSource.get(position)
            if (src.id == 0) {
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(11 - dataSource.size)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .pick(
                        this@ExchangeGoodsCommitActivity
                    ) { items ->
                        val imageList: java.util.ArrayList<android.net.Uri> =
                            java.util.ArrayList<android.net.Uri>()
                        for (info in items) {
                            imageList.add(info.uri)
                        }
                        addImages(imageList)
                    }
            } else {
                val urlList = java.util.ArrayList<String>()
                for (model in dataSource) {
                    if (model.id != 0) {
                        urlList.add(model.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(this@ExchangeGoodsCommitActivity, urlList, position, false)
            }
        }

        // Deletes the tapped photo, drops every add tile, and appends exactly one fresh tile.
        // Example: [a, b, c] with no tile after ten photos, minus b, becomes [a, c, tile].
        adapter.setOnItemChildClickListener { adapter, view, position ->
            dataSource.removeAt(position)
            for (item in dataSource.toList()) {
                if (item.id == 0) {
                    dataSource.remove(item)
                }
            }
            dataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }

        vb.reasonLin.setOnClickListener {
            showDialog()
        }

        vb.returnMoney.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        getAddress()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The reason options are fixed here; the typeId of the chosen one is sent as
        // requireAfterReason.
        val type1 = ReturnGoodsTypeModel()
        type1.typeName = "商品质量问题"
        type1.isSelected = false
        type1.typeId = 1
        val type2 = ReturnGoodsTypeModel()
        type2.typeName = "收到商品破损"
        type2.isSelected = false
        type2.typeId = 2
        val type3 = ReturnGoodsTypeModel()
        type3.typeName = "商品错发"
        type3.isSelected = false
        type3.typeId = 3
        val type5 = ReturnGoodsTypeModel()
        type5.typeName = "其他"
        type5.isSelected = false
        type5.typeId = 5
        typeList.add(type1)
        typeList.add(type2)
        typeList.add(type3)
        typeList.add(type5)
    }

    //获取退货地址
    fun getAddress() {
        showLoading()
        getService().getAfterAddress().enqueue(object : NetworkCallback<MSModel<AfterAddressModel>>() {
            override fun onResponse(
                call: Call<MSModel<AfterAddressModel>>,
                response: Response<MSModel<AfterAddressModel>>
            ) {
                super.onResponse(call, response)
                val afterAddress = response.body()?.data
                if (afterAddress != null) {
                    vb.address.text = afterAddress.requireAfterAddress
                    vb.personInfo.text = afterAddress.requireAfterReceiver
                }
            }
        })
    }

    var typeList = ArrayList<ReturnGoodsTypeModel>()

    /**
     * Builds a new bottom dialog on each call over the shared typeList. A tap clears every flag
     * and then sets only the tapped one, so the next opening shows the last choice ticked. The tap
     * also updates the label and reasonId.
     */
    fun showDialog() {
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val list: RecyclerView = v.findViewById(R.id.listView)
        val title1: TextView = v.findViewById(R.id.title)
        title1.text = "售后理由"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val typeAdapter = typeAdapter(typeList)
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            //先都置为空
            for (item in typeList) {
                item.isSelected = false
            }
            typeList.get(position).isSelected = true
            vb.reasonLabel.text = typeList.get(position).typeName
            reasonId = typeList.get(position).typeId
        }

        list.adapter = typeAdapter

        //将布局设置给Dialog
        dialog.setContentView(v)
        dialog.window?.setGravity(Gravity.BOTTOM) //设置Dialog从窗体底部弹出
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 10)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    //添加图片
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val params: MutableMap<String, RequestBody> =
            LinkedHashMap()
        params["imageType"] = "8".toRequestBody("text/plain".toMediaType())

        for (i in images.indices) {
            // Each content Uri is mapped to a file path through the DATA column, or to a cache
            // copy where that has none. The resized copy at that path is what gets uploaded.
            val path = pickedImagePath(images[i], i)
            val fename = path.resize()
            // The key closes the part name and appends a filename. Used as a multipart part name,
            // each file therefore goes up as fileList named 0.jpg, 1.jpg, and so on.
            params["fileList" + "\"; filename=\"" + i + ".jpg"] =
                File(fename).asRequestBody("image/*".toMediaType())
        }
        getService().upload(params)
            .enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<String>>>() {
                override fun onResponse(
                    call: Call<MSModel<java.util.ArrayList<String>>>,
                    response: Response<MSModel<java.util.ArrayList<String>>>
                ) {
                    super.onResponse(call, response)
                    // deleCacheImages runs as soon as a response arrives, before the body is
                    // checked.
                    deleCacheImages()
                    val userPhotoModels = response.body()?.data
                    if (userPhotoModels != null) {
                        // Existing photos are kept and only the tile is removed. New entries take
                        // ids 1, 2, … per batch; these handlers only test for nonzero. Example: 3
                        // photos plus 2 uploaded gives size 5, then a tile is added, making 6. At
                        // 10 photos no tile is added.
                        for (model in dataSource.toList()) {
                            if (model.id == 0) {
                                dataSource.remove(model)
                            }
                        }
                        for (item in userPhotoModels.withIndex()) {
                            val photoModel = UserPhotoModel()
                            photoModel.photoUrl = item.value
                            photoModel.id = item.index + 1
                            dataSource.add(photoModel)
                        }
                        if (dataSource.size < 10) dataSource.add(UserPhotoModel())
                        vb.photoList.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 提交换货申请
     */
    fun commitClick(view: View) {
        // description and requireId go into params before the reason check. Nothing is sent unless
        // reasonId is above 0.
        val params = mutableMapOf<String, Any>()
        params["description"] = vb.remark.text.toString()
        params["requireId"] = detailModel.storeRequireId
        if (reasonId > 0) {
            params.put("requireAfterReason", reasonId)
            // Each product carries the num set in its row, since these are the objects the rows
            // edit.
            params["products"] = selectedGoodsList
            val certificateUrls = arrayListOf<String>()
            for (photo in dataSource) {
                // Only entries with a non-empty photoUrl are sent as certificates.
                if (photo.photoUrl.isNotEmpty()) {
                    certificateUrls.add(photo.photoUrl)
                }
            }
            params["certificateUrls"] = certificateUrls

            showLoading()
            val gson = Gson()
            val json = gson.toJson(params)
            val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
            getService().exchange(body)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        val modle = response.body()
                        if (modle != null) {
                            // Success is decided by comparing msg with this exact text. Any other
                            // reply leaves the screen open with no message.
                            if (modle.msg == "操作成功") {
                                // Finishes every tracked activity except MainActivity and
                                // ApplyGoodsActivity. It then stores isNeedRefreshApplyGoods =
                                // true through SpUtils before closing this screen.
                                for (activity in BaseApplication.activitys) {
                                    if (activity !is MainActivity && activity !is ApplyGoodsActivity) {
                                        activity.finish()
                                    }
                                }
                                SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                                ToastUtils.show(modle.msg)
                                finish()
                            }
                        }
                    }
                })
        } else {
            ToastUtils.show("请选择售后理由")
        }
    }

    /**
     * Same row layout as the selection screen, but read-only for selection: the checkbox is hidden
     * and the label says exchange quantity. Only num can change here.
     */
    class GoodsAdapter(list: MutableList<ProductModel>) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(
            R.layout.return_goods_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
            val binding = ReturnGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>, item: ProductModel) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：${item.receivingNum}"
            (holder.viewBinding.returnNum.getTag(R.id.returnNum) as? Disposable)?.dispose()
            holder.viewBinding.returnNum.setText(item.num.toString())
            holder.viewBinding.checkbox.visibility = View.GONE
            holder.viewBinding.tag.text = "换货数量"

            holder.viewBinding.reduce.setOnClickListener {
                if ((holder.viewBinding.returnNum.text.toString()).isNotEmpty()) {
                    val num = (holder.viewBinding.returnNum.text.toString()).toInt()
                    if (num <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText((num - 1).toString())
                        if (num - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    item.num = (holder.viewBinding.returnNum.text.toString()).toInt()
                }
            }

            // Capped at receivingNum. With receivingNum 2, "1" becomes "2" and "2" shows the
            // toast. An empty field is set to "1".
            holder.viewBinding.add.setOnClickListener {
                if ((holder.viewBinding.returnNum.text.toString()).isNotEmpty()) {
                    val receiveNum = item.receivingNum
                    val temp = (holder.viewBinding.returnNum.text.toString()).toInt()
                    if (temp >= receiveNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText((temp + 1).toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }
                item.num = (holder.viewBinding.returnNum.text.toString()).toInt()
            }

            // 输入框内容变化时同步数量
            val disposable = holder.viewBinding.returnNum.textChanges().subscribe { text ->
                val num = text.toString().toIntOrNull()
                if (num != null) {
                    item.num = num
                }
            }
            holder.viewBinding.returnNum.setTag(R.id.returnNum, disposable)
        }

    }

    /**
     * Lists the reason options, showing the selected icon for the entry whose isSelected is true.
     */
    class typeAdapter(list: MutableList<ReturnGoodsTypeModel>) :
        BaseQuickAdapter<ReturnGoodsTypeModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>>(
            R.layout.img_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
            val binding = SingleTextImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>, item: ReturnGoodsTypeModel) {
            holder.viewBinding.title.text = item.typeName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }
}
