/*
 * Exposes the article screen's web view and back button as final fields filled once by bind. Both
 * inflate overloads end in bind, the one-argument form by passing no parent and no attaching. bind
 * stops at the first child that is absent and throws a NullPointerException with that id's
 * resource name. Otherwise it casts the root to ConstraintLayout.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for skin_care_article_fragment: the back button and the web view of the article.
 */
public final class SkinCareArticleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView articleBody;

  @NonNull
  public final ImageView backButton;

  private SkinCareArticleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView articleBody, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.articleBody = articleBody;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCareArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no source for layout params, so the root's own
    // layout_width and layout_height are not applied until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinCareArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.skin_care_article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCareArticleFragmentBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      // article_body is checked first, so a layout missing both views reports article_body.
      id = R.id.article_body;
      WebView articleBody = ViewBindings.findChildViewById(rootView, id);
      if (articleBody == null) {
        break missingId;
      }

      id = ViewIdentifiers.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Runs only after both children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SkinCareArticleFragmentBinding((ConstraintLayout) rootView, articleBody,
          backButton);
    }
    // id holds the failed id; getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
