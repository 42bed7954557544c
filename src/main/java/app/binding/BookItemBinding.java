/*
 * Gives typed access to the views of the book_item layout. inflate builds the tree from
 * LayoutIds.book_item and passes it to bind, which looks up five required children in a fixed
 * order and either constructs the binding or throws naming the first id it could not find. The
 * fields are final, so a binding stays tied to the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBook;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final ShapeableImageView imageCheck;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView textTitle;

  private BookItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBook,
      @NonNull ImageView imageBook, @NonNull ShapeableImageView imageCheck,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.groupBook = groupBook;
    this.imageBook = imageBook;
    this.imageCheck = imageCheck;
    this.lottieLoading = lottieLoading;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // left false here and done by hand below, so calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    final View view = inflater.inflate(LayoutIds.book_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break lands in the throw with the right name; e.g.
    // if group_book and image_book are found but image_check is not, the message names image_check
    // and the later views are never looked up.
    missingId: {
      id = ViewIdentifiers.group_book;
      final Group groupBook = ViewBindings.findChildViewById(rootView, id);
      if (groupBook == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_book;
      final ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check;
      final ShapeableImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_loading;
      final LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new BookItemBinding((ConstraintLayout) rootView, groupBook, imageBook, imageCheck,
          lottieLoading, textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
