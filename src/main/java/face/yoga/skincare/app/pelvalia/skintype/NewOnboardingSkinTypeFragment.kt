/*
 * Shows four skin-type cards and an underlined "discover" link, and forwards taps to the view
 * model, which saves the choice and moves onboarding on. The view model comes from viewModelLazy,
 * which builds it through the injected factory. So initialize must fill viewModelFactory before
 * viewModel is first read, or the lateinit field throws.
 */
package face.yoga.skincare.app.pelvalia.skintype

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.SkinTypeOptionsBinding
import face.yoga.skincare.app.utils.underlineText
import app.resources5.LayoutIds
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.SkinType
import javax.inject.Inject

class NewOnboardingSkinTypeFragment : NewOnboardingBaseFragment<NewOnboardingSkinTypeViewModel, SkinTypeOptionsBinding>() {

    override val layoutRes = LayoutIds.new_ob_skin_type_fragment

    @Inject lateinit var viewModelFactory: NewOnboardingSkinTypeViewModel.SkinTypeViewModelFactory

    override val binding by viewBindingFragment(SkinTypeOptionsBinding::bind)
    private val viewModelLazy by viewModels<NewOnboardingSkinTypeViewModel> { viewModelFactory }

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSkinTypeOptions()
        bindNextButton()
    }

    override val viewModel
        get() = viewModelLazy

    private fun bindNextButton() {
        binding.discover.underlineText()
        // This listener has no answered guard, so the explanation screen can be requested on every
        // tap, even after a skin type was picked.
        binding.discover.setOnClickListener {
            viewModel.openSkinTypeExplanation()
        }
    }

    private fun bindSkinTypeOptions() {
        // The flag is shared by all four card listeners, so the first tap on any card wins. It is
        // local to this call, so a rebound view starts unanswered again.
        var answered = false
        mapOf(
            SkinType.NORMAL to binding.cardNormal,
            SkinType.COMBINATION to binding.cardCombination,
            SkinType.DRY to binding.cardDry,
            SkinType.OILY to binding.cardOily,
        ).forEach { (skinType, option) ->
            option.setOnClickListener {
                // Only the first tap on this view answers; a second would send the answer and push again.
                if (answered) return@setOnClickListener
                answered = true
                // Only the tapped card is activated, because later taps on any card return before
                // reaching this line.
                option.isActivated = true
                viewModel.selectSkinType(skinType)
            }
        }
    }
}
