/*
 * Turns an already inflated layout into typed view references. bind takes the layout's root, looks
 * up each required child by id and either returns an AskPlanBinding holding all of them or throws,
 * naming the first id it could not find. There is no inflate method here, so callers inflate the
 * layout themselves and pass its root in. An instance only stores references set once in the
 * private constructor, and getRoot returns the same root object that was given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

/**
 * Holds one final reference per bound view plus the root. It has no behaviour beyond storing them,
 * so all the checking happens in bind before an instance exists.
 */
public final class AskPlanBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is the same object bind received, cast to
     * ConstraintLayout, not a separate lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and every public one after it are final and assigned exactly once in the
     * constructor. Instances are built only by bind, after its null checks, so none of them is
     * null on a returned binding.
     */
    @NonNull
    public final ImageView askCheck;

    @NonNull
    public final TextView askSubtitle;

    @NonNull
    public final TextView askTitle;

    @NonNull
    public final MaterialButton buttonClose;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final MaterialCardView cardAsk;

    @NonNull
    public final MaterialCardView cardPlan;

    /**
     * The ask and plan views form parallel sets (card, header, container, extandable container,
     * check, title, subtitle, arrow images). Each set is looked up and stored separately, so code
     * touching one side must name its own prefix.
     */
    @NonNull
    public final LinearLayout containerAsk;

    @NonNull
    public final LinearLayout containerAskExtandable;

    @NonNull
    public final LinearLayout containerPlan;

    @NonNull
    public final LinearLayout containerPlanExtandable;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ConstraintLayout headerAsk;

    @NonNull
    public final ConstraintLayout headerPlan;

    @NonNull
    public final ImageView imageAskArrow;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imagePlanArrow;

    @NonNull
    public final ImageView planCheck;

    @NonNull
    public final TextView planSubtitle;

    @NonNull
    public final TextView planTitle;

    @NonNull
    public final ShapeableImageView shapeArrowAsk;

    @NonNull
    public final ShapeableImageView shapeArrowPlan;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so bind is the only way to get an instance and the non-null guarantee on the fields
     * cannot be bypassed by callers.
     */
    private AskPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView askCheck,
            @NonNull TextView askSubtitle, @NonNull TextView askTitle,
            @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonContinue,
            @NonNull MaterialCardView cardAsk, @NonNull MaterialCardView cardPlan,
            @NonNull LinearLayout containerAsk, @NonNull LinearLayout containerAskExtandable,
            @NonNull LinearLayout containerPlan, @NonNull LinearLayout containerPlanExtandable,
            @NonNull LinearLayout content, @NonNull ConstraintLayout headerAsk,
            @NonNull ConstraintLayout headerPlan, @NonNull ImageView imageAskArrow,
            @NonNull ImageView imageBg, @NonNull ImageView imagePlanArrow,
            @NonNull ImageView planCheck, @NonNull TextView planSubtitle,
            @NonNull TextView planTitle, @NonNull ShapeableImageView shapeArrowAsk,
            @NonNull ShapeableImageView shapeArrowPlan, @NonNull TextView textSubtitle,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.askCheck = askCheck;
        this.askSubtitle = askSubtitle;
        this.askTitle = askTitle;
        this.buttonClose = buttonClose;
        this.buttonContinue = buttonContinue;
        this.cardAsk = cardAsk;
        this.cardPlan = cardPlan;
        this.containerAsk = containerAsk;
        this.containerAskExtandable = containerAskExtandable;
        this.containerPlan = containerPlan;
        this.containerPlanExtandable = containerPlanExtandable;
        this.content = content;
        this.headerAsk = headerAsk;
        this.headerPlan = headerPlan;
        this.imageAskArrow = imageAskArrow;
        this.imageBg = imageBg;
        this.imagePlanArrow = imagePlanArrow;
        this.planCheck = planCheck;
        this.planSubtitle = planSubtitle;
        this.planTitle = planTitle;
        this.shapeArrowAsk = shapeArrowAsk;
        this.shapeArrowPlan = shapeArrowPlan;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up 24 child views in a fixed order, stopping at the first one that is absent. On
     * success every view goes into the constructor; on failure it throws NullPointerException.
     * When several views are missing, only the one that comes first in this order is reported, so
     * reordering the lookups changes which id appears in the message.
     */
    @NonNull
    public static AskPlanBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // A break from inside this labeled block skips the return at its end and lands on the
        // error-reporting lines below. The only way out of the block other than a break is that
        // return, so reaching the code after it means a lookup came back null.
        missingId: {
            // Worked case: if ask_check resolves but ask_subtitle does not, id has just been set
            // to ask_subtitle when the break happens, so the message names ask_subtitle and none
            // of the later views are looked up.
            id = ViewIdentifiers.ask_check;
            // findChildViewById is generic, so the view's type is taken from this local variable.
            // A view that exists with this id but is not an ImageView fails with
            // ClassCastException here rather than being treated as missing.
            ImageView askCheck = ViewBindings.findChildViewById(rootView, id);
            if (askCheck == null) {
                break missingId;
            }

            id = ViewIdentifiers.ask_subtitle;
            TextView askSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (askSubtitle == null) {
                break missingId;
            }

            id = ViewIdentifiers.ask_title;
            TextView askTitle = ViewBindings.findChildViewById(rootView, id);
            if (askTitle == null) {
                break missingId;
            }

            id = ViewIdentifiers.button_close;
            MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = ViewIdentifiers.button_continue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = ViewIdentifiers.card_ask;
            MaterialCardView cardAsk = ViewBindings.findChildViewById(rootView, id);
            if (cardAsk == null) {
                break missingId;
            }

            id = ViewIdentifiers.card_plan;
            MaterialCardView cardPlan = ViewBindings.findChildViewById(rootView, id);
            if (cardPlan == null) {
                break missingId;
            }

            id = ViewIdentifiers.container_ask;
            LinearLayout containerAsk = ViewBindings.findChildViewById(rootView, id);
            if (containerAsk == null) {
                break missingId;
            }

            id = ViewIdentifiers.container_ask_extandable;
            LinearLayout containerAskExtandable = ViewBindings.findChildViewById(rootView, id);
            if (containerAskExtandable == null) {
                break missingId;
            }

            id = ViewIdentifiers.container_plan;
            LinearLayout containerPlan = ViewBindings.findChildViewById(rootView, id);
            if (containerPlan == null) {
                break missingId;
            }

            id = ViewIdentifiers.container_plan_extandable;
            LinearLayout containerPlanExtandable = ViewBindings.findChildViewById(rootView, id);
            if (containerPlanExtandable == null) {
                break missingId;
            }

            id = ViewIdentifiers.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIdentifiers.header_ask;
            ConstraintLayout headerAsk = ViewBindings.findChildViewById(rootView, id);
            if (headerAsk == null) {
                break missingId;
            }

            id = ViewIdentifiers.header_plan;
            ConstraintLayout headerPlan = ViewBindings.findChildViewById(rootView, id);
            if (headerPlan == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_ask_arrow;
            ImageView imageAskArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageAskArrow == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = ViewIdentifiers.image_plan_arrow;
            ImageView imagePlanArrow = ViewBindings.findChildViewById(rootView, id);
            if (imagePlanArrow == null) {
                break missingId;
            }

            id = ViewIdentifiers.plan_check;
            ImageView planCheck = ViewBindings.findChildViewById(rootView, id);
            if (planCheck == null) {
                break missingId;
            }

            id = ViewIdentifiers.plan_subtitle;
            TextView planSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (planSubtitle == null) {
                break missingId;
            }

            id = ViewIdentifiers.plan_title;
            TextView planTitle = ViewBindings.findChildViewById(rootView, id);
            if (planTitle == null) {
                break missingId;
            }

            id = ViewIdentifiers.shape_arrow_ask;
            ShapeableImageView shapeArrowAsk = ViewBindings.findChildViewById(rootView, id);
            if (shapeArrowAsk == null) {
                break missingId;
            }

            id = ViewIdentifiers.shape_arrow_plan;
            ShapeableImageView shapeArrowPlan = ViewBindings.findChildViewById(rootView, id);
            if (shapeArrowPlan == null) {
                break missingId;
            }

            id = ViewIdentifiers.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            // Last required lookup; the return below is reached only when all 24 lookups before it
            // found a view.
            id = ViewIdentifiers.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
            // Arguments are matched to constructor parameters purely by position, and several
            // neighbours share a type (for example the adjacent TextViews), so swapping two of
            // them would still compile while binding the wrong views.
            return new AskPlanBinding((ConstraintLayout) rootView, askCheck, askSubtitle, askTitle,
                    buttonClose, buttonContinue, cardAsk, cardPlan, containerAsk,
                    containerAskExtandable, containerPlan, containerPlanExtandable, content,
                    headerAsk, headerPlan, imageAskArrow, imageBg, imagePlanArrow, planCheck,
                    planSubtitle, planTitle, shapeArrowAsk, shapeArrowPlan, textSubtitle,
                    textTitle);
        }
        // Resolves the numeric id left by the failing lookup into its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so callers either get every view or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
