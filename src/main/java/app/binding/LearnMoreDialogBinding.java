/*
 * Wraps the views of the learn-more dialog layout, whose root is a NestedScrollView, so callers
 * reach its cancel and stats images and its title, level and point texts through final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new tree to bind, or hands an existing tree straight to bind. bind
 * resolves all twelve child views in a fixed order. It either returns an instance whose fields are
 * all set or throws, naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class LearnMoreDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract while returning
   * the narrower NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView imageCancel;

  @NonNull
  public final ImageView imageStats;

  @NonNull
  public final TextView textAdvanced;

  @NonNull
  public final TextView textBeginner;

  @NonNull
  public final TextView textIntermediate;

  @NonNull
  public final TextView textPoint1;

  @NonNull
  public final TextView textPoint2;

  @NonNull
  public final TextView textPoint3;

  @NonNull
  public final TextView textPoint4;

  @NonNull
  public final TextView textPoint5;

  @NonNull
  public final TextView textPoint6;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the fields are final and never change afterwards.
   */
  private LearnMoreDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView imageCancel, @NonNull ImageView imageStats,
      @NonNull TextView textAdvanced, @NonNull TextView textBeginner,
      @NonNull TextView textIntermediate, @NonNull TextView textPoint1,
      @NonNull TextView textPoint2, @NonNull TextView textPoint3, @NonNull TextView textPoint4,
      @NonNull TextView textPoint5, @NonNull TextView textPoint6, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.imageStats = imageStats;
    this.textAdvanced = textAdvanced;
    this.textBeginner = textBeginner;
    this.textIntermediate = textIntermediate;
    this.textPoint1 = textPoint1;
    this.textPoint2 = textPoint2;
    this.textPoint3 = textPoint3;
    this.textPoint4 = textPoint4;
    this.textPoint5 = textPoint5;
    this.textPoint6 = textPoint6;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; attaching is done by hand below, while a given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(LayoutIds.learn_more_dialog_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any bound id fails here, before
    // the caller ever holds the binding.
    return bind(root);
  }

  @NonNull
  public static LearnMoreDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      // Lookups stop at the first miss, and later views are never searched. For example, if
      // image_stats is absent, id is left holding image_stats and the ten lookups from
      // text_advanced onward are skipped.
      id = ViewIdentifiers.image_cancel;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when rootView is not a ViewGroup.
      ShapeableImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_stats;
      ImageView imageStats = ViewBindings.findChildViewById(rootView, id);
      if (imageStats == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_advanced;
      TextView textAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanced == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_beginner;
      TextView textBeginner = ViewBindings.findChildViewById(rootView, id);
      if (textBeginner == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_intermediate;
      TextView textIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (textIntermediate == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_1;
      TextView textPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_2;
      TextView textPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_3;
      TextView textPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_4;
      TextView textPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_5;
      TextView textPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint5 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_6;
      TextView textPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint6 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a NestedScrollView; any other root type throws
      // ClassCastException here even after every child was found.
      return new LearnMoreDialogBinding((NestedScrollView) rootView, imageCancel, imageStats,
          textAdvanced, textBeginner, textIntermediate, textPoint1, textPoint2, textPoint3,
          textPoint4, textPoint5, textPoint6, textTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries the first missing view's name, so a layout
    // out of step with this class fails when it is bound rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
