/*
 * Inflates or wraps the activity_porosiat layout and exposes its LinearLayout root and eighteen
 * descendant views as typed final fields, so callers need no view lookups of their own. Both
 * inflate overloads end in bind, and bind is the only place the lookups happen. A caller that
 * already holds an inflated view can call bind directly. bind either returns a binding whose every
 * field is non-null or throws, so code reading the public fields never needs a null check. An
 * instance holds nothing but these references, fixed at construction.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kontxrestm.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPorosiatBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to LinearLayout in bind. getRoot returns it, and every
   * public field below refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKupon;

  @NonNull
  public final Button btnMbylle;

  @NonNull
  public final Button btnPorosia;

  @NonNull
  public final ImageView imageNoProduct;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgXZResport;

  @NonNull
  public final RecyclerView recyclerArtikujt;

  @NonNull
  public final RecyclerView recyclerKategori;

  @NonNull
  public final RecyclerView recyclerPorosiat;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtBanak;

  @NonNull
  public final EditText txtKerko;

  @NonNull
  public final TextView txtKuzhine;

  @NonNull
  public final TextView txtMeny;

  @NonNull
  public final TextView txtNoProducts;

  @NonNull
  public final TextView txtTavolina;

  @NonNull
  public final TextView txtVleraTotal;

  @NonNull
  public final LinearLayout zbraztLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected any null
   * argument before it calls this constructor.
   */
  private ActivityPorosiatBinding(@NonNull LinearLayout rootView, @NonNull Button btnKupon,
      @NonNull Button btnMbylle, @NonNull Button btnPorosia, @NonNull ImageView imageNoProduct,
      @NonNull ImageView imgClose, @NonNull ImageView imgXZResport,
      @NonNull RecyclerView recyclerArtikujt, @NonNull RecyclerView recyclerKategori,
      @NonNull RecyclerView recyclerPorosiat, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtBanak, @NonNull EditText txtKerko, @NonNull TextView txtKuzhine,
      @NonNull TextView txtMeny, @NonNull TextView txtNoProducts, @NonNull TextView txtTavolina,
      @NonNull TextView txtVleraTotal, @NonNull LinearLayout zbraztLayout) {
    this.rootView = rootView;
    this.btnKupon = btnKupon;
    this.btnMbylle = btnMbylle;
    this.btnPorosia = btnPorosia;
    this.imageNoProduct = imageNoProduct;
    this.imgClose = imgClose;
    this.imgXZResport = imgXZResport;
    this.recyclerArtikujt = recyclerArtikujt;
    this.recyclerKategori = recyclerKategori;
    this.recyclerPorosiat = recyclerPorosiat;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtBanak = txtBanak;
    this.txtKerko = txtKerko;
    this.txtKuzhine = txtKuzhine;
    this.txtMeny = txtMeny;
    this.txtNoProducts = txtNoProducts;
    this.txtTavolina = txtTavolina;
    this.txtVleraTotal = txtVleraTotal;
    this.zbraztLayout = zbraztLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPorosiatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPorosiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true the inflater would
    // return the parent rather than the new root, and bind would search the wrong view. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_porosiat, parent, false);
    // A true flag requires a non-null parent; with a null parent this addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPorosiatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. id is reassigned before each lookup, so after a break it holds the first ID not
    // found. Lookups run in this fixed order, so if both txt_kerko and zbrazt_layout are absent,
    // the message names txt_kerko.
    missingId: {
      id = R.id.btnKupon;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type at this assignment, so a view with this ID but of another class fails with
      // ClassCastException rather than the missing-view exception.
      Button btnKupon = ViewBindings.findChildViewById(rootView, id);
      if (btnKupon == null) {
        break missingId;
      }

      id = R.id.btnMbylle;
      Button btnMbylle = ViewBindings.findChildViewById(rootView, id);
      if (btnMbylle == null) {
        break missingId;
      }

      id = R.id.btnPorosia;
      Button btnPorosia = ViewBindings.findChildViewById(rootView, id);
      if (btnPorosia == null) {
        break missingId;
      }

      id = R.id.image_no_product;
      ImageView imageNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageNoProduct == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_XZ_Resport;
      ImageView imgXZResport = ViewBindings.findChildViewById(rootView, id);
      if (imgXZResport == null) {
        break missingId;
      }

      id = R.id.recyclerArtikujt;
      RecyclerView recyclerArtikujt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArtikujt == null) {
        break missingId;
      }

      id = R.id.recyclerKategori;
      RecyclerView recyclerKategori = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKategori == null) {
        break missingId;
      }

      id = R.id.recyclerPorosiat;
      RecyclerView recyclerPorosiat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPorosiat == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_banak;
      TextView txtBanak = ViewBindings.findChildViewById(rootView, id);
      if (txtBanak == null) {
        break missingId;
      }

      id = R.id.txt_kerko;
      EditText txtKerko = ViewBindings.findChildViewById(rootView, id);
      if (txtKerko == null) {
        break missingId;
      }

      id = R.id.txt_kuzhine;
      TextView txtKuzhine = ViewBindings.findChildViewById(rootView, id);
      if (txtKuzhine == null) {
        break missingId;
      }

      id = R.id.txt_meny;
      TextView txtMeny = ViewBindings.findChildViewById(rootView, id);
      if (txtMeny == null) {
        break missingId;
      }

      id = R.id.txt_no_products;
      TextView txtNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoProducts == null) {
        break missingId;
      }

      id = R.id.txt_tavolina;
      TextView txtTavolina = ViewBindings.findChildViewById(rootView, id);
      if (txtTavolina == null) {
        break missingId;
      }

      id = R.id.txt_vleraTotal;
      TextView txtVleraTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtVleraTotal == null) {
        break missingId;
      }

      id = R.id.zbrazt_layout;
      LinearLayout zbraztLayout = ViewBindings.findChildViewById(rootView, id);
      if (zbraztLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, even after all eighteen lookups have succeeded.
      return new ActivityPorosiatBinding((LinearLayout) rootView, btnKupon, btnMbylle, btnPorosia,
          imageNoProduct, imgClose, imgXZResport, recyclerArtikujt, recyclerKategori,
          recyclerPorosiat, shimmerViewContainer, txtBanak, txtKerko, txtKuzhine, txtMeny,
          txtNoProducts, txtTavolina, txtVleraTotal, zbraztLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows something like id/btnKupon instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
