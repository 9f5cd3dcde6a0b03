/*
 * Shows one store's monthly salary figures: a header total with a month-over-month ratio, and a
 * paged, ranked list of employees. The route extras fill model and finalYears. initData turns the
 * month into several date strings, which serve as request parameters and as navigation extras.
 * Confirming a month in the time picker rewrites every one of those strings and reloads both the
 * list and the header. requestStoreData and requestHeadData send the same sysId, month and store
 * ids, but each updates different views. Tapping a row opens one of two detail screens, chosen by
 * the row's storeFlag.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivitySalaryEmployeeBinding
import com.callevan.magicstature.databinding.SalaryEmployeeCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityEmployeeSalaryStore)
class EmployeeSalaryStoreActivity : BaseActivity() {

    /**
     * Filled from the route extra "model" when injection runs, otherwise the default SalaryModel
     * stays. Its storeName sets the title, and its homeStoreId and storeId go into both requests.
     */
    @JvmField
    @Autowired(name = "model")
    var model: SalaryModel = SalaryModel()

    /**
     * Month in yyyyMM form. When it is empty, the current month is used instead.
     */
    @JvmField
    @Autowired()
    var finalYears: String = ""

    lateinit var vb: ActivitySalaryEmployeeBinding
    lateinit var typeface: Typeface

    var pageNum = 1
    var pageSize = 10
    /**
     * Last store-list page that actually arrived. Load-more asks for pageNum2 + 1.
     */
    var pageNum2 = 1
    var dataSourceStore = mutableListOf<SalaryModel>()

    /**
     * Read once when the activity is constructed, then sent with every request.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * finalYear (yyyyMM) is sent as "month". finalYear2, finalYear3, finalYear4 and yearStr only
     * go to the detail screens. For example, 202403 gives "2024-03", "2024-03-01", "03" and
     * "2024".
     */
    private var finalYear = ""
    private var finalYear2 = ""
    private var finalYear3 = ""
    private var finalYear4 = ""
    private var yearStr = ""
    var type = 1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySalaryEmployeeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        //数字字体
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.salaryStr.typeface = typeface

        vb.navigationBar.vb.tvTitle.text = model.storeName

        finalYear = if (finalYears.isNotEmpty()) {
            finalYears
        } else {
            format(Date(), "yyyyMM")
        }

        // All derived strings come from this one parsed date. For example, "202403" gives the
        // label "2024年03月".
        val date = SimpleDateFormat("yyyyMM", Locale.getDefault()).parse(finalYear)!!
        val s = format(date, "yyyy年MM月")
        vb.monthLabel.text = s

        finalYear3 = format(date, "yyyy-MM-01")
        finalYear2 = format(date, "yyyy-MM")
        finalYear4 = format(date, "MM")
        yearStr = format(date, "yyyy")

        vb.monthLabel.setOnClickListener {
            // The picker opens on today's month, not on the month currently shown.
            val date = Date()
            // Only the year and month columns are shown. On confirm, every month string is
            // rewritten before the two reloads, so both requests carry the chosen month.
            val pvTime = TimePickerBuilder(this) { date2, view ->
                vb.monthLabel.text = format(date2, "yyyy年MM月")
                finalYear = format(date2, "yyyyMM")
                finalYear2 = format(date2, "yyyy-MM")
                finalYear3 = format(date2, "yyyy-MM-01")
                finalYear4 = format(date2, "MM")
                yearStr = format(date2, "yyyy")
                requestStoreData()
                requestHeadData()
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setDate(Calendar.getInstance().apply {
                    time = date
                })
                .setRangDate(Calendar.getInstance().apply {
                    set(Calendar.YEAR, 1900)
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                }, Calendar.getInstance().apply {
                    // Choices run from 1 Jan 1900 up to now, so future months cannot be picked.
                    time = Date()
                })
                .setTitleText("选择时间")
                .build()
            pvTime.show()
        }

        //推手店铺
        val adapter = StoreAdapter(dataSourceStore, typeface)
        // The adapter wraps dataSourceStore itself. Rows change only when requestStoreData mutates
        // that list and calls notifyDataSetChanged.
        vb.listViewStore.adapter = adapter
        // The placeholder layout appears while the list has no rows.
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            val item = dataSourceStore[position]
            // storeFlag 2 opens SkillerMoneyDetail with only the month start and the employee. Any
            // other flag opens PersonSalaryDetails with all the month strings and the flag.
            if (item.storeFlag == 2) {
                //推手
                ARouter.getInstance().build("/activity/SkillerMoneyDetail")
                    .withObject("timeStr", finalYear3)
                    .withInt("employeeId", dataSourceStore[position].employeeId)
                    .withString("name", dataSourceStore[position].employeeName)
                    .navigation(this)
            } else {
                ARouter.getInstance().build("/activity/PersonSalaryDetails")
                    .withObject("timeStr", finalYear3)
                    .withInt("employeeId", dataSourceStore[position].employeeId)
                    .withString("employeeName", dataSourceStore[position].employeeName)
                    .withString("endTime", finalYear2)
                    .withString("monthStr", finalYear4)
                    .withString("yearStr", yearStr)
                    .withInt("storeFlag", item.storeFlag)
                    .navigation(this)
            }
        }

        // First load of both sections, at page 1, without the loading dialog.
        requestStoreData()
        requestHeadData()

        // Only the store-list section is shown here; the store summary and both type rows stay
        // hidden.
        vb.linStore.visibility = View.GONE
        vb.linStoreList.visibility = View.VISIBLE
        vb.typeDistrict.visibility = View.GONE
        vb.typeStore.visibility = View.GONE
        type = 1

        // Pull-to-refresh reloads page 1 of the list only. The header total is not refetched.
        vb.refreshLayout2.setOnRefreshListener {
            requestStoreData()
        }

        vb.refreshLayout2.setOnLoadMoreListener {
            requestStoreData(true)
        }

        vb.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Fetches one page of employees for the selected month and store. On refresh, the arriving
     * page replaces dataSourceStore; on load-more, it is appended.
     */
    private fun requestStoreData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // Load-more asks for the next page, which counts once it arrives. A refresh restarts at
        // page 1 and turns load-more back on after an earlier last page.
        val page = if (more) pageNum2 + 1 else 1
        if (!more) {
            pageNum2 = 1
            vb.refreshLayout2.setNoMoreData(false)
        }
        val map = mutableMapOf<String, Any>().apply {
            put("pageNum", page)
            put("pageSize", pageSize)
            put("sysId", sysId)
            put("month", finalYear)
            put("homeStoreId", model.homeStoreId)
            put("storeId", model.storeId)
        }
        getService().getEmployeeSalaryVoPage(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<SalaryModel>>>(vb.refreshLayout2) {
            override fun onResponse(call: Call<MSModel<MSPageModel<SalaryModel>>>, response: Response<MSModel<MSPageModel<SalaryModel>>>) {
                super.onResponse(call, response)
                response.body()?.getData()?.apply {
                    // Runs only when the body carries data. For example, with pageNum2 at 2,
                    // load-more requests page 3, and pageNum2 becomes 3 only once that page
                    // arrives.
                    pageNum2 = page
                    if (!hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Clearing happens only after the response, so the old rows stay visible while
                    // a refresh is in flight.
                    if (!more) dataSourceStore.clear()
                    list?.let {
                        dataSourceStore.addAll(it)
                    }
                    vb.listViewStore.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Fetches the month's level-2 total for this store. It fills the salary figure, the ratio text
     * and the trend arrow.
     */
    private fun requestHeadData() {
        val map = mutableMapOf<String, Any>().apply {
            put("level", 2)
            put("sysId", sysId)
            put("month", finalYear)
            put("homeStoreId", model.homeStoreId)
            put("storeId", model.storeId)
        }
        getService().getSalaryTotalVo(map).enqueue(object : NetworkCallback<MSModel<SalaryModel>>() {
            override fun onResponse(call: Call<MSModel<SalaryModel>>, response: Response<MSModel<SalaryModel>>) {
                super.onResponse(call, response)
                response.body()?.getData()?.apply {
                    vb.salaryStr.text = salaryStr
                    if (salaryRatio.isNotEmpty()) {
                        // A ratio of "3.5" shows "环比3.5%". An empty ratio shows "环比--%".
                        vb.salaryRatio.text = "环比" + salaryRatio + "%"
                    } else {
                        vb.salaryRatio.text = "环比--%"
                    }

                    // The arrow appears only for a non-empty ratio. A value above zero, such as
                    // "2.1", shows the rise icon; zero or a negative value shows the reduce icon.
                    if (salaryRatio != null && salaryRatio!!.isNotEmpty()) {
                        vb.trendSalary.visibility = View.VISIBLE
                        if (salaryRatio!!.toFloat() > 0) {
                            vb.trendSalary.setImageResource(R.drawable.workplatform_incon_rise)
                        } else {
                            vb.trendSalary.setImageResource(R.drawable.workplatform_incon_reduce)
                        }
                    } else {
                        vb.trendSalary.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Rows come from SalaryEmployeeCellBinding, inflated in onCreateDefViewHolder. type is the
     * digit typeface, applied to the rank text once per holder.
     */
    class StoreAdapter(list: MutableList<SalaryModel>, var type: Typeface) :
        BaseQuickAdapter<SalaryModel, ViewBindingCellViewHolder<SalaryEmployeeCellBinding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SalaryEmployeeCellBinding> {
            val binding = SalaryEmployeeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder<SalaryEmployeeCellBinding>(binding).apply {
                this.viewBinding.rankText.typeface = type
            }
        }

        override fun convert(holder: ViewBindingCellViewHolder<SalaryEmployeeCellBinding>, item: SalaryModel) {
            holder.viewBinding.apply {
                // Ranks below 4 show the image, with the drawable level set to the rank; for
                // example, rank 2 sets level 2. Higher ranks show the number as text.
                if (item.rank < 4) {
                    rankText.visibility = View.GONE
                    rankImg.visibility = View.VISIBLE
                    rankImg.drawable.level = item.rank
                } else {
                    rankText.visibility = View.VISIBLE
                    rankImg.visibility = View.GONE
                    rankText.text = item.rank.toString()
                }
                nameLabel.text = item.employeeName
                moneyLabel.text = item.salaryStr
                jobName.text = item.jobName
                // sex 1 shows the male icon. Any other value shows the female icon.
                if (item.sex == 1) sexImage.setImageResource(R.drawable.male) else sexImage.setImageResource(R.drawable.female)
                // The resigned label is shown for any isResign value other than 0.
                if (item.isResign == 0) {
                    employeeLeaveLabel.visibility = View.GONE
                } else {
                    employeeLeaveLabel.visibility = View.VISIBLE
                }
                employeeLeaveLabel.text = "离职"

                this.salePerformanceOnline.text=item.salePerformanceOnline
            }
        }
    }

}
