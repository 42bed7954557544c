/*
 * Gives typed access to the list_item_pdf_page layout: a FrameLayout root with a progress bar and
 * an image view. inflate builds the view and hands it to bind. bind checks loading and then
 * page_view, and it returns a binding only when both exist; otherwise it throws, naming the first
 * id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class PdfPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView pageImage;

  private PdfPageItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView pageImage) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.pageImage = pageImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent is used only for layout parameters;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.list_item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageItemBinding bind(@NonNull View rootView) {
    // The root view also serves as the container view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException even when both children are present.
      FrameLayout container = (FrameLayout) rootView;

      id = ViewIdentifiers.loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIdentifiers.page_view;
      AppCompatImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new PdfPageItemBinding(container, container, progressBar, pageImage);
    }
    // id is loading if the progress bar was missing; it is page_view if loading was found and only
    // page_view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
