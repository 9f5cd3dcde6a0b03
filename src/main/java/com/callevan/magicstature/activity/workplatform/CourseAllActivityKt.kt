/*
 * Holds the ARouter path under which the all-courses screen is registered.
 */
@file:JvmName("CourseAllActivityKt")

package com.callevan.magicstature.activity.workplatform

private val TAG = "LkhClassActivity"

const val routeActivityCourseAll = "/activity/CourseAll"
