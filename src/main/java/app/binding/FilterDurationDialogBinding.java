/*
 * Binds the filter_duration_dialog layout to typed references, including a RadioGroup and three
 * rows each wrapped in its own RadioRowBinding. inflate is a shortcut that calls inflateWithParent
 * with no parent and no attaching; inflateWithParent builds the tree and passes it to bind. bind
 * checks ten children in a fixed order, binds each row as soon as it is found, and either
 * constructs the binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class FilterDurationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSelect;

  @NonNull
  public final MaterialDivider dividerLess;

  @NonNull
  public final MaterialDivider dividerMore;

  @NonNull
  public final ImageView imageDuration;

  @NonNull
  public final RadioGroup options;

  /**
   * rowAll, rowLess and rowMore are three separate RadioRowBinding instances built from three
   * different ids, so each row's inner views are reached independently.
   */
  @NonNull
  public final RadioRowBinding rowAll;

  @NonNull
  public final RadioRowBinding rowLess;

  @NonNull
  public final RadioRowBinding rowMore;

  @NonNull
  public final TextView textTitle;

  private FilterDurationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSelect,
      @NonNull MaterialDivider dividerLess, @NonNull MaterialDivider dividerMore,
      @NonNull ImageView imageDuration, @NonNull RadioGroup options, @NonNull RadioRowBinding rowAll,
      @NonNull RadioRowBinding rowLess, @NonNull RadioRowBinding rowMore,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSelect = buttonSelect;
    this.dividerLess = dividerLess;
    this.dividerMore = dividerMore;
    this.imageDuration = imageDuration;
    this.options = options;
    this.rowAll = rowAll;
    this.rowLess = rowLess;
    this.rowMore = rowMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root view, so the caller
   * must supply them when adding the view elsewhere.
   */
  @NonNull
  public static FilterDurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FilterDurationDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the view is added by hand instead,
    // and a true flag with a null parent throws NullPointerException at addView.
    final View view = inflater.inflate(LayoutIds.filter_duration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FilterDurationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets one throw site report whichever view was missing; e.g.
    // with both buttons and divider_less present but divider_more absent, id equals divider_more
    // when the break fires.
    missingId: {
      id = ViewIdentifiers.button_cancel;
      final MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_select;
      final MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_less;
      final MaterialDivider dividerLess = ViewBindings.findChildViewById(rootView, id);
      if (dividerLess == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_more;
      final MaterialDivider dividerMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerMore == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_duration;
      final ImageView imageDuration = ViewBindings.findChildViewById(rootView, id);
      if (imageDuration == null) {
        break missingId;
      }

      id = ViewIdentifiers.options;
      final RadioGroup options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ViewIdentifiers.row_all;
      final View rowAll = ViewBindings.findChildViewById(rootView, id);
      if (rowAll == null) {
        break missingId;
      }
      // RadioRowBinding.bind runs immediately on the found row, before row_less and row_more are
      // looked up, so an exception from a nested bind surfaces ahead of later missing-id checks.
      final RadioRowBinding binding_rowAll = RadioRowBinding.bind(rowAll);

      id = ViewIdentifiers.row_less;
      final View rowLess = ViewBindings.findChildViewById(rootView, id);
      if (rowLess == null) {
        break missingId;
      }
      final RadioRowBinding binding_rowLess = RadioRowBinding.bind(rowLess);

      id = ViewIdentifiers.row_more;
      final View rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }
      final RadioRowBinding binding_rowMore = RadioRowBinding.bind(rowMore);

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after every child was found.
      return new FilterDurationDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSelect, dividerLess, dividerMore, imageDuration, options, binding_rowAll,
          binding_rowLess, binding_rowMore, textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
