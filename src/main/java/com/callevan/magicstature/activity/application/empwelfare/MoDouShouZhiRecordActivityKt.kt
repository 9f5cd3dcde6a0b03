/*
 * Top-level constant holding the route path string for MoDouShouZhiRecordActivity.
 */
package com.callevan.magicstature.activity.application.empwelfare

const val routeActivityMoDouShouZhiRecord: String = "/activity/MoDouShouZhiRecord";
