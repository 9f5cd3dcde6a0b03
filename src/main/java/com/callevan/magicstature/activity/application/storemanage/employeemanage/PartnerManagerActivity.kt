package com.callevan.magicstature.activity.application.storemanage.employeemanage

const val routeActivityPartnerManager = "/activity/partnerManager"
