/*
 * Wraps the filter-type dialog, which has a title, an image, a radio group, four radio rows with
 * dividers, and cancel and select buttons. inflate builds the tree from
 * LayoutIds.filter_type_dialog and hands the root to bind. bind looks up each child by id in a
 * fixed order. It wraps each of the four row views in a RadioRowBinding and returns one immutable
 * holder. If any lookup finds nothing, bind throws a NullPointerException that names the first
 * missing id, and no holder is created.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class FilterTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final MaterialDivider guaShaDivider;

  @NonNull
  public final MaterialDivider massageDivider;

  @NonNull
  public final MaterialDivider yogaDivider;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final RadioGroup optionsGroup;

  /**
   * allRow, faceYogaRow, guaShaRow and massageRow are nested bindings. Each is built by
   * RadioRowBinding.bind from the root view of the matching row, so the row's own children are
   * reached through that field.
   */
  @NonNull
  public final RadioRowBinding allRow;

  @NonNull
  public final RadioRowBinding faceYogaRow;

  @NonNull
  public final RadioRowBinding guaShaRow;

  @NonNull
  public final RadioRowBinding massageRow;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters follow the same order as the lookups in bind and as the field declarations.
   */
  private FilterTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton selectButton,
      @NonNull MaterialDivider guaShaDivider, @NonNull MaterialDivider massageDivider,
      @NonNull MaterialDivider yogaDivider, @NonNull ImageView imageType,
      @NonNull RadioGroup optionsGroup, @NonNull RadioRowBinding allRow,
      @NonNull RadioRowBinding faceYogaRow, @NonNull RadioRowBinding guaShaRow,
      @NonNull RadioRowBinding massageRow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
    this.guaShaDivider = guaShaDivider;
    this.massageDivider = massageDivider;
    this.yogaDivider = yogaDivider;
    this.imageType = imageType;
    this.optionsGroup = optionsGroup;
    this.allRow = allRow;
    this.faceYogaRow = faceYogaRow;
    this.guaShaRow = guaShaRow;
    this.massageRow = massageRow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload makes a detached dialog tree, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params at this point. addView attaches the
    // root afterwards when asked, and a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(LayoutIds.filter_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups all share this labeled block. Each one writes its id first, so a break
    // leaves id naming the view that was missing. Later lookups are never attempted after a break.
    missingId: {
      id = ViewIdentifiers.button_cancel;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_select;
      MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_gua_sha;
      MaterialDivider guaShaDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (guaShaDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_massage;
      MaterialDivider massageDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (massageDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_yoga;
      MaterialDivider yogaDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (yogaDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_type;
      ImageView imageType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = ViewIdentifiers.options;
      RadioGroup optionsGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = ViewIdentifiers.row_all;
      // Row views are fetched as plain View because only their roots are needed here. Each root
      // goes straight to RadioRowBinding.bind, and the result replaces it.
      View rowAll = ViewBindings.findChildViewById(rootView, id);
      if (rowAll == null) {
        break missingId;
      }
      // Each row is bound as soon as its lookup succeeds. If a later view is missing, the method
      // still throws, and the row bindings already made are discarded with the local variables.
      RadioRowBinding allRow = RadioRowBinding.bind(rowAll);

      id = ViewIdentifiers.row_face_yoga;
      View rowFaceYoga = ViewBindings.findChildViewById(rootView, id);
      if (rowFaceYoga == null) {
        break missingId;
      }
      RadioRowBinding faceYogaRow = RadioRowBinding.bind(rowFaceYoga);

      id = ViewIdentifiers.row_gua_sha;
      View rowGuaSha = ViewBindings.findChildViewById(rootView, id);
      if (rowGuaSha == null) {
        break missingId;
      }
      RadioRowBinding guaShaRow = RadioRowBinding.bind(rowGuaSha);

      id = ViewIdentifiers.row_massage;
      View rowMassage = ViewBindings.findChildViewById(rootView, id);
      if (rowMassage == null) {
        break missingId;
      }
      RadioRowBinding massageRow = RadioRowBinding.bind(rowMassage);

      id = ViewIdentifiers.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // nested row bindings are passed in, not the raw row views.
      return new FilterTypeDialogBinding((ConstraintLayout) rootView, cancelButton, selectButton,
          guaShaDivider, massageDivider, yogaDivider, imageType, optionsGroup, allRow,
          faceYogaRow, guaShaRow, massageRow, titleText);
    }
    // The id left from the failed step is resolved to its resource name for the exception message.
    // For example, a missing select button is reported by the name of button_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
