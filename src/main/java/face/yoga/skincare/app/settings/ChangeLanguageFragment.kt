/*
 * Shows a four-step guide for changing the app language through the system settings, plus a button
 * that opens the device Settings screen. Dagger injects the factory in initialize, and the lazy
 * viewModels delegate reads that factory on first access. The toolbar's back navigation is
 * forwarded to ChangeLanguageViewModel.handleBackPress, which also logs a closing analytics event.
 */
package face.yoga.skincare.app.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.getBoldSpannable
import app.binding.StepsBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import javax.inject.Inject

class ChangeLanguageFragment : BaseFragment<ChangeLanguageViewModel, StepsBinding>() {
    @Inject
    lateinit var viewModelFactory: ChangeLanguageViewModel.ChangeLanguageViewModelFactory

    override val layoutRes: Int = LayoutIds.change_language_fragment

    /**
     * factoryProducer runs only on the first access to viewModel, so initialize must already have
     * injected viewModelFactory; otherwise the lateinit read throws.
     */
    override val viewModel by viewModels<ChangeLanguageViewModel>(factoryProducer = { viewModelFactory })

    override val binding by viewBindingFragment { StepsBinding.bind(it) }

    override fun initialize() {
        appComponent.changeLanguageComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindStepTexts()
        binding.continueButton.setOnClickListener { onSettingsClick() }
    }

    /**
     * Each step is a number prefix plus a localized string, turned into a styled span by
     * getBoldSpannable; for example, step 2 becomes "2. " followed by the tap_system_languages_app
     * text.
     */
    private fun bindStepTexts() = with(binding) {
        textStep1.text =
            "1. ${getString(StringResources.open_the_settings_app_from_the_home_screen)}".getBoldSpannable()
        textStep2.text = "2. ${getString(StringResources.tap_system_languages_app)}".getBoldSpannable()
        textStep3.text = "3. ${getString(StringResources.select_the_luvly_app)}".getBoldSpannable()
        textStep4.text =
            "4. ${getString(StringResources.pick_the_language_you_want_to_use)}".getBoldSpannable()
    }

    private fun setupToolbar() {
        configToolbarWithNavController(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onNavigateBack()
        }
    }

    private fun onNavigateBack() {
        viewModel.handleBackPress()
    }

    /**
     * Opens the general system Settings screen rather than a language page, which is why the steps
     * begin with finding the language entry.
     */
    private fun onSettingsClick() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
