// Stand-in written for this project for the com.roughike.bottombar library (BottomBar).
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal bar whose child views are its tabs; each tab's view id is its tab id. The first
 * tab starts selected. Clicking another tab selects it, marks it selected and reports its id to
 * the listener. Setting the listener reports the currently selected tab at once.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectListener onTabSelectListener;
    private int selectedTabId = View.NO_ID;

    public BottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        OnClickListener tabClickListener = new OnClickListener() {
            @Override
            public void onClick(View tab) {
                selectTab(tab.getId());
            }
        };
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setClickable(true);
            tab.setOnClickListener(tabClickListener);
        }
        if (getChildCount() > 0) {
            markSelected(getChildAt(0).getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
        if (listener != null && selectedTabId != View.NO_ID) {
            listener.onTabSelected(selectedTabId);
        }
    }

    private void selectTab(int tabId) {
        if (tabId == selectedTabId) {
            return;
        }
        markSelected(tabId);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }

    private void markSelected(int tabId) {
        selectedTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(tab.getId() == tabId);
        }
    }
}
