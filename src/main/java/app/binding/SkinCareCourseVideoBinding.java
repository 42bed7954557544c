/*
 * Wraps a course item layout whose root is a MaterialCardView. inflate builds it from
 * LayoutIds.skin_care_course_video_vh and passes the root to bind. bind looks up eighteen children
 * by id in one fixed pass and wraps six of them in their own binding classes: three previews and
 * three tags. The plain views and the nested bindings end up side by side in one immutable holder.
 * Any child that is not found stops the pass and raises a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SkinCareCourseVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton playButton;

  /**
   * The card's inner ConstraintLayout is found below the card root by id, like any other child.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Both Flow helpers are looked up like ordinary views, so they must carry their ids in the
   * layout or bind fails.
   */
  @NonNull
  public final Flow flowPreviews;

  @NonNull
  public final Flow flowTags;

  @NonNull
  public final AppCompatImageView imgTextDivider;

  /**
   * preview1 to preview3 are separate PreviewShimmerBinding instances, each built from its own
   * included view. Code that changes one preview does not affect the others.
   */
  @NonNull
  public final PreviewShimmerBinding preview1;

  @NonNull
  public final PreviewShimmerBinding preview2;

  @NonNull
  public final PreviewShimmerBinding preview3;

  @NonNull
  public final FrameLayout previewCountLayout;

  @NonNull
  public final Space spaceBeforePreviewCount;

  /**
   * The three tags use three different binding classes: CategoryTagBinding, RootCardBinding and
   * EmptyCardBinding. Each field therefore exposes whatever children its own class defines.
   */
  @NonNull
  public final CategoryTagBinding tagCategory;

  @NonNull
  public final RootCardBinding tagNew;

  @NonNull
  public final EmptyCardBinding tagPopular;

  @NonNull
  public final AppCompatTextView lessonCountText;

  @NonNull
  public final AppCompatTextView lessonDurationText;

  @NonNull
  public final AppCompatTextView previewCountText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The arguments follow bind's lookup order, which is also the field order. Nested tags and
   * previews arrive already bound.
   */
  private SkinCareCourseVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton playButton, @NonNull ConstraintLayout cardLayout,
      @NonNull Flow flowPreviews, @NonNull Flow flowTags, @NonNull AppCompatImageView imgTextDivider,
      @NonNull PreviewShimmerBinding preview1, @NonNull PreviewShimmerBinding preview2,
      @NonNull PreviewShimmerBinding preview3, @NonNull FrameLayout previewCountLayout,
      @NonNull Space spaceBeforePreviewCount, @NonNull CategoryTagBinding tagCategory,
      @NonNull RootCardBinding tagNew, @NonNull EmptyCardBinding tagPopular,
      @NonNull AppCompatTextView lessonCountText, @NonNull AppCompatTextView lessonDurationText,
      @NonNull AppCompatTextView previewCountText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.cardLayout = cardLayout;
    this.flowPreviews = flowPreviews;
    this.flowTags = flowTags;
    this.imgTextDivider = imgTextDivider;
    this.preview1 = preview1;
    this.preview2 = preview2;
    this.preview3 = preview3;
    this.previewCountLayout = previewCountLayout;
    this.spaceBeforePreviewCount = spaceBeforePreviewCount;
    this.tagCategory = tagCategory;
    this.tagNew = tagNew;
    this.tagPopular = tagPopular;
    this.lessonCountText = lessonCountText;
    this.lessonDurationText = lessonDurationText;
    this.previewCountText = previewCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCareCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the card layout params suited to that parent without
    // attaching it. A later addView attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.skin_care_course_video_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCareCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps stores its id before searching. A break then leaves id naming the
    // failing view, and every later step is skipped.
    missingId: {
      id = ViewIdentifiers.btn_play;
      MaterialButton playButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_layout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.flow_previews;
      Flow flowPreviews = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowPreviews == null) {
        break missingId;
      }

      id = ViewIdentifiers.flow_tags;
      Flow flowTags = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_text_divider;
      AppCompatImageView imgTextDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTextDivider == null) {
        break missingId;
      }

      // Preview views are fetched untyped because only their roots are needed. Each one goes
      // straight to PreviewShimmerBinding.bind.
      id = ViewIdentifiers.preview_1;
      View preview1 = ViewBindings.findChildViewById(rootView, id);
      if (preview1 == null) {
        break missingId;
      }
      // Binding happens right after each lookup. An earlier preview can be bound even when a later
      // view turns out to be missing, and is then discarded when the method throws.
      PreviewShimmerBinding binding_preview1 = PreviewShimmerBinding.bind(preview1);

      id = ViewIdentifiers.preview_2;
      View preview2 = ViewBindings.findChildViewById(rootView, id);
      if (preview2 == null) {
        break missingId;
      }
      PreviewShimmerBinding binding_preview2 = PreviewShimmerBinding.bind(preview2);

      id = ViewIdentifiers.preview_3;
      View preview3 = ViewBindings.findChildViewById(rootView, id);
      if (preview3 == null) {
        break missingId;
      }
      PreviewShimmerBinding binding_preview3 = PreviewShimmerBinding.bind(preview3);

      // preview_count is a FrameLayout container. The number itself is shown in previewCountText,
      // which is looked up later by a separate id.
      id = ViewIdentifiers.preview_count;
      FrameLayout previewCountLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewCountLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.space_before_preview_count;
      Space spaceBeforePreviewCount = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBeforePreviewCount == null) {
        break missingId;
      }

      // The three tag roots are each fetched as a plain View and then passed to the binding class
      // that matches their layout.
      id = ViewIdentifiers.tag_category;
      View tagCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagCategory == null) {
        break missingId;
      }
      CategoryTagBinding binding_tagCategory = CategoryTagBinding.bind(tagCategory);

      id = ViewIdentifiers.tag_new;
      View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }
      RootCardBinding binding_tagNew = RootCardBinding.bind(tagNew);

      id = ViewIdentifiers.tag_popular;
      View tagPopular = ViewBindings.findChildViewById(rootView, id);
      if (tagPopular == null) {
        break missingId;
      }
      EmptyCardBinding binding_tagPopular = EmptyCardBinding.bind(tagPopular);

      id = ViewIdentifiers.text_lesson_count;
      AppCompatTextView lessonCountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonCountText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_lesson_duration;
      AppCompatTextView lessonDurationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonDurationText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_preview_count;
      AppCompatTextView previewCountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewCountText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all eighteen views were found.
      id = ViewIdentifiers.text_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView. The
      // holder receives the nested bindings in place of the preview and tag views.
      return new SkinCareCourseVideoBinding((MaterialCardView) rootView, playButton, cardLayout,
          flowPreviews, flowTags, imgTextDivider, binding_preview1, binding_preview2,
          binding_preview3, previewCountLayout, spaceBeforePreviewCount, binding_tagCategory,
          binding_tagNew, binding_tagPopular, lessonCountText, lessonDurationText,
          previewCountText, titleText);
    }
    // The message uses the resource name of the first id that was not found. For example, a card
    // without tag_popular is reported by that name even if later texts are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
