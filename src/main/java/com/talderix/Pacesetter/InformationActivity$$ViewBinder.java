/*
 * Connects InformationActivity's five view fields to the views with matching ids in the inflated
 * layout, and clears them again. bind looks up each id on the given source with findRequiredView,
 * which fails if the id is absent, then casts the view to the field's type; unbind sets every
 * field back to null so the activity no longer holds its views.
 */
package com.talderix.Pacesetter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class InformationActivity$$ViewBinder<T extends com.talderix.Pacesetter.InformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when this view is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.doctorTV, "field 'doctorTV'");
    target.doctorTV = finder.castView(view, R.id.doctorTV, "field 'doctorTV'");
    view = finder.findRequiredView(source, R.id.doctorBtn, "field 'doctorBtn'");
    target.doctorBtn = finder.castView(view, R.id.doctorBtn, "field 'doctorBtn'");
    view = finder.findRequiredView(source, R.id.pharmacyTV, "field 'pharmacyTV'");
    target.pharmacyTV = finder.castView(view, R.id.pharmacyTV, "field 'pharmacyTV'");
    view = finder.findRequiredView(source, R.id.pharmacyBtn, "field 'pharmacyBtn'");
    target.pharmacyBtn = finder.castView(view, R.id.pharmacyBtn, "field 'pharmacyBtn'");
    view = finder.findRequiredView(source, R.id.studyBtn, "field 'studyBtn'");
    target.studyBtn = finder.castView(view, R.id.studyBtn, "field 'studyBtn'");
  }

  @Override public void unbind(T target) {
    target.doctorTV = null;
    target.doctorBtn = null;
    target.pharmacyTV = null;
    target.pharmacyBtn = null;
    target.studyBtn = null;
  }
}
