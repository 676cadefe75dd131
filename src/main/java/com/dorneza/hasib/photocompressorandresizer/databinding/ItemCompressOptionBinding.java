/*
 * Inflates or binds the layout R.layout.controls_annotation_toolbar_expanded_layout and exposes
 * its required children as typed, non-null public fields. Both inflate overloads lead into bind.
 * bind resolves every child by ID and then either builds the binding through the private
 * constructor or throws, naming the first child it could not find. Callers read the fields after
 * creation and pass getRoot() to whatever hosts the view. An instance holds no state beyond these
 * final view references.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

/**
 * Holds one reference per required child of the layout; every field is final and set once in the
 * private constructor, and bind calls that constructor only after every lookup succeeded, so no
 * field of a returned binding is null.
 */
public final class ItemCompressOptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which narrows the ViewBinding return type from
   * View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation changes to the
   * views it references; it is not a container that holds them as children.
   */
  @NonNull
  public final Group compressGroup;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWidth;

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

  /**
   * A RadioGroup keeps at most one of its child radio buttons checked; which of the buttons above
   * sit in which of the three groups is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgCompressFormat;

  @NonNull
  public final RadioGroup rgCompression;

  @NonNull
  public final RadioGroup rgResolution;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * argument order here must match the call in bind, because many parameters share a type and a
   * swap would still compile.
   */
  private ItemCompressOptionBinding(@NonNull FrameLayout rootView, @NonNull Group compressGroup,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etWidth,
      @NonNull MaterialRadioButton rbCustomResolution, @NonNull MaterialRadioButton rbDefault,
      @NonNull MaterialRadioButton rbHigh, @NonNull MaterialRadioButton rbJpg,
      @NonNull MaterialRadioButton rbLow, @NonNull MaterialRadioButton rbMedium,
      @NonNull MaterialRadioButton rbOriginalResolution, @NonNull MaterialRadioButton rbPng,
      @NonNull MaterialRadioButton rbWebp, @NonNull RadioGroup rgCompressFormat,
      @NonNull RadioGroup rgCompression, @NonNull RadioGroup rgResolution,
      @NonNull HorizontalScrollView svFormat, @NonNull SwitchMaterial switchMaintain,
      @NonNull MaterialTextView tvCompression, @NonNull MaterialTextView tvFormat,
      @NonNull MaterialTextView tvHeight, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvResolution) {
    this.rootView = rootView;
    this.compressGroup = compressGroup;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout parameters declared on the XML root are dropped until a
   * later addView supplies a parent.
   */
  @NonNull
  public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds the root's layout parameters from
    // the parent but returns the inflated root itself rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.controls_annotation_toolbar_expanded_layout, parent, false);
    // When attachToParent is true the root is added only after inflation, and parent must then be
    // non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout, because the final step casts it; any other root
   * type raises ClassCastException, but only after all the lookups have succeeded.
   */
  @NonNull
  public static ItemCompressOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path. id is assigned just before each search, so at that point it always holds
    // the ID that failed.
    missingId: {
      // This first ID comes from a different R class than most of the others; the lookup behaves
      // the same, since findChildViewById takes only an int.
      id = com.onesignal.R.id.auto;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned to the declared type without an instanceof check, so a view
      // with the right ID but the wrong class fails with ClassCastException rather than the
      // missing-view message.
      Group compressGroup = ViewBindings.findChildViewById(rootView, id);
      if (compressGroup == null) {
        break missingId;
      }

      id = R.id.card_root;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      // Worked example: if card_root resolves but card_view does not, id still holds
      // R.id.card_view when the break runs, so the message ends with that entry's full resource
      // name.
      id = R.id.card_view;
      TextInputEditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_image;
      MaterialRadioButton rbCustomResolution = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomResolution == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_more_info_button;
      MaterialRadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_restart_button;
      MaterialRadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.date_format_layout;
      MaterialRadioButton rbJpg = ViewBindings.findChildViewById(rootView, id);
      if (rbJpg == null) {
        break missingId;
      }

      id = R.id.date_format_spinner;
      MaterialRadioButton rbLow = ViewBindings.findChildViewById(rootView, id);
      if (rbLow == null) {
        break missingId;
      }

      id = R.id.date_switch;
      MaterialRadioButton rbMedium = ViewBindings.findChildViewById(rootView, id);
      if (rbMedium == null) {
        break missingId;
      }

      id = com.onesignal.R.id.decor_content_parent;
      MaterialRadioButton rbOriginalResolution = ViewBindings.findChildViewById(rootView, id);
      if (rbOriginalResolution == null) {
        break missingId;
      }

      id = com.onesignal.R.id.default_activity_button;
      MaterialRadioButton rbPng = ViewBindings.findChildViewById(rootView, id);
      if (rbPng == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialRadioButton rbWebp = ViewBindings.findChildViewById(rootView, id);
      if (rbWebp == null) {
        break missingId;
      }

      id = R.id.dialog_checkbox;
      RadioGroup rgCompressFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgCompressFormat == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      RadioGroup rgCompression = ViewBindings.findChildViewById(rootView, id);
      if (rgCompression == null) {
        break missingId;
      }

      id = R.id.dialog_search_results_progress_bar;
      RadioGroup rgResolution = ViewBindings.findChildViewById(rootView, id);
      if (rgResolution == null) {
        break missingId;
      }

      id = R.id.fab_label;
      HorizontalScrollView svFormat = ViewBindings.findChildViewById(rootView, id);
      if (svFormat == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      SwitchMaterial switchMaintain = ViewBindings.findChildViewById(rootView, id);
      if (switchMaintain == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView tvCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvCompression == null) {
        break missingId;
      }

      id = R.id.ib_remove_ads;
      MaterialTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = com.onesignal.R.id.icon;
      MaterialTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.icon_grid;
      // The same ID is bound as tvName in ItemOutputBinding; this does not conflict, because each
      // binding searches only inside its own rootView.
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.icon_textview;
      MaterialTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new ItemCompressOptionBinding((FrameLayout) rootView, compressGroup, etHeight,
          etWidth, rbCustomResolution, rbDefault, rbHigh, rbJpg, rbLow, rbMedium,
          rbOriginalResolution, rbPng, rbWebp, rgCompressFormat, rgCompression, rgResolution,
          svFormat, switchMaintain, tvCompression, tvFormat, tvHeight, tvName, tvResolution);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers see an exception here and
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
