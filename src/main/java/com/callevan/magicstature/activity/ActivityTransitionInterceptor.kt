/*
 * An ARouter interceptor that lets every route continue unchanged and only logs when it is
 * initialised.
 */
package com.callevan.magicstature.activity

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.callevan.magicstature.debug

/**
 * 拦截器
 * */
class ActivityTransitionInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {

        // Without this call the navigation would not go on past this interceptor.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        debug("转场动画拦截器初始化成功")
    }


}
