package com.callevan.magicstature.fragment.mainpage

/**
 * One entry of a type tab row (message types, follow-up ways): id is sent to the server, name is
 * shown, and isSelected marks the highlighted entry.
 */
class MessageTypeModel {
    var id = 0
    var name = ""
    var isSelected = false
}
