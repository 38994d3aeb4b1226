/*
 * Binds the activity's required Next button. On bind it finds the view with R.id.btn_next, casts
 * it to Button and stores it in nextBtn; unbind sets that field back to null.
 */
package com.talderix.Pacesetter.medications;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;

public class SchedulesActivity$$ViewBinder<T extends SchedulesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id is btn_next but the field is nextBtn; the quoted text names the field only for
    // ButterKnife's error message.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextBtn'");
    target.nextBtn = (Button) finder.castView(view, R.id.btn_next, "field 'nextBtn'");
  }

  @Override public void unbind(T target) {
    target.nextBtn = null;
  }
}
