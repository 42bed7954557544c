/*
 * Shows the screen that confirms a completed password reset. It binds the
 * reset_password_complete_fragment layout through the DoneScreen binding class. The view model
 * comes from a factory injected in initialize(). Its toolbar is linked to the navigation
 * controller once the view exists.
 */
package face.yoga.skincare.app.profile.resetpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.DoneScreenBinding as ResetPasswordCompleteFragmentBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class ResetPasswordCompleteFragment : BaseParamsFragment<ResetPasswordUseCase, ResetPasswordCompleteFragmentBinding>() {
  override val layoutId: Int = LayoutIds.reset_password_complete_fragment
  override val binding: ResetPasswordCompleteFragmentBinding by viewBindingFragment(ResetPasswordCompleteFragmentBinding::bind)
  override val viewModel: ResetPasswordUseCase by viewModels { viewModelFactory }
  override val layoutRes: Int get() = layoutId

  @Inject
  lateinit var viewModelFactory: ResetPasswordUseCase.Factory

  override fun initialize() {
    // viewModelFactory must be set here before the lazily created viewModel is first read.
    appComponent.resetPasswordSubcomponentBuilder().build().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding delegate needs the created view, so the toolbar is only configured after
    // super.onViewCreated.
    configToolbarWithNavController(binding.toolbar)
  }
}
