/*
 * Injector that ARouter looks up for OrderGoodsListActivity. It assigns detailModel by parsing the
 * intent's "detailModel" string extra into a ShopOrderDetailModel through ARouter's
 * SerializationService.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel

// ARouter finds this injector by the class name "<Activity>$$ARouter$$Autowired"
class `OrderGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call; stays null when no SerializationService is registered.
     */
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderGoodsListActivity
        // The activity's existing model survives any failure. A null parse keeps it directly. A
        // missing service logs an error and yields null, which the outer elvis catches.
        substitute.detailModel = serializationService?.parseObject(substitute.intent.getStringExtra("detailModel"), object : TypeWrapper<ShopOrderDetailModel?>() {}.type) ?: run {
            if (null != serializationService) {
                substitute.detailModel
            } else {
                Log.e("ARouter::", "You want automatic inject the field 'detailModel' in class 'OrderGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
                null
            }
        } ?: substitute.detailModel
    }
}
