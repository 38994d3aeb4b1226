/*
 * Wires fourteen views of MeasurementsActivity's layout into the activity's fields and clears them
 * again. bind looks up each id in the given source through ButterKnife's Finder and casts the view
 * to the field's type. unbind sets the same fields back to null. bind must run before the activity
 * touches any of these fields.
 */
package com.talderix.Pacesetter;

import android.view.View;

import butterknife.ButterKnife;

public class MeasurementsActivity$$ViewBinder<T extends MeasurementsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id fails here with the quoted field name in the message,
   * instead of leaving a null field to fail later. contentView is stored as a plain View, so it is
   * the only lookup not passed through castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.timer_tv, "field 'mTimer'");
    target.mTimer = finder.castView(view, R.id.timer_tv, "field 'mTimer'");
    view = finder.findRequiredView(source, R.id.info_tv, "field 'mInfoLabel'");
    target.mInfoLabel = finder.castView(view, R.id.info_tv, "field 'mInfoLabel'");
    view = finder.findRequiredView(source, R.id.results_tv, "field 'mResultsLabel'");
    target.mResultsLabel = finder.castView(view, R.id.results_tv, "field 'mResultsLabel'");
    view = finder.findRequiredView(source, R.id.press_tv, "field 'tv_press'");
    target.tv_press = finder.castView(view, R.id.press_tv, "field 'tv_press'");
    view = finder.findRequiredView(source, R.id.info1_tv, "field 'tv_info_1'");
    target.tv_info_1 = finder.castView(view, R.id.info1_tv, "field 'tv_info_1'");
    view = finder.findRequiredView(source, R.id.info2_tv, "field 'tv_info_2'");
    target.tv_info_2 = finder.castView(view, R.id.info2_tv, "field 'tv_info_2'");
    view = finder.findRequiredView(source, R.id.info1_iv, "field 'iv_info_1'");
    target.iv_info_1 = finder.castView(view, R.id.info1_iv, "field 'iv_info_1'");
    view = finder.findRequiredView(source, R.id.arrow_iv, "field 'img_arrow'");
    target.img_arrow = finder.castView(view, R.id.arrow_iv, "field 'img_arrow'");
    view = finder.findRequiredView(source, R.id.bpImage_iv, "field 'img_bp_monitor'");
    target.img_bp_monitor = finder.castView(view, R.id.bpImage_iv, "field 'img_bp_monitor'");
    view = finder.findRequiredView(source, R.id.pair_btn, "field 'btn_pair'");
    target.btn_pair = finder.castView(view, R.id.pair_btn, "field 'btn_pair'");
    view = finder.findRequiredView(source, R.id.bp_btn, "field 'mBloodPressureButton'");
    target.mBloodPressureButton = finder.castView(view, R.id.bp_btn, "field 'mBloodPressureButton'");
    view = finder.findRequiredView(source, R.id.speak_btn, "field 'btn_speaker'");
    target.btn_speaker = finder.castView(view, R.id.speak_btn, "field 'btn_speaker'");
    view = finder.findRequiredView(source, R.id.video_btn, "field 'btn_video'");
    target.btn_video = finder.castView(view, R.id.video_btn, "field 'btn_video'");
  }

  /**
   * Drops every view reference bind stored by nulling the fields in the same order. The views
   * themselves are not changed, so the activity must not touch these fields after this call.
   */
  @Override public void unbind(T target) {
    target.contentView = null;
    target.mTimer = null;
    target.mInfoLabel = null;
    target.mResultsLabel = null;
    target.tv_press = null;
    target.tv_info_1 = null;
    target.tv_info_2 = null;
    target.iv_info_1 = null;
    target.img_arrow = null;
    target.img_bp_monitor = null;
    target.btn_pair = null;
    target.mBloodPressureButton = null;
    target.btn_speaker = null;
    target.btn_video = null;
  }
}
