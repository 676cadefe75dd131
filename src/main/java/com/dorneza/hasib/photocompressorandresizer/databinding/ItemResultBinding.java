/*
 * Inflates or binds R.layout.controls_edit_toolbar_expanded_layout and exposes fourteen required
 * children from a ConstraintLayout root: a Barrier, six buttons, a CustomVideoView, an image view,
 * a horizontal scroll view, three text views and a plain View. Each inflate overload attaches the
 * root if asked and then calls bind. bind checks every child in a fixed order and either returns a
 * complete binding or throws, naming the first ID it could not find. Instances hold only these
 * final view references.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneza.hasib.photocompressorandresizer.ui.CustomVideoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.R;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references; it is
   * bound like the other children and must be present, or bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnInstagram;

  @NonNull
  public final MaterialButton btnMessenger;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnTwitter;

  @NonNull
  public final MaterialButton btnWhatsapp;

  /**
   * CustomVideoView is a project type, so the view at this ID must be that class; a different
   * class at the ID fails the assignment in bind with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final CustomVideoView customVideoView;

  @NonNull
  public final ShapeableImageView ivMedia;

  @NonNull
  public final HorizontalScrollView scrollShare;

  @NonNull
  public final MaterialTextView tvResolution;

  @NonNull
  public final MaterialTextView tvSize;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as plain View, so any view class at this ID satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private so that every instance comes from bind; the argument order must match the call there,
   * because seven parameters share the MaterialButton type and a swap would still compile.
   */
  private ItemResultBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnFacebook, @NonNull MaterialButton btnInstagram,
      @NonNull MaterialButton btnMessenger, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnTwitter, @NonNull MaterialButton btnWhatsapp,
      @NonNull CustomVideoView customVideoView, @NonNull ShapeableImageView ivMedia,
      @NonNull HorizontalScrollView scrollShare, @NonNull MaterialTextView tvResolution,
      @NonNull MaterialTextView tvSize, @NonNull MaterialTextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMessenger = btnMessenger;
    this.btnShare = btnShare;
    this.btnTwitter = btnTwitter;
    this.btnWhatsapp = btnWhatsapp;
    this.customVideoView = customVideoView;
    this.ivMedia = ivMedia;
    this.scrollShare = scrollShare;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the inflated root itself is what bind receives;
    // attachment, if requested, follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.controls_edit_toolbar_expanded_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the return statement casts it; a
   * different root type fails only after all fourteen lookups succeed.
   */
  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the code after
    // the block always sees the ID that failed and never the last one that succeeded.
    missingId: {
      id = R.id.action_outline;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.action_underline;
      // All six buttons are looked up separately, so the error message names the exact button that
      // is absent rather than reporting a group.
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

      id = R.id.banner_control_view;
      CustomVideoView customVideoView = ViewBindings.findChildViewById(rootView, id);
      if (customVideoView == null) {
        break missingId;
      }

      // The same ID supplies ivMedia in ItemOutputBinding; the two bindings do not interfere,
      // because each search is limited to its own rootView.
      id = R.id.colormode_preset_okbtn;
      ShapeableImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.diff_options_view;
      HorizontalScrollView scrollShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollShare == null) {
        break missingId;
      }

      id = R.id.icon_textview;
      MaterialTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.ignoreRequest;
      MaterialTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.image_content_root;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Worked example: if only this view is missing, the thirteen views found
      // earlier are discarded, no binding is built, and the message names invisible.
      id = R.id.invisible;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the views are passed in
      // the same order as the constructor's parameters.
      return new ItemResultBinding((ConstraintLayout) rootView, barrier, btnFacebook, btnInstagram,
          btnMessenger, btnShare, btnTwitter, btnWhatsapp, customVideoView, ivMedia, scrollShare,
          tvResolution, tvSize, tvTitle, viewSpace);
    }
    // Resolves the failing int ID to its full resource name so the exception text identifies the
    // missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so callers never receive a partly bound
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
