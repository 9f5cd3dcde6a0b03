/* Stand-in for kongzue Dialog v3's OnInputDialogButtonClickListener (not served here): an InputDialog button was tapped with the typed text; returning true keeps the dialog open. */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
