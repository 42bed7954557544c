/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout and exposes four required
 * descendants as typed public final fields. bind looks each child up by an ID from ViewIdentifiers
 * in a fixed order. It passes them to the private constructor only when all four are present.
 * Otherwise it throws with the resource name of the first ID that was not found. getRoot hands
 * back the same root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.app.progress.OvalImageView;

import app.resources5.ViewIdentifiers;

public final class EditPhotoItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonEdit;

    @NonNull
    public final OvalImageView imagePhoto;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textEdit;

    private EditPhotoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonEdit, @NonNull OvalImageView imagePhoto,
            @NonNull TextView textDate, @NonNull TextView textEdit) {
        this.rootView = rootView;
        this.buttonEdit = buttonEdit;
        this.imagePhoto = imagePhoto;
        this.textDate = textDate;
        this.textEdit = textEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditPhotoItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so after a break it names exactly the
        // view that was missing. For example, if image_photo and text_date are both absent, only
        // image_photo is reported.
        int id;
        missingId: {
        id = ViewIdentifiers.button_edit;
        MaterialButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
        if (buttonEdit == null) {
            break missingId;
        }

        id = ViewIdentifiers.image_photo;
        OvalImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
        if (imagePhoto == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_date;
        TextView textDate = ViewBindings.findChildViewById(rootView, id);
        if (textDate == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_edit;
        TextView textEdit = ViewBindings.findChildViewById(rootView, id);
        if (textEdit == null) {
            break missingId;
        }

        // The root cast runs only after every child was found, so a root of another type throws
        // ClassCastException only when no child is missing.
        return new EditPhotoItemBinding((ConstraintLayout) rootView, buttonEdit, imagePhoto,
                textDate, textEdit);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
