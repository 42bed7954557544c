/*
 * Wraps the settings camera-permission dialog layout. `inflate` builds the view tree from a layout
 * resource and passes it to `bind`. `bind` looks up both buttons and returns a binding holding
 * them, or throws if either is absent. Callers then use the public fields and `getRoot` instead of
 * calling `findViewById` themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class CameraPermissionDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final MaterialButton buttonGoSettings;

	@NonNull
	public final MaterialButton buttonSkip;

	private CameraPermissionDialogBinding(@NonNull LinearLayout rootView,
			@NonNull MaterialButton buttonGoSettings, @NonNull MaterialButton buttonSkip) {
		this.root = rootView;
		this.buttonGoSettings = buttonGoSettings;
		this.buttonSkip = buttonSkip;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	/**
	 * Inflates without a parent and without attaching, so the root gets no layout parameters from
	 * any container.
	 */
	@NonNull
	public static CameraPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CameraPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToParent false, so `parent` only supplies layout parameters and
		// attaching is done by hand below. A true flag with a null parent therefore fails at
		// `addView`.
		View root = inflater.inflate(LayoutIds.settings_camera_permission_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CameraPermissionDialogBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block with `id` still holding the id that was
		// searched for, so the error names the first missing view in lookup order.
		missingId: {
			id = ViewIdentifiers.button_go_settings;
			MaterialButton buttonGoSettings = ViewBindings.findChildViewById(rootView, id);
			if (buttonGoSettings == null) {
				break missingId;
			}

			id = ViewIdentifiers.button_skip;
			MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
			if (buttonSkip == null) {
				break missingId;
			}

			// The cast throws `ClassCastException` rather than the exception below if the root is
			// not a `LinearLayout`.
			return new CameraPermissionDialogBinding((LinearLayout) rootView, buttonGoSettings, buttonSkip);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
