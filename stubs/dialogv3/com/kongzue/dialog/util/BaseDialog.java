/* Stand-in for kongzue Dialog v3's BaseDialog (not served here): the shown dialog that button listeners get; doDismiss() closes it. */
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {

    protected Dialog dialog;

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
