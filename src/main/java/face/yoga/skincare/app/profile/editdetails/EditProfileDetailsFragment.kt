/*
 * Shows the profile details being edited (main goal, skin type, focus areas), sends taps on the
 * fields and the continue button to the view model, and reflects its state back onto the screen.
 * Injection in initialize supplies the factory that the lazily created view model needs. Four
 * collectors, one each for details, pending changes, loading and snackbar state, run only while
 * the view is at least STARTED and restart when it returns there. The view model also observes the
 * fragment lifecycle between onStart and onStop.
 */
package face.yoga.skincare.app.profile.editdetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.describeAreas
import face.yoga.skincare.app.utils.getGoalStringRes
import face.yoga.skincare.app.utils.getSkinTypeStringRes
import face.yoga.skincare.app.utils.viewBindingFragment
import app.binding.PrepareBinding
import app.resources5.ColorRes2
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import util2.empty
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditProfileDetailsFragment : BaseParamsFragment<EditProfileDetailsViewModel, PrepareBinding>() {

  @Inject
  lateinit var viewModelFactory: EditProfileDetailsViewModel.Factory2

  override val layoutRes: Int = LayoutIds.edit_profile_details_fragment

  override val binding by viewBindingFragment { PrepareBinding.bind(it) }

  override val viewModel: EditProfileDetailsViewModel by viewModels { viewModelFactory }

  override fun initialize() {
    // Fills viewModelFactory, which must be set before viewModel is first read because the
    // viewModels delegate pulls the factory on first access.
    appComponent.editProfileDetailsComponent().fragment(this).build().inject(this)
  }

  override fun onStart() {
    super.onStart()
    // Paired with the removal in onStop so the view model only receives lifecycle events while
    // started and is never registered twice.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configToolbarWithNavController(binding.toolbar)
    // Set after the navController setup so the back arrow goes through the view model instead of
    // straight navigation.
    binding.toolbar.setNavigationOnClickListener { viewModel.handleBackPress() }
    setupClickListeners()
    observeViewModel()
  }

  private fun setupClickListeners() {
    binding.mainGoalInput.setOnClickListener { viewModel.openMainGoal() }
    binding.skinTypeInput.setOnClickListener { viewModel.openSkinType() }
    binding.targetAreasInput.setOnClickListener { viewModel.openFocusAreas() }
    binding.buttonContinue.setOnClickListener { viewModel.openEditProgramPopup() }
  }

  private fun observeViewModel() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.details.collect { details ->
          binding.mainGoalInput.text = getString(details.mainGoal.getGoalStringRes())
          // A null skin type leaves the field blank instead of showing a label.
          binding.skinTypeInput.text = details.skinType?.let { getString(it.getSkinTypeStringRes()) } ?: String.empty()
          binding.targetAreasInput.text = requireContext().describeAreas(details.focusAreas)
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The continue button stays disabled until the view model reports unsaved changes.
        viewModel.hasChanges.collect { hasChanges ->
          binding.buttonContinue.isEnabled = hasChanges
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.loading.collect { loading ->
          binding.groupPrepare.isVisible = loading
          // Each true emission starts a fresh fill, while false only hides the group.
          if (loading) {
            // Fill the progress bar step by step, then let the view model go on
            lifecycleScope.launchWhenResumed {
              binding.progressIndicator.max = 100
              // 100 steps of 60 ms, so progress goes 0 to 99 in about 6 seconds; launchWhenResumed
              // pauses the loop while the fragment is not resumed.
              repeat(100) {
                binding.progressIndicator.setProgress(it, true)
                delay(60)
              }
              // Runs only after the whole fill, so the view model proceeds once the animation
              // ends.
              viewModel.onProgressFinished()
              // Resets the bar so the next loading run starts from empty.
              binding.progressIndicator.setProgress(0)
            }
          }
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.snackbar.collect { state ->
          if (state == SnackbarState.NONE) {
            binding.snackbarCard.isVisible = false
          } else {
            binding.snackbarCard.isVisible = true
            // CHANGED picks blue, the done icon and the done text; every other non-NONE state gets
            // red, the error icon and the error text.
            binding.snackbarCard.setCardBackgroundColor(
              requireContext().getColor(if (state == SnackbarState.CHANGED) ColorRes2.secondary_blue_link else ColorRes2.secondary_red)
            )
            binding.snackbarIcon.setBackgroundResource(if (state == SnackbarState.CHANGED) DrawableResources.icon_24_filled_done else DrawableResources.icon_24_filled_error)
            binding.snackbarText.setText(
              getString(if (state == SnackbarState.CHANGED) StringResources.edit_program_done else StringResources.edit_program_error)
            )
          }
        }
      }
    }
  }

  private companion object
}
