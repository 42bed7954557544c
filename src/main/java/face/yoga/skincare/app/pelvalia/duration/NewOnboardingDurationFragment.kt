/*
 * Shows three duration cards and sends the one the user taps to the view model as a fixed label.
 * The base fragment supplies the layout and binding. The view model is built lazily from a factory
 * injected in initialize. A flag local to each created view makes sure only one answer is sent.
 */
package face.yoga.skincare.app.pelvalia.duration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.CardChoiceBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingDurationFragment :
    NewOnboardingBaseFragment<NewOnboardingDurationViewModel, CardChoiceBinding>() {

    override val binding: CardChoiceBinding by viewBindingFragment { CardChoiceBinding.bind(it) }

    override val layoutRes = LayoutIds.new_ob_duration_fragment

    @Inject
    lateinit var viewModelFactory: NewOnboardingDurationViewModel.ViewModelFactory
    /**
     * The factory lambda runs only on first access to viewModel, so injection must have finished
     * by then or the lateinit property throws.
     */
    override val viewModel: NewOnboardingDurationViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        // Builds a new onboarding component to fill viewModelFactory.
        appComponent.newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The answered flag below is created anew for each view, so a recreated view accepts one
        // new answer.
        val options = listOf(binding.cardLess5, binding.card5To15, binding.cardMore15)
        // Only the first tap on this view answers; a second would send the answer and push again.
        var answered = false
        options.forEach { option ->
            option.setOnClickListener { view ->
                if (answered) return@setOnClickListener
                answered = true
                // Only the tapped card is activated; the other cards keep their state.
                view.isActivated = true

                // Each card maps to a fixed label: cardLess5 to "<5", card5To15 to "5-15",
                // cardMore15 to ">15".
                if (option == binding.cardLess5) {
                    viewModel.onCardClicked("<5")
                } else if (option == binding.card5To15) {
                    viewModel.onCardClicked("5-15")
                } else if (option == binding.cardMore15) {
                    viewModel.onCardClicked(">15")
                }
            }
        }
    }
}
