package com.callevan.magicstature.activity.trends

/**
 * ARouter path that CollegeCircleActivity registers under through its Route annotation.
 */
const val routeActivityCollegeCircleActivity = "/activity/collegecircle"
