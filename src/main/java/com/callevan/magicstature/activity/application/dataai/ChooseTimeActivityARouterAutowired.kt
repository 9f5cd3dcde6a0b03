/*
 * Copies Intent extras into the @Autowired fields of ChooseTimeActivity when inject is called with
 * it. The two strings are read only when an extras bundle exists; otherwise they keep the values
 * they already hold. The ints fall back to their current values when a key is missing, while the
 * two DayTimeEntity fields are always overwritten.
 */
package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.view.calendar.DayTimeEntity

class `ChooseTimeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // inject accepts only a ChooseTimeActivity; any other target fails this cast.
    val substitute = target as ChooseTimeActivity
    substitute.chooseTimeTypeListStr = if (substitute.intent.extras == null) substitute.chooseTimeTypeListStr else substitute.intent.extras!!.getString("chooseTimeTypeListStr", substitute.chooseTimeTypeListStr)
    substitute.chooseTimeTypeStr = if (substitute.intent.extras == null) substitute.chooseTimeTypeStr else substitute.intent.extras!!.getString("chooseTimeTypeStr", substitute.chooseTimeTypeStr)
    substitute.startYear = substitute.intent.getIntExtra("startYear", substitute.startYear)
    substitute.startMonth = substitute.intent.getIntExtra("startMonth", substitute.startMonth)
    substitute.startDay = substitute.intent.getIntExtra("startDay", substitute.startDay)
    substitute.endYear = substitute.intent.getIntExtra("endYear", substitute.endYear)
    substitute.endMonth = substitute.intent.getIntExtra("endMonth", substitute.endMonth)
    substitute.endDay = substitute.intent.getIntExtra("endDay", substitute.endDay)
    // No default is given here, so a missing key sets the field to null even if it held a value
    // before.
    substitute.starttimeEntity = substitute.intent.getParcelableExtra<DayTimeEntity>("starttimeEntity")
    substitute.endtimeEntity = substitute.intent.getParcelableExtra<DayTimeEntity>("endtimeEntity")
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.select_type = substitute.intent.getIntExtra("select_type", substitute.select_type)
  }

}
