/*
 * Binds a layout whose root is a FrameLayout holding one required WebView. bind looks the WebView
 * up under the given root and fails if it is absent; otherwise it keeps both views for callers to
 * reach through webView and getRoot.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class ContactUsWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private ContactUsWebBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsWebBinding bind(@NonNull View rootView) {
    int id = ViewIdentifiers.web_contact_us;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    // Without the WebView the binding cannot be built, so the resource name of the looked-up ID
    // goes into the exception message.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ContactUsWebBinding((FrameLayout) rootView, webView);
  }
}
