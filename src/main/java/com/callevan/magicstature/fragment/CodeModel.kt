/*
 * Holds one base64 code string, which starts empty until it is set.
 */
package com.callevan.magicstature.fragment

class CodeModel
{
    var base64Code: String = ""
}
