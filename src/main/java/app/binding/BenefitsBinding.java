/*
 * Holds typed references to the views of a benefits screen layout, so callers reach them without
 * repeated id lookups. The static bind method is the only way to build an instance. It looks up
 * twenty child views by id in a fixed order and either passes all of them to the private
 * constructor or throws as soon as one is missing. The view given to bind becomes the value
 * returned by getRoot. There is no inflate method here, so the caller must already hold an
 * inflated view tree.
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

import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

public final class BenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialDivider benefitsDivider;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView imageBenefit1;

  @NonNull
  public final ImageView imageBenefit2;

  @NonNull
  public final ImageView imageBenefit3;

  @NonNull
  public final ImageView imageBenefit4;

  @NonNull
  public final ImageView imageBenefit5;

  /**
   * The view under recycler_reviews must be a ViewPager2 or a subclass; any other class makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager2 recyclerReviews;

  @NonNull
  public final TextView textBenefit1;

  @NonNull
  public final TextView textBenefit2;

  @NonNull
  public final TextView textBenefit3;

  @NonNull
  public final TextView textBenefit4;

  @NonNull
  public final TextView textBenefit5;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textGetYounger;

  @NonNull
  public final TextView textSuccessStoriesDescription;

  @NonNull
  public final TextView textSuccessStoriesTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWhatYouGet;

  @NonNull
  public final MaterialDivider titleSectionDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself just stores the references without checks.
   */
  private BenefitsBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialDivider benefitsDivider, @NonNull View bottomSpace,
      @NonNull ImageView imageBenefit1, @NonNull ImageView imageBenefit2,
      @NonNull ImageView imageBenefit3, @NonNull ImageView imageBenefit4,
      @NonNull ImageView imageBenefit5, @NonNull ViewPager2 recyclerReviews,
      @NonNull TextView textBenefit1, @NonNull TextView textBenefit2, @NonNull TextView textBenefit3,
      @NonNull TextView textBenefit4, @NonNull TextView textBenefit5,
      @NonNull TextView textDescription, @NonNull TextView textGetYounger,
      @NonNull TextView textSuccessStoriesDescription, @NonNull TextView textSuccessStoriesTitle,
      @NonNull TextView textTitle, @NonNull TextView textWhatYouGet,
      @NonNull MaterialDivider titleSectionDivider) {
    this.root = root;
    this.benefitsDivider = benefitsDivider;
    this.bottomSpace = bottomSpace;
    this.imageBenefit1 = imageBenefit1;
    this.imageBenefit2 = imageBenefit2;
    this.imageBenefit3 = imageBenefit3;
    this.imageBenefit4 = imageBenefit4;
    this.imageBenefit5 = imageBenefit5;
    this.recyclerReviews = recyclerReviews;
    this.textBenefit1 = textBenefit1;
    this.textBenefit2 = textBenefit2;
    this.textBenefit3 = textBenefit3;
    this.textBenefit4 = textBenefit4;
    this.textBenefit5 = textBenefit5;
    this.textDescription = textDescription;
    this.textGetYounger = textGetYounger;
    this.textSuccessStoriesDescription = textSuccessStoriesDescription;
    this.textSuccessStoriesTitle = textSuccessStoriesTitle;
    this.textTitle = textTitle;
    this.textWhatYouGet = textWhatYouGet;
    this.titleSectionDivider = titleSectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Walks the ids one at a time. The order matters only for which id gets named when several are
   * missing, because the first null stops the search and later views are never looked up.
   */
  @NonNull
  public static BenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes the id before searching, so a break always reports the view that was just
      // not found.
      id = ViewIdentifiers.benefits_divider;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the id.
      MaterialDivider benefitsDivider = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_benefit_1;
      ImageView imageBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_benefit_2;
      ImageView imageBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_benefit_3;
      ImageView imageBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_benefit_4;
      ImageView imageBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_benefit_5;
      ImageView imageBenefit5 = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit5 == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_reviews;
      ViewPager2 recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefit_1;
      TextView textBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefit_2;
      TextView textBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefit_3;
      TextView textBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefit_4;
      TextView textBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefit_5;
      TextView textBenefit5 = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit5 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_get_younger;
      TextView textGetYounger = ViewBindings.findChildViewById(rootView, id);
      if (textGetYounger == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_success_stories_description;
      TextView textSuccessStoriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessStoriesDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_success_stories_title;
      TextView textSuccessStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessStoriesTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_what_you_get;
      TextView textWhatYouGet = ViewBindings.findChildViewById(rootView, id);
      if (textWhatYouGet == null) {
        break missingId;
      }

      id = ViewIdentifiers.title_section_divider;
      MaterialDivider titleSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast to ConstraintLayout runs after
      // every child lookup, so a wrong root type shows up as ClassCastException rather than the
      // missing view message.
      return new BenefitsBinding((ConstraintLayout) rootView, benefitsDivider, bottomSpace,
          imageBenefit1, imageBenefit2, imageBenefit3, imageBenefit4, imageBenefit5,
          recyclerReviews, textBenefit1, textBenefit2, textBenefit3, textBenefit4, textBenefit5,
          textDescription, textGetYounger, textSuccessStoriesDescription, textSuccessStoriesTitle,
          textTitle, textWhatYouGet, titleSectionDivider);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // text_title is missing, the first seventeen lookups succeed, id still holds text_title at the
    // break, and the message ends in :id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that does not catch it fails at bind time with the
    // missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
