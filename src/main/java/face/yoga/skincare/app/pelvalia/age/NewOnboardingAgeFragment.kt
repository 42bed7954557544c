/*
 * Runs the onboarding step where the user types an age, builds the view model through an injected
 * factory, and sends the parsed value to it on continue. The input accepts only digits. A text
 * watcher keeps the continue button enabled only while the field holds text. The view model's live
 * data fills the input with a stored age and fills the title with the user's name. The factory
 * must be injected in initialize before viewModel is first read, because the viewModels delegate
 * only reads the factory at that moment.
 */
package face.yoga.skincare.app.pelvalia.age

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.InputStepBinding2
import dev.chrisbanes.insetter.applyInsetter
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.NumericInputFilter
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingAgeFragment : NewOnboardingBaseFragment<NewOnboardingAgeViewModel, InputStepBinding2>() {

  @Inject
  lateinit var ageInputOnboardingViewModel: NewOnboardingAgeViewModel.ProviderFactory

  override val layoutRes: Int
    get() = LayoutIds.new_ob_age_fragment

  /**
   * The delegate is lazy, so ageInputOnboardingViewModel is read on first access, not when the
   * fragment is constructed.
   */
  override val viewModel: NewOnboardingAgeViewModel by viewModels { ageInputOnboardingViewModel }

  override val binding: InputStepBinding2 by viewBindingFragment(InputStepBinding2::bind)

  override fun initialize() {
    appComponent.newOnboardingComponentBuilder().build().inject(this)
  }

  override fun applyInsets() {
    binding.root.applyInsetter {
      type(ime = true, statusBars = true, navigationBars = true) {
        this@applyInsetter.consume(true)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configInput()
    // Sets the button state before any text arrives, so an empty field starts with the button
    // disabled.
    updateNextButton()
    observeViewModel()
    binding.buttonContinue.setOnClickListener(::submitAge)
  }

  private fun configInput() {
    binding.inputView.apply {
      inputType = InputType.TYPE_CLASS_NUMBER
      setFilters(arrayOf<InputFilter>(NumericInputFilter()))
      addTextWatcher(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          updateNextButton()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
      })
      // The error is set whenever focus changes while the field is empty, whether focus is gained
      // or lost, and it is cleared once text is present.
      setFocusListener { hasFocus ->
        setError(if (text.isEmpty()) StringResources.empty else null)
      }
      focusInput()
    }
  }

  private fun observeViewModel() {
    viewModel.getAgeLiveData().observeNonNull(viewLifecycleOwner) { age ->
      binding.inputView.text = age
    }
    viewModel.getNameLiveData().observeNonNull(viewLifecycleOwner) { name ->
      binding.textTitle.text = getString(StringResources.new_ob_input_age_title, name)
    }
  }

  private fun submitAge(view: View) {
    // toIntOrNull yields null for text that overflows Int, for example "99999999999", and that
    // null is passed on unchanged.
    viewModel.onAgeChanged(binding.inputView.text.toIntOrNull())
  }

  private fun updateNextButton() {
    // Called after every edit by the watcher and once at setup, so the button always reflects
    // whether the field is empty.
    binding.buttonContinue.isEnabled = binding.inputView.text.isNotEmpty()
  }
}
