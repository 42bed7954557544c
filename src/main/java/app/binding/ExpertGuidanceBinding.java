/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout, so callers
 * reach its buttons, dividers, images, Lottie animation, pager, scroll view and texts without
 * looking them up again. The static bind method is the only way to build an instance. It looks up
 * 28 child ids in a fixed order under the given root, and only when every one is found does it
 * pass them to the private constructor, which stores them in public final fields. The first id
 * that is not found ends the lookup with a NullPointerException, and no binding is returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class ExpertGuidanceBinding implements ViewBinding {

    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot is
     * its only outlet.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final MaterialButton joinButton;

    @NonNull public final MaterialDivider factDividerBottom;

    @NonNull public final MaterialDivider factDividerTop;

    @NonNull public final MaterialDivider guidanceDivider;

    /**
     * Looked up under the id image_cancel but typed MaterialButton, so the layout must put a
     * MaterialButton there or bind throws ClassCastException.
     */
    @NonNull public final MaterialButton cancelButton;

    @NonNull public final ImageView chatImage;

    @NonNull public final ImageView checkChatImage;

    @NonNull public final ImageView checkSkinCareImage;

    @NonNull public final ImageView gradientBottomImage;

    @NonNull public final ImageView skinCareImage;

    @NonNull public final LottieAnimationView headerLottie;

    /**
     * Looked up under the id recycler_reviews but typed ViewPager2, so a view of another type
     * under that id makes bind throw ClassCastException.
     */
    @NonNull public final ViewPager2 reviewsPager;

    @NonNull public final ScrollView scrollView;

    @NonNull public final ShapeableImageView expertShape;

    @NonNull public final TextView descriptionText;

    @NonNull public final TextView disclaimerText;

    @NonNull public final TextView expertSubtitleText;

    @NonNull public final TextView expertTitleText;

    @NonNull public final TextView factText;

    @NonNull public final TextView privacyText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView subtitleChatText;

    @NonNull public final TextView subtitleSkinCareText;

    @NonNull public final TextView termsText;

    @NonNull public final TextView titleText;

    @NonNull public final TextView titleChatText;

    @NonNull public final TextView titleSkinCareText;

    /**
     * Typed as plain View, so any view type under view_space is accepted.
     */
    @NonNull public final View spaceView;

    /**
     * Private, so bind is the only caller, and it reaches this only after every lookup succeeded.
     * The fields hold the live views themselves, so changes made through them show in the
     * displayed layout.
     */
    private ExpertGuidanceBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialButton joinButton,
        @NonNull MaterialDivider factDividerBottom,
        @NonNull MaterialDivider factDividerTop,
        @NonNull MaterialDivider guidanceDivider,
        @NonNull MaterialButton cancelButton,
        @NonNull ImageView chatImage,
        @NonNull ImageView checkChatImage,
        @NonNull ImageView checkSkinCareImage,
        @NonNull ImageView gradientBottomImage,
        @NonNull ImageView skinCareImage,
        @NonNull LottieAnimationView headerLottie,
        @NonNull ViewPager2 reviewsPager,
        @NonNull ScrollView scrollView,
        @NonNull ShapeableImageView expertShape,
        @NonNull TextView descriptionText,
        @NonNull TextView disclaimerText,
        @NonNull TextView expertSubtitleText,
        @NonNull TextView expertTitleText,
        @NonNull TextView factText,
        @NonNull TextView privacyText,
        @NonNull TextView subtitleText,
        @NonNull TextView subtitleChatText,
        @NonNull TextView subtitleSkinCareText,
        @NonNull TextView termsText,
        @NonNull TextView titleText,
        @NonNull TextView titleChatText,
        @NonNull TextView titleSkinCareText,
        @NonNull View spaceView
    ) {
        this.rootView = root;
        this.joinButton = joinButton;
        this.factDividerBottom = factDividerBottom;
        this.factDividerTop = factDividerTop;
        this.guidanceDivider = guidanceDivider;
        this.cancelButton = cancelButton;
        this.chatImage = chatImage;
        this.checkChatImage = checkChatImage;
        this.checkSkinCareImage = checkSkinCareImage;
        this.gradientBottomImage = gradientBottomImage;
        this.skinCareImage = skinCareImage;
        this.headerLottie = headerLottie;
        this.reviewsPager = reviewsPager;
        this.scrollView = scrollView;
        this.expertShape = expertShape;
        this.descriptionText = descriptionText;
        this.disclaimerText = disclaimerText;
        this.expertSubtitleText = expertSubtitleText;
        this.expertTitleText = expertTitleText;
        this.factText = factText;
        this.privacyText = privacyText;
        this.subtitleText = subtitleText;
        this.subtitleChatText = subtitleChatText;
        this.subtitleSkinCareText = subtitleSkinCareText;
        this.termsText = termsText;
        this.titleText = titleText;
        this.titleChatText = titleChatText;
        this.titleSkinCareText = titleSkinCareText;
        this.spaceView = spaceView;
    }

    /**
     * Returns the ConstraintLayout given to bind, which is the top of the bound hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Runs each lookup in source order and returns a binding only if all 28 succeed. The labelled
     * block is the failure path: any null result breaks out of it past the return and lands on the
     * throw at its end. A root that is not a ConstraintLayout passes all the lookups and then
     * fails with ClassCastException at the constructor call.
     */
    @NonNull
    public static ExpertGuidanceBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips the return. Because id is set before each lookup, it
        // still holds the id that failed when the code after the block runs.
        missingId: {
            id = ViewIdentifiers.button_join;
            // findChildViewById is generic, so its result is cast to the declared type of the
            // local. A view of another type under this id throws ClassCastException here instead
            // of reaching the null check.
            MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }

            // For example, if button_join is found but fact_divider_bottom is not, id keeps
            // fact_divider_bottom and the break skips the 26 remaining lookups.
            id = ViewIdentifiers.fact_divider_bottom;
            MaterialDivider factDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (factDividerBottom == null) {
                break missingId;
            }

            id = ViewIdentifiers.fact_divider_top;
            MaterialDivider factDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (factDividerTop == null) {
                break missingId;
            }

            id = ViewIdentifiers.guidance_divider;
            MaterialDivider guidanceDivider = ViewBindings.findChildViewById(rootView, id);
            if (guidanceDivider == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_cancel;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_chat;
            ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
            if (chatImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_check_chat;
            ImageView checkChatImage = ViewBindings.findChildViewById(rootView, id);
            if (checkChatImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_check_skin_care;
            ImageView checkSkinCareImage = ViewBindings.findChildViewById(rootView, id);
            if (checkSkinCareImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_gradient_bottom;
            ImageView gradientBottomImage = ViewBindings.findChildViewById(rootView, id);
            if (gradientBottomImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_skin_care;
            ImageView skinCareImage = ViewBindings.findChildViewById(rootView, id);
            if (skinCareImage == null) {
                break missingId;
            }

            id = ViewIdentifiers.lottie_header;
            LottieAnimationView headerLottie = ViewBindings.findChildViewById(rootView, id);
            if (headerLottie == null) {
                break missingId;
            }

            id = ViewIdentifiers.recycler_reviews;
            ViewPager2 reviewsPager = ViewBindings.findChildViewById(rootView, id);
            if (reviewsPager == null) {
                break missingId;
            }

            // The same id name is bound as NestedScrollView by PlanBinding. Each lookup only
            // searches the root it is given, so the two layouts can give their views different
            // types.
            id = ViewIdentifiers.scroll;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIdentifiers.shape_expert;
            ShapeableImageView expertShape = ViewBindings.findChildViewById(rootView, id);
            if (expertShape == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_disclaimer;
            TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_expert_guidance_subtitle;
            TextView expertSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (expertSubtitleText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_expert_guidance_title;
            TextView expertTitleText = ViewBindings.findChildViewById(rootView, id);
            if (expertTitleText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_fact;
            TextView factText = ViewBindings.findChildViewById(rootView, id);
            if (factText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_privacy;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_subtitle_chat;
            TextView subtitleChatText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleChatText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_subtitle_skin_care;
            TextView subtitleSkinCareText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSkinCareText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_terms;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title_chat;
            TextView titleChatText = ViewBindings.findChildViewById(rootView, id);
            if (titleChatText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title_skin_care;
            TextView titleSkinCareText = ViewBindings.findChildViewById(rootView, id);
            if (titleSkinCareText == null) {
                break missingId;
            }

            // Last lookup. Passing it means every required view exists, so the return below always
            // gets non-null arguments.
            id = ViewIdentifiers.view_space;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root of the wrong type gives
            // ClassCastException rather than the missing-view error.
            return new ExpertGuidanceBinding(
                (ConstraintLayout) rootView,
                joinButton,
                factDividerBottom,
                factDividerTop,
                guidanceDivider,
                cancelButton,
                chatImage,
                checkChatImage,
                checkSkinCareImage,
                gradientBottomImage,
                skinCareImage,
                headerLottie,
                reviewsPager,
                scrollView,
                expertShape,
                descriptionText,
                disclaimerText,
                expertSubtitleText,
                expertTitleText,
                factText,
                privacyText,
                subtitleText,
                subtitleChatText,
                subtitleSkinCareText,
                termsText,
                titleText,
                titleChatText,
                titleSkinCareText,
                spaceView
            );
        }
        // Reached only through a break. getResourceName returns the full "package:type/entry" form
        // of the failed id, so a missing text_fact produces a message ending in something like
        // ":id/text_fact".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout mismatch must catch NullPointerException. No
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
