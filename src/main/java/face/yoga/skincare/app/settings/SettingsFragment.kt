/*
 * Shows the settings screen: each card or button forwards its tap to the view model. The view
 * model's flows and live data decide which cards and the scroll area are visible, and when to open
 * subscription management or show a no-internet snackbar. Injection in initialize supplies the
 * factory that the lazy view model delegate needs. The view model observes the lifecycle from
 * start to stop, and every observation is tied to the view lifecycle, so it ends with the view.
 */
package face.yoga.skincare.app.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SettingsBinding2 as SettingsBinding
import app.resources5.LayoutIds
import com.dradario.support.manage_subscription.BaseManageSubscriptionActivity
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.managesubs.ManageSubscriptionActivity
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsFragment : BaseFragment<SettingsViewModel, SettingsBinding>() {

    override val layoutRes = LayoutIds.settings_fragment

    /**
     * The delegate is lazy and reads settingsViewModelFactory on first access, so the injection in
     * initialize must have run before viewModel is touched.
     */
    override val viewModel: SettingsViewModel by viewModels { settingsViewModelFactory }
    override val binding by viewBindingFragment { SettingsBinding.bind(it) }

    @Inject
    lateinit var settingsViewModelFactory: SettingsViewModel.SettingsViewModelFactory

    override fun initialize() {
        appComponent.settingsComponentBuilder().build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with removal in onStop, so the view model observes the lifecycle only while the
        // fragment is started, and each start registers it again.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        with(binding) {
            this@SettingsFragment.configToolbarWithNavController(toolbar)

            // Pairs each view with its view model action and gives every one the same listener
            // form; tapping cardHelpCenter, for example, calls openSupport.
            listOf(
                cardAboutUs to { viewModel.onAboutUsClicked() },
                buttonContactUs to { viewModel.onContactUsClicked() },
                cardReminders to { viewModel.onReminderClicked() },
                cardProfileDetails to { viewModel.onAccountDetailsClicked() },
                cardEditDetails to { viewModel.onEditProfileClicked() },
                cardChangeLanguage to { viewModel.onChangeLanguageClicked() },
                cardManageSubscription to { viewModel.onManageSubscriptionClicked() },
                cardHelpCenter to { viewModel.openSupport() },
                cardAmbassador to { viewModel.onAmbassadorClicked() },
                cardRedeemPromocode to { viewModel.onEnterPromocodeClicked() },
                cardDeleteProfile to { viewModel.onDeleteProfileClicked() }
            ).forEach { (view, func) ->
                view.setOnClickListener {
                    func()
                }
            }
            // Runs after the listener loop, so the delete card has a handler but is hidden here.
            cardDeleteProfile.isVisible = false
        }
    }

    private fun observeViewModel() {
        viewModel.run {

            subscriptionDetailsEvent.observeNonNull(viewLifecycleOwner) { args ->
                BaseManageSubscriptionActivity.start(requireContext(), args!!, ManageSubscriptionActivity::class.java)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED, is cancelled on stop
                // and starts again on the next start, so card visibility is never set while the
                // view is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    premiumState.collect { available ->
                        binding.cardRedeemPromocode.isVisible = available
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    notificationsEnabled.collect { available ->
                        binding.cardReminders.isVisible = available
                    }
                }
            }

            readyLiveData.observeNonNull(viewLifecycleOwner) { ready ->
                binding.scroll.isVisible = ready
            }

            contactUsEvent.observeNonNull(viewLifecycleOwner) {
                // Any contactUsEvent value, whatever it holds, leads to the no-internet snackbar
                // on the root view.
                requireContext().showNoInternetSnackbar(binding.root)
            }
        }
    }
}
