/*
 * Collects a new password twice and hands both values to ChangePasswordViewModel on send; the view
 * model reports mismatch, loading and failure through LiveData. One TextWatcher is shared by both
 * inputs, and any edit clears the mismatch and recomputes whether send is enabled. The enabled
 * state depends on the length of both inputs and on loading. It is therefore recomputed from the
 * watcher, from the loading observer and once at the end of onViewCreated.
 */
package face.yoga.skincare.app.profile.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import app.binding.ChangePasswordBinding
import app.profile.login.hasMinimumLength
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showErrorSnackbar
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

/**
 * CHANGE_PASSWORD: the new password is typed twice; the view model compares both and changes the
 * password, then opens CHANGE_PASSWORD_COMPLETE.
 */
class ChangePasswordFragment : BaseParamsFragment<ChangePasswordViewModel, ChangePasswordBinding>() {

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModel.ChangePasswordViewModelFactory

    override val layoutRes: Int = LayoutIds.change_password_fragment

    override val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    override val binding: ChangePasswordBinding by viewBindingFragment(ChangePasswordBinding::bind)

    override fun initialize() {
        // Runs before viewModel is first read, since the viewModels delegate reads the factory.
        appComponent.changePasswordComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbarWithNavController(binding.toolbar)
        // The error text is set once here; afterwards only its visibility changes.
        binding.errorText.setText(StringResources.the_passwords_you_entered_do_not_match)
        binding.newPasswordInput.addTextWatcher(passwordWatcher)
        binding.confirmPasswordInput.addTextWatcher(passwordWatcher)
        binding.sendButton.setOnClickListener {
            viewModel.submitPasswordChange(
                newPassword = binding.newPasswordInput.text,
                confirmPassword = binding.confirmPasswordInput.text
            )
        }
        observeViewModel()
        // Sets the initial button state before any text change or loading value arrives.
        updateSendButtonState()
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onViewCreated
     * registers it.
     */
    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Editing either field hides a mismatch shown for the previous attempt.
            viewModel.clearPasswordMismatch()
            updateSendButtonState()
        }
    }

    private fun observeViewModel() {
        // isInvisible keeps the text's space in the layout, so nothing jumps when the error
        // toggles.
        viewModel.getPasswordMismatchLiveData().observeNonNull(viewLifecycleOwner) { mismatch ->
            binding.errorText.isInvisible = !mismatch
        }
        viewModel.getLoadingLiveData().observeNonNull(viewLifecycleOwner) {
            updateSendButtonState()
        }
        // Only NO_INTERNET_CONNECTION gets its own snackbar; every other failure type shows the
        // generic error snackbar.
        viewModel.getAuthFailureLiveData().observeNonNull(viewLifecycleOwner) { failureType ->
            when (failureType) {
                AuthFailureType.NO_INTERNET_CONNECTION -> requireContext().showNoInternetSnackbar(binding.root)
                else -> requireContext().showErrorSnackbar(binding.root)
            }
        }
    }

    private fun updateSendButtonState() {
        with(binding) {
            // Send is enabled only when the screen is not loading and both inputs pass
            // hasMinimumLength; a null loading value counts as not loading.
            sendButton.isEnabled = viewModel.getLoadingLiveData().value != true &&
                newPasswordInput.hasMinimumLength() && confirmPasswordInput.hasMinimumLength()
        }
    }
}
