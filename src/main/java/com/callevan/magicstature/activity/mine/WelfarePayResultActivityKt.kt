package com.callevan.magicstature.activity.mine

/**
 * 福利采购-微信支付结果
 */
const val routeActivityWelfarePayResult = "/activity/WelfarePayResult"
