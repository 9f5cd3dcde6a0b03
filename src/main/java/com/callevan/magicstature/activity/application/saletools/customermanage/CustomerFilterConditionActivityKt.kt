/*
 * Declares a single path string constant, customerFilterCondition.
 */
@file:JvmName("CustomerFilterConditionActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val customerFilterCondition = "/activity/CustomerSelectCondition"
