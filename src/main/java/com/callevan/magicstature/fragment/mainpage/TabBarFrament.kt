/*
 * Base tab fragment with empty overridable hooks for loading data and for being shown.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.Bundle

import com.callevan.magicstature.fragment.BaseFragment

open class TabBarFrament : BaseFragment() {
    open fun initData(savedInstanceState: Bundle?){

    }
    open fun onShow(){}

}
