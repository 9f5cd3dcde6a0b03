/*
 * Holds the route path string for the healthy recipes main screen.
 */
@file:JvmName("HealthyRecipesMainActivityKt")

package com.callevan.magicstature.module.healthyRecipes.activity

const val routeActivityHealthyRecipesMainActivity = "/activity/HealthyRecipesMainActivity"
