/*
 * Shows a dialog whose button takes the user to the system notification settings. A click is
 * forwarded to SettingsNotificationViewModel; its openSettingsEvent is observed here and, on true,
 * starts the intent from createNotificationSettingsIntent. The binding is assigned in onCreateView
 * and read in onStart, so the click wiring needs the view inflated first.
 */
package face.yoga.skincare.app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.NotificationSettingsDialogBinding
import face.yoga.skincare.app.base.BaseDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.app.utils.createNotificationSettingsIntent
import face.yoga.skincare.app.utils.observeNonNull
import javax.inject.Inject

class SettingsNotificationDialog : BaseDialogFragment<SettingsNotificationViewModel>() {

    @Inject
    lateinit var viewModelFactory: SettingsNotificationViewModel.Factory

    private lateinit var binding: NotificationSettingsDialogBinding

    override fun initialize() {
        getAppComponent().settingsNotificationComponent().build().inject(this)
    }

    /**
     * The delegate is lazy, so viewModelFactory must already be injected by initialize before
     * viewModel is first read.
     */
    override val viewModel: SettingsNotificationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NotificationSettingsDialogBinding.inflate(LayoutInflater.from(requireContext()))
        .also { binding = it }
        .root

    override fun onStart() {
        super.onStart()
        applyRoundedWidth()
        binding.buttonGoToSettings.setOnClickListener { viewModel.onGoToSettingsClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed; a false value
        // starts nothing.
        viewModel.openSettingsEvent().observeNonNull(viewLifecycleOwner) {
            if (it) startActivity(requireActivity().createNotificationSettingsIntent())
        }
    }
}
