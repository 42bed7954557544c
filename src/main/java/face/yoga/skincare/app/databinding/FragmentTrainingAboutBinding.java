/*
 * Connects fragment_training_about to typed references: the inflate overloads create the layout
 * and hand its root to bind, which requires a ConstraintLayout root with four children and stores
 * them in public final fields. Instances come only from bind, as the constructor is private. The
 * list is handed over as a bare RecyclerView; this binding sets no adapter or layout manager on
 * it.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for fragment_training_about, the sheet about the exercise being played: the close
 * button, the exercise's name and number, and the list of its texts.
 */
public final class FragmentTrainingAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textExerciseNumber;

  @NonNull
  public final TextView title;

  private FragmentTrainingAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView textExerciseNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.textExerciseNumber = textExerciseNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than the parent;
    // attaching happens below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingAboutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_exercise_number;
      TextView textExerciseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textExerciseNumber == null) {
        break missingId;
      }

      id = ViewIdentifiers.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentTrainingAboutBinding((ConstraintLayout) rootView, closeButton,
          recyclerView, textExerciseNumber, title);
    }
    // With the close button and list found but text_exercise_number absent, id still holds that
    // id, so the message names it and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
