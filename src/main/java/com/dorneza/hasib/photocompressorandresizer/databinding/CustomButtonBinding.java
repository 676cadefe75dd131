/*
 * Binds an image view and a text view from a layout that is inflated straight into a
 * caller-supplied parent, so the parent itself serves as the binding's root; that root is typed as
 * plain View and never cast.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

import java.util.Objects;

public final class CustomButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  private CustomButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no unattached form: the parent is mandatory and receives the inflated children.
   */
  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because the root argument is non-null; calling
    // this twice on one parent adds the children twice.
    inflater.inflate(R.layout.activity_text, parent);
    // Binds the parent, not the inflated view, so getRoot returns the parent and lookups search
    // everything already under it.
    return bind(parent);
  }

  @NonNull
  public static CustomButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.colormode_preset_cancelbtn;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.image_content_root;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomButtonBinding(rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
