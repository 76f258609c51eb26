/*
 * A ViewPager that neither intercepts nor handles touches, so a swipe never changes the page.
 */
package com.zenredor.chengguoxy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的 ViewPager，只通过顶部标签 setCurrentItem 切页
 */
public class IndexViewPager extends ViewPager {

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件交给页面内的控件
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means drags left unconsumed by the children are not turned into paging.
        return false;
    }
}
