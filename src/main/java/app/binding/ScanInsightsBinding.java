/*
 * Binds a layout with a continue button, an animation, a progress bar with text, three shape and
 * label pairs, a skip label and a title. bind looks up twelve required views and two optional
 * ones; a missing required view makes it throw with that view's id name, while a missing optional
 * one is stored as null. Callers must null-check emptyView and viewBackground before use; the
 * other fields are non-null on any returned binding. There is no inflate method, so the root is
 * inflated elsewhere and passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources5.ViewIdentifiers;

public final class ScanInsightsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonContinue;

    /**
     * Nullable because bind stores whatever its lookup returns without checking, so this is null
     * when the root has no view with this id.
     */
    @Nullable
    public final View emptyView;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ImageView shapeGetInsights;

    @NonNull
    public final ImageView shapeSkinCareRoutine;

    @NonNull
    public final ImageView shapeStartScanning;

    @NonNull
    public final TextView textGetInsights;

    @NonNull
    public final TextView textSkinCareRoutine;

    @NonNull
    public final TextView textSkip;

    @NonNull
    public final TextView textStartScanning;

    @NonNull
    public final TextView textTitle;

    /**
     * Like emptyView, filled straight from an unchecked lookup and null when no such view exists.
     */
    @Nullable
    public final ImageView viewBackground;

    private ScanInsightsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonContinue, @Nullable View emptyView,
            @NonNull LottieAnimationView lottieAnimation, @NonNull LinearProgressIndicator progress,
            @NonNull TextView progressText, @NonNull ImageView shapeGetInsights,
            @NonNull ImageView shapeSkinCareRoutine, @NonNull ImageView shapeStartScanning,
            @NonNull TextView textGetInsights, @NonNull TextView textSkinCareRoutine,
            @NonNull TextView textSkip, @NonNull TextView textStartScanning,
            @NonNull TextView textTitle, @Nullable ImageView viewBackground) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.emptyView = emptyView;
        this.lottieAnimation = lottieAnimation;
        this.progress = progress;
        this.progressText = progressText;
        this.shapeGetInsights = shapeGetInsights;
        this.shapeSkinCareRoutine = shapeSkinCareRoutine;
        this.shapeStartScanning = shapeStartScanning;
        this.textGetInsights = textGetInsights;
        this.textSkinCareRoutine = textSkinCareRoutine;
        this.textSkip = textSkip;
        this.textStartScanning = textStartScanning;
        this.textTitle = textTitle;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Required views are checked one by one in this order and the first one absent ends the method
     * with an exception. The two optional lookups sit between them without a break, so they never
     * stop the method.
     */
    @NonNull
    public static ScanInsightsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported;
        // emptyView and viewBackground are optional
        int id;
        missingId: {
            id = ViewIdentifiers.button_continue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // No null check, so there is no break here. id is overwritten, but the next required
            // lookup sets it again before any break can read it, so the reported id always belongs
            // to a required view.
            id = ViewIdentifiers.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);

            id = ViewIdentifiers.lottie_animation;
            // Worked case: if empty_view is absent and lottie_animation is also absent, the first
            // is skipped silently and the break happens with id equal to lottie_animation, which
            // is the name reported.
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = ViewIdentifiers.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = ViewIdentifiers.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = ViewIdentifiers.shape_get_insights;
            ImageView shapeGetInsights = ViewBindings.findChildViewById(rootView, id);
            if (shapeGetInsights == null) {
                break missingId;
            }

            id = ViewIdentifiers.shape_skin_care_routine;
            ImageView shapeSkinCareRoutine = ViewBindings.findChildViewById(rootView, id);
            if (shapeSkinCareRoutine == null) {
                break missingId;
            }

            id = ViewIdentifiers.shape_start_scanning;
            ImageView shapeStartScanning = ViewBindings.findChildViewById(rootView, id);
            if (shapeStartScanning == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_get_insights;
            TextView textGetInsights = ViewBindings.findChildViewById(rootView, id);
            if (textGetInsights == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_skin_care_routine;
            TextView textSkinCareRoutine = ViewBindings.findChildViewById(rootView, id);
            if (textSkinCareRoutine == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_skip;
            TextView textSkip = ViewBindings.findChildViewById(rootView, id);
            if (textSkip == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_start_scanning;
            TextView textStartScanning = ViewBindings.findChildViewById(rootView, id);
            if (textStartScanning == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Optional like emptyView. The return follows directly, so the id set here is never
            // read.
            id = ViewIdentifiers.view_background;
            ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);

            // The root must be a ConstraintLayout or this cast throws ClassCastException. Null
            // values for the two optional views pass straight into the constructor.
            return new ScanInsightsBinding((ConstraintLayout) rootView, buttonContinue, emptyView,
                    lottieAnimation, progress, progressText, shapeGetInsights, shapeSkinCareRoutine,
                    shapeStartScanning, textGetInsights, textSkinCareRoutine, textSkip,
                    textStartScanning, textTitle, viewBackground);
        }
        // Reached only from a required lookup's break, so the resolved name is one of the twelve
        // required ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
