// Stand-in for winton's BottomNavigationView (com.winton.bottomnavigationview, not served by any
// registry here): a bottom tab bar, one equal-width tab per Model with its icon over its title. The
// checked tab shows its checked icon and the theme's primary colour, the others their unchecked icon
// in grey. A tap (or check(i)) fires unselected for the old tab, then selected for the new one.
// The app only ever hides the badges (reminder(i, false, "")), so none is drawn.
package com.winton.bottomnavigationview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends LinearLayout {

    public interface OnTabSelectedListener {
        void selected(int index, Model model);

        void unselected(int index, Model model);
    }

    public static class Model {
        private final int checkedIcon;
        private final int uncheckedIcon;
        private String title;

        private Model(int checkedIcon, int uncheckedIcon) {
            this.checkedIcon = checkedIcon;
            this.uncheckedIcon = uncheckedIcon;
        }

        public static class Builder {
            private final Model model;

            public Builder(int checkedIcon, int uncheckedIcon) {
                model = new Model(checkedIcon, uncheckedIcon);
            }

            public Builder title(String title) {
                model.title = title;
                return this;
            }

            public Model build() {
                return model;
            }
        }
    }

    private static final int UNACTIVE_COLOR = 0xFF999999;

    private final int activeColor;
    private final float density;
    private List<Model> items;
    private OnTabSelectedListener listener;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private int checked;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        density = context.getResources().getDisplayMetrics().density;
        TypedValue value = new TypedValue();
        activeColor = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                ? value.data : 0xFF2D7BF4;
    }

    public void setItems(List<Model> items) {
        this.items = items;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Creates the tabs for the items and checks the first one. */
    public void build() {
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            tab.setOnClickListener(v -> check(index));

            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            column.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(items.get(i).title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setSingleLine();
            column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.addView(column, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            titles.add(title);
            show(i, false);
        }
        show(0, true);
    }

    public void reminder(int index, boolean show, String text) {
    }

    /** Checks tab index as a tap would; does nothing when it is already checked. */
    public void check(int index) {
        if (index == checked) {
            return;
        }
        int old = checked;
        checked = index;
        show(old, false);
        show(index, true);
        listener.unselected(old, items.get(old));
        listener.selected(index, items.get(index));
    }

    private void show(int index, boolean on) {
        Model model = items.get(index);
        icons.get(index).setImageResource(on ? model.checkedIcon : model.uncheckedIcon);
        titles.get(index).setTextColor(on ? activeColor : UNACTIVE_COLOR);
    }

    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }
}
