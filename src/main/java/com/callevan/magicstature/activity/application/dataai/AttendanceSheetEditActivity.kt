/*
 * Shows one store's monthly attendance as an editable list and submits it back. ARouter fills
 * storeId, titleStr, storeName and model. initContentView inflates the layout and registers for
 * EventBus. initData then loads the font, attaches AttendanceHistoryAdapter to dataSource and
 * calls requestData, whose response replaces dataSource's contents and sets the adapter's
 * updateHols edit permission. Row listeners write leave days, remark, reward and penalty straight
 * into the list's items, and commitClick posts the whole list as JSON. The SpUtils flag
 * "isFiltPoint" is shared by the leave field's focus listener, its +/- buttons and its text
 * subscriber, and decides whether a typed decimal part is cut off.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityAttendanceSheetEditBinding
import com.callevan.magicstature.databinding.AttendanceSheetEditCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

@Route(path = "/activity/AttendanceSheetEditActivity")
class AttendanceSheetEditActivity : BaseActivity() {

    /**
     * 店铺名称
     */
    @JvmField
    @Autowired
    var storeName = ""

    /**
     * Only attendanceMonth and isUpdate are read from this model, as request parameters in
     * requestData. It is replaced from the "model" extra only when a SerializationService is
     * registered.
     */
    @JvmField
    @Autowired
    var model = AttendanceSheetModel()

    /**
     * Assigned in initData before the adapter is created. convert reads it for every row, so no
     * row may be bound before initData runs.
     */
    lateinit var typeface: Typeface
    /**
     * The adapter is given this same list object and commitClick sends it. requestData therefore
     * clears and refills it in place, and edits written into its items by the row listeners are
     * what gets submitted.
     */
    var dataSource: ArrayList<EmployeeAttendanceListModel> = arrayListOf()

    lateinit var vb: ActivityAttendanceSheetEditBinding

    /**
     * Sent as the storeId request parameter. It stays 0 when the extra is missing.
     */
    @JvmField
    @Autowired
    var storeId = 0

    /**
     * Shown as the navigation bar title in initData.
     */
    @JvmField
    @Autowired
    var titleStr = ""

    /**
     * The EventBus registration made here is undone in onDestroy, which unregisters only if still
     * registered.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAttendanceSheetEditBinding.inflate(layoutInflater)
        setContentView(vb.root)
        EventBus.getDefault().register(this)
    }

    /**
     * Ordering matters here: typeface must be set before the adapter exists, and the adapter must
     * be attached before requestData so the response can reach it through vb.listView.adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.navigationBar.vb.tvTitle.text = this.titleStr
        vb.storeName.text = storeName
        val adapter = AttendanceHistoryAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder shows while dataSource is empty, both before the response arrives and
        // when it returns no employees.
        adapter.setEmptyView(R.layout.placeholder_view)
        requestData()
    }

    /**
     * Resets the stored "isFiltPoint" flag so no value left in storage makes the first typed leave
     * value lose its decimal part.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SpUtils.getInstance().put("isFiltPoint", false)
    }


    /**
     * Posts attendanceMonth, storeId and isUpdate. Only a body whose data is non-null changes the
     * list; otherwise the current rows stay as they are.
     */
    fun requestData() {
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["attendanceMonth"] = model.attendanceMonth
        map["storeId"] = storeId
        map["isUpdate"] = model.isUpdate

        service.attendanceDetails(map)
            .enqueue(object : NetworkCallback<MSModel<AttendanceDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<AttendanceDetailsModel>>,
                    response: Response<MSModel<AttendanceDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        dataSource.clear()
                        dataSource.addAll(it.employeeAttendanceList)
                        (vb.listView.adapter as AttendanceHistoryAdapter).setUpdateHolsTag(it.updateHols)
                        // Rebinds every row after updateHols was set just above, so convert sees
                        // the new edit permission.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }

                }
            })
    }


    /**
     * Wraps every row of dataSource, including the edited holsDuration, remark, rewardSalary and
     * minusSalary, as {"attendanceDtoList": [...]} JSON. Success is judged only from the message
     * text. A message equal to "操作成功" or containing "成功" sets the result and finishes; any other
     * message is only shown as a toast and the screen stays open.
     */
    fun commitClick(view: View) {
        // Logs each row's holsDuration and remark, joined with no separator.
        for (index in dataSource) {
            Log.e(TAG, "commitClick: ${index.holsDuration}${index.remark}")
        }
        val map = mutableMapOf<String, Any>()
        map["attendanceDtoList"] = dataSource
        val json = Gson().toJson(map)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.addAttendance(json)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        ToastUtils.show(it.msg)
                        if (it.msg == "操作成功" || it.msg?.contains("成功") == true) {
                            val intent = Intent()
                            intent.putExtra("result", "ok")
                            // The caller receives result code 1 with the extra result=ok.
                            setResult(1, intent)
                            finish()
                        }
                    }

                }
            })
    }

    /**
     * Runs on the main thread and only logs the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(obj: Event) {
        Log.e(TAG, "onEvent: ${obj.message}")
    }

    /**
     * Binds each EmployeeAttendanceListModel to a recycled row and writes user edits directly into
     * the item objects of the list it was given, which is dataSource. Each view keeps its previous
     * listener in its tag: a Disposable on num and TextWatchers on the three text fields. convert
     * detaches these before calling setText, so loading one employee's values cannot be written
     * into the item a recycled row showed before.
     */
    inner class AttendanceHistoryAdapter(list: MutableList<EmployeeAttendanceListModel>) :
        BaseQuickAdapter<EmployeeAttendanceListModel, ViewBindingCellViewHolder<AttendanceSheetEditCellBinding>>(
            R.layout.select_customer_cell,
            list
        ) {

        /**
         * 负责判断输入框是否可输入
         * 0 不可以输入
         * 其他 可以输入
         */
        private var updateHols = 0

        /**
         * Called by requestData before notifyDataSetChanged. Changing it alone does not rebind the
         * rows already on screen.
         */
        fun setUpdateHolsTag(tag: Int) {
            updateHols = tag
        }

        /**
         * Inflates AttendanceSheetEditCellBinding and wraps it so convert can reach the views
         * through viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AttendanceSheetEditCellBinding> {
            val binding = AttendanceSheetEditCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Steps run in this order. First it fills the labels. Next it resets num and, only when
         * updateHols is not 0, attaches the +/- buttons, focus listener and text subscriber. It
         * then sets the deduction views from the stored holsDuration. Finally it rebinds remark,
         * reward and penalty, each with a fresh TextWatcher.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<AttendanceSheetEditCellBinding>,
            item: EmployeeAttendanceListModel
        ) {

            holder.viewBinding.employeeName.text = item.employeeName
            holder.viewBinding.employeeJob.text = item.employeeJob
            holder.viewBinding.delayNum.text = "${item.late}次"
            holder.viewBinding.leaveEarlyNum.text = "${item.leaveEarly}次"
            holder.viewBinding.endWorkNoPunchNum.text = "${item.downNot}次"
            holder.viewBinding.dayNoPunchNum.text = "${item.upNot}天"
            // Opens the punch record screen at tab index 1 for this employee, starting from the
            // row's startDate. employeeId is passed as a string.
            holder.viewBinding.employeePunchInfo.setOnClickListener {
                ARouter.getInstance().build("/activity/WorkPunchActivity")
                    .withInt("defaultShowIndex", 1)
                    .withString("defaultShowDate", item.startDate)
                    .withString("employeeId", "${item.employeeId}")
                    .navigation(this@AttendanceHistoryAdapter.context)
            }
            //绑定
            (holder.viewBinding.num.tag as? Disposable)?.dispose()
            // Called only after the previous subscription was disposed, so this text does not
            // reach the old row's handler. The new textChanges subscription below emits the
            // current text as soon as it subscribes.
            holder.viewBinding.num.setText(item.holsDuration)

            // Read-only rows get a disabled field, light icons and disabled deduction fields. No
            // listeners are attached here, so a recycled row may still carry +/- listeners from an
            // editable binding.
            if (updateHols == 0) {
                holder.viewBinding.num.isEnabled = false
                holder.viewBinding.add.setImageResource(R.drawable.attendance_add_edit_light)
                holder.viewBinding.reduce.setImageResource(R.drawable.attendance_reduce_edit_light)
                holder.viewBinding.attenDeduction.isEnabled = false
                holder.viewBinding.penaltyDeduction.isEnabled = false
            } else {

                holder.viewBinding.num.isEnabled = true
                //加
                holder.viewBinding.add.setOnClickListener {
                    holder.viewBinding.num.clearFocus()
                    SpUtils.getInstance().put("isFiltPoint", false)
                    // updateHols is read at click time, not bind time. Listeners left on a
                    // recycled row therefore do nothing once updateHols is 0.
                    if (updateHols == 0)
                        return@setOnClickListener
                    if (holder.viewBinding.num.text.toString().isNotEmpty()) {
                        // Steps up by 0.5, so "2" shows "2.5". At or above totalNum the number is
                        // only reformatted as a Float, so "3" with totalNum "3" is written back as
                        // "3.0" and the subscriber then trims it to "3".
                        var num = holder.viewBinding.num.text.toString().toFloat()
                        if (num >= item.totalNum.toFloat()) {
                            ToastUtils.show("已达到最大请假天数!")
                        } else {
                            num += 0.5f
                        }
                        // setText runs the text subscriber synchronously. With isFiltPoint just
                        // set to false, "2.5" is kept, while "2.0" contains ".0" and is rewritten
                        // to "2".
                        holder.viewBinding.num.setText("$num")
                    } else {
                        holder.viewBinding.num.setText("0.5")
                    }
                    // Read back after the subscriber has run, so it stores the trimmed text.
                    item.holsDuration = holder.viewBinding.num.text.toString()
                }
                //减
                holder.viewBinding.reduce.setOnClickListener {
                    holder.viewBinding.num.clearFocus()
                    SpUtils.getInstance().put("isFiltPoint", false)
                    if (updateHols == 0)
                        return@setOnClickListener
                    if (holder.viewBinding.num.text.toString().isNotEmpty()) {
                        var num = holder.viewBinding.num.text.toString().toFloat()
                        // A value of 0 or below is left as is. Otherwise it drops by 0.5: "1"
                        // becomes "0.5" and "0.5" becomes 0.0, which is shown as "0".
                        if (num <= 0) {
                            ToastUtils.show("已达到最小请假天数!")
                        } else {
                            num -= 0.5f
                        }

                        //为0时不显示小数点
                        holder.viewBinding.num.setText(
                            if (num == 0f) "0" else "$num"
                        )
                    } else {
                        // An empty field becomes "0" rather than a step below it.
                        holder.viewBinding.num.setText("0")
                    }
                    item.holsDuration = holder.viewBinding.num.text.toString()
                }
                //获取焦点
                holder.viewBinding.num.setOnFocusChangeListener { _, hasFocus ->
                    //输入内容
                    if (hasFocus) {
                        // While the field has focus, the subscriber cuts off any typed decimal
                        // part, so manual input stays whole. The +/- buttons clear focus and reset
                        // the flag first so their 0.5 steps survive.
                        SpUtils.getInstance().put("isFiltPoint", true)
                    } else {
                        SpUtils.getInstance().put("isFiltPoint", false)
                    }
                }
                // Kept in the tag so the next convert on this view can dispose it before setting
                // new text.
                holder.viewBinding.num.tag = holder.viewBinding.num.textChanges().subscribe {
                    Log.e("TAG", "convert: $it")

                    // Example: typing "2." while focused calls setText("2") and returns. That
                    // setText emits "2" again, which then runs the checks below.
                    if (SpUtils.getInstance().getBoolean("isFiltPoint", false) &&
                        it.toString().contains(".")
                    ) {
                        holder.viewBinding.num.setText(
                            it.toString().substring(0, it.toString().indexOf("."))
                        )
                        return@subscribe
                    }

                    // totalNum is the row's maximum leave value. It is compared with holsDuration
                    // as text and also used as the replacement text.
                    val totalNum = item.totalNum

                    if (it.toString().isNotEmpty()) {
                        Log.e("TAG", "convert: 11111111")
                        // A value above 31 is replaced by totalNum. For example "40" with totalNum
                        // "22" becomes "22", and that setText re-runs this handler with "22".
                        if (it.toString().toFloat() > 31) {
                            Log.e("TAG", "convert: 最大")
                            //单项扣款
                            this@AttendanceHistoryAdapter.data[holder.absoluteAdapterPosition].holsDuration =
                                totalNum
                            holder.viewBinding.num.setText(totalNum)
                        } else if (it.toString().toFloat() in 0.0..31.0) {

                            // Values from 0 to 31 are kept, after trimming a ".0" part.
                            Log.e("TAG", "convert: 正常")
                            //只能输入正整数
                            if (it.toString().contains(".0")) {
                                // Cuts everything from the first "." when the text contains ".0".
                                // "3.0" becomes "3", and "2.05" also becomes "2".
                                holder.viewBinding.num.setText(
                                    it.toString().substring(0, it.toString().indexOf("."))
                                )
                            }

                            // Written through the adapter's data at the holder's current position,
                            // using the field text after any trimming above.
                            this@AttendanceHistoryAdapter.data[holder.absoluteAdapterPosition].holsDuration =
                                holder.viewBinding.num.text.toString()
                            //单项扣款
                            if (it.toString().toDouble() > 0.0) {
                                holder.viewBinding.viewAttenDuction.visibility = View.VISIBLE
                                holder.viewBinding.viewAttenDuction1.visibility = View.GONE
                                holder.viewBinding.layoutAttenDeduction.visibility = View.VISIBLE
                                Log.d("TAG", "${it}>>>>>>${item.totalNum}")
                                if (it.toString()
                                        .toDouble() == item.totalNum.toDouble()
                                ) {
                                    holder.viewBinding.attenDeduction.setText(
                                        "${item.baseSalary}")
                                } else {
                                    var totalDeduction = BigDecimal(item.holsDuration)
                                        .multiply(item.daySalary)

                                    // Truncates rather than rounds. For example 1.5 × 200.333 =
                                    // 300.4995 is shown as 300.49.
                                    totalDeduction =
                                        totalDeduction.setScale(2, RoundingMode.DOWN)
                                    holder.viewBinding.attenDeduction.setText(
                                        "$totalDeduction")
                                }

                            } else {
                                // A value of exactly 0 hides the deduction row and shows the
                                // alternative view instead.
                                holder.viewBinding.viewAttenDuction.visibility = View.GONE
                                holder.viewBinding.layoutAttenDeduction.visibility = View.GONE
                                holder.viewBinding.viewAttenDuction1.visibility = View.VISIBLE
                            }
                        } else {
                            // Numbers below 0 land here and are reset to "0". The deduction views
                            // are hidden the same way as for 0.
                            holder.viewBinding.num.setText("0")
                            //隐藏
                            //单项扣款
                            holder.viewBinding.viewAttenDuction.visibility = View.GONE
                            holder.viewBinding.layoutAttenDeduction.visibility = View.GONE
                            holder.viewBinding.viewAttenDuction1.visibility = View.VISIBLE
                        }
                        // The icons are chosen by text equality on holsDuration. Equal to totalNum
                        // gives a light add and a deep reduce icon; "0" or "0.0" gives a deep add
                        // and a light reduce icon; anything else gives both deep.
                        if (item.holsDuration == totalNum) {//到达最大请假天数
                            holder.viewBinding.add.setImageResource(R.drawable.attendance_add_edit_light)
                            holder.viewBinding.reduce.setImageResource(R.drawable.attendance_reduce_edit_deep)
                        } else if (item.holsDuration == "0.0" || item.holsDuration == "0") {//到达最小请假天数
                            holder.viewBinding.add.setImageResource(R.drawable.attendance_add_edit_deep)
                            holder.viewBinding.reduce.setImageResource(R.drawable.attendance_reduce_edit_light)
                        } else {//继续使用
                            holder.viewBinding.add.setImageResource(R.drawable.attendance_add_edit_deep)
                            holder.viewBinding.reduce.setImageResource(R.drawable.attendance_reduce_edit_deep)
                        }
                    } else {
                        // An empty field only hides the deduction views. holsDuration is not
                        // updated here and keeps its last value.
                        Log.e("TAG", "convert: 222222")
                        //单项扣款
                        holder.viewBinding.viewAttenDuction.visibility = View.GONE
                        holder.viewBinding.layoutAttenDeduction.visibility = View.GONE
                        holder.viewBinding.viewAttenDuction1.visibility = View.VISIBLE
                    }
                }

            }

            holder.viewBinding.attenDeduction.typeface = typeface
            // Runs for read-only and editable rows alike, so rows without a subscriber still show
            // the deduction from the stored holsDuration. Here the totalNum check is text
            // equality, unlike the numeric check in the subscriber.
            if (item.holsDuration.isNotEmpty()) {
                if (item.holsDuration.toDouble() > 0.0) {
                    holder.viewBinding.viewAttenDuction.visibility = View.VISIBLE
                    holder.viewBinding.layoutAttenDeduction.visibility = View.VISIBLE

                    //单项扣款
                    if (item.totalNum == item.holsDuration) {
                        holder.viewBinding.attenDeduction.setText( "${item.baseSalary}")
                    } else {
                        // Uses the same truncating two-decimal product as the subscriber, so bind
                        // and edit show the same amount.
                        var totalDeduction = BigDecimal(item.holsDuration)
                            .multiply(item.daySalary)

                        totalDeduction = totalDeduction.setScale(2, RoundingMode.DOWN)
                        holder.viewBinding.attenDeduction.setText( "$totalDeduction")
                    }
                    // The alternative view is shown only when holsDuration is empty or not above
                    // 0.
                    holder.viewBinding.viewAttenDuction1.visibility = View.GONE

                } else {
                    holder.viewBinding.viewAttenDuction1.visibility = View.VISIBLE
                    holder.viewBinding.viewAttenDuction.visibility = View.GONE
                    holder.viewBinding.layoutAttenDeduction.visibility = View.GONE
                }
            } else {
                holder.viewBinding.viewAttenDuction1.visibility = View.VISIBLE
                holder.viewBinding.viewAttenDuction.visibility = View.GONE
                holder.viewBinding.layoutAttenDeduction.visibility = View.GONE
            }

            //备注
            holder.viewBinding.etContent.let {
                // Removing the previous row's watcher first keeps the setText below from
                // overwriting that row's remark.
                if (it.tag is TextWatcher) {
                    val textWatcher = it.tag as TextWatcher
                    it.removeTextChangedListener(textWatcher)
                }
                // A null or empty remark shows as an empty field.
                if (item.remark != null && item.remark.isNotEmpty()) {
                    it.setText(item.remark)
                } else {
                    it.setText("")
                }
                val watcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Every keystroke copies the whole text into item.remark. Clearing the
                        // field stores "".
                        if (s?.isNotEmpty()!!) {
                            item.remark = s.toString()
                        } else {
                            item.remark = ""
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                //给editText增加TextWatcher
                it.addTextChangedListener(watcher)
                // Stored so the next bind of this view can remove it.
                it.tag = watcher
            }

            //增加
            holder.viewBinding.rewardSub.let {
                it.typeface = typeface
                if (it.tag is TextWatcher) {
                    val textWatcher = it.tag as TextWatcher
                    it.removeTextChangedListener(textWatcher)
                }
                // A reward above 0 is shown rounded HALF_UP to two places, so 12.345 shows
                // "12.35", in 16sp dark text. The item keeps its unrounded value until the field
                // is edited. Otherwise the field is blank in 14sp grey.
                if (item.rewardSalary > BigDecimal(0)) {
                    it.setText(item.rewardSalary.setScale(2, RoundingMode.HALF_UP).toString())
                    it.textSize = 16f
                    it.setTextColor(context.resources.getColor(R.color.textColor333333))
                } else {
                    it.textSize = 14f
                    it.setTextColor(context.resources.getColor(R.color.color_cbcbcb))
                    it.setText("")

                }
                val watcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        if (s?.isNotEmpty()!!) {
                            // Text that does not parse, or is 0 or below, stores a reward of 0 but
                            // keeps the 16sp dark style. Only an empty field returns to 14sp grey.
                            // For example "abc" or "0" stores 0.
                            if ((s.toString().toBigDecimalOrNull() ?: BigDecimal(0)) > BigDecimal(0)) {
                                // Parsing again is safe at this point because the same text just
                                // parsed to a value above 0.
                                item.rewardSalary = BigDecimal(s.toString())
                                it?.textSize = 16f
                                it?.setTextColor(context.resources.getColor(R.color.textColor333333))
                            } else {
                                item.rewardSalary = BigDecimal(0)
                                it?.textSize = 16f
                                it?.setTextColor(context.resources.getColor(R.color.textColor333333))
                            }
                        } else {
                            item.rewardSalary = BigDecimal(0)
                            it?.textSize = 14f
                            it?.setTextColor(
                                context.resources.getColor(R.color.color_cbcbcb)
                            )
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                //给editText增加TextWatcher
                it.addTextChangedListener(watcher)
                // Stored so the next bind can detach it before loading another item's reward.
                it.tag = watcher
            }

            //扣款
            holder.viewBinding.penaltyDeduction.let {
                it.typeface = typeface
                if (it.tag is TextWatcher) {
                    val textWatcher = it.tag as TextWatcher
                    it.removeTextChangedListener(textWatcher)
                }
                // Same display rules as the reward field, applied to minusSalary.
                if (item.minusSalary > BigDecimal(0)) {
                    it.setText(item.minusSalary.setScale(2, RoundingMode.HALF_UP).toString())
                    it.textSize = 16f
                    it.setTextColor(context.resources.getColor(R.color.textColor333333))
                } else {
                    it.textSize = 14f
                    it.setTextColor(context.resources.getColor(R.color.color_cbcbcb))
                    it.setText("")
                }
                val watcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        if (s?.isNotEmpty()!!) {
                            // Same rule as the reward watcher: unparsable or non-positive text
                            // stores 0 with dark 16sp text, and empty text returns to grey 14sp.
                            if ((s.toString().toBigDecimalOrNull() ?: BigDecimal(0)) > BigDecimal(0)) {
                                item.minusSalary = BigDecimal(s.toString())
                                it?.textSize = 16f
                                it?.setTextColor(context.resources.getColor(R.color.textColor333333))
                            } else {
                                item.minusSalary = BigDecimal(0)
                                it?.textSize = 16f
                                it?.setTextColor(context.resources.getColor(R.color.textColor333333))
                            }
                        } else {
                            item.minusSalary = BigDecimal(0)
                            it?.textSize = 14f
                            it?.setTextColor(
                                context.resources.getColor(R.color.color_cbcbcb)
                            )
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                //给editText增加TextWatcher
                it.addTextChangedListener(watcher)
                // Stored so the next bind can detach it before loading another item's penalty.
                it.tag = watcher

            }

        }

    }

    /**
     * Resets the shared "isFiltPoint" flag so it does not stay set after this screen, then drops
     * the EventBus registration made in initContentView.
     */
    override fun onDestroy() {
        SpUtils.getInstance().put("isFiltPoint", false)
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
