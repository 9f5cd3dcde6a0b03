/*
 * Route path used by MineManagerActivity to open the life-photo screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMineLifePhoto = "/activity/mineLifePhoto"
