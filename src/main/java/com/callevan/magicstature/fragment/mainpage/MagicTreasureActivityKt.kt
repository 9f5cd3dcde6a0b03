/*
 * Holds the ARouter path used by MagicTreasureActivity's @Route annotation.
 */
@file:JvmName("MagicTreasureActivityKt")

package com.callevan.magicstature.fragment.mainpage

const val routeMagicTreasureActivity = "/activity/magictreasureactivity"
