/*
 * Connects InstructionsActivity's blood-pressure button, divider line, video image and speaker
 * button to their layout ids, and nulls them in unbind. Every view is required, so a missing id
 * fails at bind time.
 */
package com.talderix.Pacesetter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class InstructionsActivity$$ViewBinder<T extends com.talderix.Pacesetter.InstructionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bp_btn, "field 'bp_btn'");
    target.bp_btn = finder.castView(view, R.id.bp_btn, "field 'bp_btn'");
    // The line field is a plain View, so it is assigned without a cast; its id is view1 rather
    // than the field name.
    view = finder.findRequiredView(source, R.id.view1, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.video_btn, "field 'video_btn'");
    target.video_btn = finder.castView(view, R.id.video_btn, "field 'video_btn'");
    view = finder.findRequiredView(source, R.id.speak_btn, "field 'btn_speaker'");
    target.btn_speaker = finder.castView(view, R.id.speak_btn, "field 'btn_speaker'");
  }

  @Override public void unbind(T target) {
    target.bp_btn = null;
    target.line = null;
    target.video_btn = null;
    target.btn_speaker = null;
  }
}
