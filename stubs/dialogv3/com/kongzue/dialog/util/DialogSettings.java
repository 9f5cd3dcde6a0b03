/* Stand-in for kongzue Dialog v3's DialogSettings (not served here): the style and theme names that dialogs take. */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }
}
