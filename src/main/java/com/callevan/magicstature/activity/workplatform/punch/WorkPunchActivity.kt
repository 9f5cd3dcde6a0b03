/*
 * Hosts two fragments in one frame: manual punching at index 0 and the punch record at index 1,
 * with two tabs that switch between them. ARouter injects the three route extras in initView.
 * initDatas then builds the record fragment from the date and employee id and shows the tab named
 * by defaultShowIndex, so injection must happen before those fields are read.
 */
package com.callevan.magicstature.activity.workplatform.punch

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.FragmentChangeUtil
import com.kongzue.baseframework.util.JumpParameter
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivityWorkPunchBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

@Route(path = routeWorkPunchActivity)
class WorkPunchActivity : BaseBindingAppCompatActivity<ActivityWorkPunchBinding>() {

  //默认展示的fragment下标   统计页面时需要对应fragment
  @JvmField
  @Autowired(name = "defaultShowIndex")
  var defaultShowIndex: Int = 0

  //默认展示的日期
  @JvmField
  @Autowired(name = "defaultShowDate")
  var defaultShowDate: String = ""

  //要看哪个员工的统计数据
  @JvmField
  @Autowired(name = "employeeId")
  var employeeId: String = ""

  private lateinit var fragmentUtil: FragmentChangeUtil

  override fun initView() {
    ARouter.getInstance().inject(this)
    // Fragments are indexed in the order initDatas adds them, which is what selectMenu's 0 and 1
    // rely on.
    fragmentUtil = FragmentChangeUtil(me, R.id.workPunch_frameLayout)
  }

  override fun initDatas(parameter: JumpParameter?) {
    fragmentUtil.addFragment(ManualPunchingFragment())
    fragmentUtil.addFragment(PunchRecordFragment(defaultShowDate, employeeId))
    selectMenu(defaultShowIndex)
  }

  override fun setEvents() {
    binding.back.setOnClickListener { finish() }
    binding.punch.setOnClickListener { selectMenu(0) }
    binding.punchRecord.setOnClickListener { selectMenu(1) }
  }

  private fun selectMenu(index: Int) {
    // The title treats every non-zero index as statistics, while icons and text colours highlight
    // only on exactly 0 or 1.
    binding.title.text = if (index == 0) "上下班打卡" else "统计"
    binding.punchIcon.setImageResource(if (index == 0) R.drawable.icon_work_punch_punching_selected else R.drawable.icon_work_punch_punching)
    binding.punchRecordIcon.setImageResource(if (index == 1) R.drawable.icon_work_punch_record_selected else R.drawable.icon_work_punch_record)
    binding.punchTxt.setTextColor(if (index == 0) Color.parseColor("#FF9A00") else Color.parseColor("#999999"))
    binding.punchRecordTxt.setTextColor(if (index == 1) Color.parseColor("#FF9A00") else Color.parseColor("#999999"))
    fragmentUtil.show(index)
  }

  override fun showPermissionFailedTipsDialog(permissions: Array<String>?) {
  }
}
