/*
 * Route path under which ChangeAccountActivity is registered with ARouter.
 */
package com.callevan.magicstature.activity.mine

const val routeActivitychangeAccounts : String = "/activity/changeAccounts"
