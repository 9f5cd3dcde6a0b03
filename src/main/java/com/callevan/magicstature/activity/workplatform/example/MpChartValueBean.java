package com.callevan.magicstature.activity.workplatform.example;

/**
 * 功能：图表的一组数据，由 MpChartBean 按列表持有（Gson 按字段名从 json 填充）
 */

public class MpChartValueBean {
}
