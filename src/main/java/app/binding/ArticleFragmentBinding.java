package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

/**
 * Binding for the text article screen (layout article_fragment): the close image, the continue
 * text shown once most of the page is read, and the WebView holding the article.
 */
public final class ArticleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final WebView webView;

  private ArticleFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull TextView textContinue, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textContinue = textContinue;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_close;
      final ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.text_continue;
      final TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.web_view;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ArticleFragmentBinding((ConstraintLayout) rootView, imageClose, textContinue,
          webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
