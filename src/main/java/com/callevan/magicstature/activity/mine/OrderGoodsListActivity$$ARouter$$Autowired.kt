/*
 * Fills OrderGoodsListActivity's detailModel from its launching intent. inject gets a
 * SerializationService through ARouter, reads the string extra "detailModel" and parses it into a
 * ShopOrderDetailModel. When no service is found, it only logs an error and the field keeps its
 * default. The activity sees the parsed value only if inject runs before initData reads the field.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

class `OrderGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The service is looked up again on each call, and the result overwrites the stored field.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A ClassCastException is thrown if inject is given any object that is not an
        // OrderGoodsListActivity.
        val target = `object` as OrderGoodsListActivity
        if (serializationService != null) {
            // The extra is parsed to the declared type through TypeWrapper. A null result keeps
            // detailModel's default.
            (serializationService!!.parseObject(
                target.intent.getStringExtra("detailModel"),
                object :
                    TypeWrapper<ShopOrderDetailModel>() {}.type
            ) as ShopOrderDetailModel?)?.let { target.detailModel = it }
        } else {
            // This branch does not fail the launch; the activity goes on with an empty
            // ShopOrderDetailModel.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'OrderGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
