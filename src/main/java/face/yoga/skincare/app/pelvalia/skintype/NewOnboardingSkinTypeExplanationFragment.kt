/*
 * Shows the onboarding skin-type screen with four cards, one per skin type, and an underlined
 * "don't know" text, and forwards taps on them to the view model. The view model comes from the
 * injected factory and is registered as a lifecycle observer from attach until detach.
 */
package face.yoga.skincare.app.pelvalia.skintype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.SkinTypeSelectionBinding
import face.yoga.skincare.app.utils.underlineText
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.SkinType
import javax.inject.Inject
import face.yoga.skincare.app.R

class NewOnboardingSkinTypeExplanationFragment :
    BaseFragment<NewOnboardingSkinTypeExplanationViewModel, SkinTypeSelectionBinding>() {

    override val viewModel by viewModels<NewOnboardingSkinTypeExplanationViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: NewOnboardingSkinTypeExplanationViewModel.ViewModelFactory

    override val binding by viewBindingFragment { SkinTypeSelectionBinding.bind(it) }

    override val layoutRes: Int = R.layout.new_ob_skin_type_explanation_fragment

    override fun initialize() {
        // Fills viewModelFactory. This has to happen before viewModel is first read, because the
        // lazy delegate takes its factory from that lateinit field and would throw if it were
        // still unset.
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the view model for lifecycle events. The matching removal in onDetach keeps it
        // from observing the fragment after detachment.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSkinTypeClicks()
        setupDontKnowClick()
    }

    private fun setupSkinTypeClicks() {
        // Pairs each SkinType with its card, so a single loop can attach the same guarded listener
        // to all four cards.
        val skinTypeMap = mapOf(
            SkinType.NORMAL to binding.cardNormal,
            SkinType.COMBINATION to binding.cardCombination,
            SkinType.DRY to binding.cardDry,
            SkinType.OILY to binding.cardOily,
        )

        // One flag is shared by all four listeners. Once any card is tapped, every card ignores
        // later taps until a new view creates a fresh flag.
        var answered = false
        skinTypeMap.forEach { (skinType, view) ->
            view.setOnClickListener {
                // Only the first tap on this view answers; a second would send the answer and push again.
                if (answered) return@setOnClickListener
                answered = true
                // Sets the activated state on the tapped card only. The other cards stay
                // unactivated because their taps are now ignored.
                view.isActivated = true
                viewModel.onSkinTypeClicked(skinType)
            }
        }
    }

    private fun setupDontKnowClick() {
        val textNotKnow = binding.textNotKnow
        textNotKnow.underlineText()
        textNotKnow.setOnClickListener {
            viewModel.onDontKnowClicked()
        }
    }
}
