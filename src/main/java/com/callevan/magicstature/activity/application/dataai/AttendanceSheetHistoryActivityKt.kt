package com.callevan.magicstature.activity.application.dataai

/**
 * 考勤表历史
 * @param storeId 门店Id
 * @param titleStr 标题
 * @param storeName 门店名称
 * @param model 需要的模型
 */
const val routeActivityAttendanceSheetHistory = "/activity/AttendanceSheetHistory"
