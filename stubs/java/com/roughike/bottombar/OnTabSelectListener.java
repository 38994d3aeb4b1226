// Stand-in written for this project for the com.roughike.bottombar library (OnTabSelectListener).
package com.roughike.bottombar;

import android.support.annotation.IdRes;

/**
 * Told the id of the tab that became selected.
 */
public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
