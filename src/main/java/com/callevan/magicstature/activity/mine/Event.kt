/*
 * Holds a single integer message field and nothing else.
 */
package com.callevan.magicstature.activity.mine

class Event {
    var message = 0
}
