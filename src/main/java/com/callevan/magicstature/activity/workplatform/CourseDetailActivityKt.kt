/*
 * Holds the ARouter path for the course detail screen, opened with courseId.
 */
@file:JvmName("CourseDetailActivityKt")

package com.callevan.magicstature.activity.workplatform

private val TAG = "CourseDetailActivity"

const val routeActivityCourseDetail = "/activity/CourseDetail"
