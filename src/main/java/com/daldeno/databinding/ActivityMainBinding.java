/*
 * Gives typed access to the activity_main layout, which holds a LinearLayout, a
 * SwipeRefreshLayout, a TextView and a WebView under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind finds the four children by id in a fixed order and casts
 * the root to ConstraintLayout. A missing child ends the search and throws a NullPointerException
 * naming its resource, so a built instance has every field set.
 */
package com.daldeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldeno.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvLogoutCnt;

  @NonNull
  public final WebView webview;

  /**
   * Private: instances come only from bind, which has already rejected any null child.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLogout,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvLogoutCnt,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.llLogout = llLogout;
    this.swipeLayout = swipeLayout;
    this.tvLogoutCnt = tvLogoutCnt;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Search order is ll_logout, swipeLayout, tv_logout_cnt, webview; the first absent one is the
    // one reported.
    missingId: {
      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_logout_cnt;
      TextView tvLogoutCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutCnt == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, llLogout, swipeLayout,
          tvLogoutCnt, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry text. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
