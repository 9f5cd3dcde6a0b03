/*
 * Declares the route path string for the customer shortcut screen.
 */
@file:JvmName("CustomerShortcutActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityCustomerShortcut = "/activity/customerShortcut"
