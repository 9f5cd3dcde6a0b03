/*
 * Holds the route for the mention picker and the selection strings it edits.
 */
@file:JvmName("SelectAtPersonActivityKt")

package com.callevan.magicstature.activity.trends

const val routeActivitySelectAtPerson = "/activity/SelectAtPerson"

/**
 * Comma-separated employee ids; selectFaces holds the avatars in the same order.
 */
var selectedIds: String = ""
var selectFaces: String = ""
