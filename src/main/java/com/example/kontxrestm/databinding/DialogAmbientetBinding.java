/*
 * Holds direct references to the views of the dialog_ambientet layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind looks up twenty child views by id in a fixed order and stores them
 * through the private constructor. An instance exists only when every lookup succeeds, so each
 * public field is non-null; otherwise bind throws, naming the first id not found.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class DialogAmbientetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * cardAmbient1 to cardAmbient9 are looked up in numeric order, so when several are absent the
   * error names the lowest-numbered one.
   */
  @NonNull
  public final CardView cardAmbient1;

  @NonNull
  public final CardView cardAmbient2;

  @NonNull
  public final CardView cardAmbient3;

  @NonNull
  public final CardView cardAmbient4;

  @NonNull
  public final CardView cardAmbient5;

  @NonNull
  public final CardView cardAmbient6;

  @NonNull
  public final CardView cardAmbient7;

  @NonNull
  public final CardView cardAmbient8;

  @NonNull
  public final CardView cardAmbient9;

  @NonNull
  public final LinearLayout layout2;

  /**
   * lblAmbient1 to lblAmbient9 are resolved after all nine cards and layout2, so a missing card is
   * reported before any missing label.
   */
  @NonNull
  public final TextView lblAmbient1;

  @NonNull
  public final TextView lblAmbient2;

  @NonNull
  public final TextView lblAmbient3;

  @NonNull
  public final TextView lblAmbient4;

  @NonNull
  public final TextView lblAmbient5;

  @NonNull
  public final TextView lblAmbient6;

  @NonNull
  public final TextView lblAmbient7;

  @NonNull
  public final TextView lblAmbient8;

  @NonNull
  public final TextView lblAmbient9;

  /**
   * Private, so bind is the only way to build an instance; it assigns each argument as given and
   * makes no lookups or checks of its own.
   */
  private DialogAmbientetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull CardView cardAmbient1, @NonNull CardView cardAmbient2,
      @NonNull CardView cardAmbient3, @NonNull CardView cardAmbient4,
      @NonNull CardView cardAmbient5, @NonNull CardView cardAmbient6,
      @NonNull CardView cardAmbient7, @NonNull CardView cardAmbient8,
      @NonNull CardView cardAmbient9, @NonNull LinearLayout layout2, @NonNull TextView lblAmbient1,
      @NonNull TextView lblAmbient2, @NonNull TextView lblAmbient3, @NonNull TextView lblAmbient4,
      @NonNull TextView lblAmbient5, @NonNull TextView lblAmbient6, @NonNull TextView lblAmbient7,
      @NonNull TextView lblAmbient8, @NonNull TextView lblAmbient9) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardAmbient1 = cardAmbient1;
    this.cardAmbient2 = cardAmbient2;
    this.cardAmbient3 = cardAmbient3;
    this.cardAmbient4 = cardAmbient4;
    this.cardAmbient5 = cardAmbient5;
    this.cardAmbient6 = cardAmbient6;
    this.cardAmbient7 = cardAmbient7;
    this.cardAmbient8 = cardAmbient8;
    this.cardAmbient9 = cardAmbient9;
    this.layout2 = layout2;
    this.lblAmbient1 = lblAmbient1;
    this.lblAmbient2 = lblAmbient2;
    this.lblAmbient3 = lblAmbient3;
    this.lblAmbient4 = lblAmbient4;
    this.lblAmbient5 = lblAmbient5;
    this.lblAmbient6 = lblAmbient6;
    this.lblAmbient7 = lblAmbient7;
    this.lblAmbient8 = lblAmbient8;
    this.lblAmbient9 = lblAmbient9;
  }

  /**
   * Returns the same LinearLayout that bind received, the view every child field was found
   * beneath.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so layout parameters declared on the
   * root are not resolved against any container.
   */
  @NonNull
  public static DialogAmbientetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced without a
   * check.
   */
  @NonNull
  public static DialogAmbientetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from the
    // parent type, while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_ambientet, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps root equal to the inflated layout root,
      // since inflating with attach set to true would return the parent instead, and bind must
      // cast this root to LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout elsewhere; rootView must be a LinearLayout,
   * or the final cast throws ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static DialogAmbientetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name the missing view.
    int id;
    missingId: {
      // Order is btn_close, card_ambient1 to card_ambient9, layout2, then lbl_ambient1 to
      // lbl_ambient9; if both card_ambient3 and lbl_ambient1 are absent, the exception names
      // card_ambient3 and no later lookup runs.
      id = R.id.btn_close;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException rather than null.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_ambient1;
      CardView cardAmbient1 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient1 == null) {
        break missingId;
      }

      id = R.id.card_ambient2;
      CardView cardAmbient2 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient2 == null) {
        break missingId;
      }

      id = R.id.card_ambient3;
      CardView cardAmbient3 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient3 == null) {
        break missingId;
      }

      id = R.id.card_ambient4;
      CardView cardAmbient4 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient4 == null) {
        break missingId;
      }

      id = R.id.card_ambient5;
      CardView cardAmbient5 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient5 == null) {
        break missingId;
      }

      id = R.id.card_ambient6;
      CardView cardAmbient6 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient6 == null) {
        break missingId;
      }

      id = R.id.card_ambient7;
      CardView cardAmbient7 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient7 == null) {
        break missingId;
      }

      id = R.id.card_ambient8;
      CardView cardAmbient8 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient8 == null) {
        break missingId;
      }

      id = R.id.card_ambient9;
      CardView cardAmbient9 = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbient9 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient1;
      TextView lblAmbient1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient1 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient2;
      TextView lblAmbient2 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient2 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient3;
      TextView lblAmbient3 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient3 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient4;
      TextView lblAmbient4 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient4 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient5;
      TextView lblAmbient5 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient5 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient6;
      TextView lblAmbient6 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient6 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient7;
      TextView lblAmbient7 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient7 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient8;
      TextView lblAmbient8 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient8 == null) {
        break missingId;
      }

      id = R.id.lbl_ambient9;
      TextView lblAmbient9 = ViewBindings.findChildViewById(rootView, id);
      if (lblAmbient9 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null, which is what makes every public
      // field safe to declare NonNull.
      return new DialogAmbientetBinding((LinearLayout) rootView, btnClose, cardAmbient1,
          cardAmbient2, cardAmbient3, cardAmbient4, cardAmbient5, cardAmbient6, cardAmbient7,
          cardAmbient8, cardAmbient9, layout2, lblAmbient1, lblAmbient2, lblAmbient3, lblAmbient4,
          lblAmbient5, lblAmbient6, lblAmbient7, lblAmbient8, lblAmbient9);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
