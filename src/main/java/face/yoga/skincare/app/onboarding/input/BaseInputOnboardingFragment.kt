/*
 * Base screen for onboarding steps that take typed input; it forwards each edit to its view model
 * and reacts to three LiveData flags the view model exposes. The view model observes this
 * fragment's lifecycle from onCreate to onDestroy, so its lifecycle callbacks set keyboardVisible,
 * which the fragment turns into focusing the field and showing or hiding the soft keyboard.
 * Keyboard shown and hidden events from the injected KeyboardResolver return through the view
 * model as continueVisible, which decides whether the continue button's bottom margin clears the
 * keyboard. selectionEnabled switches the button's enabled state.
 */
package face.yoga.skincare.app.onboarding.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.InputOnboardingFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingFragment
import face.yoga.skincare.app.utils.KeyboardResolver
import face.yoga.skincare.app.utils.applyWindowInsets
import face.yoga.skincare.app.utils.hideKeyboard
import face.yoga.skincare.app.utils.inputMethodManager
import face.yoga.skincare.app.utils.observeValue
import face.yoga.skincare.app.utils.setMargins
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

abstract class BaseInputOnboardingFragment : BaseOnboardingFragment() {

    /**
     * Subclasses supply the concrete view model, whose flags the observers below read.
     */
    abstract override val viewModel: BaseInputOnboardingViewModel

    override val binding: InputOnboardingFragmentBinding by viewBinding {
        InputOnboardingFragmentBinding.bind(
            it
        )
    }

    override val layoutId = R.layout.input_onboarding_fragment

    @Inject
    lateinit var keyboardResolver: KeyboardResolver

    /**
     * A single instance is kept so that the object registered in onViewCreated is the same one
     * removed in onDestroyView.
     */
    private val keyboardListener = KeyboardListener()
    private val inputMethodManager: InputMethodManager
        get() = requireActivity().inputMethodManager

    override val progressBar: ProgressBar? get() = binding.progressBar

    override val titleView: TextView get() = binding.textTitle

    /** The input field's hint, none when 0. */
    open val hintResId: Int = 0

    /** Sets up the input field; steps add their input type and filters. */
    open fun configureInput() {
        // Zero means no hint, so the layout's own hint is left untouched.
        if (hintResId != 0) binding.editTextInput.setHint(hintResId)
    }

    private fun closeKeyboardContinueBehaviour() {
        // Bottom margin is the callback's padding plus the system bar inset, with no IME inset, so
        // the button drops back to just above the system bars. The insets are returned unchanged
        // so they keep propagating.
        binding.buttonContinue.applyWindowInsets { v, insets, padding ->
            v.setMargins(
                bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }
        requireActivity().hideKeyboard()
    }

    private fun hideSoftKeyboard() {
        // Focus is cleared first so the field stops holding input before the window token is used
        // to hide the keyboard.
        binding.editTextInput.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(binding.editTextInput.windowToken, 0)
    }

    private fun observeContinueBehaviour() {
        // True lifts the button above the keyboard and false drops it back down; both rebind the
        // insets listener.
        viewModel.continueVisible.observeValue(viewLifecycleOwner) { visible ->
            if (visible) openKeyboardContinueBehaviour() else closeKeyboardContinueBehaviour()
        }
    }

    private fun observeSelectionButton() {
        viewModel.selectionEnabled.observeValue(viewLifecycleOwner) { enabled ->
            binding.buttonContinue.isEnabled = enabled
        }
    }

    private fun observeVisibleKeyboard() {
        viewModel.keyboardVisible.observeValue(viewLifecycleOwner) { visible ->
            if (visible) showSoftKeyboard() else hideSoftKeyboard()
        }
    }

    // Keeps the continue button above the soft keyboard
    private fun openKeyboardContinueBehaviour() {
        // Example: an IME inset of 800, a system bar inset of 48 and padding of 16 give a bottom
        // margin of 864.
        binding.buttonContinue.applyWindowInsets { v, insets, padding ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setMargins(bottom = ime.bottom + systemBar.bottom + padding.bottom)
            insets
        }
    }

    private fun showSoftKeyboard() {
        binding.editTextInput.requestFocus()
        inputMethodManager.showSoftInput(binding.editTextInput, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration makes the view model's ON_START and ON_PAUSE handlers run for this
        // fragment; onDestroy removes it to match.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with addKeyboardListener in onViewCreated, so a recreated view does not leave a
        // second listener registered.
        keyboardResolver.removeKeyboardListener(keyboardListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureInput()
        binding.editTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change sends the whole current text, not just the changed range.
                viewModel.onInputTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        keyboardResolver.addKeyboardListener(keyboardListener)
        observeSelectionButton()
        observeVisibleKeyboard()
        observeContinueBehaviour()
    }

    /**
     * Only relays keyboard events to the view model; the resulting layout change comes back
     * through continueVisible.
     */
    inner class KeyboardListener : KeyboardResolver.KeyboardListener {
        override fun onKeyboardHidden() {
            viewModel.hideContinueButton()
        }

        override fun onKeyboardShown() {
            viewModel.showContinueButton()
        }
    }
}
