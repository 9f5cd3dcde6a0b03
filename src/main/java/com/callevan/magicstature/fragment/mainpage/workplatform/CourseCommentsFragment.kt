/*
 * Shows a course's comments: a header with the comment count and positive ratio, then one row per
 * comment with a five-star rating and a nested list of replies. positiveRatio and commentList are
 * read once in initData, so they must be filled before it runs. CommentAdapter binds each comment
 * and builds a ReplyAdapter over that comment's relyList for its inner list. Nothing in this
 * fragment fetches data or refreshes the header later.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.workplatform.CommentListModel
import com.callevan.magicstature.activity.workplatform.ReplyModel
import com.callevan.magicstature.databinding.CourseCommentCellBinding
import com.callevan.magicstature.databinding.CourseCommentReplyCellBinding
import com.callevan.magicstature.databinding.FragmentCourseCommentBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.loadCorner

class CourseCommentsFragment: TabBarFrament() {
    lateinit var vb: FragmentCourseCommentBinding
    /**
     * Shown verbatim in the header; no formatting is applied.
     */
    var positiveRatio = ""
    /**
     * Handed to CommentAdapter as its backing list, and its size at initData time becomes the
     * header count.
     */
    var commentList = arrayListOf<CommentListModel>()

    /**
     * Binds one reply: avatar, name, time string and reply text.
     */
    class ReplyAdapter(list: MutableList<ReplyModel>):BaseQuickAdapter<ReplyModel,ViewBindingCellViewHolder<CourseCommentReplyCellBinding>>(
        R.layout.shop_order_mananger_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CourseCommentReplyCellBinding> {
            val binding = CourseCommentReplyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CourseCommentReplyCellBinding>,
            item: ReplyModel
        ) {
            // An empty avatar URL uses the round default head, so recycled cells don't keep
            // another user's picture.
            if(item.avatar.isNotEmpty()) holder.viewBinding.avatar.loadCorner(item.avatar)
            else holder.viewBinding.avatar.setImageResource(R.drawable.head_default_round)
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.timeLabel.text = item.timeStr
            holder.viewBinding.replyContent.text = item.replayContent
        }
    }

    /**
     * Binds a comment row: author, time, star rating, lesson name, text and its replies.
     */
    class CommentAdapter(list:MutableList<CommentListModel>):BaseQuickAdapter<CommentListModel,ViewBindingCellViewHolder<CourseCommentCellBinding>>(
        R.layout.shop_order_mananger_cell,list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CourseCommentCellBinding> {
            val binding = CourseCommentCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CourseCommentCellBinding>,
            item: CommentListModel
        ) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.timeLabel.text = item.timeStr
            if(item.avatar.isNotEmpty()) holder.viewBinding.avatar.loadCorner(item.avatar)
            else holder.viewBinding.avatar.setImageResource(R.drawable.head_default_round)
            // Each branch below sets all five star images, filled (icon_star_s) for positions up
            // to starLevel and empty (icon_star_n) after it. This resets anything a recycled
            // holder showed before. Example: starLevel 3 fills star1 to star3 and empties star4
            // and star5.
            if(item.starLevel == 1) {
                holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star2.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star3.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)
            } else if(item.starLevel == 2) {
                holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star3.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)
            } else if(item.starLevel == 3) {
                holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star3.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)
            } else if(item.starLevel == 4) {
                holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star3.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star4.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)
            } else if(item.starLevel == 5) {
                holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star3.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star4.setImageResource(R.drawable.icon_star_s)
                holder.viewBinding.star5.setImageResource(R.drawable.icon_star_s)
            } else if(item.starLevel == 0) {
                holder.viewBinding.star1.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star2.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star3.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)
            }
            // The numeric level is shown as well, e.g. "4" beside four filled stars.
            holder.viewBinding.starLevel.text = item.starLevel.toString()
            // The lesson name is wrapped in 《》 title marks, e.g. "《Basics》".
            holder.viewBinding.courseName.text = "《${item.lessonName}》"
            holder.viewBinding.contentLabel.text = item.commentContent

            // A new ReplyAdapter is made on every bind, so a recycled row always shows the current
            // comment's replies rather than the earlier row's.
            val replyAdapter = ReplyAdapter(item.relyList)
            holder.viewBinding.listView.adapter = replyAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCourseCommentBinding.inflate(inflater)
        return vb.getRoot()
    }

    override fun initData() {
        // The count is shown in parentheses, e.g. 12 comments gives "(12)"; an empty list shows
        // "(0)".
        vb.commentNum.text = "(${commentList.size})"
        vb.positiveRatio.text = positiveRatio

        // CommentAdapter keeps commentList itself, so later changes to it appear only once the
        // adapter is notified.
        val adapter = CommentAdapter(commentList)
        vb.listView.adapter = adapter
    }
}
