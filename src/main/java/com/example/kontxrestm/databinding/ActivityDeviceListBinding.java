/*
 * Binds the activity_device_list layout, whose root is a LinearLayout, to typed fields. These
 * cover two lists with their titles, a scan button, two image views, a progress bar and a text
 * view. inflate builds the tree and passes its root to bind. bind checks the nine required
 * children in order and either returns a filled instance or throws a NullPointerException with the
 * resource name of the first absent ID.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind casts the given view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ListView newDevices;

  @NonNull
  public final ListView pairedDevices;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final TextView titleNewDevices;

  @NonNull
  public final TextView titlePairedDevices;

  @NonNull
  public final TextView txtKamarier;

  /**
   * Private; instances come only from bind, after every reference has been checked for null.
   */
  private ActivityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonScan,
      @NonNull ImageView imgBack, @NonNull ImageView imgRefresh, @NonNull ListView newDevices,
      @NonNull ListView pairedDevices, @NonNull ProgressBar pgBar,
      @NonNull TextView titleNewDevices, @NonNull TextView titlePairedDevices,
      @NonNull TextView txtKamarier) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.newDevices = newDevices;
    this.pairedDevices = pairedDevices;
    this.pgBar = pgBar;
    this.titleNewDevices = titleNewDevices;
    this.titlePairedDevices = titlePairedDevices;
    this.txtKamarier = txtKamarier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this call, so the returned view is the layout root that bind
    // expects. The parent only affects the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the failed ID. For
    // example, with img_refresh absent, button_scan and img_back pass, the third check breaks, and
    // the message reports img_refresh.
    missingId: {
      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.new_devices;
      ListView newDevices = ViewBindings.findChildViewById(rootView, id);
      if (newDevices == null) {
        break missingId;
      }

      id = R.id.paired_devices;
      ListView pairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (pairedDevices == null) {
        break missingId;
      }

      id = R.id.pgBar;
      ProgressBar pgBar = ViewBindings.findChildViewById(rootView, id);
      if (pgBar == null) {
        break missingId;
      }

      id = R.id.title_new_devices;
      TextView titleNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleNewDevices == null) {
        break missingId;
      }

      id = R.id.title_paired_devices;
      TextView titlePairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titlePairedDevices == null) {
        break missingId;
      }

      id = R.id.txt_Kamarier;
      TextView txtKamarier = ViewBindings.findChildViewById(rootView, id);
      if (txtKamarier == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all nine children were found, so a missing
      // child is reported before a wrong root type.
      return new ActivityDeviceListBinding((LinearLayout) rootView, buttonScan, imgBack, imgRefresh,
          newDevices, pairedDevices, pgBar, titleNewDevices, titlePairedDevices, txtKamarier);
    }
    // Converts the failed numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
