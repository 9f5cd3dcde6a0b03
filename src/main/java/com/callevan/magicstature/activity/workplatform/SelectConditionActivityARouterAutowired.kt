/*
 * Copies launch extras into a SelectConditionActivity's fields: the type id list, the two preset
 * indexes and the four date strings, with each index and string falling back to the field's
 * current value when its extra is absent.
 */
package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<activity class>$$ARouter$$Autowired"
class `SelectConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a SelectConditionActivity or the cast throws, and the typeListIndex extra
     * must be present, since a null result cannot be cast to ArrayList<Int>.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SelectConditionActivity
        substitute.typeListIndex = substitute.intent.getSerializableExtra("typeListIndex") as ArrayList<Int>
        substitute.startTimeIndex = substitute.intent.getIntExtra("startTimeIndex",substitute.startTimeIndex )
        substitute.endTimeIndex = substitute.intent.getIntExtra("endTimeIndex",substitute.endTimeIndex )
        var extras=  substitute.intent.extras
        // getString with a default returns the field's current value when the key is missing or
        // maps to null, and the null check covers an intent that has no extras at all.
        substitute.startDateHead =  if (extras == null) substitute.startDateHead else extras.getString("startDateHead", substitute.startDateHead)
        substitute.startDateTail =  if (extras == null) substitute.startDateTail else extras.getString("startDateTail", substitute.startDateTail)
        substitute.endDateHead =  if (extras == null) substitute.endDateHead else extras.getString("endDateHead", substitute.endDateHead)
        substitute.endDateTail =  if (extras == null) substitute.endDateTail else extras.getString("endDateTail", substitute.endDateTail)
    }
}
