/*
 * Fills the two @Autowired fields of ApplyGoodsListActivity from string extras of its launching
 * intent. Each call to inject looks up ARouter's SerializationService. If one is registered, it
 * parses the extras named detailModel and model into their model types. If none is registered, it
 * logs one error per field and the fields keep their default instances.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Generated WARNING ！ */
class `ApplyGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed anything other than this
        // activity.
        val substitute = `object` as ApplyGoodsListActivity
        //对实现了SerializationService 接口的序列化工具进行判空，如果没有实现，打印警告信息，且不可用对应字段
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full generic type, so the service knows
            // which class to build; the parsed result replaces the default instance.
            substitute.detailModel =
                serializationService!!.parseObject(substitute.intent.getStringExtra("detailModel"),
                    object : TypeWrapper<ApplyGoodsDetailModel>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'detailModel' in class 'ApplyGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The null check is repeated for each field, so a missing service skips both fields and
        // logs twice.
        if (null != serializationService) {
            substitute.model =
                serializationService!!.parseObject(substitute.intent.getStringExtra("model"),
                    object : TypeWrapper<com.callevan.magicstature.activity.erp.ApplyGoodsItemModel>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'model' in class 'ApplyGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
