/* Stand-in for Android-PickerView's OnTimeSelectChangeListener (library not served here): hears each date the wheels are scrolled to. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
