/*
 * Binds a LinearLayout root holding one required TextView, text_your_goal; bind returns the
 * binding or throws naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class YourGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textYourGoal;

  private YourGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView textYourGoal) {
    this.rootView = rootView;
    this.textYourGoal = textYourGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourGoalBinding bind(@NonNull View rootView) {
    TextView textYourGoal =
        ViewBindings.findChildViewById(rootView, ViewIdentifiers.text_your_goal);
    if (textYourGoal == null) {
      String missingId =
          rootView.getResources().getResourceName(ViewIdentifiers.text_your_goal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout. If rootView were not a ViewGroup at all,
    // the lookup above would already have returned null and thrown.
    return new YourGoalBinding((LinearLayout) rootView, textYourGoal);
  }
}
