/*
 * Fills MedicationFrequencyActivity's frequency field and next button from its content view by id,
 * casting each to its field type; unbind sets both fields to null.
 */
package com.talderix.Pacesetter.medications;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;

public class MedicationFrequencyActivity$$ViewBinder<T extends com.talderix.Pacesetter.medications.MedicationFrequencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup fails with the quoted description when et_frequency or btn_next is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.et_frequency, "field 'frequencyET'");
    target.frequencyET = finder.castView(view, R.id.et_frequency, "field 'frequencyET'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.btn_next, "field 'nextBtn'");
  }

  @Override public void unbind(T target) {
    target.frequencyET = null;
    target.nextBtn = null;
  }
}
