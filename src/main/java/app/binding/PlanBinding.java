/*
 * Binds the views of a layout whose root is a MotionLayout: back and more buttons, dividers, a
 * toolbar, three RecyclerViews, a NestedScrollView and four texts. The static bind method looks up
 * 13 child ids under the root in a fixed order and casts the root itself once. It builds the
 * binding through the private constructor only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

public final class PlanBinding implements ViewBinding {

    /**
     * Holds the object passed to bind, which is also exposed through the public motionLayout
     * field.
     */
    @NonNull private final MotionLayout rootView;

    @NonNull public final MaterialButton backButton;

    @NonNull public final MaterialButton moreButton;

    @NonNull public final MaterialDivider moreDivider;

    /**
     * Not a child lookup: bind fills this with the root cast to MotionLayout, so it is the same
     * instance that getRoot returns.
     */
    @NonNull public final MotionLayout motionLayout;

    @NonNull public final RecyclerView mealPlansRecycler;

    @NonNull public final RecyclerView skinCareRecycler;

    @NonNull public final RecyclerView videosRecycler;

    /**
     * Typed NestedScrollView, while ExpertGuidanceBinding binds the same id name as ScrollView.
     * Each binding needs the type its own layout declares.
     */
    @NonNull public final NestedScrollView scrollView;

    @NonNull public final TextView mealPlansText;

    @NonNull public final TextView mealPlansDescriptionText;

    @NonNull public final TextView targettedSessionsText;

    @NonNull public final TextView titleText;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final MaterialDivider toolbarDivider;

    private PlanBinding(
        @NonNull MotionLayout root,
        @NonNull MaterialButton backButton,
        @NonNull MaterialButton moreButton,
        @NonNull MaterialDivider moreDivider,
        @NonNull MotionLayout motionLayout,
        @NonNull RecyclerView mealPlansRecycler,
        @NonNull RecyclerView skinCareRecycler,
        @NonNull RecyclerView videosRecycler,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView mealPlansText,
        @NonNull TextView mealPlansDescriptionText,
        @NonNull TextView targettedSessionsText,
        @NonNull TextView titleText,
        @NonNull MaterialToolbar toolbar,
        @NonNull MaterialDivider toolbarDivider
    ) {
        this.rootView = root;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.moreDivider = moreDivider;
        this.motionLayout = motionLayout;
        this.mealPlansRecycler = mealPlansRecycler;
        this.skinCareRecycler = skinCareRecycler;
        this.videosRecycler = videosRecycler;
        this.scrollView = scrollView;
        this.mealPlansText = mealPlansText;
        this.mealPlansDescriptionText = mealPlansDescriptionText;
        this.targettedSessionsText = targettedSessionsText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    /**
     * Returns the MotionLayout root, the same reference as the motionLayout field.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Tries each id in order, and the first null result leaves the labelled block for the throw at
     * its end. The root is cast to MotionLayout after the three toolbar-area lookups, so a root of
     * another type throws ClassCastException there. The root cast again at the constructor call
     * can then no longer fail.
     */
    @NonNull
    public static PlanBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // The break target. id is assigned before every lookup, so after a break it names the view
        // that was not found.
        missingId: {
            id = ViewIdentifiers.back_button;
            // The generic lookup casts its result to MaterialButton. A view of another type under
            // back_button throws ClassCastException before the null check runs.
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIdentifiers.button_more;
            MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = ViewIdentifiers.divider_more;
            MaterialDivider moreDivider = ViewBindings.findChildViewById(rootView, id);
            if (moreDivider == null) {
                break missingId;
            }

            // This is a cast and not a lookup, so id is not updated and a failure here is a
            // ClassCastException, not the missing-view message.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = ViewIdentifiers.recycler_meal_plans;
            RecyclerView mealPlansRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mealPlansRecycler == null) {
                break missingId;
            }

            id = ViewIdentifiers.recycler_skin_care;
            RecyclerView skinCareRecycler = ViewBindings.findChildViewById(rootView, id);
            if (skinCareRecycler == null) {
                break missingId;
            }

            // For example, if both earlier recyclers are found but recycler_videos is not, the
            // break leaves id at recycler_videos and the remaining six lookups never run.
            id = ViewIdentifiers.recycler_videos;
            RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
            if (videosRecycler == null) {
                break missingId;
            }

            id = ViewIdentifiers.scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_meal_plans;
            TextView mealPlansText = ViewBindings.findChildViewById(rootView, id);
            if (mealPlansText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_meal_plans_description;
            TextView mealPlansDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (mealPlansDescriptionText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_targetted_sessions;
            TextView targettedSessionsText = ViewBindings.findChildViewById(rootView, id);
            if (targettedSessionsText == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIdentifiers.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last lookup. Passing it guarantees every constructor argument below is non-null.
            id = ViewIdentifiers.toolbar_divider;
            MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as the motionLayout
            // field, so both hold one object.
            return new PlanBinding(
                (MotionLayout) rootView,
                backButton,
                moreButton,
                moreDivider,
                motionLayout,
                mealPlansRecycler,
                skinCareRecycler,
                videosRecycler,
                scrollView,
                mealPlansText,
                mealPlansDescriptionText,
                targettedSessionsText,
                titleText,
                toolbar,
                toolbarDivider
            );
        }
        // Only reached through a break. getResourceName turns the failed id into its full
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
