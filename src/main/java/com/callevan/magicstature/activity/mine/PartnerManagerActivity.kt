package com.callevan.magicstature.activity.mine

const val routeActivityPartnerManager = "/activity/partnerManager"
