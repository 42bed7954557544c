/*
 * Binds a LinearLayout-rooted layout holding one required TextView, exposed as textYourGoal.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class YourGoalBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textYourGoal;

  /**
   * Private; bind is the only way to create an instance.
   */
  private YourGoalBinding2(@NonNull LinearLayout rootView, @NonNull TextView textYourGoal) {
    this.rootView = rootView;
    this.textYourGoal = textYourGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourGoalBinding2 bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns a binding or falls through to the
    // throw, which names text_your_goal via getResourceName. The cast below requires the root to
    // be a LinearLayout.
    missingId: {
      id = ViewIdentifiers.text_your_goal;
      TextView textYourGoal = ViewBindings.findChildViewById(rootView, id);
      if (textYourGoal == null) {
        break missingId;
      }

      return new YourGoalBinding2((LinearLayout) rootView, textYourGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
