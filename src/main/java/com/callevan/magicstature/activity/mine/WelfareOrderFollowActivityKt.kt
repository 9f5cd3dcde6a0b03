/*
 * Holds the route path that WelfareOrderFollowActivity registers under and that callers navigate
 * to.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityWelfareOrderFollow = "/activity/WelfareOrderFollow"
