/*
 * Builds a profit payout application from the ProfitListModel entries placed in model: their
 * amounts are summed into a decimal total, their ids are collected, and they are listed with a
 * collapse toggle when there are more than three. Two image grids, photoDataSource for invoice
 * proofs and photoDataSource2 for shipping proofs, use an entry with id 0 as the add placeholder.
 * Tapping the placeholder opens the picker, and the picked images go through addImages or
 * addImages2 to the upload endpoint. The placeholder is then removed and the returned URLs are
 * appended. getMailAddress fills the email label and the address dialog. Submitting posts the ids,
 * introducer, total, invoice type and both URL lists as JSON, and closes the screen when a body
 * comes back.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ReissueGoodsActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityProfitApplyBinding
import com.callevan.magicstature.databinding.ProfitItemCellBinding
import com.callevan.magicstature.fragment.profit.ProfitListModel
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityProfitApply = "/activity/ProfitApply"

class ProfitApplyActivity : BaseActivity() {
    lateinit var vb: ActivityProfitApplyBinding

    /**
     * Float form of the decimal total, set once in initData.
     */
    var applyMoney: Float = 0f

    @JvmField
    var introducerId = 0

    /**
     * Read in initData, so it must hold its entries before that runs; the commit handler also
     * takes the introducer from its first entry.
     */
    @JvmField
    var model: List<ProfitListModel> = ArrayList()

    /**
     * The list object the row adapter was built on: the first three entries of model when
     * collapsed, all of them when expanded.
     */
    var dataSource: MutableList<ProfitListModel> = ArrayList()

    /**
     * The profitId of each entry in model, in list order, sent as profitIds.
     */
    var ids = ArrayList<Int>()

    /**
     * Invoice proof grid; the entry with id 0 is the add placeholder, and uploaded photos get ids
     * from 1 upward.
     */
    var photoDataSource = ArrayList<UserPhotoModel>()

    var photoDataSource2 = ArrayList<UserPhotoModel>()

    /**
     * This one instance is the starting placeholder of both grids.
     */
    var add = UserPhotoModel()

    /**
     * Set to 0 or 1 by tapping type0 or type1; stays 0 until one is tapped.
     */
    var invoiceType = 0

    var addressModel = ProfitMailAddress()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitApplyBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Asynchronous, so addressModel keeps its default instance until the reply arrives.
        getMailAddress()

        // Amounts are parsed and summed as decimals, and an unparsable amount throws here.
        var totalMoney = BigDecimal.ZERO
        model.forEach {
            totalMoney = totalMoney.add(BigDecimal(it.profitAmount.trim()))

            // Ids are collected in the same pass, so ids keeps the order of model.
            ids.add(it.profitId)
        }
        // Shown and sent in the shape the Float total had: 40 as "40.0", 200.50 as "200.5".
        totalMoney = totalMoney.stripTrailingZeros().let { if (it.scale() < 1) it.setScale(1) else it }
        // applyMoney gets the float of that same total, e.g. "200.5" becomes 200.5f.
        applyMoney = totalMoney.toFloat()

        vb.moneyLabel.text = totalMoney.toPlainString()

        // With more than three entries, only the first three are listed and the toggle is shown;
        // e.g. five entries show three until the toggle is tapped.
        if (model.size > 3) {
            vb.linExpand.visibility = View.VISIBLE

            dataSource.add(model[0])
            dataSource.add(model[1])
            dataSource.add(model[2])

            vb.linExpand.setOnClickListener {
                // The collapsed or expanded state lives only in the label text: "展开更多" means the
                // list is currently collapsed.
                if (vb.expandText.text == "展开更多") {
                    dataSource.clear()
                    // The same list object is cleared and refilled rather than replaced, so
                    // notifyDataSetChanged on the adapter built over it sees the change.
                    dataSource.addAll(model)
                    vb.listView.adapter?.notifyDataSetChanged()
                    vb.expandText.text = "收起更多"
                } else {
                    dataSource.clear()
                    dataSource.add(model[0])
                    dataSource.add(model[1])
                    dataSource.add(model[2])
                    vb.listView.adapter?.notifyDataSetChanged()
                    vb.expandText.text = "展开更多"
                }
            }
        } else {
            dataSource.addAll(model)
        }

        // Built after dataSource is filled, so the first layout already has the collapsed or full
        // rows.
        val adapter = OrderManagerAdapter(dataSource)
        vb.listView.adapter = adapter

        // The grid starts with only the placeholder.
        photoDataSource.add(add)
        val adapter1 = ReissueGoodsActivity.MinePhotoAdapter(photoDataSource)
        vb.photoList.adapter = adapter1
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Registers the delete button, so taps on it reach setOnItemChildClickListener rather than
        // the item click.
        adapter1.addChildClickViewIds(R.id.deleteButton)
        adapter1.setOnItemClickListener { adapter, view, position ->
            val model = photoDataSource[position]

            // The pick count is capped at 6 minus the grid size, placeholder included; e.g. two
            // photos plus the placeholder allow 3 more.
            if (model.id == 0) {
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(6 - photoDataSource.size)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)//是否显示相机
                    .setPreview(true)  //是否开启预览功能
                    .setOriginal(true) //是否开启原图功能
                    .setDefaultOriginal(false)  //默认勾选原图
                    .setSelectMode(0) //选择模式
                    .pick(this@ProfitApplyActivity) { images ->
                        val arrayData = ArrayList<Uri>()
                        images.forEach {
                            arrayData.add(it.uri)
                        }

                        addImages(arrayData)
                    }
            } else {
                // Only real photos go to the viewer, and position is the grid index. The
                // placeholder is always appended last, so a photo's index in this list matches its
                // grid position.
                val dataSource = ArrayList<String>()
                photoDataSource.forEach {
                    if (it.id != 0) {
                        dataSource.add(it.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(this@ProfitApplyActivity, dataSource, position, false)
            }
        }

        // Drops the tapped entry, then any placeholder, and appends a new one. This leaves exactly
        // one placeholder at the end, even when a full grid had none.
        adapter1.setOnItemChildClickListener { adapter, view, position ->
            photoDataSource.removeAt(position)

            photoDataSource.removeAll { it.id == 0 }

            photoDataSource.add(UserPhotoModel())
            vb.photoList.adapter?.notifyDataSetChanged()
        }

        // The shipping proof grid repeats the same wiring against photoDataSource2 and addImages2.
        photoDataSource2.add(add)
        val adapter2 = ReissueGoodsActivity.MinePhotoAdapter(photoDataSource2)
        vb.photoList2.adapter = adapter2
        vb.photoList2.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        adapter2.addChildClickViewIds(R.id.deleteButton)
        adapter2.setOnItemClickListener { adapter, view, position ->
            val model = photoDataSource2[position]

            if (model.id == 0) {
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(6 - photoDataSource2.size)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)//是否显示相机
                    .setPreview(true)  //是否开启预览功能
                    .setOriginal(true) //是否开启原图功能
                    .setDefaultOriginal(false)  //默认勾选原图
                    .setSelectMode(0) //选择模式
                    .pick(this@ProfitApplyActivity) { images ->
                        val arrayData = ArrayList<Uri>()
                        images.forEach {
                            arrayData.add(it.uri)
                        }

                        addImages2(arrayData)
                    }
            } else {
                val dataSource = ArrayList<String>()
                photoDataSource2.forEach {
                    if (it.id != 0) {
                        dataSource.add(it.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(this@ProfitApplyActivity, dataSource, position, false)
            }
        }

        adapter2.setOnItemChildClickListener { adapter, view, position ->
            photoDataSource2.removeAt(position)

            photoDataSource2.removeAll { it.id == 0 }

            photoDataSource2.add(UserPhotoModel())
            vb.photoList2.adapter?.notifyDataSetChanged()
        }
        //邮寄
        vb.copyEmail.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the email text that getMailAddress put into the label.
            cmb.text = vb.email.text
            ToastUtils.show("复制成功!")
        }

        vb.lookAddress.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_show_address, null)

            val layout = view.findViewById<LinearLayout>(R.id.commit)
            val name = view.findViewById<TextView>(R.id.nameLabel)
            name.text = addressModel.consigneeName
            val phone = view.findViewById<TextView>(R.id.phoneLabel)
            phone.text = addressModel.consigneePhone

            val address = view.findViewById<TextView>(R.id.address)
            address.text = addressModel.address

            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

            layout.setOnClickListener {
                dialog.dismiss()

                // Name, phone and address are joined with no separator between them.
                val message = addressModel.consigneeName + addressModel.consigneePhone + addressModel.address
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = message
                ToastUtils.show("复制成功!")
            }

            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams? = dialog.window?.attributes
            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        vb.commitBtn.setOnClickListener {
            val params = mutableMapOf<String, Any>()

            val dataSource2 = ArrayList<String>()

            // Only entries with a non-empty photoUrl are sent, so entries without an uploaded URL
            // are left out of both lists.
            photoDataSource2.forEach {
                if (it.photoUrl.isNotEmpty()) {
                    dataSource2.add(it.photoUrl)
                }
            }

            val dataSource = ArrayList<String>()

            photoDataSource.forEach {
                if (it.photoUrl.isNotEmpty()) {
                    dataSource.add(it.photoUrl)
                }
            }

            // Only invoice proofs are required; the shipping proof list may be sent empty.
            if (dataSource.size < 1) {
                ToastUtils.show("请上传发票凭证")
                return@setOnClickListener
            }

            params["profitIds"] = ids
            // The introducer is taken from the first entry of model, not from the introducerId
            // field.
            params["introducerId"] = model[0].introducerId
            // This is the same decimal total shown in moneyLabel, sent as a string.
            params["totalProfitAmount"] = totalMoney.toPlainString()
            params["invoiceType"] = invoiceType
            params["invoiceCertificate"] = dataSource
            params["logisticsCertificate"] = dataSource2

            // Gson serialises the map, so ids and both URL lists go out as JSON arrays.
            val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())

            showLoading()
            service.applyProfit(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)

                    // The screen closes whenever a body is parsed from the reply.
                    if (response.body() != null) {
                        finish()
                    }
                }
            })
        }

        // type0 and type1 form a two-way choice: the tapped one gets the highlight color and
        // selected background, and the other is reset to normal.
        vb.type0.setOnClickListener {
            invoiceType = 0
            vb.type0.setTextColor(Color.parseColor("#FF9A00"))
            vb.type0.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)

            vb.type1.setTextColor(Color.parseColor("#333333"))
            vb.type1.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
        }

        vb.type1.setOnClickListener {
            invoiceType = 1
            vb.type1.setTextColor(Color.parseColor("#FF9A00"))
            vb.type1.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)

            vb.type0.setTextColor(Color.parseColor("#333333"))
            vb.type0.setBackgroundResource(R.drawable.task_filter_condition_bg_normal)
        }
    }

    /**
     * Uploads all picked images in one multipart request with imageType 8, then appends the
     * returned URLs to the invoice grid.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()

        val param = mutableMapOf<String, RequestBody>()

        param["imageType"] = 8.toString().toRequestBody("text/plain".toMediaType())

        images.forEachIndexed { index, item ->
            // The content URI is resolved to a file path through the DATA column, or to a cache
            // copy where the row has none.
            val filePath = pickedImagePath(item, index)

            // resize yields a new file path, and that file is the one uploaded.
            var newPath = filePath.resize()

            val body = File(newPath).asRequestBody("image/*".toMediaType())

            // The key smuggles a filename into the part header, so each file goes out as part
            // fileList named by its pick index, e.g. 0.jpg, 1.jpg.
            param["fileList\"; filename=\"$index.jpg"] = body
        }

        service.upload(param).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)

                // Cached image copies are removed before the reply is read, whatever it holds.
                deleCacheImages()

                val dataSource = response.body()?.data

                dataSource?.let {
                    // The placeholder is dropped first, so new photos follow the existing ones and
                    // a fresh placeholder can go last.
                    photoDataSource.removeAll { photo -> photo.id == 0 }

                    it.forEachIndexed { index, i ->
                        val model = UserPhotoModel()
                        model.photoUrl = i
                        // Ids restart at 1 for every upload, so they can repeat across uploads;
                        // the grid code only distinguishes 0 from non-zero.
                        model.id = index + 1
                        photoDataSource.add(model)
                    }

                    // A placeholder is added back only below five entries; e.g. five photos leave
                    // no placeholder until one is deleted.
                    if (photoDataSource.size < 5) {
                        photoDataSource.add(UserPhotoModel())
                    }

                    vb.photoList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Same flow as addImages, but it fills the shipping proof grid photoDataSource2.
     */
    fun addImages2(images: ArrayList<Uri>) {
        showLoading()

        val param = mutableMapOf<String, RequestBody>()

        param["imageType"] = 8.toString().toRequestBody("text/plain".toMediaType())

        images.forEachIndexed { index, item ->
            val filePath = pickedImagePath(item, index)

            var newPath = filePath.resize()

            val body = File(newPath).asRequestBody("image/*".toMediaType())

            param["fileList\"; filename=\"$index.jpg"] = body
        }

        service.upload(param).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)

                deleCacheImages()

                val dataSource = response.body()?.data

                dataSource?.let {
                    photoDataSource2.removeAll { photo -> photo.id == 0 }

                    it.forEachIndexed { index, i ->
                        val model = UserPhotoModel()
                        model.photoUrl = i
                        model.id = index + 1
                        photoDataSource2.add(model)
                    }

                    if (photoDataSource2.size < 5) {
                        photoDataSource2.add(UserPhotoModel())
                    }

                    vb.photoList2.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Shows each entry's amount string and month text, reading rows from the dataSource list it
     * was built on.
     */
    class OrderManagerAdapter(list: MutableList<ProfitListModel>) :
        BaseQuickAdapter<ProfitListModel, ViewBindingCellViewHolder<ProfitItemCellBinding>>(R.layout.shop_order_mananger_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int):
                ViewBindingCellViewHolder<ProfitItemCellBinding> {
            val binding =
                ProfitItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ProfitItemCellBinding>,
            item: ProfitListModel,
        ) {
            holder.viewBinding.moneyLabel.text = item.profitAmount
            holder.viewBinding.monthLabel.text = item.profitMonthInfo
        }
    }

    fun getMailAddress() {
        service.getMailAddress().enqueue(object : NetworkCallback<MSModel<ProfitMailAddress>>() {
            override fun onResponse(call: Call<MSModel<ProfitMailAddress>>, response: Response<MSModel<ProfitMailAddress>>) {
                super.onResponse(call, response)

                val model = response.body()?.data

                if (model != null) {
                    addressModel = model

                    // Only the email label is filled now; the name, phone and address are read
                    // from addressModel when the address dialog opens.
                    vb.email.text = model.eMail
                }
            }
        })
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
