/*
 * Wraps an inflated layout whose root is a MotionLayout and exposes its many required child views
 * as typed public final fields. The static bind looks up each child id under the root, one by one,
 * in alphabetical order of id name, keeping the current id in one variable. The first lookup that
 * returns null breaks out of a labeled block to a throw that names that id. Only when every lookup
 * succeeds does bind call the private constructor, which copies each argument into its field. The
 * root is kept both as the private rootView, returned by getRoot, and as the public motionRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class PurchaseScreenBinding implements ViewBinding {
  /**
   * Same object as motionRoot; outside callers reach it through getRoot.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * A ConstraintLayout Barrier helper that is still required like any visible view, so the layout
   * must keep a Barrier with the barrier_end_lessons id.
   */
  @NonNull
  public final Barrier barrierEndLessons;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final FrameLayout bottomCardContainer;

  @NonNull
  public final ConstraintLayout bottomCardContent;

  /**
   * Filled from the button_get_book id, so unlike most fields its name does not mirror its id
   * name.
   */
  @NonNull
  public final MaterialButton getBookButton;

  @NonNull
  public final ImageView dividerExamples;

  @NonNull
  public final LinearLayout examplesDotsContainer;

  @NonNull
  public final ShapeableImageView imageBackdrop;

  @NonNull
  public final ImageView imageBenefits;

  @NonNull
  public final ShapeableImageView imageCancel;

  @NonNull
  public final ShapeableImageView imageCourse;

  @NonNull
  public final ShapeableImageView imageGradient;

  @NonNull
  public final ImageView imagePurchase;

  @NonNull
  public final ImageView imageQuotes;

  @NonNull
  public final ImageView imageRoundLeft;

  @NonNull
  public final ImageView imageRoundRight;

  @NonNull
  public final ImageView imageTeacher;

  @NonNull
  public final ImageView imageTeacherBg;

  @NonNull
  public final ImageView imageTeacherCheck;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot return the
   * same MotionLayout.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final RecyclerView recyclerBenefits;

  /**
   * Typed as ViewPager2 although named like the RecyclerView fields; the view carrying
   * recycler_examples must be a ViewPager2.
   */
  @NonNull
  public final ViewPager2 recyclerExamples;

  @NonNull
  public final RecyclerView recyclerLessons;

  /**
   * Also a ViewPager2, filled from recycler_transformations.
   */
  @NonNull
  public final ViewPager2 recyclerTransformations;

  /**
   * Filled from the scroll id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeableImageView shapeMoreVideos;

  @NonNull
  public final ShapeableImageView shapeQuote;

  @NonNull
  public final View spaceMoreVideos;

  @NonNull
  public final TextView textBenefitsTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExamples;

  @NonNull
  public final TextView textMoreVideos;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textPurchaseDescription;

  @NonNull
  public final TextView textPurchaseSubtitle;

  @NonNull
  public final TextView textPurchaseTitle;

  @NonNull
  public final TextView textQuotes;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTransformations;

  @NonNull
  public final TextView textVideos;

  @NonNull
  public final TextView textWithCourse;

  @NonNull
  public final TextView textWritten;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  @NonNull
  public final LinearLayout transformationsDotsContainer;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewSpace;

  /**
   * Takes the root first, then every child in field order. Arguments are positional, so swapping
   * two same-typed parameters, such as two TextViews, would still compile but bind the wrong
   * views.
   */
  private PurchaseScreenBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton backButton, @NonNull Barrier barrierEndLessons,
      @NonNull MaterialCardView bottomCard, @NonNull FrameLayout bottomCardContainer,
      @NonNull ConstraintLayout bottomCardContent, @NonNull MaterialButton getBookButton,
      @NonNull ImageView dividerExamples, @NonNull LinearLayout examplesDotsContainer,
      @NonNull ShapeableImageView imageBackdrop, @NonNull ImageView imageBenefits,
      @NonNull ShapeableImageView imageCancel, @NonNull ShapeableImageView imageCourse,
      @NonNull ShapeableImageView imageGradient, @NonNull ImageView imagePurchase,
      @NonNull ImageView imageQuotes, @NonNull ImageView imageRoundLeft,
      @NonNull ImageView imageRoundRight, @NonNull ImageView imageTeacher,
      @NonNull ImageView imageTeacherBg, @NonNull ImageView imageTeacherCheck,
      @NonNull LottieAnimationView lottieLoading, @NonNull MotionLayout motionRoot,
      @NonNull RecyclerView recyclerBenefits, @NonNull ViewPager2 recyclerExamples,
      @NonNull RecyclerView recyclerLessons, @NonNull ViewPager2 recyclerTransformations,
      @NonNull NestedScrollView scrollView, @NonNull ShapeableImageView shapeMoreVideos,
      @NonNull ShapeableImageView shapeQuote, @NonNull View spaceMoreVideos,
      @NonNull TextView textBenefitsTitle, @NonNull TextView textDescription,
      @NonNull TextView textExamples, @NonNull TextView textMoreVideos,
      @NonNull TextView textPrivacy, @NonNull TextView textPurchaseDescription,
      @NonNull TextView textPurchaseSubtitle, @NonNull TextView textPurchaseTitle,
      @NonNull TextView textQuotes, @NonNull TextView textTeacher, @NonNull TextView textTerms,
      @NonNull TextView textTitle, @NonNull TextView textTransformations,
      @NonNull TextView textVideos, @NonNull TextView textWithCourse, @NonNull TextView textWritten,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialDivider toolbarDivider,
      @NonNull LinearLayout transformationsDotsContainer, @NonNull View viewBg,
      @NonNull View viewLoading, @NonNull View viewOverlay, @NonNull View viewSpace) {
    // Plain copies with no checks; the constructor relies on bind having already rejected every
    // null.
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrierEndLessons = barrierEndLessons;
    this.bottomCard = bottomCard;
    this.bottomCardContainer = bottomCardContainer;
    this.bottomCardContent = bottomCardContent;
    this.getBookButton = getBookButton;
    this.dividerExamples = dividerExamples;
    this.examplesDotsContainer = examplesDotsContainer;
    this.imageBackdrop = imageBackdrop;
    this.imageBenefits = imageBenefits;
    this.imageCancel = imageCancel;
    this.imageCourse = imageCourse;
    this.imageGradient = imageGradient;
    this.imagePurchase = imagePurchase;
    this.imageQuotes = imageQuotes;
    this.imageRoundLeft = imageRoundLeft;
    this.imageRoundRight = imageRoundRight;
    this.imageTeacher = imageTeacher;
    this.imageTeacherBg = imageTeacherBg;
    this.imageTeacherCheck = imageTeacherCheck;
    this.lottieLoading = lottieLoading;
    this.motionRoot = motionRoot;
    this.recyclerBenefits = recyclerBenefits;
    this.recyclerExamples = recyclerExamples;
    this.recyclerLessons = recyclerLessons;
    this.recyclerTransformations = recyclerTransformations;
    this.scrollView = scrollView;
    this.shapeMoreVideos = shapeMoreVideos;
    this.shapeQuote = shapeQuote;
    this.spaceMoreVideos = spaceMoreVideos;
    this.textBenefitsTitle = textBenefitsTitle;
    this.textDescription = textDescription;
    this.textExamples = textExamples;
    this.textMoreVideos = textMoreVideos;
    this.textPrivacy = textPrivacy;
    this.textPurchaseDescription = textPurchaseDescription;
    this.textPurchaseSubtitle = textPurchaseSubtitle;
    this.textPurchaseTitle = textPurchaseTitle;
    this.textQuotes = textQuotes;
    this.textTeacher = textTeacher;
    this.textTerms = textTerms;
    this.textTitle = textTitle;
    this.textTransformations = textTransformations;
    this.textVideos = textVideos;
    this.textWithCourse = textWithCourse;
    this.textWritten = textWritten;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.transformationsDotsContainer = transformationsDotsContainer;
    this.viewBg = viewBg;
    this.viewLoading = viewLoading;
    this.viewOverlay = viewOverlay;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the MotionLayout given to bind, which is what the ViewBinding contract asks of
   * getRoot.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a MotionLayout, and each child must exist under it with a
   * compatible view class, or bind throws instead of returning.
   */
  @NonNull
  public static PurchaseScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block's last statement returns, so the throw after it is reached only through a break,
    // with id set to the lookup that failed.
    missingId: {
      id = ViewIdentifiers.back_button;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view of
      // the wrong class throws ClassCastException here rather than reaching the missing-id
      // message.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Trace: if back_button is found but barrier_end_lessons is not, id holds
      // barrier_end_lessons at the break, and the message ends with id/barrier_end_lessons.
      id = ViewIdentifiers.barrier_end_lessons;
      Barrier barrierEndLessons = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndLessons == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card_container;
      FrameLayout bottomCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card_content;
      ConstraintLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      // The id is button_get_book while the local and field are named getBookButton; this order
      // still follows the id names alphabetically.
      id = ViewIdentifiers.button_get_book;
      MaterialButton getBookButton = ViewBindings.findChildViewById(rootView, id);
      if (getBookButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_examples;
      ImageView dividerExamples = ViewBindings.findChildViewById(rootView, id);
      if (dividerExamples == null) {
        break missingId;
      }

      id = ViewIdentifiers.examples_dots_container;
      LinearLayout examplesDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (examplesDotsContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_backdrop;
      ShapeableImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackdrop == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_benefits;
      // The local is typed ImageView, so any ImageView subclass carrying image_benefits, including
      // a ShapeableImageView, satisfies this lookup.
      ImageView imageBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefits == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cancel;
      // Here ShapeableImageView is required; a plain ImageView with the image_cancel id would fail
      // the cast on assignment.
      ShapeableImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_course;
      ShapeableImageView imageCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageCourse == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_gradient;
      ShapeableImageView imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_purchase;
      ImageView imagePurchase = ViewBindings.findChildViewById(rootView, id);
      if (imagePurchase == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_quotes;
      ImageView imageQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imageQuotes == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_round_left;
      ImageView imageRoundLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageRoundLeft == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_round_right;
      ImageView imageRoundRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRoundRight == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_teacher;
      ImageView imageTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacher == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_teacher_bg;
      ImageView imageTeacherBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacherBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_teacher_check;
      ImageView imageTeacherCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacherCheck == null) {
        break missingId;
      }

      // Last lookup before the root cast; the lookups after the cast run only once the root is
      // known to be a MotionLayout.
      id = ViewIdentifiers.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // The cast sits mid-sequence. With a non-MotionLayout root, bind throws ClassCastException
      // after the lookups above succeed, and a view missing further down is never reported.
      MotionLayout motionRoot = (MotionLayout) rootView;

      // id is reassigned before each search, so the value seen at the throw is always the id whose
      // lookup just returned null.
      id = ViewIdentifiers.recycler_benefits;
      RecyclerView recyclerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBenefits == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_examples;
      // Looked up with recycler_examples but typed ViewPager2; the typed local checks the class as
      // it is assigned.
      ViewPager2 recyclerExamples = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExamples == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_lessons;
      RecyclerView recyclerLessons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLessons == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_transformations;
      // Same check as recycler_examples: the view must be a ViewPager2.
      ViewPager2 recyclerTransformations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransformations == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_more_videos;
      ShapeableImageView shapeMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (shapeMoreVideos == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_quote;
      ShapeableImageView shapeQuote = ViewBindings.findChildViewById(rootView, id);
      if (shapeQuote == null) {
        break missingId;
      }

      id = ViewIdentifiers.space_more_videos;
      // Plain View type, so the cast cannot fail here; this lookup breaks only when no view has
      // space_more_videos.
      View spaceMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (spaceMoreVideos == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefits_title;
      // Lookups follow alphabetical id order, so when several views are missing, the message names
      // the alphabetically earliest one.
      TextView textBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitsTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_examples;
      TextView textExamples = ViewBindings.findChildViewById(rootView, id);
      if (textExamples == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_more_videos;
      TextView textMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (textMoreVideos == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_purchase_description;
      TextView textPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_purchase_subtitle;
      // Each text lookup is typed TextView, so any TextView subclass, such as a material text
      // view, passes the cast.
      TextView textPurchaseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_purchase_title;
      TextView textPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_quotes;
      TextView textQuotes = ViewBindings.findChildViewById(rootView, id);
      if (textQuotes == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_teacher;
      TextView textTeacher = ViewBindings.findChildViewById(rootView, id);
      if (textTeacher == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_transformations;
      TextView textTransformations = ViewBindings.findChildViewById(rootView, id);
      if (textTransformations == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_videos;
      TextView textVideos = ViewBindings.findChildViewById(rootView, id);
      if (textVideos == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_with_course;
      TextView textWithCourse = ViewBindings.findChildViewById(rootView, id);
      if (textWithCourse == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_written;
      TextView textWritten = ViewBindings.findChildViewById(rootView, id);
      if (textWritten == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      // Order decides which error wins: if both toolbar and view_space are missing, the message
      // names toolbar, because it is searched first.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_divider;
      // Requires a MaterialDivider; a plain View with toolbar_divider would throw
      // ClassCastException on assignment rather than report a missing id.
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.transformations_dots_container;
      LinearLayout transformationsDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transformationsDotsContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_bg;
      // Plain View again, so only absence of view_bg can stop bind at this step.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_space;
      // Last lookup; once it passes, every local above is non-null and the constructor call below
      // runs.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Passes the root twice, once cast for rootView and once as motionRoot, in the constructor's
      // positional order.
      return new PurchaseScreenBinding((MotionLayout) rootView, backButton, barrierEndLessons,
          bottomCard, bottomCardContainer, bottomCardContent, getBookButton, dividerExamples,
          examplesDotsContainer, imageBackdrop, imageBenefits, imageCancel, imageCourse,
          imageGradient, imagePurchase, imageQuotes, imageRoundLeft, imageRoundRight, imageTeacher,
          imageTeacherBg, imageTeacherCheck, lottieLoading, motionRoot, recyclerBenefits,
          recyclerExamples, recyclerLessons, recyclerTransformations, scrollView, shapeMoreVideos,
          shapeQuote, spaceMoreVideos, textBenefitsTitle, textDescription, textExamples,
          textMoreVideos, textPrivacy, textPurchaseDescription, textPurchaseSubtitle,
          textPurchaseTitle, textQuotes, textTeacher, textTerms, textTitle, textTransformations,
          textVideos, textWithCourse, textWritten, toolbar, toolbarDivider,
          transformationsDotsContainer, viewBg, viewLoading, viewOverlay, viewSpace);
    }
    // getResourceName expands the numeric id into a package:type/entry name for the message; it is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so a caller that wants to catch a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
