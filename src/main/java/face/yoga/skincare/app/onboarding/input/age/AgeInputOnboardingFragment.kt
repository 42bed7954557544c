/*
 * Shows the age input screen. It sets up the shared input layout for numeric entry, fills the
 * field from the view model's age text and hands the typed text to the view model on Continue. The
 * injected factory builds the view model lazily, so injection must run before viewModel is first
 * read.
 */
package face.yoga.skincare.app.onboarding.input.age

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.input.BaseInputOnboardingFragment
import face.yoga.skincare.app.utils.NumericInputFilter as DigitsInputFilter
import face.yoga.skincare.app.onboarding.models.UserAge
import face.yoga.skincare.app.utils.observeValue
import javax.inject.Inject

class AgeInputOnboardingFragment : BaseInputOnboardingFragment() {

    @Inject
    lateinit var ageInputOnboardingViewModel: AgeInputOnboardingViewModel.AgeInputOnboardingViewModelFactory
    override val viewModel: AgeInputOnboardingViewModel by viewModels {
        ageInputOnboardingViewModel
    }

    override val layoutResId: Int
        get() = 11

    override val titleResId: Int
        get() = R.string.onboarding_old

    override val hintResId: Int
        get() = 0

    /**
     * Returns the same instance as viewModel, so the base fragment and this class act on one view
     * model.
     */
    override val baseViewModel: BaseOnboardingViewModel
        get() = viewModel

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val titleView: TextView
        get() = binding.textTitle

    override fun injectDependencies() {
        getAppComponent().onboardingComponentBuilder().build().inject(this)
    }

    /**
     * Sets a number keyboard plus the app's age filter (two digits, no leading zero) on the field. The submitted text is later
     * converted with toInt() in the view model.
     */
    override fun configureInput() {
        super.configureInput()
        binding.editTextInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any array set earlier, including one set by
        // super.configureInput().
        binding.editTextInput.filters = arrayOf(DigitsInputFilter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener {
            onSubmitClicked()
        }
        // Bound to viewLifecycleOwner, so updates stop with the view; every new value, including
        // the reload after a submit, overwrites the field.
        viewModel.ageText.observeValue(viewLifecycleOwner) {
            binding.editTextInput.setText(it)
        }
    }

    private fun onSubmitClicked() {
        // Passes the raw field text unchanged, so an empty field reaches onChoose as UserAge("").
        viewModel.onChoose(UserAge(binding.editTextInput.text.toString()))
    }

    private companion object {
    }
}
