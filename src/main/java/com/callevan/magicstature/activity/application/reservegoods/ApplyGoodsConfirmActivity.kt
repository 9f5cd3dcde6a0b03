/*
 * Confirms at the store that a shipped outbound request was received. Each product's received
 * count starts at its delivered count and can be changed within 0 and that count, and at least one
 * uploaded receipt photo is required. Photos are picked, uploaded through addImages and kept in
 * photoDataSource as URLs, along with one add tile of id 0 that opens the picker. On confirm, the
 * counts, remark, ids and photo URLs go to commitGoods as JSON. detailModel comes from
 * ApplyGoodsDetailActivity's receive button.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Dialog
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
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
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityApplyGoodsConfirmBinding
import com.callevan.magicstature.databinding.ApplyGoodsConfirmCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

// 申请仓库商品->申请出库->订单确认
const val routeActivityApplyGoodsConfirm = "/activity/applyGoodsConfirm"

class ApplyGoodsConfirmActivity : BaseActivity() {
    lateinit var vb: ActivityApplyGoodsConfirmBinding

    @JvmField
    var detailModel = ApplyGoodsDetailModel()

    @JvmField
    var flag : Int = 0

    override fun getStatusBarBgColor(): Int {
        return 0xF5F6FA.color()
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var dataSource = ArrayList<ApplyGoodsConfirmModel>()

    override fun initData(savedInstanceState: Bundle?) {

        vb.warehouseName.text = detailModel.storeName + "-" + detailModel.warehouseName

        val now = Date()

        vb.time.text = now.format("yyyy-MM-dd")

        // Shows the receipt-photo section that the after-sales confirm screen hides in the same
        // layout.
        vb.linPingzheng.visibility = View.VISIBLE
        vb.viewPingzheng.visibility = View.VISIBLE
        vb.viewPingzheng1.visibility = View.VISIBLE
        vb.photoList.visibility = View.VISIBLE



        // Received counts default to the delivered counts, and GoodsListAdapter edits receivingNum
        // on these same objects.
        detailModel.productDetails.forEach {
            it.receivingNum = it.deliveryNum
        }

        val adapter = GoodsListAdapter(detailModel.productDetails)

        vb.listView.adapter = adapter

        vb.receiveButton.setOnClickListener {
            detailModel.productDetails.forEach {
                Log.e("TAG", "实收数量: " +  it.receivingNum)
            }
            // Only entries with a URL count, so the add tile alone never satisfies the photo
            // requirement.
            val photoList = ArrayList<String>()
            photoDataSource.forEach {
                if(it.photoUrl.length > 0){
                    photoList.add(it.photoUrl)
                }
            }

            if (photoList.size <= 0){
                ToastUtils.show("请填写收货凭证")
                return@setOnClickListener
            }


            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common2, null)
            val titleView = dialogView.findViewById<TextView>(R.id.title)
            val sureView = dialogView.findViewById<TextView>(R.id.commit)
            val cancelView = dialogView.findViewById<TextView>(R.id.cancel)
            sureView.text = "确定"
            titleView.text = "确认将收到的商品入库到仓库 ？"
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            sureView.setOnClickListener {
                dialog.dismiss()
                // An insertion-ordered map, so the JSON keys come out in this order.
                val map = LinkedHashMap<String,Any>()

                map["enterRemark"] = vb.remark.text.toString()
                map["storeRequireGoodsId"] = detailModel.storeRequireId.toString()
                map["applyStoreId"] = detailModel.storeId

                // Each product is copied field by field into a fresh ProductModel, so any field
                // not listed here keeps ProductModel's defaults in the request.
                map["enterStoreRequireProducts"] = detailModel.productDetails.map {
                    ProductModel().apply {
                        allInventory =it.allInventory
                        applyNum = it.applyNum
                        availableInventory =it.availableInventory
                        coverUrl = it.coverUrl
                        deliveryNum = it.deliveryNum
                        occupiedInventory = it.occupiedInventory
                        productId =it.productId
                        productName =it.productName
                        productType = it.productType
                        productTypeStr = it.productTypeStr
                        productUnit = it.productUnit
                        readyNum =it.readyNum
                        receivingNum =it.receivingNum
                        skuCode =it.skuCode
                        specification =it.specification
                        storeRequireGoodsProductId =it.storeRequireGoodsProductId
                        unitPrice =it.unitPrice
                        unitStr =it.unitStr
                    }
                }

                val photoList = ArrayList<String>()
                photoDataSource.forEach {
                    if(it.photoUrl.length > 0){
                        photoList.add(it.photoUrl)
                    }
                }

                map["certificateUrls"] = photoList

                val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.commitGoods(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // The screen closes only on the server's success message; on an error
                        // status or a rejection it stays open with what was entered.
                        if (response.body()?.msg == "操作成功") {
                            finish()
                        }
                    }
                })


            }
            cancelView.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        // The add tile goes in first. The handlers below recognise it by id 0, which sets it apart
        // from uploaded photos.
        photoDataSource.add(add)
        val adapter2 = ReissueGoodsActivity.MinePhotoAdapter(photoDataSource)
        vb.photoList.adapter = adapter2
        // Spacing between the photo cells
        val gap = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 16 here is in raw pixels and is not converted with toPX.
                outRect.right = 16
            }
        }
        vb.photoList.addItemDecoration(gap)
        // deleteButton clicks go to the child listener instead of the item listener.
        adapter2.addChildClickViewIds(R.id.deleteButton)
        adapter2.setOnItemClickListener { adapter, view, position ->

            val o = photoDataSource[position]

            // The add tile opens a multi-select image picker; any other tile opens the viewer.
            if (o.id == 0) {
                ImagePicker.withMulti(WeChatPresenter())//指定presenter
                    .setMaxCount(11 - dataSource.size) //设置选择的最大数
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode( 0)
                    .pick(this@ApplyGoodsConfirmActivity, OnImagePickCompleteListener {
                        var photos = ArrayList<Uri>()
                        it.forEach {
                            photos.add(it.uri)
                        }
                        addImages(photos)
                    })
            } else {
                // The viewer list leaves out the add tile. That tile always sits last after
                // uploads and deletions, so the tapped position still points at the right photo.
                val showPortrait =  ArrayList<String>()
                photoDataSource.forEach {
                    if (it.id != 0){
                        showPortrait.add(it.photoUrl)
                    }
                }

                ImageViewerHelper.showImages(this@ApplyGoodsConfirmActivity, showPortrait, position, false)
            }
        }
        // Removes the tapped photo and puts back exactly one add tile at the end, even when ten
        // photos had left no tile.
        adapter2.setOnItemChildClickListener { adapter, view, position ->
            photoDataSource.removeAt(position)
            photoDataSource.removeAll { it.id == 0 }
            photoDataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()

        }
    }

    var photoDataSource = ArrayList<UserPhotoModel>()
    var add = UserPhotoModel()

    /**
     * Uploads all picked images in one multipart request. On success it replaces the add tile with
     * the returned URLs, plus a new add tile while there are fewer than ten entries.
     */
    fun addImages(images : ArrayList<Uri>){
        showLoading()
        val map = LinkedHashMap<String,RequestBody>()

        map["imageType"] = "8".toRequestBody("text/plain".toMediaType())

        for (i in 0 until images.size) {
            val uri = images[i]
            // The DATA column gives a file path for the Uri, or a cache copy stands in where it
            // has none.
            val img_path: String = pickedImagePath(uri, i)
            val file = File(img_path.resize())
            val requestFile = file.asRequestBody("image/*".toMediaType())
            // Retrofit writes the map key into the part's Content-Disposition name, so this key
            // also sets a filename: the second image goes out as fileList with filename 1.jpg.
            map["fileList\"; filename=\"$i.jpg"] = requestFile
        }

        service.upload(map).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Called on every response, whether or not data came back.
                deleCacheImages()
                response.body()?.data?.let { it ->
                    photoDataSource.removeAll { model -> model.id == 0 }
                    // Returned URLs get ids 1, 2, and so on in the order returned, and the
                    // numbering restarts with each batch; the handlers only check for non-zero.
                    for ((index, item) in it.withIndex()) {
                        photoDataSource.add(UserPhotoModel().apply {
                            photoUrl = item
                            id = index + 1
                        })
                    }
                    // For example, three earlier photos plus six new ones make nine, so an add
                    // tile is appended; at ten entries none is.
                    if (photoDataSource.size < 10) {
                        photoDataSource.add(UserPhotoModel())
                    }
                    vb.photoList.adapter?.notifyDataSetChanged()
                }

            }
        })
    }


    class GoodsListAdapter(list : MutableList<ProductModel>) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>>(
            R.layout.apply_goods_confirm_cell, list
        ){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding> {
            val vb = ApplyGoodsConfirmCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>, item: ProductModel) {

            // Holders are never recycled, so each row keeps its own views, and the click and text
            // subscriptions made here stay with that row.
            holder.setIsRecyclable(false)

            if (item.coverUrl.length > 0){
                holder.viewBinding.img.loadCorner(item.coverUrl,8f)
            }else{
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.goodsSpecial.text = item.specification
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.deliveryNum.text = item.deliveryNum.toString()
            with(holder.viewBinding){
                receiveNum.tag = holder.absoluteAdapterPosition
                // The field is filled from the list item, starting at the deliveryNum copied in
                // initData.
                receiveNum.setText(data[holder.absoluteAdapterPosition].receivingNum.toString())

                deliveryNum2.visibility = View.VISIBLE
                deliveryNum2.text = "×" + item.deliveryNum
                linDelivery.visibility = View.GONE
                linReceive.visibility = View.GONE
                view0.visibility = View.GONE
                // Minus: at 0 or below, the field is forced to 0 with a toast; otherwise the count
                // drops by one. Either way, receivingNum is written back from the field.
                reduce.setOnClickListener {
                    if (receiveNum.text.toString().length > 0) {
                        var num = receiveNum.text.toString().toInt()
                        if (num <= 0) {
                            receiveNum.setText("0")
                            ToastUtils.show("数量低于范围~")
                        } else {
                            receiveNum.setText((--num).toString())
                            if (num <= 0) {
                                reduce.setImageResource(R.drawable.icon_mall_reduce)
                            }
                        }
                        item.receivingNum = receiveNum.text.toString().toInt()
                        data[holder.absoluteAdapterPosition].receivingNum = receiveNum.text.toString().toInt()
                    }
                }

                view0.visibility = View.GONE
                // Plus: the count is capped at deliveryNum with a toast, and an empty field
                // becomes 1.
                add.setOnClickListener {
                    if (receiveNum.text.toString().length > 0) {
                        val deliveryNum = item.deliveryNum
                        var num = receiveNum.text.toString().toInt()
                        if (num >= deliveryNum) {
                            ToastUtils.show("已达到最大实收数!")
                        } else {
                            receiveNum.setText((++num).toString())
                            reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                        }
                    } else {
                        receiveNum.setText("1")
                    }

                    item.receivingNum = receiveNum.text.toString().toInt()
                    data[holder.absoluteAdapterPosition].receivingNum = receiveNum.text.toString().toInt()

                }

                // Keep the received count in sync with manual edits
                receiveNum.textChanges().subscribe { text ->
                    if (text.isNotEmpty()) {
                        // Typed values above deliveryNum, or too long to read, are reset to
                        // deliveryNum.
                        val typed = text.toString().toLongOrNull()
                        if (typed == null || typed > item.deliveryNum) {
                            receiveNum.setText(item.deliveryNum.toString())
                            ToastUtils.show("已达到最大实收数!")
                        } else {
                            // For example, with deliveryNum 5, typing 3 stores 3. Typing 9 resets
                            // the field to 5, which emits again and stores 5.
                            item.receivingNum = typed.toInt()
                            data[holder.absoluteAdapterPosition].receivingNum = typed.toInt()
                        }
                    }
                }
            }
        }
    }
}
