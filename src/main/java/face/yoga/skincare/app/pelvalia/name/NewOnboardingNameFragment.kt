/*
 * Collects the user's name as one onboarding step and passes it on to the view model. The input is
 * limited to 20 characters, and every text change re-checks whether the continue button should be
 * enabled. When focus changes on an empty field, an error is shown. Pressing continue trims the
 * text and sends it to onNameChanged. The factory used by the viewModels delegate is injected in
 * initialize().
 */
package face.yoga.skincare.app.pelvalia.name

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.InputStepBinding
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingNameFragment : NewOnboardingBaseFragment<NewOnboardingNameViewModel, InputStepBinding>() {

  override val layoutRes: Int
    get() = LayoutIds.new_ob_name_fragment
  /**
   * Filled by initialize(). The viewModels delegate is lazy, so this must be injected before
   * viewModel is first read.
   */
  @Inject lateinit var nameInputOnboardingViewModel: NewOnboardingNameViewModel.NewOnboardingNameViewModelFactory
  override val viewModel: NewOnboardingNameViewModel by viewModels { nameInputOnboardingViewModel }
  override val binding by viewBindingFragment(InputStepBinding::bind)

  private fun configNameInput() = with(binding.inputView) {
    inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
    // The length filter caps the name at 20 characters and cuts off any longer input.
    setFilters(arrayOf(InputFilter.LengthFilter(20)))
    addTextWatcher(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        updateNextEnabled()
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    setFocusListener {
      // Only empty text raises the error. Text made only of spaces shows no error, even though
      // updateNextEnabled keeps the button disabled for it.
      val error = if (text.isEmpty()) StringResources.empty else null
      setError(error)
    }
    focusInput()
  }

  override fun applyInsets() {
    binding.root.applyInsetter {
      type(true, true, true) {
        padding()
      }
    }
  }

  override fun initialize() {
    appComponent.newOnboardingComponentBuilder().build().inject(this)
  }

  private fun updateNextEnabled() {
    // Checks for a non-whitespace character, so only spaces keep the button disabled.
    binding.continueButton.isEnabled = binding.inputView.text.isNotBlank()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configNameInput()
    // The watcher fires only on later changes, so this sets the button state for whatever text is
    // present when the view is created.
    updateNextEnabled()

    binding.continueButton.setOnClickListener {
      // Leading and trailing whitespace is removed: "  Ann " becomes "Ann". Because the button is
      // enabled only for non-blank text, the trimmed name is never empty here.
      viewModel.onNameChanged(binding.inputView.text.trimStart().trimEnd())
    }
  }
}
