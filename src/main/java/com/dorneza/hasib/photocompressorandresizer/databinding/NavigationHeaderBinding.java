/*
 * Binds a ConstraintLayout header to an app icon image and a MaterialTextView, resolving both
 * once. inflate inflates the header layout, attaches it to the parent only on request, and hands
 * the root to bind. bind can also be called on a header view that already exists to get the same
 * typed access, and throws naming the missing id if either child is absent.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final MaterialTextView tvCompressor;

  private NavigationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppIcon, @NonNull MaterialTextView tvCompressor) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvCompressor = tvCompressor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned root is the inflated view itself
    // rather than the parent, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the break skips the constructor; id then holds iv_app_icon if the icon is
    // absent, otherwise tv_compressor.
    missingId: {
      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_compressor;
      MaterialTextView tvCompressor = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressor == null) {
        break missingId;
      }

      return new NavigationHeaderBinding((ConstraintLayout) rootView, ivAppIcon, tvCompressor);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
