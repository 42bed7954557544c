/*
 * Binds the skincare-options screen: a `ConstraintLayout` with six option buttons, a continue
 * button, two texts, a background image and a nested included layout. `bind` looks up each child
 * in order and turns the included part into its own `YourGoalBinding`. It then either returns an
 * instance holding all of them or throws naming the first id it failed to find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

/**
 * Implements `ViewBinding`, so code that only knows that interface can still reach the root
 * through `getRoot`.
 */
public final class SkincareOptionsBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final MaterialButton buttonContinue;

	@NonNull
	public final MaterialButton optionCleanser;

	@NonNull
	public final MaterialButton optionFaceMoisturiser;

	@NonNull
	public final MaterialButton optionMakeupRemover;

	@NonNull
	public final MaterialButton optionNone;

	@NonNull
	public final MaterialButton optionSerums;

	@NonNull
	public final MaterialButton optionToner;

	@NonNull
	public final TextView textSubtitle;

	@NonNull
	public final TextView textTitle;

	/**
	 * Holds a nested binding rather than a view; the included view itself is not kept as a field
	 * here.
	 */
	@NonNull
	public final YourGoalBinding topPart;

	@NonNull
	public final ImageView viewBackground;

	/**
	 * Private, so `bind` is the only path to an instance and every argument has passed its null
	 * check first.
	 */
	private SkincareOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinue,
			@NonNull MaterialButton optionCleanser, @NonNull MaterialButton optionFaceMoisturiser,
			@NonNull MaterialButton optionMakeupRemover, @NonNull MaterialButton optionNone,
			@NonNull MaterialButton optionSerums, @NonNull MaterialButton optionToner, @NonNull TextView textSubtitle,
			@NonNull TextView textTitle, @NonNull YourGoalBinding topPart, @NonNull ImageView viewBackground) {
		this.root = rootView;
		this.buttonContinue = buttonContinue;
		this.optionCleanser = optionCleanser;
		this.optionFaceMoisturiser = optionFaceMoisturiser;
		this.optionMakeupRemover = optionMakeupRemover;
		this.optionNone = optionNone;
		this.optionSerums = optionSerums;
		this.optionToner = optionToner;
		this.textSubtitle = textSubtitle;
		this.textTitle = textTitle;
		this.topPart = topPart;
		this.viewBackground = viewBackground;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * `rootView` must be a `ConstraintLayout` that already contains every child listed below;
	 * nothing is inflated here.
	 */
	@NonNull
	public static SkincareOptionsBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ViewIdentifiers.button_continue;
			MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
			if (buttonContinue == null) {
				break missingId;
			}

			id = ViewIdentifiers.option_cleanser;
			MaterialButton optionCleanser = ViewBindings.findChildViewById(rootView, id);
			if (optionCleanser == null) {
				break missingId;
			}

			id = ViewIdentifiers.option_face_moisturiser;
			MaterialButton optionFaceMoisturiser = ViewBindings.findChildViewById(rootView, id);
			if (optionFaceMoisturiser == null) {
				break missingId;
			}

			id = ViewIdentifiers.option_makeup_remover;
			MaterialButton optionMakeupRemover = ViewBindings.findChildViewById(rootView, id);
			if (optionMakeupRemover == null) {
				break missingId;
			}

			id = ViewIdentifiers.option_none;
			MaterialButton optionNone = ViewBindings.findChildViewById(rootView, id);
			if (optionNone == null) {
				break missingId;
			}

			id = ViewIdentifiers.option_serums;
			MaterialButton optionSerums = ViewBindings.findChildViewById(rootView, id);
			if (optionSerums == null) {
				break missingId;
			}

			id = ViewIdentifiers.option_toner;
			MaterialButton optionToner = ViewBindings.findChildViewById(rootView, id);
			if (optionToner == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_subtitle;
			TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (textSubtitle == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_title;
			TextView textTitle = ViewBindings.findChildViewById(rootView, id);
			if (textTitle == null) {
				break missingId;
			}

			id = ViewIdentifiers.top_part;
			// Fetched as a plain `View` because only its presence is checked here; its concrete
			// type is left to the nested binding.
			View topPart = ViewBindings.findChildViewById(rootView, id);
			if (topPart == null) {
				break missingId;
			}
			// Called only once the included view is known to exist. Its result, not the view, is
			// what the constructor receives. The background lookup after it runs only if this call
			// returns.
			YourGoalBinding binding_topPart = YourGoalBinding.bind(topPart);

			id = ViewIdentifiers.view_background;
			ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
			if (viewBackground == null) {
				break missingId;
			}

			// The six option buttons are passed as separate fields, not a collection, so code
			// treating them as a group must gather them itself.
			return new SkincareOptionsBinding((ConstraintLayout) rootView, buttonContinue, optionCleanser,
					optionFaceMoisturiser, optionMakeupRemover, optionNone, optionSerums, optionToner, textSubtitle,
					textTitle, binding_topPart, viewBackground);
		}
		// `id` holds the last lookup attempted. For example, it is `option_none` when the first
		// four options were found and that one was not.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
