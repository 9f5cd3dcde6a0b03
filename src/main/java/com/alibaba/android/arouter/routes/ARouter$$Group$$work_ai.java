/*
 * Puts the three AI chat screens into the map that ARouter passes to loadInto; BaseApplication
 * loads this class with Class.forName from the name "work_ai", which throws ClassNotFoundException
 * if the class is renamed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.callevan.workai.activity.AIChatActivity;
import com.callevan.workai.activity.AIChatListActivity;
import com.callevan.workai.activity.TestActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of the group "work_ai" (module_base/ARouterApi.kt), in the form of the activity table. */
public class ARouter$$Group$$work_ai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/work_ai/AIChatListActivity", RouteMeta.build(RouteType.ACTIVITY, AIChatListActivity.class, "/work_ai/aichatlistactivity", "work_ai", null, -1, Integer.MIN_VALUE));
    atlas.put("/work_ai/AIChatActivity", RouteMeta.build(RouteType.ACTIVITY, AIChatActivity.class, "/work_ai/aichatactivity", "work_ai", null, -1, Integer.MIN_VALUE));
    // The key says AITestActivity but the destination is TestActivity; each key is stored with its
    // lowercased path, and a repeated key would replace the earlier entry.
    atlas.put("/work_ai/AITestActivity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/work_ai/aitestactivity", "work_ai", null, -1, Integer.MIN_VALUE));
  }
}
