/*
 * Collects the PDF viewer's views from an already inflated ConstraintLayout root: close and share
 * images, a linear download progress indicator, a FrameLayout container, a PdfRendererView and a
 * title text. bind resolves the six ids one after another and passes them to the private
 * constructor, so a returned instance always holds all six. The first id not found under the root
 * aborts binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import face.yoga.skincare.app.pdf.view.PdfRendererView;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearProgressIndicator downloadingProgress;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView titleText;

  private PdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage,
      @NonNull LinearProgressIndicator downloadingProgress, @NonNull FrameLayout mainLayout,
      @NonNull PdfRendererView pdfView, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.downloadingProgress = downloadingProgress;
    this.mainLayout = mainLayout;
    this.pdfView = pdfView;
    this.shareImage = shareImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.downloading_progress;
      LinearProgressIndicator downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = ViewIdentifiers.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.pdfView;
      // findChildViewById returns its result through a generic type, so a view under pdfView that
      // is not a PdfRendererView surfaces as ClassCastException at this assignment, not as the
      // missing-view error.
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIdentifiers.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The title text is found under the id title, not text_title.
      id = ViewIdentifiers.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PdfViewerBinding((ConstraintLayout) rootView, closeImage, downloadingProgress,
          mainLayout, pdfView, shareImage, titleText);
    }
    // Reached only by a break, with id still holding the failed lookup; if downloading_progress is
    // missing, close_image was already found and the message names downloading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
