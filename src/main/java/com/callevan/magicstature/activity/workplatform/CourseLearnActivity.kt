/*
 * Shows one lesson: its photo, name and key point go into views, and its HTML content goes into a
 * WebView. It then reports the lesson to the server with a fixed playPercentage of 1. When the
 * lesson's finishFlag is 0, a rating dialog is posted on the activity's handler to appear 10
 * seconds later; it collects a 1–5 star score and a comment and submits them. On a success message
 * it posts an Event with message 798 over EventBus. The activity registers with EventBus in
 * initData, and onDestroy unregisters it and clears every pending handler callback, so a dialog
 * still waiting is dropped.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityCourseLearnBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.HtmlTagUtil
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

const val routeActivityCourseLearn = "/activity/CourseLearn"

//课程学习

@Route(path = routeActivityCourseLearn)
class CourseLearnActivity : BaseActivity() {

    /**
     * The default empty LessonListModel stays in place unless ARouter injection replaces it with
     * the lesson passed through the route; every later step reads only this field.
     */
    @Autowired
    @JvmField var model = LessonListModel()

    /**
     * Set in initContentView; initData reads its views, so initContentView must run first or the
     * lateinit access throws.
     */
    lateinit var vb: ActivityCourseLearnBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCourseLearnBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty @Subscribe method below is what lets this register call succeed, because
        // EventBus rejects classes with no subscriber methods; onDestroy undoes it.
        EventBus.getDefault().register(this)

        // An empty URL skips the load, so the view keeps whatever image the layout gives it.
        if (model.photoUrl.isNotEmpty()) vb.photoUrl.load(model.photoUrl)
        vb.courseName.text = model.name
        vb.keyPoint.text = model.keyPoint

        // DOM storage and JavaScript are switched on so scripts inside the lesson HTML can run.
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.webChromeClient = WebChromeClient()
        // Returning true after loadUrl keeps every link the user follows inside this same WebView
        // instead of handing it to another app.
        vb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        // Removes each exact "</p>\n<p>" pair and writes the result back into the model, so
        // "<p>a</p>\n<p>b</p>" becomes "<p>ab</p>". A pair split by other whitespace is left as
        // is.
        model.lessonContent = model.lessonContent.replace("</p>\n<p>","")
        // A null base URL means the HTML has no origin for resolving relative links; the content
        // first passes through HtmlTagUtil.getHTML.
        vb.webView.loadDataWithBaseURL(null, HtmlTagUtil.getHTML(model.lessonContent), "text/html", "utf-8", null)


        // Gson turns this map into {"lessonId":id,"playPercentage":1}. The percentage is always 1,
        // whatever the user has viewed.
        val map = mutableMapOf<String?, Any?>()
        map["lessonId"] = model.id
        map["playPercentage"] = 1
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())

        // The call is queued without waiting, and its result changes nothing on screen apart from
        // what NetworkCallback itself does.
        service.recordLearnLessonTime(body).enqueue(object : NetworkCallback<MSBaseModel>(){
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.apply {
                     msg
                }
            }
        })

        //学习时长评价
        if (model.finishFlag == 0) {
            // Keeps the activity as the context for the delayed lambda, where it is used to
            // inflate the layout and build the dialog.
            val activity = this
            // Runs 10 * 1000 = 10,000 ms later. The handler field is declared further down, but
            // property initializers run at construction, so it exists before initData.
            handler.postDelayed({
                val context2 = activity
                // Inflating with a null parent drops the root's layout params; the dialog size is
                // set afterwards through the window attributes.
                val dView = LayoutInflater.from(context2).inflate(R.layout.dialog_comment_course, null)
                val know = dView.findViewById<ImageView>(R.id.know)
                val star1 = dView.findViewById<ImageView>(R.id.star1)
                val star2 = dView.findViewById<ImageView>(R.id.star2)
                val star3 = dView.findViewById<ImageView>(R.id.star3)
                val star4 = dView.findViewById<ImageView>(R.id.star4)
                val star5 = dView.findViewById<ImageView>(R.id.star5)
                val starMeanLabel = dView.findViewById<TextView>(R.id.starMeanLabel)
                val edText = dView.findViewById<EditText>(R.id.edText)
                val starBg = dView.findViewById<ViewGroup>(R.id.starBg)
                val finishedRewardTxt = dView.findViewById<TextView>(R.id.title2)
                val commentRewardTxt = dView.findViewById<TextView>(R.id.title3)

                // Starts at 5, so pressing submit without tapping a star sends a score of 5.
                var score = 5

                // A reward of 0 leaves the line blank instead of showing "奖励0银币".
                if (model.finishedRewardNum == 0) {
                    finishedRewardTxt.text = ""
                }else {
                    finishedRewardTxt.text = "奖励" + model.finishedRewardNum + "银币"
                }

                // The hint is changed only when there is no comment reward; otherwise the layout's
                // own hint stays.
                if (model.commentRewardNum == 0) {
                    commentRewardTxt.text = ""
                    edText.hint = "请填写评价"
                }else{
                    commentRewardTxt.text = "评价后可再获得" + model.commentRewardNum + "银币哦"
                }

                // Indexed by score - 1: a score of 1 shows "非常差" and 5 shows "非常好". A star tag
                // that does not parse to a number from 1 to 5 makes this lookup fail.
                val startList = arrayListOf("非常差", "差", "一般", "好", "非常好")

                // The score comes from the clicked star's tag. Every ImageView in starBg whose tag
                // is at most that score gets the selected drawable and the rest get the unselected
                // one, so tapping tag 3 fills stars 1–3 and empties stars 4–5.
                star1.setOnClickListener {
                    score = it.tag.toString().intValue()
                    starMeanLabel.text = startList[score - 1]
                    starBg.children.forEach { itms ->
                        (itms as? ImageView)?.apply {
                            if (tag.toString().intValue() <= score) {
                                setImageResource(R.drawable.icon_star_s)
                            } else {
                                setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                star2.setOnClickListener {
                    score = it.tag.toString().intValue()
                    starMeanLabel.text = startList[score - 1]
                    starBg.children.forEach { itms ->
                        (itms as? ImageView)?.apply {
                            if (tag.toString().intValue() <= score) {
                                setImageResource(R.drawable.icon_star_s)
                            } else {
                                setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                star3.setOnClickListener {
                    score = it.tag.toString().intValue()
                    starMeanLabel.text = startList[score - 1]
                    starBg.children.forEach { itms ->
                        (itms as? ImageView)?.apply {
                            if (tag.toString().intValue() <= score) {
                                setImageResource(R.drawable.icon_star_s)
                            } else {
                                setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                star4.setOnClickListener {
                    score = it.tag.toString().intValue()
                    starMeanLabel.text = startList[score - 1]
                    starBg.children.forEach { itms ->
                        (itms as? ImageView)?.apply {
                            if (tag.toString().intValue() <= score) {
                                setImageResource(R.drawable.icon_star_s)
                            } else {
                                setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                // All five star listeners carry the same body, so any change to the fill rule must
                // be made in each of them.
                star5.setOnClickListener {
                    score = it.tag.toString().intValue()
                    starMeanLabel.text = startList[score - 1]
                    starBg.children.forEach { itms ->
                        (itms as? ImageView)?.apply {
                            if (tag.toString().intValue() <= score) {
                                setImageResource(R.drawable.icon_star_s)
                            } else {
                                setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                // Built before the submit listener is set, because that listener dismisses this
                // instance.
                val dialog = Dialog(context2, R.style.ActionSheetDialogStyle)

                // Sends lessonId, the comment text (which may be empty) and the current score.
                know.setOnClickListener {
                    val map = mutableMapOf<String?, Any?>()
                    map["lessonId"] = model.id
                    map["commentContent"] = edText.text.toString()
                    map["score"] = score
                    val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())

                    service.commentAndScore(body).enqueue(object : NetworkCallback<MSBaseModel>(){
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            response.body()?.apply {
                                // Only "操作成功" or "成功" counts as success, any other msg is
                                // shown; message 798 tells other Event subscribers a comment was posted.
                                if (msg == "操作成功" || msg == "成功"){
                                    ToastUtils.show("评价成功")
                                    val event = Event()
                                    event.message = 798
                                    EventBus.getDefault().post(event)
                                } else {
                                    ToastUtils.show(msg)
                                }
                            }
                        }
                    })

                    // Dismisses the dialog right after queuing the request, without waiting; the
                    // outcome shows up only as a toast.
                    dialog.dismiss()
                }
                dialog.setContentView(dView)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                // Window width and height are both set to WRAP_CONTENT before show, so the dialog
                // fits its content and is centered.
                dialog.window?.apply {
                    attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                dialog.window?.apply {
                    attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }

                dialog.show()
            },10 * 1000)
        }
    }

    /**
     * Created during construction, so it is tied to the main thread's Looper; the delayed dialog
     * and onDestroy share it.
     */
    val handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A null token removes all callbacks and messages, including the rating dialog if the 10
        // seconds have not yet passed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Receives Event posts on the main thread, including the 798 event this activity posts itself.
     * Its body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }

}
