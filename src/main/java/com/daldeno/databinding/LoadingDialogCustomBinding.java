/*
 * Gives typed access to the loading_dialog_custom layout, which has one required ImageView under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds the image by id. With
 * only one view to check, a plain if takes the place of the labeled block used in the other
 * bindings, and the error message has the same form.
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

public final class LoadingDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrameLoading;

  private LoadingDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFrameLoading) {
    this.rootView = rootView;
    this.ivFrameLoading = ivFrameLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loading_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogCustomBinding bind(@NonNull View rootView) {
    int id = R.id.iv_frame_loading;
    ImageView ivFrameLoading = ViewBindings.findChildViewById(rootView, id);

    // A missing iv_frame_loading raises a NullPointerException carrying its full resource name.
    if (ivFrameLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LoadingDialogCustomBinding((ConstraintLayout) rootView, ivFrameLoading);
  }
}
