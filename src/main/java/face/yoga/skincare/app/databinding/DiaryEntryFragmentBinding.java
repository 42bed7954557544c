/*
 * Binds the diary entry editor's LinearLayout root to nine children: a back icon and label, a
 * header date, a save label and icon, the photo, a date text, a custom EditableDiaryFieldsView and
 * the note's EditText. inflate builds the layout unattached and hands its root to bind, which
 * finds the nine by id in this same order. The first id that finds nothing ends the search and
 * throws a NullPointerException carrying that id's resource name, so callers never see a binding
 * with an unset field.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.diary.customview.EditableDiaryFieldsView;

/**
 * Binding for diary_entry_fragment, a diary entry's editor.
 */
public final class DiaryEntryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Back and save each have an icon and a text as separate fields, so a click listener set on one
   * view does not cover the other.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView headerDateText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView dateText;

  /**
   * Found by id and cast to the custom view type; a layout holding a different view under this id
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final EditableDiaryFieldsView diaryParamsView;

  @NonNull
  public final EditText noteText;

  private DiaryEntryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon,
      @NonNull TextView backText,
      @NonNull TextView headerDateText,
      @NonNull TextView saveText,
      @NonNull ImageView saveIcon,
      @NonNull ImageView photoImage,
      @NonNull TextView dateText,
      @NonNull EditableDiaryFieldsView diaryParamsView,
      @NonNull EditText noteText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backText = backText;
    this.headerDateText = headerDateText;
    this.saveText = saveText;
    this.saveIcon = saveIcon;
    this.photoImage = photoImage;
    this.dateText = dateText;
    this.diaryParamsView = diaryParamsView;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.diary_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEntryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to that view's id.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.header_date_text;
      TextView headerDateText = ViewBindings.findChildViewById(rootView, id);
      if (headerDateText == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.diary_params_view;
      EditableDiaryFieldsView diaryParamsView = ViewBindings.findChildViewById(rootView, id);
      if (diaryParamsView == null) {
        break missingId;
      }

      id = R.id.note_text;
      EditText noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Built only once all nine lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DiaryEntryFragmentBinding((LinearLayout) rootView,
          backIcon,
          backText,
          headerDateText,
          saveText,
          saveIcon,
          photoImage,
          dateText,
          diaryParamsView,
          noteText);
    }
    // Turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
