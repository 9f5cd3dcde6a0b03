/*
 * Shows one service record picked by the routed-in model. initData first hides the field rows that
 * do not apply to model.serviceType. queryServiceDetail then fetches the record in the background,
 * fills the rows that are still shown, and stores the result in weightRecord, which the photo
 * click handlers read later. Both steps read model.serviceType and model.id, so the injected model
 * must be in place before initData runs. Types 1, 2 and 4 each have their own rows and fill rules;
 * any other type hides nearly everything and shows only the suggestion text.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.color
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityServiceRecordBinding
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityServiceRecord)
class ServiceRecordActivity : BaseActivity() {
    /**
     * Bound in initContentView. Every later step writes to views through it, so any use before
     * that call throws.
     */
    lateinit var vb: ActivityServiceRecordBinding
    /**
     * Set from the "model" intent extra by the matching Autowired injector. The default instance
     * stays in place only if that injector does not assign it.
     */
    @Autowired
    @JvmField
    var model: WorkItemModel = WorkItemModel()
    var  dataSource: MutableList<FormModel> = ArrayList()
    /**
     * Holds the last fetched record. The image click handlers read it at tap time, so a tap before
     * the response arrives sees this default instance.
     */
    var weightRecord: ServiceRecordModel = ServiceRecordModel();
    override fun getStatusBarBgColor(): Int {
        return 0xf5f6fa.color()
    }
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityServiceRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only type 2 gets the first tip text. Every other type, unknown ones included, gets the
        // second.
        if (model.serviceType == 2){
            vb.textTip.text = "皮肤管理后相关数据"
        }else{
            vb.textTip.text = "身材管理后身体相关数据"
        }
        vb.navigationBar.vb.tvTitle.text = model.serverName
        // Visibility is set here, before any data arrives, so the response handler only fills rows
        // the type keeps. Type 1 keeps the weight and daily rows. Type 2 keeps the body, image and
        // suggestion rows. Type 4 keeps weight, body and the girth rows. Any other type also hides
        // the image row.
        when (model.serviceType) {
            1->{
                vb.cornerWaist.visibility = View.GONE
                vb.cornerGastric.visibility = View.GONE
                vb.cornerCircu.visibility = View.GONE
                vb.cornerCalf.visibility = View.GONE
                vb.cornerUpper.visibility = View.GONE
                vb.cornerBody.visibility = View.GONE
                vb.textImage.text = "客户减肥效果对比图"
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
                vb.textImage.text = "客户美容效果对比图"
                vb.textBefore.text = "美容前"
            }
            4->{
                vb.cornerWater.visibility = View.GONE
                vb.cornerEat.visibility = View.GONE
                vb.cornerProduct.visibility = View.GONE
                vb.cornerPhyreaction.visibility = View.GONE
                vb.cornerDefsituation.visibility = View.GONE
                vb.textImage.text = "客户局减效果对比图"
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
        // Sent after the layout branch, so the callback writes into rows whose visibility is
        // already decided.
        queryServiceDetail()
        // The record id goes to the share screen as a string extra, not an int.
        vb.share.setOnClickListener {
            ARouter.getInstance().build("/activity/servershare")
                .withString("id", model.id.toString()).navigation(this)
        }
        // imageLater is the view that shows imgAfter, the same pairing the response handler uses
        // for thumbnails. A null or empty URL makes the tap do nothing. Otherwise the viewer opens
        // a one-item list at index 0.
        vb.imageLater.setOnClickListener {
            if (weightRecord.imgAfter != null && weightRecord.imgAfter.length > 0){
                val list: MutableList<String> = ArrayList()
                list.add(weightRecord.imgAfter)
                ImageViewerHelper.showImages(
                    this, // 在activity调用
                    list,
                    0, false
                )
            }
        }
        // imageAfter is paired with imgBefore, the reverse of what its name suggests, matching
        // where the before photo is loaded.
        vb.imageAfter.setOnClickListener {
            if (weightRecord.imgBefore != null && weightRecord.imgBefore.length > 0){
                val list: MutableList<String> = ArrayList()
                list.add(weightRecord.imgBefore)
                ImageViewerHelper.showImages(
                    this, // 在activity调用
                    list,
                    0, false
                )
            }
        }
        // Request code 1 is the code onActivityResult checks. The whole model object and type 1
        // are passed to the edit screen.
        vb.btnEdit.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/selectaddservice")
                .withObject("model", model)
                .withInt("type", 1)
                .navigation(this,1)
        }
    }
    /**
     * Loads the record for model.id. Views change only when the body carries non-null data whose
     * hasRecord is true. Otherwise the rows keep their layout defaults, although weightRecord is
     * still replaced whenever data is non-null.
     */
    fun queryServiceDetail() {
        service.queryServiceDetail(model.id).enqueue(object : NetworkCallback<MSModel<ServiceRecordModel>>() {
            override fun onResponse(
                call: Call<MSModel<ServiceRecordModel>>,
                response: Response<MSModel<ServiceRecordModel>>
            ) {
                // The base callback runs first; what it does is defined in NetworkCallback.
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    weightRecord = data
                    if (weightRecord.hasRecord){
                        when (model.serviceType) {
                            1->{
                                // Shows weight, but falls back to newWeight when weight is null,
                                // empty or parses to zero. For example, "0" or "0.00" shows
                                // newWeight, while "52.5" shows "52.5".
                                if (weightRecord.weight != null && weightRecord.weight.length > 0){
                                    if (weightRecord.weight.toDouble() == 0.0){
                                        vb.contentWeight.text = weightRecord.newWeight
                                    }else{
                                        vb.contentWeight.text = weightRecord.weight
                                    }
                                }else{
                                    vb.contentWeight.text = weightRecord.newWeight
                                }
                                vb.contentWater.text = weightRecord.water
                                vb.contentEat.text = weightRecord.diet
                                // Product codes 1 and 2 each map to a label. Any other code leaves
                                // the text empty.
                                var poduct = ""
                                if (data.product == 1){
                                    poduct = "未服用"
                                }else if (data.product == 2){
                                    poduct = "服用"
                                }
                                // cacation codes 1 to 3 each pick a label. Other values give an
                                // empty string.
                                var experience = ""
                                if (data.cacation == 1){
                                    experience = "无"
                                }else if (data.cacation == 2){
                                    experience = "成型"
                                }else if (data.cacation == 3){
                                    experience = "不成型"
                                }
                                vb.textProduct.text =poduct
                                vb.textPhyreaction.text = weightRecord.reactionStr
                                vb.textDefsituation.text = experience
                                // Thumbnails load with an 8f corner radius only for non-empty
                                // URLs, so a missing photo leaves the view as it was.
                                if (weightRecord.imgBefore != null && weightRecord.imgBefore.length > 0){
                                    vb.imageAfter.loadCorner(weightRecord.imgBefore, 8f)
                                }
                                if (weightRecord.imgAfter != null && weightRecord.imgAfter.length > 0){
                                    vb.imageLater.loadCorner(weightRecord.imgAfter, 8f)
                                }
                                // The suggestion passes through removeNewLines before display.
                                vb.contentSuggest.text = UIUtils.removeNewLines(weightRecord.suggest)
                            }
                            2->{
                                // 项目编号从 1 开始
                                val dict: List<String> = arrayListOf(
                                    "SPA", "注氧", "美肌",
                                    "VG", "眼部", "颈部", "手护")
                                // weightStation holds 1-based codes. Each code is converted to Int
                                // and reduced by one to index dict, so codes [1, 3] give the first
                                // and third entries joined with the separator.
                                val selectedValues = weightRecord.weightStation.map { dict[it.toInt() - 1] }
                                val concatenatedValues = selectedValues.joinToString(separator = "、")
                                vb.contentBody.text = concatenatedValues
                                // Unlike types 1 and 4, type 2 shows weight as-is, without the
                                // newWeight fallback.
                                vb.contentWeight.text = weightRecord.weight
                                vb.contentSuggest.text = UIUtils.removeNewLines(weightRecord.suggest)
                                if (weightRecord.imgBefore != null && weightRecord.imgBefore.length > 0){
                                    vb.imageAfter.loadCorner(weightRecord.imgBefore, 8f)
                                }
                                if (weightRecord.imgAfter != null && weightRecord.imgAfter.length > 0){
                                    vb.imageLater.loadCorner(weightRecord.imgAfter, 8f)
                                }
                            }
                            4->{
                                // 部位编号从 1 开始
                                val dict: List<String> = arrayListOf(
                                    "肚子", "大腿前", "大腿后", "上臂", "小腿", "背部")
                                // The same 1-based lookup is used over the six-entry part list.
                                // For example, codes [2, 5] give the second and fifth entries.
                                val selectedValues =weightRecord.weightStation.map { dict[it.toInt() - 1] }
                                val concatenatedValues = selectedValues.joinToString(separator = "、")
                                vb.contentBody.text = concatenatedValues
                                vb.contentSuggest.text = UIUtils.removeNewLines(weightRecord.suggest)
                                if (weightRecord.imgBefore != null && weightRecord.imgBefore.length > 0){
                                    vb.imageAfter.loadCorner(weightRecord.imgBefore, 8f)
                                }
                                if (weightRecord.imgAfter != null && weightRecord.imgAfter.length > 0){
                                    vb.imageLater.loadCorner(weightRecord.imgAfter, 8f)
                                }
                                // Uses the same zero, null or empty fallback to newWeight as type
                                // 1.
                                if (weightRecord.weight != null && weightRecord.weight.length > 0){
                                    if (weightRecord.weight.toDouble() == 0.0){
                                        vb.contentWeight.text = weightRecord.newWeight
                                    }else{
                                        vb.contentWeight.text = weightRecord.weight
                                    }
                                }else{
                                    vb.contentWeight.text = weightRecord.newWeight
                                }
                                vb.contentWaist.text = weightRecord.waist
                                vb.contentGastric.text = weightRecord.stomach
                                vb.contentCircu.text = weightRecord.thigh
                                vb.contentCalf.text = weightRecord.shank
                                vb.contentUpper.text = weightRecord.arm
                                // Turns rows visible per station code. Code 1 shows cornerWaist
                                // and cornerGastric, codes 2 and 3 both show cornerCircu, 4 shows
                                // cornerUpper and 5 shows cornerCalf. Any other code changes
                                // nothing.
                                weightRecord.weightStation.forEach {
                                    when(it.toInt()){
                                        1->{
                                            vb.cornerWaist.visibility = View.VISIBLE
                                            vb.cornerGastric.visibility = View.VISIBLE
                                        }
                                        2->{
                                            vb.cornerCircu.visibility = View.VISIBLE
                                        }
                                        3->{
                                            vb.cornerCircu.visibility = View.VISIBLE
                                        }
                                        4->{
                                            vb.cornerUpper.visibility = View.VISIBLE
                                        }
                                        5->{
                                            vb.cornerCalf.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                            else->{
                                // Unknown types show only the suggestion, matching the rows left
                                // visible for them in initData.
                                vb.contentSuggest.text = UIUtils.removeNewLines(weightRecord.suggest)
                            }
                        }
                    }
                }
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only when the edit screen started with request code 1 answers with
        // result code 4. Any other result keeps this screen open without reloading the record.
        if (requestCode == 1 && resultCode == 4){
            finish()
        }
    }
}
