package com.callevan.magicstature.fragment.mainpage

/**
 * Log tag for this fragment; it is file-private, so other files declare their own.
 */
private const val TAG = "WorkPlatformFragment"
