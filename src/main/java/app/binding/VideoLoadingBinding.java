/*
 * Binds a video loading view. bind finds the repeat image and the circular progress indicator
 * under a FrameLayout root and builds the instance through the private constructor, throwing a
 * NullPointerException for a missing id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources5.ViewIdentifiers;

public final class VideoLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRepeat;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private VideoLoadingBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView imageRepeat,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.imageRepeat = imageRepeat;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = ViewIdentifiers.image_repeat;
      ImageView imageRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imageRepeat == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_video_loading;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new VideoLoadingBinding((FrameLayout) rootView, imageRepeat, progressIndicator);
    }
    // id still holds the failed lookup's value, which is turned into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
