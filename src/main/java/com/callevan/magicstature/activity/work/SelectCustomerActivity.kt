package com.callevan.magicstature.activity.work

/**
 * 选择用户
 */
const val routeActivitySelectCustomer ="/activity/selectCustomer"
