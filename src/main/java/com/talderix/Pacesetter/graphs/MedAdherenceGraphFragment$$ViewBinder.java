/*
 * Binds MedAdherenceGraphFragment's gauge, percentage label, period selector group and today
 * button from the fragment's inflated view, looking each up by id and casting it to the field's
 * type; unbind sets all four fields back to null.
 */
package com.talderix.Pacesetter.graphs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.custom.CustomGauge;

import info.hoang8f.android.segmented.SegmentedGroup;

public class MedAdherenceGraphFragment$$ViewBinder<T extends com.talderix.Pacesetter.graphs.MedAdherenceGraphFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing, so the adherence
    // layout must contain all four views.
    view = finder.findRequiredView(source, R.id.gauge, "field 'gauge'");
    target.gauge = finder.castView(view, R.id.gauge, "field 'gauge'");
    view = finder.findRequiredView(source, R.id.gaugeTextView, "field 'gaugeTextView'");
    target.gaugeTextView = finder.castView(view, R.id.gaugeTextView, "field 'gaugeTextView'");
    view = finder.findRequiredView(source, R.id.segmentedGroup, "field 'segmentedGroup'");
    target.segmentedGroup = finder.castView(view, R.id.segmentedGroup, "field 'segmentedGroup'");
    view = finder.findRequiredView(source, R.id.todayBtn, "field 'todayBtn'");
    target.todayBtn = finder.castView(view, R.id.todayBtn, "field 'todayBtn'");
  }

  /**
   * After unbind the fragment's view fields are null, so nothing may touch them once the view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.gauge = null;
    target.gaugeTextView = null;
    target.segmentedGroup = null;
    target.todayBtn = null;
  }
}
