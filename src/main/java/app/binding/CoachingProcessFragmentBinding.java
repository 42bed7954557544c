package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * View binding for coaching_process_fragment (the first coaching screen): a back button and a
 * continue button under the root.
 */
public final class CoachingProcessFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton continueButton;

  private CoachingProcessFragmentBinding(@NonNull View rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.coaching_process_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingProcessFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new CoachingProcessFragmentBinding(rootView, backButton, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
