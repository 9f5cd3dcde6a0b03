package com.callevan.magicstature.activity.mine

/**
 * Route path for the partner set screen, used for navigation lookups.
 */
const val routeActivityPartnerSet = "/activity/partnerSet"
