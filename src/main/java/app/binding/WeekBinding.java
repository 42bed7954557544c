/*
 * Binds a screen rooted at a MotionLayout with a toolbar, a scrolling content area, a list, start
 * and view-all controls and texts, keeping one final field per child. The static bind method looks
 * up fifteen ids beneath the root in a fixed order. Partway through that sequence it casts the
 * root once for the motionLayout field, then hands all references to the private constructor. The
 * first absent id aborts the lookup and is named in a NullPointerException, so the binding is
 * either complete or never created.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class WeekBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Typed as plain View, so a view of any class carrying the button_background id is accepted; the
   * same holds for iconViewAllPadding.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final MaterialButton buttonViewAll;

  @NonNull
  public final NestedScrollView content;

  /**
   * A ConstraintLayout helper that references other views by id. bind treats it like any other
   * child and only requires that it exist.
   */
  @NonNull
  public final Group groupViewAll;

  @NonNull
  public final MaterialButton iconViewAll;

  @NonNull
  public final View iconViewAllPadding;

  @NonNull
  public final ImageView imageBg;

  /**
   * Same object as root; bind casts rootView for this field instead of looking it up.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerWeek;

  @NonNull
  public final ShapeableImageView shapeViewAll;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final MaterialToolbar toolbar;

  private WeekBinding(@NonNull MotionLayout root, @NonNull MaterialButton backButton,
      @NonNull View buttonBackground, @NonNull MaterialButton buttonStart,
      @NonNull MaterialButton buttonViewAll, @NonNull NestedScrollView content,
      @NonNull Group groupViewAll, @NonNull MaterialButton iconViewAll,
      @NonNull View iconViewAllPadding, @NonNull ImageView imageBg, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerWeek, @NonNull ShapeableImageView shapeViewAll,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull TextView textViewAll,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.backButton = backButton;
    this.buttonBackground = buttonBackground;
    this.buttonStart = buttonStart;
    this.buttonViewAll = buttonViewAll;
    this.content = content;
    this.groupViewAll = groupViewAll;
    this.iconViewAll = iconViewAll;
    this.iconViewAllPadding = iconViewAllPadding;
    this.imageBg = imageBg;
    this.motionLayout = motionLayout;
    this.recyclerWeek = recyclerWeek;
    this.shapeViewAll = shapeViewAll;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textViewAll = textViewAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static WeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id first. For example, when icon_view_all_padding is missing
    // while the seven earlier views exist, the break leaves id equal to
    // ViewIdentifiers.icon_view_all_padding.
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_background;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_view_all;
      MaterialButton buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      // The content id fills the NestedScrollView field named content. A view with this id but of
      // another class fails the typed assignment with ClassCastException.
      id = ViewIdentifiers.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_view_all;
      Group groupViewAll = ViewBindings.findChildViewById(rootView, id);
      if (groupViewAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.icon_view_all;
      MaterialButton iconViewAll = ViewBindings.findChildViewById(rootView, id);
      if (iconViewAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.icon_view_all_padding;
      View iconViewAllPadding = ViewBindings.findChildViewById(rootView, id);
      if (iconViewAllPadding == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. A root that is not a MotionLayout fails here with ClassCastException after
      // the first nine lookups succeed.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_week;
      RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeek == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_view_all;
      ShapeableImageView shapeViewAll = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so root and motionLayout end up as the same
      // object.
      return new WeekBinding((MotionLayout) rootView, backButton, buttonBackground, buttonStart,
          buttonViewAll, content, groupViewAll, iconViewAll, iconViewAllPadding, imageBg,
          motionLayout, recyclerWeek, shapeViewAll, textSubtitle, textTitle, textViewAll, toolbar);
    }
    // Reached only through a break. getResourceName turns the recorded id into a package:id/entry
    // name, so the message reads, for example, Missing required view with ID: package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
