// Stand-in for lihang's ShadowLayout (com.lihang, not served by any registry here): a FrameLayout
// drawn as a white rounded card with an elevation shadow. The app only inflates it from XML.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(8 * density);
        setBackground(card);
        // The shadow follows the rounded background's outline.
        setElevation(4 * density);
    }
}
