/*
 * Binds a toggle button and a VideoView that are inflated directly into a given parent; the parent
 * becomes the binding's root, typed as plain View, so no root cast can fail.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.R;

import java.util.Objects;

public final class CustomVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatToggleButton toggleButton;

  @NonNull
  public final VideoView videoView;

  private CustomVideoViewBinding(@NonNull View rootView,
      @NonNull AppCompatToggleButton toggleButton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // A non-null root argument makes inflate attach, so the inflated children end up inside
    // parent.
    inflater.inflate(R.layout.annot_view_layout, parent);
    // Passing parent means lookups search the whole container, including any views it held before
    // this call.
    return bind(parent);
  }

  @NonNull
  public static CustomVideoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ghost_view;
      AppCompatToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.interstitial_control_button;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; rootView is stored without a cast.
      return new CustomVideoViewBinding(rootView, toggleButton, videoView);
    }
    // Reached after a break; id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
