/*
 * Connects GraphActivity to its layout. bind looks up the fragment container and the bottom bar by
 * id in the source view hierarchy and stores them in the activity's fields, and unbind clears both
 * references.
 */
package com.talderix.Pacesetter.graphs;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.roughike.bottombar.BottomBar;

public class GraphActivity$$ViewBinder<T extends com.talderix.Pacesetter.graphs.GraphActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so both
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.fragmentContainer, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.fragmentContainer, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.bottomBar, "field 'bottomBar'");
  }

  @Override public void unbind(T target) {
    target.frameLayout = null;
    target.bottomBar = null;
  }
}
