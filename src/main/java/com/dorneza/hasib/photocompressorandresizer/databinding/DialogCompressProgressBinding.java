/*
 * Binds a layout with a ConstraintLayout root to six child views: a frame layout, a linear
 * progress indicator and four text views. Either inflate overload produces the tree and passes it
 * to bind, which looks up the children in a fixed order and builds the binding only when all are
 * present. A missing child yields a NullPointerException carrying its resource name; a root of the
 * wrong type yields a ClassCastException from the final cast.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class DialogCompressProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are the children bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdMobNative;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView tvCompressing;

  @NonNull
  public final MaterialTextView tvFileCount;

  @NonNull
  public final MaterialTextView tvPercent;

  @NonNull
  public final MaterialTextView tvSize;

  private DialogCompressProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdMobNative, @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialTextView tvCompressing, @NonNull MaterialTextView tvFileCount,
      @NonNull MaterialTextView tvPercent, @NonNull MaterialTextView tvSize) {
    this.rootView = rootView;
    this.flAdMobNative = flAdMobNative;
    this.progressBar = progressBar;
    this.tvCompressing = tvCompressing;
    this.tvFileCount = tvFileCount;
    this.tvPercent = tvPercent;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not turned into
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.controls_annotation_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chains;
      FrameLayout flAdMobNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdMobNative == null) {
        break missingId;
      }

      id = R.id.crop_all_button;
      // The generic lookup casts its result at this assignment, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView tvCompressing = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressing == null) {
        break missingId;
      }

      id = R.id.honorRequest;
      MaterialTextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      MaterialTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.ignoreRequest;
      MaterialTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root cast comes last, after all six children were found.
      return new DialogCompressProgressBinding((ConstraintLayout) rootView, flAdMobNative,
          progressBar, tvCompressing, tvFileCount, tvPercent, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
