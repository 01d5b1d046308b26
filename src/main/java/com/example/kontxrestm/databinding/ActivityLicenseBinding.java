/*
 * Gives typed access to the views of the activity_license layout. These are one button, four label
 * and EditText pairs, a title, a progress bar and the ConstraintLayout root. The two inflate
 * overloads build the view tree and hand its root to bind. bind resolves eleven children by ID in
 * a fixed order and builds the instance only when each one is found. The root needs no lookup and
 * is stored twice, as rootView and as container. The first absent child stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class ActivityLicenseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAktivizo;

  /**
   * Filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblDataLic;

  @NonNull
  public final TextView lblDataSkadimit;

  @NonNull
  public final TextView lblMacAdres;

  @NonNull
  public final TextView lblPass;

  @NonNull
  public final TextView lblTitulliDok;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText txtDataLic;

  @NonNull
  public final EditText txtDataSkadimit;

  @NonNull
  public final EditText txtMacAdres;

  @NonNull
  public final EditText txtPass;

  /**
   * Private constructor; bind is the only caller and passes only references it has checked for
   * null.
   */
  private ActivityLicenseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAktivizo,
      @NonNull ConstraintLayout container, @NonNull TextView lblDataLic,
      @NonNull TextView lblDataSkadimit, @NonNull TextView lblMacAdres, @NonNull TextView lblPass,
      @NonNull TextView lblTitulliDok, @NonNull ProgressBar loading, @NonNull EditText txtDataLic,
      @NonNull EditText txtDataSkadimit, @NonNull EditText txtMacAdres, @NonNull EditText txtPass) {
    this.rootView = rootView;
    this.btnAktivizo = btnAktivizo;
    this.container = container;
    this.lblDataLic = lblDataLic;
    this.lblDataSkadimit = lblDataSkadimit;
    this.lblMacAdres = lblMacAdres;
    this.lblPass = lblPass;
    this.lblTitulliDok = lblTitulliDok;
    this.loading = loading;
    this.txtDataLic = txtDataLic;
    this.txtDataSkadimit = txtDataSkadimit;
    this.txtMacAdres = txtMacAdres;
    this.txtPass = txtPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root itself. Attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out skips the return and leaves the
    // failed ID behind. For example, if only txt_Pass is missing, ten lookups succeed and the
    // eleventh breaks with id = R.id.txt_Pass.
    missingId: {
      id = R.id.btnAktivizo;
      Button btnAktivizo = ViewBindings.findChildViewById(rootView, id);
      if (btnAktivizo == null) {
        break missingId;
      }

      // Runs after btnAktivizo is found. A root that is not a ConstraintLayout therefore gives
      // ClassCastException here, unless btnAktivizo was already missing, in which case the
      // NullPointerException path runs first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lblDataLic;
      TextView lblDataLic = ViewBindings.findChildViewById(rootView, id);
      if (lblDataLic == null) {
        break missingId;
      }

      id = R.id.lblDataSkadimit;
      TextView lblDataSkadimit = ViewBindings.findChildViewById(rootView, id);
      if (lblDataSkadimit == null) {
        break missingId;
      }

      id = R.id.lblMacAdres;
      TextView lblMacAdres = ViewBindings.findChildViewById(rootView, id);
      if (lblMacAdres == null) {
        break missingId;
      }

      id = R.id.lblPass;
      TextView lblPass = ViewBindings.findChildViewById(rootView, id);
      if (lblPass == null) {
        break missingId;
      }

      id = R.id.lblTitulliDok;
      TextView lblTitulliDok = ViewBindings.findChildViewById(rootView, id);
      if (lblTitulliDok == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_DataLic;
      EditText txtDataLic = ViewBindings.findChildViewById(rootView, id);
      if (txtDataLic == null) {
        break missingId;
      }

      id = R.id.txt_DataSkadimit;
      EditText txtDataSkadimit = ViewBindings.findChildViewById(rootView, id);
      if (txtDataSkadimit == null) {
        break missingId;
      }

      id = R.id.txt_MacAdres;
      EditText txtMacAdres = ViewBindings.findChildViewById(rootView, id);
      if (txtMacAdres == null) {
        break missingId;
      }

      id = R.id.txt_Pass;
      EditText txtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtPass == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and container receive the same object.
      return new ActivityLicenseBinding((ConstraintLayout) rootView, btnAktivizo, container,
          lblDataLic, lblDataSkadimit, lblMacAdres, lblPass, lblTitulliDok, loading, txtDataLic,
          txtDataSkadimit, txtMacAdres, txtPass);
    }
    // getResourceName maps the numeric ID in id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
