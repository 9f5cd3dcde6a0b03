/*
 * Shows the details of one service appointment, chosen by the id that ARouter injects from the
 * "id" intent extra. initData requests the record with a loading indicator, and the response
 * callback fills a fixed layout of ten key/value rows (lin1 to lin10) and two optional title
 * blocks. Which rows are relabelled, filled or hidden depends on serverType. Because the callback
 * writes into vb, initContentView must have inflated the binding before any response arrives.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerServiceDetailsBinding
import retrofit2.Call
import retrofit2.Response

/**
 * 客户服务详情
 */
const val routeActivityCustomerServiceDetails: String = "/activity/CustomerServiceDetails"

/**
 * Registers this screen under routeActivityCustomerServiceDetails, and the matching injector class
 * copies the "id" extra into id during navigation.
 */
@Route(path = routeActivityCustomerServiceDetails)
class CustomerServiceDetailsActivity : BaseActivity() {

    /**
     * 预约ID
     * */
    @Autowired
    @JvmField
    var id = ""

    /**
     * This binding is set only in initContentView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCustomerServiceDetailsBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerServiceDetailsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The first load always shows the loading indicator. Later calls to requestData can use the
     * default to refresh without it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData(true)
    }

    /**
     * Sends the id to appointmentService and renders the result. The method only ever sets rows to
     * GONE and never back to VISIBLE, so on a second call, rows hidden by an earlier response stay
     * hidden.
     */
    fun requestData(showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }

        val params = mutableMapOf<String, String>()
        // If no extra was injected, the request still goes out, with the "id" key set to an empty
        // string.
        params["id"] = id

        service.appointmentService(params).enqueue(object : NetworkCallback<MSModel<ServerDetailsModel>>() {
            override fun onResponse(
                call: Call<MSModel<ServerDetailsModel>>,
                response: Response<MSModel<ServerDetailsModel>>
            ) {
                // The base callback runs before any views are touched.
                super.onResponse(call, response)
                // A missing body and a body without data both end up in the final else branch.
                val data = response.body()?.data
                if (data != null) {
                    // Type 1 is a weight entry. Rows 3 and 4 and their divider lines are hidden,
                    // and rows 5 to 9 keep their layout labels and only get values.
                    if (data.serverType == 1) {
                        vb.lin1Key.text = "操作服务"
                        vb.lin1Value.text = data.serverName
                        vb.lin2Key.text = "体重(kg)"
                        vb.lin2Value.text = data.weight
                        vb.lin3.visibility = View.GONE
                        vb.lin3Line.visibility = View.GONE
                        vb.lin4.visibility = View.GONE
                        vb.lin4Line.visibility = View.GONE
                        vb.lin5Value.text = data.water
                        vb.lin6Value.text = data.productStr
                        vb.lin7Value.text = data.reactionStr
                        vb.lin8Value.text = data.diet
                        vb.lin9Value.text = data.cacationStr
                        vb.lin10Value.text = data.suggest
                    } else if (data.serverType == 2) {
                        // Type 2 keeps only rows 1, 2 and 10, showing the service, the operation
                        // site and the suggestion. Rows 3 to 9 and their lines are hidden.
                        vb.lin1Key.text = "操作服务"
                        vb.lin1Value.text = data.serverName
                        vb.lin2Key.text = "操作部位"
                        vb.lin2Value.text = data.weightStationStr
                        vb.lin10Value.text = data.suggest
                        vb.lin3.visibility = View.GONE
                        vb.lin3Line.visibility = View.GONE
                        vb.lin4.visibility = View.GONE
                        vb.lin4Line.visibility = View.GONE
                        vb.lin5.visibility = View.GONE
                        vb.lin5Line.visibility = View.GONE
                        vb.lin6.visibility = View.GONE
                        vb.lin6Line.visibility = View.GONE
                        vb.lin7.visibility = View.GONE
                        vb.lin7Line.visibility = View.GONE
                        vb.lin8.visibility = View.GONE
                        vb.lin8Line.visibility = View.GONE
                        vb.lin9.visibility = View.GONE
                        vb.lin9Line.visibility = View.GONE
                    } else if (data.serverType == 4) {
                        // Type 4 relabels rows 1 to 6 with the service, the site and four body
                        // measurements, hides rows 7 to 9 and fills row 10 with the suggestion.
                        vb.lin1Key.text = "操作服务"
                        vb.lin1Value.text = data.serverName
                        vb.lin2Key.text = "操作部位"
                        vb.lin2Value.text = data.weightStationStr
                        vb.lin3Key.text = "体重(kg)"
                        vb.lin3Value.text = data.weight
                        vb.lin4Key.text = "腹部(cm)"
                        vb.lin4Value.text = data.belly
                        vb.lin5Key.text = "腰围(cm)"
                        vb.lin5Value.text = data.waist
                        vb.lin6Key.text = "大腿围(cm)"
                        vb.lin6Value.text = data.thigh
                        vb.lin7.visibility = View.GONE
                        vb.lin7Line.visibility = View.GONE
                        vb.lin8.visibility = View.GONE
                        vb.lin8Line.visibility = View.GONE
                        vb.lin9.visibility = View.GONE
                        vb.lin9Line.visibility = View.GONE
                        vb.lin10Value.text = data.suggest
                    } else if (data.serverType == 10 || data.serverType == 11 || data.serverType == 12) {
                        // Types 10, 11 and 12 keep every key label from the layout and fill all
                        // ten values in order: weight, belly, waist, thigh, water, product,
                        // reaction, diet, cacation and suggestion.
                        vb.lin1Value.text = data.weight
                        vb.lin2Value.text = data.belly
                        vb.lin3Value.text = data.waist
                        vb.lin4Value.text = data.thigh
                        vb.lin5Value.text = data.water
                        vb.lin6Value.text = data.productStr
                        vb.lin7Value.text = data.reactionStr
                        vb.lin8Value.text = data.diet
                        vb.lin9Value.text = data.cacationStr
                        vb.lin10Value.text = data.suggest

                        // Only lists of exactly one or two entries change the title blocks. With
                        // size 0 or 3, for example, neither branch runs, so title1 and title2 keep
                        // their layout state.
                        var list = data.serverList
                        if (list.size == 1) {
                            vb.title1.visibility = View.VISIBLE
                            vb.title11.text = list[0].serverName
                            // The operation site is shown only when rounds is 1. For any other
                            // value, such as 2, title12 is hidden and only the name and the
                            // remaining times are shown.
                            if (list[0].rounds == 1) {
                                vb.title12.text = list[0].operationSite
                            } else {
                                vb.title12.visibility = View.GONE
                            }
                            vb.title13.text = list[0].remainTimes
                        } else if (list.size == 2) {
                            vb.title1.visibility = View.VISIBLE
                            vb.title11.text = list[0].serverName
                            if (list[0].rounds == 1) {
                                vb.title12.text = list[0].operationSite
                            } else {
                                vb.title12.visibility = View.GONE
                            }
                            vb.title13.text = list[0].remainTimes
                            vb.title2.visibility = View.VISIBLE
                            vb.title21.text = list[1].serverName
                            if (list[1].rounds == 1) {
                                vb.title22.text = list[1].operationSite
                            } else {
                                vb.title22.visibility = View.GONE
                            }
                            vb.title23.text = list[1].remainTimes
                        }
                    } else {
                        // Any other serverType, such as 3, shows just the service name and the
                        // suggestion (in row 2, under a suggestion label). Only rows 3 to 10 are
                        // hidden here, and their divider lines keep whatever visibility the layout
                        // gives them.
                        vb.lin1Key.text = "操作服务"
                        vb.lin1Value.text = data.serverName
                        vb.lin2Key.text = "建议"
                        vb.lin2Value.text = data.suggest
                        vb.lin3.visibility = View.GONE
                        vb.lin4.visibility = View.GONE
                        vb.lin5.visibility = View.GONE
                        vb.lin6.visibility = View.GONE
                        vb.lin7.visibility = View.GONE
                        vb.lin8.visibility = View.GONE
                        vb.lin9.visibility = View.GONE
                        vb.lin10.visibility = View.GONE
                    }
                } else {
                    // With no data, the screen uses the same two-row layout as the fallback
                    // branch, but row 1's value is blanked and row 2's value is left as the layout
                    // defines it.
                    vb.lin1Key.text = "操作服务"
                    vb.lin1Value.text = ""
                    vb.lin2Key.text = "建议"
                    vb.lin3.visibility = View.GONE
                    vb.lin4.visibility = View.GONE
                    vb.lin5.visibility = View.GONE
                    vb.lin6.visibility = View.GONE
                    vb.lin7.visibility = View.GONE
                    vb.lin8.visibility = View.GONE
                    vb.lin9.visibility = View.GONE
                    vb.lin10.visibility = View.GONE
                }
            }
        })
    }

}
