/*
 * Gives subclasses an open fragment whose view is the inflated refresh-list layout. Subclasses use
 * baseRefresh_vb only after onCreateView assigns it, since earlier access throws.
 */
package com.callevan.magicstature.fragment.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callevan.magicstature.databinding.LayoutOnlyRefreshListBinding

open class BaseRefreshListFragment: Fragment() {

    lateinit var baseRefresh_vb: LayoutOnlyRefreshListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseRefresh_vb = LayoutOnlyRefreshListBinding.inflate(inflater)
        return baseRefresh_vb.root
    }
}
