/*
 * Binds a two-level comment list: each top-level comment row shows its author, text,
 * time-and-reply link and like state, and hosts a nested ReplayAdapter for that comment's replies.
 * Taps and long presses do not open UI here; they post an Event on the default EventBus, carrying
 * the shared TiktokAdapter.ViewHolder, for a subscriber to handle. Like toggles go to
 * service.giveALike as a JSON body and update the model and the row only when the response
 * arrives. Reply lists are collapsed to their first entry or expanded through the needcoll and
 * commentlist flags kept on each CommentListModel.
 */
package com.callevan.magicstature.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.api.DY4VVP_Activity_openCommentMenuDialog_commentLevel_1
import com.callevan.magicstature.api.DY4VVP_Activity_openCommentMenuDialog_commentLevel_2
import com.callevan.magicstature.api.DY4VVP_Activity_openSendCommentPop_Answer
import com.callevan.magicstature.api.DY4VVP_Activity_openSendCommentPop_AnswerToAnswer
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.CommentListModel
import com.callevan.magicstature.activity.trends.ReplayDataModel
import com.callevan.magicstature.databinding.ItemTrendcommentdetailBinding
import com.callevan.magicstature.databinding.ItemTrendreplaydetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

/**
 * Rows come from the caller's mutable list. The row layout is inflated through view binding in
 * onCreateDefViewHolder rather than from the layout id passed to the base class.
 */
class CommentManagerAdapter(list: MutableList<CommentListModel>) : BaseQuickAdapter<CommentListModel, ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>>(R.layout.item_trendcommentdetail, list) {

    /**
     * Must be assigned before rows are bound: convert reads it when a comment has replies, and
     * every click handler copies it into the posted Event, so an unset value throws when first
     * read.
     */
    lateinit var parentViewHolder: TiktokAdapter.ViewHolder

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemTrendcommentdetailBinding> {
        val binding = ItemTrendcommentdetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingCellViewHolder(binding)
    }

    /**
     * Sets every view on each bind, since holders are reused and must not keep a previous
     * comment's visibility or icon.
     */
    override fun convert(holder: ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>, item: CommentListModel) {

        // An empty avatar URL falls back to the bundled default image.
        if (item.avatar.isNotEmpty()){
            holder.viewBinding.avatar.loadCorner(item.avatar)
        }else{
            holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
        }
        holder.viewBinding.avatar.setOnClickListener {
            // Only authors with userType 2 are routed; their commentManId goes in as the "empid"
            // string extra, and other avatars ignore taps.
            if (item.userType == 2){
                ARouter.getInstance().build("/activity/collegecircle").withString("empid",item.commentManId.toString()).navigation(context)
            }
        }
        if (item.isMySelf == 1){
            holder.viewBinding.writerLayout.visibility = View.VISIBLE
        }else{
            holder.viewBinding.writerLayout.visibility = View.GONE
        }
        // The body and the time line post the same Answer event, keyed by this comment's id, so
        // either one starts a reply to the comment.
        holder.viewBinding.layoutContent.setOnClickListener {
            val event = Event()
            event.message = DY4VVP_Activity_openSendCommentPop_Answer
            event.tiktokHolder = parentViewHolder
            event.name = item.commentManName
            event.queryEmployeeId = item.id
            EventBus.getDefault().post(event)
        }
        holder.viewBinding.time.setOnClickListener {
            val event = Event()
            event.message = DY4VVP_Activity_openSendCommentPop_Answer
            event.tiktokHolder = parentViewHolder
            event.name = item.commentManName
            event.queryEmployeeId = item.id
            EventBus.getDefault().post(event)
        }
        // Returning true consumes the long press, so the plain click listener on the same view
        // does not also fire.
        holder.viewBinding.layoutContent.setOnLongClickListener {
            val event = Event()
            event.message = DY4VVP_Activity_openCommentMenuDialog_commentLevel_1
            event.tiktokHolder = parentViewHolder
            event.isdelete = item.deleteFlag
            event.queryEmployeeId = item.id
            event.name = item.commentManName
            event.content = item.commentContent
            EventBus.getDefault().post(event)
            true
        }
        holder.viewBinding.nameLabel.setText(item.commentManName)
        holder.viewBinding.content.setText(item.commentContent)
        // The suffix is appended after one space; the spans below index into this exact string.
        holder.viewBinding.time.setText(item.timeStr + " 回复" )

        // Spans are applied to a copy of the text just set. Example: timeStr "10:30" gives "10:30
        // " plus two suffix characters, length 8; grey 0..6 covers the time and the space, and the
        // blue clickable span covers 6..8.
        var spannableString =  SpannableStringBuilder(holder.viewBinding.time.getText());

        val clickableSpanHint = object : ClickableSpan() {

            override fun onClick(p0: View) {
                val tv = p0 as TextView
                Log.d("tapped on:", tv.text.subSequence(tv.selectionStart + 1, tv.selectionEnd).toString())
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setUnderlineText(false)
            }

        }
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, item.timeStr.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(AbsoluteSizeSpan(UIUtils.dip2px(12)), 0, item.timeStr.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpanHint, holder.viewBinding.time.getText().length - 2, holder.viewBinding.time.getText().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#003875")), holder.viewBinding.time.getText().length - 2, holder.viewBinding.time.getText().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(AbsoluteSizeSpan(UIUtils.dip2px(12)), holder.viewBinding.time.getText().length - 2, holder.viewBinding.time.getText().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan receive taps; without it the span
        // only draws.
        holder.viewBinding.time.setMovementMethod(LinkMovementMethod.getInstance());
        holder.viewBinding.time.setLinksClickable(false);
        holder.viewBinding.time.setText(spannableString);

        // A count of zero or less hides the number instead of showing "0".
        if (item.praise > 0){
            holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
            holder.viewBinding.clickLikeNum.setText(item.praise.toString())
        }else{
            holder.viewBinding.clickLikeNum.visibility = View.GONE
        }


        // clickLikeFlag 0 means not liked; any other value shows the selected icon.
        holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0)  R.drawable.trend_zan else R.drawable.trend_sel_zan )

        // Comments with a null or empty reply list hide both the nested list and the expand
        // button.
        if (item.replyData != null && item.replyData!!.size >0){
            holder.viewBinding.replyList.visibility = View.VISIBLE

            // While needcoll is false, commentlist is recomputed from size: more than one reply
            // collapses the list (commentlist false), a single reply shows in full. Once needcoll
            // is true the toggled value is kept, so the user's choice survives rebinds.
            if (!item.needcoll){
                if (item.replyData!!.size > 0){
                    if (item.replyData!!.size > 1){
                        item.commentlist = false
                    }else{
                        item.commentlist = true
                    }

                }else{
                    item.commentlist = true
                }
            }


            // Collapsed: the nested adapter gets a new list holding only the first reply, and the
            // expand button is shown.
            if (!item.commentlist){
                holder.viewBinding.moreReplay.visibility = View.VISIBLE
                var b = ArrayList<ReplayDataModel>()

                b.add(item.replyData!![0])
                var adapter = ReplayAdapter(b,item.messageId)
                adapter.parentViewHolder = parentViewHolder
                holder.viewBinding.replyList.adapter = adapter
            }else{
                holder.viewBinding.moreReplay.visibility = View.GONE
                var b = ArrayList<ReplayDataModel>()

                b.addAll(item.replyData!!)

                var adapter = ReplayAdapter(b,item.messageId)
                adapter.parentViewHolder = parentViewHolder
                holder.viewBinding.replyList.adapter = adapter
            }

            // The label always counts all replies, not just those shown.
            holder.viewBinding.moreReplay.setText("展开" + item.replyData!!.size + "条回复")


            // Flips both flags and rebinds the whole list. Example with 3 replies: first bind
            // gives commentlist false (one reply shown); a tap makes commentlist true and needcoll
            // true, and the rebind shows all three; a second tap returns both to false, and the
            // size rule collapses the list again.
            holder.viewBinding.moreReplay.setOnClickListener {


                // This adapter wraps the model's own reply list; the notifyDataSetChanged below
                // rebinds the row, and that bind replaces it with one built from the flags.
                var adapter = ReplayAdapter(item.replyData!!,item.messageId)
                adapter.parentViewHolder = parentViewHolder
                holder.viewBinding.replyList.adapter = adapter

                item.commentlist = !item.commentlist
                item.needcoll = !item.needcoll
                notifyDataSetChanged()

            }

        }else{
            holder.viewBinding.replyList.visibility = View.GONE
            holder.viewBinding.moreReplay.visibility = View.GONE
        }



        holder.viewBinding.layoutClickLikeFlag.setOnClickListener {


            // The flag at tap time is sent as operateType and kept, so the response can tell
            // whether the state changed in the meantime.
            val operateType = item.clickLikeFlag
            // clickType 1 marks a top-level comment; commentOrReplyId is this comment's id.
            var map:Map<String,Any> = mapOf(
                "operateType" to operateType,
                "messageId" to item.messageId,
                "clickType" to 1,
                "commentOrReplyId" to item.id
            )

            var str = Gson().toJson(map)
            var rq = str.toRequestBody("application/json; charset=UTF-8".toMediaType())

            service.giveALike(rq).enqueue(object :NetworkCallback<MSBaseModel>(){
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // The update runs only for a non-null body and an unchanged flag, so a second
                    // response for a like already applied does nothing.
                    if (response.body() != null && item.clickLikeFlag == operateType){
                        // The icon is chosen from the flag before it flips: a flag of 0 is about
                        // to become liked, so the selected icon shows.
                        holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0)  R.drawable.trend_sel_zan else R.drawable.trend_zan )

                        // Example: praise 3, flag 0; after the response praise is 4 and flag 1,
                        // and a 1005 Event is posted. Unliking posts no event.
                        if (item.clickLikeFlag == 0){
                            var event = Event()
                            event.message = 1005
                            EventBus.getDefault().post(event)
                            item.praise += 1
                            item.clickLikeFlag = 1
                        }else{
                            item.praise -= 1
                            item.clickLikeFlag = 0
                        }

                        if (item.praise > 0){
                            holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
                            holder.viewBinding.clickLikeNum.setText(item.praise.toString())
                        }else{
                            holder.viewBinding.clickLikeNum.visibility = View.GONE
                        }

                    }
                }
            })

        }

    }
    /**
     * Inner class, so it shares the outer adapter's context and imports; messageid is the parent
     * comment's messageId and goes into each like request.
     */
    inner class ReplayAdapter( list:MutableList<ReplayDataModel>,var messageid:Int): BaseQuickAdapter<ReplayDataModel, ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>>(R.layout.img_cell,list) {

        /**
         * Copied from the outer adapter when this adapter is created, and read by every click
         * handler below, so it must be set before any reply row is tapped.
         */
        lateinit var parentViewHolder: TiktokAdapter.ViewHolder

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemTrendreplaydetailBinding> {
            val binding = ItemTrendreplaydetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Binds one reply with the same reset-every-view pattern as the outer convert.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>, item: ReplayDataModel) {
            if (item.avatar.isNotEmpty()){
                holder.viewBinding.replyAvatar.loadCorner(item.avatar)
            }else{
                holder.viewBinding.replyAvatar.setImageResource(R.drawable.store_img_default)
            }

            var sb = StringBuilder()
            // A non-empty byReplayManName puts a reply-to prefix with that name in front of the
            // content; byReplyName stays hidden in both branches, so the name only appears in that
            // prefix.
            if (item.byReplayManName.isNotEmpty()){
                holder.viewBinding.replyNameLabel.setText(item.replayManName)
                sb.append("回复 " + item.byReplayManName +"：")
                holder.viewBinding.byReplyName.visibility = View.GONE
            }else{
                holder.viewBinding.replyNameLabel.setText(item.replayManName)
                holder.viewBinding.byReplyName.visibility = View.GONE
            }

            if (item.isMySelf == 1){
                holder.viewBinding.writerLayout.visibility = View.VISIBLE
            }else{
                holder.viewBinding.writerLayout.visibility = View.GONE
            }
            // queryEmployeeId carries the parent comment's id and queryStoreId the reply's own id,
            // so the subscriber can target this reply within its comment.
            holder.viewBinding.layoutReply.setOnClickListener {
                val event = Event()
                event.message = DY4VVP_Activity_openSendCommentPop_AnswerToAnswer
                event.tiktokHolder = parentViewHolder
                event.name = item.replayManName
                event.queryEmployeeId = item.commentId
                event.queryStoreId = item.id
                EventBus.getDefault().post(event)
            }
            holder.viewBinding.replyTime.setOnClickListener {
                val event = Event()
                event.message = DY4VVP_Activity_openSendCommentPop_AnswerToAnswer
                event.tiktokHolder = parentViewHolder
                event.name = item.replayManName
                event.queryEmployeeId = item.commentId
                event.queryStoreId = item.id
                EventBus.getDefault().post(event)
            }
            // Same fields as the tap, plus delete flag and content for the level-2 menu; true
            // consumes the long press.
            holder.viewBinding.layoutReply.setOnLongClickListener {

                val event = Event()
                event.message = DY4VVP_Activity_openCommentMenuDialog_commentLevel_2
                event.tiktokHolder = parentViewHolder
                event.queryEmployeeId = item.commentId
                event.isdelete = item.deleteFlag
                event.name = item.replayManName
                event.content = item.replayContent
                event.queryStoreId = item.id
                EventBus.getDefault().post(event)

                true
            }
            holder.viewBinding.replyAvatar.setOnClickListener {
                // Only userType 2 authors are routed, using replayManId as "empid".
                if (item.userType == 2){
                    ARouter.getInstance().build("/activity/collegecircle").withString("empid",item.replayManId.toString()).navigation(context)
                }
            }
            sb.append(item.replayContent)
            // Unlike the outer row, two spaces separate the time from the suffix, which is why the
            // grey span below ends at timeStr.length and leaves the spaces unstyled.
            holder.viewBinding.replyTime.setText(item.timeStr + "  回复")

            holder.viewBinding.replyContent.setText(sb.toString())

            // Example: "10:30" gives a text of length 9; grey covers 0..5 and the blue clickable
            // span covers the last two characters, 7..9.
            var spannableString =  SpannableStringBuilder(holder.viewBinding.replyTime.getText());

            val clickableSpanHint = object : ClickableSpan() {

                override fun onClick(p0: View) {
                    val tv = p0 as TextView
                    Log.d("tapped on:", tv.text.subSequence(tv.selectionStart + 1, tv.selectionEnd).toString())
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setUnderlineText(false)
                }

            }
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, item.timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(AbsoluteSizeSpan(UIUtils.dip2px(12)), 0, item.timeStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpanHint, holder.viewBinding.replyTime.getText().length - 2, holder.viewBinding.replyTime.getText().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#003875")), holder.viewBinding.replyTime.getText().length - 2, holder.viewBinding.replyTime.getText().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(AbsoluteSizeSpan(UIUtils.dip2px(12)), holder.viewBinding.replyTime.getText().length - 2, holder.viewBinding.replyTime.getText().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.viewBinding.replyTime.setMovementMethod(LinkMovementMethod.getInstance());
            holder.viewBinding.replyTime.setLinksClickable(false);
            holder.viewBinding.replyTime.setText(spannableString);

            if (item.praise > 0){
                holder.viewBinding.replyClickLikeNum.visibility = View.VISIBLE
                holder.viewBinding.replyClickLikeNum.setText(item.praise.toString())
            }else{
                holder.viewBinding.replyClickLikeNum.visibility = View.GONE
            }

            // Same 0-means-not-liked rule as top-level comments.
            holder.viewBinding.replyClickLikeFlag.setImageResource(if (item.clickLikeFlag == 0)  R.drawable.trend_zan else R.drawable.trend_sel_zan )
            holder.viewBinding.layoutClickLikeFlag.setOnClickListener {
                // clickType 2 marks a reply; the message id comes from the constructor, not from
                // the reply.
                val operateType = item.clickLikeFlag
                var map:Map<String,Any> = mapOf(
                    "operateType" to operateType,
                    "messageId" to messageid,
                    "clickType" to 2,
                    "commentOrReplyId" to item.id
                )

                var str = Gson().toJson(map)
                var rq = str.toRequestBody("application/json; charset=UTF-8".toMediaType())

                service.giveALike(rq).enqueue(object :NetworkCallback<MSBaseModel>(){
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // Same stale-response check as for comments: the change applies only if
                        // the flag still equals the value that was sent.
                        if (response.body() != null && item.clickLikeFlag == operateType){
                            holder.viewBinding.replyClickLikeFlag.setImageResource(if (item.clickLikeFlag == 0)  R.drawable.trend_sel_zan else R.drawable.trend_zan )

                            // Replies adjust praise and the flag like comments do but post no
                            // event.
                            if (item.clickLikeFlag == 0){
                                item.praise += 1
                                item.clickLikeFlag = 1
                            }else{
                                item.praise -= 1
                                item.clickLikeFlag = 0
                            }

                            // Zero or fewer likes hides the count after the update, as it does at
                            // bind time.
                            if (item.praise > 0){
                                holder.viewBinding.replyClickLikeNum.visibility = View.VISIBLE
                                holder.viewBinding.replyClickLikeNum.setText(item.praise.toString())
                            }else{
                                holder.viewBinding.replyClickLikeNum.visibility = View.GONE
                            }

                        }
                    }
                })



            }

        }
    }
}
