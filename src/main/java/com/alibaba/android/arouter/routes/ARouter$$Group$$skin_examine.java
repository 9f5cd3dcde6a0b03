/*
 * Puts three skin-examination screens into the map that ARouter passes to loadInto;
 * BaseApplication creates this class by reflection from the name skin_examine.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.callevan.skinexamine.activity.GetSkinPhotoActivity;
import com.callevan.skinexamine.activity.SkinDetectionRecordActivity;
import com.callevan.skinexamine.activity.SkinExamineMenuActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * The routes of the group "skin_examine" (module_base/ARouterApi.kt), in the form of the activity table. */
public class ARouter$$Group$$skin_examine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys are case-sensitive, and this one names a different screen: only
    // "/skin_examine/PhotographicDetectionActivity" reaches GetSkinPhotoActivity, while the stored
    // path is lowercased.
    atlas.put("/skin_examine/PhotographicDetectionActivity", RouteMeta.build(RouteType.ACTIVITY, GetSkinPhotoActivity.class, "/skin_examine/photographicdetectionactivity", "skin_examine", null, -1, Integer.MIN_VALUE));
    // This is the only route here with a parameter map: an anonymous HashMap subclass registers
    // customerId with type code 8 in its initializer.
    atlas.put("/skin_examine/SkinDetectionRecordActivity", RouteMeta.build(RouteType.ACTIVITY, SkinDetectionRecordActivity.class, "/skin_examine/skindetectionrecordactivity", "skin_examine", new HashMap<String, Integer>() {{put("customerId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/skin_examine/SkinExamineMenuActivity", RouteMeta.build(RouteType.ACTIVITY, SkinExamineMenuActivity.class, "/skin_examine/skinexaminemenuactivity", "skin_examine", null, -1, Integer.MIN_VALUE));
  }
}
