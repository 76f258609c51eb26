/*
 * Builds a rounded image-and-text button from XML attributes. The constructor reads every itb_
 * value into locals, falling back to library defaults, then inflates one of four layouts chosen by
 * the icon position. It then styles the inflated icon and text views. The background is a
 * StateListDrawable of three roundRect shapes that share one radius, so only the fill color
 * changes with state.
 */
package com.brameno.library;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 图文按钮：圆角背景（普通/按下/禁用三种颜色）上放一个图标和一行文字，
 * 图标可在文字的左、上、右、下（itb_icon_position）。属性见 attrs.xml 的 ImageTextButton。
 */
public class ImageTextButton extends RelativeLayout {

    // itb_icon_position 的取值 left=0 top=1 right=2 bottom=3 对应的布局
    private static final int[] LAYOUTS = {
            R.layout.layout_image_text_button_left,
            R.layout.layout_image_text_button_top,
            R.layout.layout_image_text_button_right,
            R.layout.layout_image_text_button_bottom
    };

    /**
     * The only constructor takes an AttributeSet, so the button is built from attributes, and any
     * attribute left out falls back to the library's default colors and dimens.
     */
    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
        int bg = a.getColor(R.styleable.ImageTextButton_itb_bg, ContextCompat.getColor(context, R.color.default_bg));
        int bgPressed = a.getColor(R.styleable.ImageTextButton_itb_bg_pressed, ContextCompat.getColor(context, R.color.default_bg_pressed));
        int bgDisabled = a.getColor(R.styleable.ImageTextButton_itb_bg_disabled, ContextCompat.getColor(context, R.color.default_bg_disabled));
        Drawable icon = a.getDrawable(R.styleable.ImageTextButton_itb_icon);
        int position = a.getInt(R.styleable.ImageTextButton_itb_icon_position, 0);
        // -1 marks an unset size, so the icon keeps whatever size its layout gives it; otherwise,
        // e.g. 24dp at density 2 arrives as 48px and replaces both width and height.
        int iconSize = a.getDimensionPixelSize(R.styleable.ImageTextButton_itb_icon_size, -1);
        int margin = a.getDimensionPixelSize(R.styleable.ImageTextButton_itb_icon_text_marggin, res.getDimensionPixelSize(R.dimen.default_text_margin));
        int padding = a.getDimensionPixelSize(R.styleable.ImageTextButton_itb_padding, res.getDimensionPixelSize(R.dimen.default_padding));
        float radius = a.getDimension(R.styleable.ImageTextButton_itb_radius, res.getDimension(R.dimen.default_radius));
        CharSequence text = a.getText(R.styleable.ImageTextButton_itb_text);
        int textColor = a.getColor(R.styleable.ImageTextButton_itb_text_color, ContextCompat.getColor(context, R.color.default_text_color));
        float textSize = a.getDimension(R.styleable.ImageTextButton_itb_text_size, res.getDimension(R.dimen.default_text_size));
        // Every value is already copied into locals, so the TypedArray can go back to the pool
        // before inflating.
        a.recycle();

        // position indexes LAYOUTS directly, so a value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException here.
        LayoutInflater.from(context).inflate(LAYOUTS[position], this, true);
        ImageView iconView = findViewById(R.id.icon);
        TextView textView = findViewById(R.id.button_text);

        StateListDrawable background = new StateListDrawable();
        // The first matching state set wins, so disabled is listed before pressed, and the empty
        // set, which matches any state, has to come last.
        background.addState(new int[]{-android.R.attr.state_enabled}, roundRect(bgDisabled, radius));
        background.addState(new int[]{android.R.attr.state_pressed}, roundRect(bgPressed, radius));
        background.addState(new int[0], roundRect(bg, radius));
        setBackground(background);
        setPadding(padding, padding, padding, padding);

        iconView.setImageDrawable(icon);
        // The cast requires the icon's parent in each of the four layouts to be a LinearLayout,
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        if (iconSize >= 0) {
            lp.width = iconSize;
            lp.height = iconSize;
        }
        // 图标与文字的间距放在图标朝向文字的一侧
        if (position == 0) {
            lp.rightMargin = margin;
        } else if (position == 1) {
            lp.bottomMargin = margin;
        } else if (position == 2) {
            lp.leftMargin = margin;
        } else {
            // Only position 3 reaches this branch, since any other value already failed at
            // inflate.
            lp.topMargin = margin;
        }
        iconView.setLayoutParams(lp);

        textView.setText(text);
        textView.setTextColor(textColor);
        // getDimension already returned pixels, so the unit is PX; e.g. 14sp at a scale of 3 is
        // 42px, and passing 42 as sp would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Each state needs its own drawable because the fill color differs; the radius, in pixels,
     * applies to all four corners.
     */
    private static GradientDrawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
