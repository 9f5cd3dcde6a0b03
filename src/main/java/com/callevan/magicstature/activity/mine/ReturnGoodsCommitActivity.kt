package com.callevan.magicstature.activity.mine

/**
 * Target of commitClick, which sends the "detailModel" and "id" extras.
 */
const val routeActivityReturnGoodsCommit = "/activity/returnGoodsCommit"
