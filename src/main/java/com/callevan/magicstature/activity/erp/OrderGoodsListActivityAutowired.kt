/*
 * Fills OrderGoodsListActivity's dataSourceObject from its launching intent. If ARouter's
 * SerializationService is registered, it parses the "dataSourceObject" string extra into an
 * MSModel of an OrderSelectGoodsModel list. The TypeWrapper subclass keeps the generic arguments
 * for the parser. If parsing yields null or the service is absent, the field keeps its default,
 * and a missing service is logged.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

class `OrderGoodsListActivity$$ARouter$$Autowired` : ISyringe {


    private var serializationService: SerializationService? = null

    @Keep
    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than OrderGoodsListActivity throws ClassCastException here.
        target as OrderGoodsListActivity

        target.dataSourceObject = serializationService?.parseObject(target.intent.getStringExtra("dataSourceObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.type) ?: target.dataSourceObject

        if (null == serializationService) {
            Log.e("ARouter::", "You want automatic inject the field 'dataSourceObject' in class 'OrderGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }
}
