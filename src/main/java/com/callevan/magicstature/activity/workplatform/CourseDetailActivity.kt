/*
 * Shows a course's detail page. The course is fetched by courseId, then refreshUi fills the
 * header, star rating, favourite and join state, and hands the introduction, lessons and comments
 * to three tab fragments. Picture courses (courseType 1) show a banner of lesson photos. Other
 * types prepare one VideoView on the lesson marked as currently learned, or on the first lesson,
 * and start it when the play button is pressed. detailModel and lessonId are the shared state:
 * network replies replace or patch detailModel, while onPause and the 800 event post the watched
 * fraction for lessonId before anything changes it. EventBus events 800, 799 and 798 switch the
 * playing lesson, open a rating dialog, or re-fetch comments and lesson state, and the
 * registration made in initData is undone in onDestroy.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityCourseDetailBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.CourseCommentsFragment
import com.callevan.magicstature.fragment.mainpage.workplatform.CourseIntroductionFragment
import com.callevan.magicstature.fragment.mainpage.workplatform.CourseLessonsFragment
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.videocontroller.StandardVideoController
import com.youth.banner.loader.ImageLoader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import xyz.doikki.videoplayer.player.VideoView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CourseDetailActivity : BaseActivity() {
    /**
     * Assigned only in initContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCourseDetailBinding

    /**
     * Written by CourseDetailActivity$$ARouter$$Autowired from the "courseId" extra; 0 stays when
     * the extra is missing, and every detail request in this class uses this value.
     */
    @JvmField
    var courseId = 0
    /**
     * Starts as an empty model so click handlers and refreshUi never see null; getData replaces it
     * wholesale, while the 798 reply and the comment reply only patch comments, ratio,
     * participation and lessons.
     */
    var detailModel = CourseDetailModel()
    /**
     * The three fragments are created once and receive data through fields; refreshUi wraps them
     * in a new pager adapter each time it runs.
     */
    val fragment1 = CourseIntroductionFragment() //介绍
    val fragment2 = CourseLessonsFragment() //课程
    val fragment3 = CourseCommentsFragment() //评价
    /**
     * Created in initData and reused for every lesson; it is attached to relaVideoview only when
     * playback starts, from the play button or an 800 event.
     */
    var mVideoView: VideoView? = null
    var controller: StandardVideoController? = null
    /**
     * Lesson whose progress gets reported; set in refreshUi from the chosen lesson and in the 800
     * event from queryStoreId. While it stays 0, onPause sends nothing.
     */
    var lessonId = 0
    var direction = ""
    /**
     * True after a 799 event and false again after an 800 event; while true, onPause reports
     * "1.00" instead of the measured fraction.
     */
    var complete = false
    /**
     * Extra request header passed to setUrl with the first lesson's URL in refreshUi; lessons
     * switched by an 800 event are loaded without it.
     */
    var header = mapOf("Referer" to "https://course.example")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Registered before any request so onMessageEvent receives events for as long as the
        // screen lives; onDestroy unregisters.
        EventBus.getDefault().register(this)
        // Asynchronous, and Retrofit delivers the reply on the main thread after initData returns,
        // so refreshUi finds mVideoView and controller already created below.
        getData()
        mVideoView = VideoView(this)
        controller = StandardVideoController(this)
        controller?.addDefaultControlComponent("", false)
        mVideoView?.setVideoController(controller)
        mVideoView?.release()
        vb.linCollect.setOnClickListener {
            // The request sends the current favoriteFlag. The flag flips locally only after a
            // reply whose msg is one of the two success texts; any other reply or a null body
            // leaves the flag and icon unchanged.
            service.favoriteCourse(courseId, detailModel.favoriteFlag).enqueue(object :
                NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val body = response.body()
                    body?.run {
                        if (msg == "操作成功" || msg == "成功") {
                            // Toggle: 0 becomes 1 and any other value becomes 0, so a server value
                            // such as 2 counts as favourited and turns into 0.
                            if (detailModel.favoriteFlag == 0) {
                                detailModel.favoriteFlag = 1
                            } else {
                                detailModel.favoriteFlag = 0
                            }
                            // Labels follow the new flag; only unfavouriting shows a toast, while
                            // favouriting opens the centred confirmation dialog instead.
                            if (detailModel.favoriteFlag == 0) {
                                vb.imgStoreStatus.setImageResource(R.drawable.icon_store_no)
                                vb.textStoreStatus.text = "收藏"
                                ToastUtils.show("取消收藏成功")
                            } else {
                                vb.imgStoreStatus.setImageResource(R.drawable.icon_star_s)
                                vb.textStoreStatus.text = "已收藏"
                                //弹窗
                                val collectSuccess = layoutInflater.inflate(R.layout.dialog_collect_sucess, null)
                                // The know image only dismisses the dialog; setCancelable(true)
                                // below also lets the back key close it.
                                val know = collectSuccess.findViewById<ImageView>(R.id.know)
                                val showDialog = Dialog(this@CourseDetailActivity, R.style.ActionSheetDialogStyle)
                                know.setOnClickListener {
                                    showDialog.dismiss()
                                }
                                showDialog.setContentView(collectSuccess)
                                showDialog.setCancelable(true)
                                val dialogWindow = showDialog.window
                                dialogWindow?.setGravity(Gravity.CENTER)
                                // Zero decor padding plus WRAP_CONTENT width and height size the
                                // window to the inflated layout rather than to the style's
                                // defaults.
                                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                showDialog.show()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Fetches the course by courseId; a reply with a null body or null data is ignored, so the
     * previous detailModel and screen stay as they were.
     */
    private fun getData() {
        service.getCourseDetail(courseId).enqueue(object : NetworkCallback<MSModel<CourseDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<CourseDetailModel>>,
                response: Response<MSModel<CourseDetailModel>>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                val data = body?.data
                data?.let {
                    // direction is copied before refreshUi runs, because refreshUi passes it to
                    // the video controller.
                    direction = it.direction
                    detailModel = it
                    refreshUi()
                }
            }
        })
    }

    /**
     * Rebuilds the whole screen from detailModel after getData's reply. It also reassigns click
     * listeners and the pager adapter, so running it again replaces them rather than stacking
     * them.
     */
    fun refreshUi() {
        // courseType 1 shows lesson photos in a banner and hides the video area; every other
        // value, including 0, uses the video player.
        if (detailModel.courseType == 1) {
            vb.relaVideoview.visibility = View.GONE
            vb.banner.visibility = View.VISIBLE
            val list = ArrayList<String>()
            detailModel.lessonList.forEach {
                // Lessons with an empty photoUrl are skipped, so three lessons with one empty
                // photo give a two-image banner.
                if (it.photoUrl.isNotEmpty()) {
                    list.add(it.photoUrl)
                }
            }
            vb.banner.setBannerStyle(1)
            vb.banner.setIndicatorGravity(6)
            vb.banner.setImages(list)
            // The loader runs once per image; it stretches each image with FIT_XY and loads the
            // path with Glide, doing nothing when the banner passes a null context.
            vb.banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
                    Log.e("TAG", "displayImage: $path")
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    context?.let {
                        Glide.with(context).load(path).into(imageView)
                    }
                }
            })
            // Called after setImages and setImageLoader so the banner builds its pages from both.
            vb.banner.start()

        } else {
            // The video area is shown, but the player is only added to it when playback begins.
            vb.relaVideoview.visibility = View.VISIBLE
            vb.banner.visibility = View.GONE
            var url = ""
            var coverUrl = ""
            // Picks the lesson with currentLearn 1. If several lessons are marked, the last one
            // wins for url, cover and lessonId, but each match schedules its own delayed seek
            // call.
            detailModel.lessonList.forEach {
                if (it.currentLearn == 1) {
                    url = it.lessonContent
                    coverUrl = it.photoUrl
                    lessonId = it.id
                    Log.e(TAG, "refreshUi: videoTime" + (it.playTime * 1000).toLong())
                    // The start position is applied 3000 ms later, with playTime multiplied by
                    // 1000 first: a playTime of 45 becomes 45000.
                    Handler().postDelayed({
                        mVideoView?.skipPositionWhenPlay(it.playTime * 1000)
                    }, 3000)
                }
            }
            // Also taken when the current lesson's lessonContent is empty. Skipped when lessonList
            // is empty.
            if (url.isEmpty() && detailModel.lessonList.isNotEmpty()) {
                // Falls back to the first lesson, and its id replaces any lessonId the loop set; a
                // seek already scheduled by the loop still fires as well.
                url = detailModel.lessonList[0].lessonContent
                lessonId = detailModel.lessonList[0].id
                coverUrl = detailModel.lessonList[0].photoUrl
                Handler().postDelayed({
                    mVideoView?.skipPositionWhenPlay(detailModel.lessonList[0].playTime * 1000)
                }, 3000)
            }

            // The URL is only set here; playback waits for playBtn.
            mVideoView?.setUrl(url, header)
            controller?.setDirection(direction)
            // The cover fills ivThumb until the play button hides it.
            Glide.with(this).load(coverUrl).into(vb.ivThumb)
        }
        vb.courseName.text = detailModel.name
        vb.lessonNum.text = "${detailModel.lessonNum}课时"
        vb.joinNum.text = "${detailModel.participateNumStr}人已加入"
        vb.playBtn?.setOnClickListener {
            vb.playBtn.visibility = View.GONE
            vb.ivThumb.visibility = View.GONE
            // Removed first because addView throws IllegalStateException for a view that already
            // has a parent; index 0 places the player beneath the other children of relaVideoview.
            vb.relaVideoview.removeView(mVideoView)
            vb.relaVideoview.addView(mVideoView, 0)
            mVideoView?.start()
        }
        // Each level from 0 to 5 lights that many of the five stars, e.g. 3 gives three
        // icon_star_s and two icon_star_n; any other value leaves the stars as they were.
        if (detailModel.starLevel == 1) {
            vb.star1.setImageResource(R.drawable.icon_star_s)
            vb.star2.setImageResource(R.drawable.icon_star_n)
            vb.star3.setImageResource(R.drawable.icon_star_n)
            vb.star4.setImageResource(R.drawable.icon_star_n)
            vb.star5.setImageResource(R.drawable.icon_star_n)
        } else if (detailModel.starLevel == 2) {
            vb.star1.setImageResource(R.drawable.icon_star_s)
            vb.star2.setImageResource(R.drawable.icon_star_s)
            vb.star3.setImageResource(R.drawable.icon_star_n)
            vb.star4.setImageResource(R.drawable.icon_star_n)
            vb.star5.setImageResource(R.drawable.icon_star_n)
        } else if (detailModel.starLevel == 3) {
            vb.star1.setImageResource(R.drawable.icon_star_s)
            vb.star2.setImageResource(R.drawable.icon_star_s)
            vb.star3.setImageResource(R.drawable.icon_star_s)
            vb.star4.setImageResource(R.drawable.icon_star_n)
            vb.star5.setImageResource(R.drawable.icon_star_n)
        } else if (detailModel.starLevel == 4) {
            vb.star1.setImageResource(R.drawable.icon_star_s)
            vb.star2.setImageResource(R.drawable.icon_star_s)
            vb.star3.setImageResource(R.drawable.icon_star_s)
            vb.star4.setImageResource(R.drawable.icon_star_s)
            vb.star5.setImageResource(R.drawable.icon_star_n)
        } else if (detailModel.starLevel == 5) {
            vb.star1.setImageResource(R.drawable.icon_star_s)
            vb.star2.setImageResource(R.drawable.icon_star_s)
            vb.star3.setImageResource(R.drawable.icon_star_s)
            vb.star4.setImageResource(R.drawable.icon_star_s)
            vb.star5.setImageResource(R.drawable.icon_star_s)
        } else if (detailModel.starLevel == 0) {
            vb.star1.setImageResource(R.drawable.icon_star_n)
            vb.star2.setImageResource(R.drawable.icon_star_n)
            vb.star3.setImageResource(R.drawable.icon_star_n)
            vb.star4.setImageResource(R.drawable.icon_star_n)
            vb.star5.setImageResource(R.drawable.icon_star_n)
        }
        // Appends ".0" to the level, so 4 shows "4.0".
        vb.starLevel.text = "${detailModel.starLevel}.0"
        vb.learnPeopleNum.text = "${detailModel.participateNumStr}人已学习"
        // Same mapping as the favourite click handler: 0 means not favourited and any other value
        // means favourited.
        if (detailModel.favoriteFlag == 0) {
            vb.imgStoreStatus.setImageResource(R.drawable.icon_store_no)
            vb.textStoreStatus.text = "收藏"
        } else {
            vb.imgStoreStatus.setImageResource(R.drawable.icon_star_s)
            vb.textStoreStatus.text = "已收藏"
        }
        // participateFlag 0 offers joining; 1 and every other value only set a label, and the join
        // listener is attached only in the 0 case.
        if (detailModel.participateFlag == 0) {
            vb.joinStudy.text = "加入学习"
            vb.joinStudy.setOnClickListener {
                // Joining only shows the server's message; neither detailModel nor the button text
                // is updated by this reply.
                service.participate(detailModel.id).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        val body = response.body()
                        body?.run {
                            ToastUtils.show(body.msg)
                        }
                    }
                })
            }
        } else if (detailModel.participateFlag == 1) {
            vb.joinStudy.text = "已加入"
        } else {
            vb.joinStudy.text = "已学完"
        }
        // Data is pushed into the fragments' fields before the adapter is created; the 800 and 798
        // paths push lesson data the same way later.
        fragment1.introduction = detailModel.introduction
        fragment2.participateFlag = detailModel.participateFlag
        fragment2.lessonList = detailModel.lessonList
        fragment3.positiveRatio = detailModel.positiveRatio
        fragment3.commentList = detailModel.commentList
        // Tab titles pair with fragments by position, so both lists must keep the same length and
        // order.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager, arrayListOf(fragment1, fragment2, fragment3),
            arrayListOf("介绍", "目录", "评价")
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: ")
        // Playback is paused before the position is read, so the reported fraction matches where
        // it stopped.
        mVideoView?.pause()
        // A lessonId of 0 means no lesson was chosen yet, so nothing is sent.
        if (lessonId > 0) {
            //记录课程播放时长
            val map = mutableMapOf<String, Any>()
            map["lessonId"] = lessonId
            NumberFormat.getInstance().maximumFractionDigits = 2
            // Two decimals, e.g. 30000 of 120000 ms gives "0.25"; a lesson that fired the 799
            // event reports "1.00" whatever its position.
            val df = DecimalFormat("#0.00")
            var result = if (complete) {
                "1.00"
            } else {
                df.format(mVideoView!!.currentPosition.toDouble() / mVideoView!!.duration.toDouble())
            }
            val id = mVideoView?.currentPosition
            val id2 = mVideoView?.duration
            Log.e("TAG", "上一个视频id: $id,$id2")
            // A zero duration makes 0.0 / 0.0 NaN; that text is replaced by "0.00".
            if (result == "NaN") {
                result = "0.00"
            }
            Log.e(TAG, "result: $result")
            map["playPercentage"] = result
            // The body is a JSON object with a numeric lessonId and playPercentage as a string;
            // the reply is not used.
            val json = Gson().toJson(map)
            var body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.recordLearnLessonTime(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val body = response.body()
                    body?.msg
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, then unregisters from EventBus to pair with the register call in
        // initData, so no events reach a destroyed activity.
        mVideoView?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the branches can touch views directly; event.message
     * selects among 800, 799 and 798, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 800) {
            // Cleared so the next onPause measures the new lesson instead of reporting "1.00".
            complete = false
            //切换课程
            Log.e("TAG", "视频已播放进度: ${event.queryEmployeeId}")

            val map = mutableMapOf<String, Any>()
            map["lessonId"] = lessonId

            // Locale.US keeps a dot as decimal separator so result.toFloat() below can parse it.
            // At most two decimals and no trailing zeros: 1/3 gives "0.33", 0.5 gives "0.5".
            val format = NumberFormat.getInstance(Locale.US)
            format.maximumFractionDigits = 2
            // Progress for the previous lesson is posted only when both position and duration are
            // non-zero, which also keeps the division below from dividing by zero.
            if (mVideoView?.currentPosition != 0L && mVideoView?.duration != 0L) {
                // Fraction of the previous lesson watched, e.g. 30000 / 120000 gives "0.25".
                val result = format.format(mVideoView!!.currentPosition.toDouble() / mVideoView!!.duration)
                val id = mVideoView?.currentPosition
                val id2 = mVideoView?.duration
                Log.e("TAG", "上一个视频id: $id,$id2")

                Log.e("TAG", "上一个视频id: $lessonId")
                Log.e("TAG", "上一个视频播放进度: $result")

                map["playPercentage"] = result

                val json = Gson().toJson(map)
                var body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.recordLearnLessonTime(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        val body = response.body()
                        body?.msg
                    }
                })
                //刷新lessonList
                var model = LessonListModel()
                // Finds the element of detailModel.lessonList matching lessonId and updates it in
                // place; if none matches, only the throwaway default model changes.
                detailModel.lessonList.forEach {
                    if (it.id == lessonId) {
                        model = it
                    }
                }
                // playTime becomes videoTime scaled by the watched fraction, e.g. videoTime 200
                // and "0.25" give 50.
                model.playTime = (model.videoTime * result.toFloat()).toInt()
            }

            // The old video is released before switching: the new lesson's id comes from
            // queryStoreId, its URL from imageUrl and its start position from queryEmployeeId
            // times 1000.
            mVideoView?.release()
            lessonId = event.queryStoreId

            mVideoView?.setUrl(event.imageUrl)
            mVideoView?.skipPositionWhenPlay(event.queryEmployeeId * 1000)

            // Re-assigned after playTime was updated above, so the lessons tab gets the changed
            // list.
            fragment2.participateFlag = detailModel.participateFlag
            fragment2.lessonList = detailModel.lessonList

            // Same re-attach as the play button, followed by hiding the thumbnail and button and
            // starting playback directly.
            vb.relaVideoview.removeView(mVideoView)
            vb.relaVideoview.addView(mVideoView, 0)

            // Thumbnail and button are hidden only if still visible, so after the first switch
            // both stay hidden.
            if (vb.ivThumb.visibility == View.VISIBLE) {
                vb.ivThumb.visibility = View.GONE
            }
            if (vb.playBtn.visibility == View.VISIBLE) {
                vb.playBtn.visibility = View.GONE
            }
            mVideoView?.start()
        } else if (event.message == 799) {
            // Makes the next onPause report "1.00" for this lesson.
            complete = true
            Log.i(TAG, "onMessageEvent: 视频播放完成")
            //获取现在播放视频课程的id
            var model = LessonListModel()
            // Looks up the playing lesson; if lessonId matches none, the default LessonListModel's
            // finishFlag decides whether the dialog shows.
            detailModel.lessonList.forEach {
                if (it.id == lessonId) {
                    model = it
                }
            }
            // The dialog opens only when finishFlag is 0. A successful comment sets it to 1 on
            // this lesson object, so the prompt does not repeat until a later fetch replaces the
            // lesson list.
            if (model.finishFlag == 0) {
                //弹窗
                val commentCourse = layoutInflater.inflate(R.layout.dialog_comment_course, null)
                val know = commentCourse.findViewById<ImageView>(R.id.know)
                val star1 = commentCourse.findViewById<ImageView>(R.id.star1)
                val star2 = commentCourse.findViewById<ImageView>(R.id.star2)
                val star3 = commentCourse.findViewById<ImageView>(R.id.star3)
                val star4 = commentCourse.findViewById<ImageView>(R.id.star4)
                val star5 = commentCourse.findViewById<ImageView>(R.id.star5)
                val starMeanLabel = commentCourse.findViewById<TextView>(R.id.starMeanLabel)
                val edText = commentCourse.findViewById<EditText>(R.id.edText)
                val starBg = commentCourse.findViewById<ViewGroup>(R.id.starBg)
                val title2 = commentCourse.findViewById<TextView>(R.id.title2)
                val title3 = commentCourse.findViewById<TextView>(R.id.title3)

                // The score stays 5 when no star is tapped before submitting.
                var num = 5
                // A reward of 0 blanks the reward line instead of showing a zero amount.
                if (model.finishedRewardNum == 0) {
                    title2.text = ""
                } else {
                    title2.text = "奖励${model.finishedRewardNum}银币"
                }

                // With no comment reward, the line is blanked and the text box gets a hint;
                // otherwise the layout's own hint stays.
                if (model.commentRewardNum == 0) {
                    title3.text = ""
                    edText.hint = "请填写评价"
                } else {
                    title3.text = "评价后可再获得${model.commentRewardNum}银币哦"
                }
                // Each star's tag is parsed as its score: tag "3" picks label index 2 and lights
                // every ImageView in starBg whose tag is 3 or less. The five listeners are
                // identical, so a change must be made in all of them.
                star1.setOnClickListener {
                    num = it.tag.toString().intValue()
                    val labelArray = arrayListOf<String>("非常差", "差", "一般", "好", "非常好")
                    // num must be 1 to 5, because labelArray[num - 1] throws
                    // IndexOutOfBoundsException for any other value.
                    starMeanLabel.text = labelArray[num - 1]

                    // Only ImageView children are repainted; other children of starBg are skipped.
                    for (child in starBg.children) {
                        if (child is ImageView) {
                            val tag = child.tag.toString().intValue()
                            if (tag <= num) {
                                child.setImageResource(R.drawable.icon_star_s)
                            } else {
                                child.setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                star2.setOnClickListener {
                    num = it.tag.toString().intValue()
                    val labelArray = arrayListOf<String>("非常差", "差", "一般", "好", "非常好")
                    starMeanLabel.text = labelArray[num - 1]

                    for (child in starBg.children) {
                        if (child is ImageView) {
                            val tag = child.tag.toString().intValue()
                            if (tag <= num) {
                                child.setImageResource(R.drawable.icon_star_s)
                            } else {
                                child.setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }

                star3.setOnClickListener {
                    num = it.tag.toString().intValue()
                    val labelArray = arrayListOf<String>("非常差", "差", "一般", "好", "非常好")
                    starMeanLabel.text = labelArray[num - 1]

                    for (child in starBg.children) {
                        if (child is ImageView) {
                            val tag = child.tag.toString().intValue()
                            if (tag <= num) {
                                child.setImageResource(R.drawable.icon_star_s)
                            } else {
                                child.setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }
                star4.setOnClickListener {
                    num = it.tag.toString().intValue()
                    val labelArray = arrayListOf<String>("非常差", "差", "一般", "好", "非常好")
                    starMeanLabel.text = labelArray[num - 1]

                    for (child in starBg.children) {
                        if (child is ImageView) {
                            val tag = child.tag.toString().intValue()
                            if (tag <= num) {
                                child.setImageResource(R.drawable.icon_star_s)
                            } else {
                                child.setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }
                star5.setOnClickListener {
                    num = it.tag.toString().intValue()
                    val labelArray = arrayListOf<String>("非常差", "差", "一般", "好", "非常好")
                    starMeanLabel.text = labelArray[num - 1]

                    for (child in starBg.children) {
                        if (child is ImageView) {
                            val tag = child.tag.toString().intValue()
                            if (tag <= num) {
                                child.setImageResource(R.drawable.icon_star_s)
                            } else {
                                child.setImageResource(R.drawable.icon_star_n)
                            }
                        }
                    }
                }
                // Created before the know listener so that listener can dismiss it.
                val showDialog = Dialog(this, R.style.ActionSheetDialogStyle)
                // Submitting sends lessonId, the typed comment and num as JSON, then dismisses the
                // dialog at once without waiting for the reply.
                know.setOnClickListener {
                    //评价
                    val map = mutableMapOf<String, Any>()
                    map["lessonId"] = model.id
                    map["commentContent"] = edText.text.toString()
                    map["score"] = num

                    val json = Gson().toJson(map)
                    val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.commentAndScore(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            val body = response.body()
                            body?.run {
                                // Success is recognised by the same message texts as for
                                // favourites; any other reply shows the server's message.
                                if (body.msg == "操作成功" || body.msg == "成功") {
                                    //请求详情数据
                                    ToastUtils.show("评价成功")
                                    // Marks this lesson object as finished before re-fetching; the
                                    // re-fetch then replaces detailModel.lessonList with the
                                    // server's list.
                                    model.finishFlag = 1
                                    // The re-fetch patches only comments, ratio, participation and
                                    // lessons; name, stars, favourite state and the video stay as
                                    // they are. The body matches the 798 branch.
                                    service.getCourseDetail(courseId).enqueue(object :
                                        NetworkCallback<MSModel<CourseDetailModel>>() {
                                        override fun onResponse(
                                            call: Call<MSModel<CourseDetailModel>>,
                                            response: Response<MSModel<CourseDetailModel>>
                                        ) {
                                            super.onResponse(call, response)
                                            val body = response.body()
                                            val data = body?.data
                                            data?.let {
                                                detailModel.commentList = it.commentList
                                                detailModel.positiveRatio = it.positiveRatio
                                                fragment3.positiveRatio = detailModel.positiveRatio
                                                fragment3.commentList = detailModel.commentList
                                                detailModel.participateFlag = it.participateFlag
                                                detailModel.lessonList = it.lessonList
                                                fragment2.participateFlag = detailModel.participateFlag
                                                fragment2.lessonList = detailModel.lessonList

                                                // Only 1 and 2 change the join label here; 0 leaves
                                                // the existing text, and no join listener is
                                                // attached on this path.
                                                if (detailModel.participateFlag == 1) {
                                                    vb.joinStudy.text = "已加入"
                                                } else if (detailModel.participateFlag == 2) {
                                                    vb.joinStudy.text = "已学完"
                                                }
                                            }
                                        }
                                    })
                                } else {
                                    ToastUtils.show(body.msg)
                                }
                            }
                        }
                    })
                    showDialog.dismiss()
                }
                showDialog.setContentView(commentCourse)
                showDialog.setCancelable(true)
                val dialogWindow = showDialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                showDialog.show()
            }
        } else if (event.message == 798) {
            // Re-fetches the course and applies the same partial update as after a successful
            // comment, without touching complete, lessonId or the player.
            service.getCourseDetail(courseId).enqueue(object : NetworkCallback<MSModel<CourseDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CourseDetailModel>>,
                    response: Response<MSModel<CourseDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()
                    val data = body?.data
                    data?.let {
                        detailModel.commentList = it.commentList
                        detailModel.positiveRatio = it.positiveRatio
                        fragment3.positiveRatio = detailModel.positiveRatio
                        fragment3.commentList = detailModel.commentList
                        detailModel.participateFlag = it.participateFlag
                        detailModel.lessonList = it.lessonList
                        fragment2.participateFlag = detailModel.participateFlag
                        fragment2.lessonList = detailModel.lessonList
                        // As in the comment reply, 0 or any value other than 1 and 2 leaves the
                        // join label unchanged.
                        if (detailModel.participateFlag == 1) {
                            vb.joinStudy.text = "已加入"
                        } else if (detailModel.participateFlag == 2) {
                            vb.joinStudy.text = "已学完"
                        }
                    }
                }
            })
        }
    }
}
