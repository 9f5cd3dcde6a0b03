/*
 * Route path shared by the record activity's @Route annotation.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

const val routeActivityHealthyRecipesResultRecord = "/activity/HealthyRecipesResultRecordActivity";
