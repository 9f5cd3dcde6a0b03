/*
 * Route path the same-service list uses to open the select-product screen.
 */
@file:JvmName("SelectProductActivityKt")

package com.callevan.magicstature.activity.application.saletools.servicemanage

const val routeActivitySelectProduct = "/activity/selectProduct"
