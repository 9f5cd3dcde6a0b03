/*
 * Runs a manual clock-in screen. It takes a few location fixes, asks the server which store the
 * user is near and whether they are inside its punch range, and switches between the locating,
 * in-range, out-of-range and result layouts. The location listener, a once-per-second clock loop
 * and the two punch buttons all share the fragment's fields: a fix counter, a locating flag, an
 * in-range flag and the last store map. A punch request is only sent once locating has stopped and
 * the last lookup said in range. An off-duty punch before the store's down hour asks for
 * confirmation first, and location errors are reported to the server as text.
 */
package com.callevan.magicstature.activity.workplatform.punch

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.PermissionUtils
import com.kongzue.baseframework.BaseBindingFragment
import com.kongzue.baseframework.util.OnActivityPermissionCallBack
import com.kongzue.baseframework.util.Permission
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentManualPunchingBinding
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.BDLocationUtils
import com.callevan.magicstature.utils.EquipmentUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ManualPunchingFragment : BaseBindingFragment<WorkPunchActivity, FragmentManualPunchingBinding>() {

    /**
     * Created in doLocation. The clock loop only uses it after isInitLocation is true, and only
     * this client's listener sets that flag, so it is initialised by then.
     */
    lateinit var locationServer: LocationClient

    /**
     * Set from the server's inScope field on every store lookup. Together with isLocating it gates
     * both punch buttons.
     */
    var isInRange = false
    /**
     * Counts the non-null fixes handled in the current round. The listener ignores callbacks once
     * this reaches maxLocationNum.
     */
    var nowLocationNum = 0
    val maxLocationNum = 5
    /**
     * True while a round of fixes is still running; upDateOffWork refuses to punch until it is
     * false.
     */
    var isLocating = true
    /**
     * Only the location listener sets this, at the end of a round. It turns on the per-minute
     * refresh in setEvents.
     */
    var isInitLocation = false // 是否初始化获取过位置信息

    /**
     * The four values accepted by changeLayout. Any other value leaves every toggled view hidden.
     */
    val LayoutType_Locating = 0 // 定位中状态
    val LayoutType_InRange_FirstPunch = 1 // 定位成功并且距离在范围内首次打卡的状态
    val LayoutType_OutOfRange = 2 // 定位成功并且距离不在范围内的状态
    val LayoutType_PunchResult = 3 // 打卡结果页面

    /**
     * Holds the data of the last lookup whose msg was the success text. doPunch reads storeId from
     * it, and upDateOffWork and changeLayout read upOrDown, down and isSet.
     */
    var shopInfo: JsonMap = JsonMap()

    override fun initDatas() {
        // Shown first so the punch button looks disabled until a store answer arrives.
        changeLayout(LayoutType_Locating)
        binding.nowTime.typeface = Typeface.createFromAsset(me.assets, "DIN1451.ttf")

        getPunchRule() // 获取打卡说明

        // Only fine location counts here, so a coarse-only grant still goes through the request
        // path.
        if (checkLocationPermission()) doLocation() // 进行定位
        else {
            // The missing permission is reported to the server before the request is made.
            WorkPunchUtils().upLoadErrorMsg(me, "手动打卡功能需要定位权限")
            Permission.build().LOCATION().get(object : OnActivityPermissionCallBack<WorkPunchActivity>() {
                override fun onSuccess(activity: WorkPunchActivity, permissions: Array<String>) = doLocation()

                // Only offers to open the app settings. Location is not started on this path, so
                // the screen stays in the locating layout.
                override fun onFail(activity: WorkPunchActivity) { // 定位失败
                    MessageDialog.build()
                        .setTitle("定位失败")
                        .setMessage("打卡功能需要您开启精准定位权限\n\n如果仅授予定位或模糊定位权限，将影响您是否处于打卡范围的识别")
                        .setOkButton("获取权限") { baseDialog, v ->
                            PermissionUtils.launchAppDetailsSettings()
                            false
                        }
                        .setStyle(IOSStyle())
                        .show()
                }
            })
        }
    }

    override fun setEvents() {
        lifecycleScope.launch {
            // Ticks every second while lifecycleScope is active. When the shown minute differs
            // from the current one and a first round has finished, it forces one more fix. Setting
            // the counter to maxLocationNum - 1, e.g. 4 with a max of 5, lets the next callback
            // raise it to 5, stop the client and rerun the store lookup. This refreshes range and
            // punch state about once a minute.
            while (isActive) {
                val oldTime = binding.nowTime.text.toString()
                val newTime = SimpleDateFormat("HH:mm").format(Date())
                if (isInitLocation && checkLocationPermission() && oldTime != newTime) {
                    nowLocationNum = maxLocationNum - 1
                    isLocating = true
                    locationServer.start()
                }
                // Written after the comparison, so the next tick compares against this minute.
                binding.nowTime.text = newTime
                delay(1000L)
            }
        }
        // Both buttons go through the same gate, including the button that updates an existing
        // off-duty record.
        binding.doPunch.setOnClickListener {
            upDateOffWork()
        }
        binding.updateOffWork.setOnClickListener {
            upDateOffWork()
        }
    }

    /**
     * Does nothing while locating or out of range. For any record type other than 0, the current
     * hour is compared with the store's down hour. With down = 18, a tap at 17:40 gives 17 < 18
     * and opens the leave-early dialog, while a tap at 18:05 punches directly.
     */
    private fun upDateOffWork() {
        if (!isLocating && isInRange) {
            val nowHour = SimpleDateFormat("HH").format(Date())
            val recordType = shopInfo.getInt("upOrDown")
            if (recordType != 0) {
                // Only whole hours are compared; minutes are ignored.
                if (nowHour.toInt() < shopInfo.getInt("down")) {
                    showLeaveEarlyDialog()
                    return
                }
            }
            doPunch()
        }
    }

    /**
     * Hides all six toggled views first so each call starts from a blank state, then shows only
     * the set for the requested type.
     */
    fun changeLayout(layoutType: Int) {
        binding.punchLayout.isVisible = false
        binding.punchResultLayout.isVisible = false
        binding.locatingLayout.isVisible = false
        binding.inRangeLayout.isVisible = false
        binding.punchShopName.isVisible = false
        binding.punchLocationInfo.isVisible = false

        if (layoutType == LayoutType_Locating) {
            binding.punchLayout.isVisible = true
            binding.locatingLayout.isVisible = true
            binding.doPunch.background = ContextCompat.getDrawable(me, R.drawable.work_punch_can_not_punch_grey)
            binding.nowTime.setTextColor(Color.parseColor("#CBCBCB"))
        } else if (layoutType == LayoutType_InRange_FirstPunch) { // 在范围内
            binding.punchLayout.isVisible = true
            binding.inRangeLayout.isVisible = true
            binding.punchInRangeImg.setImageResource(R.drawable.icon_work_punch_in_range)
            binding.punchInRangeTip.text = "你已在打卡范围内"
            binding.punchInRangeTip.setTextColor(Color.parseColor("#F7A933"))

            binding.punchShopName.isVisible = true
            binding.punchShopName.setTextColor(Color.parseColor("#F7A933"))

            binding.doPunch.background = ContextCompat.getDrawable(me, R.drawable.work_punch_can_punch)
            binding.nowTime.setTextColor(Color.parseColor("#000000"))
        } else if (layoutType == LayoutType_OutOfRange) { // 不在范围内
            binding.punchLayout.isVisible = true
            binding.inRangeLayout.isVisible = true
            binding.punchInRangeImg.setImageResource(R.drawable.icon_work_punch_out_range)
            binding.punchInRangeTip.text = "不在打卡范围内"
            binding.punchInRangeTip.setTextColor(Color.parseColor("#EB3636"))

            // The coordinate line is shown only when isSet is 0. The -1 default keeps it hidden
            // when the key is missing.
            if (shopInfo.getInt("isSet", -1) == 0) { // 未设置范围&当前定位
                binding.punchLocationInfo.isVisible = true
            }

            binding.punchShopName.isVisible = true
            binding.punchShopName.setTextColor(Color.parseColor("#333333"))

            binding.doPunch.background = ContextCompat.getDrawable(me, R.drawable.work_punch_can_not_punch)
            binding.nowTime.setTextColor(Color.parseColor("#CBCBCB"))
        } else if (layoutType == LayoutType_PunchResult) { // 打卡结果
            // Only the container is shown here; the caller fills its icon, texts and button after
            // this call returns.
            binding.punchResultLayout.isVisible = true
        }
    }

    /**
     * Fills the three tip texts from the remark fields. Success is recognised only by msg
     * equalling the success text; any other msg is shown as a tip.
     */
    private fun getPunchRule() {
        HttpRequest.GET(me, "commuteTime/getRemark", null) { response, exception ->
            if (exception == null) {
                val rootData = JsonMap.parse(response as String)
                if (rootData.getString("msg") == "成功") {
                    val data = rootData.getJsonMap("data")
                    binding.tipTitle.text = data.getString("remarkOne")
                    binding.tipContent.text = data.getString("remarkTwo")
                    binding.tipRemark.text = data.getString("remarkThree")
                } else showTips(rootData.getString("msg"))
            } else showTips("获取打卡规则失败")
        }
    }

    // 检查有无定位权限
    private fun checkLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(me, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds a fresh client with the default one-shot option, registers the listener and starts
     * it. Each callback, until the counter reaches the max, raises the counter and launches a
     * store lookup in lifecycleScope. Each lookup is launched without waiting for earlier ones,
     * and each response redraws the layout from its own data.
     */
    private fun doLocation() {
        locationServer = LocationClient(me)
        locationServer.locOption = BDLocationUtils.getDefaultOnceLocationClientOption()
        locationServer.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // Null callbacks are dropped and do not count toward the round.
                if (location != null) {
                    log("定位状态码 --> ${location.locType}")
                    log("定位信息 --> ${location.latitude},  ${location.longitude}")
                    if (nowLocationNum < maxLocationNum) {

                        // With maxLocationNum 5, the fifth fix raises the counter to 5, stops the
                        // client and ends the round, even if no answer has said in range yet.
                        nowLocationNum++
                        if (nowLocationNum >= maxLocationNum) {
                            locationServer.stop()
                            isLocating = false
                            isInitLocation = true
                        }

                        // When either coordinate's string form starts with this prefix, the
                        // location type code is sent through upLoadLocationError. The lookup below
                        // still runs with that coordinate.
                        if (location.latitude.toString().startsWith("4.9E") || location.longitude.toString().startsWith("4.9E")) {
                            upLoadLocationError(location.locType)
                        }

                        val locationData = LatLng(location.latitude, location.longitude) // 当前用户位置信息
                        lifecycleScope.launch {
                            // Cancellation is rethrown so the coroutine ends with the lifecycle.
                            // Any other failure shows a tip and skips this fix without changing
                            // shopInfo.
                            val rootData = try {
                                getShopInfoWhenPunch(locationData)
                            } catch (e: Exception) {
                                if (e is CancellationException) throw e
                                showTips("获取门店信息失败")
                                return@launch
                            }
                            // shopInfo is replaced only when msg is the success text, so a failed
                            // lookup keeps the previous store data.
                            if (rootData.getString("msg") == "成功") {
                                shopInfo = rootData.getJsonMap("data")
                                shopInfo.also { shopInfoData ->
                                    isInRange = shopInfoData.getInt("inScope") == 1 // 是否在打卡范围内
                                    when {
                                        // Being in range, or having both punches done, ends
                                        // locating at once. The counter is forced to the max so
                                        // any later callbacks in this round are ignored.
                                        isInRange || shopInfoData.getInt("upOrDown") == 2 -> { // 在打卡范围内 or 已经完成打卡
                                            locationServer.stop()
                                            nowLocationNum = maxLocationNum
                                            isLocating = false
                                            isInitLocation = true

                                            // Example: upOrDown 0 with up = 9 shows the clock-in
                                            // label and a tip to punch before 9:00, and 1 with
                                            // down = 18 asks to punch after 18:00. A missing key
                                            // gives -1, so none of the branches runs and the
                                            // layout is left unchanged.
                                            when (shopInfoData.getInt("upOrDown", -1)) { // 0:可打上班卡 1:可打下班卡 2:已完成打卡
                                                1 -> { // 可打下班卡
                                                    changeLayout(LayoutType_InRange_FirstPunch)
                                                    binding.punchShopName.text = shopInfoData.getString("storeName", "--")
                                                    binding.punchType.text = "下班打卡"
                                                    binding.punchTimeTip.text = "请在" + shopInfoData.getString("down") + ":00之后打卡"
                                                }

                                                0 -> { // 可打上班卡
                                                    changeLayout(LayoutType_InRange_FirstPunch)
                                                    binding.punchShopName.text = shopInfoData.getString("storeName", "--")
                                                    binding.punchType.text = "上班打卡"
                                                    binding.punchTimeTip.text = "请在" + shopInfoData.getString("up") + ":00之前打卡"
                                                }

                                                2 -> {
                                                    changeLayout(LayoutType_PunchResult)
                                                    // downStatus 1 and 2 set the icon, label, tip and
                                                    // update button. Any other value leaves those views
                                                    // as they were.
                                                    when (shopInfoData.getInt("downStatus")) {
                                                        1 -> { // 正常下班
                                                            binding.resultTypeImg.setImageResource(R.mipmap.icon_work_punch_result_success)
                                                            binding.resultTypeTxt.text = "下班 · 正常"
                                                            binding.resultTip.isVisible = true
                                                            binding.updateOffWork.isVisible = true
                                                        }

                                                        2 -> {
                                                            binding.resultTypeImg.setImageResource(R.mipmap.icon_work_punch_result_leave_early)
                                                            binding.resultTypeTxt.text = "下班 · 早退"
                                                            binding.resultTip.isVisible = true
                                                            binding.resultPunchTime.setTextColor(Color.parseColor("#CF1919"))
                                                            binding.updateOffWork.isVisible = true
                                                        }
                                                    }

                                                    binding.resultPunchTime.text = shopInfoData.getString("downTime", "--")
                                                    binding.resultPunchShopName.text = shopInfoData.getString("storeName", "--")

                                                    // The record is already complete here, so the update
                                                    // button's text reflects range. Its click still
                                                    // passes through the range and hour checks in
                                                    // upDateOffWork.
                                                    if (isInRange) {
                                                        binding.updateOffWork.text = "更新下班卡"
                                                        binding.updateOffWork.setTextColor(Color.parseColor("#FF9A00"))
                                                    } else {
                                                        binding.updateOffWork.text = "不在打卡范围内"
                                                        binding.updateOffWork.setTextColor(Color.parseColor("#CF1919"))
                                                    }
                                                }
                                            }
                                        }

                                        // The counter is read when the response arrives, not when
                                        // the fix was taken. So any out-of-range answer received
                                        // after the round has reached the max shows this layout.
                                        nowLocationNum >= maxLocationNum -> { // 不在打卡范围内，并且已完成全部定位次数
                                            changeLayout(LayoutType_OutOfRange)
                                            if (shopInfoData.getInt("upOrDown") == 0) { // 可打上班卡
                                                binding.punchType.text = "上班打卡"
                                                binding.punchTimeTip.text = "请在" + shopInfoData.getString("up") + ":00之前打卡"
                                            } else { // 可打下班卡
                                                binding.punchType.text = "下班打卡"
                                                binding.punchTimeTip.text = "请在" + shopInfoData.getString("down") + ":00之后打卡"
                                            }

                                            binding.punchShopName.text = shopInfoData.getString("storeName")
                                            // Visible only when changeLayout revealed
                                            // punchLocationInfo, i.e. when isSet is 0.
                                            binding.punchLocationInfo.text = "您所在的位置 -> 经度:${locationData.longitude},纬度:${locationData.latitude}"
                                        }

                                        else -> changeLayout(LayoutType_Locating) // 继续循环获取打卡位置信息
                                    }
                                }
                            } else showTips("获取门店信息失败")
                        }
                    }
                }
            }
        })
        // Starting the client triggers the callbacks above, which drive every later layout change.
        locationServer.start()
    }

    // 获取当前打卡门店信息
    suspend fun getShopInfoWhenPunch(userLocation: LatLng): JsonMap = withContext(Dispatchers.IO) {
        val parameter = Parameter().apply {
            put("x", userLocation.longitude) // 经度
            put("y", userLocation.latitude) // 纬度
            val wifiName = BDLocationUtils.getConnectedWifiName(me)
            if (wifiName.isNotEmpty()) put("wifiName", wifiName)
        }
        suspendCoroutine { continuation ->
            HttpRequest.GET(me, "commuteTime/getCoordinate", parameter) { response, exception ->
                if (exception == null) {
                    continuation.resume(JsonMap.parse(response as String))
                } else continuation.resumeWithException(exception)
            }
        }
    }

    /**
     * Shows the current time in a custom layout. Cancel only dismisses it. Confirm dismisses it
     * and then calls doPunch directly, so the hour check that led here is not repeated.
     */
    private fun showLeaveEarlyDialog() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_work_punching_leave_early) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // The views are looked up as nullable, so a missing id just skips its text or
                    // listener instead of throwing.
                    val dialogWorkPunchingLeaveEarly_time: AppCompatTextView? = v?.findViewById(R.id.dialogWorkPunchingLeaveEarly_time)
                    val dialogWorkPunchingLeaveEarly_cancel: AppCompatTextView? = v?.findViewById(R.id.dialogWorkPunchingLeaveEarly_cancel)
                    val dialogWorkPunchingLeaveEarly_confirm: AppCompatTextView? = v?.findViewById(R.id.dialogWorkPunchingLeaveEarly_confirm)

                    dialogWorkPunchingLeaveEarly_time?.text = SimpleDateFormat("HH:mm").format(Date())

                    dialogWorkPunchingLeaveEarly_cancel?.setOnClickListener { dialog?.dismiss() }

                    dialogWorkPunchingLeaveEarly_confirm?.setOnClickListener {
                        dialog?.dismiss()
                        doPunch()
                    }
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAnimResId(com.callevan.workai.R.anim.anim_dialogx_chat_list_menu_in, com.callevan.workai.R.anim.anim_dialogx_chat_list_menu_out)
            .show()
    }

    /**
     * Sends the storeId from the last successful lookup plus a device id. On success it switches
     * to the result layout and maps commuteStatus: 0 is normal clock-in, 1 late clock-in, 2
     * leaving early and 3 normal off-duty. Only the two off-duty results reveal the update button.
     */
    private fun doPunch() {
        val parameter = Parameter().apply {
            // The only caller paths run after isInRange became true, which only a successful
            // lookup sets, so shopInfo holds store data here.
            put("storeId", shopInfo.getString("storeId"))
            put("uniquely", EquipmentUtils.generateDeviceId(me))
        }
        HttpRequest.GET(me, "commuteTime/manualCommute", parameter) { response, exception ->
            if (exception == null) {
                val rootData = JsonMap.parse(response as String)
                if (rootData.getString("msg") == "成功") {
                    changeLayout(LayoutType_PunchResult)
                    rootData.getJsonMap("data").also { data ->
                        when (data.getInt("commuteStatus")) {
                            3 -> { // 正常下班
                                binding.resultTypeImg.setImageResource(R.mipmap.icon_work_punch_result_success)
                                binding.resultTypeTxt.text = "下班 · 正常"
                                binding.resultTip.isVisible = true
                                binding.updateOffWork.isVisible = true
                            }

                            2 -> { // 早退
                                binding.resultTypeImg.setImageResource(R.mipmap.icon_work_punch_result_leave_early)
                                binding.resultTypeTxt.text = "下班 · 早退"
                                binding.resultTip.isVisible = true
                                binding.resultPunchTime.setTextColor(Color.parseColor("#CF1919"))
                                binding.updateOffWork.isVisible = true
                            }

                            1 -> { // 上班迟到
                                binding.resultTypeImg.setImageResource(R.mipmap.icon_work_punch_result_be_late)
                                binding.resultTypeTxt.text = "上班 · 迟到"
                                binding.resultTypeTxt.setTextColor(Color.parseColor("#CF1919"))
                            }

                            0 -> { // 正常上班
                                binding.resultTypeImg.setImageResource(R.mipmap.icon_work_punch_result_success)
                                binding.resultTypeTxt.text = "上班 · 正常"
                            }
                        }
                        binding.resultPunchTime.text = data.getString("commuteTime", "--")
                        binding.resultPunchShopName.text = data.getString("storeName", "--")

                        // upOrDown 2 in the pre-punch data means this request replaced an existing
                        // off-duty record, so the update tip is shown in addition to the result.
                        if (shopInfo.getInt("upOrDown") == 2) showTips("更新成功")
                    }
                } else showTips(rootData.getString("msg"))
            } else showTips("打卡失败")
        }
    }

    /**
     * Prefixes the code and the scene text, appends a fixed explanation for each known code, and
     * sends the result as errorMsg with a null callback, so the reply is ignored. Example: code 69
     * yields the prefix plus the text asking to check the location service switch. Unknown codes
     * get a generic message built from its own template.
     */
    private fun upLoadLocationError(locationCode: Int) {
        val errorMsg = "错误码 -> $locationCode  定位场景 -> 手动打卡  "
        val msg = when (locationCode) {
            62 -> errorMsg + "错误信息 -> 无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位"
            63 -> errorMsg + "错误信息 -> 没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位"
            69 -> errorMsg + "错误信息 -> 定位失败，请检查定位服务开关是否打开"
            70 -> errorMsg + "错误信息 -> 定位失败，请检查是否授予定位权限"
            71 -> errorMsg + "错误信息 -> 定位失败，定位开关未打开且无定位权限，请检查定位服务开关是否打开，以及是否授予定位权限"
            162 -> errorMsg + "错误信息 -> 请求串密文解析失败，一般是由于客户端SO文件加载失败造成，请严格参照开发指南或demo开发，放入对应SO文件"
            167 -> errorMsg + "错误信息 -> 服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位"
            505 -> errorMsg + "错误信息 -> AK不存在或者非法，请按照说明文档重新申请AK"
            506 -> errorMsg + "错误信息 -> 请到控制台检查对应的AK是否勾选了定位服务功能"
            else -> "错误码 -> $locationCode   定位场景 -> 手动打卡 错误信息 -> 未知错误"
        }
        // The message is sent as a query parameter on a GET, like the other requests in this
        // screen.
        val parameter = Parameter().apply { put("errorMsg", msg) }
        HttpRequest.GET(me, "commuteTime/errorMsg", parameter, null)
    }
}
