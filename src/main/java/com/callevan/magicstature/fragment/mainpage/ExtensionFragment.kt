/*
 * Tab fragment that only inflates its layout binding and keeps it in vb. initData is empty, so no
 * listeners or requests are set up, and the remaining fields keep their initial values.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevan.magicstature.activity.mine.VersionModel
import com.callevan.magicstature.databinding.FragmentExtensionBinding

class ExtensionFragment : TabBarFrament() {
    lateinit var vb: FragmentExtensionBinding
    var tagName = ""
    var versionModel = VersionModel()
    var progressDialog: ProgressDialog? = null

    var mSavePath = ""
    var mProgress = 0
    var mIsCancel = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vb is lateinit, so any code that reads it must run after this method returns.
        vb = FragmentExtensionBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
    }
}
