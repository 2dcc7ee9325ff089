package com.skyhope.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ShowMoreTextView library: a TextView that shows at most N characters or lines
 * of its text followed by a "show more" tail; a tap toggles between that and the whole text
 * followed by a "show less" tail.
 */
public class ShowMoreTextView extends TextView {

    private CharSequence fullText;
    private boolean expanded;
    private int showingChar;
    private int showingLine;
    private String showMoreText = "Show more";
    private String showLessText = "Show less";
    private int showMoreColor = Color.BLUE;
    private int showLessColor = Color.BLUE;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView sets its own (already shortened) text again from some setters; that is no new text.
        if (fullText == null || !TextUtils.equals(text, getText())) {
            fullText = text;
            expanded = false;
        }
        super.setText(fullText == null ? null : shown(), type);
    }

    public void setShowingChar(int showingChar) {
        this.showingChar = showingChar;
        update();
    }

    public void setShowingLine(int showingLine) {
        this.showingLine = showingLine;
        update();
    }

    public void addShowMoreText(String text) {
        showMoreText = text;
        update();
    }

    public void addShowLessText(String text) {
        showLessText = text;
        update();
    }

    public void setShowMoreColor(int color) {
        showMoreColor = color;
        update();
    }

    public void setShowLessTextColor(int color) {
        showLessColor = color;
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lines can only be counted once the width is known.
        if (showingLine > 0 && w != oldw) post(this::update);
    }

    private void update() {
        if (fullText != null) super.setText(shown(), BufferType.NORMAL);
    }

    /** The whole text when nothing needs hiding, else the short or the long form with its tail. */
    private CharSequence shown() {
        int cut = fullText.length();
        if (showingChar > 0) cut = Math.min(cut, showingChar);
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (showingLine > 0 && width > 0) {
            Layout layout = new StaticLayout(fullText, getPaint(), width,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            if (layout.getLineCount() > showingLine) cut = Math.min(cut, layout.getLineEnd(showingLine - 1));
        }
        if (cut >= fullText.length()) return fullText;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) text.append(fullText).append(' ');
        else text.append(fullText.subSequence(0, cut)).append("... ");
        int start = text.length();
        text.append(expanded ? showLessText : showMoreText);
        text.setSpan(new ForegroundColorSpan(expanded ? showLessColor : showMoreColor),
                start, text.length(), 0);
        return text;
    }
}
