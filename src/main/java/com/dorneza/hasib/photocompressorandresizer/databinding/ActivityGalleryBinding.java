/*
 * Binds ten child views of an inflated layout to typed final fields, following the same steps as
 * the compress-option binding. inflate produces a root view, and bind looks up each child in a
 * fixed order. The binding is built only when every child is present; otherwise a
 * NullPointerException names the missing id. Here progressBar is a CircularProgressIndicator, and
 * recyclerView and spinner carry their own widget types.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class ActivityGalleryBinding implements ViewBinding {
   @NonNull
   public final MaterialButton btnBack;
   @NonNull
   public final MaterialButton btnClear;
   @NonNull
   public final MaterialButton btnNext;
   @NonNull
   public final MaterialButton btnOption;
   @NonNull
   public final ConstraintLayout clToolbar;
   @NonNull
   public final FrameLayout flAdMobBanner;
   @NonNull
   public final CircularProgressIndicator progressBar;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final Spinner spinner;
   @NonNull
   public final MaterialTextView tvTotal;
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Only stores references. The first four parameters are all MaterialButtons, so the argument
    * order used in bind decides which button ends up in which field, and a swap would still
    * compile.
    */
   private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnClear, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnOption, @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flAdMobBanner, @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView, @NonNull Spinner spinner, @NonNull MaterialTextView tvTotal) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnClear = btnClear;
      this.btnNext = btnNext;
      this.btnOption = btnOption;
      this.clToolbar = clToolbar;
      this.flAdMobBanner = flAdMobBanner;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.spinner = spinner;
      this.tvTotal = tvTotal;
   }

   /**
    * Same nested pattern: id is set before each lookup so that it names the lookup that failed.
    * Example: if the first three buttons are found but the ad_control_button lookup returns null,
    * the message names that id and the remaining six lookups never run.
    */
   @NonNull
   public static ActivityGalleryBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.action_subscript;
      MaterialButton btnBack = (MaterialButton)ViewBindings.findChildViewById(view, R.id.action_subscript);
      if (btnBack != null) {
         id = R.id.action_tabs;
         MaterialButton btnClear = (MaterialButton)ViewBindings.findChildViewById(view, R.id.action_tabs);
         if (btnClear != null) {
            id = com.onesignal.R.id.actions;
            MaterialButton btnNext = (MaterialButton)ViewBindings.findChildViewById(view, com.onesignal.R.id.actions);
            if (btnNext != null) {
               id = R.id.ad_control_button;
               MaterialButton btnOption = (MaterialButton)ViewBindings.findChildViewById(view, R.id.ad_control_button);
               if (btnOption != null) {
                  id = R.id.annotation_toolbar;
                  ConstraintLayout clToolbar = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.annotation_toolbar);
                  if (clToolbar != null) {
                     id = R.id.chain;
                     FrameLayout flAdMobBanner = (FrameLayout)ViewBindings.findChildViewById(view, R.id.chain);
                     if (flAdMobBanner != null) {
                        id = R.id.crop_all_button;
                        // A view with this id that is not a CircularProgressIndicator throws
                        // ClassCastException here instead of reaching the null test.
                        CircularProgressIndicator progressBar = (CircularProgressIndicator)ViewBindings.findChildViewById(view, R.id.crop_all_button);
                        if (progressBar != null) {
                           id = R.id.design_menu_item_action_area;
                           RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.design_menu_item_action_area);
                           if (recyclerView != null) {
                              id = R.id.easeOut;
                              Spinner spinner = (Spinner)ViewBindings.findChildViewById(view, R.id.easeOut);
                              if (spinner != null) {
                                 id = R.id.image_crop_view;
                                 MaterialTextView tvTotal = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.image_crop_view);
                                 if (tvTotal != null) {
                                    // Reached only after all ten lookups succeed. The root cast
                                    // here throws ClassCastException if the given view is not a
                                    // ConstraintLayout.
                                    return new ActivityGalleryBinding((ConstraintLayout)view, btnBack, btnClear, btnNext, btnOption, clToolbar, flAdMobBanner, progressBar, recyclerView, spinner, tvTotal);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed null test ends here. The last id set before the failed lookup becomes the
      // resource name in the message.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = (new StringBuilder("Missing required view with ID: ")).append(resourceName);
      throw new NullPointerException(message.toString());
   }

   @NonNull
   public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false so the call returns the layout root itself. When
      // attachToParent is true, the root is added to parent by hand just below, and parent must
      // then be non-null.
      View root = inflater.inflate(R.layout.activity_diff_tool, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the view passed to bind, which after inflate is the inflated root.
    */
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
