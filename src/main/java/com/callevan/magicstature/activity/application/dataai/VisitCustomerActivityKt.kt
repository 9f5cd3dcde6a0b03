/*
 * Holds the ARouter path constant that registers VisitCustomerActivity.
 */
@file:JvmName("VisitCustomerActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityVisitCustomer: String = "/activity/VisitCustomer"
