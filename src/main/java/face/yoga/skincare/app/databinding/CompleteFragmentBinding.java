/*
 * Gives typed fields for nine child views of a ConstraintLayout root, found by bind from a view
 * the caller has already inflated. Lookups run in field order, from buttonContinue to
 * textWellDone. The first null stops the search and throws a NullPointerException naming that
 * view's resource, so no binding is returned with a field left empty. Two ids come from
 * ViewIdentifiers and the rest from the app's R class.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

/**
 * Binding for complete_fragment (the training-complete screen): a ConstraintLayout root holding the
 * done image and animation, the texts, the list of areas and the two continue controls. Every view
 * is required.
 */
public final class CompleteFragmentBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; the views below are found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final LottieAnimationView lottieDone;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textFailed;

  @NonNull
  public final TextView textFailedDescription;

  @NonNull
  public final TextView textWellDescription;

  @NonNull
  public final TextView textWellDone;

  /**
   * Private, so bind, after checking every view, is the only way to build one.
   */
  private CompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull ImageView imageDone,
      @NonNull LottieAnimationView lottieDone, @NonNull RecyclerView recyclerItems,
      @NonNull TextView textContinue, @NonNull TextView textFailed,
      @NonNull TextView textFailedDescription, @NonNull TextView textWellDescription,
      @NonNull TextView textWellDone) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageDone = imageDone;
    this.lottieDone = lottieDone;
    this.recyclerItems = recyclerItems;
    this.textContinue = textContinue;
    this.textFailed = textFailed;
    this.textFailedDescription = textFailedDescription;
    this.textWellDescription = textWellDescription;
    this.textWellDone = textWellDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and leaves id on the view that
    // was not found.
    missingId: {
      // Ids from ViewIdentifiers and R are both plain ints, so one id variable serves every
      // lookup.
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_done;
      ImageView imageDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      // The animation view is required like the rest, so a layout without it fails here rather
      // than when the screen first touches it.
      id = face.yoga.skincare.app.R.id.lottie_done;
      LottieAnimationView lottieDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieDone == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.text_failed;
      TextView textFailed = ViewBindings.findChildViewById(rootView, id);
      if (textFailed == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.text_failed_description;
      TextView textFailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFailedDescription == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.text_well_description;
      TextView textWellDescription = ViewBindings.findChildViewById(rootView, id);
      if (textWellDescription == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.text_well_done;
      TextView textWellDone = ViewBindings.findChildViewById(rootView, id);
      if (textWellDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new CompleteFragmentBinding((ConstraintLayout) rootView, buttonContinue, imageDone,
          lottieDone, recyclerItems, textContinue, textFailed, textFailedDescription,
          textWellDescription, textWellDone);
    }
    // If id is not a known resource, getResourceName itself throws Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
