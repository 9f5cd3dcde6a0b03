/*
 * Builds and submits an after-sales refund request for one store requisition. The caller must set
 * id and detailModel before initContentView runs, because that method reads id to choose between
 * the return-and-refund layout and the refund-only layout, and copies the chosen products from
 * detailModel. While the screen is open, it loads the return address and the refundable amount,
 * offers a bottom-sheet reason picker, lets each returned product's quantity be edited in place,
 * and uploads proof images into a grid that ends with an add tile. commitClick then reads the
 * shared state (reasonId, selectedGoodsList and dataSource) and posts it as one JSON body.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityReturnGoodsCommitBinding
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class ReturnGoodsCommitActivity : BaseActivity() {

    /**
     * The value 1 selects the return-and-refund layout and any other value selects the refund-only
     * one; commitClick sends it unchanged as requireAfterType.
     */
    @JvmField
    var id = 0  //退款类型
    /**
     * Stays 0 until a reason is picked in showDialog, and commitClick refuses to submit while it
     * is not positive.
     */
    var reasonId = 0    //退款原因id
    lateinit var vb: ActivityReturnGoodsCommitBinding   // activity_return_goods_commit
    @JvmField
    var detailModel = ApplyGoodsDetailModel()
    /**
     * Grid entries whose id is 0 are add tiles; uploaded images get ids counted from 1. The add
     * tile is kept as the last entry.
     */
    var dataSource = ArrayList<UserPhotoModel>()   //凭证图片
    /**
     * The first add tile, appended once in initContentView.
     */
    var add= UserPhotoModel()
    /**
     * Filled only when id is 1, so refund-only requests send an empty products list. GoodsAdapter
     * writes quantities straight into these objects.
     */
    var selectedGoodsList = ArrayList<ProductModel>()
    /**
     * Only shown in the amount hint; it is set either from the server or by countReturnMoney.
     */
    var maxReturnMoney = ""
    /**
     * The reason options built in initData, shared with the dialog's adapter so that the selection
     * flags persist between openings.
     */
    var typeList = ArrayList<ReturnGoodsTypeModel>()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsCommitBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Needed for onEvent to receive anything; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        Log.e("TAG", "退款类型id: ${id}", )


        if (id == 1) {  //退货退款
            vb.typeLabel.text = "退货退款"
            vb.navigationBar.vb.tvTitle.text = "退货退款"
            vb.tips.visibility = View.VISIBLE
            vb.listView.visibility = View.VISIBLE
            vb.divider.visibility = View.GONE
            // Only products flagged isSelected are kept. The adapter holds this same list, so
            // quantity edits reach the objects that commitClick serialises.
            for (model in detailModel.productDetails) {
                if (model.isSelected) selectedGoodsList.add(model)
            }
            val adapter = GoodsAdapter(selectedGoodsList)
            vb.listView.adapter = adapter

        } else {    //只退款
            vb.typeLabel.text = "只退款"
            vb.navigationBar.vb.tvTitle.text = "退款"
            vb.tips.visibility = View.GONE
            vb.listView.visibility = View.GONE
            vb.divider.visibility = View.VISIBLE
        }


        // Starts the grid with just the add tile.
        dataSource.add(add)
        val adapter = ReissueGoodsActivity.MinePhotoAdapter(dataSource)
        vb.photoList.adapter = adapter
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        adapter.addChildClickViewIds(R.id.deleteButton)
        val activity = this
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = activity.dataSource[position]
            // An id of 0 marks the add tile, so tapping it opens the picker instead of the viewer.
            if (model.id == 0) {    //添加图片
                // The pick limit is 11 minus the current entry count, add tile included, so photos
                // never exceed 10. For example, 3 photos plus the tile make 4 entries, which
                // allows 7 more picks.
                ImagePicker.withMulti(WeChatPresenter())//指定presenter
                        .setMaxCount(11 - activity.dataSource.size)//设置选择的最大数
                        .mimeTypes(MimeType.ofImage())//设置要加载的文件类型,可指定单一类型
                        .showCamera(false)//是否显示拍摄
                        .setPreview(true) //是否开启预览
                        .setOriginal(true) //显示原图
                        .setDefaultOriginal(false) //默认原图
                        .setSelectMode(0) //设置选择原图or视频的方式
                        .pick(activity) {items ->
                            val uriList = ArrayList<Uri>()
                            // Only the URIs are passed on; addImages uploads them and rebuilds the
                            // grid.
                            items.forEach { uriList.add(it.uri) }
                            activity.addImages(uriList)
                        }
            } else {
                //查看大图
                val images = ArrayList<String>()
                // Because the add tile is always last, the tapped position points to the same
                // photo in this filtered list.
                activity.dataSource.forEach {
                    if (it.id != 0) {
                        images.add(it.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(activity, images, position, false)
            }
        }



        // After removing the tapped entry, every add tile is dropped and exactly one is appended
        // at the end. This also restores the tile when a full grid of 10 photos loses one, leaving
        // 9 photos plus the tile.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            activity.dataSource.removeAt(position)

            activity.dataSource.removeAll { it.id == 0 }
            activity.dataSource.add(UserPhotoModel())

            // A full refresh is used because removal shifts every later position.
            val adapter = activity.vb.photoList.adapter
            adapter?.notifyDataSetChanged()
        }


        vb.reasonLin.setOnClickListener { showDialog() }

        // Allows a decimal point, since the amount is kept as text and sent as a string.
        vb.returnMoney.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL);



        // Both requests run at the same time, and each one calls showLoading.
        getAddress()
        getAmount()


    }

    /**
     * Builds four reasons with typeIds 1, 2, 3 and 5; the typeId, not the name, is what gets
     * submitted as requireAfterReason.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val model1 = ReturnGoodsTypeModel()
        model1.typeName = "商品质量问题"
        model1.isSelected = false
        model1.typeId = 1

        val model2 = ReturnGoodsTypeModel()
        model2.typeName = "收到商品破损"
        model2.isSelected = false
        model2.typeId = 2

        val model3 = ReturnGoodsTypeModel()
        model3.typeName = "商品错发"
        model3.isSelected = false
        model3.typeId = 3

        val model5 = ReturnGoodsTypeModel()
        model5.typeName = "其他"
        model5.isSelected = false
        model5.typeId = 5

        typeList.add(model1)
        typeList.add(model2)
        typeList.add(model3)
        typeList.add(model5)
    }

    //退货地址
    fun getAddress() {
        showLoading()
        // Fills the address and receiver fields; nothing changes when the body or its data is
        // null.
        service.getAfterAddress().enqueue(object : NetworkCallback<MSModel<AfterAddressModel>>() {
            override fun onResponse(call: Call<MSModel<AfterAddressModel>>, response: Response<MSModel<AfterAddressModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.address.setText(it.requireAfterAddress)
                    vb.personInfo.setText(it.requireAfterReceiver)
                }
            }
        })

    }


    fun getAmount() {
        showLoading()
        // Asks for the refundable amount of this requisition and shows it as the hint of the
        // amount field.
        service.refundable(detailModel.storeRequireId).enqueue(object : NetworkCallback<MSModel<ReturnAmountModel>>() {
            override fun onResponse(call: Call<MSModel<ReturnAmountModel>>, response: Response<MSModel<ReturnAmountModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    maxReturnMoney = it.amount
                    vb.returnMoney.hint = "最多退${maxReturnMoney}元"
                }
            }
        })
    }

    //    dialog_select_warehouse底部弹出框
    fun showDialog() {
        // Reuses the warehouse-selection sheet layout and only changes its title.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = "售后理由"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = typeAdapter(typeList)
        val activity = this
        // Clears every flag before marking the tapped reason, so at most one reason shows as
        // checked the next time the sheet opens.
        adapter.setOnItemClickListener { adapter1, view, position ->
            dialog.dismiss()
            activity.typeList.forEach { it.isSelected=false }
            activity.typeList[position].isSelected = true
            activity.vb.reasonLabel.text = activity.typeList[position].typeName
            activity.reasonId = activity.typeList[position].typeId
        }
        listView.adapter = adapter
        //将布局设置给Dialog
        dialog.setContentView(view)
        //窗体置于底部
        dialog.getWindow()?.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        dialog.getWindow()?.setWindowAnimations(R.style.dialogWindowAnim)
        //设置对话框大小
        dialog.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 10)
        // Stretches the sheet to full width and wraps its height to the list.
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }


    /**
     * Shows each reason's name with a checked or unchecked icon, chosen by isSelected. The holder
     * is inflated from SingleTextImgCellBinding in onCreateDefViewHolder.
     */
    class typeAdapter(list: MutableList<ReturnGoodsTypeModel>): BaseQuickAdapter<ReturnGoodsTypeModel,ViewBindingCellViewHolder<SingleTextImgCellBinding>>(R.layout.img_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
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


    /**
     * Sums num times the parsed computeSalePrice over the selected products, skipping prices of
     * "--". For example, quantities 2 at "3.5" and 1 at "4" give 11.0, which shows as "最多退11.0元".
     */
    fun countReturnMoney() {
        var sum = 0.0
        selectedGoodsList.forEach {
            if (it.isSelected && it.computeSalePrice != "--") {
                sum += it.num * it.computeSalePrice.toDouble()
            }
        }
        vb.returnMoney.hint = "最多退${sum}元"
        maxReturnMoney = "${sum}"
    }





    /**
     * Runs on the main thread for each Event posted by GoodsAdapter, and only logs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 111111111111", )

    }

    /**
     * Renders one row per returned product, with reduce and add buttons and an editable quantity,
     * and keeps item.num in step with the field.
     */
    class GoodsAdapter(list: MutableList<ProductModel>): BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(R.layout.return_goods_cell, list) {
        /**
         * Keyed by holder so that a recycled row's old text subscription can be disposed before
         * the row is bound to another item. Without this, typing would also write into the
         * previous item.
         */
        private val subscriptions = HashMap<ViewBindingCellViewHolder<ReturnGoodsCellBinding>, Disposable>()
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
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
            // Must run before the setText below, or the old subscription would write this item's
            // quantity into the item it was previously bound to.
            subscriptions.remove(holder)?.dispose()
            holder.viewBinding.returnNum.setText("${item.num}")
            holder.viewBinding.checkbox.visibility = View.GONE
            holder.viewBinding.tag.text = "退货数量"
            //退货数
            holder.viewBinding.reduce.setOnClickListener {
                // An empty field is ignored. At 0 or below, the field is clamped to "0" with a
                // toast. Otherwise the quantity drops by one, and reaching 0 switches to the light
                // reduce icon; for example, "1" becomes "0" and the icon changes.
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    var cur = holder.viewBinding.returnNum.text.toString().toInt()
                    if (cur<=0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText("${--cur}")
                        if (cur<=0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // setText has already fired the text subscription as well, so each tap posts
                    // more than one Event.
                    item.num = holder.viewBinding.returnNum.text.toString().toInt()
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
            // The quantity is capped at receivingNum, and an empty field becomes 1. For example,
            // with receivingNum 3 and the field at "3", only the toast appears and num stays 3.
            holder.viewBinding.add.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val receiveNum = item.receivingNum
                    var cur = holder.viewBinding.returnNum.text.toString().toInt()
                    if (cur >= receiveNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText("${++cur}")
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }
                item.num = holder.viewBinding.returnNum.text.toString().toInt()
                val event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }

            // Every text change holding a number, including those made by the reduce and add
            // buttons, rewrites item.num and posts an Event.
            subscriptions[holder] = holder.viewBinding.returnNum.textChanges()
                    .subscribe(object : Consumer<CharSequence> {
                        override fun accept(text: CharSequence) {
                            // Text that is not a number, such as a cleared field, returns early,
                            // so the last num is kept and no Event is posted. Subscribing also
                            // delivers the current text once, which re-posts an Event at bind
                            // time.
                            item.num = text?.toString()?.toIntOrNull() ?: return

                                val event = Event()
                                event.message = 0
                                EventBus.getDefault().post(event)

                            }
                        }


                    )




        }

    }

    fun commitClick(view: View) {
        // Insertion order is kept, so the JSON fields appear in the order they are put.
        val params = LinkedHashMap<String, Any>()
        params["description"] = vb.remark.text.toString()   //备注
        params["requireId"] = detailModel.storeRequireId

        val returnMoney = vb.returnMoney.text.toString()
        // The amount is checked before the reason, and both checks return before showLoading, so a
        // rejected form never shows the loader.
        if (returnMoney.isEmpty()) {
            ToastUtils.show("请填写退款金额")
            return
        }
        params["totalAmount"] = returnMoney.toString()  //退款金额
        params["requireAfterType"] = id //类型

        if (reasonId > 0) {
            params["requireAfterReason"] = reasonId   // 售后理由code
        } else {
            ToastUtils.show("请选择售后理由")
            return
        }

        // Gson serialises the whole product objects, including each num as last written by
        // GoodsAdapter.
        params["products"] = selectedGoodsList
        //凭证
        val photos = ArrayList<String>()    //凭证
        // Only entries with a non-empty photoUrl are sent as proof URLs.
        dataSource.forEach {
            if (it.photoUrl.isNotEmpty()) photos.add(it.photoUrl)   //凭证
        }
        params["certificateUrls"] = photos
        showLoading()
        val json = Gson().toJson(params)
        val mediaType = "application/json; charset=UTF-8".toMediaType()
        val body = json.toRequestBody(mediaType)
        service.refund(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    // Success is recognised only by this exact message text; any other reply
                    // leaves the screen open with no feedback here.
                    if (it.msg == "操作成功") {
                        // Closes every activity in BaseApplication.activitys except MainActivity
                        // and ApplyGoodsActivity instances, then sets a flag that asks for the
                        // apply list to be refreshed.
                        val acs = BaseApplication.activitys
                        acs.forEach {
                            if (!(it is MainActivity || it is ApplyGoodsActivity)) it.finish()
                        }
                        SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                        ToastUtils.show(it.msg)
                        finish()
                    }
                }
            }
        })


    }

    /**
     * Unregisters so the bus no longer holds this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 添加图片
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val params = LinkedHashMap<String, RequestBody>()
        // A plain-text form part sent alongside the files.
        params["imageType"] = "8".toRequestBody("text/plain".toMediaType())
        images.forEachIndexed { index, uri ->
            // Resolves the picked content URI to a file path through the DATA column, or to a
            // cache copy where that has none.
            val path = pickedImagePath(uri, index)
            val compressPath = path.resize()    //压缩过的路径
            val file = File(compressPath)
            val requestFile = file.asRequestBody("image/*".toMediaType())
            // Each index gives a distinct key, so no file overwrites another. When the key is
            // written as a multipart name, the embedded quote makes the header read
            // name="fileList"; filename="0.jpg" and so on.
            params["fileList\"; filename=\"" + "$index.jpg"] = requestFile
        }

        service.upload(params).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                deleCacheImages()
                response.body()?.data?.let {

                    //移除所有新增图片model
                    dataSource.removeAll { model -> model.id == 0 }

                    it.forEachIndexed { index, s ->
                        val model = UserPhotoModel()
                        model.photoUrl = s
                        model.id = index+1
                        dataSource.add(model)
                    }
                    // The add tile is re-added only below 10 entries. For example, 7 old photos
                    // plus 3 uploaded make 10, and the tile disappears.
                    if (dataSource.size < 10) {
                        dataSource.add(UserPhotoModel())
                    }
                    val adapter = vb.photoList.adapter
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
