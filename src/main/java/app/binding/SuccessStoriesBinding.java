/*
 * Turns an already inflated success stories section, whose root is a ConstraintLayout, into one
 * object holding typed references to its twenty-five child views. These are four numbered cards,
 * each with an image, a title and a subtitle text, plus a reviews pager, headline and description
 * texts, a divider and a bottom spacer. The static bind method looks up every child by resource
 * id, grouped by kind rather than by card, and stops at the first one that is missing. It then
 * throws a NullPointerException carrying that id's resource name. Only a complete set of lookups
 * reaches the private constructor, so a returned binding has every field filled.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

public final class SuccessStoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the passed view to ConstraintLayout only after all
   * twenty-five children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * The fields for cards 1 to 4, their images, subtitles and titles are separate views with no
   * array or list linking them. Code that treats the cards alike must name each numbered field.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final ImageView imageCard1;

  @NonNull
  public final ImageView imageCard2;

  @NonNull
  public final ImageView imageCard3;

  @NonNull
  public final ImageView imageCard4;

  /**
   * Found under the recycler_reviews id although its type is ViewPager2. The lookup result is cast
   * to this type on assignment, so a view of another type under that id throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 reviewsPager;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView getYoungerText;

  @NonNull
  public final TextView muchMoreText;

  @NonNull
  public final TextView subtitleCard1;

  @NonNull
  public final TextView subtitleCard2;

  @NonNull
  public final TextView subtitleCard3;

  @NonNull
  public final TextView subtitleCard4;

  @NonNull
  public final TextView successStoriesTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleCard1;

  @NonNull
  public final TextView titleCard2;

  @NonNull
  public final TextView titleCard3;

  @NonNull
  public final TextView titleCard4;

  @NonNull
  public final TextView whatYouGetText;

  @NonNull
  public final MaterialDivider titleSectionDivider;

  /**
   * All twenty-six arguments are positional, and long runs share a type, such as four
   * MaterialCardViews, four ImageViews and fourteen TextViews. Reordering them at the call site
   * compiles without error but binds fields to the wrong views.
   */
  private SuccessStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull MaterialCardView card4,
      @NonNull ImageView imageCard1, @NonNull ImageView imageCard2, @NonNull ImageView imageCard3,
      @NonNull ImageView imageCard4, @NonNull ViewPager2 reviewsPager,
      @NonNull TextView descriptionText, @NonNull TextView getYoungerText,
      @NonNull TextView muchMoreText, @NonNull TextView subtitleCard1,
      @NonNull TextView subtitleCard2, @NonNull TextView subtitleCard3,
      @NonNull TextView subtitleCard4, @NonNull TextView successStoriesTitle,
      @NonNull TextView titleText, @NonNull TextView titleCard1, @NonNull TextView titleCard2,
      @NonNull TextView titleCard3, @NonNull TextView titleCard4, @NonNull TextView whatYouGetText,
      @NonNull MaterialDivider titleSectionDivider) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.imageCard1 = imageCard1;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.imageCard4 = imageCard4;
    this.reviewsPager = reviewsPager;
    this.descriptionText = descriptionText;
    this.getYoungerText = getYoungerText;
    this.muchMoreText = muchMoreText;
    this.subtitleCard1 = subtitleCard1;
    this.subtitleCard2 = subtitleCard2;
    this.subtitleCard3 = subtitleCard3;
    this.subtitleCard4 = subtitleCard4;
    this.successStoriesTitle = successStoriesTitle;
    this.titleText = titleText;
    this.titleCard1 = titleCard1;
    this.titleCard2 = titleCard2;
    this.titleCard3 = titleCard3;
    this.titleCard4 = titleCard4;
    this.whatYouGetText = whatYouGetText;
    this.titleSectionDivider = titleSectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessStoriesBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out of this labelled block to the throw below. id is
    // reassigned before each lookup, so it names the first view that is missing. For example, if
    // card_1 and card_2 exist but card_3 does not, the block exits with id equal to
    // ViewIdentifiers.card_3, and card_4 and all later lookups are skipped.
    missingId: {
      id = ViewIdentifiers.bottom_space;
      // findChildViewById searches only beneath rootView, so text_title and text_description,
      // which other layouts also use, resolve to this section's own views. It returns null when
      // nothing there carries the id.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Lookups run card by card within each kind: the cards 1 to 4 come first, then all images,
      // then subtitles, then titles. The first missing view in that order decides which id the
      // error names.
      id = ViewIdentifiers.card_1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_card_1;
      ImageView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_card_2;
      ImageView imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_card_3;
      ImageView imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_card_4;
      ImageView imageCard4 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard4 == null) {
        break missingId;
      }

      // The pager is checked before any text. A missing recycler_reviews is reported even if texts
      // later in the order are missing as well.
      id = ViewIdentifiers.recycler_reviews;
      ViewPager2 reviewsPager = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPager == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_get_younger;
      TextView getYoungerText = ViewBindings.findChildViewById(rootView, id);
      if (getYoungerText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_much_more;
      TextView muchMoreText = ViewBindings.findChildViewById(rootView, id);
      if (muchMoreText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_card_1;
      TextView subtitleCard1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCard1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_card_2;
      TextView subtitleCard2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCard2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_card_3;
      TextView subtitleCard3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCard3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_card_4;
      TextView subtitleCard4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCard4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_success_stories_title;
      TextView successStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (successStoriesTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title_card_1;
      TextView titleCard1 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title_card_2;
      TextView titleCard2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title_card_3;
      TextView titleCard3 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title_card_4;
      TextView titleCard4 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_what_you_get;
      TextView whatYouGetText = ViewBindings.findChildViewById(rootView, id);
      if (whatYouGetText == null) {
        break missingId;
      }

      id = ViewIdentifiers.title_section_divider;
      MaterialDivider titleSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The argument order matches
      // the lookup order and the constructor's parameter order one for one.
      return new SuccessStoriesBinding((ConstraintLayout) rootView, bottomSpace, card1, card2, card3, card4, imageCard1, imageCard2, imageCard3, imageCard4, reviewsPager, descriptionText, getYoungerText, muchMoreText, subtitleCard1, subtitleCard2, subtitleCard3, subtitleCard4, successStoriesTitle, titleText, titleCard1, titleCard2, titleCard3, titleCard4, whatYouGetText, titleSectionDivider);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry form. An
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
