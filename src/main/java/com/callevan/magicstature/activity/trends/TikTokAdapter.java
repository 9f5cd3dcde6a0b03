/*
 * Binds each post in a shared list to a full-screen video item in a RecyclerView, filling the
 * cover image, author, time, post text with clickable "#topic" spans, and the like, collect,
 * share, comment and delete controls. onBindViewHolder reads one ColleagueCircleModel per position
 * and installs all listeners; the full-screen and comment taps go to the ItemClickListener given
 * by setListener. Like and collect calls go through the NetworkKt service, and on a response they
 * change the model in place and post an EventBus Event so other screens can follow. setsb builds
 * the styled text used by both text views. onViewDetachedFromWindow uses the position stored in
 * the holder to cancel the preload of that post's first media URL.
 */
package com.callevan.magicstature.activity.trends;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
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
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.callevan.magicstature.MSBaseModel;
import com.callevan.magicstature.NetworkCallback;
import com.callevan.magicstature.NetworkKt;
import com.callevan.magicstature.R;
import com.callevan.magicstature.activity.application.reservegoods.Event;
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback;
import com.callevan.magicstature.fragment.TopicScrollModel;
import com.callevan.magicstature.utils.ToastUtils;
import com.callevan.magicstature.utils.UIUtils;
import com.callevan.magicstature.utils.WxShareImageTask;
import com.callevan.magicstature.utils.cache.PreloadManager;
import com.callevan.magicstature.view.widget.component.TikTokView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

//视频播放视图
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> implements WxShareImgCallback {

    private static final String TAG = "TikTokAdapter";
    /**
     * Must be an Activity. It inflates dialogs, starts ARouter navigation, is finished after a
     * delete, and is cast to VideoPlay2Activity by the swipe handler, so the touch path needs that
     * activity type.
     */
    private Activity context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up in
     * getItemCount and in position lookups during bind and detach.
     */
    private List<ColleagueCircleModel> videos;
    /**
     * Called with no null check from the full-screen and comment taps, so setListener must run
     * before those buttons can be tapped.
     */
    private ItemClickListener mItemClickListener;
    /**
     * Coordinates of the last ACTION_DOWN on any holder's view_play. They live on the adapter, so
     * every item shares them, and each move event measures its distance from the most recent down.
     */
    private float mDownX;
    private float mDownY;


    public TikTokAdapter(Activity context, List<ColleagueCircleModel> videos) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: ");
        // attachToRoot is false because RecyclerView adds the returned item view to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiktok_video, parent, false);
        return new VideoHolder(view);
    }

    public void setListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        final ColleagueCircleModel item = videos.get(position);
        Log.e("cover", item.getCoverImg() + item.getWidth() + "," + item.getHeight());
        ViewGroup.LayoutParams imageLayoutParams = holder.thumb.getLayoutParams();
        // A non-zero shape type gives the cover a fixed 220dp height; shape type 0 makes it as
        // tall as the screen.
        if (item.getVideoShapeType() != 0) {
            imageLayoutParams.height = UIUtils.dip2px(220);
        } else {
            imageLayoutParams.height = ScreenUtils.getScreenHeight();
        }
        holder.thumb.setLayoutParams(imageLayoutParams);
        Glide.with(holder.thumb.getContext()).load(item.getCoverImg()).into(holder.thumb);
        // Stored so onViewDetachedFromWindow can find this item's model again without a position
        // argument.
        holder.mPosition = position;
        // The full-screen button shows only for known landscape sizes. For example, 1920x1080
        // shows it, 1080x1920 hides it, and 0x0 hides it because both sizes must be positive.
        if (item.getWidth() > 0 && item.getHeight() > 0 && item.getWidth() > item.getHeight()) {
            holder.image_lookfull.setVisibility(View.VISIBLE);
        } else {
            holder.image_lookfull.setVisibility(View.GONE);
        }
        holder.image_lookfull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 0 tells the listener to open the full-screen view.
                mItemClickListener.clickListener(0, position, holder);
            }
        });
        if (item.isDelete() == 1) {
            holder.text_right.setVisibility(View.VISIBLE);
        } else {
            holder.text_right.setVisibility(View.GONE);
        }
        // text_fullcontent always gets the whole text, with topic spans and no trailing marker.
        setsb(item.getText(), holder.text_fullcontent, "#E0EFFF", item, "");
        // Delete asks for confirmation in a dialog first. Only the confirm button sends the
        // request.
        holder.text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_trend_writer_delete, null, false);
                final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
                TextView delete_cancel = contentView.findViewById(R.id.delete_cancel);
                TextView delete_ok = contentView.findViewById(R.id.delete_ok);
                delete_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                delete_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog closes before the request, so it disappears whether or not
                        // the call succeeds.
                        dialog.dismiss();
                        NetworkKt.getService()
                                .deleteMessage(item.getId())
                                .enqueue(new NetworkCallback<MSBaseModel>() {
                                    @Override
                                    public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                                        super.onResponse(call, response);
                                        MSBaseModel result = response.body();
                                        // Only a non-null body counts as success. The toast shows,
                                        // an Event with message 990 is posted, and the activity
                                        // finishes. A null body or a failure leaves the screen
                                        // open and runs only the base callback.
                                        if (result != null) {
                                            ToastUtils.show("删除成功");
                                            Event objNews = new Event();
                                            objNews.setMessage(990);
                                            EventBus.getDefault().post(objNews);
                                            context.finish();
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<MSBaseModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                    }
                                });
                    }
                });
                dialog.setContentView(contentView);
                dialog.show();
            }
        });
        holder.text_time.setText(item.getTimeStr());
        // Tapping expand shows text_content and hides rela_full and text_fullcontent.
        holder.text_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.text_content.setVisibility(View.VISIBLE);
                holder.rela_full.setVisibility(View.GONE);
                holder.text_fullcontent.setVisibility(View.GONE);
            }
        });
        // Truncation needs the view's paint and a layout pass, so it runs just before drawing. The
        // listener removes itself on its first call, so each registration runs only once.
        holder.text_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    holder.text_content.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Text width is the screen width minus 150 pixels. On a 1080-pixel screen that
                    // gives 930.
                    int width = (int) context.getResources().getDisplayMetrics().widthPixels - 150;

                    StaticLayout staticLayout = StaticLayout.Builder.obtain(item.getText(), 0, item.getText().length(), holder.text_content.getPaint(), width).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                    // More than two lines means the text is cut after line two and the marker "展开"
                    // is added.
                    if (staticLayout.getLineCount() > 2) {
                        String copyContent = "";
                        String substring = "";
                        int start1 = 0;
                        int end = 0, start = 0;
                        int chartLength = (int) holder.text_content.getPaint().measureText("展开");
                        // start1 and end are the character offsets where the second line begins
                        // and ends. Line breaks are stripped from that line before it is measured.
                        start1 = staticLayout.getLineStart(1);   //获取第二行文字开始位置
                        end = staticLayout.getLineEnd(1);
                        String content = (holder.text_content.getText().toString().substring(start1, end).replace("\r\n", "").replace("\n", ""));
                        // If the second line plus the marker is too wide, the loop walks back from
                        // the end to the shortest suffix that is at least as wide as the marker,
                        // and the cut is made there. Example: content "abcdefghij" where "ij"
                        // first matches the marker's width gives i=8, so "abcdefgh" is kept. If no
                        // suffix is wide enough, start stays 0 and the whole second line is
                        // dropped.
                        if (holder.text_content.getPaint().measureText(content + "展开") > width) {
                            for (int i = (content.length() - 1); i > 0; i--) { //查找是否可以设置展开
                                copyContent = content.substring(i, content.length());
                                if (holder.text_content.getPaint().measureText(copyContent) >= chartLength) {
                                    start = i;
                                    break;
                                }
                            }

                            // The result is the first line, the trimmed second line, and the
                            // marker.
                            substring = holder.text_content.getText().toString().substring(0, start1) + content.substring(0, start) + "展开";
                        } else {
                            // The second line fits next to the marker, so it is kept whole with
                            // its line breaks removed.
                            substring = holder.text_content.getText().toString().substring(0, start1) + content + "展开";
                        }

                        holder.text_content.setText(substring);


                        // The truncated text is styled again with "展开" as strend, so its last two
                        // characters turn grey. Topic spans only land on tags that survived the
                        // cut.
                        String content1 = holder.text_content.getText().toString();
                        setsb(content1, holder.text_content, "#E0EFFF", item, "展开");

                        holder.text_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                            }
                        });
                        holder.text_content.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.rela_full.setVisibility(View.GONE);
                        holder.text_expand.setVisibility(View.GONE);
                        setsb(item.getText(), holder.text_content, "#E0EFFF", item, "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        holder.text_content.setLinksClickable(false);


        // This plain text is drawn only until the pre-draw listener replaces it. The listener also
        // reads its offsets from this text, so this must match item.getText().
        holder.text_content.setText(item.getText());
        holder.text_fullcontent.setMovementMethod(LinkMovementMethod.getInstance());
        holder.text_fullcontent.setLinksClickable(false);
        Glide.with(context).load(item.getAvatar()).into(holder.image_avater);

        holder.text_name.setText(item.getEmployeeName());
        // Shows the comment count, or the label "评论" when there are none.
        if (item.getCommentList().size() > 0) {
            holder.text_comment.setText("" + item.getCommentList().size());

        } else {
            holder.text_comment.setText("评论");

        }


        holder.image_avater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only employee type 0 opens the colleague-circle page. The employee id is passed
                // as a string extra.
                if (item.getEmployeeType() == 0) {
                    ARouter.getInstance().build("/activity/collegecircle").
                            withString("empid", "" + item.getEmployeeId()).navigation(context);

                }
            }
        });


        List<Object> commentmessageid = new ArrayList<>();

        commentmessageid.addAll(item.getCommentList());

        holder.image_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 1 tells the listener to open comments for this position.
                mItemClickListener.clickListener(1, position, holder);
            }
        });
        // Flag 0 shows the normal collect icon; any other value shows the selected icon.
        if (item.getClickCollectFlag() == 0) {
            holder.image_collect.setBackgroundResource(R.drawable.video_collect_normal);
        } else {
            holder.image_collect.setBackgroundResource(R.drawable.video_collect_select);

        }
        if (item.getCollectNum() > 0) {
            holder.text_collect.setText("" + item.getCollectNum());

        } else {
            holder.text_collect.setText("收藏");

        }
        if (item.getTransferNum() > 0) {
            holder.text_share.setText("" + item.getTransferNum());

        } else {
            holder.text_share.setText("分享");

        }


        // The share tap first sends addShareNum without waiting for the reply; the shown share
        // count is not changed here. It then opens a bottom sheet with two share targets and a
        // cancel row.
        holder.image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, Object> params = new HashMap<>();
                params.put("messageId", item.getId());
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json"), new Gson().toJson(params));
                NetworkKt.getService()
                        .addShareNum(requestBody)
                        .enqueue(new NetworkCallback<MSBaseModel>() {
                            @Override
                            public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                                super.onResponse(call, response);
                            }

                            @Override
                            public void onFailure(Call<MSBaseModel> call, Throwable t) {
                                super.onFailure(call, t);
                            }
                        });
                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_trend_share, null, false);
                final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

                LinearLayout lin_circle = contentView.findViewById(R.id.lin_circle);
                LinearLayout lin_weixin = contentView.findViewById(R.id.lin_weixin);
                LinearLayout lin_cancel = contentView.findViewById(R.id.lin_cancel);


                lin_circle.setOnClickListener(new View.OnClickListener() {    //分享朋友圈
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ShareLinkModel sharelinkmodel = new ShareLinkModel();
                        // The target type is written to the shared select_type field and passed to
                        // WxShareImageTask along with this adapter as its callback. The task runs
                        // on the post's video cover URL.
                        select_type = 0;
                        new WxShareImageTask(TikTokAdapter.this, sharelinkmodel, dialog, select_type).execute(item.getVideoCoverUrl());
                    }
                });


                lin_weixin.setOnClickListener(new View.OnClickListener() {    //分享微信
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ShareLinkModel sharelinkmodel = new ShareLinkModel();
                        // Type 1 marks the second share target. Type 0 in the listener above marks
                        // the first.
                        select_type = 1;
                        new WxShareImageTask(TikTokAdapter.this, sharelinkmodel, dialog, select_type).execute(item.getVideoCoverUrl());

                    }
                });
                lin_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });

                dialog.setContentView(contentView);
                dialog.setCancelable(true);
                // Bottom gravity, zero decor padding, full width and wrap-content height make the
                // dialog a bottom action sheet. These are set before show() so the window opens
                // with them.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.show();
            }
        });


        // Sends the current like flag as operateType, with clickType 0 and the message id as both
        // ids. The flip happens only in onResponse, so a failed call changes nothing locally.
        holder.image_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("operateType", item.getClickLikeFlag());
                params.put("messageId", item.getId());
                params.put("clickType", 0);
                params.put("commentOrReplyId", item.getId());

                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json"), new Gson().toJson(params));
                NetworkKt.getService()
                        .giveALike(requestBody)
                        .enqueue(new NetworkCallback<MSBaseModel>() {
                            @Override
                            public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                                super.onResponse(call, response);
                                // The icon is chosen from the flag before it is flipped below.
                                // Flag 0 means this tap adds a like, so the selected icon shows.
                                if (item.getClickLikeFlag() == 0) {     //点赞
                                    holder.image_praise.setBackgroundResource(R.drawable.video_praise_select);
                                } else {      //取消点赞
                                    holder.image_praise.setBackgroundResource(R.drawable.video_praise_normal);

                                }
                                // Example: flag 0 and count 5 become flag 1 and count 6, showing
                                // "6". Flag 1 and count 1 become flag 0 and count 0, showing "点赞".
                                int clicknum = item.getClickLikeNum();
                                if (item.getClickLikeFlag() == 0) {
                                    clicknum = clicknum + 1;
                                    item.setClickLikeFlag(1);
                                } else {
                                    clicknum = clicknum - 1;
                                    item.setClickLikeFlag(0);
                                }
                                // The Event carries message 1101 with the new count, the new flag,
                                // the activity and the message id, so listeners can sync the same
                                // post elsewhere.
                                Event objNews = new Event();
                                objNews.setMessage(1101);
                                objNews.setClicknum(clicknum);
                                objNews.setActivity(context);
                                objNews.setClickLikeFlag(item.getClickLikeFlag());
                                objNews.setMessageid(item.getId());
                                EventBus.getDefault().post(objNews);

                                // The model itself is updated, so a later rebind of this position
                                // shows the new state.
                                item.setClickLikeNum(clicknum);
                                if (clicknum > 0) {
                                    holder.text_praise.setText("" + clicknum);

                                } else {
                                    holder.text_praise.setText("点赞");

                                }


                            }

                            @Override
                            public void onFailure(Call<MSBaseModel> call, Throwable t) {
                                super.onFailure(call, t);
                            }
                        });


            }
        });


        // Every event returns true, so view_play consumes the whole gesture. Only a leftward move
        // counts. Example: a down at x=500 and a move to x=410 give deltaX -90, which is past 80
        // and navigates; a move to x=590 is rightward and is ignored.
        holder.view_play.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                Log.e("dddddddd", "ontouch");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        mDownX = x;
                        mDownY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = x - mDownX;
                        float deltaY = y - mDownY;
                        float absDeltaX = Math.abs(deltaX);
                        float absDeltaY = Math.abs(deltaY);
                        if (absDeltaX > 80) {   //滑动距离
                            if (deltaX < 0) {     //左滑
                                // The activity's topid acts as a one-shot guard. It must be 0 to
                                // navigate and is set to 1 right away, so later move events in the
                                // same swipe do not open the page again.
                                if (item.getEmployeeType() == 0 && (((VideoPlay2Activity) context).getTopid() == 0 )) {
                                    ((VideoPlay2Activity) context).setTopid(1);
                                    ARouter.getInstance().build("/activity/collegecircle").
                                            withString("empid", "" + item.getEmployeeId()).navigation(context);
                                }

                            }
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        break;
                }


                return true;
            }
        });


        // Collect uses the same giveALike endpoint with clickType 3, sending the current collect
        // flag as operateType. Local state changes only on a response.
        holder.image_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("operateType", item.getClickCollectFlag());
                params.put("messageId", item.getId());
                params.put("clickType", 3);
                params.put("commentOrReplyId", item.getId());
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json"), new Gson().toJson(params));
                NetworkKt.getService()
                        .giveALike(requestBody)
                        .enqueue(new NetworkCallback<MSBaseModel>() {
                            @Override
                            public void onResponse(Call<MSBaseModel> call, Response<MSBaseModel> response) {
                                super.onResponse(call, response);
                                // Example: flag 0 and count 0 become flag 1 and count 1, showing
                                // "1" and the selected icon. Going back to count 0 shows the label
                                // "收藏" again.
                                int collectnum = item.getCollectNum();
                                if (item.getClickCollectFlag() == 0) {
                                    collectnum = collectnum + 1;
                                    item.setClickCollectFlag(1);

                                } else {
                                    collectnum = collectnum - 1;
                                    item.setClickCollectFlag(0);
                                }
                                item.setCollectNum(collectnum);
                                if (collectnum > 0) {
                                    holder.text_collect.setText("" + collectnum);

                                } else {
                                    holder.text_collect.setText("收藏");
                                }
                                // Posts message 1103 with the message id after the model is
                                // updated.
                                Event objNews = new Event();
                                objNews.setMessage(1103);
                                objNews.setMessageid(item.getId());
                                EventBus.getDefault().post(objNews);


                                // The icon is set from the flag after the flip, unlike the like
                                // handler, which reads the flag before flipping it.
                                if (item.getClickCollectFlag() == 0) {
                                    holder.image_collect.setBackgroundResource(R.drawable.video_collect_normal);
                                } else {
                                    holder.image_collect.setBackgroundResource(R.drawable.video_collect_select);

                                }



                            }

                            @Override
                            public void onFailure(Call<MSBaseModel> call, Throwable t) {
                                super.onFailure(call, t);
                            }
                        });
            }
        });

        // On bind, the like icon and count come from the model, so values changed by earlier taps
        // show again.
        if (item.getClickLikeFlag() == 0) {
            holder.image_praise.setBackgroundResource(R.drawable.video_praise_normal);

        } else {
            holder.image_praise.setBackgroundResource(R.drawable.video_praise_select);

        }
        if (item.getClickLikeNum() > 0) {
            holder.text_praise.setText("" + item.getClickLikeNum());

        } else {
            holder.text_praise.setText("点赞");
        }

    }

    /**
     * Written by the share dialog listeners just before each WxShareImageTask is started.
     */
    int select_type = 0;

    /**
     * Required by WxShareImgCallback. The body is empty, so a call here has no effect in this
     * adapter.
     */
    @Override
    public void shareWxMiniprogram(ShareLinkModel sharelinkmodel, Dialog dialog, Bitmap bitmap, int type) {

    }

    /**
     * Builds the styled text for a view. For each topic whose name appears in content, the first
     * "#name" gets a click span and a color span. strend, when not empty, is greyed over the last
     * strend.length() characters, so content must end with it. Example: content "hi #Run go" with
     * topic "Run" gives splitStr "#Run", start 3 and leng 4, so the spans cover [3,7).
     */
    private void setsb(String content, TextView textView, String color, ColleagueCircleModel item, String strend) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinksClickable(false);

        //为textview添加样式
        SpannableStringBuilder style = new SpannableStringBuilder(content);

        if (item.getTopicList() != null && item.getTopicList().size() > 0) {
            for (int i = 0; i < item.getTopicList().size(); i++) {
                // The contains test uses the bare name, but the span needs "#name". A name that
                // appears without '#' makes indexOf return -1, so no span is set.
                if (content.contains(item.getTopicList().get(i).getName())) {
                    // Copied to a final local so the click span opens the topic at this list
                    // index, whatever text was actually tapped.
                    final int index = i;
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            try {
                                TextView tv = (TextView) widget;
                                String s = tv.getText().
                                        subSequence(tv.getSelectionStart() + 1, tv.getSelectionEnd()).toString();
                                List<TopicListModel> topicqStrs = item.getTopicList();

                                if (topicqStrs != null && topicqStrs.size() > 0) {
                                    // The topic id, name and read total are packed into a
                                    // TopicScrollModel and passed to the topic detail page as the
                                    // "item" object.
                                    TopicScrollModel topicScrollModel = new TopicScrollModel();
                                    topicScrollModel.setTopicId(topicqStrs.get(index).getTopicId());
                                    topicScrollModel.setName(topicqStrs.get(index).getName());
                                    topicScrollModel.setReadNumTotal(topicqStrs.get(index).getReadNumTotal());
                                    ARouter.getInstance().build("/activity/topciddetail")
                                            .withObject("item", topicScrollModel)
                                            .navigation(context);
                                }
                            } catch (Exception e) {

                            }


                        }


                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // The link color comes only from the ForegroundColorSpan, and the
                            // default underline is turned off.
                            ds.setUnderlineText(false);
                        }
                    };
                    String name = item.getTopicList().get(i).getName();
                    String splitStr = '#' + name;
                    int start = content.indexOf(splitStr);   //截取关键字位置
                    int leng = item.getTopicList().get(i).getName().length() + 1;     //关键字 #  长度
                    if (start >= 0) {
                        int end = start + leng;
                        // EXCLUSIVE on both ends keeps text inserted at either edge out of the
                        // span.
                        style.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                }

            }

            // Both branches grey the trailing marker. This one covers posts that have topics; the
            // else branch covers posts without them.
            if (strend != null && !strend.isEmpty()) {
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.d8d8d8)), content.length() - strend.length(), content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
            textView.setText(style);
        } else {


            if (strend != null && !strend.isEmpty()) {
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.d8d8d8)), content.length() - strend.length(), content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
            textView.setText(style);
        }

    }

    @Override
    public void onViewDetachedFromWindow(VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the position saved at bind time. Only the first media URL's preload task is
        // removed, and a post with an empty or null list is skipped.
        ColleagueCircleModel colleagueCircleModel = videos.get(holder.mPosition);
        if (colleagueCircleModel.getMediaUrlList() != null &&
                colleagueCircleModel.getMediaUrlList().size() > 0
        ) {
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(colleagueCircleModel.getMediaUrlList().get(0));
        }

    }


    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call.
        return videos.size();
    }


    /**
     * The first argument carries the action code (0 for full screen, 1 for comments) and the
     * second the adapter position, along with the holder that was tapped.
     */
    interface ItemClickListener {
        void clickListener(int position, int item, TikTokAdapter.VideoHolder holder);

    }


    /**
     * Caches the item's views. mPosition is filled during bind.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {   //视频播放视图
        public TikTokView mTikTokView;
        public int mPosition;
        public CircleImageView image_avater;
        public TextView text_name;
        public TextView text_time;
        public ImageView text_right;
        public TextView text_content;
        public TextView text_expand;
        public TextView text_fullcontent;
        public RelativeLayout rela_full;
        public ImageView image_lookfull;
        public ImageView image_praise;
        public TextView text_praise;
        public ImageView image_comment;
        public TextView text_comment;
        public ImageView image_share;
        public TextView text_share;
        public LinearLayout layout_right;
        public ImageView image_collect;
        public TextView text_collect;
        public FrameLayout mPlayerContainer;
        public LinearLayout video_info_layout;
        public View view_play;
        private AppCompatImageView thumb;


        VideoHolder(View itemView) {
            super(itemView);
            // Every child view is found inside the TikTokView, not the root item view, so these
            // ids must exist in that view's layout.
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            thumb = mTikTokView.findViewById(R.id.videoController_video_thumb);
            image_avater = mTikTokView.findViewById(R.id.videoController_video_avatar);
            text_name = mTikTokView.findViewById(R.id.videoController_video_name);
            text_time = mTikTokView.findViewById(R.id.text_time);
            text_right = mTikTokView.findViewById(R.id.videoController_delete);
            text_content = mTikTokView.findViewById(R.id.videoController_video_content);
            text_expand = mTikTokView.findViewById(R.id.text_expand);
            text_fullcontent = mTikTokView.findViewById(R.id.text_full_content);
            rela_full = mTikTokView.findViewById(R.id.rela_full);
            image_lookfull = mTikTokView.findViewById(R.id.videoController_video_full);
            image_praise = mTikTokView.findViewById(R.id.videoController_praise);
            text_praise = mTikTokView.findViewById(R.id.videoController_text_praise);
            image_comment = mTikTokView.findViewById(R.id.videoController_openComment);
            text_comment = mTikTokView.findViewById(R.id.videoController_text_comment);
            image_share = mTikTokView.findViewById(R.id.videoController_share);
            text_share = mTikTokView.findViewById(R.id.videoController_text_share);
            layout_right = mTikTokView.findViewById(R.id.layout_right);
            image_collect = mTikTokView.findViewById(R.id.videoController_collect);
            text_collect = mTikTokView.findViewById(R.id.videoController_text_collect);
            video_info_layout = mTikTokView.findViewById(R.id.video_info_layout);
            view_play = mTikTokView.findViewById(R.id.view_play);
            // Storing the holder as the item view's tag lets code that holds only the view get the
            // holder back.
            itemView.setTag(this);
        }
    }
}
