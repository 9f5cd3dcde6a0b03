/*
 * Route path under which PlanTargetDetailsActivity is registered and looked up.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityPlanTargetDetails = "/activity/planTargetDetails"
