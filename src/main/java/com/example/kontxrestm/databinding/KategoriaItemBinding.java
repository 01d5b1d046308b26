/*
 * Binds the kategoria_item layout, exposing a CardView and three TextViews that sit under its
 * LinearLayout root. inflate builds the tree and delegates to bind. bind resolves table_card,
 * txt_count, txt_GrupEmri and txt_GrupID in that order and builds the binding only if all four are
 * present.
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

public final class KategoriaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView tableCard;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtGrupEmri;

  @NonNull
  public final TextView txtGrupID;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private KategoriaItemBinding(@NonNull LinearLayout rootView, @NonNull CardView tableCard,
      @NonNull TextView txtCount, @NonNull TextView txtGrupEmri, @NonNull TextView txtGrupID) {
    this.rootView = rootView;
    this.tableCard = tableCard;
    this.txtCount = txtCount;
    this.txtGrupEmri = txtGrupEmri;
    this.txtGrupID = txtGrupID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KategoriaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KategoriaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the layout root that bind casts
    // to LinearLayout; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.kategoria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KategoriaItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name the missing view.
    int id;
    missingId: {
      // Since table_card is checked first, a layout missing several of these ids reports
      // table_card whenever it is among them.
      id = R.id.table_card;
      CardView tableCard = ViewBindings.findChildViewById(rootView, id);
      if (tableCard == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_GrupEmri;
      TextView txtGrupEmri = ViewBindings.findChildViewById(rootView, id);
      if (txtGrupEmri == null) {
        break missingId;
      }

      id = R.id.txt_GrupID;
      TextView txtGrupID = ViewBindings.findChildViewById(rootView, id);
      if (txtGrupID == null) {
        break missingId;
      }

      return new KategoriaItemBinding((LinearLayout) rootView, tableCard, txtCount, txtGrupEmri,
          txtGrupID);
    }
    // id still holds the failing lookup's resource id, for example R.id.txt_GrupEmri when only
    // that view is absent, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
