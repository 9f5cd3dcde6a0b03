/*
 * Route path constant for the Yeji screen, in ARouter's /group/name form.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityYeji = "/activity/yeji"// 业绩
