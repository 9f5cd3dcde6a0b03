package com.callevan.magicstature.activity.application.dataai

/**
 * 日期、月份、年份、自定义共用的选择界面
 */

const val routeActivityChooseTime:String = "/activity/chooseTime"
