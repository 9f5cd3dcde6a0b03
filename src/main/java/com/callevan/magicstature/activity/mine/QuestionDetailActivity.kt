/*
 * Displays one help question's answer, lets the user like or dislike it once, records a view, and
 * shares a link to it through WeChat. initData sends independent requests for the HTML answer
 * body, for the user's rating status, and for a view record. The view record goes through the
 * comment endpoint with type "0". The like and dislike clicks read questionStatusModel, which only
 * a status response replaces. A successful rating re-fetches the status to update the icons.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityQuestionDetailBinding
import com.callevan.magicstature.env
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.Util
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zzhoujay.richtext.RichText
import retrofit2.Call
import retrofit2.Response

class QuestionDetailActivity :BaseActivity() {

    /**
     * Injected from the "id" extra and used as the question key in every request and in the shared
     * link.
     */
    @JvmField
    @Autowired//在路由跳转过程中需要进行自动注入，注意添加到需要自动注入的字段上，请勿添加private关键字！
    var id = 0
    /**
     * Injected from the "title" extra. It is shown as the page heading and used as the share
     * message title.
     */
    @JvmField
    @Autowired
    var title = ""

    lateinit var vb:ActivityQuestionDetailBinding
    /**
     * Replaced by each status response that carries data; until then the click checks read this
     * default model's type.
     */
    var questionStatusModel = QuestionStatusModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityQuestionDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.title.text = title
        requestData(false,true)
        requestStatusData(false,true)
        vb.good.setOnClickListener {
            // Types 2 and 3 both block a new rating, so a user who has liked cannot switch to
            // dislike here.
            if(questionStatusModel.questionAnswerCustomerType == 2 || questionStatusModel.questionAnswerCustomerType == 3){
                ToastUtils.show("您已点评过")
                return@setOnClickListener
            }
            commentQuestion(true,"2")
        }
        vb.bad.setOnClickListener {
            if(questionStatusModel.questionAnswerCustomerType == 2 || questionStatusModel.questionAnswerCustomerType == 3){
                ToastUtils.show("您已点评过")
                return@setOnClickListener
            }
            // Same guard as the like button, then sends type 3.
            commentQuestion(true,"3")
        }
        // Records a view with type "0" through the comment endpoint.
        addRead()
    }

    fun requestData(more:Boolean = false,showLoading:Boolean = false) {
        if(showLoading) this.showLoading()
        service.requestAnswerDetail(id)
            .enqueue(object : NetworkCallback<MSModel<QuestionDetailModel>>(){
                override fun onResponse(
                    call: Call<MSModel<QuestionDetailModel>>,
                    response: Response<MSModel<QuestionDetailModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.also {detailModel->
                        vb.content.movementMethod = LinkMovementMethod.getInstance()
                        // RichText parses the answer's HTML content and renders it into
                        // vb.content.
                        RichText.fromHtml(detailModel.content).into(vb.content)
                    }
                }
            })
    }
    /*2-已点赞； 3-已点踩*/
    fun requestStatusData(more:Boolean = false,showLoading:Boolean = false) {
        if(showLoading) this.showLoading()
        service.requestAnswerStatus(id)
            .enqueue(object : NetworkCallback<MSModel<QuestionStatusModel>>(){
                override fun onResponse(
                    call: Call<MSModel<QuestionStatusModel>>,
                    response: Response<MSModel<QuestionStatusModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.also {statusModel->
                        questionStatusModel = statusModel
                        // Only the icon matching the type switches to its selected drawable. Any
                        // other type changes neither icon, and nothing resets an icon that is
                        // already selected.
                        if(statusModel.questionAnswerCustomerType == 2){
                            vb.imgGood.setImageResource(R.drawable.question_good_select)
                        }else if(statusModel.questionAnswerCustomerType == 3){
                            vb.imgBad.setImageResource(R.drawable.question_bad_select)
                        }
                    }
                }
            })
    }

    fun commentQuestion(showLoading : Boolean = false,type:String) {
        if(showLoading) this.showLoading()
        service.commentQuestion(id,type)
            .enqueue(object : NetworkCallback<MSBaseModel>(){
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    response.body()?.also {baseModel->
                        if(baseModel.msg.equals("操作成功")){
                            // Re-fetching the status updates questionStatusModel and the icon,
                            // which makes the next click show the already-rated toast.
                            requestStatusData()
                        }
                    }
                }
            })
    }

    /*type：3-点踩； 2-点赞； 0-浏览*/
    fun addRead() {
        service.commentQuestion(id,"0")
            .enqueue(object : NetworkCallback<MSBaseModel>(){
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    response.body()?.also {baseModel->
                        baseModel.msg.equals("成功")
                    }
                }
            })
    }

    /**
     * The View parameter fits an android:onClick binding from a layout.
     */
    fun shareClick(view: View) {
        // If WeChat is not installed, the user gets a toast and nothing is sent.
        val wxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        if(!wxapi.isWXAppInstalled){
            ToastUtils.show("您还没有安装微信")
            return
        }
        val webpage = WXWebpageObject()
        // env picks between the production and test share pages, and both carry the question id as
        // the id query parameter.
        if(env == "prod"){
            webpage.webpageUrl = "https://share.example/onlinehelp.html?id=${id}"
        }else {
            webpage.webpageUrl = "http://test.share.example/onlinehelp.html?id=${id}"
        }
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = ""
        // The share_icon drawable is decoded and turned into the thumbnail bytes by
        // Util.bmpToByteArray.
        val thumb = BitmapFactory.decodeResource(resources, R.drawable.share_icon)
        msg.thumbData = Util.bmpToByteArray(thumb, true)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        // WXSceneSession sends the link to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi.sendReq(req)
    }
}

/**
 * Same path that QuestionClassActivity builds when a row is tapped.
 */
const val routeActivityQuestionDetail = "/activity/questionDetail"
