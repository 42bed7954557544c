/*
 * Wraps a LinearLayout root holding one TextView, text_your_goal, and exposes it as a typed field;
 * only bind is provided, so the layout must already be inflated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class GoalTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textYourGoal;

  private GoalTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textYourGoal) {
    this.rootView = rootView;
    this.textYourGoal = textYourGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalTextBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; the id is resolved again for the
    // message, and the root cast below fails with ClassCastException if the root is not a
    // LinearLayout.
    final TextView textYourGoal = ViewBindings.findChildViewById(rootView, ViewIdentifiers.text_your_goal);
    if (textYourGoal == null) {
      final String missingId = rootView.getResources().getResourceName(ViewIdentifiers.text_your_goal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GoalTextBinding((LinearLayout) rootView, textYourGoal);
  }
}
