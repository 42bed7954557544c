/*
 * Gathers a settings screen's button, background image, list of avatars, scroll container, two
 * text views and toolbar under a MotionLayout root into one holder. No inflate method is offered,
 * so callers pass a view inflated elsewhere. bind searches the six children by id in a fixed order
 * and reuses the root as contentLayout. It throws on the first id that is missing rather than
 * leaving any field null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerAvatars;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only from bind after all six lookups succeed, so every field of an instance
   * refers to a found view.
   */
  private SettingsBinding(@NonNull MotionLayout rootView,
                          @NonNull MaterialButton buttonSettings, @NonNull ImageView imageBg,
                          @NonNull MotionLayout contentLayout,
                          @NonNull RecyclerView recyclerAvatars,
                          @NonNull NestedScrollView scroll, @NonNull TextView textDescription,
                          @NonNull TextView textTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSettings = buttonSettings;
    this.imageBg = imageBg;
    this.contentLayout = contentLayout;
    this.recyclerAvatars = recyclerAvatars;
    this.scroll = scroll;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is assigned before its lookup so that, on a break, the message can name the view that
   * failed.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root itself becomes contentLayout with no lookup, so id still holds image_bg. A
      // non-MotionLayout root throws ClassCastException here before recycler_avatars is searched.
      MotionLayout contentLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_avatars;
      RecyclerView recyclerAvatars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvatars == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // rootView and contentLayout receive the same MotionLayout reference, so getRoot() and
      // contentLayout are interchangeable.
      return new SettingsBinding((MotionLayout) rootView, buttonSettings, imageBg, contentLayout,
          recyclerAvatars, scroll, textDescription, textTitle, toolbar);
    }
    // Example: if recycler_avatars is absent but everything after it exists, the search stops
    // there and the message names recycler_avatars; scroll, the texts and the toolbar are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
