/*
 * Holds a file-private log tag named after the audit record fragment.
 */
package com.callevan.magicstature.activity.mine

private const val TAG = "ProfitLossRecordFragment"
