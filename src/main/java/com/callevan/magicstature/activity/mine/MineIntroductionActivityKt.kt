/*
 * Route path used by MineManagerActivity to open the introduction screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMineIntroduction = "/activity/mineIntroduction"
