/*
 * Route path under which ChangeAcountSelectTypeActivity is registered with ARouter.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityChangeAccountSelectType = "/activity/changeAccountSelectType"
