package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

/**
 * Binding of the profile's avatar card (included in the profile stats screen): the avatar image,
 * its edit badge and the user's name.
 */
public final class AvatarCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarEdit;

  @NonNull
  public final TextView textName;

  private AvatarCardBinding(@NonNull View rootView, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageAvatarEdit, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageAvatarEdit = imageAvatarEdit;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_avatar_edit;
      ImageView imageAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarEdit == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new AvatarCardBinding(rootView, imageAvatar, imageAvatarEdit, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
