/*
 * Shows a screen where delivered requisition goods are signed for and proof photos are added.
 * Every product in the incoming detailModel starts with receivingNum equal to deliveryNum.
 * GoodsListAdapter then writes each count change back into those same ProductModel objects. Photos
 * live in photoDataSource, where an entry with id 0 acts as the trailing add tile. Tapping that
 * tile asks for camera and storage permission and opens the picker, and addImages uploads the
 * picked images and rebuilds the list from the returned URLs. The receive button shows a warning
 * when every count is zero.
 */
package com.callevan.magicstature.activity.mine

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsConfirmBinding
import com.callevan.magicstature.databinding.ApplyGoodsConfirmCellBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.showLoading

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

// 商品申请确认单
const val routeActivityApplyGoodsConfirm = "/activity/applyGoodsConfirm"

class ApplyGoodsConfirmActivity : BaseActivity() {

    lateinit var vb: ActivityApplyGoodsConfirmBinding

    /**
     * Named for ARouter injection under the key detailModel, the same key the detail screen's
     * receive button sends. Its productDetails objects are edited in place by this screen.
     */
    @JvmField
    @Autowired(name = "detailModel")
    var detailModel: ApplyGoodsDetailModel = ApplyGoodsDetailModel()

    @JvmField
    @Autowired(name = "flag")
    var flag: Int = 0

    var dataSource = arrayListOf<ApplyGoodsConfirmModel>()

    /**
     * Photo tiles for photoList. An entry with id 0 counts as the add tile, and uploaded photos
     * get ids starting at 1.
     */
    var photoDataSource = arrayListOf<UserPhotoModel>()

    /**
     * The first add tile, appended in initData before any photo exists.
     */
    var add = UserPhotoModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.warehouseName.text = detailModel.warehouseName
        val date = Date()
        vb.time.text = date.format("yyyy-MM-dd")
        // Every product starts as fully received, so the user only lowers counts for goods that
        // did not arrive. For example, deliveryNum 5 shows 5 in its row.
        for (goods in detailModel.productDetails) {
            goods.receivingNum = goods.deliveryNum
        }
        // Rows write their counts into the ProductModel objects of productDetails, so detailModel
        // holds the edited counts.
        val adapter = GoodsListAdapter(detailModel.productDetails)
        vb.listView.adapter = adapter

        // At least one product must have a count above zero. Otherwise a toast is shown and the
        // click handler returns.
        vb.receiveButton.setOnClickListener {
            var addReceivePower = false
            for (goods in detailModel.productDetails) {
                if (goods.receivingNum > 0) {
                    addReceivePower = true
                }
            }
            if (!addReceivePower) {
                ToastUtils.show("实际签收商品数量不可都为0!")
                return@setOnClickListener
            }
        }

        photoDataSource.add(add)
        val photoAdapter = ReissueGoodsActivity.MinePhotoAdapter(photoDataSource)
        vb.photoList.adapter = photoAdapter
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        photoAdapter.addChildClickViewIds(R.id.deleteButton)
        // Only the last position opens the picker, because that is where the add tile sits.
        photoAdapter.setOnItemClickListener { baseAdapter, _, i ->
            if (i == baseAdapter.data.size - 1) {
                (this as Activity).runOnUiThread {
                    // Camera and both storage permissions are requested together, and the picker
                    // starts only from onGranted.
                    XXPermissions.with(this)
                        .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {

                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                MultiImagePickerManager.getInstance().init(ApplyGoodsConfirmActivity@ this@ApplyGoodsConfirmActivity)
                                // The limit subtracts the list size including the add tile. For
                                // example, three photos plus the tile give a size of 4, so up to 6
                                // images may be picked.
                                MultiImagePickerManager.getInstance().setMaxSelectCount(10 - photoDataSource.size)
                                MultiImagePickerManager.getInstance().startPick(this@ApplyGoodsConfirmActivity, CODE_SUCCESS)
                            }

                            // When never is true the system will not ask again, so the app's
                            // permission settings page is opened instead.
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                if (never) {
                                    ToastUtils.show("请授予APP摄像头,文件读写权限~")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(this@ApplyGoodsConfirmActivity, permissions)
                                } else {
                                    ToastUtils.show("请授予APP摄像头,文件读写权限~")
                                }
                            }
                        })
                }
            }
        }
        // The delete button removes the tapped photo. Then every id-0 entry is dropped and a new
        // UserPhotoModel is appended as the add tile.
        photoAdapter.setOnItemChildClickListener { _, _, i ->
            photoDataSource.removeAt(i)
            // 移除占位的添加项
            photoDataSource.removeAll { photo -> photo.id == 0 }
            photoDataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Uploads the picked images in one multipart request. On success, the add tile is replaced by
     * one entry per returned URL.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val fileMap = linkedMapOf<String, RequestBody>()
        // linkedMapOf keeps insertion order, so this plain-text part goes first and the files
        // follow in index order.
        fileMap["imageType"] = "8".toRequestBody("text/plain".toMediaType())
        for ((index, uri) in images.withIndex()) {
            // The content URI is resolved to a file path through the MediaStore DATA column, or to
            // a cache copy where that has none.
            val filePath = pickedImagePath(uri, index)

            // The request reads the file at the path returned by resize, not the picked file
            // itself.
            val file: File = File(filePath.resize())
            val requestBody = file.asRequestBody("image/*".toMediaType())
            // The quotes inside this key close the part name and append a filename once the key is
            // written into a form-data header. So index 0 is sent as name fileList with filename
            // 0.jpg, and index 1 with 1.jpg.
            val fileNames = "fileList\"; filename=\"$index.jpg"
            fileMap[fileNames] = requestBody
        }
        getService()
            .upload(fileMap)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<String>>>,
                    response: Response<MSModel<ArrayList<String>>>
                ) {
                    super.onResponse(call, response)
                    // Cached images are cleared as soon as onResponse runs, before the body is
                    // checked.
                    deleCacheImages()
                    // The list is left unchanged when the body or its data is null.
                    response.body()?.data?.let { photos ->
                        // 移除占位的添加项
                        photoDataSource.removeAll { photo -> photo.id == 0 }
                        for ((index, photo) in photos.withIndex()) {
                            val photoModel = UserPhotoModel()
                            photoModel.photoUrl = photo
                            // Ids restart at 1 for each upload, so they are not unique. Only id 0
                            // has a special meaning.
                            photoModel.id = index + 1
                            photoDataSource.add(photoModel)
                        }
                        // The add tile returns only while fewer than 10 entries exist. For
                        // example, 2 kept plus 3 returned gives 5 entries plus the tile, while 10
                        // photos leave no tile.
                        if (photoDataSource.size < 10) {
                            photoDataSource.add(UserPhotoModel())
                        }
                        vb.photoList.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }


    class GoodsListAdapter(list: MutableList<ProductModel>) : BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>>(R.layout.apply_goods_confirm_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>
                = ViewBindingCellViewHolder(ApplyGoodsConfirmCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>, item: ProductModel) {
            // Holders are kept out of the recycled pool, so the click listeners and text
            // subscription set below stay tied to the row they were created for.
            holder.setIsRecyclable(false)
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8.0F)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            item.apply {
                holder.viewBinding.goodsName.setText(productName)
                holder.viewBinding.goodsType.setText(specification)
                holder.viewBinding.deliveryNum.text = deliveryNum.toString()
                holder.viewBinding.receiveNum.tag = holder.absoluteAdapterPosition
                // The field shows the stored receivingNum, read by position, which initData set
                // equal to deliveryNum.
                holder.viewBinding.receiveNum.setText(data[holder.absoluteAdapterPosition].receivingNum.toString())
                holder.viewBinding.deliveryNum2.visibility = View.VISIBLE
                holder.viewBinding.deliveryNum2.text = "×${deliveryNum.toString()}"
            }
            holder.viewBinding.linDelivery.visibility = View.GONE
            holder.viewBinding.linReceive.visibility = View.GONE
            holder.viewBinding.view0.visibility = View.GONE
            // Lowers the field by one. An empty field is ignored, and a value at or below 0 is
            // reset to 0 with a toast. Reaching 0 switches to the light reduce icon, which the add
            // button switches back.
            holder.viewBinding.reduce.setOnClickListener {
                if (holder.viewBinding.receiveNum.text.toString().isNotEmpty()) {
                    val currentNum = holder.viewBinding.receiveNum.text.toString().toInt()
                    if (currentNum <= 0) {
                        holder.viewBinding.receiveNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.receiveNum.setText("${currentNum - 1}")

                        if (currentNum - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // The setText calls above already fire the text subscription, which stores the
                    // value too. These writes then store the final field text in the item and in
                    // the object at this position.
                    item?.apply {
                        receivingNum = holder.viewBinding.receiveNum.text.toString().toInt()
                    }
                    data[holder.absoluteAdapterPosition].apply {
                        receivingNum = holder.viewBinding.receiveNum.text.toString().toInt()
                    }
                }
            }
            // Raises the field up to deliveryNum. For example, with deliveryNum 3, a field at 3
            // shows a toast and stays 3, while a field at 2 becomes 3. An empty field is set to 1
            // without the limit check.
            holder.viewBinding.add.setOnClickListener {
                var currentNum: Int
                if (holder.viewBinding.receiveNum.text.toString().isNotEmpty()) {
                    val maxNum = item.deliveryNum
                    currentNum = holder.viewBinding.receiveNum.text.toString().toInt()
                    if (currentNum >= maxNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.receiveNum.setText("${currentNum + 1}")
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    // If deliveryNum is 0, the text subscription clamps this 1 back to 0 before
                    // the writes below read the field.
                    currentNum = 1
                    holder.viewBinding.receiveNum.setText("${currentNum}")
                }
                item?.apply {
                    receivingNum = holder.viewBinding.receiveNum.text.toString().toInt()
                }
                data[holder.absoluteAdapterPosition].apply {
                    receivingNum = holder.viewBinding.receiveNum.text.toString().toInt()
                }
            }
            // textChanges emits the current text when subscribed and then on every change,
            // including setText calls from the buttons. A value above deliveryNum is clamped and
            // written back: typing 8 with deliveryNum 5 stores and shows 5, and the rewrite then
            // passes the check. An empty field becomes 0.
            holder.viewBinding.receiveNum.textChanges()
                .subscribe { txt ->
                    if (txt.toString().isNotEmpty()) {
                        val maxNum = item.deliveryNum
                        if (txt.toString().toInt() > maxNum) {
                            data[holder.absoluteAdapterPosition].receivingNum = maxNum
                            holder.viewBinding.receiveNum.setText("$maxNum")
                        } else {
                            data[holder.absoluteAdapterPosition].receivingNum = txt.toString().toInt()
                        }
                    } else {
                        data[holder.absoluteAdapterPosition].receivingNum = 0
                        holder.viewBinding.receiveNum.setText("0")
                    }
                }
        }
    }
}
