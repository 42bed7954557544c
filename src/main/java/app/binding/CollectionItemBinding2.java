/*
 * Gives callers typed fields for one inflated collection item: its card, flow helper, image, three
 * nested tag bindings and two text views. inflate builds the view tree and hands its root to bind.
 * bind looks up seven ids in alphabetical order of their names and hands the three tag subtrees to
 * their own bind methods. It builds the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * View binding for the {@code all_collection_item} layout.
 */
public final class CollectionItemBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * This is the same object as root, because bind casts rootView once for card and again for root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CategoryTagBinding tagCategory;

  @NonNull
  public final RootCardBinding tagNew;

  @NonNull
  public final EmptyCardBinding tagPopular;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWorkoutsCount;

  private CollectionItemBinding2(@NonNull MaterialCardView root, @NonNull MaterialCardView card,
      @NonNull Flow tagFlow, @NonNull ImageView image, @NonNull CategoryTagBinding tagCategory,
      @NonNull RootCardBinding tagNew, @NonNull EmptyCardBinding tagPopular,
      @NonNull TextView textTitle, @NonNull TextView textWorkoutsCount) {
    this.root = root;
    this.card = card;
    this.tagFlow = tagFlow;
    this.image = image;
    this.tagCategory = tagCategory;
    this.tagNew = tagNew;
    this.tagPopular = tagPopular;
    this.textTitle = textTitle;
    this.textWorkoutsCount = textWorkoutsCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CollectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. The view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.all_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemBinding2 bind(@NonNull View rootView) {
    // This cast throws ClassCastException before any child lookup runs if the root is not a
    // MaterialCardView.
    MaterialCardView card = (MaterialCardView) rootView;

    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = ViewIdentifiers.flow_tags;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.tag_category;
      View viewTagCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewTagCategory == null) {
        break missingId;
      }
      // A nested bind can itself throw for a view missing inside the tag subtree, before the later
      // lookups here run.
      CategoryTagBinding tagCategory = CategoryTagBinding.bind(viewTagCategory);

      id = ViewIdentifiers.tag_new;
      View viewTagNew = ViewBindings.findChildViewById(rootView, id);
      if (viewTagNew == null) {
        break missingId;
      }
      RootCardBinding tagNew = RootCardBinding.bind(viewTagNew);

      id = ViewIdentifiers.tag_popular;
      View viewTagPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewTagPopular == null) {
        break missingId;
      }
      EmptyCardBinding tagPopular = EmptyCardBinding.bind(viewTagPopular);

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_workouts_count;
      TextView textWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutsCount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new CollectionItemBinding2((MaterialCardView) rootView, card, tagFlow, image,
          tagCategory, tagNew, tagPopular, textTitle, textWorkoutsCount);
    }
    // For example, if image is absent, id still holds ViewIdentifiers.image, so the message names
    // that entry in getResourceName's package:type/entry form and the later lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
