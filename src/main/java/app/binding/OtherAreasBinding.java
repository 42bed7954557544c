/*
 * Binds the other-areas screen, whose root is a MotionLayout. bind resolves fourteen fields from
 * the inflated root: thirteen by id lookup and one, motionLayout, as the root itself. It then
 * hands them to the private constructor. The three RecyclerViews, the scroll container, the texts,
 * the toolbar and the dividers become public final fields for the screen code to fill and wire. A
 * missing id stops binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.View;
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

public final class OtherAreasBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton buttonMore;

  @NonNull
  public final MaterialDivider dividerMore;

  /**
   * Not a child: bind fills it with the root itself, so it and getRoot() refer to one view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerOtherAreas;

  @NonNull
  public final RecyclerView recyclerSkinCare;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textOtherAreas;

  @NonNull
  public final TextView textOtherAreasDescription;

  @NonNull
  public final TextView textTargetedSessions;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private and reached only from bind after all thirteen lookups succeed, so each field is
   * non-null.
   */
  private OtherAreasBinding(
      @NonNull MotionLayout rootView,
      @NonNull MaterialButton backButton,
      @NonNull MaterialButton buttonMore,
      @NonNull MaterialDivider dividerMore,
      @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerOtherAreas,
      @NonNull RecyclerView recyclerSkinCare,
      @NonNull RecyclerView recyclerVideos,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView textOtherAreas,
      @NonNull TextView textOtherAreasDescription,
      @NonNull TextView textTargetedSessions,
      @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonMore = buttonMore;
    this.dividerMore = dividerMore;
    this.motionLayout = motionLayout;
    this.recyclerOtherAreas = recyclerOtherAreas;
    this.recyclerSkinCare = recyclerSkinCare;
    this.recyclerVideos = recyclerVideos;
    this.scrollView = scrollView;
    this.textOtherAreas = textOtherAreas;
    this.textOtherAreasDescription = textOtherAreasDescription;
    this.textTargetedSessions = textTargetedSessions;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAreasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_more;
      MaterialButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_more;
      MaterialDivider dividerMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerMore == null) {
        break missingId;
      }

      // The cast happens mid-sequence, after the first three lookups. A root that is not a
      // MotionLayout but has back_button, button_more and divider_more fails here with a
      // ClassCastException. A root missing any of those three fails earlier with a
      // NullPointerException.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_other_areas;
      RecyclerView recyclerOtherAreas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOtherAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_skin_care;
      RecyclerView recyclerSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkinCare == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_videos;
      RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      // The id is scroll while the field is scrollView, so a rename in the layout must follow the
      // id, not the field name.
      id = ViewIdentifiers.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_other_areas;
      TextView textOtherAreas = ViewBindings.findChildViewById(rootView, id);
      if (textOtherAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_other_areas_description;
      TextView textOtherAreasDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOtherAreasDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_targetted_sessions;
      TextView textTargetedSessions = ViewBindings.findChildViewById(rootView, id);
      if (textTargetedSessions == null) {
        break missingId;
      }

      // text_title is also looked up by other bindings; each lookup is scoped to this rootView, so
      // the same id in another layout does not collide.
      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_divider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already cast for
      // motionLayout, so this cast cannot fail at this point.
      return new OtherAreasBinding((MotionLayout) rootView, backButton, buttonMore, dividerMore,
          motionLayout, recyclerOtherAreas, recyclerSkinCare, recyclerVideos, scrollView,
          textOtherAreas, textOtherAreasDescription, textTargetedSessions, textTitle, toolbar,
          toolbarDivider);
    }
    // Reached only through break, where id names the lookup that returned null; for example, it is
    // recycler_videos when both that view and toolbar are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
