/*
 * Defines the route path used to reach the reward explanation activity.
 */
package com.callevan.magicstature.fragment.mainpage

const val routeActivityBeautyTalentListExplain = "/activity/BeautyTalentListExplain"
