/*
 * Holds the route path under which ARouter registers the customer picker.
 */
@file:JvmName("CouponSelectCustomerActivityKt")

package com.callevan.magicstature.activity.application.dataai

const val routeActivityCouponSelectCustomer = "/activity/CouponSelectCustomer"
