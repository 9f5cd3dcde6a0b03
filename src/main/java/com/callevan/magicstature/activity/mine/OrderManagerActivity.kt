/*
 * Shows orders in a tabbed pager of four OrderManagerFragment pages: three with orderStatus 0, 1
 * and 2, and one left at the fragment's default under the all-orders title. initContentView
 * creates the view binding. initData builds the pages and then selects the tab given by index,
 * which the ARouter injector fills. orderTypeClick opens a top-anchored dialog of four order
 * types. Picking one stores its code in currentOrderType, changes the title and rebuilds the whole
 * pager so that every page carries the new code as chooseType. vb is lateinit, so initData and
 * orderTypeClick both need initContentView to have run first.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderManagerBinding

const val routeActivityOrderManager:String = "/activity/orderManager"

class OrderManagerActivity : BaseActivity() {
    lateinit var vb: ActivityOrderManagerBinding
    @JvmField
    var index:Int=0
       /**
        * Starts at 0 on each new activity instance and is changed only by the dialog listeners.
        * Fragments copy it when they are built, so assigning it alone does not change pages that
        * already exist.
        */
       var currentOrderType=0;//0 我的订单  1员工魔豆商城 2客户魔豆商城 3员工福利商城
    override fun initContentView(savedInstanceState: Bundle?) {
        // Must run before initData or orderTypeClick, because they read vb and a lateinit property
        // throws if it is read before assignment.
        vb = ActivityOrderManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    override fun initData(savedInstanceState: Bundle?) {
        val mViewPager = vb.viewPager
        // The page order here must match the titles list below, since the adapter pairs them by
        // position. The fourth page never sets orderStatus.
        val fragments = arrayListOf<Fragment>(

            OrderManagerFragment().apply {
                orderStatus=0;
                chooseType = currentOrderType
            },
            OrderManagerFragment().apply {
                orderStatus=1;
                chooseType = currentOrderType
            },
            OrderManagerFragment().apply {
                orderStatus=2;
                chooseType = currentOrderType
            },
            OrderManagerFragment().apply {
                chooseType = currentOrderType
            }
        )

        val titles = arrayListOf("待付款", "待收货", "已完成", "全部订单")


        // Built from the activity's supportFragmentManager, with the fragments and titles as
        // parallel four-item lists.
        mViewPager.adapter =  TabFragmentPagerAdapter(supportFragmentManager,fragments,titles)
        // Rebuilds the tabs from the adapter's pages, so this call has to follow the adapter
        // assignment.
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null when index is outside 0..3, and the safe call then selects
        // nothing.
        vb.tabView.getTabAt(index)?.select()
    }

    /**
     * Set to true right after the order-type dialog is shown.
     */
    var isDialogShowing=false
    fun orderTypeClick(view: View) {

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // Inside this method the name view now means this inflated dialog layout, not the clicked
        // view passed in.
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_slect_order_type, null)
        val mineOrderTv = view.findViewById<TextView>(R.id.order_mine)
        val emploeeOrderTv = view.findViewById<TextView>(R.id.order_emploee)
        val emploeeFuliOrderTv = view.findViewById<TextView>(R.id.order_emploee_fuli)
        val customOrderTv = view.findViewById<TextView>(R.id.order_custom)

        // Marks the row of the current type. Code 2 maps to customOrderTv and code 3 to
        // emploeeFuliOrderTv, and any other value marks no row.
        if (currentOrderType==0){
            mineOrderTv.setBackgroundResource(R.color.colorf4f4f4)
        }else if (currentOrderType==1){
            emploeeOrderTv.setBackgroundResource(R.color.colorf4f4f4)
        }else if (currentOrderType==2){
            customOrderTv.setBackgroundResource(R.color.colorf4f4f4)
        }else if (currentOrderType==3){
            emploeeFuliOrderTv.setBackgroundResource(R.color.colorf4f4f4)
        }
        // Each of the four listeners follows the same steps: move the highlight, store the type
        // code, set the title, close the dialog, then build a new adapter.
        mineOrderTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                mineOrderTv.setBackgroundResource(R.color.colorf4f4f4)
                emploeeOrderTv.setBackgroundResource(R.color.white)
                emploeeFuliOrderTv.setBackgroundResource(R.color.white)
                customOrderTv.setBackgroundResource(R.color.white)
                // Has to be assigned before the fragments below are built, because each apply
                // block reads currentOrderType into chooseType.
                currentOrderType=0
                vb.orderTitle.text="我的订单"
                dialog.dismiss()
                val mViewPager = vb.viewPager
                val fragments = arrayListOf<Fragment>(
                    OrderManagerFragment().apply {
                        orderStatus=0;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=1;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=2;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        chooseType = currentOrderType
                    }
                )
                val titles = arrayListOf("待付款", "待收货", "已完成", "全部订单")

                // A fresh adapter is needed because existing pages keep the chooseType they were
                // built with. The index tab selection from initData is not repeated here.
                mViewPager.adapter =  TabFragmentPagerAdapter(supportFragmentManager,fragments,titles)

                vb.tabView.setupWithViewPager(vb.viewPager)
            }
        })
        emploeeOrderTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                mineOrderTv.setBackgroundResource(R.color.white)
                emploeeOrderTv.setBackgroundResource(R.color.colorf4f4f4)
                emploeeFuliOrderTv.setBackgroundResource(R.color.white)
                customOrderTv.setBackgroundResource(R.color.white)
                // Employee shop row uses code 1.
                currentOrderType=1
                vb.orderTitle.text="员工魔豆商城"
                dialog.dismiss()
                val mViewPager = vb.viewPager
                val fragments = arrayListOf<Fragment>(
                    OrderManagerFragment().apply {
                        orderStatus=0;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=1;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=2;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        chooseType = currentOrderType
                    }
                )
                val titles = arrayListOf("待付款", "待收货", "已完成", "全部订单")


                mViewPager.adapter =  TabFragmentPagerAdapter(supportFragmentManager,fragments,titles)

                vb.tabView.setupWithViewPager(vb.viewPager)
            }
        })
        emploeeFuliOrderTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                mineOrderTv.setBackgroundResource(R.color.white)
                emploeeOrderTv.setBackgroundResource(R.color.white)
                emploeeFuliOrderTv.setBackgroundResource(R.color.colorf4f4f4)
                customOrderTv.setBackgroundResource(R.color.white)
                // This third listener stores code 3, not 2, which matches the check order used to
                // highlight rows above.
                currentOrderType=3
                vb.orderTitle.text="员工福利商城"
                dialog.dismiss()
                val mViewPager = vb.viewPager
                val fragments = arrayListOf<Fragment>(
                    OrderManagerFragment().apply {
                        orderStatus=0;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=1;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=2;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        chooseType = currentOrderType
                    }
                )
                val titles = arrayListOf("待付款", "待收货", "已完成", "全部订单")

                mViewPager.adapter =  TabFragmentPagerAdapter(supportFragmentManager,fragments,titles)

                vb.tabView.setupWithViewPager(vb.viewPager)
            }
        })
        customOrderTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                mineOrderTv.setBackgroundResource(R.color.white)
                customOrderTv.setBackgroundResource(R.color.colorf4f4f4)
                emploeeOrderTv.setBackgroundResource(R.color.white)
                emploeeFuliOrderTv.setBackgroundResource(R.color.white)
                // Customer shop row uses code 2, so the codes do not follow the order of the
                // listeners.
                currentOrderType=2
                vb.orderTitle.text="客户魔豆商城"
                dialog.dismiss()
                val mViewPager = vb.viewPager
                val fragments = arrayListOf<Fragment>(
                    OrderManagerFragment().apply {
                        orderStatus=0;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=1;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        orderStatus=2;
                        chooseType = currentOrderType
                    },
                    OrderManagerFragment().apply {
                        chooseType = currentOrderType
                    }
                )
                val titles = arrayListOf("待付款", "待收货", "已完成", "全部订单")


                mViewPager.adapter =  TabFragmentPagerAdapter(supportFragmentManager,fragments,titles)

                vb.tabView.setupWithViewPager(vb.viewPager)
            }
        })
        dialog.setContentView(view)
        // Back or an outside tap closes the dialog and leaves currentOrderType and the pager as
        // they were.
        dialog.setCancelable(true)
        val dialogWindow = dialog.window

        dialogWindow?.setGravity(Gravity.TOP)
        // Pins the dialog to the top of the screen, with 100 pixels of top padding on the window's
        // decor view.
        dialogWindow?.decorView?.setPadding(0,100,0,0)

        // The window's own attributes are changed in place so that the dialog wraps its content in
        // both width and height.
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT //设置宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // A new Dialog is created on each call, and nothing here closes one that is already open.
        dialog.show()
        isDialogShowing=true


    }
}
