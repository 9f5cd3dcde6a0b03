/*
 * Holds the route path shared by the activity's @Route annotation and its callers.
 */
@file:JvmName("AuditProcessActivityKt")

package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityAuditProcessActivity = "/activity/auditProcessActivity"
