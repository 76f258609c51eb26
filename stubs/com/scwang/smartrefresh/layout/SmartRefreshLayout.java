// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry here):
// a FrameLayout around one content child. Pulling down while the content is at its top drags the
// content and a spinner header; released past the header height it starts a refresh (onRefresh) and
// holds until finishRefresh(). Pulling up at the end does the same for load-more (on until
// setEnableLoadMore(false)).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final int headerHeight;
    private final int spinnerSize;
    private final ProgressBar header;
    private final ProgressBar footer;
    private View content;

    private OnRefreshLoadMoreListener listener;
    /**
     * Load-more starts on here whatever listener is set; in the library it starts off and turns on
     * when a load-more listener is set, unless it was set by hand.
     */
    private boolean enableLoadMore = true;
    private float headerMaxDragRate = 2.5f;

    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downX, downY, startY;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * density);
        spinnerSize = (int) (30 * density);
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header, new LayoutParams(spinnerSize, spinnerSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(footer, new LayoutParams(spinnerSize, spinnerSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setOffset(0);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
    }

    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            animateTo(0);
        }
    }

    public void finishLoadMore() {
        if (loading) {
            loading = false;
            animateTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loading) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            down(ev);
        } else if (action == MotionEvent.ACTION_MOVE && !dragging) {
            tryStartDrag(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    tryStartDrag(ev);
                }
                if (dragging) {
                    float max = headerHeight * headerMaxDragRate;
                    // The content moves by half the finger's travel past the slop, cut off at
                    // headerHeight × headerMaxDragRate; the library instead damps the pull along a
                    // curve that approaches that limit.
                    float o = (ev.getY() - startY) * 0.5f;
                    setOffset(startY > downY ? Math.max(0, Math.min(max, o)) : Math.max(-max, Math.min(0, o)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return dragging;
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
    }

    private void tryStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(ev.getX() - downX)) {
            return;
        }
        if (dy > 0 && !canScroll(content, -1, downX, downY)) {
            dragging = true;
            startY = downY + touchSlop;
        } else if (dy < 0 && enableLoadMore && !canScroll(content, 1, downX, downY)) {
            dragging = true;
            startY = downY - touchSlop;
        }
        if (dragging) {
            if (animator != null) {
                animator.cancel();
            }
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** Whether v, or a view under (x, y) inside it (x, y in v's parent's coordinates), can scroll in dir. */
    private static boolean canScroll(View v, int dir, float x, float y) {
        if (v.canScrollVertically(dir)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float lx = x - v.getLeft() - v.getTranslationX() + v.getScrollX();
            float ly = y - v.getTop() - v.getTranslationY() + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && lx >= child.getLeft() && lx < child.getRight()
                        && ly >= child.getTop() && ly < child.getBottom() && canScroll(child, dir, lx, ly)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void release() {
        if (offset >= headerHeight) {
            refreshing = true;
            animateTo(headerHeight);
            // The listener is called with no null check; in the library, with no listener set, a
            // refresh or load-more ends by itself after a delay.
            listener.onRefresh(this);
        } else if (offset <= -headerHeight) {
            loading = true;
            animateTo(-headerHeight);
            listener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        content.setTranslationY(value);
        // The spinners sit in the gap the content leaves above or below it.
        header.setTranslationY(value - (headerHeight + spinnerSize) / 2f);
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        footer.setTranslationY(value + (headerHeight + spinnerSize) / 2f);
        footer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }
}
