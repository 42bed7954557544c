/*
 * Wraps the disclaimer layout. Either inflate creates it from LayoutIds.disclaimer_fragment and
 * passes the new root to bind, or bind is called on a root inflated elsewhere. bind looks up the
 * six required children, casts the root to FrameLayout and returns an instance whose public fields
 * point at those children. The one-argument inflate is shorthand for no parent and no attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class DisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView closeImage;

  @NonNull
  public final ImageView disclaimerImage;

  @NonNull
  public final TextView disclaimerText1;

  @NonNull
  public final TextView disclaimerText2;

  @NonNull
  public final TextView disclaimerText3;

  @NonNull
  public final TextView disclaimerText4;

  private DisclaimerBinding(
      @NonNull FrameLayout rootView,
      @NonNull ShapeableImageView closeImage,
      @NonNull ImageView disclaimerImage,
      @NonNull TextView disclaimerText1,
      @NonNull TextView disclaimerText2,
      @NonNull TextView disclaimerText3,
      @NonNull TextView disclaimerText4) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.disclaimerImage = disclaimerImage;
    this.disclaimerText1 = disclaimerText1;
    this.disclaimerText2 = disclaimerText2;
    this.disclaimerText3 = disclaimerText3;
    this.disclaimerText4 = disclaimerText4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is returned detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the root.
    // Attaching, when asked for, is done by the explicit addView below, and bind then receives the
    // new root rather than the parent.
    View root = inflater.inflate(LayoutIds.disclaimer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      // The order is the close image, the disclaimer image, then the four texts in number order;
      // with text_disclaimer_2 and text_disclaimer_4 both absent, the message names
      // text_disclaimer_2.
      id = ViewIdentifiers.image_close;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_disclaimer;
      ImageView disclaimerImage = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_disclaimer_1;
      TextView disclaimerText1 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_disclaimer_2;
      TextView disclaimerText2 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_disclaimer_3;
      TextView disclaimerText3 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_disclaimer_4;
      TextView disclaimerText4 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText4 == null) {
        break missingId;
      }

      return new DisclaimerBinding((FrameLayout) rootView, closeImage, disclaimerImage,
          disclaimerText1, disclaimerText2, disclaimerText3, disclaimerText4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
