/*
 * Binds the activity's required call button. On bind it finds the view with R.id.callBtn in the
 * source, casts it to Button and stores it in callBtn; unbind sets that field back to null.
 */
package com.talderix.Pacesetter.medications;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;

public class MedicationsSearchActivity$$ViewBinder<T extends MedicationsSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The "field 'callBtn'" text only labels the field in the error ButterKnife reports when the
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.callBtn, "field 'callBtn'");
    target.callBtn = (Button) finder.castView(view, R.id.callBtn, "field 'callBtn'");
  }

  @Override public void unbind(T target) {
    target.callBtn = null;
  }
}
