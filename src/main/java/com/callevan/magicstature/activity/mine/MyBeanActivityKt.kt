/*
 * Holds the route path that MyBeanActivity registers through @Route.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityMyBean = "/activity/MyBean"
