/*
 * Turns an already inflated screen, whose root is a MotionLayout, into one object holding typed
 * references to its toolbar, back button, divider, collection image, videos list, scroll view,
 * title and description texts, top spacer and wave background. The static bind method looks up
 * each child by resource id in a fixed order and stops at the first one it cannot find, then
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so a binding never exists with a child left unset. The root view itself fills both
 * getRoot() and contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.pelralor.v2.collections.WaveFrameLayout;

public final class CollectionVideosBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView collectionImage;

  /**
   * Refers to the same object as rootView, not to a separate child: bind fills it from the root
   * itself, without an id lookup.
   */
  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final WaveFrameLayout waveBackground;

  /**
   * Arguments are positional and several neighbours share a type, such as the two TextViews and
   * the two MotionLayouts, so swapping them at the call site would still compile but bind fields
   * to the wrong views.
   */
  private CollectionVideosBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton backButton,
      @NonNull MaterialDivider divider, @NonNull ImageView collectionImage,
      @NonNull MotionLayout contentLayout, @NonNull RecyclerView videosRecycler,
      @NonNull NestedScrollView scrollView, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar, @NonNull View topSpace,
      @NonNull WaveFrameLayout waveBackground) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.collectionImage = collectionImage;
    this.contentLayout = contentLayout;
    this.videosRecycler = videosRecycler;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
    this.waveBackground = waveBackground;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionVideosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. Because id is set
    // again before each lookup, it holds the id that was not found when the block is left. For
    // example, if the back button is found but the divider is not, the block exits with id equal
    // to ViewIdentifiers.divider, and later views are never searched.
    missingId: {
      id = ViewIdentifiers.back_button;
      // findChildViewById searches only beneath rootView and returns null when no view there
      // carries the id. Its result is cast to the declared type, so a view of another type under
      // this id fails with ClassCastException rather than the missing-view error.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_collection;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast directly, so a root that is not a
      // MotionLayout throws ClassCastException at this point, after the first three lookups have
      // already succeeded.
      MotionLayout contentLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_videos;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.wave_background;
      WaveFrameLayout waveBackground = ViewBindings.findChildViewById(rootView, id);
      if (waveBackground == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast repeats the one used for
      // contentLayout, so both fields end up holding the same root.
      return new CollectionVideosBinding((MotionLayout) rootView, backButton, divider,
          collectionImage, contentLayout, videosRecycler, scrollView, descriptionText, titleText,
          toolbar, topSpace, waveBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
