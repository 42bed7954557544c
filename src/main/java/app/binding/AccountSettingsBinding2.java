/*
 * Binds an inflated account screen layout whose root is a MotionLayout. The static bind method
 * finds each required child by id and wraps four of them (the avatar, chart, create-account and
 * points cards) in their own binding objects. It then passes everything to the private
 * constructor, which stores the results in public final fields. Because bind is the only way to
 * get an instance, every field is non-null once it returns, and getRoot hands back the same view
 * that was passed in. A missing child stops the lookup with a NullPointerException naming the
 * resource, so the layout and this class must agree on ids and view types.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AccountSettingsBinding2 implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AvatarCardBinding avatarCard;

  @NonNull
  public final Barrier barrierAccount;

  @NonNull
  public final MaterialButton buttonPremium;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final TrainingTimeChartBinding chartCard;

  @NonNull
  public final CreateAccountBinding createAccountCard;

  @NonNull
  public final MaterialCardView focusAreasCard;

  @NonNull
  public final MaterialCardView generalAreasCard;

  @NonNull
  public final LottieAnimationView imageBg;

  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final GoalPointsCardBinding pointsCard;

  @NonNull
  public final RecyclerView recyclerFocusAreas;

  @NonNull
  public final RecyclerView recyclerGeneralAreas;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textFocusAreasDescription;

  @NonNull
  public final TextView textFocusAreasTitle;

  @NonNull
  public final TextView textGeneralAreasDescription;

  @NonNull
  public final TextView textGeneralAreasTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it only assigns and does no checks,
   * relying on bind to have resolved every argument.
   */
  private AccountSettingsBinding2(@NonNull MotionLayout rootView, @NonNull AvatarCardBinding avatarCard,
      @NonNull Barrier barrierAccount, @NonNull MaterialButton buttonPremium,
      @NonNull MaterialButton buttonSettings, @NonNull TrainingTimeChartBinding chartCard,
      @NonNull CreateAccountBinding createAccountCard, @NonNull MaterialCardView focusAreasCard,
      @NonNull MaterialCardView generalAreasCard, @NonNull LottieAnimationView imageBg,
      @NonNull MotionLayout layout, @NonNull GoalPointsCardBinding pointsCard,
      @NonNull RecyclerView recyclerFocusAreas, @NonNull RecyclerView recyclerGeneralAreas,
      @NonNull NestedScrollView scroll, @NonNull TextView textFocusAreasDescription,
      @NonNull TextView textFocusAreasTitle, @NonNull TextView textGeneralAreasDescription,
      @NonNull TextView textGeneralAreasTitle, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.avatarCard = avatarCard;
    this.barrierAccount = barrierAccount;
    this.buttonPremium = buttonPremium;
    this.buttonSettings = buttonSettings;
    this.chartCard = chartCard;
    this.createAccountCard = createAccountCard;
    this.focusAreasCard = focusAreasCard;
    this.generalAreasCard = generalAreasCard;
    this.imageBg = imageBg;
    this.layout = layout;
    this.pointsCard = pointsCard;
    this.recyclerFocusAreas = recyclerFocusAreas;
    this.recyclerGeneralAreas = recyclerGeneralAreas;
    this.scroll = scroll;
    this.textFocusAreasDescription = textFocusAreasDescription;
    this.textFocusAreasTitle = textFocusAreasTitle;
    this.textGeneralAreasDescription = textGeneralAreasDescription;
    this.textGeneralAreasTitle = textGeneralAreasTitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    // The label missingId and the String declared after the block share a name but live in
    // separate Java namespaces. Each break jumps past the return with id still holding the value
    // of the lookup that failed.
    missingId: {
      id = ViewIdentifiers.avatar_card;
      View avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked, so any exception it throws
      // leaves this method ahead of a missing-view error for a later child here.
      AvatarCardBinding binding_avatarCard = AvatarCardBinding.bind(avatarCard);

      id = ViewIdentifiers.barrier_account;
      // findChildViewById is generic and its result is cast to the declared type, so a child with
      // this id but of another class makes bind fail with ClassCastException rather than the
      // missing-view error.
      Barrier barrierAccount = ViewBindings.findChildViewById(rootView, id);
      if (barrierAccount == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_premium;
      MaterialButton buttonPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremium == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = ViewIdentifiers.chart_card;
      View chartCard = ViewBindings.findChildViewById(rootView, id);
      if (chartCard == null) {
        break missingId;
      }
      TrainingTimeChartBinding binding_chartCard = TrainingTimeChartBinding.bind(chartCard);

      id = ViewIdentifiers.create_account_card;
      View createAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (createAccountCard == null) {
        break missingId;
      }
      CreateAccountBinding binding_createAccountCard = CreateAccountBinding.bind(createAccountCard);

      id = ViewIdentifiers.focus_areas_card;
      MaterialCardView focusAreasCard = ViewBindings.findChildViewById(rootView, id);
      if (focusAreasCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.general_areas_card;
      MaterialCardView generalAreasCard = ViewBindings.findChildViewById(rootView, id);
      if (generalAreasCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      LottieAnimationView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // This cast comes after nine successful lookups. A root that is not a MotionLayout therefore
      // fails with ClassCastException only when those children are all present; otherwise the
      // missing-view error is raised first.
      MotionLayout layout = (MotionLayout) rootView;

      id = ViewIdentifiers.points_card;
      View pointsCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsCard == null) {
        break missingId;
      }
      GoalPointsCardBinding binding_pointsCard = GoalPointsCardBinding.bind(pointsCard);

      id = ViewIdentifiers.recycler_focus_areas;
      RecyclerView recyclerFocusAreas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFocusAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_general_areas;
      RecyclerView recyclerGeneralAreas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGeneralAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_focus_areas_description;
      TextView textFocusAreasDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFocusAreasDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_focus_areas_title;
      TextView textFocusAreasTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFocusAreasTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_general_areas_description;
      TextView textGeneralAreasDescription = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralAreasDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_general_areas_title;
      TextView textGeneralAreasTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGeneralAreasTitle == null) {
        break missingId;
      }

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

      // Reaching this return means every lookup succeeded. The root is cast again for the private
      // rootView field, giving the same object as layout.
      return new AccountSettingsBinding2((MotionLayout) rootView, binding_avatarCard, barrierAccount,
          buttonPremium, buttonSettings, binding_chartCard, binding_createAccountCard,
          focusAreasCard, generalAreasCard, imageBg, layout, binding_pointsCard, recyclerFocusAreas,
          recyclerGeneralAreas, scroll, textFocusAreasDescription, textFocusAreasTitle,
          textGeneralAreasDescription, textGeneralAreasTitle, textTitle, toolbar);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name for the message. If both text_title and toolbar are absent, only text_title is
    // reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
