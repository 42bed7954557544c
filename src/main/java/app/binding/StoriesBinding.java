/*
 * Binds a stories screen under a ConstraintLayout root. It holds a continue button, a top
 * gradient, four images, three linear progress indicators, a Lottie animation, a page container
 * and five texts. bind is the only entry point and needs an already inflated tree. It checks all
 * sixteen views in field order and either returns a binding with every field set or throws, naming
 * the first view that is missing. The fields are final and public, so callers read the views
 * directly and cannot replace them after binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources5.ViewIdentifiers;

public final class StoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final FrameLayout gradientTop;

  @NonNull
  public final ImageView imageBottomBackground;

  @NonNull
  public final ImageView imageGirl;

  @NonNull
  public final ImageView imageIconFlower;

  @NonNull
  public final ImageView imageTopLineFlowers;

  /**
   * Kept as three separate fields. Adding a fourth indicator means a new field, constructor
   * parameter, lookup and constructor argument, all in matching order.
   */
  @NonNull
  public final LinearProgressIndicator indicatorStory1;

  @NonNull
  public final LinearProgressIndicator indicatorStory2;

  @NonNull
  public final LinearProgressIndicator indicatorStory3;

  @NonNull
  public final LottieAnimationView lineFlowersBottom;

  @NonNull
  public final LinearLayout pageStories;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLoginQuestion;

  @NonNull
  public final TextView textMadeBy;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind calls it, after each argument has passed its null check, so every field is
   * non-null once an instance exists.
   */
  private StoriesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinue,
      @NonNull FrameLayout gradientTop, @NonNull ImageView imageBottomBackground,
      @NonNull ImageView imageGirl, @NonNull ImageView imageIconFlower,
      @NonNull ImageView imageTopLineFlowers,
      @NonNull LinearProgressIndicator indicatorStory1,
      @NonNull LinearProgressIndicator indicatorStory2,
      @NonNull LinearProgressIndicator indicatorStory3,
      @NonNull LottieAnimationView lineFlowersBottom, @NonNull LinearLayout pageStories,
      @NonNull TextView textLogin, @NonNull TextView textLoginQuestion,
      @NonNull TextView textMadeBy, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.gradientTop = gradientTop;
    this.imageBottomBackground = imageBottomBackground;
    this.imageGirl = imageGirl;
    this.imageIconFlower = imageIconFlower;
    this.imageTopLineFlowers = imageTopLineFlowers;
    this.indicatorStory1 = indicatorStory1;
    this.indicatorStory2 = indicatorStory2;
    this.indicatorStory3 = indicatorStory3;
    this.lineFlowersBottom = lineFlowersBottom;
    this.pageStories = pageStories;
    this.textLogin = textLogin;
    this.textLoginQuestion = textLoginQuestion;
    this.textMadeBy = textMadeBy;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the children of rootView and their descendants but never rootView
   * itself, so none of these sixteen ids may belong to the root view.
   */
  @NonNull
  public static StoriesBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Any null breaks out of this labeled block to the throw below and skips the return, so a
    // partly filled binding is never handed out.
    missingId: {
      id = ViewIdentifiers.button_continue;
      // The view type comes from the variable's declared type. A view of another class under
      // button_continue throws ClassCastException at this assignment instead of reaching the
      // missing-view throw.
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.gradient_top;
      FrameLayout gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bottom_background;
      ImageView imageBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_girl;
      ImageView imageGirl = ViewBindings.findChildViewById(rootView, id);
      if (imageGirl == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_icon_flower;
      ImageView imageIconFlower = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFlower == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_top_line_flowers;
      ImageView imageTopLineFlowers = ViewBindings.findChildViewById(rootView, id);
      if (imageTopLineFlowers == null) {
        break missingId;
      }

      // The block stops at the first null. If indicator_story_2 and text_title are both absent,
      // only indicator_story_2 is named, and text_title shows up only after the first one is
      // restored.
      id = ViewIdentifiers.indicator_story_1;
      LinearProgressIndicator indicatorStory1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStory1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.indicator_story_2;
      LinearProgressIndicator indicatorStory2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStory2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.indicator_story_3;
      LinearProgressIndicator indicatorStory3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStory3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.line_flowers_bottom;
      LottieAnimationView lineFlowersBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineFlowersBottom == null) {
        break missingId;
      }

      id = ViewIdentifiers.page_stories;
      LinearLayout pageStories = ViewBindings.findChildViewById(rootView, id);
      if (pageStories == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_login_question;
      TextView textLoginQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textLoginQuestion == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_made_by;
      TextView textMadeBy = ViewBindings.findChildViewById(rootView, id);
      if (textMadeBy == null) {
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

      // The argument order must follow the constructor's parameters exactly. Many share a type
      // (four ImageViews, three indicators, five TextViews), so a swap would still compile and
      // bind the wrong views.
      return new StoriesBinding((ConstraintLayout) rootView, buttonContinue, gradientTop,
          imageBottomBackground, imageGirl, imageIconFlower, imageTopLineFlowers, indicatorStory1,
          indicatorStory2, indicatorStory3, lineFlowersBottom, pageStories, textLogin,
          textLoginQuestion, textMadeBy, textSubtitle, textTitle);
    }
    // getResourceName resolves the id against the root's resources, giving a readable package,
    // type and entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
