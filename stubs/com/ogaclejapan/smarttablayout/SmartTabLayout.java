package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * STAND-IN for SmartTabLayout (its support-library release is not served): child 0 is a
 * LinearLayout with a TextView per page title; tapping a tab selects its page.
 */
public class SmartTabLayout extends HorizontalScrollView {

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new LinearLayout(context));
    }

    public void setViewPager(ViewPager viewPager) {
        LinearLayout strip = (LinearLayout) getChildAt(0);
        strip.removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setPadding(32, 24, 32, 24);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            strip.addView(tab);
        }
    }
}
