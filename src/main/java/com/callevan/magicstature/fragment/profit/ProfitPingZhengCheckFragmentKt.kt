/*
 * Declares a file-private log tag string, visible only inside this file.
 */
package com.callevan.magicstature.fragment.profit

private const val TAG = "ProfitPingZhengFragment"
