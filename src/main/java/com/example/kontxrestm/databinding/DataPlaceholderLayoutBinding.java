/*
 * Wraps the data_placeholder_layout, exposing its RelativeLayout root and the one descendant with
 * the thumbnail ID.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class DataPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID, and no type cast
   * can fail for it.
   */
  @NonNull
  public final View thumbnail;

  private DataPlaceholderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind searches the new root; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.data_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new DataPlaceholderLayoutBinding((RelativeLayout) rootView, thumbnail);
    }
    // Reached only when the thumbnail lookup returned null; the message carries that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
