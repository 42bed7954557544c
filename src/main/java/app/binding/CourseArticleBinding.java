/*
 * Wraps the skin_care_course_article_vh layout: a MaterialCardView root with seven required
 * children. These are an inner ConstraintLayout, a plain image, a shapeable tag image, a shimmer
 * container, an ellipsizing description text, and tag and title texts. inflate creates the layout
 * and hands it to bind, which finds every child before the private constructor runs. The final
 * public fields are therefore set once, and callers read them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.EllipsizingTextView;
import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.LayoutIds#skin_care_course_article_vh}</p>
 * <p>{@link app.resources5.ViewIdentifiers#card_layout}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image}</p>
 * <p>{@link app.resources5.ViewIdentifiers#shape_tag}</p>
 * <p>{@link app.resources5.ViewIdentifiers#shimmer}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_description}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_tag}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_title}</p>
 */
public final class CourseArticleBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView shapeTag;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final EllipsizingTextView textDescription;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  private CourseArticleBinding(@NonNull MaterialCardView root,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView image,
      @NonNull ShapeableImageView shapeTag, @NonNull ShimmerFrameLayout shimmer,
      @NonNull EllipsizingTextView textDescription, @NonNull TextView textTag,
      @NonNull TextView textTitle) {
    this.root = root;
    this.cardLayout = cardLayout;
    this.image = image;
    this.shapeTag = shapeTag;
    this.shimmer = shimmer;
    this.textDescription = textDescription;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  /**
   * Checks the ids in this order: card_layout, image, shape_tag, shimmer, text_description,
   * text_tag, text_title. The labelled block exits at the first null with id still holding that
   * view's id. For example, with both shimmer and text_title absent, the fourth lookup fails
   * first, the message names only shimmer, and text_title is never checked.
   */
  @NonNull
  public static CourseArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIdentifiers.card_layout;
      // The generic result is assigned straight to the declared type, so a view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_tag;
      ShapeableImageView shapeTag = ViewBindings.findChildViewById(rootView, id);
      if (shapeTag == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      EllipsizingTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The cast requires the bound root to
      // be a MaterialCardView.
      return new CourseArticleBinding((MaterialCardView) rootView, cardLayout, image, shapeTag,
          shimmer, textDescription, textTag, textTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so that bind receives the card itself. Passing parent still lets
   * its layout params apply. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static CourseArticleBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(LayoutIds.skin_care_course_article_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return root;
  }
}
