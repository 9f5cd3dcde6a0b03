/*
 * Declares the router path constant for this screen and a file-private log tag.
 */
package com.callevan.magicstature.activity.workplatform

const val routeActivityMorePoster = "/activity/MorePoster"

private const val TAG = "MorePosterActivity"
