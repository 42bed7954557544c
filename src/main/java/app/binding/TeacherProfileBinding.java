/*
 * Binds the teacher profile screen, whose root is a `MotionLayout`, and exposes 23 child views
 * plus the root itself as typed fields. `bind` resolves the children in a fixed order and returns
 * a binding only when all are present; otherwise it throws naming the first missing id. The root
 * appears twice: as the private `root` returned by `getRoot` and as the public `motionLayout`
 * field, and both hold the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

/**
 * Implements `ViewBinding`; all state is final and assigned once in the constructor.
 */
public final class TeacherProfileBinding implements ViewBinding {
	/**
	 * Typed as `MotionLayout` so `getRoot` hands back the root without a cast at the call site.
	 */
	@NonNull
	private final MotionLayout root;

	@NonNull
	public final FlexboxLayout areas;

	@NonNull
	public final MaterialButton backButton;

	@NonNull
	public final AppCompatImageView collapseButton;

	@NonNull
	public final NestedScrollView content;

	@NonNull
	public final MaterialDivider dividerFirstTeacher;

	@NonNull
	public final MaterialDivider dividerSecondTeacher;

	@NonNull
	public final MaterialButton editButton;

	/**
	 * A `ConstraintLayout` `Group` is a helper that sets visibility for the views it references;
	 * it does not contain them.
	 */
	@NonNull
	public final Group groupViewAll;

	@NonNull
	public final ImageView imageBg;

	@NonNull
	public final ImageView imageFirstTeacher;

	@NonNull
	public final ImageView imageSecondTeacher;

	/**
	 * Same object as `root`. `bind` takes it from a cast of `rootView` rather than a lookup,
	 * because the child lookup searches only beneath the root and would never return the root
	 * itself.
	 */
	@NonNull
	public final MotionLayout motionLayout;

	@NonNull
	public final RecyclerView recyclerWeek;

	@NonNull
	public final TextView textAboutTitle;

	@NonNull
	public final TextView textAreas;

	@NonNull
	public final TextView textDescription;

	@NonNull
	public final TextView textFirstTeacher;

	@NonNull
	public final TextView textFirstTeacherDescription;

	@NonNull
	public final TextView textSecondTeacher;

	@NonNull
	public final TextView textSecondTeacherDescription;

	@NonNull
	public final TextView textResults;

	@NonNull
	public final TextView textTeacher;

	@NonNull
	public final TextView textTitle;

	@NonNull
	public final MaterialToolbar toolbar;

	/**
	 * Receives the root twice, as `rootView` and `motionLayout`; `bind` passes the same reference
	 * for both.
	 */
	private TeacherProfileBinding(@NonNull MotionLayout rootView, @NonNull FlexboxLayout areas,
			@NonNull MaterialButton backButton, @NonNull AppCompatImageView collapseButton,
			@NonNull NestedScrollView content, @NonNull MaterialDivider dividerFirstTeacher,
			@NonNull MaterialDivider dividerSecondTeacher, @NonNull MaterialButton editButton,
			@NonNull Group groupViewAll, @NonNull ImageView imageBg, @NonNull ImageView imageFirstTeacher,
			@NonNull ImageView imageSecondTeacher, @NonNull MotionLayout motionLayout,
			@NonNull RecyclerView recyclerWeek, @NonNull TextView textAboutTitle, @NonNull TextView textAreas,
			@NonNull TextView textDescription, @NonNull TextView textFirstTeacher,
			@NonNull TextView textFirstTeacherDescription, @NonNull TextView textSecondTeacher,
			@NonNull TextView textSecondTeacherDescription, @NonNull TextView textResults,
			@NonNull TextView textTeacher, @NonNull TextView textTitle, @NonNull MaterialToolbar toolbar) {
		this.root = rootView;
		this.areas = areas;
		this.backButton = backButton;
		this.collapseButton = collapseButton;
		this.content = content;
		this.dividerFirstTeacher = dividerFirstTeacher;
		this.dividerSecondTeacher = dividerSecondTeacher;
		this.editButton = editButton;
		this.groupViewAll = groupViewAll;
		this.imageBg = imageBg;
		this.imageFirstTeacher = imageFirstTeacher;
		this.imageSecondTeacher = imageSecondTeacher;
		this.motionLayout = motionLayout;
		this.recyclerWeek = recyclerWeek;
		this.textAboutTitle = textAboutTitle;
		this.textAreas = textAreas;
		this.textDescription = textDescription;
		this.textFirstTeacher = textFirstTeacher;
		this.textFirstTeacherDescription = textFirstTeacherDescription;
		this.textSecondTeacher = textSecondTeacher;
		this.textSecondTeacherDescription = textSecondTeacherDescription;
		this.textResults = textResults;
		this.textTeacher = textTeacher;
		this.textTitle = textTitle;
		this.toolbar = toolbar;
	}

	/**
	 * Overrides `ViewBinding.getRoot` with the narrower `MotionLayout` type; it returns the same
	 * instance as the `motionLayout` field.
	 */
	@Override
	@NonNull
	public MotionLayout getRoot() {
		return root;
	}

	/**
	 * `rootView` must be a `MotionLayout` already holding all 23 children. The cast happens only
	 * after the first eleven lookups. A root of another type that has those eleven views fails
	 * with `ClassCastException`, while one missing any of them fails earlier with the
	 * `NullPointerException` below.
	 */
	@NonNull
	public static TeacherProfileBinding bind(@NonNull View rootView) {
		int id;
		// Any null lookup breaks out here with `id` left on the id just tried, skipping the return
		// and reaching the throw.
		missingId: {
			id = ViewIdentifiers.areas;
			FlexboxLayout areas = ViewBindings.findChildViewById(rootView, id);
			if (areas == null) {
				break missingId;
			}

			id = ViewIdentifiers.back_button;
			MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
			if (backButton == null) {
				break missingId;
			}

			id = ViewIdentifiers.collapse_button;
			AppCompatImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
			if (collapseButton == null) {
				break missingId;
			}

			id = ViewIdentifiers.content;
			NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			// This id and the next one feed `dividerFirstTeacher` and `dividerSecondTeacher` in
			// that order. The same first-then-second pairing holds for the teacher images and
			// texts below, so the mapping of ids to fields is fixed only by these assignments.
			id = ViewIdentifiers.divider_irina;
			MaterialDivider dividerFirstTeacher = ViewBindings.findChildViewById(rootView, id);
			if (dividerFirstTeacher == null) {
				break missingId;
			}

			id = ViewIdentifiers.divider_marina;
			MaterialDivider dividerSecondTeacher = ViewBindings.findChildViewById(rootView, id);
			if (dividerSecondTeacher == null) {
				break missingId;
			}

			id = ViewIdentifiers.edit_button;
			MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
			if (editButton == null) {
				break missingId;
			}

			id = ViewIdentifiers.group_view_all;
			Group groupViewAll = ViewBindings.findChildViewById(rootView, id);
			if (groupViewAll == null) {
				break missingId;
			}

			id = ViewIdentifiers.image_bg;
			ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
			if (imageBg == null) {
				break missingId;
			}

			id = ViewIdentifiers.image_teacher_irina;
			ImageView imageFirstTeacher = ViewBindings.findChildViewById(rootView, id);
			if (imageFirstTeacher == null) {
				break missingId;
			}

			id = ViewIdentifiers.image_teacher_marina;
			ImageView imageSecondTeacher = ViewBindings.findChildViewById(rootView, id);
			if (imageSecondTeacher == null) {
				break missingId;
			}

			// Moving this cast within the sequence changes which exception a wrong root type
			// produces, but not the success path.
			MotionLayout motionLayout = (MotionLayout) rootView;
			id = ViewIdentifiers.recycler_week;
			RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
			if (recyclerWeek == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_about_title;
			TextView textAboutTitle = ViewBindings.findChildViewById(rootView, id);
			if (textAboutTitle == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_areas;
			TextView textAreas = ViewBindings.findChildViewById(rootView, id);
			if (textAreas == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_description;
			TextView textDescription = ViewBindings.findChildViewById(rootView, id);
			if (textDescription == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_irina;
			TextView textFirstTeacher = ViewBindings.findChildViewById(rootView, id);
			if (textFirstTeacher == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_irina_description;
			TextView textFirstTeacherDescription = ViewBindings.findChildViewById(rootView, id);
			if (textFirstTeacherDescription == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_marina;
			TextView textSecondTeacher = ViewBindings.findChildViewById(rootView, id);
			if (textSecondTeacher == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_marina_description;
			TextView textSecondTeacherDescription = ViewBindings.findChildViewById(rootView, id);
			if (textSecondTeacherDescription == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_results;
			TextView textResults = ViewBindings.findChildViewById(rootView, id);
			if (textResults == null) {
				break missingId;
			}

			id = ViewIdentifiers.text_teacher;
			TextView textTeacher = ViewBindings.findChildViewById(rootView, id);
			if (textTeacher == null) {
				break missingId;
			}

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

			// `motionLayout` is passed for both the root and the public field. Parameter types
			// repeat heavily, so this argument order must track the constructor's exactly or
			// fields silently receive the wrong views.
			return new TeacherProfileBinding(motionLayout, areas, backButton, collapseButton, content,
					dividerFirstTeacher, dividerSecondTeacher, editButton, groupViewAll, imageBg, imageFirstTeacher,
					imageSecondTeacher, motionLayout, recyclerWeek, textAboutTitle, textAreas, textDescription,
					textFirstTeacher, textFirstTeacherDescription, textSecondTeacher, textSecondTeacherDescription,
					textResults, textTeacher, textTitle, toolbar);
		}
		// Reached by any break above; `id` is the last id tried. For example, it is `toolbar` when
		// the other 22 children were all found. `getResourceName` throws
		// `Resources.NotFoundException` instead if the id is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		// The missing view is reported as a `NullPointerException` carrying the resource name, not
		// as a null field in a returned binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
