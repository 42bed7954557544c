/*
 * Wraps a ConstraintLayout holding a close image, a title text and a web view. bind is the only
 * way to get an instance, since there is no inflate, so the caller must already have the inflated
 * view. bind finds all three children before the private constructor runs, so every field is set.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_close}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_title}</p>
 * <p>{@link app.resources5.ViewIdentifiers#web}</p>
 */
public final class ImageTitleWebBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * Named image, but holds the view whose id is image_close.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  private ImageTitleWebBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image,
      @NonNull TextView title, @NonNull WebView web) {
    this.root = root;
    this.image = image;
    this.title = title;
    this.web = web;
  }

  /**
   * Looks up image_close, text_title and web in that order and reports only the first one missing.
   * A child that is present but of the wrong class throws ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static ImageTitleWebBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIdentifiers.image_close;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIdentifiers.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ImageTitleWebBinding((ConstraintLayout) rootView, image, title, web);
    }
    // The failing id is turned into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
