package com.callevan.magicstature.utils;

/**
 * 微信分享结果的观察者，由 WechatObserList 持有，分享结束后收到 update(结果码)。
 */
public interface Obsever {
    void update(int message);
}
