/*
 * Binds a training statistics card rooted in a MaterialCardView, made of a TrainingTimeChartView,
 * two dividers and seven text views for streak, day and time figures. bind looks up the ten
 * children by id in order and jumps to a single throw naming the first id not found. Otherwise it
 * builds the instance with the root cast to MaterialCardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources5.ViewIdentifiers;

import face.yoga.skincare.app.profile.profilestats.TrainingTimeChartView;

public final class TrainingTimeChartBinding implements ViewBinding {
  /**
   * Same view that was passed to bind; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TrainingTimeChartView trainingTimeChart;

  /**
   * Typed as plain View, so any view class at this id is accepted; only its presence is required.
   */
  @NonNull
  public final View dividerChartHorizontal;

  @NonNull
  public final View dividerChartVertical;

  @NonNull
  public final TextView textDaysStreak;

  @NonNull
  public final TextView textDaysStreakCount;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTrainingDays;

  @NonNull
  public final TextView textTrainingDaysCount;

  @NonNull
  public final TextView textTrainingTime;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded; it only stores
   * references.
   */
  private TrainingTimeChartBinding(@NonNull MaterialCardView rootView,
      @NonNull TrainingTimeChartView trainingTimeChart,
      @NonNull View dividerChartHorizontal, @NonNull View dividerChartVertical,
      @NonNull TextView textDaysStreak, @NonNull TextView textDaysStreakCount,
      @NonNull TextView textMin, @NonNull TextView textTitle, @NonNull TextView textTrainingDays,
      @NonNull TextView textTrainingDaysCount, @NonNull TextView textTrainingTime) {
    this.rootView = rootView;
    this.trainingTimeChart = trainingTimeChart;
    this.dividerChartHorizontal = dividerChartHorizontal;
    this.dividerChartVertical = dividerChartVertical;
    this.textDaysStreak = textDaysStreak;
    this.textDaysStreakCount = textDaysStreakCount;
    this.textMin = textMin;
    this.textTitle = textTitle;
    this.textTrainingDays = textTrainingDays;
    this.textTrainingDaysCount = textTrainingDaysCount;
    this.textTrainingTime = textTrainingTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first of ten absent ids. It throws ClassCastException when
   * a found view does not match its local's declared type, for example a view at
   * chart_training_time that is not a TrainingTimeChartView.
   */
  @NonNull
  public static TrainingTimeChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is checked first, so if it and any text view are both absent, the message names
      // chart_training_time.
      id = ViewIdentifiers.chart_training_time;
      TrainingTimeChartView trainingTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (trainingTimeChart == null) {
        break missingId;
      }

      // The dividers are assigned to View locals, so no view class at these ids can cause a cast
      // failure here.
      id = ViewIdentifiers.divider_chart_horizontal;
      View dividerChartHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerChartHorizontal == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_chart_vertical;
      View dividerChartVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerChartVertical == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_days_streak;
      TextView textDaysStreak = ViewBindings.findChildViewById(rootView, id);
      if (textDaysStreak == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_days_streak_count;
      TextView textDaysStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (textDaysStreakCount == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_min;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      // Another text_title lookup; it resolves only within this card's tree.
      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_training_days;
      TextView textTrainingDays = ViewBindings.findChildViewById(rootView, id);
      if (textTrainingDays == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_training_days_count;
      TextView textTrainingDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (textTrainingDaysCount == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_training_time;
      TextView textTrainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textTrainingTime == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens after all ten lookups, so a root of another type
      // fails here rather than earlier.
      return new TrainingTimeChartBinding((MaterialCardView) rootView, trainingTimeChart,
          dividerChartHorizontal, dividerChartVertical, textDaysStreak, textDaysStreakCount,
          textMin, textTitle, textTrainingDays, textTrainingDaysCount, textTrainingTime);
    }
    // Reached only through a break, with id left at the failing lookup; for instance a missing
    // text_min gives a message naming text_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
