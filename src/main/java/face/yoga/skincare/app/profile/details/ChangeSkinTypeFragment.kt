/*
 * Shows a screen for changing the user's skin type. The fragment reads the current SkinType from
 * its screen data, renders every option through SkinTypeListView, and forwards each tap to
 * ChangeSkinTypeViewModel. The view model is built by an injected factory, so injectDependencies
 * must set viewModelFactory before viewModel is first read.
 */
package face.yoga.skincare.app.profile.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.ChangeSkinTypeFragmentBinding
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.navigation.screendata.SkinTypeScreenData
import javax.inject.Inject

class ChangeSkinTypeFragment :
    BaseViewModelFragment<ChangeSkinTypeViewModel, ChangeSkinTypeFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: ChangeSkinTypeViewModel.Factory
    override val viewModel: ChangeSkinTypeViewModel by viewModels { viewModelFactory }
    val binding by viewBinding(ChangeSkinTypeFragmentBinding::bind)
    override val layoutId: Int = R.layout.change_skin_type_fragment

    override fun injectDependencies() {
        getAppComponent().changeSkinTypeComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, title = getString(R.string.skin_type))
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        // The cast throws ClassCastException if this screen was opened with any screen data other
        // than SkinTypeScreenData.
        val skinType = (getScreenData() as SkinTypeScreenData).skinType
        // Every tap, including on the already checked row, reaches the view model.
        binding.skinTypeList.populate(skinType) {
            viewModel.onSkinTypeSelected(it)
        }
    }
}
