/*
 * Value picker dialog built on AlertFragment. The caller sets title, currentValue and the two
 * callbacks before it is shown. initData fills the title, hands the fragment to didload so the
 * caller can work with the inflated views, then wires the mask and cancel to dismiss and done to
 * dismiss and report currentValue. onStart slides the content panel into place.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.callevan.magicstature.databinding.FragmentRulerBinding
import com.callevan.magicstature.toPX

class RulerFragment: AlertFragment() {
    var doneBlock: ((Float) -> Unit)? = null
    var didload: ((RulerFragment) -> Unit)? = null
    
    var title: String = ""

    /**
     * Nothing in this class assigns currentValue, so done reports whatever the caller stored, for
     * example through didload.
     */
    var currentValue = 0.0f

    /**
     * Only usable after onCreateView has inflated it.
     */
    lateinit var vb: FragmentRulerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        vb = FragmentRulerBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        super.initData()

        vb.titleLabel.text = title

        // Runs after the title is set and before the listeners are attached, with vb already
        // inflated.
        didload?.invoke(this)

        vb.maskBg.setOnClickListener { dismiss() }

        vb.cancel.setOnClickListener { dismiss() }

        vb.done.setOnClickListener {
            // The dialog is dismissed first and the value is reported afterward; a null doneBlock
            // just closes it.
            dismiss()
            doneBlock?.invoke(currentValue)
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the panel 260 units, converted by toPX, below its layout position and moves it up
        // over 300 ms; this replays on every onStart.
        val ani = TranslateAnimation(0f, 0f, 260.toPX().toFloat(), 0f).apply { duration = 300 }
        vb.content.startAnimation(ani)
    }
}
