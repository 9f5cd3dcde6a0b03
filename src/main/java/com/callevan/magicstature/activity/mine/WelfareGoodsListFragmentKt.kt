/*
 * Declares a file-private tag string inside the class named by the JvmName annotation.
 */
@file:JvmName("WelfareGoodsListFragmentKt")

package com.callevan.magicstature.activity.mine

private const val TAG = "WelfareGoodsListFragment"
