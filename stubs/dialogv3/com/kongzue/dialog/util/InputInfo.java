/* Stand-in for kongzue Dialog v3's InputInfo (not served here): limits of an InputDialog's text box. */
package com.kongzue.dialog.util;

public class InputInfo {

    private int MAX_LENGTH = -1;

    public int getMAX_LENGTH() {
        return MAX_LENGTH;
    }

    public InputInfo setMAX_LENGTH(int MAX_LENGTH) {
        this.MAX_LENGTH = MAX_LENGTH;
        return this;
    }
}
