/*
 * Fills CourseDetailActivity's courseId from the launching intent's "courseId" int extra when the
 * activity is passed to inject, keeping the field's current value if the extra is absent.
 */
package com.callevan.magicstature.activity.workplatform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CourseDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object that isn't a CourseDetailActivity.
        val substitute: CourseDetailActivity = `object` as CourseDetailActivity
        substitute.courseId = substitute.intent.getIntExtra("courseId", substitute.courseId)
    }
}
