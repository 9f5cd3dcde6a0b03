/* Stand-in for Android-PickerView's CustomListener (library not served here): gets the caller's own picker layout once it is inflated. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
