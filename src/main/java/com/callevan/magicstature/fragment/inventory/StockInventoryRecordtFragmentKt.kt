/*
 * Holds a log tag string private to this file.
 */
package com.callevan.magicstature.fragment.inventory

private const val TAG = "StockInventoryRecordFragment"
