package com.callevan.magicstature.view;

/**
 * Events of {@link ExpandTextView}: the state it shows after setText/setChanged, and taps on its
 * 展开 / 收起 text.
 */
public interface Callback {
    /** The text is longer than maxLineCount lines and is shown in full. */
    void onExpand();

    /** The text is longer than maxLineCount lines and is shown cut, ending in the expand text. */
    void onCollapse();

    /** The text fits in maxLineCount lines, so there is nothing to expand. */
    void onLoss();

    void onExpandClick();

    void onCollapseClick();
}
