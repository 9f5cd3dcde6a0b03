/*
 * Route path string for this draft list screen, declared as a compile-time constant.
 */
package com.callevan.magicstature.fragment.mainpage

const val routeActivityMyDraftActivity="/activity/mydraft"
