/*
 * A bottom-sheet dialog that hands a Float back to the caller. Callers set title, doneBlock and
 * didload before the views bind. didload gives them this fragment once the title is set, so they
 * can configure vb. Done dismisses and then passes currentValue to doneBlock. The panel slides in
 * like the other alert fragments.
 */
package com.callevan.magicstature.fragment

import com.callevan.magicstature.activity.erp.AlertFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.callevan.magicstature.databinding.FragmentRulerBinding
import com.callevan.magicstature.toPX

class RulerFragment: AlertFragment() {

    lateinit var vb: FragmentRulerBinding
    /**
     * This class never changes it from 0, so done reports whatever value it holds at that moment.
     */
    var currentValue = 0.0f
    var doneBlock: ((value: Float)->Unit)? = null
    var didload: ((me: RulerFragment)->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentRulerBinding.inflate(inflater)
        return vb.root
    }

    var title = ""

    override fun initData() {
        super.initData()
        vb.titleLabel.text = title
        // This runs after the title is set and before the click listeners are attached.
        didload?.invoke(this)
        vb.maskBg.setOnClickListener {
            dismiss()
        }
        vb.cancel.setOnClickListener {
            dismiss()
        }
        vb.done.setOnClickListener {
            dismiss()
            doneBlock?.invoke(currentValue)
        }
    }
    override fun onStart() {
        super.onStart()
        // The panel starts offset by 260 run through toPX and moves into place over 300 ms.
        val animation = TranslateAnimation(0.0f, 0.0f, 260.toPX().toFloat(), 0f)
        animation.duration = 300
        vb.content.startAnimation(animation)
    }
}
