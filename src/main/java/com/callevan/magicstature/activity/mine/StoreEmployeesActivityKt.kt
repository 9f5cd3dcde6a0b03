/*
 * Holds the route path that StoreEmployeesActivity registers under and that callers navigate to.
 */
@file:JvmName("StoreEmployeesActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityStoreEmployees = "/activity/StoreEmployeesActivity"
