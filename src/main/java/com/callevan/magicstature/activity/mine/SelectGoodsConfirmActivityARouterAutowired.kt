/*
 * Copies intent extras into the fields of a SelectGoodsConfirmActivity when ARouter injects it.
 * The goods model arrives as a JSON string and is parsed by a SerializationService looked up on
 * every inject. If no such service is registered, the field keeps its default and an error is
 * logged. Integer and boolean extras fall back to the field's current value when missing, while
 * the string extras become null.
 */
package com.callevan.magicstature.activity.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import java.util.ArrayList

class `SelectGoodsConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SelectGoodsConfirmActivity

        serializationService?.let {
            // The anonymous TypeWrapper subclass captures the full generic type, so the list
            // elements parse as OrderSelectGoodsModel.
            target.buyGoodsObject = it.parseObject(target.intent.getStringExtra("buyGoodsObject"),
            object : TypeWrapper<MSModel<ArrayList<OrderSelectGoodsModel>>>(){}.getType()) as MSModel<ArrayList<OrderSelectGoodsModel>>
        } ?: Log.e("ARouter::" ,"You want automatic inject the field 'buyGoodsObject' in class 'SelectGoodsConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!")

        target.queryStoreId = target.intent.getIntExtra("queryStoreId", target.queryStoreId)
        target.currentStoreName = target.intent.getStringExtra("currentStoreName")
        target.remarkStr = target.intent.getStringExtra("remarkStr")
        target.storeRequireGoodsId = target.intent.getIntExtra("storeRequireGoodsId", target.storeRequireGoodsId)
        target.isApplyAgain = target.intent.getBooleanExtra("isApplyAgain", target.isApplyAgain)
    }
}
