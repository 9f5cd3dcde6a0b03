/*
 * Holds only a file-private log tag string for this file.
 */
package com.callevan.magicstature.fragment.inventory

private const val TAG = "StockInventoryGoodsListFragment"
