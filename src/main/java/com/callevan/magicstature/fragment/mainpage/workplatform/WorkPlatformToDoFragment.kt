/*
 * Hosts the work platform's to-do tab: onCreateView inflates the binding into vb and returns its
 * root, and initData is empty, so only the static layout appears.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevan.magicstature.databinding.FragmentWorkplatformTodoBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament

class WorkPlatformToDoFragment : TabBarFrament() {

    lateinit var vb: FragmentWorkplatformTodoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentWorkplatformTodoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {

    }


}
