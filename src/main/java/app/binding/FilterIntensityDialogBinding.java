/*
 * Binds the intensity filter dialog layout. inflate builds the view tree from its layout resource
 * and passes the root to bind, which resolves twelve required views in a fixed order and then
 * builds the binding. Four of those views are rows whose own children are resolved by a nested
 * RadioRowBinding, so this binding holds one RadioRowBinding per row next to its buttons,
 * dividers, image, radio group and title. Inflating a fresh tree and binding an existing one end
 * in the same checks and the same exception when a view is missing.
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

public final class FilterIntensityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSelect;

  @NonNull
  public final MaterialDivider dividerEasy;

  @NonNull
  public final MaterialDivider dividerHard;

  @NonNull
  public final MaterialDivider dividerMedium;

  @NonNull
  public final ImageView imageIntensity;

  @NonNull
  public final RadioGroup optionsGroup;

  /**
   * Holds a binding of the row rather than the row view; the row view itself is reachable through
   * rowAll.getRoot().
   */
  @NonNull
  public final RadioRowBinding rowAll;

  @NonNull
  public final RadioRowBinding rowEasy;

  @NonNull
  public final RadioRowBinding rowHard;

  @NonNull
  public final RadioRowBinding rowMedium;

  @NonNull
  public final TextView textTitle;

  private FilterIntensityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSelect,
      @NonNull MaterialDivider dividerEasy, @NonNull MaterialDivider dividerHard,
      @NonNull MaterialDivider dividerMedium, @NonNull ImageView imageIntensity,
      @NonNull RadioGroup optionsGroup, @NonNull RadioRowBinding rowAll,
      @NonNull RadioRowBinding rowEasy, @NonNull RadioRowBinding rowHard,
      @NonNull RadioRowBinding rowMedium, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSelect = buttonSelect;
    this.dividerEasy = dividerEasy;
    this.dividerHard = dividerHard;
    this.dividerMedium = dividerMedium;
    this.imageIntensity = imageIntensity;
    this.optionsGroup = optionsGroup;
    this.rowAll = rowAll;
    this.rowEasy = rowEasy;
    this.rowHard = rowHard;
    this.rowMedium = rowMedium;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout params and
   * the view is left detached.
   */
  @NonNull
  public static FilterIntensityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIntensityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false, so inflate returns the layout's own root rather than the parent, which is the
    // view bind expects. Attaching is then done by hand with addView.
    View root = inflater.inflate(LayoutIds.filter_intensity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIntensityDialogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIdentifiers.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_select;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_easy;
      MaterialDivider dividerEasy = ViewBindings.findChildViewById(rootView, id);
      if (dividerEasy == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_hard;
      MaterialDivider dividerHard = ViewBindings.findChildViewById(rootView, id);
      if (dividerHard == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_medium;
      MaterialDivider dividerMedium = ViewBindings.findChildViewById(rootView, id);
      if (dividerMedium == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_intensity;
      ImageView imageIntensity = ViewBindings.findChildViewById(rootView, id);
      if (imageIntensity == null) {
        break missingId;
      }

      id = ViewIdentifiers.options;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = ViewIdentifiers.row_all;
      // Found as a plain View because RadioRowBinding.bind casts it to LinearLayout itself and
      // looks up the button and text inside this row only.
      View rowAll = ViewBindings.findChildViewById(rootView, id);
      if (rowAll == null) {
        break missingId;
      }
      // If this row lacks its button or text, RadioRowBinding.bind throws with that child's id
      // rather than row_all, and the exception does not pass through the labeled block.
      RadioRowBinding binding_rowAll = RadioRowBinding.bind(rowAll);

      id = ViewIdentifiers.row_easy;
      View rowEasy = ViewBindings.findChildViewById(rootView, id);
      if (rowEasy == null) {
        break missingId;
      }
      // Every row uses the same button and text ids, but each bind call searches only its own
      // row's subtree, so each binding gets the views of its own row.
      RadioRowBinding binding_rowEasy = RadioRowBinding.bind(rowEasy);

      id = ViewIdentifiers.row_hard;
      View rowHard = ViewBindings.findChildViewById(rootView, id);
      if (rowHard == null) {
        break missingId;
      }
      RadioRowBinding binding_rowHard = RadioRowBinding.bind(rowHard);

      id = ViewIdentifiers.row_medium;
      View rowMedium = ViewBindings.findChildViewById(rootView, id);
      if (rowMedium == null) {
        break missingId;
      }
      RadioRowBinding binding_rowMedium = RadioRowBinding.bind(rowMedium);

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type (two buttons, three dividers, four rows), so a swap would still compile and wire the
      // wrong views.
      return new FilterIntensityDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSelect, dividerEasy, dividerHard, dividerMedium, imageIntensity, optionsGroup,
          binding_rowAll, binding_rowEasy, binding_rowHard, binding_rowMedium, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
