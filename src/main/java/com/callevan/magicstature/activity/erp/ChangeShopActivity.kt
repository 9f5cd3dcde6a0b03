/*
 * Shows the shops passed in by the caller as a list and hands the tapped one back as the activity
 * result. The autowired fields shops and hideAll must be filled from intent extras before initData
 * reads them. initData builds ChangeShopAdapter from shops.data. On a tap it serializes that same
 * list entry to JSON under "shop", sets result code 1 and finishes. The adapter draws a brand
 * badge for each shop and a current-shop marker driven by the stored "storeid" preference.
 */
package com.callevan.magicstature.activity.erp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityChangeShopBinding
import com.callevan.magicstature.databinding.ChangeShopCellBinding
import com.callevan.magicstature.fragment.ErpShopModel
import com.callevan.magicstature.utils.SpUtils

class ChangeShopActivity : BaseActivity() {

    companion object {
        private const val TAG = "ChangeShopActivity"
    }

    /**
     * When true, every row hides its current-shop marker; it is read from the "hideAll" extra and
     * otherwise stays false.
     */
    @JvmField
    @Autowired(name = "hideAll")
    var hideAll = false

    lateinit var vb: ActivityChangeShopBinding

    /**
     * Replaced by the autowired parse of the "shops" extra; its data must be non-null by initData,
     * where it is force-unwrapped.
     */
    @JvmField
    @Autowired(name = "shops")
    var shops=MSModel<ArrayList<ErpShopModel>>()

    /**
     * Read once from preferences when the activity is constructed, then passed to the adapter to
     * choose the badge label.
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(android.R.color.white)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("ChangeShopActivity", "userType: $userType")

        val adapter = ChangeShopAdapter(shops.data!!,hideAll,userType)
        vb.listView.adapter = adapter

        adapter.setOnItemClickListener { _,_,i->
            val intent = Intent()
            // Index i is applied to shops.data, the same list the adapter was built from, so the
            // returned JSON matches the tapped row.
            intent.putExtra("shop",Gson().toJson(shops.data!![i]))
            setResult(1,intent)
            finish()
        }
    }

    class ChangeShopAdapter(list: MutableList<ErpShopModel>,var hideAll:Boolean,var userType:String): BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<ChangeShopCellBinding>>(R.layout.change_shop_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ChangeShopCellBinding> {
            return ViewBindingCellViewHolder(ChangeShopCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder:ViewBindingCellViewHolder<ChangeShopCellBinding>, item:ErpShopModel) {
            holder.viewBinding.name.text = item.name
            holder.viewBinding.job.text = item.jobName

            // Type 0 shows the type1 badge; userType "1" keeps the layout's styling, and any other
            // value gets the green border and text.
            if (item.type==0) {
                holder.viewBinding.type1.visibility = View.VISIBLE
                holder.viewBinding.type2.visibility = View.GONE
                if (userType == "1") {
                    holder.viewBinding.type1.text = "示例品牌甲"
                } else {
                    holder.viewBinding.type1.text = "示例品牌乙"
                    holder.viewBinding.type1.setBackgroundResource(R.drawable.shop_border_green)
                    holder.viewBinding.type1.setTextColor(Color.parseColor("#92C94A"))
                }
            } else {
                holder.viewBinding.type1.visibility = View.GONE
                holder.viewBinding.type2.visibility = View.VISIBLE
            }

            if(hideAll){
                holder.viewBinding.current.visibility = View.GONE
            }else{
                // A stored id of 0 falls back to the item's currentFlag and uses INVISIBLE so the
                // row keeps its space. Otherwise only the row whose commonId equals the stored id
                // shows the marker: with storeid 12, commonId 12 is marked and commonId 7 is
                // hidden.
                val shopId = SpUtils.getInstance().getInt("storeid",0)
                Log.e("ChangeShopActivity", "storeShopId: $shopId")
                Log.e("ChangeShopActivity", "commonId: ${item.commonId}")
                if(shopId == 0){
                    holder.viewBinding.current.visibility = if(item.currentFlag == 1) View.VISIBLE else View.INVISIBLE
                }else{
                    if(shopId == item.commonId){
                        holder.viewBinding.current.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.current.visibility = View.GONE
                    }
                }
            }
        }
    }

}
