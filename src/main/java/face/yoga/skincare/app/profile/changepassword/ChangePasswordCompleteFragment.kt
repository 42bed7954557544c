package face.yoga.skincare.app.profile.changepassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.databinding.ChangePasswordCompleteFragmentBinding
import face.yoga.skincare.app.utils.setStatusBarColor
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class ChangePasswordCompleteFragment : BaseParamsFragment<ChangePasswordCompleteViewModel,
        ChangePasswordCompleteFragmentBinding>() {

    override fun getLayoutRes() = layoutId

    private val layoutId = R.layout.change_password_complete_fragment

    @Inject
    lateinit var viewModelFactory: ChangePasswordCompleteViewModel.ChangePasswordCompleteViewModelFactory

    override fun initialize() {
        appComponent.changePasswordCompleteComponentBuilder()
            .build()
            .inject(this)
    }

    /**
     * The factory is read only on first access to viewModel, so viewModelFactory must already be
     * injected by initialize(), or the lateinit read throws.
     */
    override val viewModel: ChangePasswordCompleteViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The binding wraps the fragment's view, so it is usable only between onViewCreated and view
     * destruction.
     */
    override val binding: ChangePasswordCompleteFragmentBinding by viewBindingFragment { view ->
        ChangePasswordCompleteFragmentBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(binding.toolbar)

        binding.buttonOk.setOnClickListener { viewModel.navigateToProfileStats() }
    }
}
