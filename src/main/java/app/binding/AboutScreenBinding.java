/*
 * Gives typed, non-null references to the views of a scrolling about screen, so callers reach its
 * button, cards, images, reviews list and texts through fields instead of repeated ID lookups. The
 * static bind method is the only way to build an instance. Given a root view inflated elsewhere,
 * it looks up each required child in a fixed order and hands all of them to the private
 * constructor. If any lookup comes back empty, bind stops at that ID and throws, so no instance
 * ever has a null field. getRoot returns the same ScrollView that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

/**
 * Implements ViewBinding so generic code can fetch the root. There is no inflate method, so the
 * caller must inflate the layout or obtain its root first and then call bind.
 */
public final class AboutScreenBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after the ScrollView cast succeeds, and exposed only through
   * getRoot; every other field is a child found under it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Checked first in bind, so when it is absent the error names this ID even if later views are
   * missing too.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialCardView cosmetologistCard;

  @NonNull
  public final MaterialDivider teachersDivider;

  /**
   * aboutImage1 to aboutImage4 each map to their own ID. Swapping two of them in bind or in the
   * constructor call would still compile, because all four share a type.
   */
  @NonNull
  public final ImageView aboutImage1;

  @NonNull
  public final ImageView aboutImage2;

  @NonNull
  public final ImageView aboutImage3;

  @NonNull
  public final ImageView aboutImage4;

  @NonNull
  public final ImageView chartImage;

  @NonNull
  public final ImageView teacherImage1;

  @NonNull
  public final ImageView teacherImage2;

  @NonNull
  public final ImageView setupAdoptImage;

  @NonNull
  public final ImageView setupAgeImage;

  @NonNull
  public final ImageView setupAreasImage;

  @NonNull
  public final ImageView setupGoalImage;

  /**
   * Only the reference is stored. bind sets no adapter or layout manager, so whoever holds this
   * binding must attach both before any review rows appear.
   */
  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * Declared as ShapeableImageView, so the lookup in bind casts to that class and callers can use
   * its shape API without a further cast.
   */
  @NonNull
  public final ShapeableImageView glowingSkinShape;

  @NonNull
  public final ShapeableImageView reverseWrinklessShape;

  @NonNull
  public final ShapeableImageView skinSmoothShape;

  @NonNull
  public final TextView aboutText1;

  @NonNull
  public final TextView aboutText2;

  @NonNull
  public final TextView aboutText3;

  @NonNull
  public final TextView aboutText4;

  @NonNull
  public final TextView cosmetologistText;

  @NonNull
  public final TextView programText;

  @NonNull
  public final TextView chartGlowingSkinText;

  @NonNull
  public final TextView glowingSkinText;

  @NonNull
  public final TextView teacherNameText1;

  @NonNull
  public final TextView teacherDescriptionText1;

  @NonNull
  public final TextView usersText;

  @NonNull
  public final TextView teacherNameText2;

  @NonNull
  public final TextView teacherDescriptionText2;

  @NonNull
  public final TextView setupAdoptText;

  @NonNull
  public final TextView setupAgeText;

  @NonNull
  public final TextView setupAreasText;

  @NonNull
  public final TextView setupGoalText;

  @NonNull
  public final TextView setupSummaryText;

  @NonNull
  public final TextView skinSmoothText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound from ViewIdentifiers.text_title, an ID other bindings also use. Each lookup is limited
   * to its own root, so the shared ID does not mix up screens.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView week1Text;

  @NonNull
  public final TextView week4Text;

  /**
   * Private, so bind is its only caller; it stores views already checked for null and does no
   * lookups itself. Its argument order must match the call in bind exactly. Many neighbouring
   * arguments share a type, so a swap would compile yet wire the wrong view to a field.
   */
  private AboutScreenBinding(@NonNull ScrollView rootView, @NonNull MaterialButton continueButton,
      @NonNull MaterialCardView cosmetologistCard, @NonNull MaterialDivider teachersDivider,
      @NonNull ImageView aboutImage1, @NonNull ImageView aboutImage2,
      @NonNull ImageView aboutImage3, @NonNull ImageView aboutImage4,
      @NonNull ImageView chartImage, @NonNull ImageView teacherImage1,
      @NonNull ImageView teacherImage2,
      @NonNull ImageView setupAdoptImage, @NonNull ImageView setupAgeImage,
      @NonNull ImageView setupAreasImage, @NonNull ImageView setupGoalImage,
      @NonNull RecyclerView reviewsRecycler, @NonNull ShapeableImageView glowingSkinShape,
      @NonNull ShapeableImageView reverseWrinklessShape,
      @NonNull ShapeableImageView skinSmoothShape, @NonNull TextView aboutText1,
      @NonNull TextView aboutText2, @NonNull TextView aboutText3, @NonNull TextView aboutText4,
      @NonNull TextView cosmetologistText, @NonNull TextView programText,
      @NonNull TextView chartGlowingSkinText, @NonNull TextView glowingSkinText,
      @NonNull TextView teacherNameText1, @NonNull TextView teacherDescriptionText1,
      @NonNull TextView usersText, @NonNull TextView teacherNameText2,
      @NonNull TextView teacherDescriptionText2, @NonNull TextView setupAdoptText,
      @NonNull TextView setupAgeText, @NonNull TextView setupAreasText,
      @NonNull TextView setupGoalText, @NonNull TextView setupSummaryText,
      @NonNull TextView skinSmoothText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView week1Text, @NonNull TextView week4Text) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.cosmetologistCard = cosmetologistCard;
    this.teachersDivider = teachersDivider;
    this.aboutImage1 = aboutImage1;
    this.aboutImage2 = aboutImage2;
    this.aboutImage3 = aboutImage3;
    this.aboutImage4 = aboutImage4;
    this.chartImage = chartImage;
    this.teacherImage1 = teacherImage1;
    this.teacherImage2 = teacherImage2;
    this.setupAdoptImage = setupAdoptImage;
    this.setupAgeImage = setupAgeImage;
    this.setupAreasImage = setupAreasImage;
    this.setupGoalImage = setupGoalImage;
    this.reviewsRecycler = reviewsRecycler;
    this.glowingSkinShape = glowingSkinShape;
    this.reverseWrinklessShape = reverseWrinklessShape;
    this.skinSmoothShape = skinSmoothShape;
    this.aboutText1 = aboutText1;
    this.aboutText2 = aboutText2;
    this.aboutText3 = aboutText3;
    this.aboutText4 = aboutText4;
    this.cosmetologistText = cosmetologistText;
    this.programText = programText;
    this.chartGlowingSkinText = chartGlowingSkinText;
    this.glowingSkinText = glowingSkinText;
    this.teacherNameText1 = teacherNameText1;
    this.teacherDescriptionText1 = teacherDescriptionText1;
    this.usersText = usersText;
    this.teacherNameText2 = teacherNameText2;
    this.teacherDescriptionText2 = teacherDescriptionText2;
    this.setupAdoptText = setupAdoptText;
    this.setupAgeText = setupAgeText;
    this.setupAreasText = setupAreasText;
    this.setupGoalText = setupGoalText;
    this.setupSummaryText = setupSummaryText;
    this.skinSmoothText = skinSmoothText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.week1Text = week1Text;
    this.week4Text = week4Text;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can scroll or measure the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the root of the matching layout and a ScrollView. The method
   * runs 41 lookups in a row, setting id before each search, and returns a new binding only if all
   * succeed. Otherwise it throws, naming the first missing ID in lookup order. It caches nothing,
   * so each call searches the tree again and returns a fresh object.
   */
  @NonNull
  public static AboutScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value set just before a failing lookup is still
    // readable after the break, where it names the missing view.
    int id;
    // Every null check below breaks out of this block, skipping all remaining lookups and the
    // return and landing on the error code after it. The block ends only by return or by break.
    missingId: {
      id = ViewIdentifiers.button_continue;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but of another class throws
      // ClassCastException here instead of returning null.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_cosmetologist;
      MaterialCardView cosmetologistCard = ViewBindings.findChildViewById(rootView, id);
      if (cosmetologistCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_teachers;
      MaterialDivider teachersDivider = ViewBindings.findChildViewById(rootView, id);
      if (teachersDivider == null) {
        break missingId;
      }

      // Worked case: if the button, card and divider are found but this image is absent, id still
      // equals image_about_1 when the break fires, and the message names that resource.
      id = ViewIdentifiers.image_about_1;
      ImageView aboutImage1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_about_2;
      ImageView aboutImage2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_about_3;
      ImageView aboutImage3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_about_4;
      ImageView aboutImage4 = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_chart;
      ImageView chartImage = ViewBindings.findChildViewById(rootView, id);
      if (chartImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_irina;
      ImageView teacherImage1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_marina;
      ImageView teacherImage2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_setup_adopt;
      ImageView setupAdoptImage = ViewBindings.findChildViewById(rootView, id);
      if (setupAdoptImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_setup_age;
      ImageView setupAgeImage = ViewBindings.findChildViewById(rootView, id);
      if (setupAgeImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_setup_areas;
      ImageView setupAreasImage = ViewBindings.findChildViewById(rootView, id);
      if (setupAreasImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_setup_goal;
      ImageView setupGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (setupGoalImage == null) {
        break missingId;
      }

      // A missing list fails bind like any other view; this method has no optional lookups.
      id = ViewIdentifiers.recycler_reviews;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_glowing_skin;
      ShapeableImageView glowingSkinShape = ViewBindings.findChildViewById(rootView, id);
      if (glowingSkinShape == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_reverse_wrinkless;
      ShapeableImageView reverseWrinklessShape = ViewBindings.findChildViewById(rootView, id);
      if (reverseWrinklessShape == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_skin_smooth;
      ShapeableImageView skinSmoothShape = ViewBindings.findChildViewById(rootView, id);
      if (skinSmoothShape == null) {
        break missingId;
      }

      // From here on the lookups are TextViews. Their order only decides which ID is reported when
      // several are absent, not how the fields are assigned.
      id = ViewIdentifiers.text_about_1;
      TextView aboutText1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_about_2;
      TextView aboutText2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_about_3;
      TextView aboutText3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_about_4;
      TextView aboutText4 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_about_cosmetologist;
      TextView cosmetologistText = ViewBindings.findChildViewById(rootView, id);
      if (cosmetologistText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_about_program;
      TextView programText = ViewBindings.findChildViewById(rootView, id);
      if (programText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_chart_glowing_skin;
      TextView chartGlowingSkinText = ViewBindings.findChildViewById(rootView, id);
      if (chartGlowingSkinText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_glowing_skin;
      TextView glowingSkinText = ViewBindings.findChildViewById(rootView, id);
      if (glowingSkinText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_irina;
      TextView teacherNameText1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_irina_description;
      TextView teacherDescriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherDescriptionText1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_luvly_users;
      TextView usersText = ViewBindings.findChildViewById(rootView, id);
      if (usersText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_marina;
      TextView teacherNameText2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_marina_description;
      TextView teacherDescriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherDescriptionText2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_setup_adopt;
      TextView setupAdoptText = ViewBindings.findChildViewById(rootView, id);
      if (setupAdoptText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_setup_age;
      TextView setupAgeText = ViewBindings.findChildViewById(rootView, id);
      if (setupAgeText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_setup_areas;
      TextView setupAreasText = ViewBindings.findChildViewById(rootView, id);
      if (setupAreasText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_setup_goal;
      TextView setupGoalText = ViewBindings.findChildViewById(rootView, id);
      if (setupGoalText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_setup_summary;
      TextView setupSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (setupSummaryText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skin_smooth;
      TextView skinSmoothText = ViewBindings.findChildViewById(rootView, id);
      if (skinSmoothText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_week_1;
      TextView week1Text = ViewBindings.findChildViewById(rootView, id);
      if (week1Text == null) {
        break missingId;
      }

      // Last lookup. Adding a view to the layout means adding a lookup before the return and a
      // constructor parameter in the matching position.
      id = ViewIdentifiers.text_week_4;
      TextView week4Text = ViewBindings.findChildViewById(rootView, id);
      if (week4Text == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The ScrollView cast is the last check, so a
      // root of another type passes every lookup and then throws ClassCastException here.
      return new AboutScreenBinding((ScrollView) rootView, continueButton, cosmetologistCard,
          teachersDivider, aboutImage1, aboutImage2, aboutImage3, aboutImage4, chartImage,
          teacherImage1, teacherImage2, setupAdoptImage, setupAgeImage, setupAreasImage,
          setupGoalImage, reviewsRecycler, glowingSkinShape, reverseWrinklessShape,
          skinSmoothShape, aboutText1, aboutText2, aboutText3, aboutText4, cosmetologistText,
          programText, chartGlowingSkinText, glowingSkinText, teacherNameText1,
          teacherDescriptionText1, usersText, teacherNameText2, teacherDescriptionText2,
          setupAdoptText, setupAgeText, setupAreasText, setupGoalText, setupSummaryText,
          skinSmoothText, subtitleText, titleText, week1Text, week4Text);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message is
    // readable. getResourceName throws Resources.NotFoundException itself if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException keeps the NonNull promise on bind: a caller gets either a
    // fully bound object or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
