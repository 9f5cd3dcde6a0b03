/*
 * Entry screen for healthy recipes: the start button opens the customer picker, tells it which
 * activity to launch next and to hide its add-customer option, and then closes this screen.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

import android.content.Intent
import com.callevan.magicstature.activity.common.SelectCustomerActivity
import com.callevan.magicstature.databinding.ActivityHealthyRecipesMainBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

class HealthyRecipesMainActivity : BaseBindingAppCompatActivity<ActivityHealthyRecipesMainBinding>() {

    override fun initView() {

    }

    override fun setEvents() {
        binding.run {
            start.setOnClickListener {
                val intent = Intent(me, SelectCustomerActivity::class.java)
                intent.putExtra("targetActivityClass",BeforeHealthyRecipesActivity::class.java.name)
                intent.putExtra("isShowAddCustomer",false)
                me.startActivity(intent)
                finish()
            }
        }
    }

}
