package com.callevan.magicstature.activity.trends

const val routeActivityAddTrend = "/activity/AddTrend"
