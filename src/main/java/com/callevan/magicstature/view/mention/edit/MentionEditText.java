/*
 * Lets the user put topics into the text as coloured "#name " runs, each marked by a TopicSpan
 * that holds the topic and the exact label written. getFormatResult reads those spans back, keeps
 * those whose covered text still equals the label, and returns their topic ids. The spans live in
 * the Editable itself, so they shift with edits made before them and take in text typed inside
 * them; no other state is kept.
 */
package com.callevan.magicstature.view.mention.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.callevan.magicstature.view.mention.bean.MentionTopic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 发布内容输入框 with topics: insert puts "#话题 " at the cursor in the topic colour, and
 * getFormatResult lists the inserted topics that are still whole in the text, in text order.
 */
public class MentionEditText extends AppCompatEditText {

    /**
     * Colour of every TopicSpan, so inserted topics stand apart from typed text.
     */
    private static final int TOPIC_COLOR = Color.parseColor("#003875");

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inserts the topic as "#name " at the cursor (or over the selected text). */
    public void insert(MentionTopic topic) {
        // A topic without a name inserts nothing; a null topic id is still inserted and comes out
        // as a null id in the result.
        if (topic == null || topic.getName() == null) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        String label = "#" + topic.getName();
        // Selection ends may come in either order or be -1 when there is no cursor; min, max and
        // the clamp at 0 turn a selection of 7..3 into the range 3..7, and no cursor into an
        // insert at 0.
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        // The trailing space is written but stays outside the span, so typing right after the
        // topic does not join it.
        editable.replace(start, end, label + " ");
        // Exclusive at both ends: text inserted at either edge stays out of the span, while text
        // typed inside it goes in and then fails the label check. "#旅行" inserted at 3 gives a span
        // over 3..6, with the space at 6.
        editable.setSpan(new TopicSpan(topic, label), start, start + label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The cursor lands after the space, ready for the next word.
        setSelection(start + label.length() + 1);
    }

    public FormatResult getFormatResult() {
        Editable editable = getText();
        List<FormatResult.TopicResult> topics = new ArrayList<>();
        if (editable != null) {
            final Editable text = editable;
            // Sorted by start so the result follows the text, whatever order getSpans returns them
            // in.
            TopicSpan[] spans = text.getSpans(0, text.length(), TopicSpan.class);
            Arrays.sort(spans, new Comparator<TopicSpan>() {
                @Override
                public int compare(TopicSpan a, TopicSpan b) {
                    return text.getSpanStart(a) - text.getSpanStart(b);
                }
            });
            for (TopicSpan span : spans) {
                int s = text.getSpanStart(span);
                int e = text.getSpanEnd(span);
                // A topic that was partly deleted or typed into no longer counts.
                if (text.subSequence(s, e).toString().equals(span.label)) {
                    topics.add(new FormatResult.TopicResult(span.topic.getTopicId()));
                }
            }
        }
        // When no whole topic remains, the result holds null rather than an empty list.
        return new FormatResult(topics.isEmpty() ? null : topics);
    }

    /**
     * One span carries both the colour and the topic; label keeps the text as written, for the
     * comparison in getFormatResult.
     */
    private static class TopicSpan extends ForegroundColorSpan {
        final MentionTopic topic;
        final String label;

        TopicSpan(MentionTopic topic, String label) {
            super(TOPIC_COLOR);
            this.topic = topic;
            this.label = label;
        }
    }

    /**
     * Read-only result; its constructor is package-private, so it is only built here.
     */
    public static class FormatResult {
        private final List<TopicResult> topicList;

        FormatResult(List<TopicResult> topicList) {
            this.topicList = topicList;
        }

        /** The inserted topics, or null when there are none. */
        public List<TopicResult> getTopicList() {
            return topicList;
        }

        public static class TopicResult {
            private final String id;

            TopicResult(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }
    }
}
