/*
 * Fragment for the name step that sets up the shared input layout as a plain text field capped at
 * 20 characters. It gets its view model through an injected factory. Continue wraps the current
 * text in UserName and passes it to onChoose. Each userNameLiveData value is written back into the
 * field, so the view model's reload after a choice refills it.
 */
package face.yoga.skincare.app.onboarding.input.name

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.input.BaseInputOnboardingFragment
import face.yoga.skincare.app.onboarding.models.UserName
import face.yoga.skincare.app.utils.observeLiveData
import javax.inject.Inject

class NameInputOnboardingFragment : BaseInputOnboardingFragment() {

    @Inject
    lateinit var nameInputOnboardingViewModel: NameInputOnboardingViewModel.ViewModelFactory
    /**
     * The lazy delegate reads the injected factory on first access, so injection must be done
     * before the view model is first used.
     */
    override val viewModel: NameInputOnboardingViewModel by viewModels { nameInputOnboardingViewModel }
    override val baseViewModel: BaseOnboardingViewModel
        get() = viewModel
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val totalSteps: Int = 10
    override val titleResId: Int = R.string.onboarding_what_name
    override val hintResId: Int = 0
    override val titleView: TextView
        get() = binding.textTitle
    override fun configureInput() {
        super.configureInput()
        binding.editTextInput.inputType = InputType.TYPE_CLASS_TEXT
        val maxLength = 20
        // LengthFilter also applies to setText, so a stored name longer than 20 characters is
        // shown cut to 20.
        binding.editTextInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
    override fun injectDependencies() {
        appComponent().fragmentBuilder().build().inject(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonContinue.setOnClickListener {
            // An empty field still makes a UserName with an empty name, which is then saved.
            val item = UserName(binding.editTextInput.text.toString())
            viewModel.onChoose(item)
        }
        viewModel.userNameLiveData.observeLiveData(viewLifecycleOwner) {
            binding.editTextInput.setText(it)
        }
    }
}
