/*
 * Inflates LayoutIds.skin_care_more_products_item, or wraps an already inflated copy of it, whose
 * root is a MaterialCardView, and exposes six required children as typed public final fields.
 * inflate builds the view tree and then delegates to bind. bind looks each child up by ID in a
 * fixed order and creates the object through the private constructor only if all six are found. A
 * missing child makes bind throw with the resource name of that ID, so callers get either a fully
 * populated binding or an exception.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class MoreProductsItemBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton buttonBuy;

    @NonNull
    public final ImageView imageProduct;

    @NonNull
    public final ShapeableImageView shapeTag;

    @NonNull
    public final TextView textBrand;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTag;

    private MoreProductsItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton buttonBuy, @NonNull ImageView imageProduct,
            @NonNull ShapeableImageView shapeTag, @NonNull TextView textBrand,
            @NonNull TextView textName, @NonNull TextView textTag) {
        this.rootView = rootView;
        this.buttonBuy = buttonBuy;
        this.imageProduct = imageProduct;
        this.shapeTag = shapeTag;
        this.textBrand = textBrand;
        this.textName = textName;
        this.textTag = textTag;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreProductsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is hard-coded to false so that the returned view is the layout's own root
        // rather than the parent, which is what bind needs. The parent still supplies layout
        // params during inflation.
        View root = inflater.inflate(LayoutIds.skin_care_more_products_item, parent, false);
        // Adding the root afterwards gives the same tree as attaching during inflation.
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreProductsItemBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break it names the missing view. With button_buy
        // present but image_product absent, the message ends in the resource name for
        // id/image_product.
        int id;
        missingId: {
        id = ViewIdentifiers.button_buy;
        MaterialButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
        if (buttonBuy == null) {
            break missingId;
        }

        id = ViewIdentifiers.image_product;
        ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
        if (imageProduct == null) {
            break missingId;
        }

        id = ViewIdentifiers.shape_tag;
        ShapeableImageView shapeTag = ViewBindings.findChildViewById(rootView, id);
        if (shapeTag == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_brand;
        TextView textBrand = ViewBindings.findChildViewById(rootView, id);
        if (textBrand == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_name;
        TextView textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_tag;
        TextView textTag = ViewBindings.findChildViewById(rootView, id);
        if (textTag == null) {
            break missingId;
        }

        return new MoreProductsItemBinding((MaterialCardView) rootView, buttonBuy, imageProduct,
                shapeTag, textBrand, textName, textTag);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        // getResourceName returns the package:type/entry form, so the message identifies the view
        // by name rather than by the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
