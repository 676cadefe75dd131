/*
 * Binds the save screen's inflated layout to twenty-one typed final fields: ten buttons, several
 * containers, an ad frame, a progress frame and five text views. inflate builds the tree and
 * passes it to bind, which checks twenty ids in a fixed order and throws naming the first missing
 * one. The root is not looked up; it is cast to ConstraintLayout and fills both the root and the
 * clMain field. An instance exists only when every lookup succeeds, and its fields never change
 * afterwards.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

/**
 * The private constructor and final fields mean that inflate and bind are the only sources of an
 * instance.
 */
public final class ActivitySaveBinding implements ViewBinding {
  /**
   * This is the root that all lookups search below. It is the same object as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnInstagram;

  @NonNull
  public final MaterialButton btnMessenger;

  @NonNull
  public final MaterialButton btnPath;

  @NonNull
  public final MaterialButton btnReplace;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnTwitter;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final ConstraintLayout clFileOption;

  /**
   * This field is filled by casting the root, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flAdMobNative;

  /**
   * The field is declared as a FrameLayout, so bind requires a FrameLayout, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialTextView tvFileOption;

  @NonNull
  public final MaterialTextView tvPath;

  @NonNull
  public final MaterialTextView tvShareAll;

  @NonNull
  public final MaterialTextView tvStorage;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  /**
   * bind is the only caller, and it calls this only after the twenty lookups and the root cast
   * have all succeeded.
   */
  private ActivitySaveBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack,
                             @NonNull MaterialButton btnFacebook, @NonNull MaterialButton btnInstagram,
                             @NonNull MaterialButton btnMessenger, @NonNull MaterialButton btnPath,
                             @NonNull MaterialButton btnReplace, @NonNull MaterialButton btnSave,
                             @NonNull MaterialButton btnShare, @NonNull MaterialButton btnTwitter,
                             @NonNull MaterialButton btnWhatsapp, @NonNull ConstraintLayout clFileOption,
                             @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clShare,
                             @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flAdMobNative,
                             @NonNull FrameLayout progressBar, @NonNull MaterialTextView tvFileOption,
                             @NonNull MaterialTextView tvPath, @NonNull MaterialTextView tvShareAll,
                             @NonNull MaterialTextView tvStorage, @NonNull MaterialTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMessenger = btnMessenger;
    this.btnPath = btnPath;
    this.btnReplace = btnReplace;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
    this.clFileOption = clFileOption;
    this.clMain = clMain;
    this.clShare = clShare;
    this.clToolbar = clToolbar;
    this.flAdMobNative = flAdMobNative;
    this.progressBar = progressBar;
    this.tvFileOption = tvFileOption;
    this.tvPath = tvPath;
    this.tvShareAll = tvShareAll;
    this.tvStorage = tvStorage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards if
    // requested. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_file_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing view throws even after the root
    // has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Every step writes id before its lookup, so a break leaves id pointing at the failing view.
    // Only the first gap in this order is reported. For example, if both btnShare and tvPath are
    // absent, the error names R.id.add_custom_stamp_fab.
    missingId: {
      id = R.id.action_subscript;
      // findChildViewById returns null when no descendant has the id. A found view whose class
      // does not match the declared type throws ClassCastException here rather than breaking.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.action_underline;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.action_viewmode;
      MaterialButton btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.action_whole_word;
      MaterialButton btnMessenger = ViewBindings.findChildViewById(rootView, id);
      if (btnMessenger == null) {
        break missingId;
      }

      id = R.id.ad_presenter_view;
      MaterialButton btnPath = ViewBindings.findChildViewById(rootView, id);
      if (btnPath == null) {
        break missingId;
      }

      id = R.id.add_cert_button;
      MaterialButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.add_color_btn;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.add_custom_stamp_fab;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.add_page_document_title_input;
      MaterialButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.added_colors;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.annotation_filter_dialog_container;
      ConstraintLayout clFileOption = ViewBindings.findChildViewById(rootView, id);
      if (clFileOption == null) {
        break missingId;
      }

      // This cast takes no id and sits between two lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, and the later views are never checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.annotation_filter_indicator_title;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.annotation_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.chains;
      FrameLayout flAdMobNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdMobNative == null) {
        break missingId;
      }

      id = R.id.crop_all_button;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.hue_sat_view;
      MaterialTextView tvFileOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFileOption == null) {
        break missingId;
      }

      // This id comes from a different R class than most others; the lookup uses only its numeric
      // value.
      id = androidx.core.R.id.icon_group;
      MaterialTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.ignore;
      MaterialTextView tvShareAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAll == null) {
        break missingId;
      }

      id = com.onesignal.R.id.image;
      MaterialTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.image_crop_border;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups succeed. rootView is cast once more for the
      // root field, giving the same object as clMain.
      return new ActivitySaveBinding((ConstraintLayout) rootView, btnBack, btnFacebook,
          btnInstagram, btnMessenger, btnPath, btnReplace, btnSave, btnShare, btnTwitter,
          btnWhatsapp, clFileOption, clMain, clShare, clToolbar, flAdMobNative, progressBar,
          tvFileOption, tvPath, tvShareAll, tvStorage, tvToolbarTitle);
    }
    // getResourceName turns the stored id into a package:type/entry name. An id the resources do
    // not know would throw Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so it reaches
    // callers of inflate or bind unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
