/*
 * Binds the extrat_item layout: its LinearLayout root plus a CardView and one TextView found
 * beneath it. bind looks up table_card and then txt_Extrat, and either returns a fully populated
 * binding or throws, naming the first missing id.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class ExtratItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView tableCard;

  @NonNull
  public final TextView txtExtrat;

  private ExtratItemBinding(@NonNull LinearLayout rootView, @NonNull CardView tableCard,
      @NonNull TextView txtExtrat) {
    this.rootView = rootView;
    this.tableCard = tableCard;
    this.txtExtrat = txtExtrat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtratItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtratItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; it receives the view solely through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.extrat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtratItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.table_card;
      CardView tableCard = ViewBindings.findChildViewById(rootView, id);
      if (tableCard == null) {
        break missingId;
      }

      id = R.id.txt_Extrat;
      TextView txtExtrat = ViewBindings.findChildViewById(rootView, id);
      if (txtExtrat == null) {
        break missingId;
      }

      // Both children exist here; a root that is not a LinearLayout still fails at this cast.
      return new ExtratItemBinding((LinearLayout) rootView, tableCard, txtExtrat);
    }
    // For example, if table_card is absent the lookups stop at once and the message names
    // table_card, even when txt_Extrat is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
