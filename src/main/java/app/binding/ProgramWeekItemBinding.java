/*
 * Wraps the program_overview_week_item layout: a ConstraintLayout root with fourteen required
 * children. These are a chip group, a spacer view, a content card, seven image views and four text
 * views. inflate builds the layout and passes it to bind, which finds all fourteen children before
 * calling the private constructor. Any instance a caller holds therefore has every field set, and
 * the final fields are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.LayoutIds#program_overview_week_item}</p>
 * <p>{@link app.resources5.ViewIdentifiers#areas_list}</p>
 * <p>{@link app.resources5.ViewIdentifiers#bottom_space}</p>
 * <p>{@link app.resources5.ViewIdentifiers#card_content}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_day}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_player_action}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_state}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_time}</p>
 * <p>{@link app.resources5.ViewIdentifiers#line_bottom}</p>
 * <p>{@link app.resources5.ViewIdentifiers#line_top}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_day}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_subtitle}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_time}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_title}</p>
 */
public final class ProgramWeekItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ChipGroup areasList;

  /**
   * Declared as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialCardView cardContent;

  /**
   * The only ShapeableImageView here; every other image field is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imageDay;

  @NonNull
  public final ImageView imagePlayerAction;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView imageTime;

  /**
   * Both line fields are ImageView instances, bound from line_bottom and line_top.
   */
  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ProgramWeekItemBinding(@NonNull ConstraintLayout root, @NonNull ChipGroup areasList,
      @NonNull View bottomSpace, @NonNull MaterialCardView cardContent,
      @NonNull ShapeableImageView image, @NonNull ImageView imageDay,
      @NonNull ImageView imagePlayerAction, @NonNull ImageView imageState,
      @NonNull ImageView imageTime, @NonNull ImageView lineBottom, @NonNull ImageView lineTop,
      @NonNull TextView textDay, @NonNull TextView textSubtitle, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.root = root;
    this.areasList = areasList;
    this.bottomSpace = bottomSpace;
    this.cardContent = cardContent;
    this.image = image;
    this.imageDay = imageDay;
    this.imagePlayerAction = imagePlayerAction;
    this.imageState = imageState;
    this.imageTime = imageTime;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.textDay = textDay;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * Runs fourteen lookups in alphabetical id order, from areas_list to text_title. The first null
   * exits the labelled block with id still on that view. For example, with image_day and text_time
   * both absent, the fifth lookup fails first, so the message names image_day and text_time is
   * never checked.
   */
  @NonNull
  public static ProgramWeekItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIdentifiers.areas_list;
      ChipGroup areasList = ViewBindings.findChildViewById(rootView, id);
      if (areasList == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_space;
      // Because findChildViewById is generic, this View target accepts any class under
      // bottom_space. Every other lookup here narrows to a specific class and throws
      // ClassCastException on a mismatch.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_day;
      ImageView imageDay = ViewBindings.findChildViewById(rootView, id);
      if (imageDay == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_player_action;
      ImageView imagePlayerAction = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayerAction == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = ViewIdentifiers.line_bottom;
      ImageView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ViewIdentifiers.line_top;
      ImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast needs the root to be a
      // ConstraintLayout.
      return new ProgramWeekItemBinding((ConstraintLayout) rootView, areasList, bottomSpace,
          cardContent, image, imageDay, imagePlayerAction, imageState, imageTime, lineBottom,
          lineTop, textDay, textSubtitle, textTime, textTitle);
    }
    // getResourceName maps the failing id back to its resource name, so the exception says which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so that bind gets the new layout's root instead of the parent.
   * Passing parent still lets its layout params apply. A true attachToParent requires a non-null
   * parent, or addView throws.
   */
  @NonNull
  public static ProgramWeekItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(LayoutIds.program_overview_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
