/*
 * Receives an id and a download status when a material image save finishes.
 */
package com.callevan.magicstature.utils;

public interface DownLoadCallBack {

    void sendCallBack(int id, int downloadStatus);
}
