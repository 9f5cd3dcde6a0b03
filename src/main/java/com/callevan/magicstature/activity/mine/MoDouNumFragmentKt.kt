/*
 * Declares a private log tag string in a file-level class.
 */
@file:JvmName("MoDouNumFragmentKt")

package com.callevan.magicstature.activity.mine

private const val TAG = "MoDouNumFragment"
