/* Stand-in for YImagePicker's MultiPickerBuilder (not served here): collects a pick's options, then starts the pick. */
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.activity.ImagePickerActivity;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.Set;

public class MultiPickerBuilder {

    private final IPickerPresenter mPresenter;
    private final BaseSelectConfig mConfig = new BaseSelectConfig();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        mPresenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        mConfig.setMaxCount(maxCount);
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        mConfig.setMimeTypes(mimeTypes);
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        mConfig.setShowCamera(showCamera);
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        mConfig.setMaxVideoDuration(duration);
        return this;
    }

    // Options of the library's own grid UI; Android's picker has no such settings.
    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
        return this;
    }

    /** Opens Android's picker; the picked items reach the listener. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ImagePickerActivity.start(activity, mConfig, mPresenter, listener);
    }

    /** Picks one image for cropping; the picked image reaches the listener as it is. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        mConfig.setMaxCount(1);
        mConfig.setMimeTypes(MimeType.ofImage());
        ImagePickerActivity.start(activity, mConfig, mPresenter, listener);
    }
}
