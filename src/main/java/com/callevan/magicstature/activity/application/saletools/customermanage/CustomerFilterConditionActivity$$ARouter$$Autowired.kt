/*
 * Fills a CustomerFilterConditionActivity's filter fields from the extras of the intent that
 * started it, so the screen reopens with the caller's previous choices. Each scalar field keeps
 * its current value, the -1 or empty default, when its key is absent. startDateHead and
 * startDateTail are read through the extras Bundle, which is checked for null first. typeListIndex
 * is cast from a serializable extra to an ArrayList of Ints.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CustomerFilterConditionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerFilterConditionActivity
    substitute.typeListIndex = substitute.getIntent().getSerializableExtra("typeListIndex") as ArrayList<Int>
    substitute.startTimeIndex = substitute.getIntent().getIntExtra("startTimeIndex",
        substitute.startTimeIndex)
    // getExtras() returns null when the intent carries no extras at all, so the field keeps its
    // default instead of the Bundle call failing.
    substitute.startDateHead = if (substitute.getIntent().getExtras() == null) substitute.startDateHead else substitute.getIntent().getExtras()!!.getString("startDateHead", substitute.startDateHead)
    substitute.startDateTail = if (substitute.getIntent().getExtras() == null) substitute.startDateTail else substitute.getIntent().getExtras()!!.getString("startDateTail", substitute.startDateTail)
    // The !! unwraps the nullable Int fields to give getIntExtra a default; they start at -1 in
    // the activity, so they are non-null unless something sets them to null.
    substitute.customerStatus = substitute.getIntent().getIntExtra("customerStatus",
        substitute.customerStatus!!)
    substitute.serviceStatus = substitute.getIntent().getIntExtra("serviceStatus",
        substitute.serviceStatus!!)
    substitute.isIntroducer = substitute.getIntent().getIntExtra("isIntroducer",
        substitute.isIntroducer!!)
    substitute.recentAmountMonth = substitute.getIntent().getIntExtra("recentAmountMonth",
        substitute.recentAmountMonth!!)
    substitute.recentNumStare = substitute.getIntent().getIntExtra("recentNumStare",
        substitute.recentNumStare)
    substitute.recentNumEnd = substitute.getIntent().getIntExtra("recentNumEnd",
        substitute.recentNumEnd)
    substitute.recentMoneyStare = substitute.getIntent().getIntExtra("recentMoneyStare",
        substitute.recentMoneyStare)
    substitute.recentMoneyEnd = substitute.getIntent().getIntExtra("recentMoneyEnd",
        substitute.recentMoneyEnd)
    substitute.weightOrBeauty = substitute.getIntent().getIntExtra("weightOrBeauty",
        substitute.weightOrBeauty)
    substitute.serveDays = substitute.getIntent().getIntExtra("serveDays", substitute.serveDays)
  }
}
