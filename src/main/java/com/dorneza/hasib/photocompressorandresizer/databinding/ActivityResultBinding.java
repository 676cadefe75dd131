/*
 * Binds the result screen's inflated layout to six typed final fields covering navigation, saving,
 * a file list and text views. inflate creates the tree and always finishes in bind, which fetches
 * the views in a set order. bind returns an instance only when every view is present, and
 * otherwise throws naming the first id not found. Several of its ids also appear in the output
 * screen binding, so a view of the same id can satisfy both.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

/**
 * All fields are final and assigned once, so an instance can only come from inflate or bind.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final MaterialTextView tvSaved;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  /**
   * This is called only from bind, after each of the six lookups has returned a view.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clToolbar,
      @NonNull RecyclerView rvFiles, @NonNull MaterialTextView tvSaved,
      @NonNull MaterialTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clToolbar = clToolbar;
    this.rvFiles = rvFiles;
    this.tvSaved = tvSaved;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates without parent layout params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attaching happens only on the next lines.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_excel_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step records its id before the lookup, so a break leaves the id of the failing view.
    // For example, a layout without rvFiles stops at the fourth step with id holding
    // R.id.diff_color_chevron_1.
    missingId: {
      id = R.id.action_subscript;
      // A null result means no descendant carries this id. A view of a different class under the
      // id throws ClassCastException instead.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.add_color_btn;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.annotation_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.diff_color_chevron_1;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.ifRoom;
      MaterialTextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.image_crop_border;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is reached only when all six views were found. The root cast throws if the root is
      // not a ConstraintLayout.
      return new ActivityResultBinding((ConstraintLayout) rootView, btnBack, btnSave, clToolbar,
          rvFiles, tvSaved, tvToolbarTitle);
    }
    // The message uses the id's package:type/entry resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
