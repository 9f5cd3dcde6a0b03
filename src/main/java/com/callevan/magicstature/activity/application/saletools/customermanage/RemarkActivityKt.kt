/*
 * Route path that RemarkActivity registers under and that callers navigate to.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityRemark = "/activity/remark"
