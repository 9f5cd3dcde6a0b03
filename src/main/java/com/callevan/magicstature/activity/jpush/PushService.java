/*
 * Empty JCommonService subclass; all behavior comes from the JPush base class.
 */
package com.callevan.magicstature.activity.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 注册推送服务
 */
public class PushService extends JCommonService {
    public PushService() {}
}
