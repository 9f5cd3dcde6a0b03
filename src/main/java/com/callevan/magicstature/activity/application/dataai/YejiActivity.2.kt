package com.callevan.magicstature.activity.application.dataai

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Callers navigate by this exact string, so renaming it breaks every lookup that uses it.
 */
const val routeActivityYeji = "/activity/yeji"

@Route(path = routeActivityYeji)
class YejiActivity : AppCompatActivity() {

}
