/*
 * Route path shared by the account list's @Route and its callers.
 */
package com.callevan.magicstature.activity.mine

const val routeActivitychangeAccount = "/activity/changeAccount"
