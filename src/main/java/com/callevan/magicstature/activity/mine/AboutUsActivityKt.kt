/*
 * Route path under which AboutUsActivity is registered with ARouter.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityAboutUs : String = "/activity/AboutUs"
