package com.callevan.magicstature.activity.trends

const val routeActivityAddVideo = "/activity/AddVideo"
