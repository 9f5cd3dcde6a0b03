package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills EmployeeProfitActivity's extras, each from the extra of its name; a missing one keeps the field's value. */
class `EmployeeProfitActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as EmployeeProfitActivity
        substitute.param_employeeId = substitute.intent.getStringExtra("param_employeeId") ?: substitute.param_employeeId
        substitute.param_employeeName = substitute.intent.getStringExtra("param_employeeName") ?: substitute.param_employeeName
        substitute.param_year = substitute.intent.getIntExtra("param_year", substitute.param_year)
        substitute.param_month = substitute.intent.getIntExtra("param_month", substitute.param_month)
    }
}
