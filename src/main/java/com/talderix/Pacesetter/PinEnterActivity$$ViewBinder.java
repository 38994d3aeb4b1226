/*
 * Binds the nineteen view fields of PinEnterActivity to views in its layout, and clears them
 * again. bind looks up each view by its resource id through the Finder and casts it to the field's
 * type, in one fixed pass over the digit keys, the clear and delete keys, the wrong-PIN label, the
 * four entry dots and the logout and forgot links. unbind sets each field back to null.
 * PinEnterActivity calls ButterKnife.bind in onCreate after setContentView, because the lookups
 * need the inflated layout.
 */
package com.talderix.Pacesetter;

import android.view.View;

import butterknife.ButterKnife;

public class PinEnterActivity$$ViewBinder<T extends com.talderix.Pacesetter.PinEnterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called with the activity as source. findRequiredView throws when an id is missing from the
   * layout, and castView throws when the view is not the field's declared type. Each names the
   * field from the quoted description, so the message points at the broken binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_0, "field 'mTv0'");
    target.mTv0 = finder.castView(view, R.id.tv_0, "field 'mTv0'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
    target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
    target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'mTv7'");
    target.mTv7 = finder.castView(view, R.id.tv_7, "field 'mTv7'");
    view = finder.findRequiredView(source, R.id.tv_8, "field 'mTv8'");
    target.mTv8 = finder.castView(view, R.id.tv_8, "field 'mTv8'");
    view = finder.findRequiredView(source, R.id.tv_9, "field 'mTv9'");
    target.mTv9 = finder.castView(view, R.id.tv_9, "field 'mTv9'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'mTvC'");
    target.mTvC = finder.castView(view, R.id.tv_c, "field 'mTvC'");
    view = finder.findRequiredView(source, R.id.tv_del, "field 'mTvDel'");
    target.mTvDel = finder.castView(view, R.id.tv_del, "field 'mTvDel'");
    view = finder.findRequiredView(source, R.id.tv_pin_wrong, "field 'mTvWrongPin'");
    target.mTvWrongPin = finder.castView(view, R.id.tv_pin_wrong, "field 'mTvWrongPin'");
    // The four dots are cast to RadioButton; every other field here is a TextView.
    view = finder.findRequiredView(source, R.id.rb_1, "field 'mRb1'");
    target.mRb1 = finder.castView(view, R.id.rb_1, "field 'mRb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'mRb2'");
    target.mRb2 = finder.castView(view, R.id.rb_2, "field 'mRb2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'mRb3'");
    target.mRb3 = finder.castView(view, R.id.rb_3, "field 'mRb3'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'mRb4'");
    target.mRb4 = finder.castView(view, R.id.rb_4, "field 'mRb4'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'mLogout'");
    target.mLogout = finder.castView(view, R.id.tv_logout, "field 'mLogout'");
    view = finder.findRequiredView(source, R.id.tv_forgot, "field 'mForgot'");
    target.mForgot = finder.castView(view, R.id.tv_forgot, "field 'mForgot'");
  }

  /**
   * Drops the references so the activity no longer holds its views; the fields are unusable until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTv0 = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTv8 = null;
    target.mTv9 = null;
    target.mTvC = null;
    target.mTvDel = null;
    target.mTvWrongPin = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mLogout = null;
    target.mForgot = null;
  }
}
