/*
 * Declares one file-private log tag and nothing else.
 */
package com.callevan.magicstature.fragment.inventory

private const val TAG = "ProfitLossGoodsListFragment"
