/*
 * Fills ApplySelectedGoodsListActivity's dataSourceObject from the launching intent. It reads the
 * string extra "dataSourceObject" and parses it through ARouter's SerializationService as
 * MSModel<ArrayList<OrderSelectGoodsModel>>. The TypeWrapper carries the full generic type to the
 * parser.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel

// Injects the autowired fields of ApplySelectedGoodsListActivity; ARouter finds this class by its name.
class `ApplySelectedGoodsListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplySelectedGoodsListActivity
        // When no SerializationService is registered, nothing is parsed, an error is logged and
        // the field keeps its default MSModel().
        if (null != serializationService) {
            substitute.dataSourceObject = 
            serializationService!!.parseObject(substitute.intent.getStringExtra("dataSourceObject"), object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'dataSourceObject' in class 'ApplySelectedGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
