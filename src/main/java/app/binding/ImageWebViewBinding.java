/*
 * Wraps a FrameLayout root holding a close image and a web view. There is no inflate method, so
 * callers bind an already inflated view and get back both children, plus the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_close}</p>
 * <p>{@link app.resources5.ViewIdentifiers#web_view}</p>
 */
public final class ImageWebViewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  /**
   * Named image, but bound from the id image_close.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final WebView webView;

  private ImageWebViewBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView image,
      @NonNull WebView webView) {
    this.root = root;
    this.image = image;
    this.webView = webView;
  }

  /**
   * The close image is checked before the web view, so when both are missing the exception names
   * image_close. On success the root is cast to FrameLayout, which throws ClassCastException for
   * any other root class.
   */
  @NonNull
  public static ImageWebViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIdentifiers.image_close;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ImageWebViewBinding((FrameLayout) rootView, image, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
