/*
 * Shows an invoice view of one profit record: the header, a tab strip whose pages depend on the
 * record's state, and copyable mail and email details. initData starts two independent requests:
 * getMailAddress fills the recipient block, and requestData loads the ProfitDetailModel.
 * requestData then builds one to three fragment tabs, each given the injected profitId and
 * profitStates. For state 5 it also shows a corner button: showButton 0 confirms an emailed
 * invoice directly, and 1 opens a dialog to upload logistics photos before confirming. Either
 * confirmation finishes the activity once the server answers.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ReissueGoodsActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityProfitManageDetailNewBinding
import com.callevan.magicstature.fragment.profit.ProfitCheckInfoFragment
import com.callevan.magicstature.fragment.profit.ProfitListModel
import com.callevan.magicstature.fragment.profit.ProfitPingZhengCheckFragment
import com.callevan.magicstature.fragment.profit.ProfitPingZhengFragment
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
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

const val routeActivityProfitManageDetailNew = "/activity/ProfitManageDetailNew"

/**
 * 开票管理详情
 */
class ProfitManageDetailNewActivity : BaseActivity() {

    lateinit var vb:ActivityProfitManageDetailNewBinding

    @JvmField
    var model:ProfitListModel= ProfitListModel()

    /**
     * Sent as profitStates in the detail request and handed to every tab fragment. It stays 1
     * unless assigned before initData runs.
     */
    @JvmField
    var profitStates = 1

    /**
     * Holds the last non-null detail reply, which the state and showButton branches read.
     */
    var detailModel:ProfitDetailModel = ProfitDetailModel()

    /**
     * Empty until getMailAddress answers, so copying the address before then puts an empty string
     * on the clipboard.
     */
    var addressModel: ProfitMailAddress =ProfitMailAddress()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb= ActivityProfitManageDetailNewBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The two requests run in parallel, and neither waits on the other, because each fills its
        // own part of the screen.
        getMailAddress()
        requestData()

        vb.copyEmail.setOnClickListener {
            //获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the email label currently shows, which getMailAddress sets.
            clipboard.text = vb.eMailLabel.text
            ToastUtils.show("复制成功!")
        }

        vb.copyAddress.setOnClickListener {
            //获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Name, phone and address are joined with no separator: name "A", phone "123" and
            // address "X Road" copy as "A123X Road".
            clipboard.text = "${addressModel.consigneeName}${addressModel.consigneePhone}${addressModel.address}"
            ToastUtils.show("复制成功!")
        }

    }

    /**
     * Fetches the record's detail with the activity's profitId and profitStates, then fills the
     * header and chooses tabs by states. A null body or null data leaves everything as it was.
     */
    fun requestData(){
        showLoading(this)
        val ps= mutableMapOf<String,Any>()
        ps["profitId"] = model.profitId
        ps["profitStates"] = profitStates
        // This callback is built without a refresh layout, unlike the one in the detail-doing
        // screen.
        service.queryProfitDetail(ps).enqueue(object : NetworkCallback<MSModel<ProfitDetailModel>>(){
            override fun onResponse(call: Call<MSModel<ProfitDetailModel>>, response: Response<MSModel<ProfitDetailModel>>) {
                super.onResponse(call, response)
                // This local shadows the activity's model field. The code below reaches the field
                // through this@ProfitManageDetailNewActivity, while the click handlers read this
                // local.
                val model = response.body()?.data
                if(model!=null){
                    detailModel = model
                    vb.warehouseName.text = detailModel.profitMonthInfo
                    vb.verificationStatus.text = detailModel.statesStr
                    vb.profitAmount.text = "¥${detailModel.profitAmount}"
                    vb.profitAmount2.text = "¥${detailModel.profitAmount}"
                    vb.createTime.text = detailModel.createTime

                    // Each state builds its own tab list. States 0, 5 and 3 get one tab, 6 and 1
                    // get two, and 2 gets three. Only 0, 1, 2 and 3 recolor the status text, and
                    // any other value leaves the pager and image untouched.
                    if(detailModel.states == 0){
                        vb.verificationStatus.setTextColor(Color.parseColor("#F7B500"))
                        vb.img.setImageResource(R.drawable.middle_apply_profit2)
                        val list = arrayListOf<String>("发票审核")
                        val listPages = arrayListOf<Fragment>()
                        val profitPingZhengFragment = ProfitPingZhengFragment()
                        // Each fragment takes the id from the activity's model, not from the
                        // reply, together with profitStates.
                        profitPingZhengFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengFragment.states = profitStates
                        listPages.add(profitPingZhengFragment)
                        // Setting a new adapter and re-linking the TabLayout replaces whatever
                        // tabs an earlier reply built.
                        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, listPages, list)
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    }else if(detailModel.states == 5){
                        vb.img.setImageResource(R.drawable.middle_apply_profit3)
                        val list = arrayListOf<String>("发票审核")
                        val listPages = arrayListOf<Fragment>()
                        val profitPingZhengFragment = ProfitPingZhengFragment()
                        profitPingZhengFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengFragment.states = profitStates
                        listPages.add(profitPingZhengFragment)
                        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, listPages, list)
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    } else if(detailModel.states == 6){
                        vb.img.setImageResource(R.drawable.middle_apply_profit4)
                        val list = arrayListOf<String>("发票审核","发票确认")
                        val listPages = arrayListOf<Fragment>()
                        val profitPingZhengFragment = ProfitPingZhengFragment()
                        profitPingZhengFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengFragment.states = profitStates
                        listPages.add(profitPingZhengFragment)
                        val profitPingZhengCheckFragment = ProfitPingZhengCheckFragment()
                        profitPingZhengCheckFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengCheckFragment.states = profitStates
                        listPages.add(profitPingZhengCheckFragment)
                        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, listPages, list)
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    } else if(detailModel.states == 1){
                        vb.verificationStatus.setTextColor(Color.parseColor("#E02020"))
                        vb.img.setImageResource(R.drawable.middle_apply_profit5)
                        val list = arrayListOf<String>("发票审核","发票确认")
                        val listPages = arrayListOf<Fragment>()
                        val profitPingZhengFragment = ProfitPingZhengFragment()
                        profitPingZhengFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengFragment.states = profitStates
                        listPages.add(profitPingZhengFragment)
                        val profitPingZhengCheckFragment = ProfitPingZhengCheckFragment()
                        profitPingZhengCheckFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengCheckFragment.states = profitStates
                        listPages.add(profitPingZhengCheckFragment)
                        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, listPages, list)
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    } else if(detailModel.states == 2){
                        vb.verificationStatus.setTextColor(Color.parseColor("#999999"))
                        vb.img.setImageResource(R.drawable.middle_apply_profit6)
                        val list = arrayListOf<String>("发票审核","发票确认","打款结算")
                        val listPages = arrayListOf<Fragment>()
                        val profitPingZhengFragment = ProfitPingZhengFragment()
                        profitPingZhengFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengFragment.states = profitStates
                        listPages.add(profitPingZhengFragment)
                        val profitPingZhengCheckFragment = ProfitPingZhengCheckFragment()
                        profitPingZhengCheckFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengCheckFragment.states = profitStates
                        listPages.add(profitPingZhengCheckFragment)

                        val profitCheckInfoFragment = ProfitCheckInfoFragment()
                        profitCheckInfoFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitCheckInfoFragment.states = profitStates
                        listPages.add(profitCheckInfoFragment)

                        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, listPages, list)
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    } else if(detailModel.states == 3){
                        vb.verificationStatus.setTextColor(Color.parseColor("#999999"))
                        vb.img.setImageResource(R.drawable.middle_apply_profit7)
                        val list = arrayListOf<String>("发票审核")
                        val listPages = arrayListOf<Fragment>()
                        val profitPingZhengFragment = ProfitPingZhengFragment()
                        profitPingZhengFragment.ids = this@ProfitManageDetailNewActivity.model.profitId
                        profitPingZhengFragment.states = profitStates
                        listPages.add(profitPingZhengFragment)
                        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, listPages, list)
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    }

                    // State 5 also shows the corner button. showButton 0 or 1 picks its label,
                    // panel and click action; any other value leaves the button visible with no
                    // listener.
                    if(detailModel.states == 5){
                        vb.cornerBtn.visibility = View.VISIBLE
                        if(detailModel.showButton == 0){
                            vb.linState5Mail.visibility = View.VISIBLE
                            vb.text.text = "我已发送邮箱"
                            vb.cornerBtn.setOnClickListener {
                                val ps = mutableMapOf<String,Any>()
                                // model here is the local detail reply, so the profitId sent is
                                // the one the server returned, as in a body of {"profitId":12}.
                                ps["profitId"] = model.profitId
                                val postBody = Gson().toJson(ps).toRequestBody("application/json; charset=UTF-8".toMediaType())

                                service.invoiceConfirm(postBody).enqueue(object :NetworkCallback<MSBaseModel>(){
                                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                        super.onResponse(call, response)
                                        val model = response.body()
                                        ToastUtils.show(model?.msg?:"")
                                        // The activity finishes after any response that reaches
                                        // onResponse, and the toast shows an empty string when the
                                        // body is null.
                                        finish()
                                    }
                                })
                            }
                        } else if(detailModel.showButton == 1){
                            vb.linState5Pager.visibility = View.VISIBLE
                            vb.text.text = "填写邮寄信息"
                            vb.cornerBtn.setOnClickListener {
                                // activity and context are the same instance, which the dialog,
                                // the picker and the image viewer all use.
                                val activity = this@ProfitManageDetailNewActivity
                                val context = activity
                                val v = LayoutInflater.from(context).inflate(R.layout.dialog_upload_image, null)
                                val btnConfirm = v.findViewById<TextView>(R.id.know)
                                val recy = v.findViewById<RecyclerView>(R.id.photoList)

                                // Starts with one default entry. An entry with id 0 acts as the
                                // add-photo tile, and uploads are inserted before the last entry
                                // so the tile stays at the end.
                                val photos = arrayListOf<UserPhotoModel>(UserPhotoModel())

                                val photoAdapter = ReissueGoodsActivity.MinePhotoAdapter(photos)
                                recy.adapter = photoAdapter
                                recy.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                                photoAdapter.addChildClickViewIds(R.id.deleteButton)
                                // A tap splits on id: id 0 opens the picker, and any other id
                                // opens the viewer at the tapped position.
                                photoAdapter.setOnItemClickListener { adapter, view, pos ->
                                    val item = photos[pos]
                                    if(item.id == 0){
                                        // The picker limit counts the add tile. With only the tile
                                        // present, 6 - 1 = 5 images may be chosen; with three
                                        // photos plus the tile, 6 - 4 = 2.
                                        ImagePicker.withMulti(WeChatPresenter())
                                            .setMaxCount(6-photos.size)
                                            .mimeTypes(MimeType.ofImage())
                                            .showCamera(false)
                                            .setPreview(true)
                                            .setOriginal(true)
                                            .setDefaultOriginal(false)
                                            .setSelectMode(0)
                                            .pick(activity){ list ->
                                                val uris: MutableList<Uri> = ArrayList()
                                                // Collects each picked item's uri, and the index c
                                                // below numbers the files.
                                                for (item in list) {
                                                    uris.add(item.uri)
                                                }
                                                val params: MutableMap<String, RequestBody> = LinkedHashMap()
                                                // Each upload carries this fixed imageType text part
                                                // alongside the files.
                                                val photoBody = "8".toRequestBody("text/plain".toMediaType())
                                                params["imageType"] = photoBody
                                                for(c in 0 until uris.size){
                                                    // The DATA column is read as a file path, or a
                                                    // cache copy stands in where it has none.
                                                    val filePath: String = pickedImagePath(uris[c], c)

                                                    // The resized file, not the original path, is what
                                                    // gets uploaded.
                                                    val resize = filePath.resize()
                                                    val body = File(resize).asRequestBody("image/*".toMediaType())
                                                    // The map key carries the field name followed by a
                                                    // filename, so parts are named 0.jpg, 1.jpg and so
                                                    // on in pick order.
                                                    params.put("fileList\"; filename=\"" + c + ".jpg", body)
                                                }
                                                service.upload(params).enqueue(object :NetworkCallback<MSModel<ArrayList<String>>>(){
                                                    override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                                                        super.onResponse(call, response)
                                                        val body = response.body()
                                                        if(body?.data!=null){
                                                            // Each returned URL is inserted at size - 1, which
                                                            // keeps the last entry at the end. With the tile and
                                                            // two photos, a third photo goes to index 2 and the
                                                            // tile moves to index 3.
                                                            body.data!!.forEach { photos.add(photos.size-1,UserPhotoModel(1,it,0)) }
                                                        }
                                                        // Seven entries means six photos plus the tile, so
                                                        // the last entry, the tile, is removed and no
                                                        // further add is offered.
                                                        if(photos.size >= 7){
                                                            photos.removeAt(photos.size -1)
                                                        }
                                                        recy.adapter?.notifyDataSetChanged()
                                                    }
                                                })
                                            }
                                    }else{
                                        // pos is the tapped row. Because the tile sits last, the
                                        // positions of the photos before it match this filtered
                                        // URL list.
                                        val photoList = arrayListOf<String>()
                                        for(model in photos){
                                            if(model.id!=0){
                                                photoList.add(model.photoUrl)
                                            }
                                        }
                                        ImageViewerHelper.showImages(activity, photoList, pos, false)
                                    }
                                }
                                // Deleting any row, even the tile, leaves no id-0 entries and then
                                // appends one fresh default entry. This also brings the tile back
                                // after the seven-entry cap removed it.
                                photoAdapter.setOnItemChildClickListener{ adapter, view, pos ->
                                    photos.removeAt(pos)
                                    // drop the "add photo" placeholder before appending a fresh one
                                    photos.removeAll { it.id == 0 }
                                    photos.add(UserPhotoModel())
                                    recy.adapter?.notifyDataSetChanged()
                                }

                                // The dialog is created before the confirm listener so that the
                                // listener can dismiss it.
                                val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
                                btnConfirm.setOnClickListener {

                                    // Only entries with a non-empty photoUrl are sent.
                                    val newPhotos = arrayListOf<String>()
                                    for(model in photos){
                                        if(model.photoUrl.isNotEmpty()){
                                            newPhotos.add(model.photoUrl)
                                        }
                                    }
                                    // With no uploaded photo, nothing is sent and the dialog stays
                                    // open.
                                    if(newPhotos.size<=0){
                                        ToastUtils.show("请上传物流凭证")
                                        return@setOnClickListener
                                    }

                                    val ps = mutableMapOf<String,Any>()
                                    // As with the email confirmation, model is the detail reply's
                                    // local, so its profitId is sent with the URL list under
                                    // logisticsCertificate.
                                    ps["profitId"] = model.profitId
                                    ps["logisticsCertificate"] =newPhotos
                                    val postBody = Gson().toJson(ps).toRequestBody("application/json; charset=UTF-8".toMediaType())

                                    service.invoiceConfirm(postBody).enqueue(object :NetworkCallback<MSBaseModel>(){
                                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                            super.onResponse(call, response)
                                            val model = response.body()
                                            ToastUtils.show(model?.msg?:"")
                                            dialog.dismiss()
                                            finish()
                                        }
                                    })
                                }
                                // setCancelable(true) lets the back key close the dialog without
                                // confirming, and the local photo list is then discarded.
                                dialog.setContentView(v)
                                dialog.setCancelable(true)
                                dialog.window?.setGravity(Gravity.CENTER)
                                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                                dialog.show()
                            }
                        }
                    }

                }
            }
        })
        
    }

    /**
     * Fills addressModel and the recipient labels from the mail address reply. A null body or null
     * data leaves them unchanged.
     */
    private fun getMailAddress(){
        service.getMailAddress().enqueue(object :NetworkCallback<MSModel<ProfitMailAddress>>(){
            override fun onResponse(call: Call<MSModel<ProfitMailAddress>>, response: Response<MSModel<ProfitMailAddress>>) {
                super.onResponse(call, response)
                val model = response.body()?.data
                if(model!=null){
                    addressModel = model
                    vb.nameLabel.text = addressModel.consigneeName
                    vb.phoneLabel.text = addressModel.consigneePhone
                    vb.address.text = addressModel.address
                    vb.eMailLabel.text = addressModel.eMail
                }
            }
        })

    }


}
