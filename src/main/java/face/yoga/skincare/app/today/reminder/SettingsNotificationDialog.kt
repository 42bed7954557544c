/*
 * A dialog fragment for notification settings that inflates its view binding, sets its size and,
 * on start, connects the save button to the view model's save. inject() builds the
 * settings-notification subcomponent from the app component, and viewModels creates the view model
 * lazily through the injected factory. So the factory must be injected before viewModel is first
 * read.
 */
package face.yoga.skincare.app.today.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseDialogFragment
import face.yoga.skincare.app.databinding.DialogSettingsNotificationBinding
import face.yoga.skincare.app.utils.setDialogSize
import javax.inject.Inject

class SettingsNotificationDialog : BaseDialogFragment<SettingsNotificationViewModel>() {
    @Inject
    lateinit var viewModelFactory: SettingsNotificationViewModel.Factory
    private val viewModel: SettingsNotificationViewModel by viewModels { viewModelFactory }

    private lateinit var binding: DialogSettingsNotificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSettingsNotificationBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
        // This runs on every onStart, and each call replaces the previous click listener rather
        // than adding another.
        binding.saveButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        viewModel.save()
    }

    override fun inject() {
        appComponent.settingsNotificationComponent()
            .build()
            .inject(this)
    }

    override fun provideViewModel(): SettingsNotificationViewModel {
        return viewModel
    }
}
