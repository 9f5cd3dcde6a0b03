/*
 * Route path for PlanTargetLookOtherActivity, used by the details screen's lookOther button.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityPlanTargetLookOther = "/activity/planTargetLookOther"
