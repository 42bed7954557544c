/*
 * Binds a shimmer placeholder card made of the root MaterialCardView, a ShimmerFrameLayout and a
 * description text. The three-argument inflate builds the tree from the
 * skin_care_course_shimmer_vh layout and passes it to bind. bind checks both children in order and
 * throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

public final class SkinCareCourseShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textDescription;

  private SkinCareCourseShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.textDescription = textDescription;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCareCourseShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the card itself, with layout params derived
    // from parent when one is given; attaching happens below.
    View root = inflater.inflate(LayoutIds.skin_care_course_shimmer_vh, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCareCourseShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A missing shimmer is reported first, and text_description is then not looked up at all.
    missingId: {
      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new SkinCareCourseShimmerBinding((MaterialCardView) rootView, shimmer, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
