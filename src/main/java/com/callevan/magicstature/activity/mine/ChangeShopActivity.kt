/*
 * Shows a list of shops passed in by the launcher and returns the tapped one to the caller. The
 * injector fills shops and hideAll from the intent. initData hands shops.data to
 * ChangeShopAdapter; on a tap, it serializes that same element with Gson into the "shop" extra,
 * sets result code 1 and finishes. Each row shows a name and a job, and for type 0 it also shows a
 * label whose text and colors follow the stored sysId.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivityChangeShopBinding
import com.callevan.magicstature.databinding.ChangeShopCellBinding
import com.callevan.magicstature.utils.SpUtils

@Route(path = routeActivityChangeShop)
class ChangeShopActivity : BaseActivity() {
    lateinit var vb: ActivityChangeShopBinding
    /**
     * The status bar background is plain white on this screen.
     */
    override fun getStatusBarBgColor(): Int {
        return resources.getColor(android.R.color.white)
    }
    /**
     * shops.data must be non-null when initData runs, because both the adapter and the click
     * handler dereference it with !!.
     */
    @JvmField
    var shops: MSModel<ArrayList<ErpShopModel>> = MSModel()
    @JvmField
    var hideAll: Boolean = false

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = ChangeShopAdapter(shops.data!!, hideAll)
        vb.listView.adapter = adapter

        // The position maps into shops.data because that list is the adapter's data; callers must
        // check for result code 1, which differs from RESULT_OK (-1).
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("shop", Gson().toJson(shops.data!![position]))
            setResult(1, intent)
            finish()
        }
    }

    class ChangeShopAdapter(list: MutableList<ErpShopModel>,var hideAll:Boolean) : BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<ChangeShopCellBinding>>(
        R.layout.change_shop_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ChangeShopCellBinding> {

            ChangeShopCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                return ViewBindingCellViewHolder(it)
            }
        }

        override fun convert(holder: ViewBindingCellViewHolder<ChangeShopCellBinding>, item: ErpShopModel) {

            holder.viewBinding.name.text = item.name
            holder.viewBinding.job.text = item.jobName
            // Type 0 shows type1 and hides type2, while any other type shows only type2; both
            // branches set visibility because holders are reused.
            if (item.type == 0) {

                holder.viewBinding.type1.visibility = View.VISIBLE
                holder.viewBinding.type2.visibility = View.GONE
                // Read on every bind, defaulting to 0; sysId 0 picks the first label with
                // shop_border, and any other value picks the second label with shop_border_green.
                when(SpUtils.getInstance().getInt("sysId",0)) {

                    0 -> {
                        holder.viewBinding.type1.text = "示例品牌A"
                        holder.viewBinding.type1.setBackgroundResource(R.drawable.shop_border)
                        holder.viewBinding.type1.setTextColor(Color.parseColor("#FA6400"))
                    }
                    else -> {
                        holder.viewBinding.type1.text = "示例品牌B"
                        holder.viewBinding.type1.setBackgroundResource(R.drawable.shop_border_green)
                        holder.viewBinding.type1.setTextColor(Color.parseColor("#92C94A"))
                    }
                }
            } else {
                holder.viewBinding.type1.visibility = View.GONE
                holder.viewBinding.type2.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val TAG = "ChangeShopActivity"
    }
}
