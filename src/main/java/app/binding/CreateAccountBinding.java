/*
 * Wraps a card-shaped layout root and its two required children in typed fields. bind uses the
 * given root itself as both rootView and card, looks up the button and text by id, and throws
 * naming the first id it cannot find. Instances come only from bind, so every field is non-null
 * once built.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources5.ViewIdentifiers;

public final class CreateAccountBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton buttonCreateAccount;

    @NonNull
    public final TextView textCreateAccount;

    private CreateAccountBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card, @NonNull MaterialButton buttonCreateAccount,
            @NonNull TextView textCreateAccount) {
        this.rootView = rootView;
        this.card = card;
        this.buttonCreateAccount = buttonCreateAccount;
        this.textCreateAccount = textCreateAccount;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAccountBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported;
        // the root card itself is also exposed as card
        int id;
        missingId: {
            // No lookup happens for card, so it can never be reported missing. The root must be a
            // MaterialCardView or this cast throws ClassCastException before any child is
            // searched.
            MaterialCardView card = (MaterialCardView) rootView;

            id = ViewIdentifiers.button_create_account;
            MaterialButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateAccount == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_create_account;
            TextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (textCreateAccount == null) {
                break missingId;
            }

            // rootView and card receive the same object, so getRoot() and the card field refer to
            // one view, and changes made through either show on both.
            return new CreateAccountBinding((MaterialCardView) rootView, card,
                    buttonCreateAccount, textCreateAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
