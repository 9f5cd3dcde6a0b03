package com.callevan.magicstature.activity.ferris

/**
 * 魔法多专区
 */
const val routeActivityFerrisSaleGoodsActivity = "/activity/ferrissalegoods"
