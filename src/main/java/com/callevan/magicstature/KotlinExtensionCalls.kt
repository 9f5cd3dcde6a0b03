/*
 * Each function forwards its arguments unchanged to the extension of the same name, so its result,
 * null return and exceptions are exactly that extension's.
 */
package com.callevan.magicstature

import android.app.Activity
import android.content.Context
import android.view.View
import org.json.JSONObject
import java.util.Date

/**
 * The extensions of KotlinExtension.kt in the form that many screens call them, with the receiver
 * as the first argument: format(date, "yyyy") is date.format("yyyy").
 */
fun format(date: Date, format: String = "yyyy-MM-dd HH:mm:ss"): String = date.format(format)

fun start(date: Date): Date = date.start()

fun weekday(date: Date): String = date.weekday()

/**
 * The default pattern is the same one that format uses.
 */
fun toDate(string: String, formate: String = "yyyy-MM-dd HH:mm:ss"): Date? = string.toDate(formate)

fun dotNum(value: Float): String = value.dotNum()

/**
 * Kotlin picks the overload by the static type: dotNum(2.5f) takes the Float one and dotNum(2.5)
 * the Double one.
 */
fun dotNum(value: Double): String = value.dotNum()

fun intValue(string: String): Int = string.intValue()

fun floatValue(string: String): Float = string.floatValue()

fun <E> toMap(list: ArrayList<E>): Map<Int, E> = list.toMap()

fun assetsFileContent(fileName: String): String = fileName.assetsFileContent()

fun objectFor(json: JSONObject, key: String): Any? = json.objectFor(key)

fun toPX(value: Int): Int = value.toPX()

fun setWidth(view: View, width: Int) = view.setWidth(width)

fun call(activity: Activity, string: String) = activity.call(string)

/**
 * An Activity argument matches both call overloads, and Kotlin chooses the more specific Activity
 * one.
 */
fun call(context: Context, string: String) = context.call(string)

fun add(date: Date, day: Int): Date = date.add(day)

/**
 * Without a width, 828f is passed on.
 */
fun resize(path: String, width: Float = 828f): String? = path.resize(width)
