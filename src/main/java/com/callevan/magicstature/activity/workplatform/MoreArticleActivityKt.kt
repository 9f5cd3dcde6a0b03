/*
 * Holds the route path for the article list screen and a private tag string.
 */
package com.callevan.magicstature.activity.workplatform

private const val TAG = "CustomerAllActivity"

const val routeActivityMoreArticle = "/activity/MoreArticle"
