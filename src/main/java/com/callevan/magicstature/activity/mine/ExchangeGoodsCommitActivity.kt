/*
 * Lets the user submit an exchange request for the products flagged isSelected in detailModel,
 * with a reason, a remark, per-item quantities and uploaded photos. initContentView builds the
 * goods list and a photo grid that ends in a placeholder "add" cell, then loads the after-sale
 * address. initData fills typeList, and showDialog uses it to set reasonId. Picked photos go
 * through addImages, which swaps placeholders for the returned URLs. commitClick reads the shared
 * dataSource, selectedGoodsList (whose num values GoodsAdapter edits in place) and reasonId, and
 * posts them as one JSON body.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.erp.ApplyGoodsActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityReturnGoodsCommitBinding
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class ExchangeGoodsCommitActivity: BaseActivity() {

    /**
     * Stays 0 until a reason is tapped in showDialog, and commitClick refuses to submit while it
     * is 0 or below.
     */
    var reasonId: Int = 0
    lateinit var vb : ActivityReturnGoodsCommitBinding
    @JvmField
    var detailModel = ApplyGoodsDetailModel()
    /**
     * Photo grid entries: an entry with id 0 is a placeholder "add" cell, and uploaded entries
     * carry a photoUrl and a nonzero id.
     */
    var dataSource = arrayListOf<UserPhotoModel>()
    var add = UserPhotoModel()
    /**
     * Holds the same ProductModel objects as detailModel.productDetails, so quantity edits in
     * GoodsAdapter change what commitClick sends.
     */
    var selectedGoodsList = arrayListOf<ProductModel>()
    var maxReturnMoney = ""
    var typeList = arrayListOf<ReturnGoodsTypeModel>()

    @JvmField
    var id_2 = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsCommitBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // commitClick sends neither a return type nor an amount, so these rows of the shared
        // layout are hidden.
        vb.linReturnType.visibility = View.GONE
        vb.linReturnAmount.visibility = View.GONE
        vb.tips.text = "换货商品"
        vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "换货"
        Log.e("TAG","退款类型id: ${id_2}")
        detailModel.productDetails.forEach {
            if (it.isSelected) {
                selectedGoodsList.add(it)
            }
        }
        val goodsAdapter = GoodsAdapter(selectedGoodsList)
        vb.listView.adapter = goodsAdapter

        // Seeds the grid with a single placeholder so the user always has a cell to tap for adding
        // photos.
        dataSource.add(add)
        val adapter = ReissueGoodsActivity.MinePhotoAdapter(dataSource)
        vb.photoList.adapter = adapter
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Gives every cell a 10px gap on its right and bottom edges only.
                outRect.set(0, 0, 10, 10)
            }
        })
        adapter.addChildClickViewIds(R.id.deleteButton)
        adapter.setOnItemClickListener { _, _, position ->
            // the empty placeholder cell opens the photo picker
            if (dataSource[position].id == 0) {
                // Registers a GetMultipleContents launcher under a fixed key and launches it
                // filtered to images. An empty result, as on cancel, uploads nothing.
                activityResultRegistry.register("exchangePhotos", ActivityResultContracts.GetMultipleContents()) { uris ->
                    if (uris.isNotEmpty()) {
                        addImages(ArrayList(uris))
                    }
                }.launch("image/*")
            }
        }
        // Removes the tapped photo, strips every placeholder and appends exactly one at the end.
        // For example, deleting one of 10 photos that had no add cell leaves 9 photos plus a
        // placeholder.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            dataSource.removeAt(position)
            dataSource.removeAll { it.id == 0 }
            dataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }
        vb.reasonLin.setOnClickListener {
            showDialog()
        }
        // Restricts the amount field's keyboard to digits with a decimal point.
        vb.returnMoney.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        getAddress()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // These four reasons appear in the dialog in list order, and their typeIds 1, 2, 3 and 5
        // are what gets sent as requireAfterReason.
        val type0 = ReturnGoodsTypeModel().apply {
            this.typeName = "商品质量问题"
            this.isSelected = false
            this.typeId = 1
        }
        val type1 = ReturnGoodsTypeModel().apply {
            this.typeName = "收到商品破损"
            this.isSelected = false
            this.typeId = 2
        }
        val type2 = ReturnGoodsTypeModel().apply {
            this.typeName = "商品错发"
            this.isSelected = false
            this.typeId = 3
        }
        val type3 = ReturnGoodsTypeModel().apply {
            this.typeName = "其他"
            this.isSelected = false
            this.typeId = 5
        }
        typeList.add(type0)
        typeList.add(type1)
        typeList.add(type2)
        typeList.add(type3)
    }

    fun getAddress() {
        showLoading()
        // Fills the address and receiver labels only when both the body and its data are non-null,
        // and otherwise leaves them unchanged.
        service.afterAddress.enqueue(object: NetworkCallback<MSModel<AfterAddressModel>>() {
            override fun onResponse(
                call: Call<MSModel<AfterAddressModel>>,
                response: Response<MSModel<AfterAddressModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.address.text = it.requireAfterAddress
                    vb.personInfo.text = it.requireAfterReceiver
                }
            }
        })
    }

    fun showDialog() {
        // A new dialog and adapter are built on every call, but the selection flags live in
        // typeList, so a reopened dialog still shows the last choice.
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = inflate.findViewById<RecyclerView>(R.id.listView)
        inflate.findViewById<TextView>(R.id.title).text = "售后理由"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = typeAdapter(typeList)

        // Single choice: every flag is cleared before the tapped row is set. Tapping the fourth
        // row, for example, sets reasonId to 5, not 4.
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            typeList.forEach {
                it.isSelected = false
            }
            typeList[position].isSelected = true
            vb.reasonLabel.text = typeList[position].typeName
            reasonId = typeList[position].typeId
        }
        listView.adapter = adapter
        dialog.setContentView(inflate)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 10)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }


    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val params = mutableMapOf<String, RequestBody>()
        // Sent as a plain-text form part alongside the files.
        params["imageType"] = "8".toRequestBody("text/plain".toMediaType())
        for ((index, value) in images.withIndex()) {
            // The file path is read from the DATA column, or a cache copy stands in where the row
            // has none.
            val img_path = pickedImagePath(value, index).resize()
            // The key closes the part name's quote and appends a filename, so each file goes up as
            // a "fileList" part named after its index. For example, the third image becomes
            // "2.jpg".
            params["fileList\"; filename=\"" + index + ".jpg"] =
                File(img_path).asRequestBody("image/*".toMediaType())
        }
        service.upload(params).enqueue(object: NetworkCallback<MSModel<ArrayList<String>?>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>?>>,
                response: Response<MSModel<ArrayList<String>?>>
            ) {
                super.onResponse(call, response)
                // Cached image copies are deleted as soon as any response arrives, before the body
                // is checked.
                deleCacheImages()
                // Each returned URL becomes a grid entry with id index+1. Ids restart at 1 for
                // every batch, and only their being nonzero matters to the placeholder checks.
                response.body()?.data?.let { imageList ->
                    dataSource.removeAll { it.id == 0 }
                    imageList.withIndex().forEach {
                        val newImg = UserPhotoModel().apply {
                            this.photoUrl = it.value
                            this.id = it.index + 1
                        }
                        dataSource.add(newImg)
                    }
                    // An add cell is appended only while the grid is under 10 entries. For
                    // example, 3 existing photos plus 7 uploaded gives 10, so no placeholder is
                    // added.
                    if (dataSource.size < 10) {
                        dataSource.add(UserPhotoModel())
                    }
                    vb.photoList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }



    fun commitClick(view: View) {
        val params = mutableMapOf<String, Any>()
        params["description"] = vb.remark.text.toString()
        params["requireId"] = detailModel.storeRequireId
        // The check comes after description and requireId are put but before any loading indicator
        // or request, so a missing reason only shows a toast.
        if (reasonId <= 0) {
            ToastUtils.show("请选择售后理由")
            return
        }
        params["requireAfterReason"] = reasonId
        params["products"] = selectedGoodsList
        val imageNamesArray = ArrayList<String>()
        // Only non-empty photoUrl values are sent, so entries without an uploaded URL are left
        // out.
        dataSource.forEach {
            if (it.photoUrl.isNotEmpty()) {
                imageNamesArray.add(it.photoUrl)
            }
        }
        params["certificateUrls"] = imageNamesArray
        showLoading()
        // Gson serializes the whole map, including each ProductModel with its edited num.
        service.exchange(Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType()))
            .enqueue(object: NetworkCallback<MSBaseModel>(){
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        // Success is recognised only by this exact message text. Any other
                        // response leaves the screen open and shows no toast here.
                        if (it.msg == "操作成功") {
                            // Finishes every tracked activity except the four main and list
                            // screens, sets the refresh flag read under "isNeedRefreshApplyGoods",
                            // then closes this screen.
                            for (activity in BaseApplication.activitys) {
                                if (activity !is MainActivity && activity !is ApplyGoodsActivity && activity !is Main2Activity && activity !is MiddleMainActivity) {
                                    activity.finish()
                                }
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
     * Draws each reason row with its name and a selected or normal icon chosen from isSelected.
     */
    class typeAdapter(list: MutableList<ReturnGoodsTypeModel>): BaseQuickAdapter<ReturnGoodsTypeModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>>(R.layout.img_cell,list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
            return ViewBindingCellViewHolder(
                SingleTextImgCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>,
            item: ReturnGoodsTypeModel
        ) {
            holder.viewBinding.title.text = item.typeName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            }else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }

    /**
     * Binds one row per product, with cover image, name, SKU, received count and an editable
     * quantity clamped between 0 and receivingNum.
     */
    class GoodsAdapter(data: MutableList<ProductModel>) : BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(R.layout.return_goods_cell, data) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                ReturnGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>,
            item: ProductModel
        ) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8.0f)
            }else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：${item.receivingNum}"
            (holder.viewBinding.returnNum.getTag(R.id.returnNum) as? Disposable)?.dispose()
            holder.viewBinding.returnNum.setText("${item.num}")
            holder.viewBinding.checkbox.visibility = View.GONE
            holder.viewBinding.tag.text = "换货数量"
            holder.viewBinding.reduce.setOnClickListener {
                // Decrement stops at 0, and the increment below stops at receivingNum.
                if (item.num > 0) {
                    item.num -= 1
                    holder.viewBinding.returnNum.setText("${item.num}")
                }
            }
            holder.viewBinding.add.setOnClickListener {
                if (item.num < item.receivingNum) {
                    item.num += 1
                    holder.viewBinding.returnNum.setText("${item.num}")
                }
            }
            // RxBinding's textChanges emits the current text as soon as it is subscribed, so this
            // runs once at bind time too. Typing 12 with receivingNum 10 sets num to 10 and
            // rewrites the text to "10". That rewrite emits again and takes the else branch.
            holder.viewBinding.returnNum.setTag(R.id.returnNum, holder.viewBinding.returnNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()) {
                    if (it.toString().toInt() > item.receivingNum) {
                        // The bound item is updated directly.
                        item.num = item.receivingNum
                        holder.viewBinding.returnNum.setText("${item.receivingNum}")
                    }else {
                        item.num = it.toString().toInt()
                    }
                    // An Integer 0 is posted on the default EventBus after every non-empty
                    // emission, including the initial one at bind.
                    EventBus.getDefault().post(0)
                }else {
                    // Clearing the field resets num to 0 and writes "0" back, so the field never
                    // stays empty.
                    item.num = 0
                    holder.viewBinding.returnNum.setText("0")
                }
            })
        }
    }
}
