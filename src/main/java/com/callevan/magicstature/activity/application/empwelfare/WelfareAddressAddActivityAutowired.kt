/*
 * Fills the activity's `@Autowired` fields from its launch intent. `inject` casts the target to
 * `WelfareAddressAddActivity` and looks up the `SerializationService` once per call. Object fields
 * are parsed from JSON string extras through that service; when no service is found, an error is
 * logged and the field keeps its current value. Plain string fields are read straight from the
 * extras.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress

class `WelfareAddressAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws `ClassCastException` if `inject` is given any other type of target.
    val substitute = target as WelfareAddressAddActivity
    serializationService?.let {
      // The field is replaced by whatever `parseObject` returns for the `city1` extra, which
      // `getStringExtra` gives as null when the extra is absent.
      substitute.city1 = it.parseObject(
          substitute.intent.getStringExtra("city1"), object : TypeWrapper<MSCityModel>() {}.type)
    } ?: run {Log.e("ARouter::","You want automatic inject the field 'city1' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!")}
    serializationService?.let {
      substitute.city2 = it.parseObject(
          substitute.intent.getStringExtra("city2"), object : TypeWrapper<MSCityModel>() {}.type)
    } ?: run {Log.e("ARouter::","You want automatic inject the field 'city2' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!")}
    serializationService?.let {
      substitute.city3 = it.parseObject(
          substitute.intent.getStringExtra("city3"), object : TypeWrapper<MSCityModel>() {}.type)
    } ?: run {Log.e("ARouter::","You want automatic inject the field 'city3' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!")}
    // When the key is absent, the current value is kept as the default; the `?:` covers an intent
    // that has no extras bundle at all.
    substitute.address = substitute.intent.extras?.getString("address", substitute.address) ?: substitute.address
    substitute.location = substitute.intent.extras?.getString("location", substitute.location) ?: substitute.location
    serializationService?.let {
      // The result decides whether the activity runs in edit mode or create mode.
      substitute.model = it.parseObject(
          substitute.intent.getStringExtra("model"), object : TypeWrapper<WelfareAddress>() {}.type)
    } ?: run {Log.e("ARouter::","You want automatic inject the field 'model' in class 'WelfareAddressAddActivity' , then you should implement 'SerializationService' to support object auto inject!")}
  }
}
