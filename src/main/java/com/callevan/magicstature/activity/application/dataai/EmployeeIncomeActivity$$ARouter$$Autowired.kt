/*
 * Copies six launch extras into EmployeeIncomeActivity's fields, passing each field's current
 * value as the fallback so that nothing is reset.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills EmployeeIncomeActivity's extras, each from the extra of its name; a missing one keeps the field's value. */
class `EmployeeIncomeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as EmployeeIncomeActivity
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // getStringExtra gives null for an absent key, and the Elvis turns that null into the old
        // value.
        substitute.employeeName = substitute.intent.getStringExtra("employeeName") ?: substitute.employeeName
        // Bundle also falls back on a type mismatch: an employeeId sent as the String "12" leaves
        // employeeId as it was.
        substitute.employeeId = substitute.intent.getIntExtra("employeeId", substitute.employeeId)
        substitute.endTime = substitute.intent.getStringExtra("endTime") ?: substitute.endTime
        substitute.monthStr = substitute.intent.getStringExtra("monthStr") ?: substitute.monthStr
        substitute.yearStr = substitute.intent.getStringExtra("yearStr") ?: substitute.yearStr
    }
}
