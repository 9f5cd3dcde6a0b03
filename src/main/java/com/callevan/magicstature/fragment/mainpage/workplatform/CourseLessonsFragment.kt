/*
 * Shows a list of course lessons as a tab fragment and handles two kinds of tap on each row. A tap
 * on a row's key-point control opens a bottom dialog with that lesson's key-point text. A tap on
 * the row itself reports the lesson to the server as the current one, then either opens a
 * picture-and-text lesson screen or posts an EventBus event carrying the video data. The fragment
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.workplatform.LessonListModel
import com.callevan.magicstature.databinding.CourseLessonCellBinding
import com.callevan.magicstature.databinding.FragmentListviewBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.service

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

//课程、在线课程
class CourseLessonsFragment: TabBarFrament() {
    /**
     * Read only once, when initData builds the adapter, so later changes do not reach an adapter
     * that already exists.
     */
    var participateFlag = 0
    lateinit var vb: FragmentListviewBinding

    /**
     * Handed to the adapter as its data; both click handlers look up the tapped lesson here by
     * adapter position.
     */
    var lessonList = arrayListOf<LessonListModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initData uses vb, so it has to run after onCreateView.
        vb = FragmentListviewBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        var mAdapter = LessonListAdapter(lessonList, participateFlag)
        vb.listView.adapter = mAdapter
        // Shown in place of rows while the list is empty.
        mAdapter.setEmptyView(R.layout.placeholder_view)
        //要点按钮
        mAdapter.addChildClickViewIds(R.id.keyPoint)
        // Builds a new dialog on every tap, filled with the key point of the lesson at the tapped
        // position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var keyPointLayout = LayoutInflater.from(context).inflate(R.layout.dialog_course_key_point, null)
            var keyPointTV = keyPointLayout.findViewById<TextView>(R.id.keyPoint)
            var dialogCloseButton = keyPointLayout.findViewById<ImageView>(R.id.closeButton)
            keyPointTV.text = lessonList[position].keyPoint
            // Throws if the fragment is no longer attached when the tap arrives.
            var dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
            //关闭按钮
            dialogCloseButton.setOnClickListener{dialog.dismiss()}
            //将布局设置给Dialog
            dialog.setContentView(keyPointLayout)
            //设置全屏
            dialog.setCancelable(true)    //用户可以点击后退键关闭Dialog
            val dialogWindow: Window? = dialog.window
            dialogWindow?.setGravity(Gravity.BOTTOM)   //设置Dialog位置
            // Clearing the decor padding and using MATCH_PARENT width below lets the dialog span
            // the full screen width along the bottom edge.
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)  //保证按钮可以水平满屏
            val layoutParams: WindowManager.LayoutParams? = dialogWindow?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置Dialog宽度为满屏
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT  //设置Dialog高度自适应
            dialog.show()
        }
        //item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var model = lessonList[position]
            // Builds a JSON body of the form {"lessonId": id}.
            var map = mutableMapOf<String, Any>()
            map["lessonId"] = model.id
            var body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
            // The request is not awaited; the navigation or event below runs at once, whatever the
            // server returns.
            service.updateCurrentLearn(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.msg
                }
            })
            // A courseType of 1 opens the picture-and-text screen with the whole model, and any
            // other value is treated as video.
            if (model.courseType == 1){
                //图文课
                ARouter.getInstance().build("/activity/CourseLearn").withObject("model", model).navigation(context)
            }else{
                //视频课
                var event = Event()
                // Lesson data is packed into Event fields named for other uses: queryStoreId holds
                // the lesson id, imageUrl holds the video URL and queryEmployeeId holds the time
                // already played.
                event.message = 800
                event.queryStoreId = model.id
                Log.e("TAG", "initData: 将要播放的视频id" + model.id )
                Log.e("TAG", "initData: 将要播放的视频url" + model.lessonContent )
                Log.e("TAG", "initData: 将要播放的视频已播放时间" + model.playTime )
                event.imageUrl = model.lessonContent //视频url
                event.queryEmployeeId = model.playTime //已播放时间
                EventBus.getDefault().post(event)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: com.callevan.magicstature.activity.application.reservegoods.Event) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Rows are built from CourseLessonCellBinding in onCreateDefViewHolder, not from the layout id
     * passed to the base class.
     */
    class LessonListAdapter(list: MutableList<LessonListModel>, var type: Int) :
        BaseQuickAdapter<LessonListModel, ViewBindingCellViewHolder<CourseLessonCellBinding>>(
            R.layout.shop_order_mananger_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CourseLessonCellBinding> {
            var view = LayoutInflater.from(parent.context)
            var vb = CourseLessonCellBinding.inflate(view, parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        /**
         * Rows are recycled, so each branch sets every visibility and text it touches. Otherwise a
         * reused row would keep the video time of a row it showed before.
         */
        override fun convert(holder: ViewBindingCellViewHolder<CourseLessonCellBinding>, item: LessonListModel) {
            if (item.courseType == 1){
                holder.viewBinding.courseType.setImageResource(R.drawable.course_type_img_and_text)
                holder.viewBinding.lessonTime.visibility = View.GONE
                holder.viewBinding.view.visibility = View.GONE
                holder.viewBinding.learnProgress.setText(item.learnProgress)
            }else{
                holder.viewBinding.courseType.setImageResource(R.drawable.course_type_video)
                holder.viewBinding.lessonTime.visibility = View.VISIBLE
                holder.viewBinding.view.visibility =View.VISIBLE
                holder.viewBinding.lessonTime.setText(item.videoTimeStr.toString())
                holder.viewBinding.learnProgress.setText(item.learnProgress.toString())
            }
            holder.viewBinding.lessonName.setText(item.name)
            // A lesson with currentLearn 1, for example, shows the lastLearn badge and gets the
            // #FFFAF2 background; only 0 gives a white row without the badge.
            var gone = if (item.currentLearn != 0) View.VISIBLE else View.GONE
            holder.viewBinding.lastLearn.visibility = gone
            if (item.currentLearn == 0){
                holder.viewBinding.linMain.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }else{
                holder.viewBinding.linMain.setBackgroundColor(Color.parseColor("#FFFAF2"))
            }
        }
    }
}
