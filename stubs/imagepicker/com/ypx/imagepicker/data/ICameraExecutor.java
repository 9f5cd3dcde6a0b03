/* Stand-in for YImagePicker's ICameraExecutor (not served here): lets a presenter start the camera. */
package com.ypx.imagepicker.data;

public interface ICameraExecutor {

    void takePhoto();
}
