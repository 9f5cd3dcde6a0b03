/* Stand-in for YImagePicker's PickerUiConfig (not served here): colours and views of the picker's UI, as a presenter sets them. */
package com.ypx.imagepicker.views;

import android.graphics.Color;

/**
 * Plain fields with defaults; the four background colours and both folder-list values can be set
 * but have no getter here, so nothing reads them back.
 */
public class PickerUiConfig {

    private int themeColor = Color.parseColor("#09C768");
    private boolean showStatusBar = true;
    private int statusBarColor = Color.WHITE;
    private int pickerBackgroundColor = Color.WHITE;
    private int singleCropBackgroundColor = Color.BLACK;
    private int previewBackgroundColor = Color.BLACK;
    private int cropViewBackgroundColor = Color.BLACK;
    private int folderListOpenDirection;
    private int folderListOpenMaxMargin;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setPickerBackgroundColor(int color) {
        this.pickerBackgroundColor = color;
    }

    public void setSingleCropBackgroundColor(int color) {
        this.singleCropBackgroundColor = color;
    }

    public void setPreviewBackgroundColor(int color) {
        this.previewBackgroundColor = color;
    }

    public void setCropViewBackgroundColor(int color) {
        this.cropViewBackgroundColor = color;
    }

    public void setFolderListOpenDirection(int direction) {
        this.folderListOpenDirection = direction;
    }

    public void setFolderListOpenMaxMargin(int margin) {
        this.folderListOpenMaxMargin = margin;
    }

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }

    public void setPickerUiProvider(PickerUiProvider provider) {
        this.pickerUiProvider = provider;
    }
}
