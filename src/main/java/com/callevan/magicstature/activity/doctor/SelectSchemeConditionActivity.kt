package com.callevan.magicstature.activity.doctor

const val routeActivitySelectSchemeCondition = "/activity/SelectSchemeCondition"
