/*
 * Binds a layout whose ConstraintLayout root holds one MaterialButton and two MaterialTextViews,
 * kept as public final fields. Inflation funnels into bind, which looks up the button first and
 * then the two text views, and constructs the binding only when none is missing; otherwise it
 * throws NullPointerException with the missing view's resource name.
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

public final class DialogWowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialTextView tvSizeCompressed;

  @NonNull
  public final MaterialTextView tvWow;

  private DialogWowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull MaterialTextView tvSizeCompressed, @NonNull MaterialTextView tvWow) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvSizeCompressed = tvSizeCompressed;
    this.tvWow = tvWow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is inflated standalone and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; parent, if given, lends layout
    // parameters and is attached to explicitly below.
    View root = inflater.inflate(R.layout.controls_annotation_toolbar_collapsed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = com.onesignal.R.id.activity_chooser_view_content;
      // The generic lookup casts the result at this assignment, so a view of a different class
      // under this id throws ClassCastException.
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ignore_top_inset_preset_container;
      MaterialTextView tvSizeCompressed = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCompressed == null) {
        break missingId;
      }

      id = R.id.imageview;
      MaterialTextView tvWow = ViewBindings.findChildViewById(rootView, id);
      if (tvWow == null) {
        break missingId;
      }

      return new DialogWowBinding((ConstraintLayout) rootView, btnOk, tvSizeCompressed, tvWow);
    }
    // For example, if the first text view is absent, the button lookup has already passed, id
    // holds that text view's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
