/*
 * Binds the main screen's inflated view tree to typed final fields, so callers can reach each
 * child without doing their own lookups. A caller either uses an inflate overload, which ends in
 * bind, or passes an existing tree straight to bind. bind looks up each required view in a fixed
 * order and builds the object only after every lookup succeeds. If a view is absent, it throws an
 * error naming the first missing id. The root must be a DrawerLayout, and that one object serves
 * both as the root and as the drawerLayout field.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.ui.CustomButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.gartenix.R;

/**
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the root of the tree that every other field was found in, and getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCrown;

  @NonNull
  public final MaterialButton btnDrawer;

  @NonNull
  public final CustomButton btnImages;

  @NonNull
  public final CustomButton btnOutput;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final CustomButton btnVideos;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * This field is not found by id: bind fills it by casting the root, so it holds the same object
   * as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flAdMobNative;

  @NonNull
  public final FrameLayout flAdMobNativeHome;

  @NonNull
  public final AppCompatImageView ivArc;

  @NonNull
  public final AppCompatImageView ivArcIcon;

  @NonNull
  public final ImageView ivCrossPromotion;

  @NonNull
  public final NavigationView navigationView;

  /**
   * bind is the only caller, and it calls this only after every lookup has produced a non-null
   * view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btnCamera,
                             @NonNull MaterialButton btnCrown, @NonNull MaterialButton btnDrawer,
                             @NonNull CustomButton btnImages, @NonNull CustomButton btnOutput,
                             @NonNull MaterialButton btnPurchase, @NonNull CustomButton btnVideos,
                             @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clToolbar,
                             @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flAdMobNative,
                             @NonNull FrameLayout flAdMobNativeHome, @NonNull AppCompatImageView ivArc,
                             @NonNull AppCompatImageView ivArcIcon, @NonNull ImageView ivCrossPromotion,
                             @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCrown = btnCrown;
    this.btnDrawer = btnDrawer;
    this.btnImages = btnImages;
    this.btnOutput = btnOutput;
    this.btnPurchase = btnPurchase;
    this.btnVideos = btnVideos;
    this.clFooter = clFooter;
    this.clToolbar = clToolbar;
    this.drawerLayout = drawerLayout;
    this.flAdMobNative = flAdMobNative;
    this.flAdMobNativeHome = flAdMobNativeHome;
    this.ivArc = ivArc;
    this.ivArcIcon = ivArcIcon;
    this.ivCrossPromotion = ivCrossPromotion;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so layout params can be built from
    // it without adding the view. Attaching, when requested, is done by hand just below. Passing
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so a layout that lacks a required view throws here,
    // even after it has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the failing view. The
    // order of the steps decides which view is reported when several are missing. For example, if
    // btnCamera and clFooter are both absent, the first step breaks and only
    // R.id.action_superscript is named.
    missingId: {
      id = R.id.action_superscript;
      // findChildViewById searches below the root and returns null when nothing matches. Its
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here.
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // The ids come from more than one R class, and the lookup compares only the numeric value.
      id = com.onesignal.R.id.action_text;
      MaterialButton btnCrown = ViewBindings.findChildViewById(rootView, id);
      if (btnCrown == null) {
        break missingId;
      }

      id = R.id.action_thumbnails;
      MaterialButton btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.action_undo;
      CustomButton btnImages = ViewBindings.findChildViewById(rootView, id);
      if (btnImages == null) {
        break missingId;
      }

      id = com.applovin.sdk.R.id.ad_controls_view;
      CustomButton btnOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnOutput == null) {
        break missingId;
      }

      id = com.onesignal.R.id.add;
      MaterialButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.add_to_list;
      CustomButton btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.annotation_filter_indicator_container;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.annotation_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // The root fills this role itself. The cast throws ClassCastException when the root is not a
      // DrawerLayout, and it does so before any of the later views are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.chains;
      FrameLayout flAdMobNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdMobNative == null) {
        break missingId;
      }

      id = R.id.check_box_annots;
      FrameLayout flAdMobNativeHome = ViewBindings.findChildViewById(rootView, id);
      if (flAdMobNativeHome == null) {
        break missingId;
      }

      id = R.id.colored_section;
      AppCompatImageView ivArc = ViewBindings.findChildViewById(rootView, id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.colormode_bgcolor_selector;
      AppCompatImageView ivArcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArcIcon == null) {
        break missingId;
      }

      id = R.id.colormode_comp_selector;
      ImageView ivCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossPromotion == null) {
        break missingId;
      }

      id = R.id.controls_rubber_stamp_action_modify;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups have succeeded. rootView is cast again
      // to fill the root field.
      return new ActivityMainBinding((DrawerLayout) rootView, btnCamera, btnCrown, btnDrawer,
          btnImages, btnOutput, btnPurchase, btnVideos, clFooter, clToolbar, drawerLayout,
          flAdMobNative, flAdMobNativeHome, ivArc, ivArcIcon, ivCrossPromotion, navigationView);
    }
    // This runs only after a break. getResourceName turns the int into a package:type/entry name,
    // so a missing clFooter gives a message ending in id/annotation_filter_indicator_container. An
    // id unknown to the resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that catches errors by type must
    // expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
