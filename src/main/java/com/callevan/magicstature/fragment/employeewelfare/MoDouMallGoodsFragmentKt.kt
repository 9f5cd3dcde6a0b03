/*
 * Holds a private log tag for the goods fragment, compiled to the JVM class
 * MoDouMallGoodsFragmentKt.
 */
@file:JvmName("MoDouMallGoodsFragmentKt")

package com.callevan.magicstature.fragment.employeewelfare

private const val TAG = "MoDouMallGoodsFragment"
