/*
 * Gives named access to the eight child views of the dialog_extrat layout under its LinearLayout
 * root: a close button, a Button, an EditText, a RecyclerView and four TextViews. inflate creates
 * the tree and passes its root to bind. bind resolves each child by id in declaration order and
 * builds the instance only if none is missing; otherwise it throws with the first absent id.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;

public final class DialogExtratBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnExtraRuaj;

  @NonNull
  public final EditText etxtExtraPershkrimi;

  /**
   * Only located here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerExtrat;

  @NonNull
  public final TextView txtExtraArtikulli;

  @NonNull
  public final TextView txtExtraBarcode;

  @NonNull
  public final TextView txtExtraPorosiaID;

  @NonNull
  public final TextView txtExtratSet;

  private DialogExtratBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnExtraRuaj, @NonNull EditText etxtExtraPershkrimi,
      @NonNull RecyclerView recyclerExtrat, @NonNull TextView txtExtraArtikulli,
      @NonNull TextView txtExtraBarcode, @NonNull TextView txtExtraPorosiaID,
      @NonNull TextView txtExtratSet) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExtraRuaj = btnExtraRuaj;
    this.etxtExtraPershkrimi = etxtExtraPershkrimi;
    this.recyclerExtrat = recyclerExtrat;
    this.txtExtraArtikulli = txtExtraArtikulli;
    this.txtExtraBarcode = txtExtraBarcode;
    this.txtExtraPorosiaID = txtExtraPorosiaID;
    this.txtExtratSet = txtExtratSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtratBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as parent.addView is called without a check;
   * the returned binding is the same either way.
   */
  @NonNull
  public static DialogExtratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_extrat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtratBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookup order is btn_close, btn_ExtraRuaj, etxtExtra_Pershkrimi, recyclerExtrat, then the
      // four text views, so with both btn_ExtraRuaj and txt_ExtratSet absent only btn_ExtraRuaj is
      // named.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ExtraRuaj;
      Button btnExtraRuaj = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraRuaj == null) {
        break missingId;
      }

      id = R.id.etxtExtra_Pershkrimi;
      EditText etxtExtraPershkrimi = ViewBindings.findChildViewById(rootView, id);
      if (etxtExtraPershkrimi == null) {
        break missingId;
      }

      id = R.id.recyclerExtrat;
      RecyclerView recyclerExtrat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExtrat == null) {
        break missingId;
      }

      id = R.id.txtExtra_Artikulli;
      TextView txtExtraArtikulli = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraArtikulli == null) {
        break missingId;
      }

      id = R.id.txtExtra_Barcode;
      TextView txtExtraBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraBarcode == null) {
        break missingId;
      }

      id = R.id.txtExtra_PorosiaID;
      TextView txtExtraPorosiaID = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraPorosiaID == null) {
        break missingId;
      }

      id = R.id.txt_ExtratSet;
      TextView txtExtratSet = ViewBindings.findChildViewById(rootView, id);
      if (txtExtratSet == null) {
        break missingId;
      }

      // All eight children were found, so the fields can be NonNull; the root itself must be a
      // LinearLayout, or this cast throws.
      return new DialogExtratBinding((LinearLayout) rootView, btnClose, btnExtraRuaj,
          etxtExtraPershkrimi, recyclerExtrat, txtExtraArtikulli, txtExtraBarcode,
          txtExtraPorosiaID, txtExtratSet);
    }
    // The id left from the failed step is turned into its resource name, so the message identifies
    // the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
