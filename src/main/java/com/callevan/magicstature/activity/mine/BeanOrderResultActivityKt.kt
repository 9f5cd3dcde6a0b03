/*
 * Route path for BeanOrderResultActivity; the confirm screen navigates here.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityBeanOrderResult = "/activity/beanOrderResult"
