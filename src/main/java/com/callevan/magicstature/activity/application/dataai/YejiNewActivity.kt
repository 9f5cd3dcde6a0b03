package com.callevan.magicstature.activity.application.dataai

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Must stay distinct from routeActivityYeji; each registered path names one activity.
 */
const val routeActivityYejiNew = "/activity/yejiNew"

@Route(path = routeActivityYejiNew)
class YejiNewActivity : AppCompatActivity() {

}
