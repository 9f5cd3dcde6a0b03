/*
 * Same path as the @Route on ModifyPasswordActivity; used by MineManagerActivity to navigate
 * there.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityModifyPassword = "/activity/modifyPassword"
