/*
 * Gives typed access to the views of the tavolina_item layout: inflate builds the view tree and
 * hands it to bind, which looks up five child views by ID and wraps them with the root in one
 * immutable object. The root must be a LinearLayout. bind fails at once with a
 * NullPointerException naming the first ID it cannot find, so a layout change that drops or
 * renames a view shows up at bind time rather than later.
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

public final class TavolinaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView tableCard;

  @NonNull
  public final TextView txtKamarier;

  @NonNull
  public final TextView txtNumriTavolines;

  @NonNull
  public final TextView txtTeksti;

  @NonNull
  public final TextView txtTotal;

  private TavolinaItemBinding(@NonNull LinearLayout rootView, @NonNull CardView tableCard,
      @NonNull TextView txtKamarier, @NonNull TextView txtNumriTavolines,
      @NonNull TextView txtTeksti, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.tableCard = tableCard;
    this.txtKamarier = txtKamarier;
    this.txtNumriTavolines = txtNumriTavolines;
    this.txtTeksti = txtTeksti;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static TavolinaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TavolinaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.tavolina_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TavolinaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view not found; lookups run in the order written.
    missingId: {
      id = R.id.table_card;
      CardView tableCard = ViewBindings.findChildViewById(rootView, id);
      if (tableCard == null) {
        break missingId;
      }

      id = R.id.txt_Kamarier;
      TextView txtKamarier = ViewBindings.findChildViewById(rootView, id);
      if (txtKamarier == null) {
        break missingId;
      }

      id = R.id.txt_NumriTavolines;
      TextView txtNumriTavolines = ViewBindings.findChildViewById(rootView, id);
      if (txtNumriTavolines == null) {
        break missingId;
      }

      id = R.id.txt_teksti;
      TextView txtTeksti = ViewBindings.findChildViewById(rootView, id);
      if (txtTeksti == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new TavolinaItemBinding((LinearLayout) rootView, tableCard, txtKamarier,
          txtNumriTavolines, txtTeksti, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
