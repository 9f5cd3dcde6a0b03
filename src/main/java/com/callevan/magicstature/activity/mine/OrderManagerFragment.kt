package com.callevan.magicstature.activity.mine

/**
 * File-level property: one shared value for every instance and caller, starting at 0.
 */
var type = 0
/**
 * File-level property: one shared value across all users, initially 0.
 */
var chooseType = 0
