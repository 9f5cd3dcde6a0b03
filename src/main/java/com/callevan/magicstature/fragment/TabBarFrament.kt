/*
 * Base fragment adding an onShow hook that does nothing unless overridden.
 */
package com.callevan.magicstature.fragment

open class TabBarFrament : BaseFragment() {
    open fun onShow() {

    }
}
