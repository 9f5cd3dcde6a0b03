/*
 * Route path that registers and opens BeanTipsActivity.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityBeanTips = "/activity/beanTips"
