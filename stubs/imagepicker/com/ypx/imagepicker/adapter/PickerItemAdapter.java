/* Stand-in for YImagePicker's PickerItemAdapter (not served here): handed to a presenter's item-click hook. */
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
