/*
 * Shows the makeup-frequency question as four option cards and hands the tapped choice to the view
 * model, which records it and moves on. The viewModels delegate reads viewModelFactory lazily, so
 * initialize must inject the factory before viewModel is first read. onViewCreated walks every
 * MakeUp value, finds its card through optionViewFor and attaches a click listener.
 */
package face.yoga.skincare.app.pelvalia.makeup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FrequencyOptionsBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.view.OptionTwoIconsView
import javax.inject.Inject

class NewOnboardingMakeupFragment : NewOnboardingBaseFragment<NewOnboardingMakeupViewModel, FrequencyOptionsBinding>() {

    @Inject
    lateinit var viewModelFactory: NewOnboardingMakeupViewModel.Factory

    override val binding by viewBindingFragment(FrequencyOptionsBinding::bind)
    override val layoutRes: Int = LayoutIds.new_ob_makeup_fragment

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    /**
     * The when is exhaustive, so a new MakeUp value won't compile until it is given a card here.
     */
    private fun optionViewFor(makeUp: MakeUp): OptionTwoIconsView =
        when (makeUp) {
            MakeUp.EVERY_DAY -> binding.cardEveryday
            MakeUp.SEVERAL_TIMES_A_WEEK -> binding.cardSeveralTimes
            MakeUp.RARELY -> binding.cardRarely
            MakeUp.DO_NOT_WEAR_MAKE_UP -> binding.cardNotMakeup
        }

    override val viewModel by viewModels<NewOnboardingMakeupViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One flag shared by every card's listener, so after the first tap on any card, taps on
        // all cards are ignored.
        var answered = false
        MakeUp.values().forEach { makeUp ->
            optionViewFor(makeUp).setOnClickListener {
                // Only the first tap on this view answers; a second would send the answer and push again.
                if (answered) return@setOnClickListener
                answered = true
                onOptionClicked(makeUp, it)
            }
        }
    }

    private fun onOptionClicked(makeUp: MakeUp, view: View) {
        // Marks the tapped card as chosen before the view model pushes the next screen.
        view.isActivated = true
        viewModel.selectMakeUp(makeUp)
    }
}
