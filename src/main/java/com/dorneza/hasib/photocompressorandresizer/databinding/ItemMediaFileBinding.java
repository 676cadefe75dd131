/*
 * Inflates or binds R.layout.controls_annotation_toolbar_layout and exposes its four required
 * children through final, non-null fields on a ConstraintLayout root. Each inflate overload passes
 * the root to bind. bind looks the children up in a fixed order and throws on the first one that
 * is absent, so any binding it returns is complete.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class ItemMediaFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ShapeableImageView ivFile;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvSize;

  /**
   * Private; only bind calls it, and only after all four children have been found.
   */
  private ItemMediaFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ShapeableImageView ivFile,
      @NonNull MaterialTextView tvDuration, @NonNull MaterialTextView tvSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivFile = ivFile;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout itself; attachment, if
    // requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.controls_annotation_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it once the four
   * lookups have succeeded.
   */
  @NonNull
  public static ItemMediaFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched. Worked
    // example: if advanced_tab and colormode_picker_cancelbtn resolve but homeAsUp does not,
    // ignoreRequest is never searched and the message names homeAsUp.
    missingId: {
      id = R.id.advanced_tab;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.colormode_picker_cancelbtn;
      ShapeableImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.homeAsUp;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The same ID also supplies tvSize in ItemOutputBinding and ItemResultBinding; each search
      // stays within its own root.
      id = R.id.ignoreRequest;
      MaterialTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemMediaFileBinding((ConstraintLayout) rootView, checkbox, ivFile, tvDuration,
          tvSize);
    }
    // Converts the failing int ID into its resource name so the exception text identifies the
    // child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
