/*
 * Fills ApplyGoodsListActivity's detailModel and model by parsing the JSON-string intent extras of
 * the same names, using the SerializationService that ARouter's navigation lookup returns. inject
 * stores that service in a field and reads it back for the second field. If no service is
 * registered, each field keeps its default instance and an error is logged instead.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyGoodsListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // Any object other than an ApplyGoodsListActivity makes this cast throw
        // ClassCastException.
        val activity = `object` as ApplyGoodsListActivity
        if (service != null) {
            activity.detailModel = service.parseObject(activity.intent.getStringExtra("detailModel"), object: TypeWrapper<ApplyGoodsDetailModel>(){}.type)
        } else {
            Log.e(com.alibaba.android.arouter.utils.Consts.TAG, "You want automatic inject the field 'detailModel' in class 'ApplyGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Copying the mutable field into a local val lets Kotlin smart-cast it to non-null for the
        // call below.
        val serializationService = this.serializationService
        if (serializationService != null) {
            activity.model = serializationService.parseObject(activity.intent.getStringExtra("model"), object: TypeWrapper<ApplyGoodsItemModel>(){}.type)
        } else {
            Log.e(com.alibaba.android.arouter.utils.Consts.TAG, "You want automatic inject the field 'model' in class 'ApplyGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
