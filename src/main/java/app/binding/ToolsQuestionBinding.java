/*
 * Holds the views of a question screen rooted in a ConstraintLayout: a continue button, a
 * RecyclerView of tools, and question, subtitle and title texts. bind resolves the five child ids
 * against an already inflated view in a fixed order. It builds the binding only when all are
 * found, and otherwise throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;

public final class ToolsQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerTools;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ToolsQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull RecyclerView recyclerTools,
      @NonNull TextView textQuestion, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.recyclerTools = recyclerTools;
    this.textQuestion = textQuestion;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsQuestionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_tools;
      // Only the RecyclerView itself is bound here; bind sets no adapter or layout manager on
      // recyclerTools.
      RecyclerView recyclerTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTools == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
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

      // Reached only when all five lookups returned non-null; the cast requires the bound root to
      // be a ConstraintLayout.
      return new ToolsQuestionBinding((ConstraintLayout) rootView, buttonContinue, recyclerTools,
          textQuestion, textSubtitle, textTitle);
    }
    // For example, a root holding every view but text_subtitle reports text_subtitle, and
    // text_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
