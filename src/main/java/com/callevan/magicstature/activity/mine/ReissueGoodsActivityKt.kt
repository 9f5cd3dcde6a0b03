/*
 * Route path string for the reissue goods screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityReissueGoods = "/activity/reissueGoods"
