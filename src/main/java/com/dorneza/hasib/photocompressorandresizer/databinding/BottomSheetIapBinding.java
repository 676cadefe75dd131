/*
 * Binds a layout made of a ConstraintLayout root, one MaterialButton and two MaterialTextViews,
 * held in public final fields. Inflation goes through bind, which must find all three children
 * before the private constructor runs; otherwise it throws NullPointerException naming the first
 * missing id in the order button, description, title.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class BottomSheetIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final MaterialTextView tvPremiumDesc;

  @NonNull
  public final MaterialTextView tvPremiumTitle;

  private BottomSheetIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPurchase, @NonNull MaterialTextView tvPremiumDesc,
      @NonNull MaterialTextView tvPremiumTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.tvPremiumDesc = tvPremiumDesc;
    this.tvPremiumTitle = tvPremiumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; parent only lends layout
    // parameters until addView attaches the root explicitly.
    View root = inflater.inflate(R.layout.activity_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids here come from two R classes; both are plain int resource ids, so lookup and the error
      // path treat them alike.
      id = com.onesignal.R.id.add;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      MaterialTextView tvPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDesc == null) {
        break missingId;
      }

      id = com.onesignal.R.id.icon_only;
      MaterialTextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException on a root of another type.
      return new BottomSheetIapBinding((ConstraintLayout) rootView, btnPurchase, tvPremiumDesc,
          tvPremiumTitle);
    }
    // Only reached through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
