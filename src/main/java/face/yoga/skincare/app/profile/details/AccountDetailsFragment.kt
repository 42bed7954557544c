/*
 * Shows and edits a user's account details on one screen. The view model comes from an injected
 * factory, and it is attached as a lifecycle observer only between onStart and onStop. Once the
 * view exists, the fragment wires the input watchers and the click listeners, then collects two
 * view-model flows: one shows or hides the save text, the other rebinds every field from a
 * UserDetailsEntity. Age and name edits, and each button tap, go back to the view model as calls.
 */
package face.yoga.skincare.app.profile.details

import face.yoga.skincare.app.utils.getAppComponent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.AccountSettingsBinding as AccountDetailsFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.NumericInputFilter
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.auth.AuthProviderType
import face.yoga.skincare.domain.entity.userinfo.UserDetailsEntity
import javax.inject.Inject
import face.yoga.skincare.app.utils.hideKeyboard
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import app.resources5.StringResources

class AccountDetailsFragment :
  BaseParamsFragment<AccountDetailsViewModel, AccountDetailsFragmentBinding>() {

  private companion object {
    private const val GONE_VISIBILITY = View.GONE
  }

  @Inject
  internal lateinit var viewModelFactory: AccountDetailsViewModel.AccountDetailsViewModelFactory

  /**
   * The viewModels delegate reads viewModelFactory when viewModel is first touched, so initialize
   * must already have injected it; otherwise the lateinit access throws.
   */
  override val viewModel: AccountDetailsViewModel by viewModels { viewModelFactory }

  override val binding: AccountDetailsFragmentBinding by viewBindingFragment { view ->
    AccountDetailsFragmentBinding.bind(view)
  }

  override val layoutRes = LayoutIds.account_details_fragment

  override fun initialize() {
    getAppComponent()
      .accountDetailsComponentBuilder()
      .fragment(this)
      .build()
      .inject(this)
  }

  /**
   * Pairing this with the removal in onStop means the view model receives lifecycle events only
   * while the fragment is started.
   */
  override fun onStart() {
    super.onStart()
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    configToolbarWithNavController(binding.toolbar)

    setupEmailInput()
    setupNameInput()
    setupClickListeners()
    observeViewModel()
  }

  /**
   * Example: with provider EMAIL and uid "abc", every control shows. With a non-EMAIL provider and
   * uid "LOCAL_USER", only age and name show, and the email and password text is left as it was.
   */
  private fun bindUserDetails(details: UserDetailsEntity) = binding.run {
    val areMainControlsVisible = details.providerType == AuthProviderType.EMAIL
    val isLogoutVisible = details.uid != "LOCAL_USER"

    ageInput.text = details.age.toString()
    // A null or empty name both fall back to the string resource.
    nameInput.text = details.name?.takeUnless { it.isEmpty() } ?: getString(StringResources.stunner)

    if (areMainControlsVisible) {
      emailInput.text = details.email ?: ""
      passwordInput.text = "********"
    }

    logoutButton.visibility = if (isLogoutVisible) View.VISIBLE else View.GONE
    deleteAccountButton.visibility = if (isLogoutVisible) View.VISIBLE else View.GONE

    emailInput.visibility = if (areMainControlsVisible) View.VISIBLE else View.GONE
    passwordInput.visibility = if (areMainControlsVisible) View.VISIBLE else View.GONE
    changePasswordText.visibility = if (areMainControlsVisible) View.VISIBLE else View.GONE
  }

  /**
   * Wires the age field: it accepts only input that passes NumericInputFilter, and each edit
   * reports the new text to onAgeChanged.
   */
  private fun setupEmailInput() {
    binding.ageInput.apply {
      addTextWatcher(object : TextWatcher {

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // A null Editable is forwarded as null rather than as an empty string.
        override fun afterTextChanged(s: Editable?) = viewModel.onAgeChanged(s?.toString())
      })

      setFilters(arrayOf<InputFilter>(NumericInputFilter()))
    }
  }

  private fun setupNameInput() {
    binding.nameInput.apply {
      addTextWatcher(object : TextWatcher {

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) = viewModel.onNameChanged(s?.toString())
      })
    }
  }

  private fun observeViewModel() {
    val checkVisibility = viewModel.checkVisibility
    val checkVisibilityOwner = viewLifecycleOwner
    // Launching on viewLifecycleOwner cancels collection when the view is destroyed.
    // repeatOnLifecycle(STARTED) stops collection at onStop and starts a fresh collection at each
    // onStart.
    checkVisibilityOwner.lifecycleScope.launch {
      checkVisibilityOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        checkVisibility.collect { visible ->
          val visibility = if (visible) View.VISIBLE else GONE_VISIBILITY
          binding.saveText.visibility = visibility
        }
      }
    }

    val userDetails = viewModel.userDetails
    val userDetailsOwner = viewLifecycleOwner
    userDetailsOwner.lifecycleScope.launch {
      userDetailsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        userDetails.collect { details ->
          bindUserDetails(details)
        }
      }
    }
  }

  private fun setupClickListeners() = binding.run {
    // The keyboard is hidden after the save call. When the fragment has no context, the hide is
    // skipped.
    saveText.setOnClickListener {
      viewModel.onSaveClicked()
      context?.hideKeyboard(root)
    }

    changePasswordText.setOnClickListener {
      viewModel.onChangePasswordClicked()
    }

    logoutButton.setOnClickListener {
      viewModel.onLogoutClicked()
    }

    deleteAccountButton.setOnClickListener {
      viewModel.onDeleteAccountClicked()
    }
  }
}
