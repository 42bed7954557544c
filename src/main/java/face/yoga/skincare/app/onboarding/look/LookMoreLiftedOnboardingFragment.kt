/*
 * Shows the look-more-lifted question as a title, an image and a progress bar, and sends the
 * user's yes or no tap to its view model. The view model is created lazily through viewModels with
 * an injected factory. For that reason, inject() must have filled the factory field before
 * viewModel is first read. The base fragment reads the views and resource ids through the
 * overridden properties, and it gets the view model as BaseOnboardingViewModel through
 * onboardingViewModel.
 */
package face.yoga.skincare.app.onboarding.look

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.LookOnboardingFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.models.Choice
import face.yoga.skincare.app.onboarding.models.UserChoice
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class LookMoreLiftedOnboardingFragment : BaseOnboardingFragment() {

  override val viewModel
      by viewModels<LookMoreLiftedOnboardingViewModel> { lookMoreLiftedOnboardingViewModelFactory }

  /**
   * This field is lateinit, and the viewModels lambda reads it on first access. If viewModel is
   * touched before inject() runs, that read throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var lookMoreLiftedOnboardingViewModelFactory: LookMoreLiftedOnboardingViewModel.ViewModelFactory

  override val binding by viewBinding(LookOnboardingFragmentBinding::bind)
  override val titleResId = R.string.onboarding_look_more_toned
  override val imageResId = R.drawable.pic_3_onb
  val placeholderResId = 0
  /**
   * Must match LookMoreLiftedOnboardingAndroidViewModel's step index of 3.
   */
  override val totalSteps: Int = 3
  /**
   * This getter and the two below read through binding each time they are called, so they should
   * only be used while the fragment's view exists.
   */
  override val titleView: TextView get() = binding.textTitle
  override val progressBar: ProgressBar get() = binding.progressBar
  override val imageView: ImageView get() = binding.imageFacePicture
  /**
   * Returns the same instance as viewModel, typed as the base class so that shared onboarding code
   * can use it.
   */
  override val onboardingViewModel: BaseOnboardingViewModel get() = viewModel

  override fun inject() {
    // Builds an onboarding step component and injects this fragment's @Inject fields into it,
    // which includes the view model factory.
    component.onboardingStepBuilder().build().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The click listeners are attached only after super.onViewCreated has returned.
    super.onViewCreated(view, savedInstanceState)
    // Each button sends a fixed UserChoice, the only model type the view model's paramValue cast
    // accepts.
    binding.buttonYes.setOnClickListener { viewModel.onChoose(UserChoice(Choice.YES)) }
    binding.buttonNo.setOnClickListener { viewModel.onChoose(UserChoice(Choice.NO)) }
  }

  private companion object
}
