/*
 * Binds an already inflated layout with a LinearLayout root to typed references, wrapping three
 * included rows in FilterRowBinding and keeping the rest as plain views. Only bind is offered, so
 * the caller inflates the layout first. bind checks nine ids in a fixed order, creates each nested
 * binding as soon as its row is found, and returns the finished binding or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

public final class VideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterRowBinding filterDuration;

  @NonNull
  public final FilterRowBinding filterIntensity;

  @NonNull
  public final FilterRowBinding filterType;

  /**
   * filters is looked up by its own id after the three rows; bind does not check that the rows sit
   * inside it.
   */
  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  private VideoListBinding(@NonNull LinearLayout rootView, @NonNull FilterRowBinding filterDuration,
      @NonNull FilterRowBinding filterIntensity, @NonNull FilterRowBinding filterType,
      @NonNull LinearLayout filters, @NonNull ImageView imageEmpty,
      @NonNull RecyclerView recyclerVideos, @NonNull TextView textEmpty,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.filterDuration = filterDuration;
    this.filterIntensity = filterIntensity;
    this.filterType = filterType;
    this.filters = filters;
    this.imageEmpty = imageEmpty;
    this.recyclerVideos = recyclerVideos;
    this.textEmpty = textEmpty;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so the throw after this block names the view that
    // triggered the break; e.g. a missing recycler_videos after filters and image_empty were found
    // gives a message ending in that id's resource name.
    missingId: {
      id = ViewIdentifiers.filter_duration;
      final View filterDuration = ViewBindings.findChildViewById(rootView, id);
      if (filterDuration == null) {
        break missingId;
      }
      // The nested bind runs on the found row right away; any exception from it escapes directly
      // and skips the missing-id message below.
      final FilterRowBinding binding_filterDuration = FilterRowBinding.bind(filterDuration);

      id = ViewIdentifiers.filter_intensity;
      final View filterIntensity = ViewBindings.findChildViewById(rootView, id);
      if (filterIntensity == null) {
        break missingId;
      }
      final FilterRowBinding binding_filterIntensity = FilterRowBinding.bind(filterIntensity);

      id = ViewIdentifiers.filter_type;
      final View filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }
      final FilterRowBinding binding_filterType = FilterRowBinding.bind(filterType);

      // This lookup happens after all three FilterRowBinding instances are built, so their nested
      // binds have already run even if filters turns out to be missing.
      id = ViewIdentifiers.filters;
      final LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_empty;
      final ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_videos;
      final RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_empty;
      final TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_divider;
      final MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException after all
      // nine lookups succeeded.
      return new VideoListBinding((LinearLayout) rootView, binding_filterDuration,
          binding_filterIntensity, binding_filterType, filters, imageEmpty, recyclerVideos,
          textEmpty, toolbar, toolbarDivider);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
