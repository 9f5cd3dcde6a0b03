/*
 * Shows a read-only list of claim records for one order. The DetailModel handed over through
 * ARouter supplies the customer and order header. Each entry of its orderWaitDetailList is
 * inflated from item_receivelist and appended to layoutProudctlist in list order. When that list
 * is null or empty, the claimRecordlist section is hidden instead.
 */
package com.callevan.magicstature.activity.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityClaimRecordBinding
import com.callevan.magicstature.loadCorner

/**
 * ReduceDetailActivity opens this same path string, with a DetailModel in the bundle under
 * "detailModel".
 */
const val routeActivityReduceClaim = "/activity/reduceclaim"

@Route(path=routeActivityReduceClaim)
class ReduceClaimActivity : BaseActivity(){
    lateinit var vb:ActivityClaimRecordBinding
    /**
     * Filled from the extra named "detailModel". When it is null, nothing is bound and the
     * inflated layout stays as it is.
     */
    @JvmField
    @Autowired(name = "detailModel")
    var detailModel:DetailModel?=null
    override fun initContentView(savedInstanceState: Bundle?) {
        vb=ActivityClaimRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
        detailModel?.also { detailModel ->
            vb.customerName.text=detailModel.customerName
            vb.customerPhone.text=detailModel.customerPhone
            vb.orderNumber.text="订单编号:"+detailModel.orderCode
            vb.orderTime.text="下单时间:"+detailModel.createTime
            // takeIf passes only non-empty lists, so a null list and an empty one both fall
            // through to the run block that hides the section. The container is cleared before
            // rows are added, so it holds only these rows.
            detailModel.orderWaitDetailList?.takeIf { it.size>0 }?.also { list ->
                vb.layoutProudctlist.removeAllViews()
                val size=list.size
                list.forEachIndexed { index, orderWaitModel ->
                    var headerView=LayoutInflater.from(this).inflate(R.layout.item_receivelist,null,false)
                    var mImage=headerView.findViewById<ImageView>(R.id.reduceImage)//减产图片
                    var mProductname=headerView.findViewById<TextView>(R.id.goodsName)// 名称
                    var mReducunum=headerView.findViewById<TextView>(R.id.custom_reducenum)// 数量
                    var mReceiveperson=headerView.findViewById<TextView>(R.id.custom_receiveperson)// 领取人员
                    var mReceivetime=headerView.findViewById<TextView>(R.id.custom_receivetime)// 领取时间
                    var mConfirmtime=headerView.findViewById<TextView>(R.id.custom_confirmtime)// 确定时间
                    var mViewbottomline=headerView.findViewById<View>(R.id.view_bottomline)
                    mImage.loadCorner(orderWaitModel.coverUrl,8f)
                    mProductname.text=orderWaitModel.productName
                    mReducunum.text="领取数量:"+orderWaitModel.num+"盒"
                    mReceiveperson.text="领取操作人:"+orderWaitModel.operationName+"("+orderWaitModel.jobName+")"
                    mReceivetime.text="领取操作时间:"+orderWaitModel.createTime
                    mConfirmtime.text="客户确认时间:"+orderWaitModel.updateTime
                    // Only the last row hides its divider. With three entries, indices 0 and 1
                    // keep the line and index 2 loses it.
                    if(index==size-1){
                        mViewbottomline.visibility=View.GONE
                    }
                    vb.layoutProudctlist.addView(headerView)
                }
            }?:run {
                vb.claimRecordlist.visibility=View.GONE
            }
        }
    }
}
