/*
 * Fills the address-edit activity's fields from the intent that launched it. inject casts the
 * target and fetches a SerializationService from ARouter. For each object field, it parses a JSON
 * string extra into that field's type. The two plain string fields are copied straight from the
 * extras. With no serialization service, the object fields keep their initial values and an error
 * is logged for each one, while the string fields are still filled.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel;

// ARouter looks this class up by name to inject the activity's intent extras
public class WelfareOrderAddressEditActivity$$ARouter$$Autowired implements ISyringe {
    /**
     * Fetched again on every inject call and shared by all the object-field blocks below; if it is
     * null, each of those blocks only logs.
     */
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other target type, so this injector only
        // works on that activity.
        WelfareOrderAddressEditActivity substitute = (WelfareOrderAddressEditActivity) target;
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass carries the generic type into parseObject. The
            // extra is read as a string, so the caller must put each city under its key as JSON
            // text.
            substitute.city1 = serializationService.parseObject(substitute.getIntent().getStringExtra("city1"),
                    new TypeWrapper<MSCityModel>() {}.getType());
        } else {
            Log.e("ARouter::",
                    "You want automatic inject the field 'city1' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        if (serializationService != null) {
            substitute.city2 = serializationService.parseObject(substitute.getIntent().getStringExtra("city2"),
                    new TypeWrapper<MSCityModel>() {}.getType());
        } else {
            Log.e("ARouter::",
                    "You want automatic inject the field 'city2' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        if (serializationService != null) {
            substitute.city3 = serializationService.parseObject(substitute.getIntent().getStringExtra("city3"),
                    new TypeWrapper<MSCityModel>() {}.getType());
        } else {
            Log.e("ARouter::",
                    "You want automatic inject the field 'city3' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // A missing extras bundle or missing key leaves the field at its current value, the empty
        // string from the activity's initializer.
        substitute.address = substitute.getIntent().getExtras() == null ? substitute.address
                : substitute.getIntent().getExtras().getString("address", substitute.address);
        substitute.location = substitute.getIntent().getExtras() == null ? substitute.location
                : substitute.getIntent().getExtras().getString("location", substitute.location);
        if (serializationService != null) {
            // The order arrives the same way as the cities, as a JSON string parsed into
            // OrderDetailModel.
            substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"),
                    new TypeWrapper<OrderDetailModel>() {}.getType());
        } else {
            Log.e("ARouter::",
                    "You want automatic inject the field 'model' in class 'WelfareOrderAddressEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
