/*
 * Shows the service categories for one customer. On start it requests per-category project counts
 * for model.id, writes each count into its tile's label, and covers a tile with its mask when the
 * count is zero. Tapping a tile opens "/activity/selectProduct", passing the tile's tag as
 * serviceType and the same customer model. model.id is read when the request is built, so the
 * model must already be set by then; otherwise the id of the default CustomerItemModel is sent.
 */
package com.callevan.magicstature.activity.work

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.CustomerItemModel
import com.callevan.magicstature.databinding.ActivitySelectServiceTypeBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityServiceType)
class SelectServiceTypeActivity : BaseActivity() {

    /**
     * This is assigned in initContentView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivitySelectServiceTypeBinding

    /**
     * The ARouter injector replaces this with the parsed "model" extra; the default instance stays
     * if no SerializationService is available.
     */
    @JvmField
    @Autowired(name = "model")
    var model: CustomerItemModel = CustomerItemModel()

    /**
     * This is read once, when the activity is constructed. Only the value "2" changes the layout
     * in initData.
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectServiceTypeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestDate()

        // For userType "2", the meirong and dieyi tiles are hidden and the three health tiles are
        // shown. Any other value leaves the visibilities set by the layout.
        if (userType == "2") {
            vb.meirong.visibility = View.GONE
            vb.dieyi.visibility = View.GONE
            vb.yangsheng.visibility = View.VISIBLE
            vb.jianfeiyangsheng.visibility = View.VISIBLE
            vb.jianfeijujian.visibility = View.VISIBLE
        }
    }

    fun requestDate() {
        showLoading()
        service.requestServiceCount(model.id)
            .enqueue(object : NetworkCallback<MSModel<ServiceNumberModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ServiceNumberModel>>,
                    response: Response<MSModel<ServiceNumberModel>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data leaves every label and mask as it was. The lambda's
                    // model is the counts object, not the customer field. Example: lost_weight 3
                    // sets jianfeiLabel to "有3个项目" and hides jianfeiMask, while lost_weight 0
                    // shows the mask.
                    response.body()?.data?.let { model ->
                        vb.jianfeiLabel.text = "有${model.lost_weight}个项目"
                        vb.jianfeiMask.visibility = if (model.lost_weight == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        vb.meirongLabel.text = "有${model.keep_health}个项目"
                        vb.meirongMask.visibility = if (model.keep_health == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        vb.jujianLabel.text = "有${model.spot_reduction}个项目"
                        vb.jujianMask.visibility = if (model.spot_reduction == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        vb.dieyiLabel.text = "有${model.butterfly_wings}个项目"
                        vb.dieyiMask.visibility = if (model.butterfly_wings == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        vb.yangshengLabel.text = "有${model.health_preservation}个项目"
                        vb.yangshengMask.visibility = if (model.health_preservation == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        vb.jianfeiyangshengLabel.text = "有${model.health_lost_weight}个项目"
                        vb.jianfeiyangshengMask.visibility =
                            if (model.health_lost_weight == 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                        vb.jianfeijujianLabel.text = "有${model.health_spot_reduction}个项目"
                        vb.jianfeijujianMask.visibility =
                            if (model.health_spot_reduction == 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            })
    }

    /**
     * The tile's tag becomes the serviceType int through intValue. A tile without a tag passes the
     * string "null", because Kotlin's toString on a null value returns it.
     */
    fun serviceClick(view: View) {
        ARouter.getInstance()
            .build("/activity/selectProduct")
            .withInt("serviceType", view.tag.toString().intValue())
            .withObject("model", model)
            .navigation(this)
    }
}
