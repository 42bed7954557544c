/*
 * Shows the wrinkles-when-relaxed choice list and forwards the user's pick to its view model.
 * injectDependencies fills the factory field, and the viewModels delegate uses that factory lazily
 * on first access, so injection has to happen before viewModel is read. baseViewModel exposes the
 * same instance to ChooseFragment.
 */
package face.yoga.skincare.app.onboarding.choose.wrinklesrelaxed

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ChooseFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.ChooseFragment
import face.yoga.skincare.app.onboarding.models.UserWrinklesWhenRelaxed
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class WrinklesRelaxedOnboardingFragment : ChooseFragment() {
  override val binding: ChooseFragmentBinding by viewBinding(ChooseFragmentBinding::bind)
  override val baseViewModel: BaseOnboardingViewModel
    get() = viewModel
  override val totalSteps = 7
  override val progressBar: ProgressBar
    get() = binding.progressBar
  override val currentStep = 0
  override val titleView: TextView
    get() = binding.textTitle
  override val titleResId: Int = R.string.onboarding_wrinkles_when_relaxed

  @Inject lateinit var wrinklesRelaxedOnboardingViewModelFactory: WrinklesRelaxedOnboardingViewModel.Factory
  /**
   * Created lazily; reading this before the lateinit factory is injected throws
   * UninitializedPropertyAccessException.
   */
  override val viewModel: WrinklesRelaxedOnboardingViewModel by viewModels { wrinklesRelaxedOnboardingViewModelFactory }

  override fun injectDependencies() {
    appComponent().onboardingComponent().build().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.buttonNext.setOnClickListener {
      // selectedItem holds the chosen option's external id, which is the enum value set by the
      // view model, so it parses back to an Int.
      val selected = binding.listChooseView.selectedItem
      if (selected != null) {
        // toInt throws NumberFormatException if the selected id is not a decimal integer.
        viewModel.onChoose(UserWrinklesWhenRelaxed(selected.toInt()))
      } else {
        // With nothing selected, onChoose is called with no model.
        viewModel.onChoose()
      }
    }
  }

  private companion object
}
