/*
 * Keeps the caller's text in fullText and, during onMeasure, replaces what is displayed with a
 * version built for the current content width. That version is the full text when it fits in
 * foldLine lines; otherwise it is a truncated form or the full text with a label span. A label
 * click flips unfolded. Every setter calls rebuild, which forgets the built width and requests
 * layout so that onMeasure builds again.
 */
package com.zenredor.chengguoxy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠的 TextView：超过 foldLine 行时只显示前 foldLine 行 + 省略符 + 可点击的“展开”文字；
 * 展开后（未禁止折叠且有折叠文字时）末尾显示可点击的“收起”文字
 */
public class QFolderTextView extends AppCompatTextView {

    /**
     * The default of MAX_VALUE means text never folds until setFoldLine is called.
     */
    private int foldLine = Integer.MAX_VALUE;
    private String ellipsize = "...";
    private String unfoldText = "";
    private String foldText = "";
    private int foldColor = Color.BLUE;
    private boolean forbidFold;

    // 完整文字、是否已展开
    private CharSequence fullText;
    private boolean unfolded;
    // 内部显示折叠结果时的 setText，不当作新文字
    private boolean inner;
    // 已按此宽度排好显示文字，-1 表示需要重排
    private int builtWidth = -1;

    public QFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod makes the ClickableSpan labels respond to taps, and the transparent
        // highlight hides the tap highlight.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        rebuild();
    }

    public void setEllipsize(String ellipsize) {
        this.ellipsize = ellipsize;
        rebuild();
    }

    public void setUnfoldText(String unfoldText) {
        this.unfoldText = unfoldText;
        rebuild();
    }

    public void setFoldText(String foldText) {
        this.foldText = foldText;
        rebuild();
    }

    public void setFoldColor(int foldColor) {
        this.foldColor = foldColor;
        rebuild();
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
        rebuild();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // fullText and inner have no initializers, so text that the TextView constructor sets from
        // XML, before field initializers run, is kept as fullText.
        if (!inner) {
            // 新文字：先按完整文字显示，测量时再折叠
            fullText = text;
            unfolded = false;
            builtWidth = -1;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // An UNSPECIFIED width, or a width that is already built, skips rebuilding. The width
        // excludes compound padding so that it matches the text area.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != builtWidth) {
            builtWidth = width;
            // inner stops this internal setText from overwriting fullText and resetting unfolded.
            inner = true;
            super.setText(buildText(width), BufferType.SPANNABLE);
            inner = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void rebuild() {
        builtWidth = -1;
        requestLayout();
    }

    private CharSequence buildText(int width) {
        CharSequence text = fullText == null ? "" : fullText;
        Layout layout = makeLayout(text, width);
        // Text that fits is returned unchanged, so short text never shows a label.
        if (layout.getLineCount() <= foldLine) {
            return text;
        }
        if (unfolded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // With forbidFold set or an empty foldText, unfolded text gets no label and cannot be
            // collapsed again.
            if (!forbidFold) {
                appendLabel(builder, foldText);
            }
            return builder;
        }
        // 从第 foldLine 行末尾往前缩，直到 文字 + 省略符 + 展开文字 不超过 foldLine 行
        int end = layout.getLineEnd(foldLine - 1);
        SpannableStringBuilder builder;
        // Example with foldLine 3: end starts at the end of the third line. Each pass trims
        // trailing whitespace, appends ellipsize and unfoldText, then moves end back one
        // character. This repeats until the result fits in three lines or end reaches 0.
        do {
            builder = new SpannableStringBuilder(text, 0, end);
            while (builder.length() > 0 && Character.isWhitespace(builder.charAt(builder.length() - 1))) {
                builder.delete(builder.length() - 1, builder.length());
            }
            builder.append(ellipsize);
            appendLabel(builder, unfoldText);
            end--;
        } while (end > 0 && makeLayout(builder, width).getLineCount() > foldLine);
        return builder;
    }

    private void appendLabel(SpannableStringBuilder builder, String label) {
        // No label means no span, so an empty unfoldText leaves folded text with no way to expand.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Flipping the state alone changes nothing visible; rebuild makes the next
                // onMeasure build the other form.
                unfolded = !unfolded;
                rebuild();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The label uses foldColor and no underline instead of the default link look.
                ds.setColor(foldColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout makeLayout(CharSequence text, int width) {
        // Uses the view's own paint and line spacing, so line counts match what the TextView
        // itself lays out.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
