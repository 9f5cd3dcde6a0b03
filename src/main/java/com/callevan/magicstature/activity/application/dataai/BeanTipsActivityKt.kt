package com.callevan.magicstature.activity.application.dataai

/**
 * 美豆提示
 */
const val routeActivityBeanTips = "/activity/beanTips"
