/*
 * Binds a card layout rooted at a ConstraintLayout that shows a title, a description, a background
 * image and a RecyclerView of books. bind resolves the four children in the order books, image_bg,
 * text_description, text_title and stops at the first absent one. Callers therefore get either a
 * complete binding or an exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class BookCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView books;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private BookCardBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView books,
      @NonNull ImageView imageBg, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.root = root;
    this.books = books;
    this.imageBg = imageBg;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BookCardBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the labeled block can report which view
    // was missing. For example, when image_bg is absent, the break leaves id at
    // ViewIdentifiers.image_bg and the two text lookups never run.
    int id;
    missingId: {
      id = ViewIdentifiers.books;
      RecyclerView books = ViewBindings.findChildViewById(rootView, id);
      if (books == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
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

      return new BookCardBinding((ConstraintLayout) rootView, books, imageBg, textDescription,
          textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
