/*
 * Gives typed access to the activity_image_view layout. inflate builds the view tree and hands its
 * root to bind. bind finds the two ImageView children by id and stores them, with the root, in
 * final fields. bind casts the root to ConstraintLayout. If either child is missing it throws a
 * NullPointerException naming the resource, so every instance holds all its views.
 */
package com.daldeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldeno.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarcord;

  @NonNull
  public final ImageView ivClose;

  private ActivityImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarcord,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBarcord = ivBarcord;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Lookups run in order and stop at the first miss, so only one missing id is reported even
    // when both views are absent.
    missingId: {
      id = R.id.iv_barcord;
      ImageView ivBarcord = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((ConstraintLayout) rootView, ivBarcord, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
