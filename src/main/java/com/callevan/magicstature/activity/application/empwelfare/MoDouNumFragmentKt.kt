/*
 * Declares a single file-private log tag string, visible only inside this file.
 */
package com.callevan.magicstature.activity.application.empwelfare

private const val TAG = "MoDouNumFragment";
