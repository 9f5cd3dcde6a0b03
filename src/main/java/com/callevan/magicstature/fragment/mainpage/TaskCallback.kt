/*
 * Fills the fragment's task page from a TaskModel response. It stores the model, rebuilds the
 * sign-in row (day entries, a styled streak label, and a sign button that posts an employee
 * sign-in handled by SignInCallback), then refills the two task lists, marks permitted tasks
 * clickable, and installs new layout managers and adapters on three recycler views. A null body or
 * null data stores null in taskModel and skips every UI step.
 */
package com.callevan.magicstature.fragment.mainpage

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class TaskCallback (private val fragment: FerrisWheelChildFragment) :NetworkCallback<MSModel<TaskModel>>(){
    override fun onResponse(
        call: Call<MSModel<TaskModel>>,
        response: Response<MSModel<TaskModel>>
    ) {
        super.onResponse(call, response)
        val get = response.body()
        // This is assigned before the null check, so an empty response clears any earlier model.
        fragment.taskModel = get?.data

        get?.data?.let {
            fragment.signlist?.clear()
            if (it!!.employeeSignInVo != null) {
                fragment.vb.layoutSign.visibility = View.VISIBLE
                val days =  it!!.employeeSignInVo!!.signInDays
                // Adds one entry per sign-in day, "0" up to days-1; signInDays 3 gives
                // "0","1","2". When days is 0 or less the range is empty. The break only repeats
                // the range's own end.
                for (i in 0..days-1) {
                    fragment.signlist?.add(i.toString())
                    if(i == days-1)
                        break
                }
                fragment.timeAdapter?.notifyDataSetChanged()
                fragment.vb.linkDay.text =
                    "已经连续签到" + it!!.employeeSignInVo!!.signDay + "天"
                // start is the first occurrence of the signDay digits and end is the index of the
                // closing day character, so only the number is styled. The prefix has 6
                // characters, so signDay 12 gives start 6 and end 8.
                val start =
                    fragment.vb.linkDay.text.toString().indexOf( it!!.employeeSignInVo!!.signDay.toString(), 0, false)
                val end = fragment.vb.linkDay.text.toString().indexOf("天", 0, false)
                val style = SpannableStringBuilder(fragment.vb.linkDay.text)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FD2E4E"))
                style.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val bigSpan = AbsoluteSizeSpan(UIUtils.dip2px(22))
                style.setSpan(
                    bigSpan,
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                fragment.vb.linkDay.movementMethod = LinkMovementMethod.getInstance() // 必须设置这个才能响应点击事件
                fragment.vb.linkDay.setLinksClickable(false)
                // The styled builder replaces the plain text, which was set only to find the span
                // indices.
                fragment.vb.linkDay.text = style

                // isSignIn 0 enables the button and wires the request. Any other value shows the
                // finished drawable and disables it.
                if (it!!.employeeSignInVo?.isSignIn == 0) {
                    fragment.vb.linkSign.setBackgroundResource(R.drawable.ferris_day_sign)
                    fragment.vb.linkSign.isEnabled = true
                    fragment.vb.linkSign.isClickable = true
                    fragment.vb.linkSign.isFocusable = true
                    // Each click sends JSON holding employeeid and the stored sysId. Handling
                    // another response replaces this listener.
                    fragment.vb.linkSign.setOnClickListener { v ->
                        val params: MutableMap<String, Any> = HashMap()
                        params["employeeId"] = fragment.employeeid
                        params["sysId"] = SpUtils.getInstance().getInt("sysId")
                        val requestBody =
                            Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
                        service.employeeSignin(requestBody).enqueue(
                            SignInCallback(
                                fragment
                            )
                        )
                    }
                } else {
                    fragment.vb.linkSign.isEnabled = false

                    fragment.vb.linkSign.isClickable = false
                    fragment.vb.linkSign.isFocusable = false

                    fragment.vb.linkSign.setBackgroundResource(R.drawable.ferris_day_finish_sign)

                }

            } else {
                fragment.vb.layoutSign.visibility = View.GONE

            }

            // Clearing before refilling avoids duplicates. The !! throws if either response list
            // is null.
            fragment.tasklist?.clear()
            fragment.taskotherlist?.clear()
            fragment.tasklist?.addAll(it.magicTaskList!!)
            fragment.taskotherlist?.addAll(it.specialMagicTaskList!!)

            fragment.vb.recycleTasklist.setLayoutManager(
                LinearLayoutManager(fragment.activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                })
            // Each ruleType maps to a permission index: 38→48, 39→49, 40→50, 41→51, 46→52, 53→53.
            // A matching task becomes clickable when getPermHigh for that index equals '1'. Other
            // tasks keep their isclick.
            fragment.tasklist!!.forEach {

                if(it.ruleType == 38)
                if (RolePermissionUtil.getPermHigh(48).equals('1')) {
                    it.isclick = true
                }
                if(it.ruleType == 39)
                if (RolePermissionUtil.getPermHigh(49).equals('1')) {
                    it.isclick = true
                }
                if(it.ruleType == 40)
                if (RolePermissionUtil.getPermHigh(50).equals('1')) {
                    it.isclick = true
                }
                if(it.ruleType == 41)
                if (RolePermissionUtil.getPermHigh(51).equals('1')) {
                    it.isclick = true
                }
                if(it.ruleType == 46)
                if (RolePermissionUtil.getPermHigh(52).equals('1')) {
                    it.isclick = true
                }
                if(it.ruleType == 53)
                if (RolePermissionUtil.getPermHigh(53).equals('1')) {
                    it.isclick = true
                }

            }
            // New adapters are built over the shared lists on every response.
            fragment.vb.recycleTasklist.setAdapter(fragment.TaskAdapter(fragment.tasklist!!))
            fragment.vb.recycleCourselist.setLayoutManager(
                LinearLayoutManager(fragment.activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                })
            fragment.vb.recycleCourselist.setAdapter(fragment.CourseAdapter(fragment.taskotherlist!!,false))

            fragment.vb.newsRecycleview.setLayoutManager(
                LinearLayoutManager(fragment.activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                })
            // A null otherMagicTaskList is replaced by an empty list before the cast.
            val mmAdapter = fragment.TaskOtherAdapter((it.otherMagicTaskList ?: ArrayList<OtherMagicTaskModel>()) as MutableList<OtherMagicTaskModel>)
            val linearParamsFour: LinearLayout.LayoutParams =
                fragment.vb.layoutOtherReward.layoutParams as LinearLayout.LayoutParams
            //动态设置高
            if (it.otherMagicTaskList != null && it?.otherMagicTaskList!!.size > 0) {
                linearParamsFour.height =
                    (UIUtils.dip2px(72) * (it?.otherMagicTaskList!!.size) + UIUtils.dip2px(75))
            }
            fragment.vb.layoutOtherReward.layoutParams = linearParamsFour
           fragment. vb.newsRecycleview.setAdapter(mmAdapter)


        }
    }

}
