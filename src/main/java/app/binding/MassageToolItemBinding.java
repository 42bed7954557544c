/*
 * Binds a tool item layout whose root is a card holding a check image, a tool image and a title.
 * inflate creates the layout from its resource, optionally attaches it to a parent, then hands the
 * root to bind. bind looks up the three children and either returns the binding or throws, naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class MassageToolItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final ShapeableImageView imageTool;

    @NonNull
    public final TextView textTitle;

    private MassageToolItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageCheck,
            @NonNull ShapeableImageView imageTool, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageCheck = imageCheck;
        this.imageTool = imageTool;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MassageToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater returns the item root itself, while parent, if given,
        // still supplies the layout params it is measured with. Attaching is done by hand just
        // below.
        View root = inflater.inflate(LayoutIds.massage_tool_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MassageToolItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        missingId: {
            id = ViewIdentifiers.image_check;
            ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_tool;
            ShapeableImageView imageTool = ViewBindings.findChildViewById(rootView, id);
            if (imageTool == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root must be a MaterialCardView or this cast throws ClassCastException, after
            // all three children have been found.
            return new MassageToolItemBinding((MaterialCardView) rootView, imageCheck, imageTool,
                    textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
