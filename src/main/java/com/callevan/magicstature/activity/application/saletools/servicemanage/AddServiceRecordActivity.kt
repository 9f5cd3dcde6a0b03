/*
 * Records the result of one appointment's service. The worker enters measurements, picks option
 * tags, writes a suggestion and attaches a before photo and an after photo, then everything is
 * sent as JSON. The injector fills model and type from the intent before initData runs. initData
 * uses model.serviceType to hide the sections a type does not use, wires the listeners and calls
 * queryServiceDetail, whose reply replaces weightRecord and pre-fills the form. Click listeners,
 * the three adapters, that reply and addImages all write the selection fields and the two image
 * URLs, and submit reads them back.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAddserviceRecordBinding
import com.callevan.magicstature.databinding.ItemServerEditCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.PointLengthFilter
import com.callevan.magicstature.utils.UIUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityAddService = "/activity/selectaddservice"

class AddServiceRecordActivity : BaseActivity() {
    /**
     * Which photo slot the next upload fills. 0 is the before photo, drawn in imageAfter; 1 is the
     * after photo, drawn in imageLater. The photo click handlers set it just before the picker
     * opens, and addImages reads it when the upload answers.
     */
    var select_image = 0
    /**
     * Launch mode read from the "type" extra by the injector, 0 when absent. Any non-zero value
     * hides the skip button, and the save callbacks branch on it.
     */
    @JvmField
    var type = 0
    lateinit var vb: ActivityAddserviceRecordBinding
    /**
     * The appointment being recorded, parsed from the "model" extra. Its id addresses
     * queryServiceDetail and a new record, serviceType chooses the layout and the submitted
     * fields, and weightStation is sent back unchanged on submit.
     */
    @JvmField
    var model: WorkItemModel = WorkItemModel()
    /**
     * Server copy of the record. It starts empty and queryServiceDetail replaces it. hasRecord
     * chooses update over add on submit. imgBefore and imgAfter decide whether a photo tap opens
     * the viewer or the picker.
     */
    var weightRecord: ServiceRecordModel = ServiceRecordModel()

    var product = arrayListOf("未服用","服用")
    /**
     * Index into product, or -1 when nothing is picked. It goes to the server 1-based, so "服用"
     * (index 1) is sent as 2.
     */
    var select_product = -1
    var phyreaction = arrayListOf("无","饿","馋","乏力","晕")
    /**
     * Unlike the single-choice fields, this holds 1-based option codes, not indexes: tapping "饿"
     * (index 1) toggles 2. It is nullable because a saved record replaces it with
     * weightRecord.reactionList.
     */
    var select_phyreaction: MutableList<Int>? = mutableListOf()
    var cacation = arrayListOf("无","成型","不成型")
    /**
     * Index into cacation, or -1 when nothing is picked. It is sent as index + 1, so "不成型" goes
     * out as 3.
     */
    var select_cacation = -1

    /**
     * URL sent as imgBefore. It is seeded from a saved record, replaced by addImages and cleared
     * by deleteButtonAfter.
     */
    var before_image = ""
    /**
     * URL sent as imgAfter. It is seeded from a saved record, replaced by addImages and cleared by
     * deleteButtonLater.
     */
    var after_image = ""
    override fun getStatusBarBgColor(): Int {
        return color(0xf5f6fa)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddserviceRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Sets the texts and section visibility for the service type and starts the detail request. It
     * then attaches the option adapters and their click handlers, the submit and photo handlers,
     * the input filters and the text watchers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Type 2 gets the skin-care prompt; every other type, including unknown ones, gets the
        // body prompt.
        if (model.serviceType == 2) {
            vb.textTip.text = "请填写皮肤管理后相关数据"
        } else {
            vb.textTip.text = "请填写身材管理后身体相关数据"
        }
        // For any non-zero type the skip button is removed, so submit gets a fixed 17 dp left
        // margin, converted to pixels by UIUtils.dip2px.
        if (type != 0) {
            vb.skipWrite.visibility = View.GONE
            val layoutParams = vb.submit.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = UIUtils.dip2px(17)
            vb.submit.layoutParams = layoutParams
        }
        vb.navigationBar.vb.tvTitle.text = model.serverName
        // Hides what a type does not use. Type 1 keeps weight, water, diet, the three option lists
        // and the photos. Type 2 keeps the body-part text and photos. Type 4 keeps weight, the
        // five girth rows, the body-part text and photos. Any other type also loses weight, body
        // part and the photo block. The suggestion field is hidden by none of these branches.
        when(model.serviceType){
            1 ->{
                vb.cornerWaist.visibility = View.GONE
                vb.cornerGastric.visibility = View.GONE
                vb.cornerCircu.visibility = View.GONE
                vb.cornerCalf.visibility = View.GONE
                vb.cornerUpper.visibility = View.GONE
                vb.cornerBody.visibility = View.GONE
                vb.textImage.text = "请上传客户减肥效果对比图"
                vb.textBefore.text = "减肥前"
            }
            2->{
                vb.cornerWeight.visibility = View.GONE
                vb.cornerWaist.visibility = View.GONE
                vb.cornerGastric.visibility = View.GONE
                vb.cornerCircu.visibility = View.GONE
                vb.cornerCalf.visibility = View.GONE
                vb.cornerUpper.visibility = View.GONE
                vb.cornerWater.visibility = View.GONE
                vb.cornerEat.visibility = View.GONE
                vb.cornerProduct.visibility = View.GONE
                vb.cornerPhyreaction.visibility = View.GONE
                vb.cornerDefsituation.visibility = View.GONE
                vb.textImage.text = "请上传客户美容效果对比图"
                vb.textBefore.text = "美容前"
            }
            4->{
                vb.cornerWater.visibility = View.GONE
                vb.cornerEat.visibility = View.GONE
                vb.cornerProduct.visibility = View.GONE
                vb.cornerPhyreaction.visibility = View.GONE
                vb.cornerDefsituation.visibility = View.GONE
                vb.textImage.text = "请上传客户局减效果对比图"
                vb.textBefore.text = "局减前"
            }
            else->{
                vb.cornerWaist.visibility = View.GONE
                vb.cornerGastric.visibility = View.GONE
                vb.cornerCircu.visibility = View.GONE
                vb.cornerCalf.visibility = View.GONE
                vb.cornerUpper.visibility = View.GONE
                vb.cornerWater.visibility = View.GONE
                vb.cornerEat.visibility = View.GONE
                vb.cornerProduct.visibility = View.GONE
                vb.cornerPhyreaction.visibility = View.GONE
                vb.cornerDefsituation.visibility = View.GONE
                vb.cornerWeight.visibility = View.GONE
                vb.cornerBody.visibility = View.GONE
                vb.cornerImage.visibility = View.GONE
            }
        }
        // The reply arrives in a later main-thread callback, after the adapters and watchers below
        // are attached. Its setText calls therefore pass through the watchers: pre-filled fields
        // turn bold and are cut to 6 characters.
        queryServiceDetail()
        // Leaves without saving. Result code 4 goes back to the caller, the service-manage screen
        // is opened by its route path, and this screen closes.
        vb.skipWrite.setOnClickListener {
            setResult(4, Intent())
            ARouter.getInstance().build("/activity/routeActivityServiceManage").navigation(this)
            finish()
        }
        // The three option lists share one cell layout. Each adapter reads its selection field on
        // every bind, so a click handler only changes the field and calls notifyDataSetChanged.
        val productAdapter = ProductAdapter(product)
        vb.recyclerProduct.adapter = productAdapter
        val phyreactionAdapter = PhyreactionAdapter(phyreaction)
        vb.recyclerPhyreaction.adapter = phyreactionAdapter
        val cacationAdapter = CacationAdapter(cacation)
        vb.recyclerDefsituation.adapter = cacationAdapter
        // Single choice. Tapping the chosen row again keeps it chosen, so once picked the value
        // can be changed but not cleared.
        productAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                select_product = position
                productAdapter.notifyDataSetChanged()
            }
        })
        phyreactionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stores the 1-based code that PhyreactionAdapter checks with position + 1 and
                // that the server returns in reactionList.
                val pos: Int = position + 1
                // After a saved record loads, the list may be whatever reactionList held,
                // including null, so it is recreated before the first toggle.
                if (select_phyreaction == null) {
                    select_phyreaction = mutableListOf()
                }
                // Toggles the code. A second tap on the same option removes it, so the list never
                // holds a code twice.
                if (select_phyreaction!!.contains(pos!!)) {
                    select_phyreaction!!.remove(pos!!)
                } else {
                    select_phyreaction!!.add(pos!!)
                }
                phyreactionAdapter.notifyDataSetChanged()
            }
        })
        // Single choice, like the product list.
        cacationAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                select_cacation = position
                cacationAdapter.notifyDataSetChanged()
            }
        })
        // Builds the request from the form. A loaded record (hasRecord) is updated by its own id;
        // otherwise a new one is created for the appointment id model.id. Only types 1, 2 and 4
        // add form fields. Any other type sends just serviceType, the id, suggest and
        // weightStation.
        vb.submit.setOnClickListener {
            val map = mutableMapOf<String, Any?>()
            if (weightRecord.hasRecord) {
                map["serviceType"] = model.serviceType
                map["id"] = weightRecord.id
            } else {
                map["serviceType"] = model.serviceType
                map["appointmentId"] = model.id
            }
            map["suggest"] = vb.contentSuggest.text.toString()
            map["weightStation"] = model.weightStation
            if (model.serviceType == 1) {
                // An empty weight is sent as the number 0; otherwise the raw text goes as a
                // string. The JSON therefore holds either 0 or something like "65.5".
                map["weight"] =
                    if (vb.contentWeight.text.toString().isEmpty()) 0 else vb.contentWeight.text.toString()
                map["water"] = vb.contentWater.text.toString()
                map["diet"] = vb.contentEat.text.toString()
                // An option that was never picked is left out of the body, not sent as 0. A picked
                // index is sent 1-based: "未服用" becomes 1.
                if (select_product > -1) {
                    map["product"] = select_product + 1
                }
                // The reaction list is sent only when it holds at least one code. It goes as the
                // same list object the adapter reads.
                if (select_phyreaction != null && select_phyreaction!!.size > 0) {
                    map["reactionList"] = select_phyreaction!!
                }
                if (select_cacation > -1) {
                    map["cacation"] = select_cacation + 1
                }
                // The photo keys carry the current before_image and after_image. These are seeded
                // from a saved record, replaced by uploads and reset by the delete buttons.
                map["imgBefore"] = before_image
                map["imgAfter"] = after_image
            } else if (model.serviceType == 2) {
                map["imgBefore"] = before_image
                map["imgAfter"] = after_image
                // Type 2 still sends contentWeight although its layout hides the weight row. The
                // field holds whatever queryServiceDetail put there.
                map["weight"] =
                    if (vb.contentWeight.text.toString().isEmpty()) 0 else vb.contentWeight.text.toString()
            } else if (model.serviceType == 4) {
                map["weight"] =
                    if (vb.contentWeight.text.toString().isEmpty()) 0 else vb.contentWeight.text.toString()
                // The five girth fields are sent as raw text. Unlike weight, an empty field gets
                // no 0 substitute.
                map["waist"] = vb.contentWaist.text.toString()
                map["stomach"] = vb.contentGastric.text.toString()
                map["thigh"] = vb.contentCircu.text.toString()
                map["shank"] = vb.contentCalf.text.toString()
                map["arm"] = vb.contentUpper.text.toString()
                map["imgBefore"] = before_image
                map["imgAfter"] = after_image
            }
            // Both branches serialize the same map with Gson and differ only in the endpoint. The
            // screen finishes only when the reply has a body; otherwise it stays open with the
            // form as typed.
            if (weightRecord.hasRecord) {
                showLoading()
                val json = Gson().toJson(map)
                val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.updateAppointmentService(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            finish()
                        }
                    }
                })
            }else{
                showLoading()
                val json = Gson().toJson(map)
                val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.addServiceRecord(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            finish()
                        }
                    }
                })
            }
        }
        // After-photo slot. imageLaters is shown while no after photo is set, imageLater once one
        // is. A saved weightRecord.imgAfter opens the viewer. Otherwise a storage notice appears
        // and the picker follows. The check reads weightRecord.imgAfter, which addImages does not
        // change, so after a fresh upload a tap picks a replacement instead of previewing.
        vb.imageLaters.setOnClickListener {
           if(!weightRecord.imgAfter.isNullOrEmpty()){
               val images = arrayListOf<String>()
               images.add(weightRecord.imgAfter)
               ImageViewerHelper.showImages(this, images,
                   0, false)
           }else{
               val context: Context = this
               val inflate: View = LayoutInflater.from(context).inflate(R.layout.dialog_power, null)
               val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
               val title = inflate.findViewById<TextView>(R.id.title)
               val content = inflate.findViewById<TextView>(R.id.content)
               title.text = "存储使用权限说明"
               vb.textBefore.text.toString()
               content.text = "使用APP获得当前对比的照片,我们需要获得您设备的存储权限"
               // Handler() posts to this thread's looper (the main one here). After one second the
               // runnable marks the after slot, dismisses the notice itself and opens the picker.
               // Cancelling the notice earlier does not stop the picker from opening.
               Handler().postDelayed(Runnable {
                   select_image = 1
                   dialog.dismiss()
                   // One image only, no camera entry, with preview. The callback converts each
                   // picked item to its content Uri and hands the list to addImages.
                   ImagePicker
                       .withMulti(WeChatPresenter())
                       .setMaxCount(1)
                       .mimeTypes(MimeType.ofImage())
                       .showCamera(false)
                       .setPreview(true)
                       .setOriginal(true)
                       .setDefaultOriginal(false)
                       .setSelectMode(0)
                       .pick(
                           this
                       ) { items ->
                           val resultImages = arrayListOf<Uri>()
                           for (item in items) {
                               item as ImageItem
                               resultImages.add(item.uri)
                           }
                           addImages(resultImages)
                       }
               }, 1000)
               dialog.setContentView(inflate)
               dialog.setCancelable(true)
               dialog.window?.setGravity(Gravity.TOP)
               dialog.window?.decorView?.setPadding(0, 0, 0, 0)
               // -1 and -2 are the framework's MATCH_PARENT and WRAP_CONTENT: the notice spans the
               // width and wraps its content, pinned to the top.
               dialog.window?.attributes?.width = -1
               dialog.window?.attributes?.height = -2
               dialog.show()
           }
        }
        // Same behaviour as imageLaters, for the view that shows an after photo that is already
        // set.
        vb.imageLater.setOnClickListener {
            if(!weightRecord.imgAfter.isNullOrEmpty()){
                val images = arrayListOf<String>()
                images.add(weightRecord.imgAfter)
                ImageViewerHelper.showImages(this, images,
                    0, false)
            }else{
                val context: Context = this
                val inflate: View = LayoutInflater.from(context).inflate(R.layout.dialog_power, null)
                val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
                val title = inflate.findViewById<TextView>(R.id.title)
                val content = inflate.findViewById<TextView>(R.id.content)
                title.text = "存储使用权限说明"
                vb.textBefore.text.toString()
                content.text = "使用APP获得当前对比的照片,我们需要获得您设备的存储权限"
                Handler().postDelayed(Runnable {
                    select_image = 1
                    dialog.dismiss()
                    ImagePicker
                        .withMulti(WeChatPresenter())
                        .setMaxCount(1)
                        .mimeTypes(MimeType.ofImage())
                        .showCamera(false)
                        .setPreview(true)
                        .setOriginal(true)
                        .setDefaultOriginal(false)
                        .setSelectMode(0)
                        .pick(
                            this
                        ) { items ->
                            val resultImages = arrayListOf<Uri>()
                            for (item in items) {
                                item as ImageItem
                                resultImages.add(item.uri)
                            }
                            addImages(resultImages)
                        }
                }, 1000)
                dialog.setContentView(inflate)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.TOP)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = -1
                dialog.window?.attributes?.height = -2
                dialog.show()
            }
        }
        // Before-photo slot: imageAfters is shown while no before photo is set, imageAfter once
        // one is. It previews weightRecord.imgBefore when present; otherwise it sets select_image
        // to 0 before picking. The notice quotes the current textBefore label, such as "减肥前" for
        // type 1.
        vb.imageAfters.setOnClickListener {
                if(!weightRecord.imgBefore.isNullOrEmpty()){
                    val images = arrayListOf<String>()
                    images.add(weightRecord.imgBefore)
                    ImageViewerHelper.showImages(this, images,
                        0, false)
                }else{
                    val context: Context = this
                    val inflate: View = LayoutInflater.from(context).inflate(R.layout.dialog_power, null)
                    val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
                    val title = inflate.findViewById<TextView>(R.id.title)
                    val content = inflate.findViewById<TextView>(R.id.content)
                    title.text = "存储使用权限说明"
                    content.text = "使用APP获得" + vb.textBefore!!.text.toString() + "的照片,我们需要访问您设备的存储权限"
                    Handler().postDelayed(Runnable {
                        select_image = 0
                        dialog.dismiss()
                        ImagePicker
                            .withMulti(WeChatPresenter())
                            .setMaxCount(1)
                            .mimeTypes(MimeType.ofImage())
                            .showCamera(false)
                            .setPreview(true)
                            .setOriginal(true)
                            .setDefaultOriginal(false)
                            .setSelectMode(0)
                            .pick(
                                this
                            ) { items ->
                                val resultImages = arrayListOf<Uri>()
                                for (item in items) {
                                    item as ImageItem
                                    resultImages.add(item.uri)
                                }
                                addImages(resultImages)
                            }
                    }, 1000)
                    dialog.setContentView(inflate)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.TOP)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = -1
                    dialog.window?.attributes?.height = -2
                    dialog.show()
                }
        }
        // Same behaviour as imageAfters, for the view that shows a before photo that is already
        // set.
        vb.imageAfter.setOnClickListener {
            if(!weightRecord.imgBefore.isNullOrEmpty()){
                val images = arrayListOf<String>()
                images.add(weightRecord.imgBefore)
                ImageViewerHelper.showImages(this, images,
                    0, false)
            }else{
                val context: Context = this
                val inflate: View = LayoutInflater.from(context).inflate(R.layout.dialog_power, null)
                val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
                val title = inflate.findViewById<TextView>(R.id.title)
                val content = inflate.findViewById<TextView>(R.id.content)
                title.text = "存储使用权限说明"
                content.text = "使用APP获得" + vb.textBefore!!.text.toString() + "的照片,我们需要访问您设备的存储权限"
                Handler().postDelayed(Runnable {
                    select_image = 0
                    dialog.dismiss()
                    ImagePicker
                        .withMulti(WeChatPresenter())
                        .setMaxCount(1)
                        .mimeTypes(MimeType.ofImage())
                        .showCamera(false)
                        .setPreview(true)
                        .setOriginal(true)
                        .setDefaultOriginal(false)
                        .setSelectMode(0)
                        .pick(
                            this
                        ) { items ->
                            val resultImages = arrayListOf<Uri>()
                            for (item in items) {
                                item as ImageItem
                                resultImages.add(item.uri)
                            }
                            addImages(resultImages)
                        }
                }, 1000)
                dialog.setContentView(inflate)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.TOP)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = -1
                dialog.window?.attributes?.height = -2
                dialog.show()
            }
        }
        // Removes the before photo. The empty-slot view returns, and both weightRecord.imgBefore
        // and before_image are cleared. The next tap picks a new image, and submit no longer
        // carries the old URL.
        vb.deleteButtonAfter.setOnClickListener {
            vb.imageAfter.visibility = View.GONE
            vb.imageAfters.visibility = View.VISIBLE
            vb.deleteButtonAfter.visibility = View.GONE
            weightRecord.imgBefore = ""
            before_image = ""
        }
        // Removes the after photo the same way: the next tap picks, and the URL is dropped from
        // submit.
        vb.deleteButtonLater.setOnClickListener {
            vb.imageLater.visibility = View.GONE
            vb.imageLaters.visibility = View.VISIBLE
            weightRecord.imgAfter = ""
            vb.deleteButtonLater.visibility = View.GONE
            after_image = ""
        }
        val filter = PointLengthFilter(2) //限制两位小数点
        vb.contentWeight.filters = arrayOf(filter) //限制输入两位小数点
        vb.contentWater.filters = arrayOf(filter) //限制输入两位小数点

        vb.contentWaist.filters = arrayOf(filter) //限制输入两位小数点
        vb.contentGastric.filters = arrayOf(filter) //限制输入两位小数点
        vb.contentCircu.filters = arrayOf(filter) //限制输入两位小数点
        vb.contentCalf.filters = arrayOf(filter) //限制输入两位小数点
        vb.contentUpper.filters = arrayOf(filter) //限制输入两位小数点
        // Diet field: bold while it has text, normal once cleared, with no length cap.
        vb.contentEat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentEat.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentEat.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        vb.contentWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentWeight.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentWeight.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            // Caps the text at 6 characters. setText runs this watcher again with exactly 6, which
            // ends the recursion, and the cursor moves to the end. Pasting 1234567 leaves 123456.
            // Values pre-filled from the server are cut the same way.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentWeight.setText(s.toString().substring(0, 6))
                    vb.contentWeight.setSelection(6)
                }
            }
        })
        vb.contentWater.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentWater.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentWater.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentWater.setText(s.toString().substring(0, 6))
                    vb.contentWater.setSelection(6)
                }
            }
        })

        // The five girth fields repeat the weight field's watcher: bold while non-empty and capped
        // at 6 characters.
        vb.contentWaist.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentWaist.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentWaist.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentWaist.setText(s.toString().substring(0, 6))
                    vb.contentWaist.setSelection(6)
                }
            }
        })
        vb.contentGastric.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentGastric.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentGastric.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentGastric.setText(s.toString().substring(0, 6))
                    vb.contentGastric.setSelection(6)
                }
            }
        })
        vb.contentCircu.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentCircu.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentCircu.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentCircu.setText(s.toString().substring(0, 6))
                    vb.contentCircu.setSelection(6)
                }
            }
        })
        vb.contentCalf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentCalf.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentCalf.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentCalf.setText(s.toString().substring(0, 6))
                    vb.contentCalf.setSelection(6)
                }
            }
        })
        vb.contentUpper.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentUpper.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentUpper.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 6) {
                    vb.contentUpper.setText(s.toString().substring(0, 6))
                    vb.contentUpper.setSelection(6)
                }
            }
        })
        // Suggestion field: bold while non-empty, no length cap.
        vb.contentSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    vb.contentSuggest.typeface= Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                }else{
                    vb.contentSuggest.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
    /**
     * Loads the stored record for appointment model.id. A reply without data leaves weightRecord
     * and the form unchanged. With data, weightRecord is replaced. A saved record (hasRecord) is
     * copied into the fields and selections. An unsaved one only pre-fills the weight and, for
     * types 4 and 2, the body-part text.
     */
    fun queryServiceDetail(){
        service.queryServiceDetail(model.id).enqueue(object: NetworkCallback<MSModel<ServiceRecordModel>>(){
            override fun onResponse(
                call: Call<MSModel<ServiceRecordModel>>,
                response: Response<MSModel<ServiceRecordModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if(data != null){
                    weightRecord = data
                    if(weightRecord.hasRecord){
                        // Seeding the URLs lets an untouched photo be submitted again as it is.
                        // select_phyreaction now refers to the same list object as
                        // weightRecord.reactionList, so taps change both.
                        before_image = weightRecord.imgBefore
                        after_image = weightRecord.imgAfter
                        select_phyreaction = weightRecord.reactionList
                        when(this@AddServiceRecordActivity.model.serviceType){
                            1 ->{
                                if(!weightRecord.weight.isNullOrEmpty() ){
                                    if(weightRecord.weight.toDouble() == 0.0){
                                        vb.contentWeight.setText(weightRecord.newWeight)
                                    }else{
                                        vb.contentWeight.setText(weightRecord.weight)
                                    }

                                }else{
                                    vb.contentWeight.setText(weightRecord.newWeight)
                                }
                                vb.contentWater.setText(weightRecord.water)
                                vb.contentEat.setText(weightRecord.diet)
                                // Server codes are 1-based, so subtracting 1 gives the adapter
                                // index. Product 2 selects "服用", and a code of 0 leaves nothing
                                // selected (-1).
                                select_product = weightRecord.product - 1
                                select_cacation = weightRecord.cacation - 1
                                if(!weightRecord.imgBefore.isNullOrEmpty()){
                                    // imageAfter carries the before photo and imageLater the after
                                    // photo. Each delete button appears only when its photo
                                    // exists.
                                    vb.imageAfter.loadCorner(weightRecord.imgBefore, 8f)
                                    vb.deleteButtonAfter.visibility = View.VISIBLE
                                }
                                if(!weightRecord.imgAfter.isNullOrEmpty()){
                                    vb.imageLater.loadCorner(weightRecord.imgAfter, 8f)
                                    vb.deleteButtonLater.visibility = View.VISIBLE
                                }
                                vb.contentWeight.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                // Redraws the three option lists from the selections just
                                // restored.
                                vb.recyclerProduct.adapter?.notifyDataSetChanged()
                                vb.recyclerPhyreaction.adapter?.notifyDataSetChanged()
                                vb.recyclerDefsituation.adapter?.notifyDataSetChanged()
                                // Suggestion text. For type 1 it is left in its normal style here;
                                // the bold typeface comes from the watcher when setText fills it.
                                vb.contentSuggest.setText(weightRecord.suggest)
                            }
                            2 ->{
                                // weightStation holds 1-based codes into the seven skin-care
                                // items, joined with "、". [1, 3] shows "SPA、美肌". A code outside
                                // 1–7 makes arrays[index-1] throw.
                                val weightStation = weightRecord.weightStation
                                val arrays = arrayListOf("SPA","注氧","美肌","VG","眼部","颈部","手护")
                                val stationNames = mutableListOf<String>()
                                for(index in weightStation){
                                    stationNames.add(arrays[index-1])
                                }
                                val posStr: String = stationNames.joinToString(separator = "、")
                                vb.contentBody.text = posStr
                                if(!weightRecord.weight.isNullOrEmpty() ){
                                    // Same zero-or-empty fallback to newWeight as for type 1.
                                    if(weightRecord.weight.toDouble() == 0.0){
                                        vb.contentWeight.setText(weightRecord.newWeight)
                                    }else{
                                        vb.contentWeight.setText(weightRecord.weight)
                                    }

                                }else{
                                    vb.contentWeight.setText(weightRecord.newWeight)
                                }
                                vb.contentSuggest.setText(weightRecord.suggest)
                                vb.contentWeight.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentSuggest.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                if(!weightRecord.imgBefore.isNullOrEmpty()){
                                    vb.imageAfter.loadCorner(weightRecord.imgBefore, 8f)
                                    vb.deleteButtonAfter.visibility = View.VISIBLE
                                }
                                if(!weightRecord.imgAfter.isNullOrEmpty()){
                                    vb.imageLater.loadCorner(weightRecord.imgAfter, 8f)
                                    vb.deleteButtonLater.visibility = View.VISIBLE
                                }
                            }
                            4 ->{
                                // Same lookup as type 2 with six body parts: [2, 5] shows
                                // "大腿前、小腿".
                                val weightStation = weightRecord.weightStation
                                val arrays = arrayListOf("肚子","大腿前","大腿后","上臂","小腿","背部")
                                val stationNames = mutableListOf<String>()
                                for(index in weightStation){
                                    stationNames.add(arrays[index-1])
                                }
                                val posStr: String = stationNames.joinToString(separator = "、")
                                vb.contentBody.text = posStr
                                vb.contentSuggest.setText(weightRecord.suggest)
                                if(!weightRecord.imgBefore.isNullOrEmpty()){
                                    vb.imageAfter.loadCorner(weightRecord.imgBefore, 8f)
                                    vb.deleteButtonAfter.visibility = View.VISIBLE
                                }
                                if(!weightRecord.imgAfter.isNullOrEmpty()){
                                    vb.imageLater.loadCorner(weightRecord.imgAfter, 8f)
                                    vb.deleteButtonLater.visibility = View.VISIBLE
                                }
                                if(!weightRecord.weight.isNullOrEmpty() ){
                                    if(weightRecord.weight.toDouble() == 0.0){
                                        vb.contentWeight.setText(weightRecord.newWeight)
                                    }else{
                                        vb.contentWeight.setText(weightRecord.weight)
                                    }

                                }else{
                                    vb.contentWeight.setText(weightRecord.newWeight)
                                }
                                // The five girth values are restored into their fields and set
                                // bold just below.
                                vb.contentWaist.setText(weightRecord.waist)
                                vb.contentGastric.setText(weightRecord.stomach)
                                vb.contentCircu.setText(weightRecord.thigh)
                                vb.contentCalf.setText(weightRecord.shank)
                                vb.contentUpper.setText(weightRecord.arm)
                                vb.contentWeight.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentSuggest.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentWaist.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentGastric.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentCircu.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentCalf.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                vb.contentUpper.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 粗体
                                // Shows the girth rows for the chosen parts. 1 shows waist and
                                // stomach, 2 and 3 both show thigh, 4 shows upper arm, 5 shows
                                // calf; 6 has no row.
                                val stations = weightRecord.weightStation
                                for(value in stations){
                                    when(value){
                                        1 -> {vb.cornerWaist.visibility = View.VISIBLE; vb.cornerGastric.visibility = View.VISIBLE}
                                        2 -> vb.cornerCircu.visibility = View.VISIBLE
                                        3->vb.cornerCircu.visibility = View.VISIBLE
                                        4->vb.cornerUpper.visibility = View.VISIBLE
                                        5->vb.cornerCalf.visibility = View.VISIBLE
                                    }
                                }
                            }
                            else ->{
                                // Any other type restores only the suggestion.
                                vb.contentSuggest.setText(weightRecord.suggest)
                            }
                        }
                    }else{
                        // No saved record yet. Only the weight, with the same zero-or-empty
                        // fallback, and for types 4 and 2 the body-part text and rows are
                        // pre-filled. Selections, photos and girths stay empty.
                        if(!weightRecord.weight.isNullOrEmpty() ){
                            if(weightRecord.weight.toDouble() == 0.0){
                                vb.contentWeight.setText(weightRecord.newWeight)
                            }else{
                                vb.contentWeight.setText(weightRecord.weight)
                            }

                        }else{
                            vb.contentWeight.setText(weightRecord.newWeight)
                        }
                        // Same part-name lookup and row visibility as for a saved type-4 record.
                        if(this@AddServiceRecordActivity.model.serviceType == 4){
                            val weightStation = weightRecord.weightStation
                            val arrays = arrayListOf("肚子","大腿前","大腿后","上臂","小腿","背部")
                            val stationNames = mutableListOf<String>()
                            for(index in weightStation){
                                stationNames.add(arrays[index-1])
                            }
                            val posStr: String = stationNames.joinToString(separator = "、")
                            vb.contentBody.text = posStr
                            val stations = weightRecord.weightStation
                            for(value in stations){
                                when(value){
                                    1 -> {vb.cornerWaist.visibility = View.VISIBLE; vb.cornerGastric.visibility = View.VISIBLE}
                                    2 -> vb.cornerCircu.visibility = View.VISIBLE
                                    3->vb.cornerCircu.visibility = View.VISIBLE
                                    4->vb.cornerUpper.visibility = View.VISIBLE
                                    5->vb.cornerCalf.visibility = View.VISIBLE
                                }
                            }
                        }else if(this@AddServiceRecordActivity.model.serviceType == 2){
                            // Same seven-item lookup as for a saved type-2 record.
                            val weightStation = weightRecord.weightStation
                            val arrays = arrayListOf("SPA","注氧","美肌","VG","眼部","颈部","手护")
                            val stationNames = mutableListOf<String>()
                            for(index in weightStation){
                                stationNames.add(arrays[index-1])
                            }
                            val posStr: String = stationNames.joinToString(separator = "、")
                            vb.contentBody.text = posStr
                        }
                    }
                }
            }

        })
    }
    /**
     * Uploads the picked images in one multipart request and puts the first returned URL into the
     * slot chosen by select_image. showLoading runs before the files are prepared. imageType goes
     * as a plain-text part alongside the files.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val fileMaps = mutableMapOf<String, RequestBody>()
        fileMaps["imageType"] = "48".toRequestBody("text/plain".toMediaType())
        for (i in images.indices) {
            // Turns the content URI into a file path through the DATA column, or into a cache copy
            // where that has none.
            val imgPath = pickedImagePath(images.get(i), i)
            // The resized copy is the file that is uploaded, not the picked original.
            val resize = imgPath.resize()
            val file = File(resize)
            val fileBody = file.asRequestBody("image/*".toMediaType())
            // The key carries the filename itself. Inside a header of the form name="…", the key
            // closes the quote and adds filename="0.jpg", "1.jpg" and so on by list position.
            val key = "fileList\"; filename=\"" + i + ".jpg"
            fileMaps[key] = fileBody
        }
        service.upload(fileMaps).enqueue(object:NetworkCallback<MSModel<ArrayList<String>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                // Cached image copies are deleted as soon as the upload answers, before the reply
                // is checked.
                deleCacheImages()
                val model = response.body()
                // Only the first URL is read, since the picker allows one image. select_image 0
                // fills the before slot and any other value the after slot. In each case the image
                // view replaces the empty-slot view and its delete button appears.
                model?.data?.let {
                    if (select_image == 0) {
                        vb.imageAfter.visibility = View.VISIBLE
                        vb.imageAfters.visibility = View.GONE
                        vb.imageAfter.loadCorner(it[0], 8f)
                        vb.deleteButtonAfter.visibility = View.VISIBLE
                        before_image = it[0]
                    } else {
                        vb.imageLater.visibility = View.VISIBLE
                        vb.imageLaters.visibility = View.GONE
                        vb.imageLater.loadCorner(it[0], 8f)
                        vb.deleteButtonLater.visibility = View.VISIBLE
                        after_image = it[0]
                    }
                }
            }
        })
    }
    /**
     * Row select_product gets the selected background and orange text; every other row the normal
     * look. Both looks are set explicitly because row holders are reused.
     */
    inner class ProductAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<ItemServerEditCellBinding>>(R.layout.item_server_edit_cell, list) {

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemServerEditCellBinding>,
            item: String
        ) {
            if ( select_product == holder.absoluteAdapterPosition) {
                holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_selected)
                holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else {
                holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_normal)
                holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.textColor333333))
            }
            holder.viewBinding.itemTextServer.text = item
        }

        /**
         * Supplies a view-binding holder for the shared cell layout, so convert can reach its
         * views through viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemServerEditCellBinding> {
            return ViewBindingCellViewHolder(ItemServerEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
    /**
     * Row p is highlighted when select_phyreaction contains p + 1. A null or empty list draws
     * every row unselected.
     */
    inner class PhyreactionAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<ItemServerEditCellBinding>>(R.layout.item_server_edit_cell, list) {

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemServerEditCellBinding>,
            item: String
        ) {
            if (select_phyreaction?.size!= null && select_phyreaction?.size!! > 0) {
                if ( select_phyreaction!!.contains(holder.absoluteAdapterPosition + 1)) {
                    holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_selected)
                    holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.colorFF9A00))
                } else {
                    holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_normal)
                    holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.textColor333333))

                }
            }else{
                holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_normal)
                holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.textColor333333))
            }
            holder.viewBinding.itemTextServer.text = item
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemServerEditCellBinding> {
            return ViewBindingCellViewHolder(ItemServerEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Same single-choice drawing as ProductAdapter, driven by select_cacation.
     */
    inner class CacationAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<ItemServerEditCellBinding>>(R.layout.item_server_edit_cell, list) {

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemServerEditCellBinding>,
            item: String
        ) {
            if ( select_cacation == holder.absoluteAdapterPosition) {
                holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_selected)
                holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else {
                holder.viewBinding.itemServerBack.setBackgroundResource(R.drawable.activity_server_normal)
                holder.viewBinding.itemTextServer.setTextColor(resources.getColor(R.color.textColor333333))

            }
            holder.viewBinding.itemTextServer.text = item
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemServerEditCellBinding> {
            return ViewBindingCellViewHolder(ItemServerEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
