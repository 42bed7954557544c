/*
 * Gives typed access to the diary_fill_part layout: inflate builds the view tree and passes its
 * root to bind, which finds six required children under a ScrollView root and keeps them in public
 * final fields that callers read directly. The constructor is private, so bind is the only way to
 * get an instance, and every instance holds all six views. A missing child stops bind with a
 * NullPointerException naming its resource, and a root of any other type fails at the cast.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.diary.customview.DiaryFieldsView;

/**
 * Binding for diary_fill_part, the skin diary's filled day.
 */
public final class DiaryFillPartBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ScrollView so callers get the concrete root
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final DiaryFieldsView diaryParams;

  @NonNull
  public final TextView textNotesSubtitle;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final Button button;

  private DiaryFillPartBinding(@NonNull ScrollView rootView,
      @NonNull TextView title,
      @NonNull ImageView photo,
      @NonNull DiaryFieldsView diaryParams,
      @NonNull TextView textNotesSubtitle,
      @NonNull TextView textNotes,
      @NonNull Button button) {
    this.rootView = rootView;
    this.title = title;
    this.photo = photo;
    this.diaryParams = diaryParams;
    this.textNotesSubtitle = textNotesSubtitle;
    this.textNotes = textNotes;
    this.button = button;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFillPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets layout parameters of the parent's type;
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.diary_fill_part, parent, false);
    // When attaching, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFillPartBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view that was not
    // found; with title present and photo absent, for example, it ends as R.id.photo and the four
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.diary_params;
      DiaryFieldsView diaryParams = ViewBindings.findChildViewById(rootView, id);
      if (diaryParams == null) {
        break missingId;
      }

      id = R.id.text_notes_subtitle;
      TextView textNotesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textNotesSubtitle == null) {
        break missingId;
      }

      id = R.id.text_notes;
      TextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // ScrollView.
      return new DiaryFillPartBinding((ScrollView) rootView,
          title,
          photo,
          diaryParams,
          textNotesSubtitle,
          textNotes,
          button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
