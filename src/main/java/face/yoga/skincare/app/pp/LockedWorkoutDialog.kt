/*
 * Shows a fixed-text dialog for a locked program day and passes every user action to
 * LockedWorkoutViewModel, which decides where to go. Dagger injection in initialize supplies the
 * factory that the viewModels delegate reads lazily. The binding lives from onCreateView to
 * onDestroyView, and the view model observes the fragment lifecycle only between onStart and
 * onStop.
 */
package face.yoga.skincare.app.pp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.LockedWorkoutDialogBinding
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import javax.inject.Inject

/**
 * LOCKED_WORKOUT_DIALOG: shown when a future program day is tapped. "View" leads back to today's
 * routine (or, when today is done, to the face care tab); "Cancel" closes the dialog.
 */
class LockedWorkoutDialog : BaseParamsDialogFragment<LockedWorkoutViewModel>() {

    @Inject
    lateinit var viewModelFactory: LockedWorkoutViewModel.LockedWorkoutViewModelFactory

    override val viewModel: LockedWorkoutViewModel by viewModels { viewModelFactory }

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is null from
     * onDestroyView onward.
     */
    private var binding: LockedWorkoutDialogBinding? = null

    override fun initialize() {
        appComponent
            .lockedWorkoutComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LockedWorkoutDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            titleText.setText(StringResources.this_training_will_open_tomorrow)
            subtitleText.setText(StringResources.come_back_tomorrow)
            viewButton.setText(StringResources.open_todays_routine)
            cancelButton.setText(StringResources.cancel)
            viewButton.setOnClickListener { viewModel.onViewClicked() }
            cancelButton.setOnClickListener { viewModel.onCancelClicked() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered while started, so the show event is sent on every start.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        // Removing the observer here pairs with the add in onStart, so repeated starts never
        // register it twice.
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Back or a tap outside the dialog reaches the view model here as onCancelled, separately from
     * the Cancel button's onCancelClicked.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCancelled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        binding = null
    }
}
