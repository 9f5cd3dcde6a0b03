/*
 * Lazily created, synchronized singleton holding one public mObsever field, so each assignment
 * replaces the previous observer.
 */
package com.callevan.magicstature.utils;

/**
 * 微信分享结果的通知中心：只保留一个观察者，最后一个注册的页面收到分享结果。
 */
public class WechatObserList {

    private static WechatObserList instance;

    public Obsever mObsever;

    public static synchronized WechatObserList getInstance() {
        if (instance == null) {
            instance = new WechatObserList();
        }
        return instance;
    }
}
