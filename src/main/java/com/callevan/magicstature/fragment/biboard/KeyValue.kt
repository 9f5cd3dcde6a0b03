package com.callevan.magicstature.fragment.biboard

/**
 * One row of the month picker: key is the year, value the months listed under it.
 */
class KeyValue(var key: String, var value: List<String>)
