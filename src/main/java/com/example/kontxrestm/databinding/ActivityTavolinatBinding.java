/*
 * Inflates or wraps the activity_tavolinat layout and exposes its LinearLayout root and eight
 * descendant views as typed final fields. Both inflate overloads funnel into bind, which looks up
 * each child by ID. bind either builds a binding with every field non-null or throws a
 * NullPointerException naming the first ID it could not find. Instances hold only these
 * references, set once in the private constructor.
 */
package com.example.kontxrestm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTavolinatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNoProduct;

  @NonNull
  public final ImageView imgAmbientet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtKamarier;

  @NonNull
  public final TextView txtNoProducts;

  @NonNull
  public final LinearLayout zbraztLayout;

  private ActivityTavolinatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNoProduct, @NonNull ImageView imgAmbientet,
      @NonNull ImageView imgBack, @NonNull ImageView imgRefresh, @NonNull RecyclerView recycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView txtKamarier,
      @NonNull TextView txtNoProducts, @NonNull LinearLayout zbraztLayout) {
    this.rootView = rootView;
    this.imageNoProduct = imageNoProduct;
    this.imgAmbientet = imgAmbientet;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.recycler = recycler;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtKamarier = txtKamarier;
    this.txtNoProducts = txtNoProducts;
    this.zbraztLayout = zbraztLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTavolinatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container to derive LayoutParams from, so the layout_ attributes on
    // the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTavolinatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind to search;
    // attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_tavolinat, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTavolinatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the throw, with id already set to the view being sought.
    // The order below fixes which ID is reported when several are absent: image_no_product is
    // checked first and zbrazt_layout last.
    missingId: {
      id = R.id.image_no_product;
      ImageView imageNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageNoProduct == null) {
        break missingId;
      }

      id = R.id.img_ambientet;
      ImageView imgAmbientet = ViewBindings.findChildViewById(rootView, id);
      if (imgAmbientet == null) {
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

      id = R.id.recycler;
      // A view found under this ID that is not a RecyclerView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_Kamarier;
      TextView txtKamarier = ViewBindings.findChildViewById(rootView, id);
      if (txtKamarier == null) {
        break missingId;
      }

      id = R.id.txt_no_products;
      TextView txtNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoProducts == null) {
        break missingId;
      }

      id = R.id.zbrazt_layout;
      LinearLayout zbraztLayout = ViewBindings.findChildViewById(rootView, id);
      if (zbraztLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown after all
      // nine lookups have passed.
      return new ActivityTavolinatBinding((LinearLayout) rootView, imageNoProduct, imgAmbientet,
          imgBack, imgRefresh, recycler, shimmerViewContainer, txtKamarier, txtNoProducts,
          zbraztLayout);
    }
    // Reached only through a break; the resource name makes the error readable instead of showing
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
