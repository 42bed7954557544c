/*
 * Binds a frame layout that holds an image, a shimmer container and a second image used with it.
 * inflate creates the layout from a resource, optionally attaches it to a parent and passes the
 * root to bind. bind looks up the three children, all required, and either returns the binding or
 * throws, naming the first missing id. getRoot exposes the frame root that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;
import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class ShimmerImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final ShapeableImageView shimmerImage;

    private ShimmerImageBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView image,
            @NonNull ShimmerFrameLayout shimmer, @NonNull ShapeableImageView shimmerImage) {
        this.rootView = rootView;
        this.image = image;
        this.shimmer = shimmer;
        this.shimmerImage = shimmerImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself while still letting parent supply its
        // layout params; attaching, when wanted, is done separately below.
        View root = inflater.inflate(LayoutIds.extra_course_example_vh, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        missingId: {
            id = ViewIdentifiers.image;
            // Searched first, so if image and shimmer are both missing, the message names image.
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIdentifiers.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = ViewIdentifiers.shimmer_image;
            ShapeableImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException, after all
            // three children have been found.
            return new ShimmerImageBinding((FrameLayout) rootView, image, shimmer, shimmerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
