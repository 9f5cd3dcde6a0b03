/* Stand-in for YImagePicker's ProgressSceneEnum (not served here): what a progress dialog is shown for. */
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem,
    crop
}
