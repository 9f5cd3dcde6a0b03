package com.callevan.magicstature.activity.application.dataai

/**
 * Route path; navigation matches this exact string, so renaming it breaks callers.
 */
const val routeActivityAccountAssets = "/activity/AccountAssets"
