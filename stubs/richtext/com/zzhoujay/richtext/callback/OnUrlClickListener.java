/* Stand-in for RichText's OnUrlClickListener (library not served here): hears a tap on a link; true means handled (the link is not opened). */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
