/*
 * Shows one employee's salary for a month. The header comes from employeeSalaryDetailsTop, and
 * three SkillerIncomeFragment tabs with royaltyType -1, 0 and 1 list income for the same employee.
 * initData first works out time, the start date, and only then requests the header and builds the
 * tabs, so the request and every fragment use the same date. The save button opens the history
 * salary route for this employee with source 1.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySkillerMoneyDetailBinding
import com.callevan.magicstature.fragment.employee.SkillerIncomeFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar

const val routeActivitySkillerMoneyDetail = "/activity/SkillerMoneyDetail"

@Route(path = routeActivitySkillerMoneyDetail)
class SkillerMoneyDetailActivity : BaseActivity() {

    lateinit var vb: ActivitySkillerMoneyDetailBinding

    /**
     * Nullable; initData derives a date from it only when it is non-null.
     */
    @JvmField
    @Autowired
    var model: MonthIncomeModel? = MonthIncomeModel()

    /**
     * Stays -1 when the extra is absent. It is sent as a string in requestData and as an int to
     * the fragments and the history route.
     */
    @JvmField
    @Autowired
    var employeeId = -1

    @JvmField
    @Autowired
    var month = ""

    @JvmField
    @Autowired
    var name = ""

    @JvmField
    @Autowired
    var timeStr = ""

    /**
     * Start date shared by requestData and all three tabs; it stays empty when model is null and
     * timeStr is empty.
     */
    var time = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerMoneyDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 启动参数
        model?.apply {
            // this.month is the model's month, not the activity's month field. Single-digit months
            // are padded, so 3 becomes 03 and the date reads current-year-03-01, while 11 stays
            // 11. toInt throws NumberFormatException when the month is not a plain number.
            var m = this.month
            if (m.toInt() < 10) {
                m = "0$m"
            }
            time = Calendar.getInstance().get(Calendar.YEAR).toString() + "-" + m + "-01"
        }
        // A non-empty timeStr overrides the derived date after its double quotes are stripped, so
        // "x" quoted becomes x.
        if (timeStr.length > 0) {
            time = timeStr.replace("\"", "")
        }
        requestData()

        // 分类列表
        val all = SkillerIncomeFragment().apply {
            // Each tab gets the same employeeId and start date and differs only in royaltyType.
            royaltyType = -1
            this.employeeId = this@SkillerMoneyDetailActivity.employeeId
            startDate = time
        }
        val sale = SkillerIncomeFragment().apply {
            royaltyType = 0
            this.employeeId = this@SkillerMoneyDetailActivity.employeeId
            startDate = time
        }
        val action = SkillerIncomeFragment().apply {
            royaltyType = 1
            this.employeeId = this@SkillerMoneyDetailActivity.employeeId
            startDate = time
        }
        val fragments = arrayListOf<Fragment>(all, sale, action)
        val titles = arrayListOf("全部", "销售提成", "操作收入")
        // Fragments and titles are paired by index, so the two lists must keep the same length and
        // order.
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        vb.viewPager.adapter = adapter
        vb.tabView.setupWithViewPager(vb.viewPager)

        vb.save.setOnClickListener {
            ARouter.getInstance().build("/activity/HistorySalary")
                .withInt("employeeId", employeeId)
                .withString("employeeName", name)
                .withInt("source", 1)
                .navigation(this@SkillerMoneyDetailActivity)
        }
    }

    fun requestData() {
        showLoading()
        val map = mutableMapOf<String, Any>()
        map["employeeId"] = employeeId.toString()
        // time is a non-null String, so startDate is always added, even when it is empty.
        time?.apply {
            map["startDate"] = this
        }
        service.employeeSalaryDetailsTop(map)
            .enqueue(object : NetworkCallback<MSModel<EmployeeSalaryDetailsTopModel>>() {
                override fun onResponse(
                    call: Call<MSModel<EmployeeSalaryDetailsTopModel>>,
                    response: Response<MSModel<EmployeeSalaryDetailsTopModel>>
                ) {
                    super.onResponse(call, response)
                    // The header is filled only when both the body and its data are present; the
                    // amounts come straight from the response as text.
                    response.body()?.data?.apply {
                        vb.nameLabel.text = "${employeeName}${month}应发薪资（元）"
                        vb.moneyLabel.text = salary
                        vb.baseSalary.text = baseSalary
                        vb.salePerformance.text = salePerformance
                        vb.serviceIncome.text = serviceIncome
                        vb.leaveMinusSalaryStr.text = leaveMinusSalaryStr
                        vb.visitIncomeStr.text = visitIncomeStr
                    }
                }
            })
    }
}
