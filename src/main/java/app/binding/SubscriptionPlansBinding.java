/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout and exposes 46 required
 * descendants as typed public final fields. bind searches for each one by an ID from
 * ViewIdentifiers, in the alphabetical order of the ID names. It breaks out to a single error path
 * at the first absent view and throws NullPointerException naming that ID. Only when every lookup
 * succeeds does it cast the root and call the private constructor. getRoot then returns that same
 * root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

/**
 * Instances come only from bind, because the constructor is private. There is no inflate method
 * here, so the caller must inflate the layout and pass its root.
 */
public final class SubscriptionPlansBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two buttons are located first in bind, since lookups follow the alphabetical order of
     * the ID names. That order decides which missing view gets reported when several are absent.
     */
    @NonNull
    public final MaterialButton buttonClose;

    @NonNull
    public final MaterialButton buttonContinue;

    /**
     * cardFirst, cardSecond and cardThird are bound independently of the per-card fields below.
     * bind does not check that those fields actually sit inside the matching card.
     */
    @NonNull
    public final MaterialCardView cardFirst;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final MaterialCardView cardThird;

    /**
     * The first and second groups each hold eleven fields of the same shape. The third group holds
     * eight and has no card container, box title or per-day description field, so code that treats
     * the three groups alike must allow for the gap.
     */
    @NonNull
    public final ConstraintLayout firstCardContainer;

    /**
     * Typed as ShapeableImageView. A view with this ID of another class makes bind fail with
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ShapeableImageView firstContainer;

    @NonNull
    public final TextView firstTextBoxTitle;

    @NonNull
    public final TextView firstTextPeriod;

    @NonNull
    public final TextView firstTextPeriodValue;

    @NonNull
    public final TextView firstTextPrice;

    @NonNull
    public final TextView firstTextPriceDescription;

    @NonNull
    public final TextView firstTextPricePerDay;

    @NonNull
    public final TextView firstTextPricePerDayDescription;

    @NonNull
    public final TextView firstTextPricePerDayOld;

    /**
     * Declared as plain View, so any view class carrying this ID is accepted. The same holds for
     * secondViewDivider, thirdViewDivider and viewBgColor.
     */
    @NonNull
    public final View firstViewDivider;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageStars;

    /**
     * LottieAnimationView comes from the Lottie library, so that library is needed at runtime for
     * bind to assign this field.
     */
    @NonNull
    public final LottieAnimationView lottieBanner;

    /**
     * Like every other field, it is found anywhere below the root by ID, not only as a direct
     * child. bind checks nothing about what this layout contains.
     */
    @NonNull
    public final LinearLayout plans;

    @NonNull
    public final ConstraintLayout secondCardContainer;

    @NonNull
    public final ShapeableImageView secondContainer;

    @NonNull
    public final TextView secondTextBoxTitle;

    @NonNull
    public final TextView secondTextPeriod;

    @NonNull
    public final TextView secondTextPeriodValue;

    @NonNull
    public final TextView secondTextPrice;

    @NonNull
    public final TextView secondTextPriceDescription;

    @NonNull
    public final TextView secondTextPricePerDay;

    @NonNull
    public final TextView secondTextPricePerDayDescription;

    @NonNull
    public final TextView secondTextPricePerDayOld;

    @NonNull
    public final View secondViewDivider;

    /**
     * These six text fields are looked up consecutively, between second_view_divider and
     * third_container, because their IDs all start with text_.
     */
    @NonNull
    public final TextView text3DayTrial;

    @NonNull
    public final TextView textDisclaimer;

    @NonNull
    public final TextView textPolicy;

    @NonNull
    public final TextView textPricePerDayDescription;

    @NonNull
    public final TextView textTerms;

    @NonNull
    public final TextView textTitle;

    /**
     * thirdContainer is a ShapeableImageView like firstContainer and secondContainer. Only the
     * first two groups also bind a ConstraintLayout card container.
     */
    @NonNull
    public final ShapeableImageView thirdContainer;

    @NonNull
    public final TextView thirdTextPeriod;

    @NonNull
    public final TextView thirdTextPeriodValue;

    @NonNull
    public final TextView thirdTextPrice;

    @NonNull
    public final TextView thirdTextPriceDescription;

    @NonNull
    public final TextView thirdTextPricePerDay;

    @NonNull
    public final TextView thirdTextPricePerDayOld;

    @NonNull
    public final View thirdViewDivider;

    @NonNull
    public final View viewBgColor;

    /**
     * Takes all 47 views, root first and then the rest in field declaration order, and only stores
     * them. It does no null checks, so the non-null guarantee comes entirely from bind.
     */
    private SubscriptionPlansBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonContinue,
            @NonNull MaterialCardView cardFirst, @NonNull MaterialCardView cardSecond,
            @NonNull MaterialCardView cardThird, @NonNull ConstraintLayout firstCardContainer,
            @NonNull ShapeableImageView firstContainer, @NonNull TextView firstTextBoxTitle,
            @NonNull TextView firstTextPeriod, @NonNull TextView firstTextPeriodValue,
            @NonNull TextView firstTextPrice, @NonNull TextView firstTextPriceDescription,
            @NonNull TextView firstTextPricePerDay,
            @NonNull TextView firstTextPricePerDayDescription,
            @NonNull TextView firstTextPricePerDayOld, @NonNull View firstViewDivider,
            @NonNull ImageView imageBg, @NonNull ImageView imageStars,
            @NonNull LottieAnimationView lottieBanner, @NonNull LinearLayout plans,
            @NonNull ConstraintLayout secondCardContainer,
            @NonNull ShapeableImageView secondContainer, @NonNull TextView secondTextBoxTitle,
            @NonNull TextView secondTextPeriod, @NonNull TextView secondTextPeriodValue,
            @NonNull TextView secondTextPrice, @NonNull TextView secondTextPriceDescription,
            @NonNull TextView secondTextPricePerDay,
            @NonNull TextView secondTextPricePerDayDescription,
            @NonNull TextView secondTextPricePerDayOld, @NonNull View secondViewDivider,
            @NonNull TextView text3DayTrial, @NonNull TextView textDisclaimer,
            @NonNull TextView textPolicy, @NonNull TextView textPricePerDayDescription,
            @NonNull TextView textTerms, @NonNull TextView textTitle,
            @NonNull ShapeableImageView thirdContainer, @NonNull TextView thirdTextPeriod,
            @NonNull TextView thirdTextPeriodValue, @NonNull TextView thirdTextPrice,
            @NonNull TextView thirdTextPriceDescription, @NonNull TextView thirdTextPricePerDay,
            @NonNull TextView thirdTextPricePerDayOld, @NonNull View thirdViewDivider,
            @NonNull View viewBgColor) {
        // Plain reference assignment: the constructor creates no views and changes none of the
        // ones it receives.
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonContinue = buttonContinue;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.firstCardContainer = firstCardContainer;
        this.firstContainer = firstContainer;
        this.firstTextBoxTitle = firstTextBoxTitle;
        this.firstTextPeriod = firstTextPeriod;
        this.firstTextPeriodValue = firstTextPeriodValue;
        this.firstTextPrice = firstTextPrice;
        this.firstTextPriceDescription = firstTextPriceDescription;
        this.firstTextPricePerDay = firstTextPricePerDay;
        this.firstTextPricePerDayDescription = firstTextPricePerDayDescription;
        this.firstTextPricePerDayOld = firstTextPricePerDayOld;
        this.firstViewDivider = firstViewDivider;
        this.imageBg = imageBg;
        this.imageStars = imageStars;
        this.lottieBanner = lottieBanner;
        this.plans = plans;
        this.secondCardContainer = secondCardContainer;
        this.secondContainer = secondContainer;
        this.secondTextBoxTitle = secondTextBoxTitle;
        this.secondTextPeriod = secondTextPeriod;
        this.secondTextPeriodValue = secondTextPeriodValue;
        this.secondTextPrice = secondTextPrice;
        this.secondTextPriceDescription = secondTextPriceDescription;
        this.secondTextPricePerDay = secondTextPricePerDay;
        this.secondTextPricePerDayDescription = secondTextPricePerDayDescription;
        this.secondTextPricePerDayOld = secondTextPricePerDayOld;
        this.secondViewDivider = secondViewDivider;
        this.text3DayTrial = text3DayTrial;
        this.textDisclaimer = textDisclaimer;
        this.textPolicy = textPolicy;
        this.textPricePerDayDescription = textPricePerDayDescription;
        this.textTerms = textTerms;
        this.textTitle = textTitle;
        this.thirdContainer = thirdContainer;
        this.thirdTextPeriod = thirdTextPeriod;
        this.thirdTextPeriodValue = thirdTextPeriodValue;
        this.thirdTextPrice = thirdTextPrice;
        this.thirdTextPriceDescription = thirdTextPriceDescription;
        this.thirdTextPricePerDay = thirdTextPricePerDay;
        this.thirdTextPricePerDayOld = thirdTextPricePerDayOld;
        this.thirdViewDivider = thirdViewDivider;
        this.viewBgColor = viewBgColor;
    }

    /**
     * Returns the stored root, typed as ConstraintLayout through a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each of the 46 lookups uses ViewBindings.findChildViewById. It returns null when rootView is
     * not a ViewGroup and otherwise searches each child subtree, so the root's own ID is never
     * matched. A tree lacking any one ID throws NullPointerException. A tree that has all of them
     * but a non-ConstraintLayout root throws ClassCastException at the final cast.
     */
    @NonNull
    public static SubscriptionPlansBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the statements after it can still read the ID
        // of the lookup that failed.
        int id;
        // The block ends in a return, so control reaches the statements after it only through one
        // of the breaks.
        missingId: {
        // findChildViewById is generic, so the assignment to MaterialButton inserts a cast. The
        // result is null only when no view with the ID exists below the root.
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

        // The three card lookups run before any per-card field, so a layout missing card_second is
        // reported as card_second even if later fields are missing too.
        id = ViewIdentifiers.card_first;
        MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
        if (cardFirst == null) {
            break missingId;
        }

        id = ViewIdentifiers.card_second;
        MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
        if (cardSecond == null) {
            break missingId;
        }

        id = ViewIdentifiers.card_third;
        MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
        if (cardThird == null) {
            break missingId;
        }

        // The first group's lookups start here and run through first_view_divider. If an ID occurs
        // more than once below the root, the first match in child order is the one bound.
        id = ViewIdentifiers.first_card_container;
        ConstraintLayout firstCardContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstCardContainer == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_container;
        ShapeableImageView firstContainer = ViewBindings.findChildViewById(rootView, id);
        if (firstContainer == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_box_title;
        TextView firstTextBoxTitle = ViewBindings.findChildViewById(rootView, id);
        if (firstTextBoxTitle == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_period;
        TextView firstTextPeriod = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPeriod == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_period_value;
        TextView firstTextPeriodValue = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPeriodValue == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_price;
        TextView firstTextPrice = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPrice == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_price_description;
        TextView firstTextPriceDescription = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPriceDescription == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_price_per_day;
        TextView firstTextPricePerDay = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPricePerDay == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_price_per_day_description;
        TextView firstTextPricePerDayDescription = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPricePerDayDescription == null) {
            break missingId;
        }

        id = ViewIdentifiers.first_text_price_per_day_old;
        TextView firstTextPricePerDayOld = ViewBindings.findChildViewById(rootView, id);
        if (firstTextPricePerDayOld == null) {
            break missingId;
        }

        // Assigned to a plain View, so no cast narrower than View applies to this lookup.
        id = ViewIdentifiers.first_view_divider;
        View firstViewDivider = ViewBindings.findChildViewById(rootView, id);
        if (firstViewDivider == null) {
            break missingId;
        }

        // image_bg, image_stars, lottie_banner and plans fall between the first and second groups
        // only because of alphabetical order.
        id = ViewIdentifiers.image_bg;
        ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
        if (imageBg == null) {
            break missingId;
        }

        id = ViewIdentifiers.image_stars;
        ImageView imageStars = ViewBindings.findChildViewById(rootView, id);
        if (imageStars == null) {
            break missingId;
        }

        // The animation view is only found here; bind does not start, stop or configure it.
        id = ViewIdentifiers.lottie_banner;
        LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
        if (lottieBanner == null) {
            break missingId;
        }

        id = ViewIdentifiers.plans;
        LinearLayout plans = ViewBindings.findChildViewById(rootView, id);
        if (plans == null) {
            break missingId;
        }

        // The second group mirrors the first one lookup for lookup: eleven IDs from
        // second_card_container to second_view_divider.
        id = ViewIdentifiers.second_card_container;
        ConstraintLayout secondCardContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondCardContainer == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_container;
        ShapeableImageView secondContainer = ViewBindings.findChildViewById(rootView, id);
        if (secondContainer == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_box_title;
        TextView secondTextBoxTitle = ViewBindings.findChildViewById(rootView, id);
        if (secondTextBoxTitle == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_period;
        TextView secondTextPeriod = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPeriod == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_period_value;
        TextView secondTextPeriodValue = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPeriodValue == null) {
            break missingId;
        }

        // The second group's price and period text views are only bound. Nothing in this class
        // reads or sets their text.
        id = ViewIdentifiers.second_text_price;
        TextView secondTextPrice = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPrice == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_price_description;
        TextView secondTextPriceDescription = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPriceDescription == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_price_per_day;
        TextView secondTextPricePerDay = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPricePerDay == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_price_per_day_description;
        TextView secondTextPricePerDayDescription = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPricePerDayDescription == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_text_price_per_day_old;
        TextView secondTextPricePerDayOld = ViewBindings.findChildViewById(rootView, id);
        if (secondTextPricePerDayOld == null) {
            break missingId;
        }

        id = ViewIdentifiers.second_view_divider;
        View secondViewDivider = ViewBindings.findChildViewById(rootView, id);
        if (secondViewDivider == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_3_day_trial;
        TextView text3DayTrial = ViewBindings.findChildViewById(rootView, id);
        if (text3DayTrial == null) {
            break missingId;
        }

        // Worked example: if text_disclaimer is the only missing ID, the 32 lookups before it
        // succeed and id becomes text_disclaimer. The break then skips the remaining 13 lookups,
        // and the message ends with the resource name for id/text_disclaimer.
        id = ViewIdentifiers.text_disclaimer;
        TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (textDisclaimer == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_policy;
        TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
        if (textPolicy == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_price_per_day_description;
        TextView textPricePerDayDescription = ViewBindings.findChildViewById(rootView, id);
        if (textPricePerDayDescription == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_terms;
        TextView textTerms = ViewBindings.findChildViewById(rootView, id);
        if (textTerms == null) {
            break missingId;
        }

        id = ViewIdentifiers.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            break missingId;
        }

        // The third group has eight lookups and searches no third_card_container,
        // third_text_box_title or third_text_price_per_day_description ID. A layout that does
        // define such IDs still binds, since IDs that are never searched are simply ignored.
        id = ViewIdentifiers.third_container;
        ShapeableImageView thirdContainer = ViewBindings.findChildViewById(rootView, id);
        if (thirdContainer == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_text_period;
        TextView thirdTextPeriod = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextPeriod == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_text_period_value;
        TextView thirdTextPeriodValue = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextPeriodValue == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_text_price;
        TextView thirdTextPrice = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextPrice == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_text_price_description;
        TextView thirdTextPriceDescription = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextPriceDescription == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_text_price_per_day;
        TextView thirdTextPricePerDay = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextPricePerDay == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_text_price_per_day_old;
        TextView thirdTextPricePerDayOld = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextPricePerDayOld == null) {
            break missingId;
        }

        id = ViewIdentifiers.third_view_divider;
        View thirdViewDivider = ViewBindings.findChildViewById(rootView, id);
        if (thirdViewDivider == null) {
            break missingId;
        }

        // view_bg_color is the last ID searched. Reaching the constructor below means all 46
        // lookups returned non-null.
        id = ViewIdentifiers.view_bg_color;
        View viewBgColor = ViewBindings.findChildViewById(rootView, id);
        if (viewBgColor == null) {
            break missingId;
        }

        // The cast happens only after every child has been found, so a wrong root type surfaces
        // only when no child is missing.
        return new SubscriptionPlansBinding((ConstraintLayout) rootView, buttonClose,
                buttonContinue, cardFirst, cardSecond, cardThird, firstCardContainer,
                firstContainer, firstTextBoxTitle, firstTextPeriod, firstTextPeriodValue,
                firstTextPrice, firstTextPriceDescription, firstTextPricePerDay,
                firstTextPricePerDayDescription, firstTextPricePerDayOld, firstViewDivider, imageBg,
                imageStars, lottieBanner, plans, secondCardContainer, secondContainer,
                secondTextBoxTitle, secondTextPeriod, secondTextPeriodValue, secondTextPrice,
                secondTextPriceDescription, secondTextPricePerDay, secondTextPricePerDayDescription,
                secondTextPricePerDayOld, secondViewDivider, text3DayTrial, textDisclaimer,
                textPolicy, textPricePerDayDescription, textTerms, textTitle, thirdContainer,
                thirdTextPeriod, thirdTextPeriodValue, thirdTextPrice, thirdTextPriceDescription,
                thirdTextPricePerDay, thirdTextPricePerDayOld, thirdViewDivider, viewBgColor);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. It throws
        // Resources.NotFoundException if the ID is unknown to the root's resources.
        String missingId =
                rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type, so callers catching a missing-view error must
        // catch that class. The message reads "Missing required view with ID: " followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
