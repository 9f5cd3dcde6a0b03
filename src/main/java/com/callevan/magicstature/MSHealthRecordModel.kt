/*
 * Holds one health record's fields with non-null defaults; measureItemList stays null until set,
 * its element type chosen by the caller.
 */
package com.callevan.magicstature

class MSHealthRecordModel<T> {
	var recordId: Int = 0
	var bodyAge: Int = 0
	var bodyShape: Int = 0
	var score: String = ""
	var calculatorTime: String = ""
	var customerPhoto: String = ""
	var name: String = ""
	var shapeName: String = ""
	var desc: String = ""
	var measureItemList: MutableList<T>? = null
}
