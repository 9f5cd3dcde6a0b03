/*
 * Renders a chat transcript of user questions and AI answers in a RecyclerView, and picks each
 * row's layout from the item's type. An answer row shows one of three things: a spinner while
 * loading, a fixed error message on failure, or the reply text. The reply text is either typed out
 * one step at a time or shown whole. The typing runs in a coroutine on each bind, and its Job is
 * kept per view holder in answerJobs, so rebinding, recycling or detaching cancels it. When a
 * reply finishes typing, its item is marked TYPE_SUCCESS, so later binds show the text at once. A
 * registered listener is told about each typed step and about clicks on links in HTML replies.
 */
package com.callevan.workai.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.workai.R
import com.callevan.workai.model.Model_AIChatContentAnswer
import com.callevan.workai.model.Model_AIChatContentQuestion
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatContentAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
    data
) {

    /**
     * A single animation is held for the whole adapter, and each startRotationAnimation call
     * overwrites it with a new one.
     */
    private var animation: RotateAnimation?=null
    /**
     * Maps each answer holder to the Job that drives the coroutine it is currently showing. The
     * entry is replaced on rebind and removed on recycle.
     */
    private val answerJobs = HashMap<BaseViewHolder, Job>()

    /**
     * An item's itemType must equal TYPE_QUESTION or TYPE_ANSWER to get a layout here and a branch
     * in convert.
     */
    init {
        addItemType(TYPE_QUESTION, R.layout.item_chat_content_question)
        addItemType(TYPE_ANSWER, R.layout.item_chat_content_answer)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            TYPE_QUESTION -> {
                // The cast relies on question rows holding Model_AIChatContentQuestion; any other
                // class throws ClassCastException.
                val itemData = item as Model_AIChatContentQuestion
                helper.setText(R.id.item_chatContent_question_txt,itemData.content)
            }

            TYPE_ANSWER -> {
                val itemData = item as Model_AIChatContentAnswer
                // A new Job is made for each bind and replaces the holder's previous one. The Main
                // dispatcher keeps all text view updates on the UI thread.
                val job = Job()
                // put returns the Job stored earlier for this holder, if there is one. Cancelling
                // it stops an older reply from typing into this reused view.
                answerJobs.put(helper, job)?.cancel()
                val scope =  CoroutineScope(Dispatchers.Main + job)
                val itemChatAnswerTxt = helper.getView<AppCompatTextView>(R.id.item_chatContent_answer_txt)
                // itemLoadType: 0 shows the spinner, 1 starts typing the reply, 2 shows the
                // finished reply at once, 3 shows a network error.
                when(itemData.itemLoadType){
                    Model_AIChatContentAnswer.TYPE_LOADING -> {
                        val itemChatAnswerLoadView = helper.getView<AppCompatImageView>(R.id.item_chatContent_answer_loadView)
                        startRotationAnimation(itemChatAnswerLoadView)
                        helper.setGone(R.id.item_chatContent_answer_txt,true)
                    }

                    Model_AIChatContentAnswer.TYPE_ON_ANSWER, Model_AIChatContentAnswer.TYPE_SUCCESS -> {
                        //开始加载文字...
                        val itemChatAnswerLoadView = helper.getView<AppCompatImageView>(R.id.item_chatContent_answer_loadView)
                        stopRotationAnimation(itemChatAnswerLoadView)
                        helper.setVisible(R.id.item_chatContent_answer_txt,true)
                        // Only TYPE_ON_ANSWER types the text out. TYPE_SUCCESS runs the same code
                        // but fills the text in one step, so rebinding a finished reply does not
                        // replay the typing.
                        val typing = itemData.itemLoadType == Model_AIChatContentAnswer.TYPE_ON_ANSWER
                        itemData.data.getJsonMap("data").apply {
                            // An empty "data" map means the reply is plain text in "msg", appended
                            // one character every 100 ms, or set whole once finished.
                            if(isEmpty()){
                                // The text is cleared first because a reused holder may still show
                                // an earlier row's text, and append builds on whatever is there.
                                itemChatAnswerTxt.text = ""
                                scope.launch {
                                    val answer = itemData.data.getString("msg")
                                    if (!typing) itemChatAnswerTxt.text = answer
                                    else for (c in answer) {//通过机器打字的方式逐字显示
                                        itemChatAnswerTxt.append(c.toString())
                                        onRichTextListener?.onTextLoad()
                                        delay(100)
                                    }
                                    // The coroutine cancels its own Job, but the next assignment
                                    // still runs because no suspension point follows it.
                                    job.cancel()
                                    itemData.itemLoadType = Model_AIChatContentAnswer.TYPE_SUCCESS
                                }
                            }else{
                                val answerData = itemData.data.getJsonMap("data")
                                // The reply comes from "answer", with a placeholder text if that
                                // key is absent.
                                var answer = answerData.getString("answer", "后台正在组织语言中...")
                                answerData.getList("paperList").apply {
                                    // A non-empty paperList makes "describe" replace "answer", and
                                    // each entry becomes a link in an HTML list. For example,
                                    // "See:" with ["p1"] gives See:\n<ul>\n<li><a
                                    // href="p1">p1</a></li>\n</ul>.
                                    if(isNotEmpty()){
                                        answer = answerData.getString("describe", "后台正在组织语言中...")
                                        answer += "\n<ul>"
                                        answerData.getList("paperList").forEach {
                                            answer += "\n<li><a href=\"$it\">$it</a></li>"
                                        }
                                        answer += "\n</ul>"
                                    }
                                }
                                scope.launch {
                                    var htmlContent = ""
                                    // True from a '<' that has a later '>' until that '>', so a tag is never rendered
                                    // half-written. The '>' clears the flag before the check, so
                                    // the completed tag renders on that same step.
                                    var emojiStartFlag = false
                                    for (c in answer) {
                                        if (c.toString() == "<" && answer.indexOf('>', htmlContent.length) != -1) {
                                            emojiStartFlag = true
                                        } else if (c.toString() == ">") {
                                            emojiStartFlag = false
                                        }
                                        htmlContent += c
                                        // When not typing, only the last character triggers a
                                        // render, so the whole HTML is drawn once. The delay
                                        // follows a render only, so characters inside a tag add no
                                        // wait. For example, typing <b>x</b> renders three times:
                                        // <b>, <b>x and <b>x</b>, about 300 ms in all.
                                        if (!emojiStartFlag && (typing || htmlContent.length == answer.length)) {//通过机器打字的方式逐字显示
                                            // Each render parses the whole prefix again. A link
                                            // tap passes the listener a map holding questionId,
                                            // orderId and the tapped URL as examPaper.
                                            RichText.from(htmlContent).urlClick { url ->
                                                val data = JsonMap()
                                                data.put("questionId", answerData.getString("id"))
                                                data.put("orderId", answerData.getString("orderId"))
                                                data.put("examPaper", url)
                                                onRichTextListener?.onUrlClick(data)
                                                false
                                            }.into(itemChatAnswerTxt)
                                            if (typing) onRichTextListener?.onTextLoad()
                                            delay(100)
                                        }
                                    }
                                    job.cancel()
                                    itemData.itemLoadType = Model_AIChatContentAnswer.TYPE_SUCCESS
                                }
                            }
                        }
                    }

                    // Stops the spinner, then replaces the row's text with a fixed network error
                    // message.
                    Model_AIChatContentAnswer.TYPE_ERROR -> {
                        val itemChatAnswerLoadView = helper.getView<AppCompatImageView>(R.id.item_chatContent_answer_loadView)
                        stopRotationAnimation(itemChatAnswerLoadView)
                        helper.setVisible(R.id.item_chatContent_answer_txt,true)
                        helper.setText(R.id.item_chatContent_answer_txt,"网络错误，请稍后再试")
                    }
                }

            }
        }
    }

    private fun startRotationAnimation(imageView: AppCompatImageView) {
        imageView.visibility = View.VISIBLE

        // 创建旋转动画对象
        animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // Pivoting at half the width and half the height spins the image around its centre,
            // one turn every 800 ms, until it is cancelled.
            duration = 800
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

        // 开始动画
        imageView.startAnimation(animation)
    }
    /**
     * Cancels the stored animation, detaches any animation from this view, and sets the view to
     * GONE so it takes no layout space.
     */
    private fun stopRotationAnimation(imageView: AppCompatImageView) {
        // 停止动画
        animation?.cancel()
        // 设置 AppCompatImageView 的可见性为不可见
        imageView.clearAnimation()
        imageView.visibility = View.GONE
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Cancels this holder's coroutine once its view is recycled, so no typing outlives the
        // binding.
        answerJobs.remove(holder)?.cancel()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every running reply coroutine and empties the map when the adapter leaves its
        // RecyclerView.
        answerJobs.values.forEach { it.cancel() }
        answerJobs.clear()
    }

    companion object {
        const val TYPE_QUESTION: Int = 0 // 我的问题
        const val TYPE_ANSWER: Int = 1 // AI 回答
    }

    /**
     * Stays null until setOnRichTextListener is called. Every call site uses ?., so events are
     * dropped when no listener is set.
     */
    private var onRichTextListener: OnRichTextListener? = null
    
    fun setOnRichTextListener(listener: OnRichTextListener){
        this.onRichTextListener = listener
    }

    /**
     * onUrlClick receives the map built in convert. onTextLoad fires after each typed step, and
     * not when a reply is shown whole.
     */
    interface OnRichTextListener{
        fun onUrlClick(clickData:JsonMap)
        fun onTextLoad()
    }
}
