// Stand-in for maning's MNPasswordEditText (com.maning.pswedittextlibrary, not served by any registry
// here): an EditText for a 6-digit numeric code that draws one box per digit instead of a text line.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MNPasswordEditText extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop() + density;
        float bottom = getHeight() - getPaddingBottom() - density;
        float gap = 8 * density;
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (LENGTH - 1)) / LENGTH;
        CharSequence text = getText();
        int count = text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = (top + bottom) / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (width + gap);
            box.set(x + density, top, x + width - density, bottom);
            // The box for the next digit is outlined in the text colour while the field has focus.
            boxPaint.setColor(i == count && isFocused() ? getCurrentTextColor() : 0xFFCCCCCC);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < count) {
                canvas.drawText(text, i, i + 1, x + width / 2, baseline, textPaint);
            }
        }
    }
}
