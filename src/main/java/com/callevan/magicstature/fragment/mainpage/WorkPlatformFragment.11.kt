package com.callevan.magicstature.fragment.mainpage

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.adapter.BeautyTalentList_Adapter
import com.callevan.magicstature.databinding.WorkplatformImgTextCell3Binding
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.callevan.magicstature.webBaseUrl
import java.time.YearMonth

class WorkPlatformFragment : TabBarFrament() {
    override fun getStatusBarDark(): Boolean { return true }
    override fun getClipStatusBar(): Boolean { return false }

    //美丽达人搜索相关
    private val BeautyTalentListRankingListType_Sales = 0;                   //美丽达人 销售排行
    private val BeautyTalentListRankingListType_Sales_Volume = 1;            //美丽达人 销量排行
    private val BeautyTalentListRankingListType_Sales_Repurchase = 2;        //美丽达人 复购排行
    private var BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Volume;   //当前选择的类型
    private val BeautyTalentListRankingListClassfy_Shop = 0;                 //美丽达人 门店排行
    private val BeautyTalentListRankingListClassfy_Manager = 1;              //美丽达人 店长排行
    private var BeautyTalentListRankingListClassfy_NowClassfy = BeautyTalentListRankingListClassfy_Shop;     //当前选择类型

/**
 * 修改美丽达人排行榜接口排行榜类型
 */
    fun showChangeBeautyTalentListRankingListTypeDialog() {
        // Menu indices do not match the type constants: the menu lists sales volume (0), sales
        // (1), repurchase (2). This index only bolds the current entry; with volume selected,
        // index 0 is bold.
        val defVal = if (BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales_Volume) 0
            else  if (BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales) 1
                else if (BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales_Repurchase) 2
                    else 0
        // Choices are matched by their text, so these strings must stay identical to the ones
        // compared below. Every choice, including re-picking the current one, reloads the list.
        BottomMenu.show(listOf("美丽达人销量排行", "美丽达人销售额排行","美丽达人复购商城销售额排行")) { dialog: BottomMenu, text: CharSequence, index: Int ->
            if (text=="美丽达人销售额排行"){
                BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales
                vb.beautyTalentListRankingListTypeTxtImg.setImageResource(R.mipmap.beauty_daren_sales)
            }else if(text=="美丽达人销量排行"){
                BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Volume
                vb.beautyTalentListRankingListTypeTxtImg.setImageResource(R.mipmap.beauty_daren_sales_volume)
            }else if(text=="美丽达人复购商城销售额排行"){
                BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Repurchase
                vb.beautyTalentListRankingListTypeTxtImg.setImageResource(R.mipmap.beauty_daren_sales_repurchase)
            }
            refreshBeautyTalentListData()
            false
        }.setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
            // Returning null leaves the entry with the menu's default text style.
            override fun menuItemTextInfo(dialog: BottomMenu, index: Int, menuText: String): TextInfo? {
                //突出显示当前选择的排行类型
                return if (index == defVal) TextInfo().setBold(true) else null
            }
        })
    }

    private var TimeType_Year_Month_Day = 0;    //时间选择类型 年月日
    private val TimeType_Year_Month = 1;        //时间选择类型 年月
    private val TimeType_Year = 2;              //时间选择类型 年
    private val TimeType_PeriodOfTime = 3;      //时间选择类型 时间段
    private var TimeType_NowType = TimeType_Year_Month_Day;    //当前时间选择类型
    private val timeDataMap :JsonMap =JsonMap();
    /**
     * 根据选择的时间类型返回对应的时间
     */
    private fun getTime(date: Intent): String {
        // Cleared first so keys from a previous time type, such as endYear after switching from a
        // period to a single day, are not left behind.
        timeDataMap.clear()
        return if(TimeType_NowType==TimeType_Year_Month_Day){
            var time01: DayTimeEntity? = date.getParcelableExtra("timeEntity");
            var year = time01?.year.toString();
            // DayTimeEntity months are zero-based here, hence the +1; month 2 becomes "03". Throws
            // if the "timeEntity" extra is missing.
            var month = (time01?.month!! + 1).toString();
            var day = time01.day.toString();
            if(month.toInt()<10){
                month = "0"+month;
            }
            if(day.toInt()<10){
                day = "0"+day;
            }
            timeDataMap.put("startYear",year);
            timeDataMap.put("startMonth",month);
            timeDataMap.put("startDay",day);
            timeDataMap.put("startTimeEntity",time01)
            timeDataMap.put("startTime_for_getData",year+"-"+month+"-"+day);
            timeDataMap.put("endTime_for_getData",year+"-"+month+"-"+day);
            year+"年"+month+"月"+day+"日";
        }else if(TimeType_NowType==TimeType_Year_Month){
            // This month string is treated as already one-based (no +1), unlike the DayTimeEntity
            // branches.
            var startTime01 = date?.getStringExtra("startyear")!!;
            var month = date?.getStringExtra("startmonth")!!;
            if(month.toInt()<10){
                month = "0"+month;
            }
            // The range covers the whole month; 2024 and "2" give 2024-02-01 to 2024-02-29.
            var endDay = getEndDayOfMonth(startTime01.toInt(),month.toInt());
            timeDataMap.put("startYear",startTime01);
            timeDataMap.put("startMonth",month);
            timeDataMap.put("startTime_for_getData",startTime01+"-"+month+"-"+"01");
            timeDataMap.put("endTime_for_getData",startTime01+"-"+month+"-"+endDay);
            startTime01+"年"+month+"月";
        }else if(TimeType_NowType==TimeType_Year){
            var yearStr = date.getStringExtra("startyear");
            timeDataMap.put("startYear",yearStr);
            // A whole year always runs from 01-01 to 12-31.
            timeDataMap.put("startTime_for_getData",yearStr+"-"+"01-01");
            timeDataMap.put("endTime_for_getData",yearStr+"-"+"12-31");
            yearStr+"年";
        }else if(TimeType_NowType==TimeType_PeriodOfTime){
            // Both ends must be present; a missing extra throws at the !! below.
            var startTimeEntity01 = date.getParcelableExtra("starttimeEntity") as DayTimeEntity?;
            var endTimeEntity02 = date.getParcelableExtra("endTimeEntity") as DayTimeEntity?;
            var year_01 = startTimeEntity01!!.year.toString();
            var month_01 = (startTimeEntity01!!.month+1).toString();
            var day_01 = startTimeEntity01!!.day.toString();
            var year_02 = endTimeEntity02!!.year.toString();
            var month_02 = (endTimeEntity02!!.month+1).toString();
            var day_02 = endTimeEntity02!!.day.toString();
            if(month_01.toInt()<10){month_01="0"+month_01;}
            if(month_02.toInt()<10){month_02="0"+month_02;}
            if(day_01.toInt()<10){day_01="0"+day_01;}
            if(day_02.toInt()<10){day_02="0"+day_02;}
            timeDataMap.put("startYear",year_01);
            timeDataMap.put("startMonth",month_01);
            timeDataMap.put("startDay",day_01);
            timeDataMap.put("startTimeEntity",startTimeEntity01)
            timeDataMap.put("endYear",year_02);
            timeDataMap.put("endMonth",month_02);
            timeDataMap.put("endDay",day_02);
            timeDataMap.put("endTimeEntity",endTimeEntity02)
            timeDataMap.put("startTime_for_getData",year_01+"-"+month_01+"-"+day_01);
            timeDataMap.put("endTime_for_getData",year_02+"-"+month_02+"-"+day_02);
            // Display text for a period, for example 2024年03月05日至2024年04月01日.
            year_01+"年"+month_01+"月"+day_01+"日至"+year_02+"年"+month_02+"月"+day_02+"日";
        }else{
            ""
        }
    }

    /**
     * 获取指定年月月份的最后一天
     * @param year
     * @param month
     */
    private fun  getEndDayOfMonth(year:Int,month:Int):Int{
        // Throws DateTimeException for a month outside 1..12; lengthOfMonth accounts for leap
        // years.
        val yearMonth = YearMonth.of(year, month) //某年的某月
        val daysInMonth: Int = yearMonth.lengthOfMonth() //某月的总天数
        return daysInMonth
    }

    /**
     * 获取美丽达人列表
     */
    private fun refreshBeautyTalentListData() {
        WaitDialog.show("加载中...")
        var parm = Parameter();
        //根据排行榜类型
        if (BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales) {
            parm.put("interfaceType",1);
        }else if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Repurchase) {
            parm.put("interfaceType",2);
        }else  if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Volume){
            parm.put("interfaceType",0);
        }
        //店长排行 门店排行
        if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Manager){
            parm.put("queryType",0);
        }else if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Shop){
            parm.put("queryType",1);
        }
        // Dates come from timeDataMap, so the list reflects the last range parsed by getTime.
        parm.put("startDate",timeDataMap.getString("startTime_for_getData"))
        parm.put("endDate",timeDataMap.getString("endTime_for_getData"))
        HttpRequest.GET(context,  "meiLiDaRen/recommendPackageRank", parm) { main, error ->
            if (error == null) {
                var jsonMap =JsonMap.parse(main as String)
                var rtnMsg = jsonMap.getString("msg")
                // Success is decided by the message text, not a status code.
                if(rtnMsg == "成功"){
                    WaitDialog.dismiss()
                    //解析
                    var beautyTalentList: MutableList<JsonMap> = ArrayList()

                    (jsonMap.getList("data"))!!.apply {
                        for(item in this){
                            beautyTalentList.add(item as JsonMap)
                        }
                    }
                    // A new adapter is built on every refresh and replaces the previous one on the
                    // RecyclerView.
                    BeautyTalentList_Adapter(beautyTalentList).apply {
                        if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Manager){
                            setAdapterType(0);
                        }else if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Shop){
                            setAdapterType(1);
                        }
                        if(BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales_Volume){
                            setSalesVolumeType(true)
                        }else{ setSalesVolumeType(false) }
                        vb.beautyTalentListRec.adapter = this;

                        // Shown when the returned list is empty.
                        setEmptyView(R.layout.layout_empty);
                    }
                }else{
                    TipDialog.show(jsonMap.getString("msg"), WaitDialog.TYPE.WARNING);
                }
            } else {
                TipDialog.show("加载失败，请稍后再试！", WaitDialog.TYPE.ERROR);
            }
        }
    }




    private fun shareBeautyTalentList() {
        var webRequestUrl="/bappanalyse/beautifulRank.html";
        var nowToken = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null);//当前用户token
        //设置时间类型参数 如果是年月日则设置为0  年月设置为1 年设置为2  按时间段设置为3
        val dateTypeParm = if (TimeType_NowType==TimeType_Year_Month_Day) "0" else if(TimeType_NowType==TimeType_Year) "2" else if(TimeType_NowType==TimeType_PeriodOfTime) "3" else "1";


        // Relies on the yyyy-MM-dd strings built in getTime; month and day go through toInt, so
        // "03" is sent as 3. Fails with an index error if no date has been parsed yet.
        var startYear = timeDataMap.getString("startTime_for_getData").split("-")[0]
        var startMonth = timeDataMap.getString("startTime_for_getData").split("-")[1].toInt()
        var startDay = timeDataMap.getString("startTime_for_getData").split("-")[2].toInt()
        var endYear = timeDataMap.getString("endTime_for_getData").split("-")[0]
        var endMonth = timeDataMap.getString("endTime_for_getData").split("-")[1].toInt()
        var endDay = timeDataMap.getString("endTime_for_getData").split("-")[2].toInt()
        var interfaceType = "0"
        //1，销售额排行 2，复购商城排行 0,销量排行
        if (BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales ) {
            interfaceType = "1"
        }else if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Repurchase){
            interfaceType = "2"
        }else if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Volume){
            interfaceType = "0"
        }
        var queryType  = "0" //0，店长  1，门店
        if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Manager){
            queryType  = "0" //0，店长
        }else if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Shop){
            queryType  = "1" //1，门店
        }
        // The parameter names and codes here are what the page reads; they mirror the request
        // built in refreshBeautyTalentListData.
        val shareUrl = "$webBaseUrl$webRequestUrl?token=$nowToken&dateType=$dateTypeParm&startYear=$startYear&startMonth=$startMonth&startDay=$startDay&endYear=$endYear&endMonth=$endMonth&endDay=$endDay&interfaceType=$interfaceType&queryType=$queryType";

        // Must run before any WebView is created so the snapshot page can draw the whole document,
        // not just the visible part.
        WebView.enableSlowWholeDocumentDraw()
        ARouter.getInstance().build("/activity/snapshot").withString("url", shareUrl).navigation(context)
    }


    /**
     * 显示生成对话框视图
     */
    private fun showBeautyTalentListDialog() {
        // The token is read into url and then rewritten into the full page address.
        var url = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null);//当前用户token
        url = "$webBaseUrl/bappanalyse/beautifulRankDialog.html?token=$url";
        var viewId = R.layout.dialog_beauty_talent_list;//视图ID
        var DialogLayout: OnBindView<CustomDialog> = object : OnBindView<CustomDialog>(viewId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                //加载排行榜网页
                v.findViewById<WebView>(R.id.webView)?.loadUrl(url.orEmpty())
            }
        };
        // The mask is black at alpha 0x4D, about 30% opacity.
        CustomDialog.build().setCustomView(DialogLayout).setMaskColor(Color.parseColor("#4D000000")).show();
    }

    /**
     *
     * 时间日历回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The calendar screen reports the chosen time type (0 to 3) through the result code. Any
        // other code keeps the previous type but still reparses the data with it.
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if(resultCode==TimeType_Year_Month_Day){
                TimeType_NowType = TimeType_Year_Month_Day
            }else if(resultCode==TimeType_Year_Month){
                TimeType_NowType = TimeType_Year_Month
            }else if(resultCode==TimeType_Year){
                TimeType_NowType = TimeType_Year
            }else if(resultCode==TimeType_PeriodOfTime){
                TimeType_NowType = TimeType_PeriodOfTime
            }
            // getTime must run before the refresh, because it fills the dates that the request
            // reads.
            vb.beautyTalentListRankingListTimeTxt.text = getTime(data);//得到页面需要显示的时间
            refreshBeautyTalentListData(); //刷新列表数据
        }
    }

    fun initPager() {
    }
    // ================================= 权限列表 开始====================================
    class PermissionListAdapter(list: MutableList<RolePermissionModel>) :
        BaseQuickAdapter<RolePermissionModel, ViewBindingCellViewHolder<WorkplatformImgTextCell3Binding>>(R.layout.workplatform_img_text_cell,list) {

        /**
         * The view holder is built from this binding, so this inflate decides the cell layout.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WorkplatformImgTextCell3Binding> {
            val binding = WorkplatformImgTextCell3Binding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<WorkplatformImgTextCell3Binding>, item: RolePermissionModel) {
            //显示权限名称
            holder.viewBinding.workPlatformTitle.text = item.name;
            //根据权限androidId，设置对应图片
            if(!item.androidId.endsWith("-h5",true)) {
                // The item id is used as the drawable level to choose the icon.
                holder.viewBinding.workPlatformIcon.drawable.level = item.id;
            } else {
                var iconUrl = "https://image.example/bappicon/${item.description}.png" //获取在线h5图片
                // The placeholder and error image are the same, so a failed load looks the same as
                // one still pending.
                Glide.with(context).load(iconUrl)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.empty_list)
                        .error(R.drawable.empty_list)
                        .centerCrop()
                    )
                    .into(holder.viewBinding.workPlatformIcon);
            }
        }
    }
    // ================================= 权限列表 结束====================================

}
