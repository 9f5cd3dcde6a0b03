/*
 * Router path under which ForgetPasswordActivity registers through @Route.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityForgetPassword = "/activity/forgetPassword"
