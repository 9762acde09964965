/*
 * Gives typed access to the activity_login layout. inflate builds the view tree and passes its
 * root to bind, which looks up seventeen child views by id, one after another, and hands them with
 * the root to the private constructor. The container field is not looked up: it is the root
 * itself, so container and getRoot() return the same ConstraintLayout. The first child not found
 * stops the search and raises a NullPointerException naming its resource, so an instance exists
 * only when every view was found. The fields are public and final, so callers read views directly.
 */
package com.daldeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.daldeno.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as container; kept separately to back getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText boanmunjja;

  @NonNull
  public final MaterialButton btnType11;

  @NonNull
  public final MaterialButton btnType12;

  @NonNull
  public final MaterialButtonToggleGroup btnsType1;

  @NonNull
  public final CheckBox cbFielduser;

  /**
   * Set from the root view rather than found by id, so it never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout lllogin;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button reset;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textViewtitle;

  @NonNull
  public final Button unlock;

  @NonNull
  public final EditText username;

  /**
   * Private, so only bind creates instances, and only after each argument has been checked for
   * null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText boanmunjja,
      @NonNull MaterialButton btnType11, @NonNull MaterialButton btnType12,
      @NonNull MaterialButtonToggleGroup btnsType1, @NonNull CheckBox cbFielduser,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImg,
      @NonNull LinearLayout llImgs, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout lllogin, @NonNull ProgressBar loading, @NonNull Button login,
      @NonNull EditText password, @NonNull Button reset, @NonNull Spinner spinner,
      @NonNull TextView textViewtitle, @NonNull Button unlock, @NonNull EditText username) {
    this.rootView = rootView;
    this.boanmunjja = boanmunjja;
    this.btnType11 = btnType11;
    this.btnType12 = btnType12;
    this.btnsType1 = btnsType1;
    this.cbFielduser = cbFielduser;
    this.container = container;
    this.ivImg = ivImg;
    this.llImgs = llImgs;
    this.llSettings = llSettings;
    this.lllogin = lllogin;
    this.loading = loading;
    this.login = login;
    this.password = password;
    this.reset = reset;
    this.spinner = spinner;
    this.textViewtitle = textViewtitle;
    this.unlock = unlock;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root rather than the parent
    // that inflate returns when it attaches. Attaching happens below, before bind runs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The lookup order below decides which id is reported when several views are missing: the
    // first in the sequence wins. For example, if both login and unlock are absent, login is
    // named.
    missingId: {
      id = R.id.boanmunjja;
      EditText boanmunjja = ViewBindings.findChildViewById(rootView, id);
      if (boanmunjja == null) {
        break missingId;
      }

      id = R.id.btnType1_1;
      MaterialButton btnType11 = ViewBindings.findChildViewById(rootView, id);
      if (btnType11 == null) {
        break missingId;
      }

      id = R.id.btnType1_2;
      MaterialButton btnType12 = ViewBindings.findChildViewById(rootView, id);
      if (btnType12 == null) {
        break missingId;
      }

      id = R.id.btnsType1;
      MaterialButtonToggleGroup btnsType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnsType1 == null) {
        break missingId;
      }

      id = R.id.cb_fielduser;
      CheckBox cbFielduser = ViewBindings.findChildViewById(rootView, id);
      if (cbFielduser == null) {
        break missingId;
      }

      // No lookup here: the root serves as container. A root that is not a ConstraintLayout fails
      // at this cast with ClassCastException rather than with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.lllogin;
      LinearLayout lllogin = ViewBindings.findChildViewById(rootView, id);
      if (lllogin == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textViewtitle;
      TextView textViewtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewtitle == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, so it appears twice, as rootView and as
      // container.
      return new ActivityLoginBinding((ConstraintLayout) rootView, boanmunjja, btnType11,
          btnType12, btnsType1, cbFielduser, container, ivImg, llImgs, llSettings, lllogin,
          loading, login, password, reset, spinner, textViewtitle, unlock, username);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
