/*
 * Holds a list of MpChartValueBean items behind a plain getter and setter; the setter keeps the
 * given reference, and the list is null until set.
 */
package com.callevan.magicstature.activity.workplatform.example;

import java.util.List;

/**
 * 功能：包含MpChartValueBean实体类列表
 */

public class MpChartBean {
    private List<MpChartValueBean> mMpChartValueBeanList;

    public List<MpChartValueBean> getMpChartValueBeanList() {
        return mMpChartValueBeanList;
    }

    public void setMpChartValueBeanList(List<MpChartValueBean> mMpChartValueBeanList) {
        this.mMpChartValueBeanList = mMpChartValueBeanList;
    }
}
