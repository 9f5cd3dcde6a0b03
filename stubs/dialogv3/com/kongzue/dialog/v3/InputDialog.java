/* Stand-in for kongzue Dialog v3's InputDialog (not served here): an AlertDialog with a text box, shown at once; the OK listener gets the typed text and decides whether it closes. */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;

/**
 * Builds and shows an AlertDialog around a single-line text box at once, then replaces the OK
 * button's handler. The dialog closes unless the listener returns true for the typed text, and
 * that listener is read at click time, so setOkButton may follow show.
 */
public class InputDialog extends BaseDialog {

    private EditText editText;
    private OnInputDialogButtonClickListener onOkButtonClickListener;

    public static InputDialog show(AppCompatActivity context, CharSequence title, CharSequence message) {
        InputDialog inputDialog = new InputDialog();
        inputDialog.editText = new EditText(context);
        inputDialog.editText.setSingleLine(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(inputDialog.editText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        AlertDialog alertDialog = builder.create();
        inputDialog.dialog = alertDialog;
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            OnInputDialogButtonClickListener listener = inputDialog.onOkButtonClickListener;
            String text = inputDialog.editText.getText().toString();
            if (listener == null || !listener.onClick(inputDialog, v, text)) inputDialog.doDismiss();
        });
        return inputDialog;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        if (inputInfo.getMAX_LENGTH() > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())});
        }
        return this;
    }

    public InputDialog setHintText(CharSequence hintText) {
        editText.setHint(hintText);
        return this;
    }

    public InputDialog setOkButton(OnInputDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }
}
