/*
 * Defines the router path under which GoodsAnalysisActivity is registered and opened.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityGoodsAnalysis = "/activity/GoodsAnalysis"
