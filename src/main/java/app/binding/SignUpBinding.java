/*
 * Binds an already inflated layout with a ConstraintLayout root to typed references for a button,
 * two InputView fields, several text views and a toolbar. Only bind exists, so the caller inflates
 * the layout and passes its root. bind checks nine children in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.common.ui.view.InputView;
import app.resources5.ViewIdentifiers;

public final class SignUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonSignup;

    /**
     * The lookup result is cast to InputView on assignment, so a different view class under
     * input_view_email fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final InputView inputViewEmail;

    @NonNull
    public final InputView inputViewPassword;

    @NonNull
    public final TextView textContactUs;

    /**
     * textError is required like every other field; visibility does not matter to the lookup, but
     * a missing text_error makes bind throw.
     */
    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView textLogin;

    @NonNull
    public final TextView textTermsConditions;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    private SignUpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonSignup,
            @NonNull InputView inputViewEmail, @NonNull InputView inputViewPassword,
            @NonNull TextView textContactUs, @NonNull TextView textError,
            @NonNull TextView textLogin, @NonNull TextView textTermsConditions,
            @NonNull TextView textTitle, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonSignup = buttonSignup;
        this.inputViewEmail = inputViewEmail;
        this.inputViewPassword = inputViewPassword;
        this.textContactUs = textContactUs;
        this.textError = textError;
        this.textLogin = textLogin;
        this.textTermsConditions = textTermsConditions;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpBinding bind(@NonNull View rootView) {
        int id;
        // The block label shares the name missingId with the local string below, which is legal
        // because labels live in their own namespace; id is set before every lookup so a break
        // leaves it on the absent view.
        missingId: {
            id = ViewIdentifiers.button_signup;
            MaterialButton buttonSignup = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignup == null) {
                break missingId;
            }

            id = ViewIdentifiers.input_view_email;
            InputView inputViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputViewEmail == null) {
                break missingId;
            }

            id = ViewIdentifiers.input_view_password;
            InputView inputViewPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputViewPassword == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_contact_us;
            TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textContactUs == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_error;
            TextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_login;
            TextView textLogin = ViewBindings.findChildViewById(rootView, id);
            if (textLogin == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_terms_conditions;
            TextView textTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (textTermsConditions == null) {
                break missingId;
            }

            // text_title is checked only after the seven earlier views exist; if, say, text_login
            // were absent, the message would name text_login and text_title would never be
            // searched.
            id = ViewIdentifiers.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = ViewIdentifiers.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the cast requires a
            // ConstraintLayout root and otherwise throws ClassCastException.
            return new SignUpBinding((ConstraintLayout) rootView, buttonSignup, inputViewEmail,
                    inputViewPassword, textContactUs, textError, textLogin, textTermsConditions,
                    textTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
