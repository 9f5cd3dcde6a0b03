package com.callevan.magicstature.activity.workplatform

/**
 * Route path for the article detail screen; navigating by path needs this exact string.
 */
const val routeActivityArticleDetail = "/activity/ArticleDetail"
