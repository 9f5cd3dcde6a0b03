package com.callevan.magicstature.activity.erp

/**
 * Navigation to this screen must use exactly this path string.
 */
const val routeActivityHealthRecord = "/activity/healthRecord"
