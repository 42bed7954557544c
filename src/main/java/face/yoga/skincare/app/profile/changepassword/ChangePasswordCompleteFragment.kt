/*
 * Shows the screen that confirms a password change, using the done-screen binding under a local
 * alias. initialize injects the view model factory, the view model is built lazily from it, and
 * the OK button passes navigation to the view model.
 */
package face.yoga.skincare.app.profile.changepassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.DoneScreenBinding as ChangePasswordCompleteFragmentBinding
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class ChangePasswordCompleteFragment : BaseParamsFragment<ChangePasswordCompleteViewModel,
        ChangePasswordCompleteFragmentBinding>() {

    /**
     * layoutRes just returns layoutId, so both name the same layout.
     */
    override val layoutRes get() = layoutId

    override val layoutId = LayoutIds.change_password_complete_fragment

    @Inject
    lateinit var viewModelFactory: ChangePasswordCompleteViewModel.ChangePasswordCompleteViewModelFactory

    override fun initialize() {
        appComponent.changePasswordCompleteComponentBuilder()
            .build()
            .inject(this)
    }

    /**
     * The factory lambda runs on first access, so initialize must have injected viewModelFactory
     * by then, or reading the lateinit field throws.
     */
    override val viewModel: ChangePasswordCompleteViewModel by viewModels {
        viewModelFactory
    }

    override val binding: ChangePasswordCompleteFragmentBinding by viewBindingFragment { view ->
        ChangePasswordCompleteFragmentBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)

        binding.buttonOk.setOnClickListener { viewModel.navigateToProfileStats() }
    }
}
