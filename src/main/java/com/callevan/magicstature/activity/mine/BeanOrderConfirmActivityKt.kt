/*
 * Route path under which BeanOrderConfirmActivity is registered and launched.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityBeanOrderConfirm = "/activity/beanOrderConfirm"
