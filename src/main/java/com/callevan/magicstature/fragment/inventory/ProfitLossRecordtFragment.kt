/*
 * Declares only a private log tag visible within this file.
 */
package com.callevan.magicstature.fragment.inventory

private const val TAG = "ProfitLossRecordFragment"
