/*
 * Gives typed, non-null access to the fourteen named child views under a ConstraintLayout root.
 * Only bind creates instances. It looks up each child by id below the given root in a fixed order,
 * and it either builds the binding from all of them or throws an exception that names the first id
 * it could not find. No inflate helpers exist here, so the caller must inflate the layout and pass
 * the resulting root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class ProgramWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLater;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * A separate ConstraintLayout found by id somewhere beneath the root; it is never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialDivider dividerProgram;

  @NonNull
  public final MaterialDivider dividerWeek;

  @NonNull
  public final ImageView imageFlower;

  @NonNull
  public final ShapeableImageView imageTraining;

  @NonNull
  public final LottieAnimationView lottieFailed;

  @NonNull
  public final ChipGroup tags;

  @NonNull
  public final TextView textAreas;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textProgram;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWeek;

  /**
   * Private, so instances come only from bind. The argument order follows bind's lookup order,
   * which is sorted by id name, so a new view has to be added in both places at the matching
   * position.
   */
  private ProgramWeekBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonLater,
      @NonNull MaterialButton buttonStart, @NonNull ConstraintLayout content,
      @NonNull MaterialDivider dividerProgram, @NonNull MaterialDivider dividerWeek,
      @NonNull ImageView imageFlower, @NonNull ShapeableImageView imageTraining,
      @NonNull LottieAnimationView lottieFailed, @NonNull ChipGroup tags,
      @NonNull TextView textAreas, @NonNull TextView textDay, @NonNull TextView textProgram,
      @NonNull TextView textTitle, @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonStart = buttonStart;
    this.content = content;
    this.dividerProgram = dividerProgram;
    this.dividerWeek = dividerWeek;
    this.imageFlower = imageFlower;
    this.imageTraining = imageTraining;
    this.lottieFailed = lottieFailed;
    this.tags = tags;
    this.textAreas = textAreas;
    this.textDay = textDay;
    this.textProgram = textProgram;
    this.textTitle = textTitle;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind; callers that want the inner layout should use the
    // content field.
    return rootView;
  }

  @NonNull
  public static ProgramWeekBinding bind(@NonNull View view) {
      int id;
      // The labeled block routes every failed lookup to the same error path. id is reassigned
      // before each lookup, so when a break fires it still holds the id that was not found.
      missingId: {
          id = ViewIdentifiers.button_later;
          // findChildViewById is generic and the result is cast to the declared type when it is
          // assigned. A view of the wrong class under this id therefore throws ClassCastException
          // here, instead of taking the missing-view path.
          MaterialButton buttonLater = ViewBindings.findChildViewById(view, id);
          if (buttonLater == null) {
              break missingId;
          }

          id = ViewIdentifiers.button_start;
          MaterialButton buttonStart = ViewBindings.findChildViewById(view, id);
          if (buttonStart == null) {
              break missingId;
          }

          id = ViewIdentifiers.content;
          ConstraintLayout content = ViewBindings.findChildViewById(view, id);
          if (content == null) {
              break missingId;
          }

          id = ViewIdentifiers.divider_program;
          MaterialDivider dividerProgram = ViewBindings.findChildViewById(view, id);
          if (dividerProgram == null) {
              break missingId;
          }

          id = ViewIdentifiers.divider_week;
          MaterialDivider dividerWeek = ViewBindings.findChildViewById(view, id);
          if (dividerWeek == null) {
              break missingId;
          }

          id = ViewIdentifiers.image_flower;
          ImageView imageFlower = ViewBindings.findChildViewById(view, id);
          if (imageFlower == null) {
              break missingId;
          }

          id = ViewIdentifiers.image_training;
          ShapeableImageView imageTraining = ViewBindings.findChildViewById(view, id);
          if (imageTraining == null) {
              break missingId;
          }

          id = ViewIdentifiers.lottie_failed;
          // Found in the same way as the plain views, so a LottieAnimationView is needed under
          // lottie_failed; any other View subclass fails at this assignment.
          LottieAnimationView lottieFailed = ViewBindings.findChildViewById(view, id);
          if (lottieFailed == null) {
              break missingId;
          }

          id = ViewIdentifiers.tags;
          ChipGroup tags = ViewBindings.findChildViewById(view, id);
          if (tags == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_areas;
          TextView textAreas = ViewBindings.findChildViewById(view, id);
          if (textAreas == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_day;
          TextView textDay = ViewBindings.findChildViewById(view, id);
          if (textDay == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_program;
          TextView textProgram = ViewBindings.findChildViewById(view, id);
          if (textProgram == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_title;
          TextView textTitle = ViewBindings.findChildViewById(view, id);
          if (textTitle == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_week;
          TextView textWeek = ViewBindings.findChildViewById(view, id);
          if (textWeek == null) {
              break missingId;
          }

          // The cast requires the root to be a ConstraintLayout; only the children were checked
          // above, not the root's type.
          return new ProgramWeekBinding((ConstraintLayout) view, buttonLater, buttonStart, content,
                  dividerProgram, dividerWeek, imageFlower, imageTraining, lottieFailed, tags,
                  textAreas, textDay, textProgram, textTitle, textWeek);
      }
      // Reached only by a break. For example, if divider_week is the only view absent, four
      // lookups succeed, id is set to ViewIdentifiers.divider_week, the null check breaks, and
      // that id is resolved to its resource name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
