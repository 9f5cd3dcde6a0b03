/*
 * Application base whose init sets up ARouter first, then DialogX with Material style and
 * automatic input keyboard, and calls the subclass initApp last. Subclasses can therefore rely on
 * routing and dialogs being ready inside initApp.
 */
package com.callevan.module_base

import android.content.pm.ApplicationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.BaseApp
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MaterialStyle

abstract class MyBaseApplication : BaseApp<MyBaseApplication>() {

    override fun init() {
        initRouter()
        initDialogX()
        initApp()
    }

    private fun initRouter() {
        // Logging and debug mode are enabled before init, only in debuggable builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this)
    }

    private fun initDialogX() {
        DialogX.init(this)
        DialogX.globalStyle = MaterialStyle.style()
        DialogX.autoShowInputKeyboard = true
        // False lets more than one pop notification be on screen at once.
        DialogX.onlyOnePopNotification = false
    }

    protected abstract fun initApp()
}
