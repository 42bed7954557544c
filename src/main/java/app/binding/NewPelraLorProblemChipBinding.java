/*
 * Wraps a layout whose root is a FrameLayout holding one Chip. inflate builds it from
 * LayoutIds.new_face_care_problem_chip and passes the root to bind. bind finds the chip by id and
 * returns both views in a holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.chip.Chip;

public final class NewPelraLorProblemChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chip;

  private NewPelraLorProblemChipBinding(@NonNull FrameLayout rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always choose a parent and whether to attach.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static NewPelraLorProblemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params here, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(LayoutIds.new_face_care_problem_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPelraLorProblemChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup still stores its id first, so the shared error path after the block can
      // name it.
      id = ViewIdentifiers.chip;
      Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new NewPelraLorProblemChipBinding((FrameLayout) rootView, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
