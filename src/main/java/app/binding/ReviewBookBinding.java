/*
 * Holds typed references to the thirty child views of a ConstraintLayout screen about a book:
 * images, cards, dividers, two RecyclerViews, a ScrollView, a button and many texts. The static
 * bind method resolves every view by ID in a fixed order and passes them to the private
 * constructor, which copies them into final fields; getRoot hands back the root. Several field
 * names differ from the IDs or constructor parameters behind them. The mapping inside bind and the
 * constructor, not the field name, tells which layout view a field holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

/**
 * Nothing here sets text, images or adapters. The object only exposes the views, and it stays tied
 * to the particular root passed to bind.
 */
public final class ReviewBookBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. Its ConstraintLayout type comes from the cast in
     * bind, so the constructor never sees a root of another class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgOval;

    /**
     * MaterialCardView is a FrameLayout subclass and can contain other views. Any views nested
     * inside it are still found from rootView, since findChildViewById searches each child's whole
     * subtree.
     */
    @NonNull
    public final MaterialCardView bottomCard;

    /**
     * Filled from the ID button_get_book, whose word order differs from this field's name.
     */
    @NonNull
    public final MaterialButton getBookButton;

    @NonNull
    public final MaterialCardView cardReviewed;

    @NonNull
    public final MaterialDivider dividerReviewer;

    /**
     * Typed ImageView, unlike the MaterialDivider fields beside it, so the layout must place an
     * ImageView or subclass under divider_sneak_peak. A MaterialDivider there would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final ImageView dividerSneakPeak;

    @NonNull
    public final MaterialDivider dividerTitle;

    /**
     * Set from the constructor parameter named book.
     */
    @NonNull
    public final ImageView imageBook;

    /**
     * ShapeableImageView extends ImageView, so this field can be used wherever a plain ImageView
     * is expected.
     */
    @NonNull
    public final ShapeableImageView imageCancel;

    @NonNull
    public final ImageView imageMotivation;

    @NonNull
    public final ImageView imageMotivationStars;

    @NonNull
    public final ImageView imageReviewer;

    @NonNull
    public final ImageView imageReviewerQuotes;

    /**
     * A RecyclerView shows no items until it has an adapter and a layout manager, which this class
     * does not supply; binding only locates it.
     */
    @NonNull
    public final RecyclerView recyclerBenefits;

    @NonNull
    public final RecyclerView recyclerSneakPeak;

    /**
     * Bound as android.widget.ScrollView, so the layout must use that class or a subclass under
     * the scroll ID. A NestedScrollView there would fail the cast in bind.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView textMotivation;

    @NonNull
    public final TextView textPrivacy;

    @NonNull
    public final TextView textReview;

    @NonNull
    public final TextView textReviewed;

    @NonNull
    public final TextView textReviewerDescription;

    @NonNull
    public final TextView textReviewerName;

    @NonNull
    public final TextView textSneakPeak;

    @NonNull
    public final TextView textSubtitle;

    /**
     * Filled from the ID text_terms, plural, while the field name is singular.
     */
    @NonNull
    public final TextView textTerm;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textWhatWillYouGet;

    @NonNull
    public final TextView textWhatsInside;

    @NonNull
    public final TextView textWhatsInsideDescription;

    /**
     * Declared as plain View, so any view class under view_space passes the cast. The constructor
     * parameter for it is named view, and the local in bind is named space.
     */
    @NonNull
    public final View viewSpace;

    /**
     * Private, so instances come only from bind. Twenty-six of the thirty arguments share their
     * declared type with at least one other: thirteen TextViews, seven ImageViews, and two each of
     * MaterialCardView, MaterialDivider and RecyclerView. Position is therefore the only thing
     * linking each of them to its field. For example, swapping textSubtitle and textTitle at the
     * call would compile and put each view in the other's field.
     */
    private ReviewBookBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView bgOval,
                              @NonNull MaterialCardView bottomCard,
                              @NonNull MaterialButton getBookButton,
                              @NonNull MaterialCardView cardReviewed,
                              @NonNull MaterialDivider dividerReviewer,
                              @NonNull ImageView dividerSneakPeak,
                              @NonNull MaterialDivider dividerTitle,
                              @NonNull ImageView book,
                              @NonNull ShapeableImageView imageCancel,
                              @NonNull ImageView imageMotivation,
                              @NonNull ImageView imageMotivationStars,
                              @NonNull ImageView imageReviewer,
                              @NonNull ImageView imageReviewerQuotes,
                              @NonNull RecyclerView recyclerBenefits,
                              @NonNull RecyclerView recyclerSneakPeak,
                              @NonNull ScrollView scroll,
                              @NonNull TextView textMotivation,
                              @NonNull TextView textPrivacy,
                              @NonNull TextView textReview,
                              @NonNull TextView textReviewed,
                              @NonNull TextView textReviewerDescription,
                              @NonNull TextView textReviewerName,
                              @NonNull TextView textSneakPeak,
                              @NonNull TextView textSubtitle,
                              @NonNull TextView textTerm,
                              @NonNull TextView textTitle,
                              @NonNull TextView textWhatWillYouGet,
                              @NonNull TextView textWhatsInside,
                              @NonNull TextView textWhatsInsideDescription,
                              @NonNull View view) {
        // Plain field copies with no checks; bind has already ruled out null for every argument.
        this.rootView = rootView;
        this.bgOval = bgOval;
        this.bottomCard = bottomCard;
        this.getBookButton = getBookButton;
        this.cardReviewed = cardReviewed;
        this.dividerReviewer = dividerReviewer;
        this.dividerSneakPeak = dividerSneakPeak;
        this.dividerTitle = dividerTitle;
        // The parameter book becomes imageBook; bind passes its imageBook local in this position.
        this.imageBook = book;
        this.imageCancel = imageCancel;
        this.imageMotivation = imageMotivation;
        this.imageMotivationStars = imageMotivationStars;
        this.imageReviewer = imageReviewer;
        this.imageReviewerQuotes = imageReviewerQuotes;
        this.recyclerBenefits = recyclerBenefits;
        this.recyclerSneakPeak = recyclerSneakPeak;
        this.scroll = scroll;
        this.textMotivation = textMotivation;
        this.textPrivacy = textPrivacy;
        this.textReview = textReview;
        this.textReviewed = textReviewed;
        this.textReviewerDescription = textReviewerDescription;
        this.textReviewerName = textReviewerName;
        this.textSneakPeak = textSneakPeak;
        this.textSubtitle = textSubtitle;
        this.textTerm = textTerm;
        this.textTitle = textTitle;
        this.textWhatWillYouGet = textWhatWillYouGet;
        this.textWhatsInside = textWhatsInside;
        this.textWhatsInsideDescription = textWhatsInsideDescription;
        // The parameter view becomes viewSpace, receiving the local named space from bind.
        this.viewSpace = view;
    }

    /**
     * Returns the root bind received, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Runs thirty lookups as nested checks. Each runs only if every earlier one found its view,
     * and id is reassigned before each, so it names the last ID tried. Example: with no
     * recycler_sneak_peak in the layout, the fourteen lookups before it succeed, id equals
     * recycler_sneak_peak, the fifteen after it are skipped, and the throw below names it. A root
     * that is not a ViewGroup makes the first lookup return null, so it is reported as a missing
     * bg_oval.
     */
    @NonNull
    public static ReviewBookBinding bind(@NonNull View rootView) {
        // This order, not the field order, decides which view is reported when several are
        // missing: only the first absent one in the chain is named.
        int id = ViewIdentifiers.bg_oval;
        ImageView bgOval = ViewBindings.findChildViewById(rootView, id);
        if (bgOval != null) {
            id = ViewIdentifiers.bottom_card;
            MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard != null) {
                id = ViewIdentifiers.button_get_book;
                MaterialButton getBookButton = ViewBindings.findChildViewById(rootView, id);
                if (getBookButton != null) {
                    id = ViewIdentifiers.card_reviewed;
                    MaterialCardView cardReviewed = ViewBindings.findChildViewById(rootView, id);
                    if (cardReviewed != null) {
                        id = ViewIdentifiers.divider_reviewer;
                        MaterialDivider dividerReviewer = ViewBindings.findChildViewById(rootView, id);
                        if (dividerReviewer != null) {
                            id = ViewIdentifiers.divider_sneak_peak;
                            // The result is cast to ImageView at this assignment. A view of
                            // another class under this ID throws ClassCastException here, not the
                            // missing-view exception below.
                            ImageView dividerSneakPeak = ViewBindings.findChildViewById(rootView, id);
                            if (dividerSneakPeak != null) {
                                id = ViewIdentifiers.divider_title;
                                MaterialDivider dividerTitle = ViewBindings.findChildViewById(rootView, id);
                                if (dividerTitle != null) {
                                    id = ViewIdentifiers.image_book;
                                    ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
                                    if (imageBook != null) {
                                        id = ViewIdentifiers.image_cancel;
                                        ShapeableImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
                                        if (imageCancel != null) {
                                            id = ViewIdentifiers.image_motivation;
                                            ImageView imageMotivation = ViewBindings.findChildViewById(rootView, id);
                                            if (imageMotivation != null) {
                                                id = ViewIdentifiers.image_motivation_stars;
                                                ImageView imageMotivationStars = ViewBindings.findChildViewById(rootView, id);
                                                if (imageMotivationStars != null) {
                                                    id = ViewIdentifiers.image_reviewer;
                                                    ImageView imageReviewer = ViewBindings.findChildViewById(rootView, id);
                                                    if (imageReviewer != null) {
                                                        id = ViewIdentifiers.image_reviewer_quotes;
                                                        ImageView imageReviewerQuotes = ViewBindings.findChildViewById(rootView, id);
                                                        if (imageReviewerQuotes != null) {
                                                            id = ViewIdentifiers.recycler_benefits;
                                                            RecyclerView recyclerBenefits = ViewBindings.findChildViewById(rootView, id);
                                                            // Each RecyclerView must exist in the layout even if
                                                            // it will show no items, because a null lookup here
                                                            // aborts bind.
                                                            if (recyclerBenefits != null) {
                                                                id = ViewIdentifiers.recycler_sneak_peak;
                                                                RecyclerView recyclerSneakPeak = ViewBindings.findChildViewById(rootView, id);
                                                                if (recyclerSneakPeak != null) {
                                                                    id = ViewIdentifiers.scroll;
                                                                    ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
                                                                    if (scroll != null) {
                                                                        id = ViewIdentifiers.text_motivation;
                                                                        TextView textMotivation = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textMotivation != null) {
                                                                            id = ViewIdentifiers.text_privacy;
                                                                            TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
                                                                            if (textPrivacy != null) {
                                                                                id = ViewIdentifiers.text_review;
                                                                                TextView textReview = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textReview != null) {
                                                                                    id = ViewIdentifiers.text_reviewed;
                                                                                    TextView textReviewed = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textReviewed != null) {
                                                                                        id = ViewIdentifiers.text_reviewer_description;
                                                                                        TextView textReviewerDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textReviewerDescription != null) {
                                                                                            id = ViewIdentifiers.text_reviewer_name;
                                                                                            TextView textReviewerName = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textReviewerName != null) {
                                                                                                id = ViewIdentifiers.text_sneak_peak;
                                                                                                TextView textSneakPeak = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textSneakPeak != null) {
                                                                                                id = ViewIdentifiers.text_subtitle;
                                                                                                TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textSubtitle != null) {
                                                                                                // Looks up text_terms. The field name plays no part
                                                                                                // in the lookup, so only a change to the ID itself
                                                                                                // requires updating this line.
                                                                                                id = ViewIdentifiers.text_terms;
                                                                                                TextView textTerm = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textTerm != null) {
                                                                                                id = ViewIdentifiers.text_title;
                                                                                                TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textTitle != null) {
                                                                                                id = ViewIdentifiers.text_what_will_you_get;
                                                                                                TextView textWhatWillYouGet = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textWhatWillYouGet != null) {
                                                                                                id = ViewIdentifiers.text_whats_inside;
                                                                                                TextView textWhatsInside = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textWhatsInside != null) {
                                                                                                id = ViewIdentifiers.text_whats_inside_description;
                                                                                                TextView textWhatsInsideDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textWhatsInsideDescription != null) {
                                                                                                // Typed as View, so this lookup fails only when the
                                                                                                // ID is absent, never on a class mismatch.
                                                                                                id = ViewIdentifiers.view_space;
                                                                                                View space = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (space != null) {
                                                                                                // Reached only when all thirty lookups succeeded.
                                                                                                // The root must itself be a ConstraintLayout, or
                                                                                                // this cast throws ClassCastException. The arguments
                                                                                                // follow the constructor's parameter order, with
                                                                                                // imageBook landing in book and space in view.
                                                                                                return new ReviewBookBinding((ConstraintLayout) rootView, bgOval, bottomCard, getBookButton, cardReviewed, dividerReviewer, dividerSneakPeak, dividerTitle, imageBook, imageCancel, imageMotivation, imageMotivationStars, imageReviewer, imageReviewerQuotes, recyclerBenefits, recyclerSneakPeak, scroll, textMotivation, textPrivacy, textReview, textReviewed, textReviewerDescription, textReviewerName, textSneakPeak, textSubtitle, textTerm, textTitle, textWhatWillYouGet, textWhatsInside, textWhatsInsideDescription, space);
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
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the failed lookup. getResourceName turns it into
        // package:type/entry form, throwing Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise on every field: bind returns a complete binding or
        // none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
