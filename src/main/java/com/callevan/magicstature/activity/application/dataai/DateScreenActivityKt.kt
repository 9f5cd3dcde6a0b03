/*
 * Holds the route path string under which the date screen is registered.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityDateScreen = "/activity/dateScreen";
