/*
 * Wraps a ConstraintLayout with seven required children: a MaterialButton, a LottieAnimationView,
 * a FlexboxLayout, a LinearLayout and three TextViews. Only bind is offered, so the layout must be
 * inflated elsewhere. bind resolves all seven children before the private constructor stores them
 * in final public fields that callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.ViewIdentifiers#button_start}</p>
 * <p>{@link app.resources5.ViewIdentifiers#lottie_graph}</p>
 * <p>{@link app.resources5.ViewIdentifiers#tags}</p>
 * <p>{@link app.resources5.ViewIdentifiers#tags_container}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_subtitle}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_subtitle_2}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_title}</p>
 */
public final class LessonTagsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the id button_start.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView lottieGraph;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the view with id text_subtitle_2; subtitle holds text_subtitle.
   */
  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final TextView title;

  private LessonTagsBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull LottieAnimationView lottieGraph, @NonNull FlexboxLayout tags,
      @NonNull LinearLayout tagsContainer, @NonNull TextView subtitle,
      @NonNull TextView subtitleTwo, @NonNull TextView title) {
    this.root = root;
    this.button = button;
    this.lottieGraph = lottieGraph;
    this.tags = tags;
    this.tagsContainer = tagsContainer;
    this.subtitle = subtitle;
    this.subtitleTwo = subtitleTwo;
    this.title = title;
  }

  /**
   * Looks up button_start, lottie_graph, tags, tags_container, text_subtitle, text_subtitle_2 and
   * text_title in that order. The first null leaves the labelled block with id on that view. For
   * example, if tags_container and text_title are both absent, the fourth lookup fails first, the
   * message names tags_container, and text_title is never checked.
   */
  @NonNull
  public static LessonTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIdentifiers.button_start;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_graph;
      LottieAnimationView lottieGraph = ViewBindings.findChildViewById(rootView, id);
      if (lottieGraph == null) {
        break missingId;
      }

      id = ViewIdentifiers.tags;
      // Each id is searched for from rootView down through its children, so tags is found wherever
      // it sits below the root, whether or not it is inside tags_container.
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = ViewIdentifiers.tags_container;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_2;
      TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root must be a ConstraintLayout, or the cast
      // throws.
      return new LessonTagsBinding((ConstraintLayout) rootView, button, lottieGraph, tags,
          tagsContainer, subtitle, subtitleTwo, title);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
