/*
 * Binds a dialog layout whose root is a FrameLayout to its close image, continue button and web
 * view. bind looks up each child by id, throws with the first missing id's resource name, and
 * otherwise passes all three to the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class WebViewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ShapeableImageView imageClose;

  /**
   * A MaterialButton despite the text prefix in its name.
   */
  @NonNull
  public final MaterialButton textContinue;

  @NonNull
  public final WebView webView;

  private WebViewDialogBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView imageClose,
      @NonNull MaterialButton textContinue, @NonNull WebView webView) {
    this.root = root;
    this.imageClose = imageClose;
    this.textContinue = textContinue;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewDialogBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIdentifiers.image_close;
      ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Taken from the app's R class rather than ViewIdentifiers; both are int ids.
      id = face.yoga.skincare.app.R.id.text_continue;
      MaterialButton textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; the three lookups never check
      // the root's own type.
      return new WebViewDialogBinding((FrameLayout) rootView, imageClose, textContinue, webView);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
