/*
 * Route path under which EquipmentManageActivity registers with ARouter.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityEquipmentManage = "/activity/EquipmentManage"
