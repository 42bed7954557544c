/*
 * Holds typed references to every view of the recipe detail screen, so callers avoid repeated
 * `findViewById` calls. Only `bind` is offered: the caller obtains the `FrameLayout` root
 * elsewhere and passes it in. `bind` resolves all 26 required children in a fixed order and either
 * returns a fully populated binding or throws naming the first child it could not find. The
 * instance keeps no other state; its fields are final and set once in the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

public final class RecipeDetailBinding implements ViewBinding {
	/**
	 * Kept private and typed as `FrameLayout`. `bind` casts the passed view to that type, so
	 * `getRoot` can return it without a cast at the call site.
	 */
	@NonNull
	private final FrameLayout root;

	@NonNull
	public final MaterialCardView containerCarbs;

	@NonNull
	public final MaterialCardView containerFat;

	@NonNull
	public final MaterialCardView containerKcal;

	@NonNull
	public final MaterialCardView containerProtein;

	@NonNull
	public final ShapeableImageView imageBackdrop;

	@NonNull
	public final ShapeableImageView imageBackground;

	@NonNull
	public final ShapeableImageView imageClose;

	/**
	 * Returned as found. No adapter or layout manager is attached here, so the caller sets them
	 * up.
	 */
	@NonNull
	public final RecyclerView recyclerIngredients;

	@NonNull
	public final ShapeableImageView shapeCarbs;

	@NonNull
	public final ShapeableImageView shapeFat;

	@NonNull
	public final ShapeableImageView shapeKcal;

	@NonNull
	public final ShapeableImageView shapeProtein;

	@NonNull
	public final ShimmerFrameLayout shimmer;

	/**
	 * Only the chip container is bound; no chips are created here.
	 */
	@NonNull
	public final ChipGroup tags;

	@NonNull
	public final TextView textCarbs;

	@NonNull
	public final TextView textDescription;

	@NonNull
	public final TextView textFat;

	@NonNull
	public final TextView textHowToMake;

	@NonNull
	public final TextView textKcal;

	@NonNull
	public final TextView textProtein;

	@NonNull
	public final TextView textSource;

	@NonNull
	public final TextView textTitle;

	@NonNull
	public final TextView textTitleCarbs;

	@NonNull
	public final TextView textTitleFat;

	@NonNull
	public final TextView textTitleKcal;

	@NonNull
	public final TextView textTitleProtein;

	/**
	 * Private, so `bind` is the only way to get an instance, and `bind` calls it only after every
	 * lookup returned non-null.
	 */
	private RecipeDetailBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView containerCarbs,
			@NonNull MaterialCardView containerFat, @NonNull MaterialCardView containerKcal,
			@NonNull MaterialCardView containerProtein, @NonNull ShapeableImageView imageBackdrop,
			@NonNull ShapeableImageView imageBackground, @NonNull ShapeableImageView imageClose,
			@NonNull RecyclerView recyclerIngredients, @NonNull ShapeableImageView shapeCarbs,
			@NonNull ShapeableImageView shapeFat, @NonNull ShapeableImageView shapeKcal,
			@NonNull ShapeableImageView shapeProtein, @NonNull ShimmerFrameLayout shimmer, @NonNull ChipGroup tags,
			@NonNull TextView textCarbs, @NonNull TextView textDescription, @NonNull TextView textFat,
			@NonNull TextView textHowToMake, @NonNull TextView textKcal, @NonNull TextView textProtein,
			@NonNull TextView textSource, @NonNull TextView textTitle, @NonNull TextView textTitleCarbs,
			@NonNull TextView textTitleFat, @NonNull TextView textTitleKcal, @NonNull TextView textTitleProtein) {
		this.root = rootView;
		this.containerCarbs = containerCarbs;
		this.containerFat = containerFat;
		this.containerKcal = containerKcal;
		this.containerProtein = containerProtein;
		this.imageBackdrop = imageBackdrop;
		this.imageBackground = imageBackground;
		this.imageClose = imageClose;
		this.recyclerIngredients = recyclerIngredients;
		this.shapeCarbs = shapeCarbs;
		this.shapeFat = shapeFat;
		this.shapeKcal = shapeKcal;
		this.shapeProtein = shapeProtein;
		this.shimmer = shimmer;
		this.tags = tags;
		this.textCarbs = textCarbs;
		this.textDescription = textDescription;
		this.textFat = textFat;
		this.textHowToMake = textHowToMake;
		this.textKcal = textKcal;
		this.textProtein = textProtein;
		this.textSource = textSource;
		this.textTitle = textTitle;
		this.textTitleCarbs = textTitleCarbs;
		this.textTitleFat = textTitleFat;
		this.textTitleKcal = textTitleKcal;
		this.textTitleProtein = textTitleProtein;
	}

	/**
	 * Narrows the `View` return type of `ViewBinding.getRoot` to `FrameLayout`. It is the same
	 * object that was passed to `bind`.
	 */
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	/**
	 * Nothing is inflated here: `rootView` must already contain all children and must itself be a
	 * `FrameLayout`. `ViewBindings.findChildViewById` searches below `rootView` and returns null
	 * when `rootView` is not a `ViewGroup`. A plain `View` therefore fails at the very first
	 * lookup, and the error names the carbs container's id.
	 */
	@NonNull
	public static RecipeDetailBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block gives one exit for all 26 failures. A null result breaks out with `id`
		// pointing at that view, skips the return, and falls through to the throw. For example, if
		// every view before the fat text is present and the fat text is not, the error reports
		// `text_fat`.
		missingId: {
			// The order of these steps decides which id is reported when several views are
			// missing. Reordering changes the error message, not the success case.
			id = ViewIdentifiers.container_carbs;
			MaterialCardView containerCarbs = ViewBindings.findChildViewById(rootView, id);
			if (containerCarbs == null) {
				break missingId;
			}

			id = ViewIdentifiers.container_fat;
			MaterialCardView containerFat = ViewBindings.findChildViewById(rootView, id);
			if (containerFat == null) {
				break missingId;
			}

			id = ViewIdentifiers.container_kcal;
			MaterialCardView containerKcal = ViewBindings.findChildViewById(rootView, id);
			if (containerKcal == null) {
				break missingId;
			}

			id = ViewIdentifiers.container_protein;
			MaterialCardView containerProtein = ViewBindings.findChildViewById(rootView, id);
			if (containerProtein == null) {
				break missingId;
			}

			id = ViewIdentifiers.image_backdrop;
			ShapeableImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
			if (imageBackdrop == null) {
				break missingId;
			}

			id = ViewIdentifiers.image_background;
			ShapeableImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
			if (imageBackground == null) {
				break missingId;
			}

			id = ViewIdentifiers.image_close;
			ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
			if (imageClose == null) {
				break missingId;
			}

			id = ViewIdentifiers.recycler_ingredients;
			RecyclerView recyclerIngredients = ViewBindings.findChildViewById(rootView, id);
			if (recyclerIngredients == null) {
				break missingId;
			}

			id = ViewIdentifiers.shape_carbs;
			ShapeableImageView shapeCarbs = ViewBindings.findChildViewById(rootView, id);
			if (shapeCarbs == null) {
				break missingId;
			}

			id = ViewIdentifiers.shape_fat;
			ShapeableImageView shapeFat = ViewBindings.findChildViewById(rootView, id);
			if (shapeFat == null) {
				break missingId;
			}

			id = ViewIdentifiers.shape_kcal;
			ShapeableImageView shapeKcal = ViewBindings.findChildViewById(rootView, id);
			if (shapeKcal == null) {
				break missingId;
			}

			id = ViewIdentifiers.shape_protein;
			ShapeableImageView shapeProtein = ViewBindings.findChildViewById(rootView, id);
			if (shapeProtein == null) {
				break missingId;
			}

			id = ViewIdentifiers.shimmer;
			ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
			if (shimmer == null) {
				break missingId;
			}

			id = ViewIdentifiers.tags;
			ChipGroup tags = ViewBindings.findChildViewById(rootView, id);
			if (tags == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_carbs;
			TextView textCarbs = ViewBindings.findChildViewById(rootView, id);
			if (textCarbs == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_description;
			TextView textDescription = ViewBindings.findChildViewById(rootView, id);
			if (textDescription == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_fat;
			TextView textFat = ViewBindings.findChildViewById(rootView, id);
			if (textFat == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_how_to_make;
			TextView textHowToMake = ViewBindings.findChildViewById(rootView, id);
			if (textHowToMake == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_kcal;
			TextView textKcal = ViewBindings.findChildViewById(rootView, id);
			if (textKcal == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_protein;
			TextView textProtein = ViewBindings.findChildViewById(rootView, id);
			if (textProtein == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_source;
			TextView textSource = ViewBindings.findChildViewById(rootView, id);
			if (textSource == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_title;
			TextView textTitle = ViewBindings.findChildViewById(rootView, id);
			if (textTitle == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_title_carbs;
			TextView textTitleCarbs = ViewBindings.findChildViewById(rootView, id);
			if (textTitleCarbs == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_title_fat;
			TextView textTitleFat = ViewBindings.findChildViewById(rootView, id);
			if (textTitleFat == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_title_kcal;
			TextView textTitleKcal = ViewBindings.findChildViewById(rootView, id);
			if (textTitleKcal == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_title_protein;
			TextView textTitleProtein = ViewBindings.findChildViewById(rootView, id);
			if (textTitleProtein == null) {
				break missingId;
			}

			// Reached only after every lookup succeeded. Many parameters share a type, such as the
			// dozen `TextView`s. The argument order must match the constructor exactly, or fields
			// silently receive the wrong views with no compile error.
			return new RecipeDetailBinding((FrameLayout) rootView, containerCarbs, containerFat, containerKcal,
					containerProtein, imageBackdrop, imageBackground, imageClose, recyclerIngredients, shapeCarbs,
					shapeFat, shapeKcal, shapeProtein, shimmer, tags, textCarbs, textDescription, textFat, textHowToMake,
					textKcal, textProtein, textSource, textTitle, textTitleCarbs, textTitleFat, textTitleKcal,
					textTitleProtein);
		}
		// `getResourceName` turns the numeric id into its package:type/entry form for the message.
		// It throws `Resources.NotFoundException` if the id is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view surfaces as `NullPointerException`, so callers that want to handle layout
		// mismatches must catch that type.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
