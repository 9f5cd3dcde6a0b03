/*
 * Shows a partner's assets for one month, or for a custom date span: totals at the top and a
 * sectioned ledger list below. onCreateView sets up the refresh layout and adapter, and
 * onViewCreated then calls initEvents before initData. initData builds the single shared callback
 * and sends the first query. Every query goes through requestData, which reads the shared fields
 * assetType, time_year_month, time_startTime and time_endTime. When the response arrives, the
 * callback checks RequestDataType_Now to decide whether selectedDate moves a month before it
 * refills the totals and listData. Pull-down asks for the month after selectedDate and load-more
 * asks for the month before it; the date picker and the type menu re-query in init mode.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.entity.SectionEntity
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.holderview.HolderView
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.adapter.Mine_Partner_UserAssets_Adapter
import com.callevan.magicstature.api.UserRole
import com.callevan.magicstature.databinding.FragmentMinePartnerUserAssetsBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import retrofit2.Call
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Mine_Partner_UserAssets_Fragment : Fragment() {

    /**
     * Request modes. The callback shifts selectedDate forward for refresh and back for loadMore,
     * and leaves it alone for init.
     */
    private val RequestDataType_init: Int = -1
    private var RequestDataType_refresh: Int = 0
    private val RequestDataType_loadMore: Int = 1
    /**
     * Set just before each requestData call, and read by the callback when the response comes
     * back.
     */
    private var RequestDataType_Now: Int = RequestDataType_init


    /**
     * -1 leaves incomeType out of the request, so both kinds of entry are returned.
     */
    private var assetType: Int = -1//收支类型 (0收入 1支出)

    /**
     * One callback serves both endpoints. It is assigned in initData, so requestData must not run
     * before that.
     */
    private lateinit var requestData: NetworkCallback<MSModel<AccountMoneyModel>>

    /**
     * Rebuilt on every showSelectDateDialog call. timePicker_rootView is filled by the layout
     * callback and read by the picker's select and change listeners.
     */
    lateinit var timePicker: TimePickerView
    lateinit var timePicker_rootView: View

    /**
     * Query window. When both span fields are non-empty, requestData sends them and ignores
     * time_year_month. The picker clears whichever mode it is not using, so only one mode is
     * active at a time.
     */
    private var time_year_month: String = ""
    private var time_startTime: String = ""
    private var time_endTime: String = ""
    /**
     * The month shown in the header label. It starts at the current moment and is moved only by
     * the picker or by a successful refresh or loadMore response.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Bounds for the picker wheels. The start is set in onCreateView; the end stays at the time
     * the fragment was created.
     */
    private var timePicker_startDate: Calendar = Calendar.getInstance()
    private var timePicker_endDate: Calendar = Calendar.getInstance()

    /**
     * A flat list of section entries, each followed by its ledger rows. The adapter holds this
     * same instance, so clearing and refilling it and then calling notifyDataSetChanged updates
     * the view.
     */
    private val listData: MutableList<SectionEntity> = mutableListOf()


    lateinit var vb: FragmentMinePartnerUserAssetsBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentMinePartnerUserAssetsBinding.inflate(inflater)
        // Calendar months are zero-based, so month index 1 here is February.
        timePicker_startDate.set(2010, 1, 1)


        vb.userAssetsRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.userAssetsRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Load-more fires only on an explicit pull-up. Each load replaces the list rather than
        // appending to it, because the callback clears listData.
        vb.userAssetsRefreshLayout.setEnableAutoLoadMore(false)
        vb.userAssetsRefreshLayout.setEnableScrollContentWhenLoaded(false)
        vb.userAssetsRecyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = Mine_Partner_UserAssets_Adapter(this.listData)
        val emptyView = HolderView(context)
        emptyView.showEmpty()
        // Shown whenever listData is empty, including after a response with no details.
        adapter.setEmptyView(emptyView)


        // A fixed footer line is added below the list content.
        val footerView = LayoutInflater.from(context).inflate(R.layout.list_footer_txt_line, null, false)
        adapter.addFooterView(footerView)

        vb.userAssetsRecyclerView.adapter = adapter
        return vb.root
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        val currentDate = LocalDate.now()
        // monthValue runs from 1 to 12 and is shown without the year, the same way the callback
        // and the picker write this label.
        vb.userAssetsTopLayoutMonthTxt.text = currentDate.monthValue.toString()

        // The same asset font is applied to the month label and to all four money figures.
        vb.userAssetsTopLayoutMonthTxt.typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        vb.userAssetsTopLayoutAssets.typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        vb.userAssetsTopLayoutIncomeValue.typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        vb.userAssetsTopLayoutOutputValue.typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        vb.userAssetsTopLayoutRealIncomeValue.typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")

        // initEvents attaches the listeners first. initData then assigns requestData and sends the
        // first current-month query in init mode.
        initEvents()
        initData()
    }

    private fun initEvents() {


        vb.userAssetsTopLayoutAssetsTips.setOnClickListener {


            val view = LayoutInflater.from(context).inflate(R.layout.dialog_assets_tips_midle, null)
            val know = view.findViewById<TextView>(R.id.know)
            // A new dialog is built on every tap. Its "know" button dismisses it, and it can also
            // be cancelled.
            val dialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
            know.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.CENTER)
            // 去掉内部的空白区域
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            // Together with the zero decor padding, these settings size the dialog to its content
            // and centre it.
            dialog.window?.attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.show()
        }


        vb.userAssetsTopLayoutAnnualStatistics.setOnClickListener {

            // Opens the annual statistics screen through ARouter. No arguments are passed.
            ARouter.getInstance().build("/activity/AnnualStatistics").navigation(context)
        }
        vb.userAssetsTopLayoutMonth.setOnClickListener {


            // Passing false opens the picker in month mode: the span row is hidden and the day
            // wheel is not shown.
            showSelectDateDialog(false)
        }
        vb.userAssetsTopLayoutAssetType.setOnClickListener {


            // Shows the income/expense filter menu.
            showSelectAssetTypeDialog()
        }
        (vb.userAssetsRecyclerView.adapter as Mine_Partner_UserAssets_Adapter).setOnItemClickListener { _, _, i ->
            ARouter.getInstance().build("/activity/AssetsOrderDetail").withObject("model", listData[i]).navigation(context)
        }


        // Pull-down looks at the month after selectedDate. isSuitable is true when that month is
        // later than the current month (a later year counts), and then the current window is
        // simply re-queried in init mode. For example, if selectedDate is in the current month,
        // the next month is in the future, so the same month reloads. If selectedDate is the
        // previous month, the next month equals the current month, so time_year_month moves to it.
        vb.userAssetsRefreshLayout.setOnRefreshListener {


            val earlierDate2 = getPreviousTime(selectedDate, Calendar.MONTH, 1)
            val currentDate2 = Calendar.getInstance()
            val isSuitable = earlierDate2.get(Calendar.YEAR) > currentDate2.get(Calendar.YEAR) ||
                    (earlierDate2.get(Calendar.YEAR) == currentDate2.get(Calendar.YEAR) && earlierDate2.get(Calendar.MONTH) > currentDate2.get(Calendar.MONTH))

            if (isSuitable) {
                RequestDataType_Now = RequestDataType_init
                requestData()
            } else {
                // Only the query string moves here. selectedDate and the label advance in
                // onResponse, so a call that ends in onFailure leaves them unchanged. The day part
                // comes from selectedDate and is 1 only after the picker has set it.
                val earlierDate: Calendar = getPreviousTime(selectedDate, Calendar.MONTH, 1)
                val formattedDateString = earlierDate.time

                time_year_month = getTime(formattedDateString)

                RequestDataType_Now = RequestDataType_refresh
                requestData()
            }
        }
        vb.userAssetsRefreshLayout.setOnLoadMoreListener {

            // Load-more goes back one month with no lower bound, and the callback then moves
            // selectedDate back to match.
            val earlierDate: Calendar = getPreviousTime(selectedDate, Calendar.MONTH, -1)
            val formattedDateString = earlierDate.time

            time_year_month = getTime(formattedDateString)

            RequestDataType_Now = RequestDataType_loadMore
            requestData()
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun initData() {
        val currentDateTime = LocalDate.now()
        val year = currentDateTime.year//年
        val monthValue = currentDateTime.monthValue//月
        time_year_month = String.format(Locale.CHINA, "%d-%02d-01", year, monthValue)//首次默认查询当月的
        // The refresh layout is handed to the NetworkCallback constructor. super.onResponse runs
        // before any fields or views change.
        requestData = object : NetworkCallback<MSModel<AccountMoneyModel>>(vb.userAssetsRefreshLayout) {
            override fun onResponse(
                call: Call<MSModel<AccountMoneyModel>>,
                response: Response<MSModel<AccountMoneyModel>>
            ) {
                super.onResponse(call, response)

                // Init mode matches neither branch, so selectedDate stays as the picker or the
                // first load left it.
                when (RequestDataType_Now) {
                    RequestDataType_refresh -> {
                        selectedDate = getPreviousTime(selectedDate, Calendar.MONTH, 1)
                        // Calendar.MONTH is zero-based, so +1 turns it into the 1–12 label.
                        vb.userAssetsTopLayoutMonthTxt.text = (selectedDate.get(Calendar.MONTH) + 1).toString()
                    }
                    RequestDataType_loadMore -> {
                        selectedDate = getPreviousTime(selectedDate, Calendar.MONTH, -1)
                        vb.userAssetsTopLayoutMonthTxt.text = (selectedDate.get(Calendar.MONTH) + 1).toString()
                    }
                }
                // A null body or null data skips every update below, so the previous totals and
                // list stay on screen.
                response.body()?.data?.let {
                    // Any value that parses to zero is shown as "0.00", and any other value is
                    // shown as the raw server string. For example, "0" becomes "0.00" and "12.5"
                    // stays "12.5".
                    vb.userAssetsTopLayoutAssets.text = if (it.totalAssets.floatValue() == 0f) "0.00" else it.totalAssets
                    vb.userAssetsTopLayoutIncomeValue.text = if (it.totalIncome.floatValue() == 0f) "0.00" else it.totalIncome
                    vb.userAssetsTopLayoutOutputValue.text = if (it.totalExpenditure.floatValue() == 0f) "0.00" else it.totalExpenditure
                    vb.userAssetsTopLayoutRealIncomeValue.text = if (it.totalRealIncome.floatValue() == 0f) "0.00" else it.totalRealIncome

                    // Each section entry is added before its ledgerList rows, which gives the
                    // adapter a header-then-rows order.
                    listData.clear()
                    if (it.assetsDetailed.size > 0) {
                        for (item in it.assetsDetailed) {
                            listData.add(item)
                            listData.addAll(item.ledgerList)
                        }
                    }
                    vb.userAssetsRecyclerView.adapter?.notifyDataSetChanged()
                    // Every load replaces the list, so the view jumps back to the first row.
                    vb.userAssetsRecyclerView.scrollToPosition(0)
                }
            }

        }
        RequestDataType_Now = RequestDataType_init
        requestData()
    }


    private fun requestData() {
        // Built fresh on every call from the shared filter and time fields.
        val params = mutableMapOf<String, Any>()
        if (assetType != -1) {
            params["incomeType"] = assetType
        }

        // The span is sent only when both ends are set; otherwise the month string is sent.
        if (time_startTime.isNotEmpty() && time_endTime.isNotEmpty()) {
            params["createStartTime"] = time_startTime
            params["createEndTime"] = time_endTime
        } else {
            params["yearMonth"] = time_year_month
        }

        val X_Hk_Admin_Token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (X_Hk_Admin_Token != null) {
            // 令牌本身不写入日志
            Log.i("请求头数据", "X-Hk-Admin-Token: ***")
        }
        // Logs the stored user agent string under the same tag as the token line.
        Log.i("请求头数据", "user_agent: ${SpUtils.getInstance().getString("user_agent")}")
        // The shop boss role uses accountAssets and every other role uses the introducer
        // endpoint. Both share the same callback.
        if (SpUtils.getInstance().getInt("roleId") == UserRole.resourcesShop_Boss) {
            service.accountAssets(params).enqueue(requestData)
        } else {
            service.accountAssetsIntroducer(params).enqueue(requestData)
        }
    }


    /**
     * 点击自定义后，弹出的TimePickerView显示yyyy-MM-dd的格式
     *
     * @param isBySelf 是否是弹出的自定义TimePickerView
     */
    fun showSelectDateDialog(isBySelf: Boolean) {
        // The first lambda runs when returnData is called from the sure button. It branches on
        // whether the span row is visible. Span mode copies the two text fields; month mode uses
        // the wheel date. Either way it re-queries in init mode.
        timePicker = TimePickerBuilder(context) { date, _ ->
            val timePicker_bySelf_topLayout = timePicker_rootView.findViewById<LinearLayoutCompat>(R.id.assetsTimePicker_topLayout)
            val timePicker_bySelf_startTime = timePicker_bySelf_topLayout.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            val timePicker_bySelf_endTime = timePicker_bySelf_topLayout.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
            if (timePicker_bySelf_topLayout.visibility == View.VISIBLE) {
                vb.userAssetsTopLayoutMonth.visibility = View.GONE
                vb.userAssetsTopLayoutTimeSpan.visibility = View.VISIBLE
                // The header switches from the month label to the span label, shown as "start -
                // end".
                vb.userAssetsTopLayoutTimeSpanTxt.text = "${timePicker_bySelf_startTime.text} - ${timePicker_bySelf_endTime.text}"
                time_startTime = timePicker_bySelf_startTime.text.toString()
                time_endTime = timePicker_bySelf_endTime.text.toString()


                // Cleared so that requestData can only send the span.
                time_year_month = ""
            } else {
                vb.userAssetsTopLayoutMonth.visibility = View.VISIBLE
                vb.userAssetsTopLayoutTimeSpan.visibility = View.GONE

                // The day is forced to 1, so time_year_month always ends in -01 in month mode.
                selectedDate.setTime(date)
                selectedDate.set(Calendar.DAY_OF_MONTH, 1)
                vb.userAssetsTopLayoutMonthTxt.text = (selectedDate.get(Calendar.MONTH) + 1).toString()


                time_startTime = ""
                time_endTime = ""
                val formattedDateString = selectedDate.time
                time_year_month = getTime(formattedDateString)
            }


            // Shows the header animation without firing the pull-down listener, which would shift
            // the month. Init mode keeps the callback from moving selectedDate.
            vb.userAssetsRefreshLayout.autoRefreshAnimationOnly()
            RequestDataType_Now = RequestDataType_init
            requestData()
        }.setTimeSelectChangeListener {
            // Wheel changes fill whichever span field is tagged as focused. The Boolean casts rely
            // on the tags set in the layout callback before any change can fire. A start equal to
            // the end is accepted, because checkTimeFormat compares with <=.
            val timePicker_bySelf_startTime = timePicker_rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            val timePicker_bySelf_endTime = timePicker_rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
            if (timePicker_bySelf_startTime.getTag(R.id.TextView_isHaveFocus) as Boolean) {
                if (timePicker_bySelf_endTime.text.isNotEmpty()) {
                    if (checkTimeFormat(getTime(it), timePicker_bySelf_endTime.text.toString())) {
                        timePicker_bySelf_startTime.text = getTime(it)
                    } else {
                        Toast.makeText(context, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    timePicker_bySelf_startTime.text = getTime(it)
                }
            }
            if (timePicker_bySelf_endTime.getTag(R.id.TextView_isHaveFocus) as Boolean) {
                if (timePicker_bySelf_startTime.text.isNotEmpty()) {
                    if (checkTimeFormat(timePicker_bySelf_startTime.text.toString(), getTime(it))) {
                        timePicker_bySelf_endTime.text = getTime(it)
                    } else {
                        Toast.makeText(context, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    timePicker_bySelf_endTime.text = getTime(it)
                }
            }

        }.setDate(selectedDate).setRangDate(timePicker_startDate, timePicker_endDate).setLayoutRes(R.layout.dialog_assets_select_time_picker_layout
        ) { view ->
            timePicker_rootView = view
            // Passing null tags every control as unfocused. This gives the casts above a Boolean
            // to read, and no field takes wheel changes until one is tapped.
            refreshTimePickerTextViewFocusTag(view, null)


            val timePicker_bySelf_close = view.findViewById<AppCompatImageView>(R.id.assetsTimePicker_close)
            val timePicker_bySelf_byMonth = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_by_month)
            val timePicker_bySelf_bySelf = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_by_self)
            val timePicker_bySelf_topLayout = view.findViewById<LinearLayoutCompat>(R.id.assetsTimePicker_topLayout)
            val timePicker_bySelf_lastMonth = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
            val timePicker_bySelf_lastThreeMonth = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
            val timePicker_bySelf_thisYear = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
            val timePicker_bySelf_startTime = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            val timePicker_bySelf_endTime = view.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
            val timePicker_bySelf_sureBtn = view.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)
            // isBySelf decides the opening mode. It also decides whether the day wheel is built,
            // through setType below.
            if (isBySelf) {
                timePicker_bySelf_byMonth.setTextColor(requireContext().getColor(R.color.textColor999999))
                timePicker_bySelf_bySelf.setTextColor(requireContext().getColor(R.color.textColor333333))
                timePicker_bySelf_topLayout.visibility = View.VISIBLE
            } else {
                timePicker_bySelf_byMonth.setTextColor(requireContext().getColor(R.color.textColor333333))
                timePicker_bySelf_bySelf.setTextColor(requireContext().getColor(R.color.textColor999999))
                timePicker_bySelf_topLayout.visibility = View.GONE
            }


            // The by-self tab is hidden, so the opening mode is set by isBySelf alone.
            timePicker_bySelf_bySelf.visibility = View.GONE


            timePicker_bySelf_close.setOnClickListener {
                timePicker.dismiss()
            }
            // Hiding the span row makes the confirm lambda take the month branch.
            timePicker_bySelf_byMonth.setOnClickListener {
                timePicker_bySelf_byMonth.setTextColor(requireContext().getColor(R.color.textColor333333))
                timePicker_bySelf_bySelf.setTextColor(requireContext().getColor(R.color.textColor999999))
                view.findViewById<WheelView>(R.id.day).visibility = View.GONE
                timePicker_bySelf_topLayout.visibility = View.GONE
            }
            timePicker_bySelf_bySelf.setOnClickListener {
                timePicker_bySelf_byMonth.setTextColor(requireContext().getColor(R.color.textColor999999))
                timePicker_bySelf_bySelf.setTextColor(requireContext().getColor(R.color.textColor333333))
                view.findViewById<WheelView>(R.id.day).visibility = View.VISIBLE
                timePicker_bySelf_topLayout.visibility = View.VISIBLE

            }
            // A preset gets the focus, so neither span field is tagged and later wheel scrolls do
            // not overwrite the values. Calendar.add clamps the day: the 31st minus one month, in
            // a 30-day month, gives the 30th.
            timePicker_bySelf_lastMonth.setOnClickListener {
                refreshTimePickerTextViewFocus(view, timePicker_bySelf_lastMonth)
                val currentDate = Calendar.getInstance()
                val earlier = getPreviousTime(currentDate, Calendar.MONTH, -1).time
                val startTime = getTime(earlier)
                val endTime = getTime(currentDate.time)


                timePicker_bySelf_startTime.text = startTime
                timePicker_bySelf_endTime.text = endTime
            }
            timePicker_bySelf_lastThreeMonth.setOnClickListener {
                refreshTimePickerTextViewFocus(view, timePicker_bySelf_lastThreeMonth)
                val currentDate = Calendar.getInstance()
                val earlier = getPreviousTime(currentDate, Calendar.MONTH, -3).time
                val startTime = getTime(earlier)
                val endTime = getTime(currentDate.time)

                timePicker_bySelf_startTime.text = startTime
                timePicker_bySelf_endTime.text = endTime
            }
            // The start is the same day one year earlier, not the first day of the year.
            timePicker_bySelf_thisYear.setOnClickListener {
                refreshTimePickerTextViewFocus(view, timePicker_bySelf_thisYear)
                val currentDate = Calendar.getInstance()
                val earlier = getPreviousTime(currentDate, Calendar.YEAR, -1).time
                val startTime = getTime(earlier)
                val endTime = getTime(currentDate.time)


                timePicker_bySelf_startTime.text = startTime
                timePicker_bySelf_endTime.text = endTime
            }
            // A tapped field becomes the only one tagged as focused, so the next wheel change is
            // written into it.
            timePicker_bySelf_startTime.setOnClickListener {
                refreshTimePickerTextViewFocus(view, timePicker_bySelf_startTime)
            }
            timePicker_bySelf_endTime.setOnClickListener {
                refreshTimePickerTextViewFocus(view, timePicker_bySelf_endTime)
            }
            // In span mode both ends are required. returnData passes the wheels' date to the
            // confirm lambda, and only then is the dialog dismissed.
            timePicker_bySelf_sureBtn.setOnClickListener {
                if (timePicker_bySelf_topLayout.visibility == View.VISIBLE) {
                    if (timePicker_bySelf_startTime.text.toString().isEmpty()) {
                        Toast.makeText(requireContext(), "请选择开始时间", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (timePicker_bySelf_endTime.text.toString().isEmpty()) {
                        Toast.makeText(requireContext(), "请选择结束时间", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                timePicker.returnData()
                timePicker.dismiss()
            }
        }.setContentTextSize(18).setType(booleanArrayOf(true, true, isBySelf, false, false, false)).setLineSpacingMultiplier(2f) //设置两行间距。设置倍数，如1.2f
            .isCenterLabel(false).build()
        // A new picker is shown on every call; the previous instance is replaced in the field.
        timePicker.show()
    }

    /**
     * 改变时间选择器中开始时间和结束时间TextView的焦点，用于控制下方的背景选择
     */
    private fun refreshTimePickerTextViewFocus(rootView: View, focusView: AppCompatTextView) {
        // All five controls are reset to the normal style, then focusView is highlighted. The tags
        // are then rewritten so the style and the focus flag always match.
        val timePicker_bySelf_lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
        val timePicker_bySelf_lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
        val timePicker_bySelf_thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
        val timePicker_bySelf_startTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
        val timePicker_bySelf_endTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)

        timePicker_bySelf_lastMonth.setTextColor(Color.parseColor("#666666"))
        timePicker_bySelf_lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timePicker_bySelf_lastThreeMonth.setTextColor(Color.parseColor("#666666"))
        timePicker_bySelf_lastThreeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        timePicker_bySelf_thisYear.setTextColor(Color.parseColor("#666666"))
        timePicker_bySelf_thisYear.setBackgroundResource(R.drawable.order_type_button_normal)
        timePicker_bySelf_startTime.setTextColor(Color.parseColor("#666666"))
        timePicker_bySelf_startTime.setBackgroundResource(R.drawable.order_type_button_normal)
        timePicker_bySelf_endTime.setTextColor(Color.parseColor("#666666"))
        timePicker_bySelf_endTime.setBackgroundResource(R.drawable.order_type_button_normal)

        focusView.setTextColor(Color.parseColor("#E07B2C"))
        focusView.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        refreshTimePickerTextViewFocusTag(rootView, focusView)
    }

    /**
     * 用于选择时间更新获取到焦点的TextView
     */
    private fun refreshTimePickerTextViewFocusTag(rootView: View, focusView: AppCompatTextView?) {
        val timePicker_bySelf_lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
        val timePicker_bySelf_lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
        val timePicker_bySelf_thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
        val timePicker_bySelf_startTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
        val timePicker_bySelf_endTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
        val timePicker_bySelf_sureBtn = rootView.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)
        // The sure button is tagged too, but no code shown here reads its tag. A null focusView
        // leaves every tag false.
        timePicker_bySelf_lastMonth.setTag(R.id.TextView_isHaveFocus, false)
        timePicker_bySelf_lastThreeMonth.setTag(R.id.TextView_isHaveFocus, false)
        timePicker_bySelf_thisYear.setTag(R.id.TextView_isHaveFocus, false)
        timePicker_bySelf_startTime.setTag(R.id.TextView_isHaveFocus, false)
        timePicker_bySelf_endTime.setTag(R.id.TextView_isHaveFocus, false)
        timePicker_bySelf_sureBtn.setTag(R.id.TextView_isHaveFocus, false)
        focusView?.setTag(R.id.TextView_isHaveFocus, true)
    }

    /**
     * 返回给定日期按timeType字段加上value后的新日期，原日期不变
     */
    private fun getPreviousTime(date: Calendar, timeType: Int, value: Int): Calendar {
        // Works on a copy, so the caller's Calendar, often selectedDate itself, is not changed. A
        // negative value moves backwards, and Calendar.add carries across year boundaries: January
        // minus one month gives December of the previous year.
        val date2 = Calendar.getInstance()
        date2.setTime(date.time)
        date2.add(timeType, value)
        return date2
    }

    /**
     * 将获得到的时间格式化成yyyy-MM-dd
     */
    private fun getTime(it: Date): String {
        // Uses the default locale. Both the request parameters and the span fields use this
        // pattern.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(it)
    }

    /**
     * Parsing is strict, so an impossible day such as the 31st of a 30-day month fails instead of
     * rolling over. Text that fails to parse returns false, and the caller then shows its toast
     * and keeps the old value.
     */
    private fun checkTimeFormat(startTime: String, endTime: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        dateFormat.isLenient = false
        return try {
            val startDate = dateFormat.parse(startTime)
            val endDate = dateFormat.parse(endTime)
            startDate != null && startDate <= endDate
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }


    private fun showSelectAssetTypeDialog() {
        // The chosen label replaces the button text. Only the three listed labels change
        // assetType.
        BottomMenu.show("收支类型", listOf("全部", "收入", "支出")) { _, text, _ ->
            vb.userAssetsTopLayoutAssetType.text = text
            if (text == "全部") {
                assetType = -1
            } else if (text == "收入") {
                assetType = 0
            } else if (text == "支出") {
                assetType = 1
            }

            // Re-queries in init mode with the current month or span unchanged, so selectedDate
            // does not move.
            vb.userAssetsRefreshLayout.autoRefreshAnimationOnly()
            RequestDataType_Now = RequestDataType_init
            requestData()
            false
        }.setCancelButton("取消")
    }
}
