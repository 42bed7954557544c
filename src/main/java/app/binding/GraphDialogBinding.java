/*
 * Binds a dialog layout rooted at a ConstraintLayout with close and continue buttons, a Lottie
 * animation view, background and comment images, and title, subtitle and comment texts. bind
 * checks the eight children one after another under the given root. On the first absent view it
 * leaves the labeled block and throws with that view's resource name. Only when all eight resolve
 * does it cast the root and build the instance, so callers never see a partly filled binding and
 * can read the public fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

public final class GraphDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final LottieAnimationView lottieGraph;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private GraphDialogBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonContinue,
      @NonNull ImageView imageBg, @NonNull ImageView imageComment,
      @NonNull LottieAnimationView lottieGraph, @NonNull TextView textComment,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.root = root;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.imageBg = imageBg;
    this.imageComment = imageComment;
    this.lottieGraph = lottieGraph;
    this.textComment = textComment;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GraphDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, and each assignment comes before its lookup. A break at, say,
    // the lottie_graph check therefore leaves it at ViewIdentifiers.lottie_graph, and the four
    // views found before it are discarded.
    int id;
    missingId: {
      id = ViewIdentifiers.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_comment;
      ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
      if (imageComment == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_graph;
      LottieAnimationView lottieGraph = ViewBindings.findChildViewById(rootView, id);
      if (lottieGraph == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast is reached only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new GraphDialogBinding((ConstraintLayout) rootView, buttonClose, buttonContinue, imageBg,
          imageComment, lottieGraph, textComment, textSubtitle, textTitle);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException, and the
    // message below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
