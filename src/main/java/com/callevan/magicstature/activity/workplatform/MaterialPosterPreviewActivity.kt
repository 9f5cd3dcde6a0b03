package com.callevan.magicstature.activity.workplatform

/**
 * ARouter path string that callers use to navigate to the poster preview screen.
 */
const val routeActivityMaterialPosterPreview = "/activity/MaterialPosterPreview"
