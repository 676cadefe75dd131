/*
 * Gives typed, non-null access to the eighteen child views of one inflated layout and to its
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind, which
 * looks up every child by resource id and only then calls the private constructor, so a binding
 * exists only when all eighteen views were found. A missing view becomes a NullPointerException
 * naming its resource, and a root that is not a ConstraintLayout fails the cast with a
 * ClassCastException. Callers read the public final fields directly.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final FrameLayout flAdMobNative;

  @NonNull
  public final MaterialRadioButton rbHighImage;

  @NonNull
  public final MaterialRadioButton rbHighVideo;

  @NonNull
  public final MaterialRadioButton rbLowImage;

  @NonNull
  public final MaterialRadioButton rbLowVideo;

  @NonNull
  public final MaterialRadioButton rbMediumImage;

  @NonNull
  public final MaterialRadioButton rbMediumVideo;

  @NonNull
  public final RadioGroup rgCompressionImage;

  @NonNull
  public final RadioGroup rgCompressionVideo;

  @NonNull
  public final MaterialTextView tvImageCompression;

  @NonNull
  public final MaterialTextView tvImageTitle;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  @NonNull
  public final MaterialTextView tvVideoCompression;

  @NonNull
  public final MaterialTextView tvVideoTitle;

  /**
   * Stores the views exactly as given and does no checks of its own; it relies on bind, its only
   * caller, to have rejected any null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull ConstraintLayout clImages,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clVideo,
      @NonNull FrameLayout flAdMobNative, @NonNull MaterialRadioButton rbHighImage,
      @NonNull MaterialRadioButton rbHighVideo, @NonNull MaterialRadioButton rbLowImage,
      @NonNull MaterialRadioButton rbLowVideo, @NonNull MaterialRadioButton rbMediumImage,
      @NonNull MaterialRadioButton rbMediumVideo, @NonNull RadioGroup rgCompressionImage,
      @NonNull RadioGroup rgCompressionVideo, @NonNull MaterialTextView tvImageCompression,
      @NonNull MaterialTextView tvImageTitle, @NonNull MaterialTextView tvToolbarTitle,
      @NonNull MaterialTextView tvVideoCompression, @NonNull MaterialTextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clImages = clImages;
    this.clToolbar = clToolbar;
    this.clVideo = clVideo;
    this.flAdMobNative = flAdMobNative;
    this.rbHighImage = rbHighImage;
    this.rbHighVideo = rbHighVideo;
    this.rbLowImage = rbLowImage;
    this.rbLowVideo = rbLowVideo;
    this.rbMediumImage = rbMediumImage;
    this.rbMediumVideo = rbMediumVideo;
    this.rgCompressionImage = rgCompressionImage;
    this.rgCompressionVideo = rgCompressionVideo;
    this.tvImageCompression = tvImageCompression;
    this.tvImageTitle = tvImageTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVideoCompression = tvVideoCompression;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers without a parent: the tree is inflated standalone and left unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it; a
   * null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here
    // and the returned View is the layout's own root rather than the parent; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails after the tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere; rootView must be this layout's root, since
   * lookups search beneath it and the last step casts it to ConstraintLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces; id sits outside the block so the
    // value set before a failed lookup survives the break.
    missingId: {
      id = R.id.action_subscript;
      // A null result means no view with this id was found under rootView; the lookup returns null
      // instead of throwing, and the generic return type casts the result at this assignment.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.annotation_filter_indicator_divider;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.annotation_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.annotations_content_view;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.chains;
      FrameLayout flAdMobNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdMobNative == null) {
        break missingId;
      }

      id = R.id.cut;
      MaterialRadioButton rbHighImage = ViewBindings.findChildViewById(rootView, id);
      if (rbHighImage == null) {
        break missingId;
      }

      // Ids taken from another package's R class are plain ints like the rest, so lookup and the
      // error path treat them the same.
      id = com.onesignal.R.id.dark;
      MaterialRadioButton rbHighVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbHighVideo == null) {
        break missingId;
      }

      id = R.id.date_format_textview;
      MaterialRadioButton rbLowImage = ViewBindings.findChildViewById(rootView, id);
      if (rbLowImage == null) {
        break missingId;
      }

      id = R.id.date_picker_actions;
      MaterialRadioButton rbLowVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbLowVideo == null) {
        break missingId;
      }

      id = R.id.decelerate;
      MaterialRadioButton rbMediumImage = ViewBindings.findChildViewById(rootView, id);
      if (rbMediumImage == null) {
        break missingId;
      }

      id = R.id.decelerateAndComplete;
      MaterialRadioButton rbMediumVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbMediumVideo == null) {
        break missingId;
      }

      id = R.id.dialog_print_annotations_summary_root_view;
      RadioGroup rgCompressionImage = ViewBindings.findChildViewById(rootView, id);
      if (rgCompressionImage == null) {
        break missingId;
      }

      id = R.id.dialog_rename_file_edit;
      RadioGroup rgCompressionVideo = ViewBindings.findChildViewById(rootView, id);
      if (rgCompressionVideo == null) {
        break missingId;
      }

      id = R.id.icon_expandable_btn;
      MaterialTextView tvImageCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCompression == null) {
        break missingId;
      }

      id = com.jirbo.adcolony.R.id.icon_frame;
      MaterialTextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.image_crop_border;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.image_root;
      MaterialTextView tvVideoCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCompression == null) {
        break missingId;
      }

      id = R.id.image_view;
      MaterialTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast then throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, clImages, clToolbar,
          clVideo, flAdMobNative, rbHighImage, rbHighVideo, rbLowImage, rbLowVideo, rbMediumImage,
          rbMediumVideo, rgCompressionImage, rgCompressionVideo, tvImageCompression, tvImageTitle,
          tvToolbarTitle, tvVideoCompression, tvVideoTitle);
    }
    // Turns the failing int id back into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if clImages is absent, the block stops at its lookup, id still holds that id,
    // the message ends with its resource name, and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
