/*
 * Binds the program_overview_item layout, a ConstraintLayout holding a card, a button, three image
 * views, two text views and a plain spacer view. inflate builds the tree and hands the root to
 * bind. bind looks up the eight ids in alphabetical order of their names and builds the binding
 * only when every one is found, so the error reports the alphabetically first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * View binding for the {@code program_overview_item} layout.
 */
public final class ProgramOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so any view class under bottom_space satisfies the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton buttonLearnMore;

  @NonNull
  public final MaterialCardView cardContent;

  /**
   * The three ImageView fields share a type, so bind would not catch ids swapped in the layout;
   * only the id decides which field gets which view.
   */
  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ProgramOverviewItemBinding(@NonNull ConstraintLayout root, @NonNull View bottomSpace,
      @NonNull MaterialButton buttonLearnMore, @NonNull MaterialCardView cardContent,
      @NonNull ImageView imageState, @NonNull ImageView lineBottom, @NonNull ImageView lineTop,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.root = root;
    this.bottomSpace = bottomSpace;
    this.buttonLearnMore = buttonLearnMore;
    this.cardContent = cardContent;
    this.imageState = imageState;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgramOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent because it is passed to inflate; attachment is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.program_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramOverviewItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // bottom_space is the alphabetically first id, so it is checked first and is the one named
      // when the layout lacks every child.
      id = ViewIdentifiers.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_learn_more;
      MaterialButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      // cardContent is a child found under the root, unlike CollectionItemBinding2, where the card
      // is the root itself.
      id = ViewIdentifiers.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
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

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, but the root cast can still throw
      // ClassCastException.
      return new ProgramOverviewItemBinding((ConstraintLayout) rootView, bottomSpace,
          buttonLearnMore, cardContent, imageState, lineBottom, lineTop, textDescription, textTitle);
    }
    // For example, if line_top and text_title are both absent, id was last set to line_top before
    // the break, so only line_top is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
