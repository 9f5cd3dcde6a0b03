/*
 * Holds a file-private log tag named after the goods list fragment.
 */
package com.callevan.magicstature.activity.mine

private const val TAG = "ProfitLossGoodsListFragment"
