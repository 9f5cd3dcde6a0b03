/*
 * Shows a list of ColleagueCircleModel posts as full-screen video pages in a ViewPager. Each
 * page's cover, author, caption and like, comment, collect and share counts are bound onto an item
 * view, and the buttons are wired to network calls and EventBus events. Views released by
 * destroyItem go into a pool, and instantiateItem reuses them before inflating new ones, finding
 * the ViewHolder through the view's tag. Each page also has a comment panel: opening it animates
 * the video frame's height down to three-tenths of its full height, dragging the comment list
 * resizes the frame between those bounds, and closing animates it back to full height. The panel
 * bounds, drag state, aspect ratio and share type are adapter fields shared by every page, and the
 * CommentStateListener hears about each open and close.
 */
package com.callevan.magicstature.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.callevan.magicstature.MSBaseModel;
import com.callevan.magicstature.NetworkCallback;
import com.callevan.magicstature.NetworkKt;
import com.callevan.magicstature.R;
import com.callevan.magicstature.activity.application.reservegoods.Event;
import com.callevan.magicstature.activity.trends.ColleagueCircleModel;
import com.callevan.magicstature.activity.trends.ShareLinkModel;
import com.callevan.magicstature.activity.trends.TopicListModel;
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback;
import com.callevan.magicstature.fragment.TopicScrollModel;
import com.callevan.magicstature.utils.ToastUtils;
import com.callevan.magicstature.utils.UIUtils;
import com.callevan.magicstature.utils.WXUtils;
import com.callevan.magicstature.utils.WxShareImageTask;
import com.callevan.magicstature.utils.cache.PreloadManager;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.widget.videoview.TikTokCtrlView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements WxShareImgCallback so that a WxShareImageTask started from a page's share dialog can
 * hand the loaded cover bitmap back to shareWxMiniprogram.
 */
public class TiktokAdapter extends PagerAdapter implements WxShareImgCallback {

    /**
     * The list is stored as passed in; getCount reports 0 when it is null, and positions index
     * straight into it.
     */
    private List<ColleagueCircleModel> mVideoBeans;
    private AppCompatActivity mContext;
    //item缓存池
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Set to 0 by the lin_circle button and to 1 by the lin_weixin button just before a share task
     * starts; shareWxMiniprogram reads it later to pick the WXUtils scene value, so the most
     * recent click decides.
     */
    private int share_type = 0;
    //评论列表状态监听类
    private CommentStateListener mCommentStateListener;

    /**
     * Comment panel heights in pixels of layout_videoView, measured once on the first open:
     * maxHeight is the frame's full height and minHeight is 30% of it. nowHeight tracks the live
     * height while animating or dragging, and one set of values serves every page.
     */
    private int minHeight = 0;
    private int maxHeight = 0;
    private int nowHeight = 0;
    /**
     * Guards the one-time measurement in openComment; once cleared, the bounds are never measured
     * again, even when another page opens its panel.
     */
    private boolean isFirstOpen = true;
    /**
     * downY is the raw screen Y at ACTION_DOWN. scrollingY is the Y of the last move that was
     * applied or passed to the list, and each move is measured against it.
     */
    private float downY = 0;
    private float scrollingY = 0;

    //原视频宽高比，宽比高小返回值为原视频宽高比，宽比高大为-1（表示不需要更改视频宽高比）
    private float aspectRatio = -1;

    /**
     * Time of the latest ACTION_DOWN on the comment list, compared on ACTION_UP to spot a quick
     * downward flick.
     */
    private long downTimeMillis = 0L;

    /**
     * The activity is kept for ImmersionBar styling, inflating the comment header, sharing,
     * routing and finishing itself after a delete.
     */
    public TiktokAdapter(AppCompatActivity context, List<ColleagueCircleModel> videoBeans) {
        mContext = context;
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own views, because instantiateItem returns itemView as the key
        // object.
        return view == o;
    }

    /**
     * openComment and closeComment call this listener without a null check, so set it before any
     * page can open its comment panel.
     */
    public void setCommentStateListener(CommentStateListener listener) {
        mCommentStateListener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        ViewHolder viewHolder;
        // Reuses the oldest pooled view when one exists. A reused view keeps its earlier listeners
        // until the setOn...Listener calls below replace them.
        if (!mViewPool.isEmpty()) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        // A newly inflated view gets a new ViewHolder, which stores itself as the view's tag; a
        // pooled view gets its holder back from that tag.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tiktok_video_info, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        ColleagueCircleModel item = mVideoBeans.get(position);

        // Queues the first media URL for preloading at this position, and destroyItem removes the
        // same URL, so every item's getMediaUrlList must hold at least one entry.
        PreloadManager.getInstance(context).addPreloadTask(item.getMediaUrlList().get(0), position);

        ViewGroup.LayoutParams layoutParams = viewHolder.mController_Thumb.getLayoutParams();

        /**
         * 判断视频为横向还是竖向，竖向显示最高到58dp高的位置（再减去导航栏高度），横向根据宽高比显示
         */
        if (item.getVideoShapeType() != 0){
            // A non-zero shape type sizes the thumb height from the width/height ratio at full
            // screen width. For example, width 2000 and height 1000 give a gradient of 2, which
            // gives a 540-pixel height on a 1080-pixel-wide screen.
            float gradient = item.getWidth()/item.getHeight();
            layoutParams.height = (int)(ScreenUtils.getScreenWidth()/ gradient);
        } else {
            // Shape type 0 fills the screen height minus 58dp (converted to pixels) and the
            // navigation bar height.
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(mContext);
            layoutParams.height = ScreenUtils.getScreenHeight() - UIUtils.dip2px(58) - navigationBarHeight;
        }

        viewHolder.mController_Thumb.setLayoutParams(layoutParams);
        Glide.with(context).load(item.getCoverImg())
            .placeholder(android.R.color.white)
            .into(viewHolder.mController_Thumb);

        // The full-screen button is shown only for landscape media whose sizes are both known.
        // Zero sizes, portrait and square media hide it.
        if (item.getWidth() > 0 && item.getHeight() > 0 && item.getWidth() > item.getHeight()){
            viewHolder.mController_fullScreen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mController_fullScreen.setVisibility(View.GONE);
        }
        // Only isDelete value 1 shows the delete button; any other value hides it, which also
        // resets a pooled view.
        if (item.isDelete() == 1){
            viewHolder.mController_delete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mController_delete.setVisibility(View.GONE);
        }
        Glide.with(context).load(item.getAvatar()).into(viewHolder.mController_avatar);
        viewHolder.mController_name.setText(item.getEmployeeName());
        viewHolder.mController_videoContent.setText(item.getText());
        String linkColor = "#E0EFFF";
        setVideoLabel(item.getText(),viewHolder.mController_videoContent,linkColor,item,2,viewHolder,item);

        // Flag 0 shows the normal like icon and any other value shows the selected one. The click
        // handler below uses the same rule when it flips the flag.
        if (item.getClickLikeFlag() == 0){
            viewHolder.mController_praise.setBackgroundResource(R.drawable.video_praise_normal);
        }else{
            viewHolder.mController_praise.setBackgroundResource(R.drawable.video_praise_select);
        }

        // A count of zero or below shows the fixed label text instead of a number. The comment,
        // collect and share counters below follow the same pattern.
        if (item.getClickLikeNum() > 0){
            viewHolder.mController_text_praise.setText(item.getClickLikeNum()+"");
        }else {
            viewHolder.mController_text_praise.setText("点赞");
        }

        // The comment count is the size of the comment list loaded with the item, so
        // getCommentList must not return null here or in initCommentListData.
        if (!item.getCommentList().isEmpty()){
            viewHolder.mController_text_comment.setText(item.getCommentList().size()+"");
        }else{
            viewHolder.mController_text_comment.setText("评论");
        }
        if (item.getClickCollectFlag() == 0){
            viewHolder.mController_collect.setBackgroundResource(R.drawable.video_collect_normal);
        }else{
            viewHolder.mController_collect.setBackgroundResource(R.drawable.video_collect_select);
        }
        if (item.getCollectNum() > 0){
            viewHolder.mController_text_collect.setText(item.getCollectNum()+"");
        }else{
            viewHolder.mController_text_collect.setText("收藏");
        }

        if (item.getTransferNum() > 0){
            viewHolder.mController_text_share.setText(item.getTransferNum()+"");
        }else{
            viewHolder.mController_text_share.setText("分享");
        }
        // Records which position this holder was last bound to.
        viewHolder.mPosition = position;

        // Attaches the page to the pager; destroyItem detaches it and moves it back to the pool.
        container.addView(itemView);

        // Opens a confirmation dialog. On confirm it dismisses the dialog and requests deletion of
        // the post by id.
        viewHolder.mController_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_trend_writer_delete, null,false);
                Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
                TextView delete_cancel = view.findViewById(R.id.delete_cancel);
                TextView delete_ok = view.findViewById(R.id.delete_ok);
                delete_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                delete_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        NetworkKt.getService().deleteMessage(item.getId()).enqueue(new NetworkCallback<MSBaseModel>(){
                            @Override
                            public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                                super.onResponse(call, response);

                                MSBaseModel mBean = response.body();
                                // Any non-null body counts as success, with no check of its
                                // message. It then shows a toast, posts an Event with message code
                                // 990 and finishes the hosting activity. A failure only runs the
                                // NetworkCallback base handling.
                                if (mBean != null){
                                    ToastUtils.show("删除成功");
                                    Event event = new Event();
                                    event.setMessage(990);
                                    EventBus.getDefault().post(event);
                                    mContext.finish();
                                }
                            }

                            @Override
                            public void onFailure(Call<MSBaseModel> call, Throwable t) {
                                super.onFailure(call, t);
                            }
                        });


                    }
                });

                dialog.setContentView(view);
                dialog.show();
            }
        });

        //全屏控制
        viewHolder.mController_fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands full-screen switching to the page's TikTokCtrlView control wrapper, which
                // sizes it from the video.
                viewHolder.mTikTokCtrlView.mControlWrapper.toggleFullScreenByVideoSize(mContext);

            }
        });

        //头像点击
        viewHolder.mController_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only employee type 0 opens the colleague circle route, passing the employee id
                // as a string; other types ignore the tap.
                if (item.getEmployeeType() == 0){
                    ARouter.getInstance()
                            .build("/activity/collegecircle")
                            .withString("empid",item.getEmployeeId()+"")
                            .navigation(context);
                }
            }
        });

        //点赞
        viewHolder.mController_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current like flag goes out as operateType, so the server receives the state
                // before the toggle; clickType 0 marks a like, and the post id doubles as
                // commentOrReplyId.
                Map<String, Object> params = new HashMap<>();
                params.put("operateType", item.getClickLikeFlag());
                params.put("messageId", item.getId());
                params.put("clickType", 0);
                params.put("commentOrReplyId", item.getId());

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
                NetworkKt.getService().giveALike(body).enqueue(new NetworkCallback<MSBaseModel>() {
                    @Override
                    public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                        super.onResponse(call, response);

                        // This handler checks neither the body nor its message before toggling.
                        // The icon is picked from the flag before it flips, so it shows the new
                        // state.
                        if (item.getClickLikeFlag() == 0){
                            viewHolder.mController_praise.setBackgroundResource(R.drawable.video_praise_select);
                        }else{
                            viewHolder.mController_praise.setBackgroundResource(R.drawable.video_praise_normal);
                        }

                        // The count moves by one against the old flag. For example, flag 0 with 4
                        // likes becomes flag 1 with 5 likes, and flag 1 with 1 like becomes flag 0
                        // with 0, which shows the label text.
                        int num = item.getClickLikeNum();

                        if (item.getClickLikeFlag() == 0){
                            num = num + 1;
                            item.setClickLikeFlag(1);
                        }else {
                            num = num - 1;
                            item.setClickLikeFlag(0);
                        }
                        // Event 1101 carries the new count and flag, the post id and this
                        // activity, and it is posted before the item's own count is stored.
                        Event event = new Event();
                        event.setMessage(1101);
                        event.setClicknum(num);
                        event.setActivity(mContext);
                        event.setClickLikeFlag(item.getClickLikeFlag());
                        event.setMessageid(item.getId());
                        EventBus.getDefault().post(event);
                        item.setClickLikeNum(num);
                        if (num <=0 ){
                            viewHolder.mController_text_praise.setText("点赞");
                        }else {
                            viewHolder.mController_text_praise.setText(num+"");
                        }
                    }

                    @Override
                    public void onFailure(Call<MSBaseModel> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });

            }
        });

        //开启评论
        viewHolder.mController_openComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the aspect ratio used to resize the frame. Portrait media stores
                // width/height, landscape or square media resets it to -1, and unknown sizes keep
                // whatever value the shared field last held.
                if (item.getWidth() > 0 && item.getHeight() > 0) {
                    if (item.getWidth() < item.getHeight()){
                        aspectRatio = item.getWidth() / item.getHeight();
                    }else{
                        aspectRatio = -1;
                    }
                }

                openComment(viewHolder.layout_videoView, viewHolder);
            }
        });

        //收藏
        viewHolder.mController_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same endpoint and body shape as the like, but with clickType 3 and the current
                // collect flag as operateType.
                Map<String, Object> params = new HashMap<>();
                params.put("operateType", item.getClickCollectFlag());
                params.put("messageId", item.getId());
                params.put("clickType", 3);
                params.put("commentOrReplyId", item.getId());

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
                NetworkKt.getService().giveALike(body).enqueue(new NetworkCallback<MSBaseModel>() {
                    @Override
                    public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                        super.onResponse(call, response);

                        // Unlike the like handler, this one toggles only when the body exists and
                        // its msg equals the fixed success text; any other response leaves the
                        // icon, count and item unchanged.
                        if (response.body() != null && Objects.equals(response.body().getMsg(), "操作成功")){
                            int num = item.getCollectNum();
                            if (item.getClickCollectFlag() == 0){
                                num = num + 1;
                                item.setClickCollectFlag(1);
                            }else {
                                num = num - 1;
                                item.setClickCollectFlag(0);
                            }
                            item.setCollectNum(num);
                            if (num > 0){
                                viewHolder.mController_text_collect.setText(num+"");
                            }else {
                                viewHolder.mController_text_collect.setText("收藏");
                            }

                            // Event 1103 carries only the post id; the new collect state lives on
                            // the item.
                            Event event = new Event();
                            event.setMessage(1103);
                            event.setMessageid(item.getId());
                            EventBus.getDefault().post(event);


                            if (item.getClickCollectFlag() == 0){
                                viewHolder.mController_collect.setBackgroundResource(R.drawable.video_collect_normal);
                            }else {
                                viewHolder.mController_collect.setBackgroundResource(R.drawable.video_collect_select);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MSBaseModel> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });

            }
        });

        //分享
        viewHolder.mController_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to add a share for every tap on the share button, before a
                // target is picked and even if the dialog is then cancelled.
                Map<String, Object> params8 = new HashMap<>();
                params8.put("messageId", item.getId());
                RequestBody body8 = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params8));

                NetworkKt.getService().addShareNum(body8).enqueue(new NetworkCallback<MSBaseModel>(){
                    @Override
                    public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                        super.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<MSBaseModel> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });

                View view = LayoutInflater.from(context).inflate(R.layout.dialog_trend_share, null,false);
                Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
                LinearLayout lin_circle = view.findViewById(R.id.lin_circle);
                LinearLayout lin_weixin = view.findViewById(R.id.lin_weixin);
                LinearLayout lin_cancel = view.findViewById(R.id.lin_cancel);

                // Both share targets build the same ShareLinkModel from the post id and text. Each
                // stores share_type before starting a WxShareImageTask on the cover URL, with this
                // adapter as callback.
                lin_circle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ShareLinkModel shareLinkModel = new ShareLinkModel();
                        shareLinkModel.setId(item.getId() + "");
                        shareLinkModel.setTitle(item.getText());
                        share_type = 0;
                        new WxShareImageTask(TiktokAdapter.this, shareLinkModel,dialog,share_type).execute(item.getVideoCoverUrl());
                    }
                });

                //分享微信
                lin_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ShareLinkModel shareLinkModel = new ShareLinkModel();
                        shareLinkModel.setId(item.getId() + "");
                        shareLinkModel.setTitle(item.getText());
                        share_type = 1;
                        new WxShareImageTask(TiktokAdapter.this, shareLinkModel,dialog,share_type).execute(item.getVideoCoverUrl());
                    }
                });

                lin_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.setCancelable(true);
                // Turns the dialog into a bottom sheet: bottom gravity, no decor padding, and
                // full-width, wrap-height layout params.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.show();
            }
        });

        //关闭评论
        viewHolder.tkCommentLayout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the panel's close icon animates the frame back to full height.
                closeComment(viewHolder.layout_videoView, viewHolder);
            }
        });

        //recyclerView滑动事件
        viewHolder.tkCommentLayout_recListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drives the panel drag. Each path ends by handing the event to the RecyclerView,
                // except a move that resized the frame, which returns true so the list does not
                // scroll at the same time.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used so that resizing the frame under the
                        // finger does not shift the measured positions.
                        downY = event.getRawY();
                        scrollingY = downY;
                        downTimeMillis = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A finger moving down gives a negative difference and a taller frame. For
                        // example, nowHeight 600, scrollingY 1000 and raw Y 1040 give a target of
                        // 640.
                        float differenceY = scrollingY - event.getRawY();
                        int targetHeight = (int) (nowHeight - differenceY);
                        //限制滑动区域
                        if (targetHeight < minHeight || targetHeight > maxHeight) {
                            // Outside the bounds, the reference point follows the finger so the
                            // overshoot is not carried into later moves, and the list receives the
                            // move instead.
                            scrollingY = event.getRawY();
                            return viewHolder.tkCommentLayout_recListView.onTouchEvent(event);
                        }
                        //评论布局回弹到顶部后滑动，可以操作FrameLayout高度改变
                        if (!canScrollUp(viewHolder.tkCommentLayout_recListView)) {
                            // The frame is resized only while the list sits at its top; otherwise
                            // the list scrolls.
                            ViewGroup.LayoutParams params = viewHolder.layout_videoView.getLayoutParams();
                            // A jump of 300 pixels or more in one move is ignored but still
                            // consumed, and scrollingY stays put, so the next move is measured
                            // from the same point.
                            if (Math.abs(params.height - targetHeight) < 300) {
                                // Only a stored portrait ratio changes the width, which follows
                                // the height. For example, ratio 0.5 and height 800 give width
                                // 400.
                                if (aspectRatio > -1) {
                                    //原视频宽高比小于1（更窄）
                                    params.width = (int) (targetHeight * aspectRatio);
                                }
                                params.height = targetHeight;
                                viewHolder.layout_videoView.setLayoutParams(params);
                                // Saving the height lets the next move and the release snap start
                                // from where the frame actually is.
                                nowHeight = targetHeight;
                                scrollingY = event.getRawY();
                            }
                            return true;
                        } else {//滑到中部或底部，改变recyclerView位置
                            // The list can still scroll up, so it gets the move and the frame
                            // height stays as it is.
                            scrollingY = event.getRawY();
                            return viewHolder.tkCommentLayout_recListView.onTouchEvent(event);
                        }
                    case MotionEvent.ACTION_UP:
                        // A release under 300 ms after the press and anywhere below its start
                        // counts as a downward flick and closes the panel; there is no minimum
                        // distance.
                        if (System.currentTimeMillis() - downTimeMillis < 300 && event.getRawY() - downY > 0) {
                            //快速下滑时关闭评论列表
                            closeComment(viewHolder.layout_videoView, viewHolder);
                        } else if (!canScrollUp(viewHolder.tkCommentLayout_recListView)) {
                            //RecyclerView已在顶部，根据当前高度切换为两个固定位置
                            targetHeight = (minHeight + maxHeight) / 2;
                            // Otherwise, at the list top, the panel snaps to the nearer end. With
                            // bounds 600 and 2000 the midpoint is 1300, so a height of 1400 closes
                            // the panel and 1200 opens it.
                            if (nowHeight > targetHeight) {
                                closeComment(viewHolder.layout_videoView, viewHolder);
                            } else {
                                openComment(viewHolder.layout_videoView, viewHolder);
                            }
                        }
                        break;
                }
                // Down, up and unhandled actions end here, so the list still sees the full
                // gesture.
                return viewHolder.tkCommentLayout_recListView.onTouchEvent(event);
            }
        });

        //评论输入框点击(底部评论栏显示时底部布局的输入框)
        viewHolder.tkCommentLayout_sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both input bars leave comment entry to the listener, passing this page's holder
                // and post; nothing happens when no listener is set.
                if (mCommentStateListener != null) {
                    mCommentStateListener.sendComment(viewHolder,item);
                }
            }
        });

        //评论输入框点击(底部评论栏隐藏时底部布局的输入框)
        viewHolder.layout_bottom_sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommentStateListener != null) {
                    mCommentStateListener.sendComment(viewHolder,item);
                }
            }
        });

        //评论列表上方阴影区域点击事件
        viewHolder.layout_shadeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shade above the comment list closes the panel.
                closeComment(viewHolder.layout_videoView, viewHolder);
            }
        });

        // A fresh comment adapter is built on every bind, so a pooled view never shows the
        // previous post's comments.
        initCommentListData(viewHolder,item,context);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        ColleagueCircleModel item = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(item.getMediaUrlList().get(0));
        mViewPool.add(itemView);
    }

    //初始化评论列表数据
    private void initCommentListData(TiktokAdapter.ViewHolder viewHolder, ColleagueCircleModel item, Context context){

        // The item's comment list goes straight into CommentManagerAdapter. A header showing the
        // whole post is always added, and a footer only when there is at least one comment.
        List dataBeanList = item.getCommentList();
        viewHolder.tkCommentLayout_title.setText("共"+item.getCommentList().size()+"条评论");
        CommentManagerAdapter commentManagerAdapter = new CommentManagerAdapter(dataBeanList);
        View view = initCommentHeaderView(item);
        commentManagerAdapter.addHeaderView(view);

        if (!dataBeanList.isEmpty()){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.video_bottom_layout,null,false);
            commentManagerAdapter.addFooterView(view1);
        }

        // Gives the comment adapter this page's holder so its rows can reach the page views.
        commentManagerAdapter.setParentViewHolder(viewHolder);
        viewHolder.tkCommentLayout_recListView.setAdapter(commentManagerAdapter);


    }

    private View initCommentHeaderView(ColleagueCircleModel model){

        // The header caption goes through setVideoLabel with maxLine -1, so whitespace is kept,
        // nothing is cut, and topic links use a darker color than on the video overlay.
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_header_dialog,null);
        ImageView header_img_avater = view.findViewById(R.id.header_img_avater);
        TextView header_text_name = view.findViewById(R.id.header_text_name);
        AppCompatTextView header_text_full_content = view.findViewById(R.id.header_text_full_content);
        TextView header_text_time = view.findViewById(R.id.header_text_time);

        Glide.with(mContext).load(model.getAvatar()).into(header_img_avater);
        header_text_name.setText(model.getEmployeeName());
        header_text_time.setText(model.getTimeStr());

        String linkColor = "#003875";
        // Null holder and item data are passed because setVideoLabel uses them only in the
        // truncated branch, which maxLine -1 never reaches.
        setVideoLabel(model.getText(),header_text_full_content,linkColor,model,-1,null,null);

        return view;
    }

    //判断RecyclerView能否向上滚动
    private boolean canScrollUp(RecyclerView recyclerView) {
        // Direction -1 asks whether content remains above, so false means the list is at its top.
        return recyclerView.canScrollVertically(-1);
    }

    //开始显示评论列表
    private void openComment(FrameLayout view, ViewHolder viewHolder) {
        // Shrinks the frame from nowHeight to minHeight, hides the video controls and the bottom
        // input bar, shows the shade, and sets the navigation bar to white.
        Log.i("评论布局状态","openComment");

        //第一次初始化参数
        if (isFirstOpen) {
            // The first call measures the frame. Height 2000 gives min (2000/10)*3 = 600 and max
            // 2000; with integer division, 2005 also gives 600. The frame must already be laid
            // out, because a height of 0 would set both bounds to 0.
            minHeight = (view.getHeight() / 10) * 3;
            maxHeight = view.getHeight();
            nowHeight = maxHeight;
            isFirstOpen = false;
        }

        //如果当前高度等于最小高度，表示不需要状态改变
        if (nowHeight == minHeight) {
            // Already fully open, so the method returns early and the listener is not called
            // again.
            return;
        }

        Log.i("评论布局状态","openComment    开始执行");

        viewHolder.mTikTokCtrlView.setVisibility(View.GONE);
        viewHolder.layout_shadeView.setVisibility(View.VISIBLE);
        viewHolder.layout_bottom_sendComment.setVisibility(View.GONE);
        //评论列表弹开时导航栏变为白色，和评论列表主题色一致
        ImmersionBar.with(mContext).navigationBarColorInt(Color.WHITE).keyboardEnable(false).init();


        //评论列表上移动画
        ValueAnimator offsetAnimator = ValueAnimator.ofInt(nowHeight, minHeight);
        // The animation runs 300 ms with easing at both ends. Each frame writes the height back
        // into nowHeight, so a drag or close that interrupts it starts from the live value.
        offsetAnimator.setDuration(300);
        offsetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // This local shadows the field; the field is updated explicitly at the end of the
                // callback.
                int nowHeight = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = nowHeight;
                if (aspectRatio > -1) {//原视频宽高比小于1（更窄）
                    params.width = (int) (params.height * aspectRatio);
                }
                view.setLayoutParams(params);

                TiktokAdapter.this.nowHeight = nowHeight;
            }
        });
        // The listener is told as soon as the animation starts, not when it finishes, and it is
        // called without a null check.
        offsetAnimator.start();

        //回调评论列表开启时状态
        mCommentStateListener.onCommentOpen();
    }

    //开始隐藏评论列表
    private void closeComment(FrameLayout view, ViewHolder viewHolder) {
        // Already fully closed, so nothing runs, including the listener. Before the first open
        // nowHeight and maxHeight are both 0, so closing does nothing then.
        if (nowHeight == maxHeight) {
            return;
        }

        //底部评论输入框背景变黑
        ValueAnimator offsetAnimator_inputBack = ValueAnimator.ofArgb(Color.WHITE,Color.BLACK);
        // Two 100 ms color fades take the bottom input bar and its corner view from light to dark.
        // They start only after the height animation ends.
        offsetAnimator_inputBack.setDuration(100);

        offsetAnimator_inputBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int color = (int)valueAnimator.getAnimatedValue();
                viewHolder.layout_bottom_sendComment.setBackgroundColor(color);
            }
        });

        ValueAnimator offsetAnimator_inputCornerView = ValueAnimator.ofArgb(Color.parseColor("#F6F6F6"),Color.parseColor("#1E1E1E"));
        offsetAnimator_inputCornerView.setDuration(100);

        offsetAnimator_inputCornerView.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int color = (int)valueAnimator.getAnimatedValue();
                viewHolder.layout_bottom_sendComment_cornerView.setBackgroundColor(color);
            }
        });

        //评论列表下移动画
        ValueAnimator offsetAnimator = ValueAnimator.ofInt(nowHeight, maxHeight);
        // Grows the frame back to maxHeight over 300 ms, with the width following a stored
        // portrait ratio as in openComment.
        offsetAnimator.setDuration(300);
        offsetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int nowHeight = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = nowHeight;
                if (aspectRatio > -1) {
                    //原视频宽高比小于1（更窄）
                    params.width = (int) (params.height * aspectRatio);
                }
                view.setLayoutParams(params);

                TiktokAdapter.this.nowHeight = nowHeight;
            }
        });
        // Only once the frame is back at full height are the controls and input bar shown again,
        // the fades started, the listener told, the shade hidden, and the navigation bar set back
        // to black.
        offsetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewHolder.mTikTokCtrlView.setVisibility(View.VISIBLE);
                viewHolder.layout_bottom_sendComment.setVisibility(View.VISIBLE);
                offsetAnimator_inputBack.start();
                offsetAnimator_inputCornerView.start();
                //回调评论列表关闭时状态
                mCommentStateListener.onCommentClose();
                viewHolder.layout_shadeView.setVisibility(View.GONE);
                //导航栏恢复黑色，和普通状态相同
                ImmersionBar.with(mContext).navigationBarColorInt(Color.BLACK).keyboardEnable(false).init();
            }
        });
        offsetAnimator.start();
    }

    //设置视频标签（话题部分设置颜色和点击事件）
    private void setVideoLabel(String text, AppCompatTextView textView, String color,ColleagueCircleModel item,int maxLine,ViewHolder viewHolder, ColleagueCircleModel itemData){
        //去除空格，换行符
        if (maxLine > -1){
            // maxLine > -1 marks the overlay caption: all whitespace, including inner spaces and
            // line breaks, is removed before layout, so "a b\nc" becomes "abc".
            text = text.trim();
            text = text.replaceAll("\\s+","");
        }

        // LinkMovementMethod routes taps to the ClickableSpans added below.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinksClickable(false);

        // 设置话题之间的空格

        if (item.getTopicList() != null && !item.getTopicList().isEmpty()){
            for (int i = 0; i < item.getTopicList().size(); i++){
                // Each topic found in the text is padded, so "#name" becomes " #name ". The check
                // looks for the bare name, but the replacement needs the leading "#", so a name
                // that appears without "#" is left unchanged.
                if (text.contains(item.getTopicList().get(i).getName())){
                    text = text.replace("#"+item.getTopicList().get(i).getName()," #"+item.getTopicList().get(i).getName()+" ");
                }
            }
        }


        // The plain text is set first so the TextView can lay it out. The posted runnable then
        // runs once getLineCount and getLayout have values.
        textView.setText(text);
        textView.post(new Runnable() {
            @Override
            public void run() {
                SpannableStringBuilder spannableStringBuilder = null;
                // 在第二行设置展开
                if (maxLine > -1){
                    if (textView.getLineCount() > maxLine) { // 说明文本超过最大行数了
                        // getLineEnd(1) is the end of the second line whatever maxLine is. The
                        // text is cut 4 characters before it and the 5-character "...展开" is added,
                        // so a second line ending at offset 40 keeps 36 characters and yields 41.
                        // Only those last 5 characters are clickable, and tapping them opens the
                        // panel as the comment button does.
                        int end = textView.getLayout().getLineEnd(1) - 4;
                        // 将文案截取至第二行末尾 -4 的位置
                        String showText = textView.getText().toString().subSequence(0, end) + "...展开";

                        ClickableSpan span = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (itemData.getWidth() > 0 && itemData.getHeight() > 0) {
                                    if (itemData.getWidth() < itemData.getHeight()){
                                        aspectRatio = itemData.getWidth() / itemData.getHeight();
                                    }else{
                                        aspectRatio = -1;
                                    }
                                }
                                openComment(viewHolder.layout_videoView, viewHolder);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.d8d8d8));
                            }
                        };
                        spannableStringBuilder = new SpannableStringBuilder(showText);
                        spannableStringBuilder.setSpan(
                                span
                                , showText.length() - 5
                                , showText.length()
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Text that fits keeps what was set before the post, topic padding
                        // included, and only gains the topic spans below.
                        spannableStringBuilder = new SpannableStringBuilder(textView.getText());
                    }
                } else {//无限制
                    spannableStringBuilder = new SpannableStringBuilder(textView.getText());
                }

                // Topic spans are added whether or not the text was cut; a topic whose name was
                // cut off is skipped because its name is no longer in the text.
                if (item.getTopicList() != null && !item.getTopicList().isEmpty()) {
                    for (int i = 0; i < item.getTopicList().size(); i++) {
                        if (spannableStringBuilder.toString().contains(item.getTopicList().get(i).getName())) {

                            final int finalI = i;

                            ClickableSpan topicSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // 点击话题跳转到话题详情页面
                                    try {
                                        // The click reads the topic list again and picks entry
                                        // finalI, then opens the topic detail route with its id,
                                        // name and read total. Any exception is caught and
                                        // ignored.
                                        List<TopicListModel> mList = item.getTopicList();
                                        if (mList != null && !mList.isEmpty()) {
                                            TopicScrollModel model = new TopicScrollModel();
                                            model.setTopicId(mList.get(finalI).getTopicId());
                                            model.setName(mList.get(finalI).getName());
                                            model.setReadNumTotal(mList.get(finalI).getReadNumTotal());


                                            ARouter.getInstance()
                                                    .build("/activity/topciddetail")
                                                    .withObject("item",model)
                                                    .navigation(mContext);
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setUnderlineText(false);
                                }
                            };

                            // 设置话题的点击和颜色
                            String t = "#" + item.getTopicList().get(i).getName();
                            // Only the first "#name" occurrence is linked, and the span covers the
                            // "#" plus the name. For example, "hi #run ok" with topic "run" gives
                            // spans from 3 to 7. If only the bare name appears, mStart is -1 and
                            // no span is set.
                            int mStart = spannableStringBuilder.toString().indexOf(t);
                            int mEnd = mStart + item.getTopicList().get(i).getName().length() + 1;

                            if (mStart>=0){
                                spannableStringBuilder.setSpan(topicSpan, mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), mStart, mEnd,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }



                // 设置文本
                textView.setText(spannableStringBuilder);
            }
        });
    }

    @Override
    public void shareWxMiniprogram(@NonNull ShareLinkModel item, @NonNull Dialog dialog, @NonNull Bitmap bitmap, int index) {
        // The WXUtils scene value comes from the adapter's share_type as it is when the callback
        // runs: type 0 passes 1 and type 1 passes 0, with the web base URL, post id, title and
        // bitmap.
        if (share_type == 0){
            WXUtils.shareurl(mContext,1,NetworkKt.getWebBaseUrl(),item.getId(),item.getTitle(),bitmap);
        }else{
            WXUtils.shareurl(mContext,0,NetworkKt.getWebBaseUrl(),item.getId(),item.getTitle(),bitmap);
        }
    }


    /**
     * Finds each view once per inflated item and stores itself as the view's tag. The controller
     * widgets are looked up inside the TikTokCtrlView, so that view must contain their ids.
     */
    public static class ViewHolder {
        //所有内容的布局
        public FrameLayout layout_videoView;

        //视频播放布局View
        public TikTokCtrlView mTikTokCtrlView;

        //视频右侧控制Item
        public AppCompatImageView mController_delete;//删除
        public AppCompatImageView mController_Thumb;//缩略图
        public AppCompatImageView mController_fullScreen;//全屏
        public CircleImageView mController_avatar;//头像
        public AppCompatTextView mController_name;//名字
        public AppCompatTextView mController_videoContent;//视频内容
        public AppCompatImageView mController_praise;//点赞
        public AppCompatTextView mController_text_praise;
        public AppCompatImageView mController_openComment;//开启评论
        public AppCompatTextView mController_text_comment;
        public AppCompatImageView mController_collect;//收藏
        public AppCompatTextView mController_text_collect;
        public AppCompatImageView mController_share;//分享
        public AppCompatTextView mController_text_share;


        //点击评论后会被显示的评论布局
        //未点击评论前隐藏
        public LinearLayoutCompat layout_comment;
        public LinearLayoutCompat tkCommentLayout_sendComment;//列表底部发送评论
        public AppCompatImageView tkCommentLayout_close;//评论关闭
        public AppCompatTextView tkCommentLayout_title;

        public RecyclerView tkCommentLayout_recListView;//评论列表

        /**
         * Shown while the panel is open; tapping it closes the panel.
         */
        public View layout_shadeView;

        //显示在tkCommentLayout_recListView显示在底部的布局
        //未点击控制器中的评论之前，评论区域显示为这个布局
        //点击控制器中的评论按钮后，评论区域切换为layout_comment，该布局隐藏
        public LinearLayoutCompat layout_bottom_sendComment;
        public CornerView layout_bottom_sendComment_cornerView;

        /**
         * The position this holder was last bound to; it is updated on every bind.
         */
        public int mPosition;

        ViewHolder(View view) {
            layout_videoView = view.findViewById(R.id.layout_videoView);
            layout_comment = view.findViewById(R.id.layout_comment);
            tkCommentLayout_close = view.findViewById(R.id.tkCommentLayout_close);
            tkCommentLayout_title = view.findViewById(R.id.tkCommentLayout_title);
            tkCommentLayout_recListView = view.findViewById(R.id.tkCommentLayout_comment_list);
            tkCommentLayout_sendComment = view.findViewById(R.id.tkCommentLayout_sendComment);

            layout_bottom_sendComment = view.findViewById(R.id.layout_bottom_sendComment);
            layout_bottom_sendComment_cornerView = view.findViewById(R.id.layout_bottom_sendComment_cornerView);

            layout_shadeView = view.findViewById(R.id.layout_shadeView);

            mTikTokCtrlView = view.findViewById(R.id.tiktok_View);
            mController_delete = mTikTokCtrlView.findViewById(R.id.videoController_delete);
            mController_Thumb = mTikTokCtrlView.findViewById(R.id.videoController_video_thumb);
            mController_fullScreen = mTikTokCtrlView.findViewById(R.id.videoController_video_full);
            mController_avatar = mTikTokCtrlView.findViewById(R.id.videoController_video_avatar);
            mController_name = mTikTokCtrlView.findViewById(R.id.videoController_video_name);
            mController_videoContent = mTikTokCtrlView.findViewById(R.id.videoController_video_content);

            mController_praise = mTikTokCtrlView.findViewById(R.id.videoController_praise);
            mController_text_praise = mTikTokCtrlView.findViewById(R.id.videoController_text_praise);

            mController_openComment = mTikTokCtrlView.findViewById(R.id.videoController_openComment);
            mController_text_comment = mTikTokCtrlView.findViewById(R.id.videoController_text_comment);

            mController_collect = mTikTokCtrlView.findViewById(R.id.videoController_collect);
            mController_text_collect = mTikTokCtrlView.findViewById(R.id.videoController_text_collect);

            mController_share = mTikTokCtrlView.findViewById(R.id.videoController_share);
            mController_text_share = mTikTokCtrlView.findViewById(R.id.videoController_text_share);
            // The tag is what lets instantiateItem get the holder back from a pooled view.
            view.setTag(this);
        }
    }

    //评论列表状态监听
    public interface CommentStateListener {
        /**
         * Called when the close animation has finished.
         */
        void onCommentClose();

        /**
         * Called when the open animation starts.
         */
        void onCommentOpen();

        /**
         * Called from either comment input bar with the current page's holder and post.
         */
        void sendComment(ViewHolder viewHolder, ColleagueCircleModel item);
    }
}
