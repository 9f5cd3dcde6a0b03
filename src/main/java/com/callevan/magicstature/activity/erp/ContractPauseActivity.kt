/*
 * Lets the user choose a pause reason and a duration for a contract, write a remark, and submit
 * them as a JSON pause request. The click handlers read an option view's tag and push it into
 * pauseReason or pauseTime. A stream combining those two values with both text fields enables the
 * done button. Reason 4 reveals an extra reason field, and time 0 reveals a custom-duration field.
 * A non-null response body sets result code 1 and closes the screen.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.databinding.ActivityContractPauseBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityContractPause)
class ContractPauseActivity : BaseActivity() {

	@Autowired
	@JvmField
	var contractId: String? = ""
	lateinit var vb: ActivityContractPauseBinding
	/**
	 * The value -1 means no reason is chosen yet, and the enable check needs a value above -1.
	 */
	var pauseReason = MutableProperty<Int>(-1)
	/**
	 * The value 0 both means no duration and selects the custom option, so only a positive value
	 * enables submitting.
	 */
	var pauseTime = MutableProperty<Int>(0)

	override fun initContentView(savedInstanceState: Bundle?) {
		vb = ActivityContractPauseBinding.inflate(layoutInflater)
		setContentView(vb.root)

		//条件限制
		// 选择了暂停原因和时间以及说明
		//选择了其他原因则需要填写原因
		//选择了自定义时间则需要输入时间
		Observable.combineLatest(
			pauseReason, vb.reasonContent.textChanges(), pauseTime, vb.pauseContent.textChanges()
		) { reason, reasonStr, time, content ->
			var enable = reason > -1 && time > 0 && content.trim(' ', '\n').isNotEmpty()
			if (enable && reason == 4) {
				enable = reasonStr.trim(' ', '\n').isNotEmpty()
			}
			enable
		}.subscribe {
			vb.doneButton.isEnabled = it
		}

		// Each edit of timeContent, including the one that timeFilterClick forces, overwrites
		// pauseTime with the parsed number.
		vb.timeContent.textChanges().subscribe {
			pauseTime.value = it.toString().intValue()
		}
	}

	fun reasonFilterClick(view: View) {
		// Clears every option in the group so that only the tapped one stays selected.
		vb.reasonBg.children.forEach {
			it.isSelected = false
		}
		view.isSelected = true
		// The reason code comes from the view's tag; for example, a tag of 4 shows reasonOtherBg.
		val reason = view.tag.toString().intValue()
		if (reason == 4) {
			vb.reasonOtherBg.visibility = View.VISIBLE
		} else {
			vb.reasonOtherBg.visibility = View.GONE
		}
		pauseReason.value = reason
	}

	fun timeFilterClick(view: View) {
		vb.timeBg.children.forEach {
			it.isSelected = false
		}
		view.isSelected = true
		val time = view.tag.toString().intValue()
		if (time == 0) {
			vb.timeOtherBg.visibility = View.VISIBLE
		} else {
			vb.timeOtherBg.visibility = View.GONE
		}
		// Setting 0 first keeps the button disabled until the re-emitted custom text replaces
		// pauseTime with the typed value.
		pauseTime.value = time
		if (time == 0) {
			// re-emit the current text so pauseTime picks up the custom value
			vb.timeContent.setText(vb.timeContent.text)
		}
	}

	fun doneClick(view: View) {
		showLoading()
		val param = mutableMapOf<String, Any?>().also {
			it["contractId"] = contractId
			it["pauseReason"] = pauseReason.value
			it["pauseTime"] = pauseTime.value
			it["remark"] = vb.pauseContent.text.toString().trim()
			// reasonDetail is sent only for reason 4, which matches the extra field shown for it.
			if (pauseReason.value == 4) {
				it["reasonDetail"] = vb.reasonContent.text.toString().trim()
			}
		}

		val dataBody = Gson().toJson(param).toRequestBody("application/json; charset=UTF-8".toMediaType())
		service.pauseContract(dataBody).enqueue(object : NetworkCallback<MSBaseModel>() {
			override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
				super.onResponse(call, response)
				// Only a non-null body counts as success; otherwise the activity stays open.
				if (response.body() != null) {
					showTips("")
					setResult(1)
					finish()
				}
			}
		})
	}
}
