/*
 * Holds the private log tag naming the record fragment.
 */
@file:JvmName("StockInventoryRecordtFragmentKt")

package com.callevan.magicstature.activity.mine

private const val TAG = "StockInventoryRecordFragment"
