/*
 * Holds typed references to the views of the activity_definimet layout, each found once by ID so
 * callers need no repeated lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child in a fixed order and creates the
 * instance only when all are present. A missing child ends binding with a NullPointerException
 * naming the first ID not found. The root is a ConstraintLayout and is also exposed as container,
 * so both fields hold the same object.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class ActivityDefinimetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object again in
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDefinimet;

  @NonNull
  public final Button btnPrinter;

  @NonNull
  public final CheckBox chkFiskal;

  /**
   * Not a separate child: bind assigns the root view itself here, with no lookup by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblAmbienti;

  @NonNull
  public final TextView lblDbName;

  @NonNull
  public final TextView lblServerIP;

  @NonNull
  public final TextView lblTitulliDok;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText txtAmbienti;

  @NonNull
  public final EditText txtDbName;

  @NonNull
  public final EditText txtServerIp;

  /**
   * Private, so bind is the only way to get an instance; it just stores references that bind has
   * already checked for null.
   */
  private ActivityDefinimetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDefinimet,
      @NonNull Button btnPrinter, @NonNull CheckBox chkFiskal, @NonNull ConstraintLayout container,
      @NonNull TextView lblAmbienti, @NonNull TextView lblDbName, @NonNull TextView lblServerIP,
      @NonNull TextView lblTitulliDok, @NonNull ProgressBar loading, @NonNull EditText txtAmbienti,
      @NonNull EditText txtDbName, @NonNull EditText txtServerIp) {
    this.rootView = rootView;
    this.btnDefinimet = btnDefinimet;
    this.btnPrinter = btnPrinter;
    this.chkFiskal = chkFiskal;
    this.container = container;
    this.lblAmbienti = lblAmbienti;
    this.lblDbName = lblDbName;
    this.lblServerIP = lblServerIP;
    this.lblTitulliDok = lblTitulliDok;
    this.loading = loading;
    this.txtAmbienti = txtAmbienti;
    this.txtDbName = txtDbName;
    this.txtServerIp = txtServerIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinimetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinimetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the inflater returns the layout root rather than the
    // parent, and that root is what bind needs. A given parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_definimet, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinimetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id holding the ID that was not found. For example, if btnPrinter is absent, btnDefinimet
    // passes, the second check breaks with id = R.id.btnPrinter, and no later lookup runs.
    missingId: {
      id = R.id.btnDefinimet;
      Button btnDefinimet = ViewBindings.findChildViewById(rootView, id);
      if (btnDefinimet == null) {
        break missingId;
      }

      id = R.id.btnPrinter;
      Button btnPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnPrinter == null) {
        break missingId;
      }

      id = R.id.chkFiskal;
      CheckBox chkFiskal = ViewBindings.findChildViewById(rootView, id);
      if (chkFiskal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after the first three children were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lblAmbienti;
      TextView lblAmbienti = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbienti == null) {
        break missingId;
      }

      id = R.id.lblDbName;
      TextView lblDbName = ViewBindings.findChildViewById(rootView, id);
      if (lblDbName == null) {
        break missingId;
      }

      id = R.id.lblServerIP;
      TextView lblServerIP = ViewBindings.findChildViewById(rootView, id);
      if (lblServerIP == null) {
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

      id = R.id.txt_ambienti;
      EditText txtAmbienti = ViewBindings.findChildViewById(rootView, id);
      if (txtAmbienti == null) {
        break missingId;
      }

      id = R.id.txt_dbName;
      EditText txtDbName = ViewBindings.findChildViewById(rootView, id);
      if (txtDbName == null) {
        break missingId;
      }

      id = R.id.txt_server_ip;
      EditText txtServerIp = ViewBindings.findChildViewById(rootView, id);
      if (txtServerIp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above returned non-null.
      return new ActivityDefinimetBinding((ConstraintLayout) rootView, btnDefinimet, btnPrinter,
          chkFiskal, container, lblAmbienti, lblDbName, lblServerIP, lblTitulliDok, loading,
          txtAmbienti, txtDbName, txtServerIp);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
