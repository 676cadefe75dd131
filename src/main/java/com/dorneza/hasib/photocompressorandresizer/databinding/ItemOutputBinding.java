/*
 * Inflates or binds R.layout.controls_edit_toolbar_collapsed_layout and exposes two image views
 * and three text views from a FrameLayout root. Each inflate overload inflates, optionally
 * attaches to the parent, and then calls bind. bind resolves the five children in order and builds
 * the binding only when all of them are present; otherwise it throws, naming the first missing ID.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class ItemOutputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivMedia;

  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvResolution;

  @NonNull
  public final MaterialTextView tvSize;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which have
   * already checked every child.
   */
  private ItemOutputBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivMedia,
      @NonNull ShapeableImageView ivMore, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvResolution, @NonNull MaterialTextView tvSize) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; the root is attached, if at all, on
    // the next line, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.controls_edit_toolbar_collapsed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the return statement casts it after the five lookups.
   */
  @NonNull
  public static ItemOutputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Worked example: if colormode_preset_okbtn is absent, the first break fires, none of the
    // later four lookups run, and the message names that ID.
    missingId: {
      id = R.id.colormode_preset_okbtn;
      ShapeableImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.colormode_preset_recycler;
      ShapeableImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The same ID, icon_grid, is bound as tvName in ItemCompressOptionBinding, and icon_textview
      // and ignoreRequest below are shared the same way; this does not clash, because each lookup
      // searches only this rootView.
      id = R.id.icon_grid;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.icon_textview;
      MaterialTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.ignoreRequest;
      MaterialTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemOutputBinding((FrameLayout) rootView, ivMedia, ivMore, tvName, tvResolution,
          tvSize);
    }
    // getResourceName gives the package:type/entry form of the last ID tried and throws
    // Resources.NotFoundException if that ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
