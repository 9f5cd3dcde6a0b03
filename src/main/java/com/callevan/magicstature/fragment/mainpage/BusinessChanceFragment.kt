/*
 * A tab fragment that inflates its view binding into vb and returns its root view; initData does
 * nothing.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevan.magicstature.databinding.FragmentBusinessChanceBinding

/**
 * 机会
 */
class BusinessChanceFragment : TabBarFrament() {
    /**
     * vb is set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentBusinessChanceBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentBusinessChanceBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
    }

    var tagName = ""
}
