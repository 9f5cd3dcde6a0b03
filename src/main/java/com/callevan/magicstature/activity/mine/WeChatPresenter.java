/*
 * Tells the image picker library how to load images, style its screens, show messages and
 * progress, and react to camera and selection events. The picker calls these IPickerPresenter
 * methods itself. displayImage uses Glide, and getUiConfig builds one PickerUiConfig with a custom
 * item view provider. tip is the shared path for toast messages, and overMaxCountTip also goes
 * through it. The class keeps no state, so one instance can serve any picker screen.
 */
package com.callevan.magicstature.activity.mine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(@NotNull View view, @NotNull ImageItem imageItem, int size, boolean isThumbnail) {

        // Prefers the item's Uri and falls back to its file path only when the Uri is null, so
        // Glide receives whichever of the two is set.
        Uri uri = null;
        if (imageItem.getUri() != null) {
            uri = imageItem.getUri();
        }
        Object source = uri;
        if (imageItem.getUri() == null) {
            source = imageItem.path;
        }
        // Thumbnails decode as RGB_565, which takes 2 bytes per pixel against 4 for ARGB_8888, and
        // are resized to the given size. Full images use ARGB_8888 at their original size. The
        // view must be an ImageView or the cast throws.
        Glide.with(view.getContext()).load(source).apply(new RequestOptions().format(isThumbnail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)).override(isThumbnail ? size : Target.SIZE_ORIGINAL).into((ImageView) view);

    }

    @NotNull
    @Override
    public PickerUiConfig getUiConfig(Context context) {

        PickerUiConfig uiConfig = new PickerUiConfig();

        uiConfig.setThemeColor(Color.parseColor("#09C768"));

        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);

        // The margin starts at 0 and is replaced by 100dp only when a context is available to
        // convert dp to pixels.
        uiConfig.setFolderListOpenDirection(2);
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);
        if (context != null) {
            uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100));
        }

        // Only the item view is customised; the other overrides return the base provider's views
        // unchanged.
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @NotNull
            @Override
            public PickerControllerView getTitleBar(@NotNull Context context) {
                return super.getTitleBar(context);
            }

            @NotNull
            @Override
            public PickerControllerView getBottomBar(@NotNull Context context) {
                return super.getBottomBar(context);
            }

            @NotNull
            @Override
            public PickerItemView getItemView(@NotNull Context context) {
                // Relies on the base provider returning a WXItemView; any other type would throw
                // ClassCastException here.
                WXItemView view = (WXItemView) super.getItemView(context);
                view.setBackgroundColor(Color.parseColor("#303030"));
                return view;
            }

            @NotNull
            @Override
            public PickerFolderItemView getFolderItemView(@NotNull Context context) {
                return super.getFolderItemView(context);
            }

            @NotNull
            @Override
            public PreviewControllerView getPreviewControllerView(@NotNull Context context) {
                return super.getPreviewControllerView(context);
            }

            @NotNull
            @Override
            public SingleCropControllerView getSingleCropControllerView(@NotNull Context context) {
                return super.getSingleCropControllerView(context);
            }
        });
        return uiConfig;
    }


    @Override
    public void tip(Context context, String msg) {
        // A null context makes the tip a silent no-op. The application context is used so the
        // toast is not tied to the calling Activity.
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // Builds a message saying at most maxCount files may be selected; for example, 9 gives at
        // most 9 files.
        tip(context, "最多选择" + maxCount + "个文件");
    }

    @NotNull
    @Override
    public DialogInterface showProgressDialog(Activity context, @NotNull ProgressSceneEnum scene) {
        // The crop scene shows a cropping message and every other scene a loading message.
        return ProgressDialog.show(context, null, scene == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public boolean interceptCameraClick(@NotNull Activity activity, @NotNull ICameraExecutor cameraExecutor) {
        // Returns false without opening the camera when the activity is null or already destroyed;
        // otherwise it starts a photo capture and returns true.
        if (activity == null || activity.isDestroyed()) {
            return false;
        }
        cameraExecutor.takePhoto();
        return true;
    }

    /**
     * This method and the two interceptors below always return false, so none of cancel, complete
     * or item click is intercepted here.
     */
    @Override
    public boolean interceptPickerCancel(@NotNull Activity context, @NotNull ArrayList<ImageItem> imageItems) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(@NotNull Activity activity, @NotNull ArrayList<ImageItem> selectList, @NotNull BaseSelectConfig config) {
        return false;
    }

    @Override
    public boolean interceptItemClick(@NotNull Activity activity, @NotNull ImageItem item, @NotNull ArrayList<ImageItem> allItems, @NotNull ArrayList<ImageItem> selectList, @NotNull BaseSelectConfig selectConfig, @NotNull PickerItemAdapter adapter, boolean isCrop, @NotNull IReloadExecutor iPickerExecutor) {
        return false;
    }


}
