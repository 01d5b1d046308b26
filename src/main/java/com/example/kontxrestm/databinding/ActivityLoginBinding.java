/*
 * Exposes the views of the activity_login layout, rooted in a RelativeLayout, as typed final
 * fields. These are a password EditText, two text views, an image button, two buttons, a
 * LinearLayout and a progress bar. inflate creates the tree and passes its root to bind. bind
 * finds the eight children by ID one after another and builds the binding only when every lookup
 * succeeds. The first failed lookup stops binding with a NullPointerException naming that
 * resource.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final ImageButton btnDefinimet;

  @NonNull
  public final Button btnKontrolLic;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button txtLogin;

  @NonNull
  public final EditText txtPassword;

  /**
   * Private; bind creates the only instances, after checking each view for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView02,
      @NonNull ImageButton btnDefinimet, @NonNull Button btnKontrolLic,
      @NonNull LinearLayout layout1, @NonNull ProgressBar pg, @NonNull TextView textView,
      @NonNull Button txtLogin, @NonNull EditText txtPassword) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.btnDefinimet = btnDefinimet;
    this.btnKontrolLic = btnKontrolLic;
    this.layout1 = layout1;
    this.pg = pg;
    this.textView = textView;
    this.txtLogin = txtLogin;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view, which bind needs for
    // its lookups.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing ID in it. For example, if pg
    // is absent, four lookups pass, the fifth breaks with id = R.id.pg, and textView and the rest
    // are never checked.
    missingId: {
      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.btnDefinimet;
      ImageButton btnDefinimet = ViewBindings.findChildViewById(rootView, id);
      if (btnDefinimet == null) {
        break missingId;
      }

      id = R.id.btnKontrolLic;
      Button btnKontrolLic = ViewBindings.findChildViewById(rootView, id);
      if (btnKontrolLic == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_login;
      // The view found under txt_login is assigned to a Button; a view of an unrelated class under
      // that ID would throw ClassCastException here.
      Button txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight children were found.
      return new ActivityLoginBinding((RelativeLayout) rootView, TextView02, btnDefinimet,
          btnKontrolLic, layout1, pg, textView, txtLogin, txtPassword);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
