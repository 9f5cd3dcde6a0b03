/*
 * Runs a chat screen with two lists. A slide-out drawer lists past conversations, and the main
 * list shows questions and answers above an input box with a send button. A send tap passes the
 * guards in the click handler, then sendQuestion appends a question and an empty answer, sends a
 * GET request, and fills or fails that same answer when the callback returns. A link tapped inside
 * an answer goes to sendSupplementQuestion, which follows the same pattern against a second
 * endpoint. A long press on a history row opens a menu that pins, unpins or deletes it, and
 * refreshDatas then moves pinned rows to the top. Both lists are plain mutable lists that the
 * activity shares with its adapters, so each change is followed by a notify call, and setEvents
 * relies on the views that initViews binds.
 */
package com.callevan.workai.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.workai.R
import com.callevan.workai.adapter.AIChat_List_Adapter
import com.callevan.workai.adapter.ChatContentAdapter
import com.callevan.workai.model.Model_AIChatContentAnswer
import com.callevan.workai.model.Model_AIChatContentQuestion
import com.callevan.workai.model.Model_AIChatList
import com.callevan.workai.view.DSDrawerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AIChatActivity:BaseActivity() {

    lateinit var rootView:DSDrawerLayout

    lateinit var openChatList:AppCompatImageView

    lateinit var createNewChat:AppCompatImageView

    lateinit var title:AppCompatTextView

    lateinit var contentShadowMask:View

    lateinit var inputEditText:AppCompatEditText

    lateinit var send:AppCompatImageView

    lateinit var historicalAccountRec:RecyclerView

    lateinit var contentRec:RecyclerView
    
    /**
     * Backing list for the drawer's adapter. It is mutated in place and never replaced, because
     * the adapter keeps this same list instance.
     */
    private val historicalData = mutableListOf<Model_AIChatList>()
    private val historicalAdapter = AIChat_List_Adapter(historicalData)

    /**
     * Holds the conversation as question/answer items. The send guard and both request methods
     * read the last element to decide what may happen next.
     */
    val contentData = mutableListOf<MultiItemEntity>()
    private val contentAdapter = ChatContentAdapter(contentData)

    override fun resetLayoutResId(): Int {
        return R.layout.activity_aichat
    }

    override fun initViews() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(R.color.empty,theme))
        rootView = findViewById(R.id.aiChat_rootView)
        openChatList = findViewById(R.id.aiChat_openChatList)
        createNewChat = findViewById(R.id.aiChat_createNewChat)
        title = findViewById(R.id.aiChat_title)
        contentShadowMask = findViewById(R.id.aiChat_contentShadowMask)
        inputEditText = findViewById(R.id.aiChat_inputEditText)
        send = findViewById(R.id.aiChat_send)
        historicalAccountRec = findViewById(R.id.aiChat_historicalAccountRec)
        historicalAccountRec.adapter = historicalAdapter
        contentRec = findViewById(R.id.aiChat_contentList)
        contentRec.adapter = contentAdapter
        // The empty layout shows while contentData has no items. This is why sendQuestion does a
        // full refresh when the first pair replaces it.
        contentAdapter.setEmptyView(R.layout.empty_view_ai_chat_content)
    }

    override fun setEvents() {
        contentShadowMask.setOnClickListener {
            if (rootView.isDrawerOpen){
                rootView.closeDrawerExternal()
            }
        }

        historicalAdapter.setOnItemClickListener{_,_,position ->
            selectChat(position)
        }

        historicalAdapter.setOnItemLongClickListener{_,view,position ->
            showRecMenuDialog(view,position)
            true
        }

        // The callback reports how far the drawer is open, as a ratio. The mask fades with it and
        // goes GONE at exactly 0, so a closed drawer leaves no invisible layer catching taps over
        // the chat.
        rootView.setDrawerOpenCallback {openRatio ->
            contentShadowMask.alpha = openRatio
            if (openRatio == 0F) {
                contentShadowMask.visibility = View.GONE
            } else {
                contentShadowMask.visibility = View.VISIBLE
            }
        }

        openChatList.setOnClickListener {
            if (rootView.isDrawerOpen){
                rootView.closeDrawerExternal()
            }else{
                rootView.openDrawerExternal()
            }
        }
        
        // Clearing contentData also orphans any pending reply, because the callbacks look up their
        // answer and skip it once it is gone. The history selection and its flags are left as they
        // are.
        createNewChat.setOnClickListener {
            contentData.clear()
            contentAdapter.notifyDataSetChanged()
            title.text = "新对话"
        }

        // The send background follows the raw text, but the click handler trims it.
        // Whitespace-only input therefore shows the can-send style and still sends nothing.
        inputEditText.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()){
                    send.setBackgroundResource(R.drawable.chat_edit_can_send_background)
                }else{
                    send.setBackgroundResource(R.drawable.chat_edit_can_not_send_background)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        send.setOnClickListener {
            val question = inputEditText.text.toString().trim()
            if (question.isNotEmpty()){
                // An answer that is still loading or still being written blocks a new question. An
                // answer in TYPE_ERROR lets it through, so [question, failed answer] accepts a
                // retry.
                if (contentData.lastOrNull() is Model_AIChatContentAnswer){
                    val data =  contentData.lastOrNull() as Model_AIChatContentAnswer
                    if (data.itemLoadType == Model_AIChatContentAnswer.TYPE_LOADING || data.itemLoadType == Model_AIChatContentAnswer.TYPE_ON_ANSWER){
                        PopNotification.build().setMessage("请等待上次问题回答完成").show()
                        return@setOnClickListener
                    }
                } else if (contentData.isNotEmpty()){
                    return@setOnClickListener
                }
                // The box is cleared only after the guards pass, so a refused question stays in
                // the input for another try.
                inputEditText.text?.clear()
                sendQuestion(question)
            }
        }

        contentAdapter.setOnRichTextListener(object : ChatContentAdapter.OnRichTextListener{
            override fun onUrlClick(clickData: JsonMap) {
                sendSupplementQuestion(clickData)
            }

            override fun onTextLoad() {
                // The scroll is posted to the main dispatcher, so it runs after the current
                // callback has returned instead of in the middle of it.
                GlobalScope.launch(Dispatchers.Main) {
                    contentRec.smoothScrollToPosition(contentData.size - 1)
                }
            }
        })
    }

    override fun initDatas(parameter: JumpParameter?) {
        // The range 0..20 is inclusive, so this adds 21 placeholder conversations.
        for(i in 0 ..20){
            historicalData.add(Model_AIChatList(title = "这里是标题 ${i}", content = "这里是内容 ${i}   这里是内容 ${i}"))
        }
        historicalAdapter.notifyDataSetChanged()
    }

    /**
     * 刷新最新排列
     */
    private fun refreshDatas(){
        // This is a stable partition: each group keeps its relative order. With [A, B pinned, C],
        // the list becomes [B, A, C].
        val stickyTopData = historicalData.filter { it.isStickyTop }
        val nonStickyTopData = historicalData.filter { !it.isStickyTop }

        historicalData.clear()
        historicalData += stickyTopData
        historicalData += nonStickyTopData
        historicalAdapter.notifyDataSetChanged()
    }

    /**
     * 选中对话
     */
    private fun selectChat(position: Int){
        // Every flag is reset before one is set, so at most one conversation is marked selected.
        historicalData.forEach { it.isSelected = false }
        historicalData[position].isSelected = true
        historicalAdapter.notifyDataSetChanged()

        if (rootView.isDrawerOpen){
            rootView.closeDrawerExternal()
        }

        refreshContent(position)
    }

    /**
     * 刷新内容区域
     */
    private fun refreshContent(position: Int){
        // Only the title follows the chosen conversation here. contentData is not touched.
        title.text = historicalData[position].title
    }

    /**
     * 选项菜单的弹窗
     */
    private fun showRecMenuDialog(view: View,position:Int){
        // The menu opens above the row when the row is more than two places below the first
        // visible row, and below it otherwise. With the first visible row at 5, position 8 opens
        // above and position 7 opens below.
        val firstVisibility = getFirstVisibleItemPosition()
        val align = if (position > firstVisibility + 2) Gravity.TOP else Gravity.BOTTOM
        // The pin toggle is deferred to onDismiss through this flag. The list is reordered only
        // after the menu has closed, and dismissing the menu any other way leaves the pin state
        // unchanged.
        var isClickStickyTop = false
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_chat_menu){
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<AppCompatTextView>(R.id.dialogChatMenu_stickyTop)?.text =
                        if (historicalData[position].isStickyTop) "取消置顶" else "置顶"
                    v?.findViewById<AppCompatImageView>(R.id.dialogChatMenu_stickyTop_icon)
                        ?.setImageResource(if (historicalData[position].isStickyTop) R.mipmap.icon_sticky_cancel else R.mipmap.icon_sticky)

                    v?.findViewById<RelativeLayout>(R.id.dialogChatMenu_stickyTop_layout)?.setOnClickListener {
                        isClickStickyTop = true
                        dialog?.dismiss()
                    }

                    v?.findViewById<RelativeLayout>(R.id.dialogChatMenu_delete_layout)?.setOnClickListener {
                        // Deletion happens at once, using the position captured at the long press.
                        // The flag stays false, so onDismiss makes no further change.
                        historicalData.removeAt(position)
                        historicalAdapter.notifyItemRemoved(position)
                        dialog?.dismiss()
                    }
                }
            })
            .setAlignBaseViewGravity(view,align)
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAnimResId(R.anim.anim_dialogx_chat_list_menu_in,R.anim.anim_dialogx_chat_list_menu_out)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
                    if (isClickStickyTop){
                        // The pin state is flipped on the row at the captured position before
                        // refreshDatas reorders the whole list.
                        historicalData[position].isStickyTop = !historicalData[position].isStickyTop
                        refreshDatas()
                    }
                }
            })
            .show()
    }

    /**
     * 获取列表第一个显示项的位置
     */
    private fun getFirstVisibleItemPosition(): Int {
        val layoutManager = historicalAccountRec.layoutManager
        // This returns -1 when the manager is not a LinearLayoutManager, and also when no row is
        // visible. In both cases any position above 1 opens its menu above the row.
        return (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
    }

    /**
     * 提问
     */
    private fun sendQuestion(question:String){
        // A new conversation takes its title from its first question, and later questions leave
        // the title unchanged.
        if (contentData.isEmpty()){
            title.text = question
        }
        contentData += Model_AIChatContentQuestion(content = question)
        // The answer object is kept in a local value so the request callback can find this exact
        // item again, even after other pairs have been appended.
        val answer = Model_AIChatContentAnswer()
        contentData += answer
        // The first two items take the place of the empty view, which needs a full refresh.
        if (contentData.size == 2) contentAdapter.notifyDataSetChanged() else contentAdapter.notifyItemRangeInserted(contentData.size - 2,2)
        contentRec.smoothScrollToPosition(contentData.size - 1)

        HttpRequest.GET(me,"ai/sendQuestion", Parameter().apply {
            put("question",question)
        }) { data, error ->
            if (error === null){
                // The response body is treated as a String and parsed into the JsonMap that the
                // answer row renders.
                val returnData = JsonMap.parse(data as String)
                // The list can be cleared by the new-chat button before the reply arrives. The
                // callback therefore updates this question's own answer, and only while it is
                // still in the list.
                val index = contentData.indexOf(answer)
                if (index >= 0){
                    answer.itemLoadType = Model_AIChatContentAnswer.TYPE_ON_ANSWER
                    answer.data = returnData
                    contentAdapter.notifyItemChanged(index)
                }
            }else{
                val index = contentData.indexOf(answer)
                if (index >= 0){
                    // Marking the answer TYPE_ERROR lifts the send guard, which accepts a new
                    // question after a failed reply.
                    answer.itemLoadType = Model_AIChatContentAnswer.TYPE_ERROR
                    contentAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 提交补充答案
     */
    private fun sendSupplementQuestion(clickData: JsonMap){
        // A follow-up must come after an answer, since the link that triggers it lives inside an
        // answer row. Any other state shows an error tip and adds nothing.
        if (contentData.isEmpty() || contentData.last() !is Model_AIChatContentAnswer){
            TipDialog.show("提问方式出错，请检查日志",WaitDialog.TYPE.ERROR)
            return
        }
        // The question bubble shows the examPaper text as its content, while questionId and
        // examPaper are also kept on the item.
        contentData += Model_AIChatContentQuestion(
            questionId = clickData.getString("questionId"),
            examPaper = clickData.getString("examPaper"),
            content = clickData.getString("examPaper")
        )
        val answer = Model_AIChatContentAnswer()
        contentData += answer
        // The list already holds at least one answer here, so the empty view cannot be showing and
        // a range insert of the two new items is enough.
        contentAdapter.notifyItemRangeInserted(contentData.size - 2,2)
        contentRec.smoothScrollToPosition(contentData.size - 1)

        // The request sends questionId under the key id, together with orderId and examPaper, all
        // taken from the tapped link's data.
        HttpRequest.GET(me,"ai/commitExamPaper",Parameter().apply {
            put("id",clickData.getString("questionId"))
            put("orderId",clickData.getString("orderId"))
            put("examPaper",clickData.getString("examPaper"))
        }){ data1, error ->
            if (error === null){
                val returnData = JsonMap.parse(data1 as String)
                // As in sendQuestion, only this follow-up's own answer is filled, and only while
                // it is still in the list.
                val index = contentData.indexOf(answer)
                if (index >= 0){
                    answer.itemLoadType = Model_AIChatContentAnswer.TYPE_ON_ANSWER
                    answer.data = returnData
                    contentAdapter.notifyItemChanged(index)
                }
            }else{
                val index = contentData.indexOf(answer)
                if (index >= 0){
                    answer.itemLoadType = Model_AIChatContentAnswer.TYPE_ERROR
                    contentAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onDestroy() {
        // Taking the adapter off recycles the answer rows, which cancels any reply still being
        // typed into them.
        contentRec.adapter = null
        super.onDestroy()
    }

    /**
     * 调整列表到最底部内容
     */
    private fun scrollToLastItem(){
        // This reads the adapter's own count, and the guard skips the jump when there are no
        // items, since -1 is not a valid position. The jump is immediate, unlike the smooth
        // scrolls used elsewhere.
        val lastPosition = contentAdapter.itemCount - 1
        if(lastPosition >= 0) {
            contentRec.scrollToPosition(lastPosition)
        }
    }

}
