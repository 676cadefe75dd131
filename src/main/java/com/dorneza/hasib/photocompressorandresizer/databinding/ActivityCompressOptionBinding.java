/*
 * Ties the views of one inflated layout to typed, final fields so callers can reach them without
 * doing their own lookups. An instance comes only from inflate, which inflates the layout and
 * hands its root to bind, or from calling bind directly on an existing root. bind looks up thirty
 * child views in a fixed order and casts each one to its field type. It builds the binding only
 * when every lookup succeeds; the first missing id stops it with a NullPointerException that names
 * that id. The binding holds nothing beyond these references, and getRoot returns the view bind
 * was given.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

/**
 * Instances cannot change, since every field is final and assigned once in the private
 * constructor. The ViewBinding contract is met by getRoot returning the root view.
 */
public final class ActivityCompressOptionBinding implements ViewBinding {
   @NonNull
   public final MaterialButton btnBack;
   @NonNull
   public final MaterialButton btnNext;
   @NonNull
   public final ConstraintLayout clToolbar;
   /**
    * A ConstraintLayout Group applies visibility changes to every view it references, so hiding
    * this one view can hide several others in the layout.
    */
   @NonNull
   public final Group compressGroup;
   @NonNull
   public final TextInputEditText etHeight;
   @NonNull
   public final TextInputEditText etWidth;
   @NonNull
   public final FrameLayout flAdMobBanner;
   @NonNull
   public final LinearLayout llContainer;
   @NonNull
   public final ConstraintLayout llFormat;
   /**
    * Typed as FrameLayout, so callers only get FrameLayout methods on this view, not a progress
    * widget's API.
    */
   @NonNull
   public final FrameLayout progressBar;
   @NonNull
   public final MaterialRadioButton rbCustomResolution;
   @NonNull
   public final MaterialRadioButton rbDefault;
   @NonNull
   public final MaterialRadioButton rbHigh;
   @NonNull
   public final MaterialRadioButton rbJpg;
   @NonNull
   public final MaterialRadioButton rbLow;
   @NonNull
   public final MaterialRadioButton rbMedium;
   @NonNull
   public final MaterialRadioButton rbOriginalResolution;
   @NonNull
   public final MaterialRadioButton rbPng;
   @NonNull
   public final MaterialRadioButton rbWebp;
   @NonNull
   public final RadioGroup rgCompressFormat;
   @NonNull
   public final RadioGroup rgCompression;
   @NonNull
   public final RadioGroup rgResolution;
   /**
    * Private and exposed only through getRoot. It is the same view that was passed to bind, cast
    * to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final HorizontalScrollView svFormat;
   @NonNull
   public final SwitchMaterial switchMaintain;
   @NonNull
   public final MaterialTextView tvCompression;
   @NonNull
   public final MaterialTextView tvFormat;
   @NonNull
   public final MaterialTextView tvHeight;
   @NonNull
   public final MaterialTextView tvName;
   @NonNull
   public final MaterialTextView tvResolution;
   @NonNull
   public final MaterialTextView tvToolbarTitle;

   /**
    * Private, so only bind can create a binding, which keeps the non-null guarantee on every
    * field. It does no checks and only stores references. Many parameters share a type, such as
    * nine MaterialRadioButtons in a row, so a swapped argument in the call from bind would still
    * compile and silently bind the wrong view to a field.
    */
   private ActivityCompressOptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clToolbar, @NonNull Group compressGroup, @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etWidth, @NonNull FrameLayout flAdMobBanner, @NonNull LinearLayout llContainer, @NonNull ConstraintLayout llFormat, @NonNull FrameLayout progressBar, @NonNull MaterialRadioButton rbCustomResolution, @NonNull MaterialRadioButton rbDefault, @NonNull MaterialRadioButton rbHigh, @NonNull MaterialRadioButton rbJpg, @NonNull MaterialRadioButton rbLow, @NonNull MaterialRadioButton rbMedium, @NonNull MaterialRadioButton rbOriginalResolution, @NonNull MaterialRadioButton rbPng, @NonNull MaterialRadioButton rbWebp, @NonNull RadioGroup rgCompressFormat, @NonNull RadioGroup rgCompression, @NonNull RadioGroup rgResolution, @NonNull HorizontalScrollView svFormat, @NonNull SwitchMaterial switchMaintain, @NonNull MaterialTextView tvCompression, @NonNull MaterialTextView tvFormat, @NonNull MaterialTextView tvHeight, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvResolution, @NonNull MaterialTextView tvToolbarTitle) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnNext = btnNext;
      this.clToolbar = clToolbar;
      this.compressGroup = compressGroup;
      this.etHeight = etHeight;
      this.etWidth = etWidth;
      this.flAdMobBanner = flAdMobBanner;
      this.llContainer = llContainer;
      this.llFormat = llFormat;
      this.progressBar = progressBar;
      this.rbCustomResolution = rbCustomResolution;
      this.rbDefault = rbDefault;
      this.rbHigh = rbHigh;
      this.rbJpg = rbJpg;
      this.rbLow = rbLow;
      this.rbMedium = rbMedium;
      this.rbOriginalResolution = rbOriginalResolution;
      this.rbPng = rbPng;
      this.rbWebp = rbWebp;
      this.rgCompressFormat = rgCompressFormat;
      this.rgCompression = rgCompression;
      this.rgResolution = rgResolution;
      this.svFormat = svFormat;
      this.switchMaintain = switchMaintain;
      this.tvCompression = tvCompression;
      this.tvFormat = tvFormat;
      this.tvHeight = tvHeight;
      this.tvName = tvName;
      this.tvResolution = tvResolution;
      this.tvToolbarTitle = tvToolbarTitle;
   }

   /**
    * Checks each required child in a fixed order through nested null tests, setting id before
    * every lookup so that id holds the id that failed when control falls out of the nest. A view
    * that is found but has the wrong class fails at its cast with ClassCastException, not at the
    * null test. Example: if btnBack and btnNext are found but the annotation_toolbar lookup
    * returns null, id equals R.id.annotation_toolbar, the remaining twenty-seven lookups never
    * run, and the message names that resource.
    */
   @NonNull
   public static ActivityCompressOptionBinding bind(@NonNull View view) {
      // id of the view being looked up, reported if it is missing
      int id = R.id.action_subscript;
      // ViewBindings.findChildViewById returns null instead of throwing when nothing matches, and
      // the null test below depends on that.
      MaterialButton btnBack = (MaterialButton)ViewBindings.findChildViewById(view, R.id.action_subscript);
      if (btnBack != null) {
         // Some ids come from a second R class written with its full name. Like the imported R
         // ids, they are plain int resource ids, and both kinds are used the same way for the
         // lookup and for the error message.
         id = com.onesignal.R.id.actions;
         MaterialButton btnNext = (MaterialButton)ViewBindings.findChildViewById(view, com.onesignal.R.id.actions);
         if (btnNext != null) {
            id = R.id.annotation_toolbar;
            ConstraintLayout clToolbar = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.annotation_toolbar);
            if (clToolbar != null) {
               id = com.onesignal.R.id.auto;
               Group compressGroup = (Group)ViewBindings.findChildViewById(view, com.onesignal.R.id.auto);
               if (compressGroup != null) {
                  id = R.id.card_root;
                  TextInputEditText etHeight = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.card_root);
                  if (etHeight != null) {
                     id = R.id.card_view;
                     TextInputEditText etWidth = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.card_view);
                     if (etWidth != null) {
                        id = R.id.chain;
                        FrameLayout flAdMobBanner = (FrameLayout)ViewBindings.findChildViewById(view, R.id.chain);
                        if (flAdMobBanner != null) {
                           id = R.id.contiguous;
                           LinearLayout llContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contiguous);
                           if (llContainer != null) {
                              id = R.id.control_annotation_textview_empty;
                              ConstraintLayout llFormat = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.control_annotation_textview_empty);
                              if (llFormat != null) {
                                 id = R.id.crop_all_button;
                                 FrameLayout progressBar = (FrameLayout)ViewBindings.findChildViewById(view, R.id.crop_all_button);
                                 if (progressBar != null) {
                                    id = R.id.customactivityoncrash_error_activity_image;
                                    MaterialRadioButton rbCustomResolution = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.customactivityoncrash_error_activity_image);
                                    if (rbCustomResolution != null) {
                                       id = R.id.customactivityoncrash_error_activity_more_info_button;
                                       MaterialRadioButton rbDefault = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.customactivityoncrash_error_activity_more_info_button);
                                       if (rbDefault != null) {
                                          id = R.id.customactivityoncrash_error_activity_restart_button;
                                          MaterialRadioButton rbHigh = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.customactivityoncrash_error_activity_restart_button);
                                          if (rbHigh != null) {
                                             id = R.id.date_format_layout;
                                             MaterialRadioButton rbJpg = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.date_format_layout);
                                             if (rbJpg != null) {
                                                id = R.id.date_format_spinner;
                                                MaterialRadioButton rbLow = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.date_format_spinner);
                                                if (rbLow != null) {
                                                   id = R.id.date_switch;
                                                   MaterialRadioButton rbMedium = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.date_switch);
                                                   if (rbMedium != null) {
                                                      id = com.onesignal.R.id.decor_content_parent;
                                                      MaterialRadioButton rbOriginalResolution = (MaterialRadioButton)ViewBindings.findChildViewById(view, com.onesignal.R.id.decor_content_parent);
                                                      if (rbOriginalResolution != null) {
                                                         id = com.onesignal.R.id.default_activity_button;
                                                         MaterialRadioButton rbPng = (MaterialRadioButton)ViewBindings.findChildViewById(view, com.onesignal.R.id.default_activity_button);
                                                         if (rbPng != null) {
                                                            id = R.id.description;
                                                            MaterialRadioButton rbWebp = (MaterialRadioButton)ViewBindings.findChildViewById(view, R.id.description);
                                                            if (rbWebp != null) {
                                                               id = R.id.dialog_checkbox;
                                                               RadioGroup rgCompressFormat = (RadioGroup)ViewBindings.findChildViewById(view, R.id.dialog_checkbox);
                                                               if (rgCompressFormat != null) {
                                                                  id = R.id.dialog_message;
                                                                  RadioGroup rgCompression = (RadioGroup)ViewBindings.findChildViewById(view, R.id.dialog_message);
                                                                  if (rgCompression != null) {
                                                                     id = R.id.dialog_search_results_progress_bar;
                                                                     RadioGroup rgResolution = (RadioGroup)ViewBindings.findChildViewById(view, R.id.dialog_search_results_progress_bar);
                                                                     if (rgResolution != null) {
                                                                        id = R.id.fab_label;
                                                                        HorizontalScrollView svFormat = (HorizontalScrollView)ViewBindings.findChildViewById(view, R.id.fab_label);
                                                                        if (svFormat != null) {
                                                                           id = R.id.fab_menu;
                                                                           SwitchMaterial switchMaintain = (SwitchMaterial)ViewBindings.findChildViewById(view, R.id.fab_menu);
                                                                           if (switchMaintain != null) {
                                                                              id = R.id.header_title;
                                                                              MaterialTextView tvCompression = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.header_title);
                                                                              if (tvCompression != null) {
                                                                                 id = R.id.ib_remove_ads;
                                                                                 MaterialTextView tvFormat = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.ib_remove_ads);
                                                                                 if (tvFormat != null) {
                                                                                    id = com.onesignal.R.id.icon;
                                                                                    MaterialTextView tvHeight = (MaterialTextView)ViewBindings.findChildViewById(view, com.onesignal.R.id.icon);
                                                                                    if (tvHeight != null) {
                                                                                       id = R.id.icon_grid;
                                                                                       MaterialTextView tvName = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.icon_grid);
                                                                                       if (tvName != null) {
                                                                                          id = R.id.icon_textview;
                                                                                          MaterialTextView tvResolution = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.icon_textview);
                                                                                          if (tvResolution != null) {
                                                                                             id = R.id.image_crop_border;
                                                                                             MaterialTextView tvToolbarTitle = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.image_crop_border);
                                                                                             if (tvToolbarTitle != null) {
                                                                                                // Reached only when all thirty lookups succeeded.
                                                                                                // The root is cast here, so a root that is not a
                                                                                                // ConstraintLayout throws ClassCastException only
                                                                                                // after all the child checks have passed.
                                                                                                return new ActivityCompressOptionBinding((ConstraintLayout)view, btnBack, btnNext, clToolbar, compressGroup, etHeight, etWidth, flAdMobBanner, llContainer, llFormat, progressBar, rbCustomResolution, rbDefault, rbHigh, rbJpg, rbLow, rbMedium, rbOriginalResolution, rbPng, rbWebp, rgCompressFormat, rgCompression, rgResolution, svFormat, switchMaintain, tvCompression, tvFormat, tvHeight, tvName, tvResolution, tvToolbarTitle);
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

      // Every failed null test falls through to here. getResourceName turns the last id into a
      // readable package:type/entry string for the message, so the failing view can be identified
      // without looking up the raw number.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = (new StringBuilder("Missing required view with ID: ")).append(resourceName);
      // A NullPointerException is thrown even though nothing was dereferenced, to signal a layout
      // that lacks a required view. Callers never receive a partial binding.
      throw new NullPointerException(message.toString());
   }

   /**
    * Passes no parent, so the inflated root gets no layout params generated from a parent and is
    * not attached anywhere.
    */
   @NonNull
   public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Precondition: parent must be non-null when attachToParent is true, because it is then used
    * for addView.
    */
   @NonNull
   public static ActivityCompressOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach set to false, because an attaching inflate returns the parent
      // rather than the layout root, and bind needs the root. Passing parent still lets the root's
      // layout params be generated for that parent.
      View root = inflater.inflate(R.layout.actionbar_indeterminate_progress, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attach. If a required view is missing, the exception is thrown with
      // the root already added to parent.
      return bind(root);
   }

   /**
    * Returns the view given to bind, typed as ConstraintLayout. After inflate, this is the
    * inflated layout root.
    */
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
