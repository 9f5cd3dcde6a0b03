package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.dataai.MessageH5ReportActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.message.MonthReportActivity
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response

/**
 * 工作台
 */
class WorkPlatformFragment : TabBarFrament() {



    var ragular : Dialog? = null

    var month_dialog : Dialog? = null


    var regular_apply : Dialog? = null




    lateinit var typeface : Typeface


    /**
     * Every time the tab is shown, all sections are requested again, including the popup check, so
     * a popup can be built and shown again on each visit.
     */
    override fun onShow() {
        super.onShow()
        setDataBoard()
        setLKHArticle()
        setPoster()
        setWorkBench()
        getWorkbenchStatusNum()
        //获取是否有事务待办
        getTaskTodoHave()
        requestTopAd()
        requestMiddleAd()
        getworkbeanchups()
        showBeautyTalentListTabByRolePermission()

    }









    /**
     * 请求首页弹窗
     */
    fun getworkbeanchups() {
        // Decides which popup to show. With a positive count it picks one by code (1, 4, 0 or 3).
        // With a count of zero or less, only code 2 shows the monthly report popup.
        service.workbeanchUps().enqueue(object : NetworkCallback<MSModel<WorkBeanchUpsModel>>(){
            override fun onResponse(
                call: Call<MSModel<WorkBeanchUpsModel>>,
                response: Response<MSModel<WorkBeanchUpsModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or missing data shows no popup.
                val model = response.body()?.data
                if (model != null){
                    var type = model.count
                    val code = model.code
                    if (type > 0){
                        if (code == 1){
                            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_severlist, null) // 自定义布局
                            ragular = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            ragular?.setCanceledOnTouchOutside(false)
                            val text_num = view.findViewById<TextView>(R.id.server_num)
                            val text_confirm = view.findViewById<TextView>(R.id.server_confirm)
                            val text_cancel = view.findViewById<TextView>(R.id.server_cancel)
                            text_cancel.setOnClickListener {
                                ragular?.dismiss()
                            }
                            text_confirm.setOnClickListener {
                                ragular?.dismiss()
                            }
                            // The count starts at index 7, right after the 6 characters and the
                            // space of the prefix. For example, a count of 42 fills indexes 7 and
                            // 8, so the span is 7 to 9.
                            var textSpanned : SpannableStringBuilder  =  SpannableStringBuilder("上个月你还有 "+model.count +" 个服务单没有审批本月"+model.day+"号之后若服务单还未审批将不计入上月薪资")
                            var mSpan : StyleSpan =  StyleSpan(Typeface.BOLD);
                            // The span end grows with the number of digits so that only the count
                            // is bold and red.
                            if (model.count < 10){
                                textSpanned.setSpan(mSpan,7,8,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }else if (model.count >= 10 && model.count < 100){
                                textSpanned.setSpan(mSpan,7,9,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }else if (model.count > 100 && model.count < 999){
                                textSpanned.setSpan(mSpan,7,10,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }else{
                                textSpanned.setSpan(mSpan,7,11,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            text_num?.setText(textSpanned)
                            ragular?.setContentView(view);
                            val dialogWindow = ragular?.getWindow();
                            dialogWindow?.setGravity(Gravity.CENTER);
                            val lp = dialogWindow?.getAttributes();
                            // With MATCH_PARENT width, 47dp of padding on each side leaves the
                            // dialog 94dp narrower than the window.
                            dialogWindow?.getDecorView()?.setPadding(UIUtils.dip2px(47),0,UIUtils.dip2px(47),0);
                            lp?.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
                            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            ragular?.show();
                        }else if (code == 4){
                            showBeautyTalentListDialog()
                        }else if (code == 0){
                            val view =
                                    LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_regular_apply, null) // 自定义布局
                            val regular_picture = view.findViewById<ImageView>(R.id.img_photo)
                            val regular_name = view.findViewById<TextView>(R.id.regular_name)
                            val regular_job = view.findViewById<TextView>(R.id.regular_job)
                            val regular_shop = view.findViewById<TextView>(R.id.regular_shop)
                            val regular_time = view.findViewById<TextView>(R.id.regular_time)
                            val regular_close = view.findViewById<ImageView>(R.id.img_close)
                            val rela_content = view.findViewById<RelativeLayout>(R.id.rela_content)
                            // Each call creates a new Dialog and replaces the one held in
                            // regular_apply.
                            regular_apply = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            regular_apply?.setCanceledOnTouchOutside(false)
                            // The picture is loaded with a corner radius of 0, so it is not
                            // rounded.
                            regular_picture!!.loadCorner(model.avatar, 0f)
                            regular_close.setOnClickListener {
                                regular_apply?.dismiss()
                            }
                            rela_content.setOnClickListener {
                                if (type > 0) {
                                    regular_apply?.dismiss()
                                }
                            }

                            regular_name.setText(model.name)
                            regular_job?.setText(model.workTypeName)
                            // Store names longer than 6 characters are cut to their first 6,
                            // followed by "...". For example, an 8-character name shows 6
                            // characters plus "...".
                            if ( model.storeName.length <= 6){
                                regular_shop?.setText(model.storeName)
                            }else{
                                regular_shop?.setText(model.storeName.substring(0,6)+"...")
                            }
                            regular_time?.setText("员工试用期于 "+
                                    model.date+
                                    " 结束，请尽快对员工进行考核评价 ~")
                            regular_apply?.setContentView(view);
                            val dialogWindow = regular_apply?.getWindow();
                            dialogWindow?.getDecorView()?.setPadding(UIUtils.dip2px(36),0,UIUtils.dip2px(36),0);
                            val lp = dialogWindow?.getAttributes();
                            lp?.width = WindowManager.LayoutParams.MATCH_PARENT ///宽高可设置具体大小
                            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                            regular_apply?.show();
                        }else if (code == 3){
                            // The goods popup is skipped when day is null or empty, because its
                            // text is built around that day count.
                            if (model.day != null && model.day!!.length > 0 ){
                                val view =
                                        LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_getgoods, null) // 自定义布局
                                // month_dialog is shared by this popup and the monthly report
                                // popup. Only one of the two can be created per response.
                                month_dialog = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                                month_dialog?.setCanceledOnTouchOutside(false)
                                val text_content = view.findViewById<TextView>(R.id.text_content)
                                val img_close = view.findViewById<ImageView>(R.id.img_close)
                                img_close.setOnClickListener {
                                    month_dialog?.dismiss()
                                }
                                // The text reads as dayBefore, then day, then "天", then dayAfter.
                                val day = model.dayBefore + model.day + "天" + model.dayAfter
                                text_content?.setText(day)
                                month_dialog?.setContentView(view);
                                val dialogWindow = month_dialog?.getWindow();
                                val lp = dialogWindow?.getAttributes();
                                lp?.width = UIUtils.dip2px(301) ///宽高可设置具体大小
                                lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                                view.setOnClickListener {
                                    // A non-empty storeRequireId opens the detail page for that
                                    // request. Otherwise the general apply-goods page opens. The
                                    // id must parse as an Int, or parseInt throws
                                    // NumberFormatException.
                                    if (model.storeRequireId != null && model.storeRequireId!!.length > 0 ){
                                        val model1 = ApplyGoodsItemModel()
                                        model1?.setStoreRequireId(Integer.parseInt(model.storeRequireId))
                                        model1?.setStoreId(model.storeId)

                                         ARouter.getInstance().build("/activity/applyGoodsDetail").withObject("model",model1).navigation(requireActivity())

                                        month_dialog?.dismiss()
                                    }else{
                                        ARouter.getInstance().build("/activity/applyGoods").navigation(requireActivity())

                                        month_dialog?.dismiss()
                                    }
                                }
                                month_dialog?.show();
                            }
                        }

                    }else if (code == 2){

                        // monthStr, content and monthReportTime must not be null, since !! throws
                        // on null. If any of them is empty, no popup is shown.
                        if (model.monthStr!!.length > 0 &&  model.content!!.length > 0 && model.monthReportTime!!.length > 0 ){
                            val view =
                                    LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_month_report, null) // 自定义布局
                            month_dialog = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            month_dialog?.setCanceledOnTouchOutside(false)
                            val text_content = view.findViewById<TextView>(R.id.text_time)
                            val text_time = view.findViewById<TextView>(R.id.text_content)
                            val img_close = view.findViewById<ImageView>(R.id.img_close)
                            img_close.setOnClickListener {
                                month_dialog?.dismiss()
                            }
                            // For example, monthStr "3" gives "3月份订货月报" with a length of 7.
                            val month =  model.monthStr +"月份订货月报"
                            val colorSpan = SpannableStringBuilder(month)    //这里由于使用到这个对象所以写成全局或者局部变量都行
                            val color = context?.getColor(R.color.colorFF9A00)
                            // The color covers everything except the last 4 characters "订货月报".
                            // With "3", it covers indexes 0 to 3, that is "3月份".
                            colorSpan!!.setSpan(ForegroundColorSpan(color!!), 0, colorSpan!!.length - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            // Every character from index 1 on is 24dp, so the first character
                            // keeps the size set below.
                            colorSpan!!.setSpan(AbsoluteSizeSpan(24, true), 1, colorSpan!!.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            val localAssetManager = requireActivity().assets
                            // The font is read from the app assets each time this popup is built.
                            val typeface = Typeface.createFromAsset(localAssetManager, "OpenSans-Regular.ttf")
                            // Only the first character gets the asset font.
                            colorSpan.setSpan(MonthReportActivity.CustomTypefaceSpan("", typeface!!), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            // monthStr opens the string, so next is 0, and the 32dp span runs from
                            // 0 to monthStr's length, covering the month number.
                            val next = month.indexOf(model.monthStr!!)
                            if (next >= 0)
                                colorSpan!!.setSpan(AbsoluteSizeSpan(32, true), next, model.monthStr!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            text_content?.setText(colorSpan)
                            text_time?.setText(model.content)
                            month_dialog?.setContentView(view);
                            val dialogWindow = month_dialog?.getWindow();
                            val lp = dialogWindow?.getAttributes();
                            lp?.width = UIUtils.dip2px(320) ///宽高可设置具体大小
                            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                            // Tapping anywhere in the popup opens the H5 report for
                            // monthReportTime and storeId, then closes the popup.
                            view.setOnClickListener {
                                val intent = Intent(requireActivity(),MessageH5ReportActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("date",model.monthReportTime)
                                intent.putExtra("storeids",model.storeId)
                                startActivity(intent)
                                month_dialog?.dismiss()
                            }
                            month_dialog?.show();
                        }
                    }
                }

            }

        })
    }








}
