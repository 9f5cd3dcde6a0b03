/*
 * Fills the @Autowired fields of an EmployeeSalaryDistrictActivity from its launching intent. The
 * model field is parsed from the "model" string extra through the router's SerializationService,
 * which is looked up again on every inject call. finalYears is read as a plain string extra. If no
 * service is found, model keeps its default value and only an error is logged.
 */
package com.callevan.magicstature.activity.application.dataai

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmployeeSalaryDistrictActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EmployeeSalaryDistrictActivity
    if (null != serializationService) {
      substitute.model = serializationService!!.parseObject(
          substitute.intent.getStringExtra("model"),
          object : TypeWrapper<SalaryModel>() {
          }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'EmployeeSalaryDistrictActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // When extras are null or have no "finalYears" key, the current value, empty by default, is
    // kept.
    substitute.finalYears = substitute.intent.extras?.getString("finalYears", substitute.finalYears)
        ?: substitute.finalYears
  }
}
