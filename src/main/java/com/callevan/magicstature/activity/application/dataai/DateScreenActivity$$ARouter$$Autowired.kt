package com.callevan.magicstature.activity.application.dataai

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills DateScreenActivity's extras, each from the extra of its name; a missing one keeps the field's value. */
class `DateScreenActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DateScreenActivity
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        substitute.showTab = substitute.intent.getIntExtra("showTab", substitute.showTab)
    }
}
