/*
 * Runs one body-fat measurement for one customer. It takes the customer details passed in, checks
 * permissions, Bluetooth and location services, then uses the scale SDK to scan, connect to the
 * first named device found and collect its readings. The customer fields and the recognised
 * readings share one map, qnScaleDataMap, which is posted to the server and, on success, handed to
 * the result screen. A 20-second countdown runs beside each scan and is cancelled once a scale
 * connects. The order matters: initQNBlueTooth registers the listeners before discovery starts,
 * discovery leads to connection, and connection leads to the data callback that calls uploadData.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.PermissionUtils
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseframework.util.OnPermissionResponseListener
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivityConnectingBodyFatScaleBinding
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.qingniu.qnble.utils.BleUtils
import com.qn.device.constant.CheckStatus
import com.qn.device.listener.QNBleConnectionChangeListener
import com.qn.device.listener.QNBleDeviceDiscoveryListener
import com.qn.device.listener.QNScaleDataListener
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNBleBroadcastDevice
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNBleKitchenDevice
import com.qn.device.out.QNScaleData
import com.qn.device.out.QNScaleItemData
import com.qn.device.out.QNScaleStoreData

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectingBodyFatScaleActivity : BaseBindingAppCompatActivity<ActivityConnectingBodyFatScaleBinding>() {

    //已连接的蓝牙设备
    private var bleDevice: QNBleDevice? = null

    //判断蓝牙是否开启基础信息是否初始化
    private var isInitBle = false

    //是否在扫描中
    private var isScanning: Boolean = false
    /**
     * Set to the first named device that discovery reports, and null until then. The countdown's
     * onFinish reads it to decide whether to offer a reconnect.
     */
    private var scanDevice: QNBleDevice? = null

    //首次onResume时跳过
    private var isFirstOpen: Boolean = true
    /**
     * One map serves the whole flow: initDatas adds the customer fields, onGetScaleData adds
     * readings under keys such as weight, bodyfat and bodyShape, and uploadData posts the whole
     * map as the request body.
     */
    private var qnScaleDataMap: JsonMap = JsonMap()


    /**
     * Requested when BleUtils reports the app is not running in Android 12 mode. It covers storage
     * and location, which the permission text says some phones need for Bluetooth.
     */
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    /**
     * The Android 12 mode set drops the location permissions and adds the separate Bluetooth scan,
     * advertise and connect permissions.
     */
    private val ANDROID_S_PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_ADVERTISE",
        "android.permission.BLUETOOTH_CONNECT"
    )

    /**
     * The scan window in milliseconds. It sets the countdown length and the SDK scan duration, and
     * the prompt shows it in seconds (20000 / 1000 = 20).
     */
    private val SCAN_TIME = 20000L

    /**
     * One timer instance serves every scan attempt: start() is called again on reconnect and
     * resume, and cancel() on connect and destroy.
     */
    private val countDownTimer = object : CountDownTimer(SCAN_TIME, 1000) {
        // Ticks once a second. Integer division truncates, so 19999 ms left shows as 19 seconds.
        override fun onTick(millisUntilFinished: Long) {
            //内容显示的剩余时间
            binding.content.text =
                "蓝牙已开启，请在" + millisUntilFinished / 1000 + "秒内上秤测量"
        }

        // Runs when 20 seconds pass without onConnected cancelling the timer.
        override fun onFinish() {
            //倒计时结束
            log("倒计时任务结束")
            binding.content.text = "连接超时"
            // The reconnect button appears only when discovery found no named device. If a device
            // was found but has not connected, only the timeout text changes.
            if (scanDevice == null) {
                binding.reconnection.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Copies the launch parameters into qnScaleDataMap as strings. initQNBlueTooth later parses
     * age and height with toInt, so both must be integer text or it throws NumberFormatException.
     */
    override fun initDatas(parameter: JumpParameter?) {
        qnScaleDataMap.set("customerId", parameter?.getString("id"))
        qnScaleDataMap.set("customerName", parameter?.getString("name"))
        qnScaleDataMap.set("gender", parameter?.getString("gender"))
        qnScaleDataMap.set("age", parameter?.getString("age"))
        qnScaleDataMap.set("height", parameter?.getString("height"))
        qnScaleDataMap.set("waist", parameter?.getString("waist"))
        qnScaleDataMap.set("phone", parameter?.getString("phone"))
        qnScaleDataMap.set("storeName", parameter?.getString("storeName"))

        // checkBlueToothPermission also needs GPS on. With permissions granted but GPS off, the
        // flow still goes through the permission request; its success path calls initQNBlueTooth,
        // which then shows the location dialog.
        if (checkBlueToothPermission()) {
            initQNBlueTooth()
        } else {
            getBlueToothPermission()
        }
    }

    override fun setEvents() {
        //重新连接
        binding.reconnection.setOnClickListener {
            // Reconnect resets the prompt and countdown directly and reuses the SDK setup from the
            // earlier initQNBlueTooth call. No listeners are registered again here.
            binding.reconnection.visibility = View.GONE
            binding.content.text = "蓝牙已开启，请在" + SCAN_TIME / 1000 + "秒内上秤测量"
            countDownTimer.start()
            // The result code of this discovery start is discarded, unlike the logged check in
            // initQNBlueTooth.
            QNBleApi.getInstance(me).startBleDeviceDiscovery { _, _ -> }
        }
    }

    //初始化轻牛蓝牙并开始扫描
    fun initQNBlueTooth() {
        // The Bluetooth and location checks each show a dialog and return early with isInitBle
        // still false. The next onResume, for example after leaving the settings page, calls this
        // method again.
        if (!BleUtils.isEnable(me)) {
            MessageDialog.build()
                .setTitle("蓝牙设置")
                .setMessage("蓝牙未开启，请开启蓝牙后重试")
                .setOkButton(
                    "去开启"
                ) { _, _ ->
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    false
                }
                .setStyle(IOSStyle()).show()
            return
        }
        if (!isGpsEnabled()) {
            MessageDialog.build()
                .setTitle("位置服务")
                .setMessage("由于系统限制，位置服务未开启将无法扫描到蓝牙设备，请开启")
                .setOkButton(
                    "去开启"
                ) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    false
                }
                .setStyle(IOSStyle()).show()
            return
        }
        // Once both checks pass, setup runs to the end: show the prompt, start the countdown,
        // build the user, configure the SDK, register three listeners, then start discovery.
        binding.content.visibility = View.VISIBLE
        countDownTimer.start()
        val qnApi = QNBleApi.getInstance(me)
        //创建身体数据
        //当前年份
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        log("创建检测用户数据   当前年份:${currentYear}")
        //用户年龄
        log("创建检测用户数据   用户年龄:${qnScaleDataMap.getString("age").toInt()}")
        // 根据年龄计算年份
        val birthYear = currentYear - qnScaleDataMap.getString("age").toInt()
        // The birth date is set to January 1 of currentYear − age. For age 30 in year Y, the scale
        // user's birthday is 1 January of Y−30, whatever the real birthday.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = birthYear
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        val date: Date = calendar.time
        // The user built next carries the id, the integer height, the gender and that birth date.
        // Gender text "1" maps to male and any other value maps to female. The discovery listener
        // captures this user and passes it to connectDevice.
        log("创建检测用户数据   计算出生年份:${birthYear}")
        //创建检测用户数据
        //参数1:用户编号
        //参数2:用户身高
        //参数3:性别，male或female
        //参数4:用户生日
        //参数5:用户数据创建结果回调
        val qnUser = qnApi.buildUser(
            // initDatas keeps the customer's id under "customerId"
            qnScaleDataMap.getString("customerId"),
            qnScaleDataMap.getString("height").toInt(),
            if (qnScaleDataMap.getString("gender") == "1") "male" else "female",
            date
        ) { code, msg ->
            log("用户数据初始化结果 -- code:$code;msg:$msg")
        }
        // This config is set before discovery starts. duration takes the same 20000 value that
        // drives the countdown.
        qnApi.config.allowDuplicates = false
        qnApi.config.duration = SCAN_TIME.toInt()
        qnApi.config.connectOutTime = 10000
        qnApi.config.unit = 0
        qnApi.config.heightUnit = 0
        //蓝牙设备扫描结果回调
        qnApi.bleDeviceDiscoveryListener = object : QNBleDeviceDiscoveryListener {
            // Any device with a non-null name is accepted. The first one ends discovery, so a
            // second scale in range is not connected.
            override fun onDeviceDiscover(device: QNBleDevice) {
                if (device.name != null) {
                    scanDevice = device
                    log("轻牛蓝牙 蓝牙扫描结果 -- name:" + device.name + ";address:" + device.mac)
                    // The listener is cleared before discovery stops, so later discovery callbacks
                    // cannot start a second connection.
                    qnApi.bleDeviceDiscoveryListener = null
                    qnApi.stopBleDeviceDiscovery(null)
                    // Resetting isInitBle makes a later onResume run the full initQNBlueTooth
                    // again instead of only restarting discovery.
                    isInitBle = false
                    // The connection starts 500 ms after the scan stops. It runs in
                    // lifecycleScope, so it is cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(500)
                        val qnBleApi = QNBleApi.getInstance(me)
                        qnBleApi.connectDevice(device, qnUser) { _, _ -> }
                    }
                }
            }

            // isScanning follows the onStartScan and onStopScan callbacks and decides whether
            // initQNBlueTooth and onResume may start discovery.
            override fun onStartScan() {
                isScanning = true
                log("轻牛蓝牙 开始扫描")
            }

            override fun onStopScan() {
                log("轻牛蓝牙 扫描停止")
                isScanning = false
            }

            override fun onScanFail(code: Int) {
                log("轻牛蓝牙 扫描失败 -- $code")
                isScanning = false
                // Known SDK error codes map to user messages, and any other code shows the generic
                // unknown-error text.
                val msg: String = when (code) {
                    1101 -> "蓝牙未开启"
                    1102 -> "需求授权定位权限"
                    1103 -> "系统错误，请重试"
                    1105 -> "已连接其他设备，请断开后重试"
                    1107 -> "正在重启蓝牙系统"
                    1108 -> "当前手机不支持蓝牙设备的使用"
                    1109 -> "未授予蓝牙权限，请授予后再试"
                    1110 -> "连接失败，请关闭当前页面重试"
                    1111 -> "正在断开上一个连接设备，请稍后重试"
                    1112 -> "未扫描到可连接设备，请重启蓝牙和检查设备状态后重试"
                    1113 -> "连接超时，请重试"
                    else -> "未知错误"
                }
                // Every scan failure closes the screen once the error tip is dismissed.
                val tipDialog = TipDialog.show(
                    msg,
                    WaitDialog.TYPE.ERROR
                )
                tipDialog.onDismiss {
                    finish()
                }
            }

            override fun onBroadcastDeviceDiscover(broadcastDevice: QNBleBroadcastDevice) {}
            override fun onKitchenDeviceDiscover(qnBleKitchenDevice: QNBleKitchenDevice?) {}
        }

        //蓝牙设备连接状态变化回调
        qnApi.bleConnectionChangeListener = object : QNBleConnectionChangeListener {
            override fun onConnecting(device: QNBleDevice) {
                log("轻牛蓝牙  正在连接")
            }

            // On connect, the countdown is cancelled so the timeout text cannot replace the
            // detection view. The device is kept so the data callback and onDestroy can disconnect
            // it.
            override fun onConnected(device: QNBleDevice) {
                WaitDialog.dismiss()
                log("轻牛蓝牙  已连接")
                bleDevice = device
                binding.inDetectionLayout.visibility = View.VISIBLE
                setNavigationBarBackgroundColor(Color.parseColor("#FFF9EF"))
                // Loads the animated detection image as a GIF into the layout that was just made
                // visible.
                Glide.with((me as FragmentActivity))
                    .asGif()
                    .load(R.mipmap.bg_body_fat_in_detection)
                    .into(binding.inDetectionImg)
                countDownTimer.cancel()

            }

            override fun onServiceSearchComplete(device: QNBleDevice) {
                log("轻牛蓝牙  onServiceSearchComplete")
            }

            override fun onDisconnecting(device: QNBleDevice) {
                log("轻牛蓝牙  正在断开连接")
            }

            override fun onDisconnected(device: QNBleDevice) {
                log("轻牛蓝牙  断开连接")
            }

            override fun onConnectError(device: QNBleDevice, errorCode: Int) {
                log("轻牛蓝牙  连接失败 -- :$errorCode")
            }

            override fun onStartInteracting(device: QNBleDevice) {
                log("轻牛蓝牙  onStartInteracting")
            }
        }
        //成功获取到数据监听
        qnApi.dataListener = object : QNScaleDataListener {
            // Receives a finished measurement and routes each item by its type. Types outside 1 to
            // 15 are ignored.
            override fun onGetScaleData(device: QNBleDevice?, data: QNScaleData?) {
                log("轻牛蓝牙  成功获取到数据")
                // A null data object or item list skips the loop but still reaches the
                // completeness check below, which then sees only values stored earlier.
                data?.allItem?.let { qnScaleItemDataList ->
                    for (item: QNScaleItemData in qnScaleItemDataList) {
                        // Types 1 to 15 map to fixed keys in qnScaleDataMap. bmr (9), bodyShape
                        // (10) and bodyAge (14) are truncated to Int, so 1523.7 becomes 1523; the
                        // other types keep the raw value.
                        when (item.type) {
                            1 -> {
                                log("轻牛蓝牙  获取的数据  体重：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap.set("weight", item.value)
                            }

                            2 -> {
                                log("轻牛蓝牙  获取的数据  BMI：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["bmi"] = item.value
                            }

                            3 -> {
                                log("轻牛蓝牙  获取的数据  体脂率：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["bodyfat"] = item.value
                            }

                            4 -> {
                                log("轻牛蓝牙  获取的数据  皮下脂肪：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["subfat"] = item.value
                            }

                            5 -> {
                                log("轻牛蓝牙  获取的数据  内脏脂肪：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["visfat"] = item.value
                            }

                            6 -> {
                                log("轻牛蓝牙  获取的数据  身体水分率：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["water"] = item.value
                            }

                            7 -> {
                                log("轻牛蓝牙  获取的数据  骨骼肌率：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["muscle"] = item.value
                            }

                            8 -> {
                                log("轻牛蓝牙  获取的数据  骨量：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["bone"] = item.value
                            }

                            9 -> {
                                log("轻牛蓝牙  获取的数据  基础代谢：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["bmr"] = item.value.toInt()
                            }

                            10 -> {
                                log("轻牛蓝牙  获取的数据  体型：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["bodyShape"] = item.value.toInt()
                            }

                            11 -> {
                                log("轻牛蓝牙  获取的数据  蛋白质：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["protein"] = item.value
                            }

                            12 -> {
                                log("轻牛蓝牙  获取的数据  去脂体重：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["lbm"] = item.value
                            }

                            13 -> {
                                log("轻牛蓝牙  获取的数据  肌肉量：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["muscleMass"] = item.value
                            }

                            14 -> {
                                log("轻牛蓝牙  获取的数据  身体年龄：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["bodyAge"] = item.value.toInt()
                            }

                            15 -> {
                                log("轻牛蓝牙  获取的数据  健康得分：" + (item.value) + "  类型：" + (item.type) + "   变量名称：" + (item.name))
                                qnScaleDataMap["score"] = item.value
                            }
                        }
                    }
                }
                // A measurement is complete only when both bodyfat and bodyShape are positive. A
                // reading that carries no body-fat items fails this check and closes the screen.
                if (qnScaleDataMap.getDouble("bodyfat") > 0 && qnScaleDataMap.getDouble("bodyShape") > 0) {
                    // The data listener is removed first, so further readings from the scale
                    // cannot trigger a second upload.
                    qnApi.dataListener = null
                    lifecycleScope.launch {
                        // After a 1-second pause the scale is disconnected and the map is
                        // uploaded. The upload also runs when bleDevice is null.
                        delay(1000)
                        bleDevice?.let { qnApi.disconnectDevice(it) { _, _ -> } }
                        uploadData()
                    }
                } else {
                    // Incomplete data shows a warning and closes the screen instead of waiting for
                    // another reading.
                    val tipDialog = TipDialog.show(
                        "检测失败，请重新测量",
                        WaitDialog.TYPE.WARNING
                    )
                    tipDialog.onDismiss {
                        finish()
                    }
                }
            }

            override fun onGetStoredScale(p0: QNBleDevice?, p1: MutableList<QNScaleStoreData>?) {
            }

            override fun onGetUnsteadyWeight(p0: QNBleDevice?, p1: Double) {
            }

            override fun readSnComplete(p0: QNBleDevice?, p1: String?) {

            }

            override fun onScaleStateChange(p0: QNBleDevice?, p1: Int) {
            }

            override fun onGetElectric(p0: QNBleDevice?, p1: Int) {
            }

            override fun onGetBatteryLevel(p0: QNBleDevice?, p1: Int, p2: Boolean) {
            }

            override fun onScaleEventChange(p0: QNBleDevice?, p1: Int) {
            }

            override fun onGetBleVer(p0: QNBleDevice?, p1: Int) {
            }

        }
        // Marks setup as done, so onResume restarts only the countdown and discovery instead of
        // repeating the whole setup.
        isInitBle = true
        // Discovery starts only when no scan is in progress. A start code other than OK is logged
        // and not shown to the user.
        if (!isScanning) {
            qnApi.startBleDeviceDiscovery { code: Int, msg: String? ->
                log("轻牛蓝牙 蓝牙扫描结果 -- code:" + code + ";msg:" + msg)
                if (code != CheckStatus.OK.code) {
                    log("轻牛蓝牙 蓝牙扫描结果异常 -- code:" + code + ";msg:" + msg)
                }
            }
        }
    }

    /**
     * Returns true only if every permission for the current mode is granted and GPS is on. The two
     * log calls also call isGpsEnabled, so it runs three times per check.
     */
    private fun checkBlueToothPermission(): Boolean {
        val checkPermission = if (BleUtils.isRunOnAndroid12Mode(me)) {
            checkPermissions(ANDROID_S_PERMISSIONS_STORAGE)
        } else {
            checkPermissions(PERMISSIONS_STORAGE)
        }
        log("位置服务检测  -----   " + isGpsEnabled())
        log("位置服务检测  -----   " + (checkPermission && isGpsEnabled()))
        return checkPermission && isGpsEnabled()
    }

    /**
     * Checks only the GPS provider, so a device with only network location enabled counts as off.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = me.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * Shows an explanatory notification while the system permission request is open. Both
     * callbacks dismiss it before doing anything else.
     */
    private fun getBlueToothPermission() {
        var notification = PopNotification.show(
            "蓝牙权限设置",
            "连接体脂秤需要蓝牙和存储相关权限为您提供服务，在部分手机中，使用蓝牙需要同步访问定位和存储权限，请允许。"
        ).autoDismiss(-1)
        // Requests the same array that checkBlueToothPermission checks, chosen by the same Android
        // 12 mode test.
        requestPermission(
            if (BleUtils.isRunOnAndroid12Mode(me))
                ANDROID_S_PERMISSIONS_STORAGE
            else
                PERMISSIONS_STORAGE,
            object : OnPermissionResponseListener {
                override fun onSuccess(permissions: Array<String>?) {
                    notification.dismiss()
                    initQNBlueTooth()
                }

                // A refusal ends the flow: both buttons finish the activity, and the first one
                // also opens the app's settings page.
                override fun onFail() {
                    notification.dismiss()
                    MessageDialog.build()
                        .setTitle("蓝牙权限设置")
                        .setMessage("连接体脂秤需要蓝牙相关权限为您提供服务，在部分手机中，使用蓝牙需要同步访问定位权限，请允许。")
                        .setOkButton(
                            "手动设置"
                        ) { _, _ ->
                            PermissionUtils.launchAppDetailsSettings()
                            finish()
                            false
                        }.setCancelButton("取消") { _, _ ->
                            finish()
                            false
                        }.setStyle(IOSStyle()).show()
                }
            })
    }

    override fun initView() {
    }

    override fun showPermissionFailedTipsDialog(permissions: Array<String>?) {
    }


    /**
     * Posts the whole qnScaleDataMap, customer fields plus readings, as JSON to
     * bodyFatCalculator/add. The callback either moves to the result screen or closes with a tip.
     */
    fun uploadData() {
        HttpRequest.JSONPOST(
            me,
            "bodyFatCalculator/add",
            qnScaleDataMap
        ) { body, error ->
            if (error == null) {
                // The body is cast to String and parsed. Success is judged only by msg equalling
                // the success text.
                val returnMap = JsonMap.parse(body as String)
                if (returnMap.getString("msg") == "成功") {
                    // Copies the customer details and the score into the returned data map.
                    val returnDataMap = returnMap.getJsonMap("data")
                    returnDataMap.put("name", qnScaleDataMap.getString("customerName"))
                    returnDataMap.put("gender", qnScaleDataMap.getString("gender"))
                    returnDataMap.put("age", qnScaleDataMap.getString("age"))
                    returnDataMap.put("height", qnScaleDataMap.getString("height"))
                    returnDataMap.put("waist", qnScaleDataMap.getString("waist"))
                    returnDataMap.put("phone", qnScaleDataMap.getString("phone"))
                    returnDataMap.put("storeName", qnScaleDataMap.getString("storeName"))
                    returnDataMap.put("score", qnScaleDataMap.getString("score"))
                    log("检测结果 -----        " + returnMap.getString("data"))
                    // Passes the server's data field to the result screen as a string under
                    // dataStr, then finishes this activity.
                    val returnData = JumpParameter()
                    returnData.put("dataStr", returnMap.getString("data"))
                    jump(
                        BodyFatDetectionResultActivity::class.java,
                        returnData
                    )
                    finish()
                } else {
                    val tipDialog = TipDialog.show(
                        "检测失败: " + returnMap.getString("msg"),
                        WaitDialog.TYPE.WARNING
                    )
                    tipDialog.onDismiss {
                        finish()
                    }
                }
            } else {
                // A request error shows a generic failure and closes the screen. No retry is
                // offered.
                val tipDialog = TipDialog.show(
                    "检测失败",
                    WaitDialog.TYPE.ERROR
                )
                tipDialog.onDismiss {
                    finish()
                }
            }
        }
    }

    /**
     * The first resume is skipped, leaving the start to initDatas and the permission callback.
     * Later resumes, such as returning from the Bluetooth or location settings, continue the flow.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstOpen) {
            isFirstOpen = !isFirstOpen
            return
        }
        // After setup, a resume restarts the countdown and discovery only when Bluetooth is on and
        // no scan is running. Before setup, or after discovery has found a device, it runs
        // initQNBlueTooth again, which repeats the Bluetooth and location checks.
        if (isInitBle) {
            if (BleUtils.isEnable(me) && !isScanning) {
                binding.reconnection.visibility = View.GONE
                binding.content.text = "蓝牙已开启，请在" + SCAN_TIME / 1000 + "秒内上秤测量"
                countDownTimer.start()
                QNBleApi.getInstance(me).startBleDeviceDiscovery { _, _ -> }
            }
        } else {
            initQNBlueTooth()
        }
    }

    /**
     * Stops the timer so onTick cannot update the layout after destroy, and disconnects a
     * connected scale. A scale that was discovered but never connected is not disconnected here.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        bleDevice?.let { QNBleApi.getInstance(me).disconnectDevice(it) { _, _ -> } }
    }
}
