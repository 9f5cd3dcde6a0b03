/*
 * Fills SkillerMoneyDetailActivity's route parameters from its intent. The model extra is a string
 * that ARouter's SerializationService parses into a MonthIncomeModel; without that service the
 * field keeps its default and an error is logged. employeeId is read as an int, with the current
 * value as default. month, name and timeStr keep their current values when the extras bundle or
 * key is missing.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SkillerMoneyDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as SkillerMoneyDetailActivity
    if (null != service) {
      // The anonymous TypeWrapper subclass captures MonthIncomeModel as the target type for
      // parsing.
      substitute.model = service.parseObject(substitute.intent.getStringExtra("model"), object : TypeWrapper<MonthIncomeModel>(){}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'SkillerMoneyDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId)
    substitute.month = substitute.intent.extras?.getString("month", substitute.month)?: substitute.month
    substitute.name = substitute.intent.extras?.getString("name", substitute.name)?: substitute.name
    substitute.timeStr = substitute.intent.extras?.getString("timeStr", substitute.timeStr)?: substitute.timeStr
  }
}
