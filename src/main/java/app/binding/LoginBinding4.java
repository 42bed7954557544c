/*
 * Holds typed references to a login screen whose root is a ConstraintLayout: email and password
 * inputs, login and Google buttons, a title, an error text and other texts, a toolbar, a barrier
 * and a guideline. bind finds the twelve child views by ID in a fixed order and builds the
 * instance only when every one is present. Otherwise it throws, naming the first missing ID.
 * getRoot returns the root for use as the screen's content view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.common.ui.view.InputView;

public final class LoginBinding4 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier draws nothing and sits at the outermost edge of the views it references. It is
     * still a required child here, so removing it from the layout makes bind fail even though no
     * visible view disappears.
     */
    @NonNull
    public final Barrier barrierLoginButtons;

    @NonNull
    public final MaterialButton buttonGoogle;

    @NonNull
    public final MaterialButton buttonLogin;

    @NonNull
    public final Guideline guidelineLoginButtons;

    /**
     * InputView is the app's own view class; bind checks only that a view of that class exists
     * under the ID and does not configure it.
     */
    @NonNull
    public final InputView inputViewEmail;

    @NonNull
    public final InputView inputViewPassword;

    @NonNull
    public final TextView textContactUs;

    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView textForgotPassword;

    @NonNull
    public final TextView textOr;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind. Nine of the twelve views are TextViews,
     * MaterialButtons or InputViews that share a type with another argument, so the argument order
     * at the call in bind must match this list exactly. The compiler cannot catch a swap of
     * buttonGoogle and buttonLogin.
     */
    private LoginBinding4(@NonNull ConstraintLayout rootView,
                          @NonNull Barrier barrierLoginButtons,
                          @NonNull MaterialButton buttonGoogle,
                          @NonNull MaterialButton buttonLogin,
                          @NonNull Guideline guidelineLoginButtons,
                          @NonNull InputView inputViewEmail,
                          @NonNull InputView inputViewPassword,
                          @NonNull TextView textContactUs,
                          @NonNull TextView textError,
                          @NonNull TextView textForgotPassword,
                          @NonNull TextView textOr,
                          @NonNull TextView textTitle,
                          @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.barrierLoginButtons = barrierLoginButtons;
        this.buttonGoogle = buttonGoogle;
        this.buttonLogin = buttonLogin;
        this.guidelineLoginButtons = guidelineLoginButtons;
        this.inputViewEmail = inputViewEmail;
        this.inputViewPassword = inputViewPassword;
        this.textContactUs = textContactUs;
        this.textError = textError;
        this.textForgotPassword = textForgotPassword;
        this.textOr = textOr;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Works like the other bindings: nested checks run each lookup only after the previous one
     * found its view, and id always holds the ID last tried. Example: if text_forgot_password is
     * missing, the eight lookups before it succeed, id stays text_forgot_password, the last three
     * are skipped, and the exception names it.
     */
    @NonNull
    public static LoginBinding4 bind(@NonNull View rootView) {
        int id = ViewIdentifiers.barrier_login_buttons;
        Barrier barrierLoginButtons = ViewBindings.findChildViewById(rootView, id);
        if (barrierLoginButtons != null) {
            id = ViewIdentifiers.button_google;
            MaterialButton buttonGoogle = ViewBindings.findChildViewById(rootView, id);
            if (buttonGoogle != null) {
                id = ViewIdentifiers.button_login;
                MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
                if (buttonLogin != null) {
                    id = ViewIdentifiers.guideline_login_buttons;
                    Guideline guidelineLoginButtons = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineLoginButtons != null) {
                        id = ViewIdentifiers.input_view_email;
                        InputView inputViewEmail = ViewBindings.findChildViewById(rootView, id);
                        if (inputViewEmail != null) {
                            id = ViewIdentifiers.input_view_password;
                            InputView inputViewPassword = ViewBindings.findChildViewById(rootView, id);
                            if (inputViewPassword != null) {
                                id = ViewIdentifiers.text_contact_us;
                                TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
                                if (textContactUs != null) {
                                    // The text_error ID comes from the same ViewIdentifiers class
                                    // the face-scan binding uses. Sharing it is harmless because
                                    // each search covers only the children of the given root.
                                    id = ViewIdentifiers.text_error;
                                    TextView textError = ViewBindings.findChildViewById(rootView, id);
                                    if (textError != null) {
                                        id = ViewIdentifiers.text_forgot_password;
                                        TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
                                        if (textForgotPassword != null) {
                                            id = ViewIdentifiers.text_or;
                                            TextView textOr = ViewBindings.findChildViewById(rootView, id);
                                            if (textOr != null) {
                                                id = ViewIdentifiers.text_title;
                                                TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (textTitle != null) {
                                                    id = ViewIdentifiers.toolbar;
                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The root must itself be a ConstraintLayout; any
                                                        // other root type throws ClassCastException here
                                                        // after all twelve lookups succeed.
                                                        return new LoginBinding4((ConstraintLayout) rootView, barrierLoginButtons, buttonGoogle, buttonLogin, guidelineLoginButtons, inputViewEmail, inputViewPassword, textContactUs, textError, textForgotPassword, textOr, textTitle, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that failed, so the message points at the first missing view
        // in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
