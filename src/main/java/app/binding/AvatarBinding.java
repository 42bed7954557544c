/*
 * Wraps the avatar item layout: a ConstraintLayout root plus the avatar image and the border image
 * inside it. Callers either call inflate, which creates the layout and passes it to bind, or pass
 * an existing view straight to bind. bind finds both children before the private constructor runs,
 * so every instance holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.LayoutIds#avatar_item}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_avatar}</p>
 * <p>{@link app.resources5.ViewIdentifiers#image_border}</p>
 */
public final class AvatarBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView border;

  private AvatarBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView avatar,
      @NonNull ImageView border) {
    this.root = root;
    this.avatar = avatar;
    this.border = border;
  }

  /**
   * Looks up image_avatar first, then image_border. The first one not found stops the search, so
   * if both are absent only image_avatar is named in the exception.
   */
  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIdentifiers.image_avatar;
      // The generic result is assigned straight to ShapeableImageView, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AvatarBinding((ConstraintLayout) rootView, avatar, border);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so that bind gets the new layout's own root. The parent is still
   * passed so its layout params apply. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(LayoutIds.avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
