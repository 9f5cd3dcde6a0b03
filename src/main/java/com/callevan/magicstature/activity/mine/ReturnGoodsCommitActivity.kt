/*
 * Finishes an after-sales refund request started on the refund-type screen and submits it.
 * initContentView needs id and detailModel already set: it registers for EventBus, shows either
 * the return-goods list rebuilt from the products checked before (id 1) or the refund-only layout,
 * wires the photo grid and starts the address and refundable-amount requests; initData fills the
 * reason list used by showDialog. Picked images flow from onActivityResult into addImages, which
 * uploads them and rebuilds dataSource from the returned URLs. commitClick requires an amount and
 * a reason, then posts everything as JSON and, on success, finishes this and other tracked
 * screens.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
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
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.resize
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.dp
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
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

const val routeActivityReturnGoodsCommit = "/activity/returnGoodsCommit"

class ReturnGoodsCommitActivity: BaseActivity() {

    /**
     * Refund type passed from the previous screen; 1 shows the return-goods list, any other value
     * the refund-only layout. It is read once in initContentView and sent as requireAfterType.
     */
    @JvmField
    var id: Int = 0
    /**
     * Order passed from the previous screen; its products already carry the isSelected flags and
     * num counts chosen there, and its storeRequireId keys both the amount request and the
     * submission.
     */
    @JvmField
    var detailModel: ApplyGoodsDetailModel = ApplyGoodsDetailModel()
    lateinit var vb: ActivityReturnGoodsCommitBinding
    /**
     * Photo grid items rendered straight from this list; the add cell is removed and, where room
     * allows, appended again after each change so it stays last.
     */
    var dataSource: ArrayList<UserPhotoModel> = ArrayList()
    var add: UserPhotoModel = UserPhotoModel()
    /**
     * Same ProductModel objects as in detailModel, not copies, so count edits here change both;
     * commitClick sends this list as products.
     */
    var selectedGoodsList: ArrayList<ProductModel> = ArrayList()
    /**
     * Refundable amount as text, used to build the amount field's hint; set by getAmount or
     * countReturnMoney.
     */
    var maxReturnMoney = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsCommitBinding.inflate(layoutInflater)
        setContentView(vb.root)

        EventBus.getDefault().register(this)

        Log.e("TAG", "退款类型id: ${id}")
        if (id == 1) {
            vb.typeLabel.text = "退货退款"
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "退货退款"
            vb.tips.visibility = View.VISIBLE
            vb.listView.visibility = View.VISIBLE
            vb.divider.visibility = View.GONE
            // Keeps only products checked on the previous screen, so this list shows exactly the
            // goods being returned.
            for (item in detailModel.productDetails) {
                if (item.isSelected) {
                    selectedGoodsList.add(item)
                }
            }
            vb.listView.adapter = GoodsAdapter(selectedGoodsList)
        } else {
            vb.typeLabel.text = "只退款"
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "退款"
            vb.tips.visibility = View.GONE
            vb.listView.visibility = View.GONE
            vb.divider.visibility = View.VISIBLE
        }

        dataSource.add(add)

        val photoAdapter = ReissueGoodsActivity.MinePhotoAdapter(dataSource)
        vb.photoList.adapter = photoAdapter
        vb.photoList.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // spanIndex 0 is the first column and gets no left gap while other columns get
                // 10dp, so gaps appear only between cells. The cast needs photoList to use a
                // GridLayoutManager.
                val p = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
                outRect.left = 10.dp
                if (p == 0) {
                    outRect.left = 0
                }
            }
        })
        // Registers deleteButton so its taps go to the child-click listener rather than the item
        // click.
        photoAdapter.addChildClickViewIds(R.id.deleteButton)
        // Any cell tap opens the system picker for images with multiple selection allowed; request
        // code 0 is what onActivityResult matches.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(intent, 0)
        }
        // Removes the tapped photo, then every id-0 cell, then appends one new cell, so one add
        // cell ends the list. Example: [p1, p2, add] with p1 deleted becomes [p2, add].
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            dataSource.removeAt(position)
            // drop the "add photo" placeholder before appending a fresh one
            dataSource.removeAll { it.id == 0 }
            dataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }

        vb.reasonLin.setOnClickListener {
            showDialog()
        }

        // Allows digits and a decimal point, e.g. 12.5; the text is sent unchanged as totalAmount.
        vb.returnMoney.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Both requests start on open; each updates its views only when the response body has
        // data.
        getAddress()

        getAmount()
    }

    /**
     * Reason ids are 1, 2, 3 and 5; the tapped entry's typeId becomes reasonId and is sent as
     * requireAfterReason.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //售后理由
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
        val model4 = ReturnGoodsTypeModel()
        model4.typeName = "其他"
        model4.isSelected = false
        model4.typeId = 5

        typeList.add(model1)
        typeList.add(model2)
        typeList.add(model3)
        typeList.add(model4)
    }

    var typeList = ArrayList<ReturnGoodsTypeModel>()

    /**
     * 0 means no reason chosen yet; commitClick stops with a toast while it is 0.
     */
    var reasonId = 0

    /**
     * Loads the after-sales return address and receiver into their views; a missing body or data
     * leaves them unchanged.
     */
    fun getAddress() {
        showLoading()
        service.getAfterAddress().enqueue(object : NetworkCallback<MSModel<AfterAddressModel>>() {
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

    /**
     * Asks how much of this order can be refunded, keyed by storeRequireId, and shows that amount
     * in the input's hint.
     */
    fun getAmount() {
        showLoading()
        service.refundable(detailModel.storeRequireId).enqueue(object : NetworkCallback<MSModel<ReturnAmountModel>>() {
            override fun onResponse(
                call: Call<MSModel<ReturnAmountModel>>,
                response: Response<MSModel<ReturnAmountModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    maxReturnMoney = it.amount
                    vb.returnMoney.hint = "最多退${maxReturnMoney}元"
                }
            }
        })
    }

    /**
     * Same bottom-sheet build as the refund-type picker, listing reasons; a tap leaves only that
     * reason selected, shows its name and stores its id in reasonId.
     */
    fun showDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = "售后理由"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val adapter = typeAdapter(typeList)
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            for (item in typeList) {
                item.isSelected = false
            }
            typeList[position].isSelected = true
            vb.reasonLabel.text = typeList[position].typeName
            reasonId = typeList[position].typeId
        }
        listView.adapter = adapter

        dialog.setContentView(view)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.decorView?.setPadding(0, 0, 0, 10)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Shows each reason with a selected or normal icon from isSelected; the flags are set by
     * showDialog.
     */
    class typeAdapter(list: List<ReturnGoodsTypeModel>): BaseQuickAdapter<ReturnGoodsTypeModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>>(
        R.layout.img_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
            val vb = SingleTextImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>,
            item: ReturnGoodsTypeModel
        ) {
            holder.viewBinding.title.text = item.typeName

            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }

    /**
     * Return rows for the checked goods only: the checkbox is hidden, the label changes and the
     * count stays within 0 to receivingNum.
     */
    class GoodsAdapter(list: List<ProductModel>): BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(
        R.layout.return_goods_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
            val vb = ReturnGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>,
            item: ProductModel
        ) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：${item.receivingNum}"
            holder.viewBinding.returnNum.setText("${item.num}")
            holder.viewBinding.checkbox.visibility = View.GONE
            holder.viewBinding.tag.text = "退货数量"

            // The buttons only rewrite the text; the textChanges subscriber below stores the
            // value, which moves item.num. Example with num 2 and receivingNum 3: plus shows 3 and
            // num becomes 3, a second plus does nothing.
            holder.viewBinding.reduce.setOnClickListener {
                if (item.num > 0) {
                    holder.viewBinding.returnNum.setText("${item.num - 1}")
                }
            }

            holder.viewBinding.add.setOnClickListener {
                if (item.num < item.receivingNum) {
                    holder.viewBinding.returnNum.setText("${item.num + 1}")
                }
            }

            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            // After the old tag subscription is disposed, one observer per field remains. A
            // non-empty value is clamped to receivingNum, stored, and an Int 0 is posted; an empty
            // field stores 0, resets the text to 0 and posts an Event.
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()) {
                    val receivingNum = item.receivingNum
                    if (it.toString().toInt() > receivingNum) {
                        data[holder.absoluteAdapterPosition].num = receivingNum
                        holder.viewBinding.returnNum.setText(receivingNum.toString())
                    } else {
                        data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                    }

                    EventBus.getDefault().post(0)
                } else {
                    data[holder.absoluteAdapterPosition].num = 0
                    holder.viewBinding.returnNum.setText("0")

                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }

        }

    }

    /**
     * Sums num times computeSalePrice over checked products, skipping a price of "--", and puts
     * the total in the hint and maxReturnMoney. Example: 2 at 10.5 plus 1 at 4 gives 25.0.
     */
    fun countReturnMoney() {
        var returnMoney = 0.0
        for (item in selectedGoodsList) {
            if (item.isSelected && item.computeSalePrice != "--") {
                returnMoney += item.num*item.computeSalePrice.toDouble()
            }
        }
        vb.returnMoney.hint = "最多退${returnMoney}元"
        maxReturnMoney = returnMoney.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request 0 with a result. Several picks arrive in clipData; a single pick
        // may arrive only as data, so both are read.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            val images = ArrayList<Uri>()
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) {
                    images.add(clip.getItemAt(i).uri)
                }
            } else {
                data.data?.let { images.add(it) }
            }
            if (images.isNotEmpty()) {
                addImages(images)
            }
        }
    }

    /**
     * Receives Event objects on the main thread and only logs them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 111111111111" )
    }

    /**
     * Builds the multipart map: an imageType text part, then one image part per Uri resolved
     * through the MediaStore DATA column and passed through resize(). Each part key closes the
     * quoted field name and appends a filename, giving fileList parts named 0.jpg, 1.jpg and so on
     * once the key is written into a form-data header.
     */
    fun addImages(images: ArrayList<Uri>) {
        //上传图片
        showLoading()
        val requestBodyMap: MutableMap<String, RequestBody> = mutableMapOf()
        val type = "8"
        val requestBodyResult: RequestBody = type.toRequestBody("text/plain".toMediaType())
        requestBodyMap.put("imageType", requestBodyResult)
        for (i in images.indices) {
            val image = images[i]
            //从系统相册中选择一张图片，返回的图片为uri类型
            val filePath: String
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = contentResolver.query(image, filePathColumn, null, null, null)
            val path: String? = cursor?.use {
                val columnIndex: Int = it.getColumnIndex(filePathColumn[0])
                if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
            }
            // A Uri with no readable path column or no row is skipped, but i still advances, so
            // filenames can have gaps, e.g. 0.jpg and 2.jpg.
            filePath = path ?: continue
            val file: File = File(filePath.resize())
            val requestBody = file.asRequestBody("image/*".toMediaType())
            requestBodyMap.put("fileList\"; filename=\"${i}.jpg", requestBody)
        }
        service.upload(requestBodyMap).enqueue(object: NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)

                deleCacheImages()

                val list = response.body()?.data
                if (list != null) {
                    // Drops the add cell and appends the returned URLs. Ids are index + 1 within
                    // this response, so they restart at 1 for each upload. An add cell is appended
                    // only below 10 items: 9 photos get one, 10 do not.
                    dataSource.removeAll { it.id == 0 }
                    for (item in list.withIndex()) {
                        val obj = UserPhotoModel()
                        obj.photoUrl = item.value
                        obj.id = item.index + 1
                        dataSource.add(obj)
                    }
                    if (dataSource.size < 10) {
                        dataSource.add(UserPhotoModel())
                    }
                    vb.photoList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Checks the amount, then the reason, toasting and returning at the first missing one, so
     * nothing is sent until both exist. Only photo entries with a non-empty photoUrl go into
     * certificateUrls.
     */
    fun commitClick(view: View) {
        val params = mutableMapOf<String,Any>()
        params["description"] = vb.remark.text.toString()
        params["requireId"] = detailModel.storeRequireId
        val returnMoney = vb.returnMoney.text.toString()
        if (returnMoney.isNotEmpty()) {
            params["totalAmount"] = returnMoney
            params["requireAfterType"] = id
        } else {
            ToastUtils.show("请填写退款金额")
            return
        }
        if (reasonId > 0) {
            params["requireAfterReason"] = reasonId
        } else {
            ToastUtils.show("请选择售后理由")
            return
        }
        params["products"] = selectedGoodsList
        val imgList = mutableListOf<String>()
        for (item in dataSource) {
            if (item.photoUrl.isNotEmpty()) {
                imgList.add(item.photoUrl)
            }
        }
        params["certificateUrls"] = imgList

        showLoading()
        // Gson serializes the whole map, including each ProductModel in products with its num and
        // isSelected.
        val json = Gson().toJson(params)
        val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.refund(body).enqueue(object: NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val msg = response.body()
                // Success means the message text equals a fixed string, not a status code. Then
                // every tracked activity except the four listed types is finished,
                // isNeedRefreshApplyGoods is stored as true and this screen closes; any other
                // reply leaves the screen open.
                if (msg != null && msg.msg.equals("操作成功")) {
                    for (activity in BaseApplication.activitys) {
                        if (activity !is MainActivity && activity !is ApplyGoodsActivity && activity !is Main2Activity && activity !is MiddleMainActivity) {
                            activity.finish()
                        }
                    }
                    SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                    ToastUtils.show(msg.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Matches the register call in initContentView.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }
}
