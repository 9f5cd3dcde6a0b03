/*
 * Holds the router path under which the goods search activity registers.
 */
package com.callevan.magicstature.fragment.mainpage

const val routeActivitySearchGoods = "/activity/searchmodougoods"
