/*
 * Binds a layout whose root is a ConstraintLayout: a store button, avatar, backdrop, cancel and
 * signature images, three line views, a bottom space and three texts. It is built either through
 * inflate, which creates the layout and passes its root on, or through bind applied to an existing
 * root. bind looks up 12 child ids in order and calls the private constructor only if all are
 * found. Otherwise it throws a NullPointerException naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class RateUsStoreDialogBinding implements ViewBinding {

    /**
     * The root handed to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final MaterialButton storeButton;

    @NonNull public final ImageView avatarImage;

    @NonNull public final ShapeableImageView backdropImage;

    /**
     * Typed ShapeableImageView, while ExpertGuidanceBinding binds image_cancel as MaterialButton.
     * Each lookup is scoped to its own root, so the same id can have a different type in each
     * layout.
     */
    @NonNull public final ShapeableImageView cancelImage;

    @NonNull public final ImageView signatureImage;

    @NonNull public final View leftLine;

    @NonNull public final View rightLine;

    @NonNull public final View bottomSpace;

    @NonNull public final TextView descriptionText;

    @NonNull public final TextView signatureText;

    @NonNull public final TextView titleText;

    @NonNull public final View topLine;

    private RateUsStoreDialogBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialButton storeButton,
        @NonNull ImageView avatarImage,
        @NonNull ShapeableImageView backdropImage,
        @NonNull ShapeableImageView cancelImage,
        @NonNull ImageView signatureImage,
        @NonNull View leftLine,
        @NonNull View rightLine,
        @NonNull View bottomSpace,
        @NonNull TextView descriptionText,
        @NonNull TextView signatureText,
        @NonNull TextView titleText,
        @NonNull View topLine
    ) {
        this.rootView = root;
        this.storeButton = storeButton;
        this.avatarImage = avatarImage;
        this.backdropImage = backdropImage;
        this.cancelImage = cancelImage;
        this.signatureImage = signatureImage;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.bottomSpace = bottomSpace;
        this.descriptionText = descriptionText;
        this.signatureText = signatureText;
        this.titleText = titleText;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the three-argument form never reaches addView, and
        // the root is inflated without a parent to build its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the value passed to bind is the layout's own root and
        // never the parent.
        View root = inflater.inflate(LayoutIds.rate_us_store_dialog, parent, false);
        if (attachToParent) {
            // The attach that inflation skipped is done here, after the root has been created.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in order and stops at the first null, breaking out of the labelled block
     * to the throw. A root that is not a ConstraintLayout gets through every lookup and fails with
     * ClassCastException at the constructor call.
     */
    @NonNull
    public static RateUsStoreDialogBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Leaving this block by break skips the return, and id still holds the id whose lookup
        // failed.
        missingId: {
            id = ViewIdentifiers.button_store;
            // The result is cast to MaterialButton, so a view of another type under button_store
            // throws ClassCastException before the null check.
            MaterialButton storeButton = ViewBindings.findChildViewById(rootView, id);
            if (storeButton == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_backdrop;
            ShapeableImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
            if (backdropImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_cancel;
            ShapeableImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
            if (cancelImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_signature;
            ImageView signatureImage = ViewBindings.findChildViewById(rootView, id);
            if (signatureImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.left_line;
            // Declared as plain View, as are right_line, space_bottom and top_line, so any view
            // type is accepted under these ids.
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = ViewIdentifiers.right_line;
            View rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            id = ViewIdentifiers.space_bottom;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // For example, if the first eight views are found but text_description is not, id
            // stays text_description and the last three lookups are skipped.
            id = ViewIdentifiers.text_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_signature;
            TextView signatureText = ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIdentifiers.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Reached only when all 12 lookups returned non-null, which keeps the constructor's
            // @NonNull parameters true.
            return new RateUsStoreDialogBinding(
                (ConstraintLayout) rootView,
                storeButton,
                avatarImage,
                backdropImage,
                cancelImage,
                signatureImage,
                leftLine,
                rightLine,
                bottomSpace,
                descriptionText,
                signatureText,
                titleText,
                topLine
            );
        }
        // getResourceName gives the failed id's full "package:type/entry" name, which is appended
        // to the message. This line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
