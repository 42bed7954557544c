/*
 * Gives the course-about screen's toolbar, title texts and list as final fields, filled once by
 * bind and never null. Both inflate overloads end in bind, the one-argument form with no parent
 * and no attaching. bind checks seven children in order and throws a NullPointerException naming
 * the first absent id. Only after all seven are found does it cast the root to ConstraintLayout.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for skin_care_course_about_fragment: the toolbar, the course's header texts and its
 * lesson list.
 */
public final class SkinCareCourseAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView lessonAmount;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must come from whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private SkinCareCourseAboutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutText, @NonNull TextView aboutTitle, @NonNull TextView lessonAmount,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.lessonAmount = lessonAmount;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCareCourseAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_width and layout_height are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinCareCourseAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.skin_care_course_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCareCourseAboutFragmentBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so a layout missing both lesson_amount and toolbar reports
      // lesson_amount.
      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.lesson_amount;
      TextView lessonAmount = ViewBindings.findChildViewById(rootView, id);
      if (lessonAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // title, toolbar and toolbar_title take their ids from ViewIdentifiers while the others use
      // R.id; the lookup treats both as plain int ids.
      id = ViewIdentifiers.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      // The result must be an androidx.appcompat Toolbar; a platform android.widget.Toolbar under
      // this id fails the assignment cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only with all seven children found; the root must be a ConstraintLayout or the
      // cast throws.
      return new SkinCareCourseAboutFragmentBinding((ConstraintLayout) rootView, aboutText,
          aboutTitle, lessonAmount, recyclerView, title, toolbar, toolbarTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
