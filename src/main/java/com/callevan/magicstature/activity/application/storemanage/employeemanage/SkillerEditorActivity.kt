package com.callevan.magicstature.activity.application.storemanage.employeemanage

private const val TAG = "SkillerEditorActivity"

/**
 * Top-level and public, so other files reference this route path.
 */
const val routeActivitySkillerEditor = "/activity/skillerEditor"
