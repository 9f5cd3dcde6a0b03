/*
 * Shows a tab page built from FragmentGoalAchievementBinding: onCreateView inflates the binding
 * and returns its root, and initData loads nothing.
 */
package com.callevan.magicstature.fragment.biboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevan.magicstature.databinding.FragmentGoalAchievementBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament

class GoalAchievementFragment : TabBarFrament() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb:FragmentGoalAchievementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentGoalAchievementBinding.inflate(inflater)
        return vb.root
    }

    var tagName : String = ""
    override fun initData() {
    }
}
