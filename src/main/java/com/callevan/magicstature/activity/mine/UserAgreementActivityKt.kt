/*
 * Defines one top-level route path constant for navigating by string path.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityUserAgreement = "/activity/UserAgreement"
