/*
 * Holds typed references to the views of an about screen whose root is a LinearLayout: a toolbar,
 * a version text and two OptionTwoIconsView cards. The static bind method is the only way to build
 * one. It looks up each child by ID under the given root and either returns a fully populated
 * instance or throws, so every public field is non-null once an instance exists.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.common.ui.view.OptionTwoIconsView;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OptionTwoIconsView cardPrivacy;

  @NonNull
  public final OptionTwoIconsView cardTerms;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final MaterialToolbar toolbar;

  private AboutBinding(@NonNull LinearLayout root, @NonNull OptionTwoIconsView cardPrivacy,
      @NonNull OptionTwoIconsView cardTerms, @NonNull TextView textVersion,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.cardPrivacy = cardPrivacy;
    this.cardTerms = cardTerms;
    this.textVersion = textVersion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // first lookup that returned null. Lookups run in field order, so if both cards are missing
    // the message names card_privacy.
    int id;
    missingId: {
      id = ViewIdentifiers.card_privacy;
      OptionTwoIconsView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_terms;
      OptionTwoIconsView cardTerms = ViewBindings.findChildViewById(rootView, id);
      if (cardTerms == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-view message.
      return new AboutBinding((LinearLayout) rootView, cardPrivacy, cardTerms, textVersion, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
