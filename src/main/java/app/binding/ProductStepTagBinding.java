/*
 * Wraps a layout whose root is a single Chip. inflate builds that layout and hands it to bind, and
 * bind only checks for null and casts, because there are no child views to look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import app.resources5.LayoutIds;

public final class ProductStepTagBinding implements ViewBinding {

    @NonNull private final Chip rootView;

    private ProductStepTagBinding(@NonNull Chip root) {
        this.rootView = root;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductStepTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the Chip itself. The parent is still passed so
        // that it can supply layout params.
        View root = inflater.inflate(LayoutIds.tag_product_step, parent, false);
        if (attachToParent) {
            // Adding the view by hand does the attach that inflation skipped.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductStepTagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Chip throws ClassCastException here.
        return new ProductStepTagBinding((Chip) rootView);
    }
}
