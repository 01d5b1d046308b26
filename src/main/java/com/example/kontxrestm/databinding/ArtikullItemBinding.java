/*
 * Inflates or wraps the artikull_item layout, whose LinearLayout root holds a CardView and six
 * TextViews that are exposed as non-null final fields. inflate delegates to bind, which fails with
 * a NullPointerException naming the first absent ID. The three-argument inflate lets a caller pass
 * a container, so the root gets LayoutParams from it without being attached unless attachToParent
 * is true.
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

public final class ArtikullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView tableCard;

  @NonNull
  public final TextView txtAArtikullBarcode;

  @NonNull
  public final TextView txtAArtikullID;

  @NonNull
  public final TextView txtAPrice;

  @NonNull
  public final TextView txtATatimi;

  @NonNull
  public final TextView txtAZbritje;

  @NonNull
  public final TextView txtEmri;

  private ArtikullItemBinding(@NonNull LinearLayout rootView, @NonNull CardView tableCard,
      @NonNull TextView txtAArtikullBarcode, @NonNull TextView txtAArtikullID,
      @NonNull TextView txtAPrice, @NonNull TextView txtATatimi, @NonNull TextView txtAZbritje,
      @NonNull TextView txtEmri) {
    this.rootView = rootView;
    this.tableCard = tableCard;
    this.txtAArtikullBarcode = txtAArtikullBarcode;
    this.txtAArtikullID = txtAArtikullID;
    this.txtAPrice = txtAPrice;
    this.txtATatimi = txtATatimi;
    this.txtAZbritje = txtAZbritje;
    this.txtEmri = txtEmri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtikullItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root LinearLayout are ignored until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtikullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the item's own root; with attachToRoot true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.artikull_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtikullItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    // table_card is checked first and txt_emri last, so the earliest absent one in that order is
    // reported.
    missingId: {
      id = R.id.table_card;
      // Its declared type is enforced at this assignment, so a non-CardView with this ID raises
      // ClassCastException instead of the missing-view error.
      CardView tableCard = ViewBindings.findChildViewById(rootView, id);
      if (tableCard == null) {
        break missingId;
      }

      id = R.id.txtA_artikullBarcode;
      TextView txtAArtikullBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtAArtikullBarcode == null) {
        break missingId;
      }

      id = R.id.txtA_artikullID;
      TextView txtAArtikullID = ViewBindings.findChildViewById(rootView, id);
      if (txtAArtikullID == null) {
        break missingId;
      }

      id = R.id.txtA_price;
      TextView txtAPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAPrice == null) {
        break missingId;
      }

      id = R.id.txtA_Tatimi;
      TextView txtATatimi = ViewBindings.findChildViewById(rootView, id);
      if (txtATatimi == null) {
        break missingId;
      }

      id = R.id.txtA_Zbritje;
      TextView txtAZbritje = ViewBindings.findChildViewById(rootView, id);
      if (txtAZbritje == null) {
        break missingId;
      }

      id = R.id.txt_emri;
      TextView txtEmri = ViewBindings.findChildViewById(rootView, id);
      if (txtEmri == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another root type throws ClassCastException here.
      return new ArtikullItemBinding((LinearLayout) rootView, tableCard, txtAArtikullBarcode,
          txtAArtikullID, txtAPrice, txtATatimi, txtAZbritje, txtEmri);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
