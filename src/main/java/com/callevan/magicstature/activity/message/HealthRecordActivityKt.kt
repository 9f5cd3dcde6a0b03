/*
 * Holds the ARouter path string for the health record screen.
 */
package com.callevan.magicstature.activity.message

const val routeActivityHealthRecord = "/activity/healthRecord"
